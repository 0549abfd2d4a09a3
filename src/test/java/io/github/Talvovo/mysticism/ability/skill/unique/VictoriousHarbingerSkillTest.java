/*
 * Tests Victorious Harbinger via SkillPlayer. Mode 0 is held to frighten a nearby golem, mode 1 is
 * pressed to weaken effects already on the player, the skill's toggle changes an attribute, and
 * applying effects checks the immunities. Magicule and cooldowns are read after the modes.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillPlayer.*;
import static org.junit.jupiter.api.Assertions.*;

/** Victorious Harbinger: Might's haki, Tenacious Resolve weakening harmful effects, the attack speed toggle, immunities. */
class VictoriousHarbingerSkillTest {
    private static final VictoriousHarbingerSkill HARBINGER = skill("victorious_harbinger");

    @Test
    void mightFrightensThoseAroundWhileHeld() {
        class_3222 player = join("Mighty", HARBINGER);
        var golem = golem(player, 3);
        // Holding mode 0 gives the golem 3 away FEAR and spends some magicule. The cooldown starts
        // only on release.
        hold(player, HARBINGER, 0, 2);
        assertTrue(golem.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.FEAR)));
        assertTrue(magicule(player) < ENERGY);
        release(player, HARBINGER);
        assertTrue(instance(player, HARBINGER).onCoolDown(0));
    }

    @Test
    void tenaciousResolveWeakensOnlyHarmfulEffects() {
        class_3222 player = join("Resolute", HARBINGER);
        // Two vanilla effects are added, each at amplifier 2 for 200 ticks. The test treats the
        // first as harmful and the second as not, so only the first should change.
        player.method_6092(new class_1293(class_1294.field_5909, 200, 2));
        player.method_6092(new class_1293(class_1294.field_5924, 200, 2));
        // Resolve lowers the harmful effect one level, from 2 to 1, and cuts its duration by a
        // quarter, from 200 to 150. The other effect stays at 2, and the press costs 500 magicule.
        press(player, HARBINGER, 1);
        assertEquals(1, player.method_6112(class_1294.field_5909).method_5578());
        assertEquals(150, player.method_6112(class_1294.field_5909).method_5584());
        assertEquals(2, player.method_6112(class_1294.field_5924).method_5578());
        assertTrue(instance(player, HARBINGER).onCoolDown(1));
        assertEquals(ENERGY - 500, magicule(player), 1e-6);
    }

    @Test
    void toggleQuickensAttacks() {
        class_3222 player = join("Relentless", HARBINGER);
        double speed = player.method_45325(class_5134.field_23723);
        // The toggle multiplies the attribute by 1.1, so a reading of 2.0 becomes 2.2. Toggling
        // again restores the base exactly.
        toggle(player, HARBINGER);
        assertEquals(speed * 1.1, player.method_45325(class_5134.field_23723), 1e-9);
        toggle(player, HARBINGER);
        assertEquals(speed, player.method_45325(class_5134.field_23723), 1e-9);
    }

    @Test
    void fearAndMindControlCannotTakeHold() {
        class_3222 player = join("Fearless", HARBINGER);
        // FEAR and MIND_CONTROL are rejected when applied, while an ordinary vanilla effect still
        // goes on, so the immunity covers only those two.
        assertFalse(player.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.FEAR), 100, 0)));
        assertFalse(player.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.MIND_CONTROL), 100, 0)));
        assertTrue(player.method_6092(new class_1293(class_1294.field_5909, 100, 0)));
    }
}

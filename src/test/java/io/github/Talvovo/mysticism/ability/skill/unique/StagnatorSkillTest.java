/*
 * Tests the Stagnator skill through SkillPlayer's static helpers. Each test joins a player who
 * holds the skill, places a golem or a second player nearby, drives one mode by hold, press or
 * release, and then checks effects, positions, cooldowns or the skill's tag. Mode 0 is the aura, 1
 * inaction, 2 the stasis coat and 3 the stasis shot. Every test uses the shared STAGNATOR, taken
 * once from skill("stagnator").
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.entity.projectile.StasisShotProjectile;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.tensura.registry.battlewill.UtilityArts;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillPlayer.*;
import static org.junit.jupiter.api.Assertions.*;

/** Stagnator: the stagnating aura (stagnated players stay put), inaction, the stasis coat and the stasis shot it must learn first. */
class StagnatorSkillTest {
    private static final StagnatorSkill STAGNATOR = skill("stagnator");

    @Test
    void stagnateAuraStagnatesAndSilencesThoseAroundWhileHeld() {
        class_3222 player = join("Stagnator", STAGNATOR);
        var golem = golem(player, 10);
        // Holding mode 0 for 2 gives the golem 10 away both STAGNATE and SILENCE. The mode-0
        // cooldown is only checked after the release.
        hold(player, STAGNATOR, 0, 2);
        assertTrue(golem.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.STAGNATE)));
        assertTrue(golem.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.SILENCE)));
        release(player, STAGNATOR);
        assertTrue(instance(player, STAGNATOR).onCoolDown(0));
    }

    @Test
    void aStagnatedPlayerStaysWhereItWas() {
        class_3222 player = join("Stiller", STAGNATOR);
        class_3222 victim = join("Stilled", null);
        // The victim is put 5 further along z from the stiller, closer than the golem 10 away in
        // the previous test, with zero yaw and pitch.
        victim.method_5808(player.method_23317(), player.method_23318(), player.method_23321() + 5, 0, 0);
        double z = victim.method_23321();
        hold(player, STAGNATOR, 0, 2);
        // Moving the victim 3 along z and ticking once must leave z unchanged to within 1e-9, so a
        // stagnated player is put back where it was.
        victim.method_5814(victim.method_23317(), victim.method_23318(), z + 3);
        tick(1);
        assertEquals(z, victim.method_23321(), 1e-9);
    }

    @Test
    void inactionFreezesTheUserAndLetsNoOrdinaryHitThrough() {
        class_3222 player = join("Inactive", STAGNATOR);
        var golem = golem(player, 2);
        // Holding mode 1 for 2 turns on inaction. While it lasts, hasInaction is true, an art's
        // activation is refused and the attribute read below is 0.
        hold(player, STAGNATOR, 1, 2);
        assertTrue(StagnatorSkill.hasInaction(player));
        // A battlewill art's activation is refused.
        var art = Changeable.of(learn(player, UtilityArts.AIR_FLIGHT.get()));
        assertTrue(SkillEvents.ACTIVATE_SKILL.invoker().activateSkill(art, player, 0, 0).isFalse());
        assertEquals(0, player.method_45325(class_5134.field_23719), 1e-9);
        // A hit of 5 sourced from the golem must leave health at its maximum, because no ordinary
        // hit gets through during inaction.
        player.method_5643(player.method_48923().method_48812(golem), 5);
        assertEquals(player.method_6063(), player.method_6032());

        // Inaction is only gone after the release and one tick, and the mode-1 cooldown starts
        // then.
        release(player, STAGNATOR);
        tick(1);
        assertFalse(StagnatorSkill.hasInaction(player));
        assertTrue(instance(player, STAGNATOR).onCoolDown(1));
    }

    @Test
    void stasisCoatTogglesTheSeveranceBlade() {
        class_3222 player = join("StasisCoat", STAGNATOR);
        // The first press of mode 2 gives SEVERANCE_BLADE with a duration of 100. A second press
        // removes it, so the mode is a toggle.
        press(player, STAGNATOR, 2);
        assertEquals(100, player.method_6112(TensuraMobEffects.getReference(TensuraMobEffects.SEVERANCE_BLADE)).method_5584());
        press(player, STAGNATOR, 2);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.SEVERANCE_BLADE)));
    }

    @Test
    void stasisShotFiresOnlyOnceLearned() {
        class_3222 player = join("StasisShooter", STAGNATOR);
        // Before mode 3 is learned, a press fires nothing and instead raises the ModeLearning3
        // counter above zero.
        press(player, STAGNATOR, 3);
        assertTrue(entities(player, StasisShotProjectile.class).isEmpty());
        assertTrue(instance(player, STAGNATOR).getOrCreateTag().method_10574("ModeLearning3") > 0);

        // Setting ModeLearning3 to 100 counts as learned. The next press then fires exactly one
        // StasisShotProjectile and starts the mode-3 cooldown.
        instance(player, STAGNATOR).getOrCreateTag().method_10549("ModeLearning3", 100);
        press(player, STAGNATOR, 3);
        assertEquals(1, entities(player, StasisShotProjectile.class).size());
        assertTrue(instance(player, STAGNATOR).onCoolDown(3));
    }
}

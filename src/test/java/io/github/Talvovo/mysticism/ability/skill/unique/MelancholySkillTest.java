/*
 * Tests for MelancholySkill: gust (mode 0), turbulent force (mode 1), grief (mode 2), the toggled
 * aura, the reaction to a hit at low health, and checkAcquiringRequirement. Pushes and pulls are
 * read from the field_1350 component of a golem's method_18798: above 1 is a push, below -1 a
 * pull. Mode 1 keeps its grabbed target as the UUID "target" and its hold distance as the int
 * "range" in the instance tag.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import net.minecraft.class_1294;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillPlayer.*;
import static org.junit.jupiter.api.Assertions.*;

/** Melancholy: gust push/pull or item throw, turbulent force hold and range, grief, the Isha aura, the low-health veil, acquiring. */
class MelancholySkillTest {
    private static final MelancholySkill MELANCHOLY = skill("melancholy");

    @Test
    void gustPushesTheTargetAwayUnlessOutOfMagicule() {
        class_3222 player = join("Gust", MELANCHOLY);
        var golem = golem(player, 5);
        // With 10 magicule the press must leave field_1350 at exactly 0, so an unaffordable gust
        // moves nothing.
        setMagicule(player, 10);
        press(player, MELANCHOLY, 0);
        assertEquals(0, golem.method_18798().field_1350, 1e-9);

        setMagicule(player, ENERGY);
        press(player, MELANCHOLY, 0);
        assertTrue(golem.method_18798().field_1350 > 1);
    }

    @Test
    void sneakingGustPullsTheTarget() {
        class_3222 player = join("GustPull", MELANCHOLY);
        var golem = golem(player, 5);
        // method_5660(true) before the press turns the push into a pull, so field_1350 goes
        // negative.
        player.method_5660(true);
        press(player, MELANCHOLY, 0);
        assertTrue(golem.method_18798().field_1350 < -1);
    }

    @Test
    void gustWithoutATargetThrowsTheHeldItem() {
        class_3222 player = join("Thrower", MELANCHOLY);
        // No golem is spawned, so with nothing to hit the gust falls back to the stack of 2 in
        // class_1268.field_5808.
        player.method_6122(net.minecraft.class_1268.field_5808, new class_1799(class_1802.field_8107, 2));
        press(player, MELANCHOLY, 0);
        var arrows = entities(player, class_1665.class);
        // Exactly one class_1665 is thrown faster than 2 on field_1350, and the held stack drops
        // from 2 to 1.
        assertEquals(1, arrows.size());
        assertTrue(arrows.get(0).method_18798().field_1350 > 2);
        assertEquals(1, player.method_6047().method_7947());
    }

    @Test
    void turbulentForceHoldsTheGrabbedTargetAtTheLookPoint() {
        class_3222 player = join("Telekinetic", MELANCHOLY);
        var golem = golem(player, 3);
        press(player, MELANCHOLY, 1);
        // Mode 1 stores the grabbed golem's method_5667 under "target".
        assertEquals(golem.method_5667(), instance(player, MELANCHOLY).getOrCreateTag().method_25926("target"));
        // After method_36456(-40) and three ticks, the golem's x must lie more than 0.5 past the
        // player's, so the held target follows the look direction each tick.
        player.method_36456(-40);
        tick(3);
        assertTrue(golem.method_23317() > player.method_23317() + 0.5);
    }

    @Test
    void scrollingSetsTheHoldRangeWithinItsBounds() {
        class_3222 player = join("RangeScroller", MELANCHOLY);
        // setMode(1) comes first: the range below is scrolled while mode 1 is selected.
        instance(player, MELANCHOLY).setMode(1);
        // Scrolling +40 clamps the range at 15; -40 clamps it at 3.
        SkillAPI.getSkillsFrom(player).scrollSkill(MELANCHOLY, 40);
        assertEquals(15, instance(player, MELANCHOLY).getOrCreateTag().method_10574("range"));
        SkillAPI.getSkillsFrom(player).scrollSkill(MELANCHOLY, -40);
        assertEquals(3, instance(player, MELANCHOLY).getOrCreateTag().method_10574("range"));
    }

    @Test
    void griefThrowsBackAndWeakensThoseAround() {
        class_3222 player = join("Grief", MELANCHOLY);
        var golem = golem(player, 4);
        // One grief press must push, apply both class_1294.field_5911 and class_1294.field_5919,
        // and start the mode 2 cooldown.
        press(player, MELANCHOLY, 2);
        assertTrue(golem.method_18798().field_1350 > 1);
        assertTrue(golem.method_6059(class_1294.field_5911));
        assertTrue(golem.method_6059(class_1294.field_5919));
        assertTrue(instance(player, MELANCHOLY).onCoolDown(2));
    }

    @Test
    void toggledAuraSlowsThoseAroundAndTheUser() {
        class_3222 player = join("Isha", MELANCHOLY);
        var golem = golem(player, 6);
        toggle(player, MELANCHOLY);
        // One tick(1) after the toggle: the golem gets class_1294.field_5909 at amplifier 3, the
        // user gets it at amplifier 1, plus class_1294.field_5907.
        tick(1);
        assertEquals(3, golem.method_6112(class_1294.field_5909).method_5578());
        assertEquals(1, player.method_6112(class_1294.field_5909).method_5578());
        assertTrue(player.method_6059(class_1294.field_5907));
    }

    @Test
    void aHitAtLowHealthRepelsThoseAroundOnceInAWhile() {
        class_3222 player = join("Veil", MELANCHOLY);
        var golem = golem(player, 4);
        // At full health a hit triggers nothing around the player.
        player.method_5643(player.method_48923().method_48809(), 1);
        assertFalse(golem.method_6059(class_1294.field_5909));

        // Health set to 4 and field_6008 cleared, so this hit is processed and, at low health,
        // repels the golem with both effects.
        player.method_6033(4);
        player.field_6008 = 0;
        player.method_5643(player.method_48923().method_48809(), 1);
        assertTrue(golem.method_18798().field_1350 > 1);
        assertTrue(golem.method_6059(class_1294.field_5909));
        assertTrue(golem.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.BURDEN)));

        // The slow is removed and field_6008 cleared again, so the missing slow after the third
        // hit shows the reaction does not repeat right away.
        golem.method_6016(class_1294.field_5909);
        player.field_6008 = 0;
        player.method_5643(player.method_48923().method_48809(), 1);
        assertFalse(golem.method_6059(class_1294.field_5909));
    }

    @Test
    void acquiringNeedsThrowerAndMolecularManipulationMastered() {
        class_3222 player = join("MelancholySeeker", null);
        // Both skills are learned, but mastering THROWER alone fails; the check passes only once
        // MOLECULAR_MANIPULATION is also mastered.
        learn(player, UniqueSkills.THROWER.get());
        learn(player, ExtraSkills.MOLECULAR_MANIPULATION.get());
        master(player, UniqueSkills.THROWER.get());
        assertFalse(MELANCHOLY.checkAcquiringRequirement(player, 0));
        master(player, ExtraSkills.MOLECULAR_MANIPULATION.get());
        assertTrue(MELANCHOLY.checkAcquiringRequirement(player, 0));
    }
}

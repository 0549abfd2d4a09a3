/*
 * Tests the Butcher skill against a shared test host. Each test makes a new named player, teaches
 * the skill, and then uses, slots or hits with it. The assertions read an attribute value, the
 * magicule pool, mark counts and tag counters. Mark counts are kept in two places: on the target's
 * entity data and, per target, on the player's data. Tag counters live in the instance that learn
 * returns, and the tests also check the message keys sent to the player.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Butcher: heighten toggles speed boosts; physical hits mark targets (the tenth ruptures them, lethal ones cash marks into charges); the charge mode is learned first. */
class ButcherSkillTest {
    static {
        TestHost.start();
    }

    /**
     * Static initialisers run in textual order, so the host started above is running before this
     * registry lookup fills the field. One skill object serves every test, while each player's
     * progress is read through its own learned instance.
     */
    private static final ButcherSkill BUTCHER = (ButcherSkill) UniqueMysticismSkills.BUTCHER.get();

    @Test
    void heightenPressTogglesTheSpeedBoosts() {
        class_3222 player = player("Heighten");
        learn(player, BUTCHER);
        // The baseline is read after learning but before any use, so the doubling check compares
        // against whatever the learned skill already adds.
        double speed = player.method_5996(class_5134.field_23719).method_6194();
        // Mode 0 is heighten. Its first use doubles the value, so a baseline of 0.1 reads 0.2. The
        // magicule check implies a pool of 100000 and a cost of 1500.
        use(player, BUTCHER, 0);
        assertEquals(speed * 2, player.method_5996(class_5134.field_23719).method_6194(), 1e-9);
        assertEquals(100000 - 1500, magicule(player), 1e-6);
        // A second use of the same mode returns the exact baseline, so the boost switches off
        // rather than stacking a second time.
        use(player, BUTCHER, 0);
        assertEquals(speed, player.method_5996(class_5134.field_23719).method_6194(), 1e-9);
    }

    @Test
    void heightenIsRefusedWithoutMagicule() {
        class_3222 player = player("HeightenPoor");
        learn(player, BUTCHER);
        // A pool of 1000 is below the 1500 that heighten took above. The use is refused: the value
        // stays at the baseline and the lack_magicule key is sent.
        energy(player, 1000);
        double speed = player.method_5996(class_5134.field_23719).method_6194();
        use(player, BUTCHER, 0);
        assertEquals(speed, player.method_5996(class_5134.field_23719).method_6194(), 1e-9);
        assertTrue(TestHost.messages(player).contains("tensura.skill.lack_magicule"));
    }

    @Test
    void physicalHitsMarkTheTargetAndTheTenthRupturesIt() {
        class_3222 player = player("Marker");
        learn(player, BUTCHER);
        // Marks build up here because the skill is slotted; the next test shows that a hit without
        // the slot leaves the count at 0.
        slot(player, BUTCHER);
        class_1308 target = mob(player, 2);
        // Nine hits of 0.5 stop one short of rupture. The entity-side counter reads 9 and the
        // rupturing effect is not yet on.
        for (int i = 0; i < 9; i++) hit(player, target, 0.5F);
        assertEquals(9, MysticismStorages.getEntityDataFrom(target).getButcherMarks());
        assertFalse(target.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.RUPTURING)));
        // The tenth hit applies rupturing, and the player-side count for this target also reads
        // 10, so every hit raises both stores.
        hit(player, target, 0.5F);
        assertTrue(target.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.RUPTURING)));
        assertEquals(10, MysticismStorages.getPlayerDataFrom(player).getMarks(target.method_5667()));
    }

    @Test
    void outOfTheSlotHitsLeaveNoMark() {
        class_3222 player = player("Unslotted");
        learn(player, BUTCHER);
        class_1308 target = mob(player, 2);
        hit(player, target, 0.5F);
        assertEquals(0, MysticismStorages.getEntityDataFrom(target).getButcherMarks());
    }

    @Test
    void aLethalHitOnAWellMarkedTargetGivesACharge() {
        class_3222 player = player("Slaughter");
        var instance = learn(player, BUTCHER);
        slot(player, BUTCHER);
        class_1308 target = mob(player, 2);
        // Nineteen marks are added straight to the player data without any hits. Health is then
        // set to 1 so the 5-damage hit is lethal, which turns the marks into one BloodyLoveCharges
        // point and clears this target's count to 0.
        for (int i = 0; i < 19; i++) MysticismStorages.getPlayerDataFrom(player).incrementMarks(target.method_5667());
        target.method_6033(1);
        hit(player, target, 5);
        assertEquals(1, instance.getOrCreateTag().method_10550("BloodyLoveCharges"));
        assertEquals(0, MysticismStorages.getPlayerDataFrom(player).getMarks(target.method_5667()));
    }

    @Test
    void chargeModeIsLearnedBeforeItChecksCharges() {
        class_3222 player = player("Apprentice");
        var instance = learn(player, BUTCHER);
        // Mode 2 is pressed before it is learned. The press raises ModeLearning2 above 0 and sends
        // no mysticism.skill message, so the charge check is never reached.
        use(player, BUTCHER, 2);
        assertTrue(instance.getOrCreateTag().method_10574("ModeLearning2") > 0);
        assertTrue(TestHost.messages(player).stream().noneMatch(m -> m.startsWith("mysticism.skill")));
        // Writing the requirement straight into the counter makes the mode learned. The next press
        // reaches the charge check and, with no charges, reports no_charges.
        instance.getOrCreateTag().method_10549("ModeLearning2", BUTCHER.getLearningPointRequirement());
        use(player, BUTCHER, 2);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.butcher.血淋林的爱.no_charges"));
    }

    @Test
    void ruptureWithoutWellMarkedTargetsFails() {
        class_3222 player = player("Ripper");
        learn(player, BUTCHER);
        class_1308 target = mob(player, 2);
        // Fourteen marks, set without hits, do not make the target eligible for rupture mode 1, so
        // the use reports no_eligible_targets.
        for (int i = 0; i < 14; i++) MysticismStorages.getPlayerDataFrom(player).incrementMarks(target.method_5667());
        use(player, BUTCHER, 1);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.butcher.rupture.no_eligible_targets"));
    }
}

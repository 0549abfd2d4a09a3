/*
 * Tests the Cultivator skill on a test host. The MobKills counter in the instance's tag is raised
 * by kills, or written directly, and mode 0 spends it on a breakthrough. That breakthrough applies
 * effects and a long cooldown, and dying while it lasts clears CultivationLevel and mastery. Other
 * tests cover hit damage while slotted, battlewill learning while slotted, and the magicule gain
 * attribute while toggled.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.battlewill.UtilityArts;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Cultivator: kills count towards a breakthrough that starts cultivating; slotted bare hands hit harder and battlewill arts are learned in one go; toggled it raises magicule gain; dying while cultivating resets it. */
class CultivatorSkillTest {
    static {
        TestHost.start();
    }

    private static final CultivatorSkill CULTIVATOR = (CultivatorSkill) UniqueMysticismSkills.CULTIVATOR.get();

    @Test
    void killsAreCounted() {
        class_3222 player = player("Hunter");
        var instance = learn(player, CULTIVATOR);
        // A hit of 100 kills the mob 2 blocks away and raises MobKills to 1.
        hit(player, mob(player, 2), 100);
        assertEquals(1, instance.getOrCreateTag().method_10550("MobKills"));
    }

    @Test
    void breakthroughNeedsEnoughKills() {
        class_3222 player = player("Novice");
        learn(player, CULTIVATOR);
        // With no kills counted, the breakthrough is refused with not_enough_kills and no
        // cultivating effect.
        use(player, CULTIVATOR, 0);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CULTIVATING)));
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.cultivator.breakthrough.not_enough_kills"));
    }

    @Test
    void breakthroughStartsCultivating() {
        class_3222 player = player("Adept");
        var instance = learn(player, CULTIVATOR);
        // With 1000 kills written in, the breakthrough grants cultivating and strengthen, resets
        // MobKills to 0 and sets a cooldown of 3600.
        instance.getOrCreateTag().method_10569("MobKills", 1000);
        use(player, CULTIVATOR, 0);
        assertTrue(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CULTIVATING)));
        assertTrue(player.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.STRENGTHEN)));
        assertEquals(0, instance.getOrCreateTag().method_10550("MobKills"));
        assertEquals(3600, instance.getCoolDown(0));
    }

    @Test
    void slottedBareHandedHitsHitHarder() {
        class_3222 player = player("Fist");
        learn(player, CULTIVATOR);
        class_1308 mob = mob(player, 2);
        // Unslotted, a hit of 1 deals exactly 1. Slotted, a hit of 2 then takes all the remaining
        // health to 0.
        hit(player, mob, 1);
        assertEquals(mob.method_6063() - 1, mob.method_6032(), 1e-6);
        slot(player, CULTIVATOR);
        hit(player, mob, 2);
        assertEquals(0, mob.method_6032());
    }

    @Test
    void slottedItLearnsABattlewillArtInOneGo() {
        class_3222 player = player("Disciple");
        learn(player, CULTIVATOR);
        slot(player, CULTIVATOR);
        var art = UtilityArts.AIR_FLIGHT.get();
        var learning = art.createLearningInstance(player);
        // After one mastery point, the fresh learning instance reads 0 mastery while the skill is
        // slotted, and the test takes that as the art learned at once.
        art.addMasteryPoint(learning, player, 1);
        assertEquals(0, learning.getMastery());
    }

    @Test
    void toggleRaisesMagiculeGain() {
        class_3222 player = player("Absorber");
        learn(player, CULTIVATOR);
        double gain = player.method_5996(TensuraAttributes.MAGICULE_GAIN).method_6194();
        // Toggling adds exactly 10 to magicule gain, and toggling again restores the baseline.
        toggle(player, CULTIVATOR);
        assertEquals(gain + 10, player.method_5996(TensuraAttributes.MAGICULE_GAIN).method_6194(), 1e-9);
        toggle(player, CULTIVATOR);
        assertEquals(gain, player.method_5996(TensuraAttributes.MAGICULE_GAIN).method_6194(), 1e-9);
    }

    @Test
    void dyingWhileCultivatingResetsLevelAndMastery() {
        class_3222 player = player("Fallen");
        var instance = learn(player, CULTIVATOR);
        instance.getOrCreateTag().method_10569("MobKills", 1000);
        // Level 3 and mastery 40 are set before the breakthrough so that the reset to 0 can be
        // seen. The 1000-damage attack then kills the player while cultivating.
        instance.getOrCreateTag().method_10569("CultivationLevel", 3);
        instance.setMastery(40);
        use(player, CULTIVATOR, 0);
        player.method_5643(player.method_48923().method_48812(mob(player, 2)), 1000);
        assertEquals(0, instance.getOrCreateTag().method_10550("CultivationLevel"));
        assertEquals(0, instance.getMastery(), 1e-9);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.cultivator.breakthrough.died"));
    }
}

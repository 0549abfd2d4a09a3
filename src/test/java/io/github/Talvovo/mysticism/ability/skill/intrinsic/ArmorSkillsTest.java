/*
 * Checks the armor skills through the skill API, comparing a weak player (energy set to 1000) with
 * a strong one that keeps the helper default: Exoskeleton gives armor while held and, once
 * mastered, while toggled, but is turned off or refused while Dragon Skin is toggled on; Magisteel
 * Body gives armor while toggled. Both grant a second attribute that also grows with the EP tier,
 * and both drop back to 0 when the skill ends.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.SkillTestKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Exoskeleton (armor while held, or toggled once mastered; yields to Dragon Skin) and Magisteel Body (armor while toggled); both by EP tier. */
class ArmorSkillsTest {
    private static final ExoskeletonSkill EXOSKELETON = registered(() -> IntrinsicMysticismSkills.EXOSKELETON.get());
    private static final MagisteelBodySkill MAGISTEEL_BODY = registered(() -> IntrinsicMysticismSkills.MAGISTEEL_BODY.get());

    /**
     * Reads the attribute these tests treat as armor.
     */
    private static double armor(class_3222 player) {
        return player.method_45325(class_5134.field_23724);
    }

    @Test
    void exoskeletonArmorsWhileHeldByEPTier() {
        class_3222 weak = player("ExoWeak");
        energy(weak, 1000);
        learn(weak, EXOSKELETON);
        class_3222 strong = player("ExoStrong");
        ManasSkillInstance instance = learn(strong, EXOSKELETON);
        SkillAPI.getSkillsFrom(weak).pressSkill(EXOSKELETON, 0);
        SkillAPI.getSkillsFrom(strong).pressSkill(EXOSKELETON, 0);
        tick(2);
        // The pieces sum to 3 + 6 + 5 + 3 = 17, and half of that is 8.5; the expected 8 shows the
        // half is rounded down.
        assertEquals(8, armor(weak), "half of monster leather C's four pieces, 3 + 6 + 5 + 3");
        assertTrue(armor(strong) > armor(weak));
        assertTrue(strong.method_45325(class_5134.field_23725) > weak.method_45325(class_5134.field_23725));

        // Releasing the hold removes the armor at once and sets cooldown slot 0 to 3.
        SkillAPI.getSkillsFrom(strong).releaseSkill(EXOSKELETON, 0);
        assertEquals(0, armor(strong));
        assertEquals(3, instance.getCoolDown(0));
    }

    @Test
    void masteredExoskeletonTogglesAndYieldsToDragonSkin() {
        class_3222 player = player("ExoMaster");
        Skills skills = SkillAPI.getSkillsFrom(player);
        ManasSkillInstance instance = learnMastered(player, EXOSKELETON);
        skills.toggleSkill(EXOSKELETON);
        assertTrue(armor(player) > 0);
        // Dragon Skin is toggled on directly, and one tick later Exoskeleton's toggle is switched
        // off, its armor removed and the lack_requirement.toggled_off key sent.
        learn(player, IntrinsicSkills.DRAGON_SKIN.get()).setToggled(true);
        tick(1);
        assertFalse(instance.isToggled());
        assertEquals(0, armor(player));
        assertTrue(TestHost.messages(player).contains("tensura.skill.lack_requirement.toggled_off"));

        skills.pressSkill(EXOSKELETON, 0);
        tick(2);
        assertEquals(0, armor(player), "a mastered hold is refused while Dragon Skin is on");
    }

    @Test
    void exoskeletonHoldCutShortStillTakesTheArmorOff() {
        class_3222 player = player("ExoCut");
        ManasSkillInstance dragonSkin = learn(player, IntrinsicSkills.DRAGON_SKIN.get());
        learnMastered(player, EXOSKELETON);
        // Dragon Skin is learned but left off, so this hold starts normally.
        SkillAPI.getSkillsFrom(player).pressSkill(EXOSKELETON, 0);
        tick(1);
        assertTrue(armor(player) > 0);
        // Turning Dragon Skin on in the middle of the hold ends it, and the armor it gave must
        // still be taken off.
        dragonSkin.setToggled(true);
        tick(2);
        assertEquals(0, armor(player));
    }

    @Test
    void magisteelBodyArmorsWhileToggledByEPTier() {
        class_3222 weak = player("MagisteelWeak");
        energy(weak, 1000);
        learn(weak, MAGISTEEL_BODY);
        class_3222 strong = player("MagisteelStrong");
        learn(strong, MAGISTEEL_BODY);
        SkillAPI.getSkillsFrom(weak).toggleSkill(MAGISTEEL_BODY);
        SkillAPI.getSkillsFrom(strong).toggleSkill(MAGISTEEL_BODY);
        // Here the full sum counts, 3 + 7 + 6 + 3 = 19, unlike Exoskeleton's half.
        assertEquals(19, armor(weak), "low magisteel's four pieces, 3 + 7 + 6 + 3");
        assertTrue(armor(strong) > armor(weak));
        assertTrue(strong.method_45325(class_5134.field_23725) > weak.method_45325(class_5134.field_23725));
        // Toggling off takes both attributes back to 0.
        SkillAPI.getSkillsFrom(strong).toggleSkill(MAGISTEEL_BODY);
        assertEquals(0, armor(strong));
        assertEquals(0, strong.method_45325(class_5134.field_23725));
    }
}

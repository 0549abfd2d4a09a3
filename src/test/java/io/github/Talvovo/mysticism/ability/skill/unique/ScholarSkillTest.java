/*
 * Tests Scholar's toggle bonuses, its study of attackers and the dodge that full study grants.
 * Study is kept in the instance's tag under ScholarStudy, then ByType, keyed by entity type id.
 * The studied helper builds that layout so the dodge test can start from 100 points without being
 * hit first.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillPlayer.*;
import static org.junit.jupiter.api.Assertions.*;

/** Scholar (its book storage is in menu/BookStorageMenuTest): learning boost while toggled, studying attackers, dodging studied ones. */
class ScholarSkillTest {
    private static final ScholarSkill SCHOLAR = skill("scholar");

    @Test
    void toggleRaisesLearningAndMasteryGain() {
        class_3222 player = join("Studious", SCHOLAR);
        double learning = player.method_45325(TensuraAttributes.ABILITY_LEARNING_GAIN);
        toggle(player, SCHOLAR);
        // Both gains rise by 6 against the learning baseline, and toggling off restores it.
        assertEquals(learning + 6, player.method_45325(TensuraAttributes.ABILITY_LEARNING_GAIN), 1e-9);
        assertEquals(learning + 6, player.method_45325(TensuraAttributes.ABILITY_MASTERY_GAIN), 1e-9);
        toggle(player, SCHOLAR);
        assertEquals(learning, player.method_45325(TensuraAttributes.ABILITY_LEARNING_GAIN), 1e-9);
    }

    @Test
    void beingHitStudiesTheAttackersKind() {
        class_3222 player = join("Student", SCHOLAR);
        var golem = golem(player, 2);
        for (int i = 0; i < 60; i++) {
            // Reset before each hit so the repeated 0.05 blows are not absorbed by the
            // invulnerability time left by the previous one.
            player.field_6008 = 0;
            player.method_5643(player.method_48923().method_48812(golem), 0.05F);
        }
        assertTrue(instance(player, SCHOLAR).getOrCreateTag().method_10562("ScholarStudy").method_10562("ByType").method_10550("mysticism:clay_golem") > 0);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.scholar.study_gain"));
    }

    @Test
    void aFullyStudiedKindIsDodgedWhileTheSkillIsSlotted() {
        class_3222 player = join("Dodger", SCHOLAR);
        var golem = golem(player, 2);
        master(player, SCHOLAR).getOrCreateTag().method_10566("ScholarStudy", studied("mysticism:clay_golem", 100));
        // With 100 study points for clay golems and the skill slotted, the hit is refused and
        // health stays full.
        assertFalse(player.method_5643(player.method_48923().method_48812(golem), 5));
        assertEquals(player.method_6063(), player.method_6032());

        // Clearing the first preset slot, where join put Scholar, lets the same hit land.
        TensuraStorages.getAbilityFrom(player).setAbility(0, null, 0);
        assertTrue(player.method_5643(player.method_48923().method_48812(golem), 5));
    }

    /**
     * Builds the study tag in the shape the skill reads: ByType maps the type id to its points.
     */
    private static net.minecraft.class_2487 studied(String type, int points) {
        net.minecraft.class_2487 byType = new net.minecraft.class_2487();
        byType.method_10569(type, points);
        net.minecraft.class_2487 study = new net.minecraft.class_2487();
        study.method_10566("ByType", byType);
        return study;
    }
}

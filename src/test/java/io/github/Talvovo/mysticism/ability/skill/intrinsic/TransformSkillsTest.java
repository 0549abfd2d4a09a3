/*
 * Runs one hold-and-release scenario against three transform skills, each paired with the effect
 * it should inflict, then checks that Anti Skill on the user stops one of them. Holding means
 * pressing mode 0 and not releasing it until the end of the scenario. The aura is checked a tick
 * after the press. The punch is checked on a target cleared of the aura's effect. The speed is
 * checked again a tick after the release.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.SkillTestKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** The held transformations: an aura that hurts and afflicts those around, faster movement, stronger affliction on the owner's hits. */
class TransformSkillsTest {
    /** Holds the skill with a mob 2 blocks away; checks the aura's hurt and level 0 effect, the speed, then a punch's level 1 effect. */
    private static void holdAfflicts(String name, ManasSkill skill, class_6880<class_1291> effect) {
        class_3222 player = player(name);
        class_1308 target = mob(player, 2);
        learn(player, skill);
        // Speed is read before the press so the release check can compare against the exact
        // starting value.
        double speed = player.method_45325(class_5134.field_23719);
        float health = target.method_6032();
        SkillAPI.getSkillsFrom(player).pressSkill(skill, 0);
        tick(1);
        assertTrue(target.method_6032() < health);
        assertEquals(0, target.method_6112(effect).method_5578());
        assertTrue(player.method_45325(class_5134.field_23719) > speed);

        // Removing the aura's level 0 effect and zeroing the hit field means the level 1 read
        // afterwards can only come from the punch.
        target.method_6016(effect);
        target.field_6008 = 0;
        target.method_5643(player.method_48923().method_48802(player), 1);
        class_1293 hit = target.method_6112(effect);
        assertEquals(1, hit.method_5578());

        SkillAPI.getSkillsFrom(player).releaseSkill(skill, 0);
        tick(1);
        // A 1e-9 margin allows for rounding when the modifier comes off the double attribute.
        assertEquals(speed, player.method_45325(class_5134.field_23719), 1e-9);
    }

    @Test
    void corrosionTransformCorrodes() {
        holdAfflicts("Corroding", registered(() -> IntrinsicMysticismSkills.CORROSION_TRANSFORM.get()), TensuraMobEffects.getReference(TensuraMobEffects.CORROSION));
    }

    @Test
    void paralysisTransformParalyses() {
        holdAfflicts("Paralysing", registered(() -> IntrinsicMysticismSkills.PARALYSIS_TRANSFORM.get()), TensuraMobEffects.getReference(TensuraMobEffects.PARALYSIS));
    }

    @Test
    void poisonTransformPoisonsFatally() {
        holdAfflicts("Poisoning", registered(() -> IntrinsicMysticismSkills.POISON_TRANSFORM.get()), TensuraMobEffects.getReference(TensuraMobEffects.FATAL_POISON));
    }

    @Test
    void antiSkillStopsTheTransformation() {
        class_3222 player = player("AntiSkilled");
        class_1308 target = mob(player, 2);
        var skill = IntrinsicMysticismSkills.POISON_TRANSFORM.get();
        learn(player, skill);
        // Anti Skill at amplifier 0 for 100 ticks lasts well past the two ticks checked.
        player.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.ANTI_SKILL), 100, 0));
        float health = target.method_6032();
        SkillAPI.getSkillsFrom(player).pressSkill(skill, 0);
        tick(2);
        // After two ticks neither the aura's damage nor Fatal Poison has reached the mob 2 blocks
        // away.
        assertEquals(health, target.method_6032());
        assertNull(target.method_6112(TensuraMobEffects.getReference(TensuraMobEffects.FATAL_POISON)));
    }
}

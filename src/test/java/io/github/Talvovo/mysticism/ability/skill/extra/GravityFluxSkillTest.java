/*
 * Exercises Gravity Flux's two modes on a test mob: mode 0 (Fluctuate) applies Gravity Fluctuation
 * plus a second effect, and mode 1 (Hamper) applies only Burden, whose reach and level grow once
 * the skill is mastered.
 */
package io.github.Talvovo.mysticism.ability.skill.extra;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.SkillTestKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Gravity Flux: Fluctuate puts Gravity Fluctuation and nausea on the target, Hamper puts Burden; mastery widens and strengthens. */
class GravityFluxSkillTest {
    private static final GravityFluxSkill SKILL = registered(() -> ExtraMysticismSkills.GRAVITY_FLUX.get());

    @Test
    void fluctuateUnsettlesTheTarget() {
        class_3222 player = player("FluxFluctuate");
        class_1308 target = mob(player, 5);
        learn(player, SKILL);
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        var gravity = target.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.GRAVITY_FLUCTUATION));
        // These readings, 0 and 200, are the unmastered values for a single press.
        assertEquals(0, gravity.method_5578());
        assertEquals(200, gravity.method_5584());
        assertEquals(0, target.method_6112(class_1294.field_5916).method_5578());
    }

    @Test
    void hamperBurdensTheTargetFartherAndHarderOnceMastered() {
        class_3222 player = player("FluxHamper");
        class_1308 target = mob(player, 18);
        Skills skills = SkillAPI.getSkillsFrom(player);
        var instance = learn(player, SKILL);
        // switchMode with false moves from mode 0 to mode 1, and the call with true at the end
        // moves from 1 back to 0.
        skills.switchMode(SKILL, false);
        assertEquals(1, instance.getMode());
        skills.pressSkill(SKILL, 0);
        // With the target set up at 18, an unmastered Hamper does not reach it and nothing is
        // applied.
        assertFalse(target.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.BURDEN)), "out of range before mastery");
        // After mastery the very next press reaches the same target with no cooldown reset in
        // between, and the Burden reading is 1.
        instance.setMastery(instance.getMaxMastery());
        skills.pressSkill(SKILL, 0);
        assertEquals(1, target.method_6112(TensuraMobEffects.getReference(TensuraMobEffects.BURDEN)).method_5578());
        // Hamper applies Burden alone, never Gravity Fluctuation.
        assertFalse(target.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.GRAVITY_FLUCTUATION)));
        skills.switchMode(SKILL, true);
        assertEquals(0, instance.getMode());
    }
}

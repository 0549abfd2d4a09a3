/*
 * Lets the user pick one targeted living entity within a mastery-dependent range and apply timed
 * effects to it, with two modes that alternate on each switch. onPressed reads every range,
 * duration and level from the shared static CONFIG, picking the mastered or plain value by
 * instance.isMastered, and turns each configured level into a zero-based amplifier. Mode 0 applies
 * two effects together, and any other mode applies TensuraMobEffects.BURDEN alone. No mastery
 * points or cooldown are set here.
 */
package io.github.Talvovo.mysticism.ability.skill.extra;

import io.github.Talvovo.mysticism.config.ability.skill.ExtraMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class GravityFluxSkill extends Skill {
    protected static final ExtraMysticismSkillConfig.GravityFlux CONFIG
            = ConfigRegistry.getConfig(ExtraMysticismSkillConfig.class).GravityFlux;
    public GravityFluxSkill() {
        super(SkillType.EXTRA);
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/extra/gravity_flux.png");
    }

    public int getModes() {
        return 2;
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "gravity_flux.fluctuate";
            case 1 -> "gravity_flux.hamper";
            default -> super.getModeId(instance, mode);
        };
    }

    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        // Ignores reverse: with two modes, stepping either way from 0 gives 1 and from 1 gives 0.
        return mode == 0 ? 1 : 0;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // Stops at once when the entity's world reports method_8608 as true, so targeting and
        // effects run only on the other side.
        if (entity.method_37908().method_8608()) return;
        boolean mastered = instance.isMastered(entity);
        double range = mastered ? CONFIG.rangeMastered : CONFIG.range;
        class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, range, false, true);
        // With no entity in range, nothing is applied and nothing else changes.
        if (target == null) return;

        if (mode == 0) {
            // Config values are cast to int, so a fractional duration is truncated.
            int gravDur = (int) (mastered ? CONFIG.gravityDurationMastered : CONFIG.gravityDuration);
            // Levels are one-based in config and the amplifier is zero-based, clamped at 0: level
            // 3 gives amplifier 2, and level 0 or 1 both give 0.
            int gravAmp = Math.max(0, (mastered ? CONFIG.gravityLevelMastered : CONFIG.gravityLevel) - 1);
            int nauseaDur = (int) (mastered ? CONFIG.nauseaDurationMastered : CONFIG.nauseaDuration);
            int nauseaAmp = Math.max(0, (mastered ? CONFIG.nauseaLevelMastered : CONFIG.nauseaLevel) - 1);
            // The user, this skill and the mode are passed with both effects, so both are credited
            // to this skill's current mode.
            TensuraMobEffect.addEffect(target, new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.GRAVITY_FLUCTUATION), gravDur, gravAmp, false, true, false), entity, this, mode);
            TensuraMobEffect.addEffect(target, new class_1293(class_1294.field_5916, nauseaDur, nauseaAmp), entity, this, mode);
        } else {
            int burdenDur = (int) (mastered ? CONFIG.burdenDurationMastered : CONFIG.burdenDuration);
            int burdenAmp = Math.max(0, (mastered ? CONFIG.burdenLevelMastered : CONFIG.burdenLevel) - 1);
            TensuraMobEffect.addEffect(target, new class_1293(TensuraMobEffects.BURDEN, burdenDur, burdenAmp), entity, this, mode);
        }
    }
}

package io.github.manasmods.tensura.ability.skill.intrinsic;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.config.ability.skill.IntrinsicSkillConfig;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import net.minecraft.class_1293;
import net.minecraft.class_1309;

/** Stand-in for Tensura's ParalysingBreathSkill: a breath that hurts and paralyses the entity looked at. */
public class ParalysingBreathSkill extends Skill {
    public static final IntrinsicSkillConfig.ParalysingBreath CONFIG = ConfigRegistry.getConfig(IntrinsicSkillConfig.class).ParalysingBreath;

    public ParalysingBreathSkill() {
        super(SkillType.INTRINSIC);
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, CONFIG.range, false, true);
        if (target == null || this.isOutOfEnergy(entity, instance, mode, 1.0F)) return;
        target.method_5643(this.createSource(instance, entity, TensuraDamageTypes.PARALYZING, mode), CONFIG.damage);
        TensuraMobEffect.addEffect(target, new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.PARALYSIS),
                CONFIG.paralysisDuration, CONFIG.paralysisLevel - 1), entity, this, mode);
        instance.addMasteryPoint(entity);
    }
}

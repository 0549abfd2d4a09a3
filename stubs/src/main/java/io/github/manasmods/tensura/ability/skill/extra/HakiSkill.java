package io.github.manasmods.tensura.ability.skill.extra;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.entity.magic.field.haki.HakiField;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.SubordinateHelper;

import net.minecraft.class_1293;
import net.minecraft.class_1309;

/** Stand-in for Tensura's HakiSkill: held, it releases an aura that frightens weaker beings around. */
public class HakiSkill extends Skill {
    public HakiSkill() {
        super(SkillType.EXTRA);
    }

    @Override
    public double getAuraCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return 20;
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        if (heldTicks % 20 == 0 && this.isOutOfEnergy(entity, instance, mode, 1.0F)) return false;
        summonHaki(instance, entity, mode, heldTicks, this, HakiField.HakiVariant.MORTAL_FEAR, 1.0);
        return true;
    }

    /**
     * Every living entity within the haki's radius (growing with the time held, up to 16 blocks)
     * that is no ally and has less max EP than the user becomes afraid; strength scales the fear's
     * level with the EP gap.
     */
    public static void summonHaki(ManasSkillInstance instance, class_1309 entity, int mode, int heldTicks, TensuraSkill skill,
                                  HakiField.HakiVariant variant, double strength) {
        double radius = Math.min(16, 4 + heldTicks / 20.0);
        double userEP = EnergyHelper.getMaxEP(entity);
        for (class_1309 target : entity.method_37908().method_8390(class_1309.class, entity.method_5829().method_1014(radius),
                living -> living != entity && living.method_5805() && !SubordinateHelper.isAlly(entity, living))) {
            double targetEP = EnergyHelper.getMaxEP(target);
            if (targetEP >= userEP) continue;
            int level = (int) Math.min(4, strength * (userEP / Math.max(1, targetEP)) / 10);
            TensuraMobEffect.addEffect(target, new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.FEAR), 100, level), entity, skill, mode);
        }
    }
}

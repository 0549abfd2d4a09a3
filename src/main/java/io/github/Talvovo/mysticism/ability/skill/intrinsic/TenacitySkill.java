/*
 * Grants a toggled healing skill. While the skill is toggled, onTick counts activations in the
 * instance tag, awards mastery at a fixed interval and reapplies AURA_HEALING through onToggleOn,
 * which raises the amplifier once the skill is mastered. onToggleOff removes the effect only at
 * the unmastered level.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.config.ability.skill.IntrinsicMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_2487;

public class TenacitySkill extends Skill {
    public static final IntrinsicMysticismSkillConfig.Tenacity CONFIG = ConfigRegistry.getConfig(IntrinsicMysticismSkillConfig.class).Tenacity;


    public TenacitySkill() {
        super(SkillType.INTRINSIC);
    }

    public int getMaxMastery() {
        return 500;
    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 living) {
        // Toggling is refused while either ULTRASPEED_REGENERATION or INFINITE_REGENERATION is
        // toggled on the same entity.
        return !SkillUtils.isSkillToggled(living, (ManasSkill)ExtraSkills.ULTRASPEED_REGENERATION.get()) && !SkillUtils.isSkillToggled(living, (ManasSkill)ExtraSkills.INFINITE_REGENERATION.get());
    }

    public boolean canBeSlotted(ManasSkillInstance instance, class_1309 entity, int mode) {
        return instance.getMastery() < 0.0;
    }

    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        return instance.isToggled();
    }

    public void onTick(ManasSkillInstance instance, class_1309 entity) {
        class_2487 tag = instance.getOrCreateTag();
        // The counter lives in the instance tag, so it persists across toggles, and it is read
        // before being incremented. A count of 0 earns a point, so with a masteryActivateTime of
        // 20, points come at counts 0, 20 and 40. A masteryActivateTime of 0 would throw on the
        // modulo.
        int time = tag.method_10550("activatedTimes");
        if (time % this.BASE_CONFIG.Mastery.masteryActivateTime == 0) {
            instance.addMasteryPoint(entity);
        }

        tag.method_10569("activatedTimes", time + 1);
        // Reapplying on every tick keeps the 240-tick effect topped up, so it does not lapse while
        // the skill ticks.
        this.onToggleOn(instance, entity);
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        class_1293 regeneration = new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.AURA_HEALING), 240, instance.isMastered(entity) ? 1 : 0, false, false, false);
        TensuraMobEffect.addEffect(entity, regeneration, entity, this);
    }

    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        class_1293 effectInstance = entity.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.AURA_HEALING));
        if (effectInstance != null) {
            // Only amplifier 0 is removed; an effect at amplifier 1 or higher, such as the one the
            // mastered skill applies, is left to expire on its own.
            if (effectInstance.method_5578() < 1) {
                entity.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.AURA_HEALING));
            }

        }
    }
}

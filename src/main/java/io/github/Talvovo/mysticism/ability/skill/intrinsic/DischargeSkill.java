/*
 * Intrinsic skill that fires one lightning bolt per key press. When the user is not out of energy,
 * it grants mastery and aims at the entity picked within selectionRange or, failing that, at the
 * point the user's view ray hits. It then builds and spawns a configured LightningBolt there,
 * plays the cast sound and starts the cooldown. When energy is lacking, nothing happens and no
 * cooldown is set.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.config.ability.skill.IntrinsicMysticismSkillConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.entity.magic.lightning.LightningBolt;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

import org.jetbrains.annotations.Nullable;

public class DischargeSkill extends Skill {
    /**
     * Shared static section supplying the cost, ranges, bolt damage and cooldown used below.
     */
    protected static final IntrinsicMysticismSkillConfig.Discharge CONFIG = ConfigRegistry.getConfig(IntrinsicMysticismSkillConfig.class).Discharge;

    public DischargeSkill() {
        super(SkillType.INTRINSIC);
    }
    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/intrinsic/discharge.png");
    }
    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        class_1937 level = entity.method_37908();
        if (!EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
            instance.addMasteryPoint(entity);

            // The two false flags are passed as they are; a null result means no entity was
            // picked, and the view ray is used instead.
            class_1297 target = ObjectSelectionHelper.getTargetingEntity(entity, CONFIG.selectionRange, false, false);
            class_243 pos;
            if (target != null) {
                pos = target.method_19538();
            } else {
                // The fallback range is a fixed 30.0, not CONFIG.selectionRange as in the entity
                // search above.
                class_3965 result = ObjectSelectionHelper.getPlayerPOVHitResult(level, entity, class_3959.class_242.field_1348, (double)30.0F);
                pos = result.method_17784();
            }

            LightningBolt bolt = new LightningBolt(level, entity);
            // Only a class_3222 user is passed on as cause; any other user gives null.
            class_3222 cause = entity instanceof class_3222 ? (class_3222)entity : null;
            bolt.method_6961(cause);
            // Both setSkill overloads are called: the full one here and the instance-only one
            // below.
            bolt.setSkill(entity, instance, this, mode);
            bolt.setTensuraDamage(CONFIG.boltDamage);
            bolt.setAdditionalVisual(2);
            bolt.setRadius(CONFIG.boltRange);
            bolt.setSkill(instance);
            bolt.method_33574(pos);

            level.method_8649(bolt);
            entity.method_23667(class_1268.field_5808, true);
            entity.method_43077(TensuraSoundEvents.CAST_LIGHTNING.get());
            instance.setCoolDown(CONFIG.cooldown, 0);
        }
    }
}

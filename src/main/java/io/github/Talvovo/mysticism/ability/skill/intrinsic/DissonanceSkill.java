/*
 * Intrinsic skill that, on a key press with enough energy, grants mastery and strikes every other
 * nearby class_1309 that passes method_5805 with its own lightning bolt. When none is within
 * CONFIG.radius, a single bolt falls where the user's view ray hits within selectionRange. Either
 * way it ends with the same closing calls, the cast sound and the cooldown.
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

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

import org.jetbrains.annotations.Nullable;

public class DissonanceSkill extends Skill {
    protected static final IntrinsicMysticismSkillConfig.Dissonance CONFIG = ConfigRegistry.getConfig(IntrinsicMysticismSkillConfig.class).Dissonance;

    public DissonanceSkill() {
        super(SkillType.INTRINSIC);
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/intrinsic/dissonance.png");
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        class_1937 level = entity.method_37908();
        if (!EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
            instance.addMasteryPoint(entity);
            class_238 area = entity.method_5829().method_1014(CONFIG.radius);
            // Excludes the user by reference and keeps only entities for which method_5805 is
            // true.
            List<class_1309> nearby = level.method_8390(class_1309.class, area, (e) -> e!=entity && e.method_5805());
            if(!nearby.isEmpty()) {
                // One bolt per entity: three entities in range spawn three bolts, each placed at
                // that entity's position.
                for (class_1309 target : nearby) {
                    LightningBolt bolt = new LightningBolt(level, entity);
                    // The cause is recomputed for each bolt but is the same every time: the user
                    // if it is a class_3222, otherwise null.
                    class_3222 cause = entity instanceof class_3222 ? (class_3222) entity : null;
                    bolt.method_6961(cause);
                    bolt.setSkill(entity, instance, this, mode);
                    bolt.setTensuraDamage(CONFIG.boltDamage);
                    bolt.setAdditionalVisual(2);
                    bolt.setRadius(CONFIG.boltRange);
                    bolt.setSkill(instance);
                    bolt.method_33574(target.method_19538());
                    level.method_8649(bolt);
                }
            } else {
                // The bolt setup below repeats the loop's setup, so a change to one must be
                // mirrored in the other; only the position differs, taken from the view hit point
                // using CONFIG.selectionRange as the ray range.
                class_3965 result = ObjectSelectionHelper.getPlayerPOVHitResult(level, entity, class_3959.class_242.field_1348, CONFIG.selectionRange);
                LightningBolt bolt = new LightningBolt(level, entity);
                class_3222 cause = entity instanceof class_3222 ? (class_3222) entity : null;
                bolt.method_6961(cause);
                bolt.setSkill(entity, instance, this, mode);
                bolt.setTensuraDamage(CONFIG.boltDamage);
                bolt.setAdditionalVisual(2);
                bolt.setRadius(CONFIG.boltRange);
                bolt.setSkill(instance);
                bolt.method_33574(result.method_17784());
                level.method_8649(bolt);
            }
            // Runs once after either branch, so the cooldown is CONFIG.cooldown whatever the
            // number of bolts.
            entity.method_23667(class_1268.field_5808, true);
            entity.method_43077(TensuraSoundEvents.CAST_LIGHTNING.get());
            instance.setCoolDown(CONFIG.cooldown, 0);
        }
    }
}

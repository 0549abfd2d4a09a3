/*
 * Applies a mob effect that adds flat bonuses, scaled by the effect's power, to the three
 * attributes fetched into attackDamage, armor and speed, all under one shared modifier id;
 * method_5562 removes them again by that id. method_5572 returns false only when a holder with the
 * JINCHURIKI skill is out of energy, after playing a deactivation sound and, for players, sending
 * a red chat message. When the effect is removed, onEffectRemoved puts the JINCHURIKI skill on
 * cooldown, taking the skill from the owner when the holder is an UncontrolledJinchurikiEntity.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.entity.skill.UncontrolledJinchurikiEntity;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;

public class TailedBeastCloakEffect extends TensuraMobEffect {
    /**
     * Read once when the class loads; onEffectRemoved takes the normal and mastered cooldown
     * lengths from this section.
     */
    protected static final UniqueMysticismSkillConfig.Jinchuriki CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Jinchuriki;

    public TailedBeastCloakEffect() {
        // The colour is opaque orange (255, 130, 0), packed into one int by getRGB.
        super(class_4081.field_18271, new Color(255, 130, 0, 255).getRGB());
    }

    /**
     * All three modifiers share this id, which lets method_5555 and method_5562 find and remove
     * exactly the modifiers this effect added.
     */
    protected static final class_2960 TAILED_BEAST_CLOAK = class_2960.method_60655("mysticism", "tailed_beast_cloak");

    @Override
    public void method_5555(class_5131 attributeMap, int mPower) {
        super.method_5555(attributeMap, mPower);
        // Negative powers are clamped to 0, so a power of -1 gets the case 0 bonuses of 9 damage,
        // 5 armor and 0.04 speed.
        int power = Math.max(0, mPower);
        double bonusDamage;
        double bonusArmor;
       double bonusMoveSpeed;

        switch (power) {
            case 0 -> {
                bonusDamage = 9.0D;
                bonusArmor = 5.0D;
                bonusMoveSpeed = 0.04d;
            }
            case 1 -> {
                bonusDamage = 15.0D;
                bonusArmor = 10.0D;
                bonusMoveSpeed = 0.08d;
            }
            case 2 -> {
                bonusDamage = 30.0D;
                bonusArmor = 20.0D;
                bonusMoveSpeed = 0.12d;
            }
            case 3 -> {
                bonusDamage = 36.0D;
                bonusArmor = 35.0D;
                bonusMoveSpeed = 0.15d;
            }
            // Every power of 4 or more gets the same top bonuses; for example, power 7 gives 45,
            // 60 and 0.18.
            default -> {
                bonusDamage = 45.0D;
                bonusArmor = 60.0D;
                bonusMoveSpeed = 0.18d;
            }
        }

        class_1324 attackDamage = attributeMap.method_45329(class_5134.field_23721);
        if (attackDamage != null) {
            // Removing the old modifier first means that applying the effect again with a
            // different power replaces the bonus instead of leaving two modifiers with one id.
            attackDamage.method_6200(TAILED_BEAST_CLOAK);
            attackDamage.method_26835(new class_1322(TAILED_BEAST_CLOAK, bonusDamage, class_1322.class_1323.field_6328));
        }

        class_1324 armor = attributeMap.method_45329(class_5134.field_23724);
        if (armor != null) {
            armor.method_6200(TAILED_BEAST_CLOAK);
            armor.method_26835(new class_1322(TAILED_BEAST_CLOAK, bonusArmor, class_1322.class_1323.field_6328));
        }

        class_1324 speed = attributeMap.method_45329(class_5134.field_23719);
        if (speed != null) {
            speed.method_6200(TAILED_BEAST_CLOAK);
            speed.method_26835(new class_1322(TAILED_BEAST_CLOAK, bonusMoveSpeed, class_1322.class_1323.field_6328));
        }
    }

    @Override
    public void method_5562(class_5131 map) {
        super.method_5562(map);

        // Each attribute is null-checked because the map may not hold it; removal by id does the
        // same work as the removals in method_5555.
        class_1324 attackDamage = map.method_45329(class_5134.field_23721);
        if (attackDamage != null) attackDamage.method_6200(TAILED_BEAST_CLOAK);

        class_1324 armor = map.method_45329(class_5134.field_23724);
        if (armor != null) armor.method_6200(TAILED_BEAST_CLOAK);

        class_1324 speed = map.method_45329(class_5134.field_23719);
        if (speed != null) {
            speed.method_6200(TAILED_BEAST_CLOAK);
        }
    }

    /**
     * True only on durations that are nonzero multiples of 20; for example 40 gives true, while 35
     * and 0 give false.
     */
    public boolean method_5552(int duration, int mPower) {
        return (duration % 20 == 0) && (duration != 0);
    }

    @Override
    public void onEffectRemoved(class_1309 entity, class_1293 mobEffectInstance) {
        // For an UncontrolledJinchurikiEntity, the cooldown goes on the owner's skill and the
        // sound plays at the owner's position, though still in the removed entity's world.
        if (entity instanceof UncontrolledJinchurikiEntity jinch) {
            class_1309 owner = jinch.method_35057();
            if (owner != null) {
                Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(owner).getSkill(UniqueMysticismSkills.JINCHURIKI.get());
                // Without the JINCHURIKI skill, neither a cooldown nor a sound is applied.
                if (optional.isEmpty()) return;
                // A mastered skill gets the separate mastered cooldown from CONFIG.
                int cooldown = optional.get().isMastered(owner) ? CONFIG.tailedBeastCloakCooldownMastered : CONFIG.tailedBeastCloakCooldown;
                optional.get().setCoolDown(cooldown, 1);
                entity.method_37908().method_60511(null, owner.method_23317(), owner.method_23318(), owner.method_23321(),
                        TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            }
        }else {
            // Any other holder has the cooldown and sound applied to itself.
            Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(entity).getSkill(UniqueMysticismSkills.JINCHURIKI.get());
            if (optional.isEmpty()) return;
            int cooldown = optional.get().isMastered(entity) ? CONFIG.tailedBeastCloakCooldownMastered : CONFIG.tailedBeastCloakCooldown;
            optional.get().setCoolDown(cooldown, 1);
            entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        }
    }

    public boolean method_5572(class_1309 livingEntity, int mPower) {
        // An UncontrolledJinchurikiEntity skips the energy check entirely.
        if (livingEntity instanceof UncontrolledJinchurikiEntity) return true;
        Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(livingEntity).getSkill(UniqueMysticismSkills.JINCHURIKI.get());
        // A holder without the JINCHURIKI skill also returns true, since there is no skill whose
        // energy can be checked.
        if (optional.isEmpty()) return true;

        if (EnergyHelper.isOutOfEnergy(livingEntity, optional.get(), 1)) {
            // Only players get the chat message; the sound below plays for any holder.
            if (livingEntity instanceof class_1657 player){
                player.method_7353(class_2561.method_43469("tensura.skill.lack_magicule.toggled_off", new Object[]{((ManasSkillInstance)optional.get()).getSkill().getName()}).method_10862(class_2583.field_24360.method_10977(class_124.field_1061)), false);
            }
            livingEntity.method_37908().method_60511(null, livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321(), TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            return false;
        }

        // Returns true otherwise, so the cloak ends only through returning false above or when it
        // expires.
        return true;
    }
}

package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.entity.skill.UncontrolledJinchurikiEntity;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * Gives flat attack, armor and movement-speed bonuses by tier. It checks the Jinchuriki skill's
 * energy once a second and puts that skill on cooldown when the effect ends.
 */
public class TailedBeastCloakEffect extends TensuraMobEffect {
    protected static final UniqueMysticismSkillConfig.Jinchuriki CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Jinchuriki;

    public TailedBeastCloakEffect() {
        super(MobEffectCategory.BENEFICIAL, new Color(255, 130, 0, 255).getRGB());
    }

    protected static final ResourceLocation TAILED_BEAST_CLOAK = ResourceLocation.fromNamespaceAndPath("mysticism", "tailed_beast_cloak");

    @Override
    public void addAttributeModifiers(AttributeMap attributeMap, int mPower) {
        super.addAttributeModifiers(attributeMap, mPower);
        // Negative amplifiers count as 0, and 4 and above all use the top tier. Values are added
        // directly with ADD_VALUE: tier 2 gives +30 damage, +20 armor and +0.12 speed.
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
            default -> {
                bonusDamage = 45.0D;
                bonusArmor = 60.0D;
                bonusMoveSpeed = 0.18d;
            }
        }

        AttributeInstance attackDamage = attributeMap.getInstance(Attributes.ATTACK_DAMAGE);
        if (attackDamage != null) {
            // The old modifier is dropped first so a new tier replaces it under the same id.
            attackDamage.removeModifier(TAILED_BEAST_CLOAK);
            attackDamage.addTransientModifier(new AttributeModifier(TAILED_BEAST_CLOAK, bonusDamage, AttributeModifier.Operation.ADD_VALUE));
        }

        AttributeInstance armor = attributeMap.getInstance(Attributes.ARMOR);
        if (armor != null) {
            armor.removeModifier(TAILED_BEAST_CLOAK);
            armor.addTransientModifier(new AttributeModifier(TAILED_BEAST_CLOAK, bonusArmor, AttributeModifier.Operation.ADD_VALUE));
        }

        AttributeInstance speed = attributeMap.getInstance(Attributes.MOVEMENT_SPEED);
        if (speed != null) {
            speed.removeModifier(TAILED_BEAST_CLOAK);
            speed.addTransientModifier(new AttributeModifier(TAILED_BEAST_CLOAK, bonusMoveSpeed, AttributeModifier.Operation.ADD_VALUE));
        }
    }

    @Override
    public void removeAttributeModifiers(AttributeMap map) {
        // Clears by id, so any tier applied earlier is removed.
        super.removeAttributeModifiers(map);

        AttributeInstance attackDamage = map.getInstance(Attributes.ATTACK_DAMAGE);
        if (attackDamage != null) attackDamage.removeModifier(TAILED_BEAST_CLOAK);

        AttributeInstance armor = map.getInstance(Attributes.ARMOR);
        if (armor != null) armor.removeModifier(TAILED_BEAST_CLOAK);

        AttributeInstance speed = map.getInstance(Attributes.MOVEMENT_SPEED);
        if (speed != null) {
            speed.removeModifier(TAILED_BEAST_CLOAK);
        }
    }

    public boolean shouldApplyEffectTickThisTick(int duration, int mPower) {
        // True only on nonzero multiples of 20 remaining ticks (100, 80, ... 20), so about once
        // per second. The tick at 0 is skipped.
        return (duration % 20 == 0) && (duration != 0);
    }

    @Override
    public void onEffectRemoved(LivingEntity entity, MobEffectInstance mobEffectInstance) {
        // For an uncontrolled Jinchuriki entity, the cooldown and sound go to its owner's skill,
        // at the owner's position. Without an owner, nothing happens.
        if (entity instanceof UncontrolledJinchurikiEntity jinch) {
            LivingEntity owner = jinch.getOwner();
            if (owner != null) {
                Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(owner).getSkill((ManasSkill) UniqueMysticismSkills.JINCHURIKI.get());
                if (optional.isEmpty()) return;
                // Mastered skills use the separate mastered cooldown value.
                int cooldown = optional.get().isMastered(owner) ? CONFIG.tailedBeastCloakCooldownMastered : CONFIG.tailedBeastCloakCooldown;
                optional.get().setCoolDown(cooldown, 1);
                entity.level().playSound(null, owner.getX(), owner.getY(), owner.getZ(),
                        TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            }
        }else {
            // Any other holder cools down its own Jinchuriki skill. Holders without that skill get
            // neither cooldown nor sound.
            Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(entity).getSkill((ManasSkill) UniqueMysticismSkills.JINCHURIKI.get());
            if (optional.isEmpty()) return;
            int cooldown = optional.get().isMastered(entity) ? CONFIG.tailedBeastCloakCooldownMastered : CONFIG.tailedBeastCloakCooldown;
            optional.get().setCoolDown(cooldown, 1);
            entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                    TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        }
    }

    public boolean applyEffectTick(LivingEntity livingEntity, int mPower) {
        // Uncontrolled entities skip the energy check and keep the cloak.
        if (livingEntity instanceof UncontrolledJinchurikiEntity) return true;
        Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(livingEntity).getSkill((ManasSkill) UniqueMysticismSkills.JINCHURIKI.get());
        // A holder without the skill keeps the effect at no cost.
        if (optional.isEmpty()) return true;

        // Running out of energy ends the cloak. Only players see the message, but the sound plays
        // for everyone nearby.
        if (EnergyHelper.isOutOfEnergy(livingEntity, optional.get(), 1)) {
            if (livingEntity instanceof Player player){
                player.displayClientMessage(Component.translatable("tensura.skill.lack_magicule.toggled_off", new Object[]{((ManasSkillInstance)optional.get()).getSkill().getName()}).setStyle(Style.EMPTY.withColor(ChatFormatting.RED)), false);
            }
            livingEntity.level().playSound(null, livingEntity.getX(), livingEntity.getY(), livingEntity.getZ(), TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            livingEntity.removeEffect(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK));
        }

        // Always returns true, so the cloak ends only through removeEffect above or when it
        // expires.
        return true;
    }
}

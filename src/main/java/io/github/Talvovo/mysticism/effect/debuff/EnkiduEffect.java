package io.github.Talvovo.mysticism.effect.debuff;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.manascore.attribute.api.ManasCoreAttributes;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.entity.template.subclass.IFlying;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.awt.Color;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Binding effect that zeroes movement, combat, reach, dodge and regeneration, and keeps its holder
 * from flying.
 */
public class EnkiduEffect extends TensuraMobEffect {

    protected static final ResourceLocation ENKIDU = ResourceLocation.fromNamespaceAndPath("mysticism", "enkidu");

    public EnkiduEffect() {
        super(MobEffectCategory.NEUTRAL, new Color(112, 5, 5).getRGB());

        // ADD_MULTIPLIED_TOTAL with -1.0 multiplies the final value by 1 + (-1.0) = 0, so every
        // listed attribute ends at zero. All modifiers share one id, but each attribute keeps its
        // own modifier set, so they do not clash.
        addAttributeModifier(Attributes.MOVEMENT_SPEED, ENKIDU, -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(Attributes.FLYING_SPEED,ENKIDU, -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(Attributes.ATTACK_DAMAGE,ENKIDU, -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(Attributes.ATTACK_SPEED,ENKIDU, -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(Attributes.JUMP_STRENGTH,ENKIDU, -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(Attributes.BLOCK_INTERACTION_RANGE,ENKIDU, -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(Attributes.JUMP_STRENGTH,ENKIDU, -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(Attributes.FOLLOW_RANGE,ENKIDU, -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(ManasCoreAttributes.SWIM_SPEED_MULTIPLIER,ENKIDU, -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(ManasCoreAttributes.LAVA_SPEED_MULTIPLIER,ENKIDU, -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(ManasCoreAttributes.GLIDE_SPEED_MULTIPLIER,ENKIDU, -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(TensuraAttributes.AUTO_MELEE_DODGE_CHANCE,ENKIDU, -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(TensuraAttributes.AUTO_PROJECTILE_DODGE_CHANCE,ENKIDU, -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(TensuraAttributes.AURA_REGENERATION_MULTIPLIER,ENKIDU, -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER,ENKIDU, -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
}


    /**
     * Runs every 10 ticks on the server only, so any flight restarted in between is cancelled
     * within half a second.
     */
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        Level level = entity.level();
        if (level instanceof ServerLevel) {
            MobEffectInstance effect = entity.getEffect(TensuraMobEffects.getReference(MysticismMobEffects.ENKIDU));
            if (effect == null) {
                return true;
            }
            // Turns off player flight, and onUpdateAbilities sends that to the client. The method
            // returns here, so a player never reaches the IFlying check.
            if (entity instanceof Player player && player.getAbilities().flying) {
                player.getAbilities().flying = false;
                player.onUpdateAbilities();
                return true;
            }
            // Mobs implementing IFlying are grounded through their own flag.
            if (entity instanceof IFlying flying && flying.isFlying()) {
                flying.setFlying(false);
            }
        }
        return true;
    }

    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return duration % 10 == 0; //every 10 ticks
    }
}

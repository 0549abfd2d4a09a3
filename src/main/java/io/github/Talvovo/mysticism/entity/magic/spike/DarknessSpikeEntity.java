package io.github.Talvovo.mysticism.entity.magic.spike;

import io.github.Talvovo.mysticism.registry.entity.MysticismProjectileEntityTypes;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.entity.magic.spike.MagicSpikeEntity;
import io.github.manasmods.tensura.entity.template.subclass.IElementalSpirit;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.NotNull;

/**
 * Spike that deals darkness elemental damage and passes through elemental spirits.
 */
public class DarknessSpikeEntity extends MagicSpikeEntity {
    public DarknessSpikeEntity(EntityType<? extends DarknessSpikeEntity> entityType, Level level) {
        super(entityType, level);
    }

    public DarknessSpikeEntity(Level level, LivingEntity owner) {
        this(MysticismProjectileEntityTypes.DARKNESS_SPIKE.get(), level);
        this.setOwner(owner);
    }

    public ResourceLocation getTexture() {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "textures/entity/darkness_spike.png");
    }

    public ResourceKey<DamageType> getDamageType() {
        return TensuraDamageTypes.DARKNESS_ELEMENTAL;
    }

    @Override
    public boolean canCollideWith(@NotNull Entity entity) {
        // Elemental spirits never collide with this spike; every other entity follows the parent's
        // collision rule.
        return entity instanceof IElementalSpirit ? false : super.canCollideWith(entity);
    }

    public void applyEffect(LivingEntity target) {
        DamageSource damageSource = this.getDamageSource(this.getDamageType(), 0.0F);
        // The upward push of 1.0 on the Y velocity is added only when hurtDouble reports a hit, so
        // a blocked or ignored hit leaves the target's motion alone.
        if (TensuraDamageHelper.hurtDouble(target, damageSource, damage, damageSource, 0.0F)) {
            target.setDeltaMovement(target.getDeltaMovement().add(0.0, 1.0, 0.0));
        }
    }

    /**
     * Spawns two particle bursts and the sound while the entity still exists, and discards it only
     * after that.
     */
    public void onBreak() {
        ParticleOptions particle = new BlockParticleOption(ParticleTypes.BLOCK, Blocks.DRIPSTONE_BLOCK.defaultBlockState());
        TensuraParticleHelper.addServerParticlesAroundSelf(this, particle);
        TensuraParticleHelper.addServerParticlesAroundSelf(this, particle);
        // A null player sends the sound to every nearby listener.
        this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.DRIPSTONE_BLOCK_BREAK, SoundSource.PLAYERS, 1.0F, 1.0F);
        this.discard();
    }
}

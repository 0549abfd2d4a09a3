package io.github.Talvovo.mysticism.entity.skill;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.handler.skill.JinchurikiHandler;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.entity.human.CloneEntity;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.SubordinateHelper;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A clone that holds its owner's camera for a fixed number of ticks, then ends and puts the
 * jinchuriki skill on cooldown.
 */
public class UncontrolledJinchurikiEntity extends CloneEntity {
    public static final UniqueMysticismSkillConfig.Jinchuriki CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Jinchuriki;

    private int remainingLife;

    public UncontrolledJinchurikiEntity(EntityType<? extends UncontrolledJinchurikiEntity> entityType, Level level) {
        super(entityType, level);
        // The config value is in seconds and becomes ticks, e.g. 30 gives 600.
        this.remainingLife = CONFIG.cloakPreControlLifespan * 20;
    }

    public static AttributeSupplier.Builder setAttributes(){
        return Player.createAttributes()
                .add(Attributes.STEP_HEIGHT, 1)
                .add(Attributes.FOLLOW_RANGE, 64);
    }

    public boolean canBeAffected(MobEffectInstance mobEffectInstance) {
        // Only magicule poison is refused; every other effect is accepted without the base class
        // check.
        return !mobEffectInstance.getEffect().equals(TensuraMobEffects.getReference(TensuraMobEffects.MAGICULE_POISON));
    }

    @Override
    public @NotNull SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData) {
        SpawnGroupData superSpawnGroupData = super.finalizeSpawn(level, difficulty, mobSpawnType, spawnGroupData);
        SubordinateHelper.setAggressive(this);
        return superSpawnGroupData;
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putInt("RemainingLife", this.remainingLife);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // Saves without the key keep the full lifespan set in the constructor.
        if (tag.contains("RemainingLife")) {
            this.remainingLife = tag.getInt("RemainingLife");
        }
    }

    @Override
    protected void dropAllDeathLoot(ServerLevel serverLevel, @NotNull DamageSource damageSource) {
        // No loot drops
    }

    @Override
    public void tick() {
        super.tick();

        // Keep owner's camera attached to this entity on server side
        if (!level().isClientSide() && this.getOwner() instanceof ServerPlayer owner) {
            // Checked every tick, so the owner's view is pulled back whenever it moves off this
            // clone.
            if (owner.getCamera() != this) {
                owner.setCamera(this);
            }
        }

        // The countdown runs only on the server; clients never expire the clone themselves.
        if (!level().isClientSide()) {
            this.remainingLife--;
            if (this.remainingLife <= 0){
                this.expireNaturally();
            }
        }
    }

    /**
     * Ends the uncontrolled clone when its countdown expires and puts the jinchuriki skill on cooldown.
     */
    private void expireNaturally() {
        // Without an online server-player owner nothing is discarded, and expiry is tried again on
        // each later tick as the counter keeps falling.
        if (!(this.getOwner() instanceof ServerPlayer owner)) {
            return;
        }
        JinchurikiHandler.restoreGameMode(owner); // Restore gamemode first
        this.discard();
        Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(owner).getSkill((ManasSkill) UniqueMysticismSkills.JINCHURIKI.get());
        // The clone is already gone here; without the skill there is no cooldown, sound or
        // backlash.
        if (optional.isEmpty()) return;
        int cooldown = optional.get().isMastered(owner) ? CONFIG.tailedBeastCloakCooldownMastered : CONFIG.tailedBeastCloakCooldown;
        optional.get().setCoolDown(cooldown, 1);
        owner.level().playSound((Player)null, owner.getX(), owner.getY(), owner.getZ(), TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, (float)1.0F);

        // Backlash effects on the owner
        owner.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 200, 0, false, false, false));
        // 200 ticks is 10 seconds; amplifier 1 is Weakness II, with particles and icon hidden.
        owner.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 200, 1, false, false, false));
    }


}

package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.entity.projectile.TailedBeastBombProjectile;
import io.github.Talvovo.mysticism.entity.skill.UncontrolledJinchurikiEntity;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.entity.human.CloneEntity;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.SubordinateHelper;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class JinchurikiSkill extends Skill {
    public static final UniqueMysticismSkillConfig.Jinchuriki CONFIG = ((UniqueMysticismSkillConfig) ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class)).Jinchuriki;
    private static final ResourceLocation JINCHURIKI = ResourceLocation.fromNamespaceAndPath("mysticism", "jinchuriki");

    public JinchurikiSkill() {
        super(SkillType.UNIQUE);
    }

    @Nullable
    public ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "textures/skill/unique/jinchuriki.png");
    }

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }

    public int nextMode(LivingEntity entity, ManasSkillInstance instance, int currentMode, boolean reverse) {
        return currentMode == 0 ? 1 : 0;
    }

    public int getModes(ManasSkillInstance instance) {
        return 2;
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        String s;
        switch (mode) {
            case 0:
                s = "jinchuriki.tailed_beast_bomb";
                break;
            case 1:
                s = "jinchuriki.tailed_beast_cloak";
                break;
            default:
                s = super.getModeId(instance, mode);
        }

        return s;
    }

    public boolean canIgnoreCoolDown(ManasSkillInstance instance, LivingEntity entity, int mode) {
        // Only the shift-press status check in cloak mode skips the cooldown.
        return mode == 1 && entity.isShiftKeyDown();
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, LivingEntity entity) {
        super.onToggleOn(instance, entity);
        // Half the configured gain goes to magicule gain and half to aura gain, rounded half up.
        // For example, 15 becomes 7.5, which rounds to 8, so each side gets +8.
        int amount = (int)Math.round((double)(instance.isMastered(entity) ? CONFIG.epGainIncreaseMastered : CONFIG.epGainIncrease) / (double)2.0F);
        AttributeInstance mpGain = entity.getAttribute(TensuraAttributes.MAGICULE_GAIN);
        if (mpGain != null) {
            // The modifier is keyed by the JINCHURIKI id, so toggling on again replaces it instead
            // of stacking. onToggleOff removes it by the same id.
            mpGain.addOrReplacePermanentModifier(new AttributeModifier(JINCHURIKI, (double)amount, AttributeModifier.Operation.ADD_VALUE));
        }

        AttributeInstance apGain = entity.getAttribute(TensuraAttributes.AURA_GAIN);
        if (apGain != null) {
            apGain.addOrReplacePermanentModifier(new AttributeModifier(JINCHURIKI, (double)amount, AttributeModifier.Operation.ADD_VALUE));
        }

    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, LivingEntity entity) {
        super.onToggleOff(instance, entity);
        AttributeInstance mpGain = entity.getAttribute(TensuraAttributes.MAGICULE_GAIN);
        if (mpGain != null) {
            mpGain.removeModifier(JINCHURIKI);
        }

        AttributeInstance apGain = entity.getAttribute(TensuraAttributes.AURA_GAIN);
        if (apGain != null) {
            apGain.removeModifier(JINCHURIKI);
        }

    }

    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity entity) {
        // Sub-instances and temporary copies can never be toggled, so they never receive the gain
        // modifiers.
        return instance.getMastery() >= (double)0.0F && !instance.isSubInstance() && !instance.isTemporarySkill();
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyCode, int mode) {
        Level level = entity.level();
        if (mode == 1) {
            // A shift-press only reports the use count and stage, then returns without spawning,
            // toggling or counting a use.
            if (entity.isShiftKeyDown()) {
                if (entity instanceof Player player) {
                    player.playNotifySound((SoundEvent)TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    player.displayClientMessage(Component.translatable("mysticism.skill.mode.jinchuriki.tailed_beast_cloak.check_uses", new Object[]{instance.getOrCreateTag().getInt("Uses")}).withStyle(ChatFormatting.AQUA), false);
                    player.displayClientMessage(Component.translatable("mysticism.skill.mode.jinchuriki.tailed_beast_cloak.current_cloak", new Object[]{getCloakState(instance)}).withStyle(ChatFormatting.AQUA), false);
                }

                return;
            }

            int currentState = instance.getOrCreateTag().getInt("Uses");
            // Below the controlled state the cloak takes over: an uncontrolled clone is spawned and the player spectates it
            if (currentState <= CONFIG.controlledState) {
                IExistence existence = TensuraStorages.getExistenceFrom(entity);
                double MP = EnergyHelper.getMaxMagicule(entity);
                double AP = EnergyHelper.getMaxAura(entity);
                Vec3 location = entity.position();
                UncontrolledJinchurikiEntity jinchuriki = summonJinchurikiClone(instance, entity, entity.level(), MP, existence.getMagicule(), AP, existence.getAura(), location);
                SubordinateHelper.setAggressive(jinchuriki);

                if (entity instanceof ServerPlayer player) {
                    GameType prev = player.gameMode.getGameModeForPlayer();

                    CompoundTag data = instance.getOrCreateTag();
                    // The prior game mode and the clone's UUID are saved before the player is
                    // switched to spectator.
                    data.putInt("PriorGamemode", prev.getId());
                    data.putBoolean("CloakActive", true);
                    data.putUUID("UncontrolledClone", jinchuriki.getUUID());
                    instance.addMasteryPoint(entity);
                    // Uses rises only after the clone was summoned, so the clone's cloak amplifier
                    // reflects the count from before this use.
                    instance.getOrCreateTag().putInt("Uses", instance.getOrCreateTag().getInt("Uses") + 1);
                    instance.markDirty();

                    player.setGameMode(GameType.SPECTATOR);
                    player.setCamera(jinchuriki);
                }

            } else {
                // Outside the takeover range, pressing again removes an active cloak rather than
                // refreshing it.
                if (entity.hasEffect(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK))) {
                    entity.removeEffect(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK));
                } else {
                    level.playSound((Player)null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.ENDER_DRAGON_GROWL, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    applyTailedBeastCloak(instance, entity);
                }
            }
        } else {
            // Any bomb still tracked from an earlier press is discarded first, so each instance
            // charges at most one bomb.
            discardBomb(instance, entity);
            TailedBeastBombProjectile bomb = new TailedBeastBombProjectile(entity.level(), entity);
            // Physics stays off while charging and is switched back on only when the bomb is
            // launched.
            bomb.noPhysics = true;
            bomb.setSpeed(1.0F);
            bomb.setSize(0.4F);
            bomb.setSkill(entity, instance, this, mode);
            bomb.setNoGravity(true);
            bomb.setPos(this.getBombPosition(entity, bomb));
            entity.level().addFreshEntity(bomb);
            CompoundTag data = instance.getOrCreateTag();
            // This stores the runtime entity id, not a UUID, and 0 is used throughout as "no
            // bomb".
            data.putInt("BombID", bomb.getId());
            data.putInt("PowerScale", 0);
            instance.markDirty();
        }

    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, LivingEntity entity, int ticksHeld, int mode) {
        if (mode == 0) {
            Level level = entity.level();
            CompoundTag data = instance.getOrCreateTag();
            if (level.getEntity(data.getInt("BombID")) instanceof TailedBeastBombProjectile bomb) {
                // The age restarts on every held tick, so it only counts up once the key is
                // released.
                bomb.setAge(0);
                bomb.setPos(this.getBombPosition(entity, bomb));
                double ScaleMax = instance.isMastered(entity) ? CONFIG.maxMultiplierMastered : CONFIG.maxMultiplier;
                // Ticks per 0.1 step of power, never below 1. With holdTime 100, power rises 0.1
                // every 10 ticks and reaches 1.0 after 100 ticks.
                int preScale = Math.max(1, (instance.isMastered(entity) ? CONFIG.holdTimeMastered : CONFIG.holdTime) / 10);
                // Skipping tick 0 delays the first step by one interval. Steps stop at ScaleMax ×
                // 10; for example, a multiplier of 5 caps at 50 steps, which is power 5.0.
                if (ticksHeld > 0 && ticksHeld % preScale == 0 && data.getInt("PowerScale") < (int)(ScaleMax * (double)10.0F)) {
                    data.putInt("PowerScale", data.getInt("PowerScale") + 1);
                    instance.markDirty();
                    float power = (float)data.getInt("PowerScale") / 10.0F;
                    // Below 1.0 the bomb only grows in size. Releasing it in that range fizzles in
                    // shootBomb.
                    if (power >= 1.0F) {
                        bomb.setSkill(entity, instance, this, mode, power);
                        // Speed is 0.4 per unit of power, capped at 2.0, which is reached at power
                        // 5.
                        bomb.setSpeed(Math.min(0.4F * power, 2.0F));
                        bomb.setDamage(CONFIG.baseDamage * power);
                        if (power > CONFIG.explosionThreshold) {
                            // The power/10 cast truncates, so radius steps are added only per full
                            // 10 power. For example, power 12.5 adds one step and power 9.9 adds
                            // none.
                            bomb.setBlastRadius(CONFIG.explosionBaseRadius + CONFIG.explosionRadiusPer10Charge * (int)(power / 10.0F));
                            bomb.setExplosionDamage(CONFIG.explosionDamage);
                        }
                    }

                    // Size grows on every step, whether or not the power threshold has been
                    // reached. For example, power 1.0 gives size 0.5.
                    bomb.setSize(0.4F + 0.1F * power);
                }

                TensuraParticleHelper.addServerParticlesAroundSelf(entity, (ParticleOptions)TensuraParticleTypes.PLASMA_FIRE.get(), (double)1.0F);
                if (entity instanceof Player player) {
                    player.displayClientMessage(Component.translatable("tensura.skill.power_scale", new Object[]{(double)data.getInt("PowerScale") / (double)10.0F}).setStyle(Style.EMPTY.withColor(ChatFormatting.DARK_GREEN)), true);
                }

                return true;
            } else {
                // The bomb is no longer found, so the id is cleared and returning false ends the
                // hold.
                data.putInt("BombID", 0);
                instance.markDirty();
                return false;
            }
        } else {
            return false;
        }
    }

    public void onRelease(ManasSkillInstance instance, LivingEntity entity, int ticksHeld, int keyCode, int mode) {
        if (mode == 0) {
            this.shootBomb(instance, entity, mode);
        }

    }

    private Vec3 getBombPosition(LivingEntity entity, TailedBeastBombProjectile bomb) {
        // The offset along the look direction is half the caster's width plus the bomb's width, so
        // the bomb starts outside the caster's hitbox.
        Vec3 look = entity.getLookAngle().scale((double)(entity.getBbWidth() / 2.0F + bomb.getBbWidth()));
        return entity.getEyePosition().add(look);
    }

    private void discardBomb(ManasSkillInstance instance, LivingEntity entity) {
        CompoundTag data = instance.getOrCreateTag();
        Entity old = entity.level().getEntity(data.getInt("BombID"));
        if (old instanceof TailedBeastBombProjectile old_bomb) {
            old_bomb.discard();
        }

        data.putInt("BombID", 0);
        data.putInt("PowerScale", 0);
        instance.markDirty();
    }

    private void shootBomb(ManasSkillInstance instance, LivingEntity entity, int mode) {
        Level level = entity.level();
        CompoundTag data = instance.getOrCreateTag();
        Entity idEntity = level.getEntity(data.getInt("BombID"));
        if (idEntity instanceof TailedBeastBombProjectile bomb) {
            float power = (float)data.getInt("PowerScale") / 10.0F;
            // The scale is zeroed before any branch runs, so every release path leaves PowerScale
            // at 0.
            data.putInt("PowerScale", 0);
            instance.markDirty();
            if (power < 1.0F) {
                bomb.discard();
                data.putInt("BombID", 0);
                level.playSound((Player)null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.EVOKER_CAST_SPELL, TensuraSkill.ABILITY_SOUND, 3.0F, 1.0F);
            } else if (EnergyHelper.isOutOfEnergy(entity, (double)CONFIG.apCostPerCharge * (double)power, (double)CONFIG.mpCostPerCharge * (double)power)) {
                bomb.discard();
                data.putInt("BombID", 0);
                level.playSound((Player)null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.EVOKER_CAST_SPELL, TensuraSkill.ABILITY_SOUND, 3.0F, 1.0F);
            } else {
                entity.swing(InteractionHand.MAIN_HAND, true);
                // Only a bomb charged to at least 2.0 grants a mastery point.
                if (power >= 2.0F) {
                    instance.addMasteryPoint(entity);
                }

                bomb.setSkill(entity, instance, this, mode, power);
                bomb.noPhysics = false;
                data.putInt("BombID", 0);
                bomb.shootFromRot(entity.getLookAngle());
                level.playSound((Player)null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.BLAZE_SHOOT, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            }
        } else {
            // The tracked bomb no longer exists, so only the stale id is cleared.
            data.putInt("BombID", 0);
            instance.markDirty();
        }

    }

    private static String getCloakState(ManasSkillInstance instance) {
        CompoundTag data = instance.getOrCreateTag();
        int Uses = data.getInt("Uses");
        String state;
        // These boundaries must match applyTailedBeastCloak. They need v1Cloak ≤ v2Cloak ≤
        // controlledState ≤ perfectControlledState for every stage to be reachable.
        if (Uses <= CONFIG.v1Cloak) {
            state = "Initial";
        } else if (Uses <= CONFIG.v2Cloak) {
            state = "v1 Cloak";
        } else if (Uses <= CONFIG.controlledState) {
            state = "v2 Cloak";
        } else if (Uses <= CONFIG.perfectControlledState) {
            state = "Controlled State";
        } else {
            state = "Perfect Controlled State";
        }
        return state;
    }

    private static UncontrolledJinchurikiEntity summonJinchurikiClone(ManasSkillInstance instance, LivingEntity owner, Level world, double MP, double currentMP, double AP, double currentAP, Vec3 location) {
        EntityType<UncontrolledJinchurikiEntity> entityType = (EntityType)MysticismSkillEntityTypes.UNCONTROLLED_JINCHURIKI.get();
        UncontrolledJinchurikiEntity jinchuriki = new UncontrolledJinchurikiEntity(entityType, world);
        if (owner instanceof Player) {
            Player player = (Player)owner;
            jinchuriki.tame(player);
        }

        jinchuriki.setSkill(instance);
        jinchuriki.copyStatsAndSkills(owner, CloneEntity.CopySkill.ALL, true);
        // The clone starts at the owner's maximum health, not the owner's current health.
        jinchuriki.setHealth(owner.getMaxHealth());
        EnergyHelper.setMaxMagicule(jinchuriki, MP);
        EnergyHelper.setMaxAura(jinchuriki, AP);
        IExistence existence = TensuraStorages.getExistenceFrom(jinchuriki);
        // Current energy is clamped to the copied maxima, so the clone never starts above its cap.
        existence.setMagicule(Math.min(currentMP, MP));
        existence.setAura(Math.min(currentAP, AP));
        existence.markDirty();
        jinchuriki.copyEquipments(owner);
        jinchuriki.setPos(location);
        CloneEntity.copyRotation(owner, jinchuriki);
        world.addFreshEntity(jinchuriki);
        // This uses the tag's current Uses, read before onPressed increments it.
        applyTailedBeastCloak(instance, jinchuriki);
        // The config value is in seconds and is converted to ticks at 20 per second. For example,
        // 30 gives 600.
        int lifespan = CONFIG.cloakPreControlLifespan * 20;
        if (owner instanceof Player) {
            Player player = (Player)owner;
            // The owner always gets amplifier 0, hidden with no particles or icon. The clone gets
            // the staged amplifier.
            player.addEffect(new MobEffectInstance(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK), lifespan, 0, false, false, false));
        }

        world.playSound((Player)null, owner.getX(), owner.getY(), owner.getZ(), SoundEvents.ENDER_DRAGON_GROWL, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        // The aura particle size is four times the clone's SCALE attribute.
        double g = jinchuriki.getAttributeValue(Attributes.SCALE) * (double)4.0F;
        TensuraParticleHelper.addServerAuraParticles(jinchuriki, TensuraParticleUtils.getBlackAura(0.5F, (float)g, -0.3F), 10, 0.01);
        return jinchuriki;
    }

    public static void applyTailedBeastCloak(ManasSkillInstance instance, LivingEntity jinchuriki) {
        CompoundTag data = instance.getOrCreateTag();
        int Uses = data.getInt("Uses");

        int amplifier;
        // Uses at or below v1Cloak gives amplifier 0, and each later stage adds 1, up to 4 past
        // perfectControlledState.
        if (Uses <= CONFIG.v1Cloak) {
            amplifier = 0;
        } else if (Uses <= CONFIG.v2Cloak) {
            amplifier = 1;
        } else if (Uses <= CONFIG.controlledState) {
            amplifier = 2;
        } else if (Uses <= CONFIG.perfectControlledState) {
            amplifier = 3;
        } else {
            amplifier = 4;
        }

        int lifespan = CONFIG.cloakPreControlLifespan * 20;
        jinchuriki.addEffect(new MobEffectInstance(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK), lifespan, amplifier, false, false, false));
    }
}

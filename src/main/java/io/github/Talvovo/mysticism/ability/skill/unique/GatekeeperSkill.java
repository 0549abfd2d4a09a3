package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.ability.subclass.IWeaponStorage;
import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.entity.skill.EnkiduEntity;
import io.github.Talvovo.mysticism.entity.skill.GateEntity;
import io.github.Talvovo.mysticism.menu.container.WeaponStorageContainer;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.Comparator;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class GatekeeperSkill extends Skill implements IWeaponStorage {
    private static final UniqueMysticismSkillConfig.Gatekeeper CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Gatekeeper;

    public GatekeeperSkill() { super(SkillType.UNIQUE); }
    @Nullable @Override public ResourceLocation getSkillIcon() { return ResourceLocation.fromNamespaceAndPath("mysticism", "textures/skill/unique/gatekeeper.png"); }
    @Override public double getAcquiringMagiculeCost(ManasSkillInstance instance) { return CONFIG.mpAcquirement; }
    @Override public int getModes(ManasSkillInstance instance) { return 3; }

    @Override
    public int nextMode(LivingEntity entity, ManasSkillInstance instance, int mode, boolean reverse) {
        // Cycles 0 -> 1 -> 2 -> 0, or the reverse.
        return reverse ? (mode == 0 ? 2 : mode - 1) : (mode == 2 ? 0 : mode + 1);
    }

    @Override
    public double getMagiculeCost(LivingEntity entity, ManasSkillInstance instance, int mode) {
        // The storehouse mode costs nothing.
        return switch (mode) {
            case 0 -> CONFIG.enkiduCost;
            case 2 -> CONFIG.babylonCost;
            default -> 0.0;
        };
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "gatekeeper.enkidu";
            case 1 -> "gatekeeper.kings_storehouse";
            case 2 -> "gatekeeper.gate_of_babylon";
            default -> super.getModeId(instance, mode);
        };
    }

    @Override public boolean canBeToggled(ManasSkillInstance instance, LivingEntity entity) {
        return false;
    }

    @Override public boolean canTick(ManasSkillInstance instance, LivingEntity entity) {
        return this.isInSlot(entity, instance);
    }

    @Override
    public boolean shouldTriggerReleaseOnHeldInterrupt(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode) {
        // Releasing on interruption only in gate mode makes onRelease clear the gates when the
        // hold is cut short.
        return mode == 2;
    }

    @Override
    public void onTick(ManasSkillInstance instance, LivingEntity living) {
        // Keep the passive luck effect ticking
        living.addEffect(new MobEffectInstance(MobEffects.LUCK, 200, 4, false, false, false));

        CompoundTag tag = instance.getOrCreateTag();
        // On the server this removes gates left behind whenever the gate mode is not active, for
        // example after the owner leaves the mode without a release.
        if (!living.level().isClientSide && !tag.getBoolean("GateActive")) {
            this.cleanupGates(living);
        }
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode) {
        if (!(entity instanceof ServerPlayer player)) return;

        if (mode == 0) { // Enkidu
            LivingEntity target = ObjectSelectionHelper.getTargetingEntity(LivingEntity.class, entity, CONFIG.enkiduRange, 0.75, false, true, false);
            // A miss still puts the mode on cooldown.
            if (target == null) {
                entity.sendSystemMessage(Component.translatable("tensura.targeting.not_targeted").withStyle(ChatFormatting.RED));
                instance.setCoolDown(CONFIG.enkiduCooldown, mode);
                return;
            }

            // Using the skill on a target that already has Enkidu removes it, with no cost and no
            // cooldown.
            if (target.hasEffect(TensuraMobEffects.getReference(MysticismMobEffects.ENKIDU))) {
                target.removeEffect(TensuraMobEffects.getReference(MysticismMobEffects.ENKIDU));
                entity.swing(InteractionHand.MAIN_HAND, true);
                entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(), (SoundEvent) TensuraSoundEvents.DEBUFF_DEACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.FLASH, 1.0);
                TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.COMPOSTER, 1.0);
            } else {
                // Invulnerable players are skipped silently, with no cooldown or cost.
                if (target instanceof Player targetPlayer && targetPlayer.getAbilities().invulnerable) return;
                double cost = this.getMagiculeCost(entity, instance, mode);
                if (EnergyHelper.isOutOfEnergy(entity, 0, cost)) return;

                instance.addMasteryPoint(entity);
                instance.setCoolDown(CONFIG.enkiduCooldown, mode);
                int duration = instance.isMastered(entity) ? CONFIG.enkiduDurationMastered : CONFIG.enkiduDuration;
                // Config durations are in seconds; 20 ticks per second turns 10 into 200 ticks.
                duration *= 20;

                MobEffectInstance enkidu = new MobEffectInstance(TensuraMobEffects.getReference(MysticismMobEffects.ENKIDU), duration, 0, false, false, false);
                TensuraMobEffect.addEffect(target, enkidu, entity, this, mode);
                TensuraDamageHelper.markHurt(target, entity);
                entity.swing(InteractionHand.MAIN_HAND, true);
                
                // Spawn the Enkidu entity on the target
                EnkiduEntity enkiduEntity = new EnkiduEntity(target.level(), target);
                // The entity's lifespan matches the effect duration so both end together.
                enkiduEntity.setLifespan(duration);
                target.level().addFreshEntity(enkiduEntity);

                entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(), (SoundEvent) TensuraSoundEvents.DEBUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            }
        } else if (mode == 1) {
            this.openWeaponStorageMenu(player, instance);
            player.playNotifySound((SoundEvent) TensuraSoundEvents.SPATIAL_STORAGE.get(), TensuraSkill.ABILITY_SOUND, 0.5F, 1.0F);
        } else if (mode == 2) {
            CompoundTag tag = instance.getOrCreateTag();
            tag.putBoolean("GateActive", true);

            // Toggle sub-mode on shift-pressed
            if (entity.isShiftKeyDown()) {
                // Alternates between 0 (Direct Fire) and 1 (Surround Attack).
                int subMode = (tag.getInt("GateSubMode") + 1) % 2;
                tag.putInt("GateSubMode", subMode);
                String msg = subMode == 0 ? "Direct Fire" : "Surround Attack";
                player.sendSystemMessage(Component.literal("Gate Configuration: " + msg).withStyle(ChatFormatting.GOLD));
            }

            this.tickGateSpawning(entity, instance);
        }
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, LivingEntity living, int heldTicks, int mode) {
        if (mode == 2 && !living.level().isClientSide) {
            CompoundTag tag = instance.getOrCreateTag();
            double tickCost = CONFIG.babylonContinousCost;
            // Upkeep is charged once every 20 held ticks, about once per second. Running out ends
            // the hold and clears the gates.
            if (heldTicks % 20 == 0) {
                if (EnergyHelper.isOutOfEnergy(living, 0, tickCost)) {
                    tag.putBoolean("GateActive", false);
                    this.cleanupGates(living);
                    return false;
                }
                EnergyHelper.drainEnergy(living, living, tickCost, false, EnergyHelper.DrainType.MAGICULE, EnergyHelper.GainType.NONE);
            }

            // Re-asserted every held tick so onTick's cleanup does not remove gates while the key
            // is down.
            tag.putBoolean("GateActive", true);
            this.tickGateSpawning(living, instance);
            return true; // Continue casting
        }
        return false;
    }

    @Override
    public void onRelease(ManasSkillInstance instance, LivingEntity entity, int heldTicks, int keyNumber, int mode) {
        if (mode == 2 && !entity.level().isClientSide) {
            instance.getOrCreateTag().putBoolean("GateActive", false);
            this.cleanupGates(entity);
        }
    }

    private void cleanupGates(LivingEntity owner) {
        // Only gates within 40 blocks of the owner are found. Gates farther away are not discarded
        // here.
        List<GateEntity> activeGates = owner.level().getEntitiesOfClass(GateEntity.class, owner.getBoundingBox().inflate(40D), gate -> owner.getUUID().equals(gate.getOwnerUUID()));
        for (GateEntity gate : activeGates) {
            gate.discard();
        }
    }

    private void tickGateSpawning(LivingEntity owner, ManasSkillInstance instance) {
        WeaponStorageContainer container = this.getWeaponStorage(instance, owner.registryAccess(), owner);
        int filledSlots = container.getAllWeapons().size();

        // With an empty storage no gates may exist, so any remaining ones are removed.
        if (filledSlots <= 0) {
            this.cleanupGates(owner);
            return;
        }

        int subMode = instance.getOrCreateTag().getInt("GateSubMode");
        // Surround always uses 4 gates once at least one weapon is stored. Direct Fire uses one
        // gate per weapon, up to 3.
        int targetGateCount = subMode == 0 ? Math.min(filledSlots, 3) : 4; // 0 = Direct Fire (up to 3 units), 1 = Surround Attack (exactly 4 units)

        // 1. Find existing active gates you own
        List<GateEntity> activeGates = owner.level().getEntitiesOfClass(GateEntity.class, owner.getBoundingBox().inflate(40D), gate -> owner.getUUID().equals(gate.getOwnerUUID()));

        // Sorting by entity id gives each gate a fixed slot from tick to tick, so gates keep their
        // positions and trimming removes the newest ones first.
        activeGates.sort(Comparator.comparingInt(Entity::getId));

        // 2. Adjust gate count
        if (activeGates.size() > targetGateCount) {
            for (int i = targetGateCount; i < activeGates.size(); i++) {
                activeGates.get(i).discard();
            }
            activeGates = activeGates.subList(0, targetGateCount);
        }

        while (activeGates.size() < targetGateCount) {
            GateEntity newGate = new GateEntity(MysticismSkillEntityTypes.GATE.get(), owner.level(), owner, instance);
            owner.level().addFreshEntity(newGate);
            activeGates.add(newGate);
        }

        // Re-sort after spawning so the new gates, which get higher ids, fall in behind the
        // existing ones and the existing gates keep their slots.
        activeGates.sort(Comparator.comparingInt(Entity::getId));

        // 3. Spawn & Snap Entity behaviors
        if (subMode == 0) {
            // DIRECT FIRE: Render gates neatly lined up behind the caster
            double spacing = 2.5D;
            for (int i = 0; i < activeGates.size(); i++) {
                GateEntity gate = activeGates.get(i);
                gate.setIsSurround(false);
                // Centers the row on the caster. For 3 gates at 2.5 spacing the offsets are -2.5,
                // 0 and 2.5; for 2 gates they are -1.25 and 1.25.
                double offset = (i - ((activeGates.size() - 1) / 2.0)) * spacing;
                this.snapGateBehind(gate, owner, offset);
            }
        } else {
            // SURROUND ATTACK: Calculate radius around owner target or owner directly
            LivingEntity target = ObjectSelectionHelper.getTargetingEntity(LivingEntity.class, owner, 25.0D, 1.0D, false, true, false);
            LivingEntity centerTarget = target != null ? target : owner;

            double radius = 3.5D;
            // With the usual 4 gates the step is 90 degrees. sin(2 * angle) is then zero at every
            // slot, so all four gates sit 1.5 blocks above the center.
            double angleStep = (2.0 * Math.PI) / activeGates.size();

            for (int i = 0; i < activeGates.size(); i++) {
                GateEntity gate = activeGates.get(i);
                gate.setIsSurround(true);

                double angle = i * angleStep;
                double x = centerTarget.getX() + radius * Math.cos(angle);
                double z = centerTarget.getZ() + radius * Math.sin(angle);
                double y = centerTarget.getY() + 1.5D + (Math.sin(angle * 2.0) * 0.5D); // Floating / oscillating wave

                gate.setPos(x, y, z);

                // FORCE ROTATE: Make gates look directly at centerTarget's eye position
                Vec3 gatePos = gate.position();
                Vec3 targetPos = centerTarget.getEyePosition();
                double dx = targetPos.x - gatePos.x;
                double dy = targetPos.y - gatePos.y;
                double dz = targetPos.z - gatePos.z;
                double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

                // atan2 measures from +X, but Minecraft yaw 0 faces +Z, hence the 90 degree shift.
                // Pitch is negated because negative pitch looks up.
                float yaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
                float pitch = (float) -(Math.atan2(dy, horizontalDistance) * (180.0 / Math.PI));

                gate.setYRot(yaw);
                gate.setXRot(pitch);
                // Setting the previous rotation too stops the gate from interpolating out of its
                // old facing when it is snapped.
                gate.yRotO = yaw;
                gate.xRotO = pitch;
            }
        }
    }

    private void snapGateBehind(GateEntity gate, LivingEntity owner, double sideOffset) {
        float yawRad = owner.getYRot() * ((float) Math.PI / 180F);
        double offset = 1.5; // Standard distance behind player

        // Minecraft faces (-sin yaw, cos yaw), so (+sin, -cos) points behind the owner and (cos,
        // sin) runs sideways. At yaw 0 the gate lands at x + sideOffset, z - 1.5.
        double behindX = owner.getX() + Math.sin(yawRad) * offset + Math.cos(yawRad) * sideOffset;
        double behindZ = owner.getZ() - Math.cos(yawRad) * offset + Math.sin(yawRad) * sideOffset;
        double behindY = owner.getEyeY() - 0.20D;

        gate.setPos(behindX, behindY, behindZ);
        float yaw = owner.getYRot();
        float pitch = owner.getXRot();
        gate.setYRot(yaw);
        gate.setXRot(pitch);
        gate.yRotO = yaw;
        gate.xRotO = pitch;
    }

    @Override
    public WeaponStorageContainer getWeaponStorage(ManasSkillInstance instance, HolderLookup.Provider provider, LivingEntity entity) {
        // Mastery doubles the storage from 10 to 20 slots.
        int size = instance.isMastered(entity) ? 20 : 10;
        WeaponStorageContainer container = new WeaponStorageContainer(size, 1);
        // Type 10 is the NBT compound tag, so each list entry is read as a compound.
        container.fromTag(instance.getOrCreateTag().getList("WeaponStorage", 10), provider);
        return container;
    }
}

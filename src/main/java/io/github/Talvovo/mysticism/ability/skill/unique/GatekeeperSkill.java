/*
 * Implements a three-mode unique skill: mode 0 applies or removes an Enkidu effect and a matching
 * EnkiduEntity on a targeted living entity, mode 1 opens the weapon storage menu, and mode 2 runs
 * a held gate barrage. The skill instance tag holds the shared state: GateActive marks whether the
 * barrage is running, GateSubMode picks the line or ring layout, and WeaponStorage holds the
 * stored items. onPressed and onHeld both call tickGateSpawning, which sizes the owner's
 * GateEntity set from the stored weapon count and then positions each gate. Gates are removed on
 * release, when energy runs out, and by onTick whenever GateActive is false.
 */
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

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class GatekeeperSkill extends Skill implements IWeaponStorage {
    /**
     * Read once when the class loads; every cost, range, cooldown and duration below comes from
     * this object.
     */
    private static final UniqueMysticismSkillConfig.Gatekeeper CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Gatekeeper;

    public GatekeeperSkill() { super(SkillType.UNIQUE); }
    @Nullable @Override public class_2960 getSkillIcon() { return class_2960.method_60655("mysticism", "textures/skill/unique/gatekeeper.png"); }
    @Override public double getAcquiringMagiculeCost(ManasSkillInstance instance) { return CONFIG.mpAcquirement; }
    @Override public int getModes(ManasSkillInstance instance) { return 3; }

    @Override
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        // Cycles forward 0→1→2→0 and in reverse 0→2→1→0, so mode 2 moving forward wraps to 0.
        return reverse ? (mode == 0 ? 2 : mode - 1) : (mode == 2 ? 0 : mode + 1);
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        // Mode 1 and any out-of-range mode cost nothing; mode 2's per-second upkeep is charged
        // separately in onHeld.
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

    @Override public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return false;
    }

    @Override public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        return this.isInSlot(entity, instance);
    }

    @Override
    public boolean shouldTriggerReleaseOnHeldInterrupt(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // Only the barrage mode asks for a release when the hold is interrupted, so onRelease
        // still gets to clear its gates.
        return mode == 2;
    }

    @Override
    public void onTick(ManasSkillInstance instance, class_1309 living) {
        // Keep the passive luck effect ticking
        living.method_6092(new class_1293(class_1294.field_5926, 200, 4, false, false, false));

        // A fresh tag has no GateActive key, which reads as false, so an idle skill removes the
        // owner's gates on every tick where field_9236 is false, catching any gates left after a
        // hold ended.
        class_2487 tag = instance.getOrCreateTag();
        if (!living.method_37908().field_9236 && !tag.method_10577("GateActive")) {
            this.cleanupGates(living);
        }
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // Every mode needs the caster to be a class_3222; any other entity returns here with no
        // effect, cost or cooldown.
        if (!(entity instanceof class_3222 player)) return;

        if (mode == 0) { // Enkidu
            class_1309 target = ObjectSelectionHelper.getTargetingEntity(class_1309.class, entity, CONFIG.enkiduRange, 0.75, false, true, false);
            // A miss still starts the Enkidu cooldown but spends no magicules and gives no
            // mastery.
            if (target == null) {
                entity.method_43496(class_2561.method_43471("tensura.targeting.not_targeted").method_27692(class_124.field_1061));
                instance.setCoolDown(CONFIG.enkiduCooldown, mode);
                return;
            }

            // Pressing on an already bound target releases it instead; this branch spends no
            // energy, grants no mastery point and sets no cooldown.
            if (target.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.ENKIDU))) {
                target.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.ENKIDU));
                entity.method_23667(class_1268.field_5808, true);
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.DEBUFF_DEACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                TensuraParticleHelper.addServerParticlesAroundSelf(target, class_2398.field_17909, 1.0);
                TensuraParticleHelper.addServerParticlesAroundSelf(target, class_2398.field_18306, 1.0);
            } else {
                // Such class_1657 targets are skipped silently, before the energy check, so no
                // cooldown or mastery is applied either.
                if (target instanceof class_1657 targetPlayer && targetPlayer.method_31549().field_7480) return;
                double cost = this.getMagiculeCost(entity, instance, mode);
                // If energy is short the press ends before the mastery point and cooldown are
                // applied.
                if (EnergyHelper.isOutOfEnergy(entity, 0, cost)) return;

                instance.addMasteryPoint(entity);
                instance.setCoolDown(CONFIG.enkiduCooldown, mode);
                int duration = instance.isMastered(entity) ? CONFIG.enkiduDurationMastered : CONFIG.enkiduDuration;
                // Config durations are scaled by 20, so a value of 10 becomes 200; this one number
                // sets both the effect length and the EnkiduEntity lifespan, keeping the two in
                // step.
                duration *= 20;

                class_1293 enkidu = new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.ENKIDU), duration, 0, false, false, false);
                TensuraMobEffect.addEffect(target, enkidu, entity, this, mode);
                TensuraDamageHelper.markHurt(target, entity);
                entity.method_23667(class_1268.field_5808, true);
                
                // Spawn the Enkidu entity on the target
                EnkiduEntity enkiduEntity = new EnkiduEntity(target.method_37908(), target);
                enkiduEntity.setLifespan(duration);
                target.method_37908().method_8649(enkiduEntity);

                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.DEBUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            }
        } else if (mode == 1) {
            this.openWeaponStorageMenu(player, instance);
            player.method_17356(TensuraSoundEvents.SPATIAL_STORAGE.get(), TensuraSkill.ABILITY_SOUND, 0.5F, 1.0F);
        } else if (mode == 2) {
            // The initial press checks the full babylonCost; onHeld handles the upkeep afterwards.
            double cost = this.getMagiculeCost(entity, instance, mode);
            if (EnergyHelper.isOutOfEnergy(entity, 0, cost)) return;

            class_2487 tag = instance.getOrCreateTag();
            tag.method_10556("GateActive", true);

            // Toggle sub-mode on shift-pressed
            if (entity.method_5715()) {
                // A missing GateSubMode reads as 0, so the first toggle gives 1 (Surround Attack)
                // and the next gives (1+1)%2 = 0 again.
                int subMode = (tag.method_10550("GateSubMode") + 1) % 2;
                tag.method_10569("GateSubMode", subMode);
                String msg = subMode == 0 ? "Direct Fire" : "Surround Attack";
                player.method_43496(class_2561.method_43470("Gate Configuration: " + msg).method_27692(class_124.field_1065));
            }

            this.tickGateSpawning(entity, instance);
        }
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 living, int heldTicks, int mode) {
        // Runs only for the barrage mode and only where field_9236 is false; any other case ends
        // the hold by returning false.
        if (mode == 2 && !living.method_37908().field_9236) {
            class_2487 tag = instance.getOrCreateTag();
            double tickCost = CONFIG.babylonContinousCost;
            // Upkeep is charged only when heldTicks is a multiple of 20, e.g. at 20, 40 and 60,
            // not on every tick.
            if (heldTicks % 20 == 0) {
                if (EnergyHelper.isOutOfEnergy(living, 0, tickCost)) {
                    tag.method_10556("GateActive", false);
                    this.cleanupGates(living);
                    // Gates are cleared and GateActive is reset before returning false, so nothing
                    // lingers once casting stops for lack of energy.
                    return false;
                }
                EnergyHelper.drainEnergy(living, living, tickCost, false, EnergyHelper.DrainType.MAGICULE, EnergyHelper.GainType.NONE);
            }

            // Setting the flag on every held tick keeps onTick from removing gates while the key
            // is still held.
            tag.method_10556("GateActive", true);
            this.tickGateSpawning(living, instance);
            return true; // Continue casting
        }
        return false;
    }

    @Override
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        if (mode == 2 && !entity.method_37908().field_9236) {
            instance.getOrCreateTag().method_10556("GateActive", false);
            this.cleanupGates(entity);
        }
    }

    private void cleanupGates(class_1309 owner) {
        // Only gates whose owner UUID matches and that lie inside the owner's box grown by 40 are
        // found; gates farther away are not removed.
        List<GateEntity> activeGates = owner.method_37908().method_8390(GateEntity.class, owner.method_5829().method_1014(40D), gate -> owner.method_5667().equals(gate.getOwnerUUID()));
        for (GateEntity gate : activeGates) {
            gate.method_31472();
        }
    }

    private void tickGateSpawning(class_1309 owner, ManasSkillInstance instance) {
        // The container is rebuilt from the tag on each call, so the gate count follows the
        // current storage contents.
        WeaponStorageContainer container = this.getWeaponStorage(instance, owner.method_56673(), owner);
        int filledSlots = container.getAllWeapons().size();

        // With an empty storage no gates may exist, so any that remain are removed.
        if (filledSlots <= 0) {
            this.cleanupGates(owner);
            return;
        }

        int subMode = instance.getOrCreateTag().method_10550("GateSubMode");
        // Direct Fire with 5 stored weapons gives 3 gates and with 2 weapons gives 2; Surround
        // always uses 4 once at least one weapon is stored.
        int targetGateCount = subMode == 0 ? Math.min(filledSlots, 3) : 4; // 0 = Direct Fire (up to 3 units), 1 = Surround Attack (exactly 4 units)

        // 1. Find existing active gates you own
        List<GateEntity> activeGates = owner.method_37908().method_8390(GateEntity.class, owner.method_5829().method_1014(40D), gate -> owner.method_5667().equals(gate.getOwnerUUID()));

        // Sorting by method_5628 keeps each gate in a stable slot from tick to tick, and it makes
        // the trimmed gates the ones that come last in that order.
        activeGates.sort(Comparator.comparingInt(class_1297::method_5628));

        // 2. Adjust gate count
        if (activeGates.size() > targetGateCount) {
            for (int i = targetGateCount; i < activeGates.size(); i++) {
                activeGates.get(i).method_31472();
            }
            activeGates = activeGates.subList(0, targetGateCount);
        }

        while (activeGates.size() < targetGateCount) {
            // New gates are spawned one at a time until the list matches the target count.
            GateEntity newGate = new GateEntity(MysticismSkillEntityTypes.GATE.get(), owner.method_37908(), owner, instance);
            owner.method_37908().method_8649(newGate);
            activeGates.add(newGate);
        }

        // Sorted again so freshly spawned gates take a consistent slot before they are laid out.
        activeGates.sort(Comparator.comparingInt(class_1297::method_5628));

        // 3. Spawn & Snap Entity behaviors
        if (subMode == 0) {
            // DIRECT FIRE: Render gates neatly lined up behind the caster
            double spacing = 2.5D;
            for (int i = 0; i < activeGates.size(); i++) {
                GateEntity gate = activeGates.get(i);
                gate.setIsSurround(false);
                // Centres the row on the caster: 3 gates get offsets −2.5, 0 and 2.5, and 2 gates
                // get −1.25 and 1.25.
                double offset = (i - ((activeGates.size() - 1) / 2.0)) * spacing;
                this.snapGateBehind(gate, owner, offset);
            }
        } else {
            // SURROUND ATTACK: Calculate radius around owner target or owner directly
            class_1309 target = ObjectSelectionHelper.getTargetingEntity(class_1309.class, owner, 25.0D, 1.0D, false, true, false);
            class_1309 centerTarget = target != null ? target : owner;

            double radius = 3.5D;
            // With 4 gates the step is π/2, placing them at 0°, 90°, 180° and 270° on a circle of
            // radius 3.5, about 1.5 above the centre's method_23318 height.
            double angleStep = (2.0 * Math.PI) / activeGates.size();

            for (int i = 0; i < activeGates.size(); i++) {
                GateEntity gate = activeGates.get(i);
                gate.setIsSurround(true);

                double angle = i * angleStep;
                double x = centerTarget.method_23317() + radius * Math.cos(angle);
                double z = centerTarget.method_23321() + radius * Math.sin(angle);
                double y = centerTarget.method_23318() + 1.5D + (Math.sin(angle * 2.0) * 0.5D); // Floating / oscillating wave

                gate.method_5814(x, y, z);

                // FORCE ROTATE: Make gates look directly at centerTarget's eye position
                class_243 gatePos = gate.method_19538();
                class_243 targetPos = centerTarget.method_33571();
                double dx = targetPos.field_1352 - gatePos.field_1352;
                double dy = targetPos.field_1351 - gatePos.field_1351;
                double dz = targetPos.field_1350 - gatePos.field_1350;
                double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

                // atan2 gives the angle of the direction in degrees and 90 is then subtracted; a
                // target lying straight along +x from a gate (dz = 0) gives a yaw of −90. The
                // pitch is negative when the eye point is above the gate.
                float yaw = (float) (Math.atan2(dz, dx) * (180.0 / Math.PI)) - 90.0F;
                float pitch = (float) -(Math.atan2(dy, horizontalDistance) * (180.0 / Math.PI));

                gate.method_36456(yaw);
                gate.method_36457(pitch);
                gate.field_5982 = yaw;
                gate.field_6004 = pitch;
            }
        }
    }

    private void snapGateBehind(GateEntity gate, class_1309 owner, double sideOffset) {
        // Converts the owner's yaw from degrees to radians for sin and cos.
        float yawRad = owner.method_36454() * ((float) Math.PI / 180F);
        double offset = 1.5; // Standard distance behind player

        // With a yaw of 0 this gives X = x + sideOffset and Z = z − 1.5, so the row sits 1.5
        // behind the owner and spreads sideways across the facing direction.
        double behindX = owner.method_23317() + Math.sin(yawRad) * offset + Math.cos(yawRad) * sideOffset;
        double behindZ = owner.method_23321() - Math.cos(yawRad) * offset + Math.sin(yawRad) * sideOffset;
        // Height follows the owner's method_23320 value, lowered by 0.2.
        double behindY = owner.method_23320() - 0.20D;

        gate.method_5814(behindX, behindY, behindZ);
        // Each gate copies the owner's yaw and pitch, so the row faces the same way as the caster.
        float yaw = owner.method_36454();
        float pitch = owner.method_36455();
        gate.method_36456(yaw);
        gate.method_36457(pitch);
        gate.field_5982 = yaw;
        gate.field_6004 = pitch;
    }

    @Override
    public WeaponStorageContainer getWeaponStorage(ManasSkillInstance instance, class_7225.class_7874 provider, class_1309 entity) {
        // Mastery doubles the slots from 10 to 20. A new container is loaded from the tag on each
        // call, and changes made to it are not written back here.
        int size = instance.isMastered(entity) ? 20 : 10;
        WeaponStorageContainer container = new WeaponStorageContainer(size, 1);
        container.method_7659(instance.getOrCreateTag().method_10554("WeaponStorage", 10), provider);
        return container;
    }
}

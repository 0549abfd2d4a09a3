/*
 * Implements a two-mode unique skill: mode 0 charges and fires a bomb projectile, and mode 1
 * applies or toggles a cloak effect whose stage grows with a Uses counter. The skill instance's
 * tag is the state shared across calls. BombID and PowerScale link onPressed, onHeld and onRelease
 * for one charge, while Uses, CloakActive, PriorGamemode and UncontrolledClone record cloak
 * progress. A bomb follows a fixed order: a press spawns a held projectile, holding grows
 * PowerScale at fixed intervals, and release fires or discards it. Toggling the skill on adds
 * matching magicule and aura gain modifiers under one identifier, and toggling it off removes
 * them.
 */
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

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class JinchurikiSkill extends Skill {
    /**
     * Loaded once when the class loads. The cloak thresholds v1Cloak, v2Cloak, controlledState and
     * perfectControlledState are tested in that order with <=, so they only make sense in
     * ascending order.
     */
    public static final UniqueMysticismSkillConfig.Jinchuriki CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Jinchuriki;
    /**
     * One identifier is used for both gain modifiers, so onToggleOff removes by this key exactly
     * what onToggleOn added.
     */
    private static final class_2960 JINCHURIKI = class_2960.method_60655("mysticism", "jinchuriki");

    public JinchurikiSkill() {
        super(SkillType.UNIQUE);
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/jinchuriki.png");
    }

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }

    /**
     * Any mode other than 0 maps to 0, so the cycle is 0 -> 1 -> 0 and reverse has no effect.
     */
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int currentMode, boolean reverse) {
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
            // Modes outside 0 and 1 fall back to the parent's id.
            default:
                s = super.getModeId(instance, mode);
        }

        return s;
    }

    /**
     * Only a sneaking press in cloak mode may ignore cooldown, and that press only prints status.
     */
    public boolean canIgnoreCoolDown(ManasSkillInstance instance, class_1309 entity, int mode) {
        return mode == 1 && entity.method_5715();
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        super.onToggleOn(instance, entity);
        // The configured gain is halved and rounded half up. For example, a configured 25 gives
        // round(12.5) = 13, which is added to both magicule gain and aura gain.
        int amount = (int)Math.round((double)(instance.isMastered(entity) ? CONFIG.epGainIncreaseMastered : CONFIG.epGainIncrease) / (double)2.0F);
        // Null checks cover entities that lack the attribute.
        class_1324 mpGain = entity.method_5996(TensuraAttributes.MAGICULE_GAIN);
        if (mpGain != null) {
            mpGain.method_61163(new class_1322(JINCHURIKI, (double)amount, class_1322.class_1323.field_6328));
        }

        class_1324 apGain = entity.method_5996(TensuraAttributes.AURA_GAIN);
        if (apGain != null) {
            apGain.method_61163(new class_1322(JINCHURIKI, (double)amount, class_1322.class_1323.field_6328));
        }

    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        super.onToggleOff(instance, entity);
        // Removal is by identifier, so it is harmless if no modifier was added.
        class_1324 mpGain = entity.method_5996(TensuraAttributes.MAGICULE_GAIN);
        if (mpGain != null) {
            mpGain.method_6200(JINCHURIKI);
        }

        class_1324 apGain = entity.method_5996(TensuraAttributes.AURA_GAIN);
        if (apGain != null) {
            apGain.method_6200(JINCHURIKI);
        }

    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        // Sub-instances and temporary skills can never be toggled, whatever their mastery.
        return instance.getMastery() >= (double)0.0F && !instance.isSubInstance() && !instance.isTemporarySkill();
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyCode, int mode) {
        class_1937 level = entity.method_37908();
        if (mode == 1) {
            // A sneaking press only reports the Uses count and the stage name from getCloakState
            // to a player, then returns without changing any state.
            if (entity.method_5715()) {
                if (entity instanceof class_1657 player) {
                    player.method_17356(TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    player.method_7353(class_2561.method_43469("mysticism.skill.mode.jinchuriki.tailed_beast_cloak.check_uses", new Object[]{instance.getOrCreateTag().method_10550("Uses")}).method_27692(class_124.field_1075), false);
                    player.method_7353(class_2561.method_43469("mysticism.skill.mode.jinchuriki.tailed_beast_cloak.current_cloak", new Object[]{getCloakState(instance)}).method_27692(class_124.field_1075), false);
                }

                return;
            }

            // A missing Uses key reads as 0, which is the lowest stage.
            int currentState = instance.getOrCreateTag().method_10550("Uses");
            // Below the controlled state the cloak takes over: an uncontrolled clone is spawned and the player spectates it
            if (currentState <= CONFIG.controlledState) {
                // The owner's max and current magicule and aura are read before summoning, so the
                // clone starts with the same pools.
                IExistence existence = TensuraStorages.getExistenceFrom(entity);
                double MP = EnergyHelper.getMaxMagicule(entity);
                double AP = EnergyHelper.getMaxAura(entity);
                class_243 location = entity.method_19538();
                UncontrolledJinchurikiEntity jinchuriki = summonJinchurikiClone(instance, entity, entity.method_37908(), MP, existence.getMagicule(), AP, existence.getAura(), location);
                SubordinateHelper.setAggressive(jinchuriki);

                // Only for a server player are the prior game mode, clone UUID, mastery point and
                // Uses increment recorded.
                if (entity instanceof class_3222 player) {
                    class_1934 prev = player.field_13974.method_14257();

                    class_2487 data = instance.getOrCreateTag();
                    data.method_10569("PriorGamemode", prev.method_8379());
                    data.method_10556("CloakActive", true);
                    data.method_25927("UncontrolledClone", jinchuriki.method_5667());
                    instance.addMasteryPoint(entity);
                    // Uses grows by one per uncontrolled activation. For example, with
                    // controlledState 10, presses at Uses 0 through 10 spawn clones, and from Uses
                    // 11 on the press takes the toggle branch below.
                    instance.getOrCreateTag().method_10569("Uses", instance.getOrCreateTag().method_10550("Uses") + 1);
                    instance.markDirty();

                    // The game mode is switched first, then the camera is set to the clone, so the
                    // player views through the clone.
                    player.method_7336(class_1934.field_9219);
                    player.method_14224(jinchuriki);
                }

            } else {
                // Past the controlled threshold the press toggles: it removes the effect if
                // present, otherwise it plays a sound and applies the stage's cloak.
                if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK))) {
                    entity.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK));
                } else {
                    level.method_43128((class_1657)null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_14671, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    applyTailedBeastCloak(instance, entity);
                }
            }
        } else {
            // Any earlier bomb is discarded first, so an instance holds at most one bomb at a
            // time.
            discardBomb(instance, entity);
            TailedBeastBombProjectile bomb = new TailedBeastBombProjectile(entity.method_37908(), entity);
            // This flag stays true while the bomb is held and is cleared in shootBomb at release.
            bomb.field_5960 = true;
            bomb.setSpeed(1.0F);
            bomb.setSize(0.4F);
            bomb.setSkill(entity, instance, this, mode);
            bomb.method_5875(true);
            bomb.method_33574(this.getBombPosition(entity, bomb));
            entity.method_37908().method_8649(bomb);
            class_2487 data = instance.getOrCreateTag();
            // The entity id is how onHeld and shootBomb find this bomb again. PowerScale counts
            // tenths of power, starting at 0.
            data.method_10569("BombID", bomb.method_5628());
            data.method_10569("PowerScale", 0);
            instance.markDirty();
        }

    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int ticksHeld, int mode) {
        if (mode == 0) {
            class_1937 level = entity.method_37908();
            class_2487 data = instance.getOrCreateTag();
            // If the id no longer resolves to a bomb, the id is cleared and false is returned,
            // which ends this hold.
            if (level.method_8469(data.method_10550("BombID")) instanceof TailedBeastBombProjectile bomb) {
                // The age is reset on every held tick, so the bomb's age only counts from release.
                bomb.setAge(0);
                bomb.method_33574(this.getBombPosition(entity, bomb));
                double ScaleMax = instance.isMastered(entity) ? CONFIG.maxMultiplierMastered : CONFIG.maxMultiplier;
                // The configured hold time is split into ten steps of at least one tick. For
                // example, holdTime 40 gives +1 every 4 ticks, so power 1.0 needs 40 ticks. With
                // maxMultiplier 5 the count stops at PowerScale 50, which is power 5.0.
                int preScale = Math.max(1, (instance.isMastered(entity) ? CONFIG.holdTimeMastered : CONFIG.holdTime) / 10);
                if (ticksHeld > 0 && ticksHeld % preScale == 0 && data.method_10550("PowerScale") < (int)(ScaleMax * (double)10.0F)) {
                    data.method_10569("PowerScale", data.method_10550("PowerScale") + 1);
                    instance.markDirty();
                    float power = (float)data.method_10550("PowerScale") / 10.0F;
                    // Below power 1.0 only the size grows, and speed and damage are left
                    // unchanged.
                    if (power >= 1.0F) {
                        bomb.setSkill(entity, instance, this, mode, power);
                        // Speed is 0.4 per unit of power, capped at 2.0, so the cap is reached at
                        // power 5.
                        bomb.setSpeed(Math.min(0.4F * power, 2.0F));
                        bomb.setDamage(CONFIG.baseDamage * power);
                        if (power > CONFIG.explosionThreshold) {
                            // (int)(power / 10) counts whole tens of power, so the per-10 bonus
                            // only starts at power 10. For example, power 15 gives the base radius
                            // plus one step.
                            bomb.setBlastRadius(CONFIG.explosionBaseRadius + CONFIG.explosionRadiusPer10Charge * (int)(power / 10.0F));
                            bomb.setExplosionDamage(CONFIG.explosionDamage);
                        }
                    }

                    // Size rises 0.1 per unit of power. For example, power 2.5 gives 0.65.
                    bomb.setSize(0.4F + 0.1F * power);
                }

                TensuraParticleHelper.addServerParticlesAroundSelf(entity, (class_2394)TensuraParticleTypes.PLASMA_FIRE.get(), (double)1.0F);
                if (entity instanceof class_1657 player) {
                    // The true argument sends the PowerScale / 10 readout as an overlay message.
                    player.method_7353(class_2561.method_43469("tensura.skill.power_scale", new Object[]{(double)data.method_10550("PowerScale") / (double)10.0F}).method_10862(class_2583.field_24360.method_10977(class_124.field_1077)), true);
                }

                return true;
            } else {
                data.method_10569("BombID", 0);
                instance.markDirty();
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Only the bomb mode reacts to release.
     */
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int ticksHeld, int keyCode, int mode) {
        if (mode == 0) {
            this.shootBomb(instance, entity, mode);
        }

    }

    private class_243 getBombPosition(class_1309 entity, TailedBeastBombProjectile bomb) {
        // The offset runs along the look vector for half the entity's width plus the bomb's width.
        // Measured from the eye position, this places the bomb just in front of the face.
        class_243 look = entity.method_5720().method_1021((double)(entity.method_17681() / 2.0F + bomb.method_17681()));
        return entity.method_33571().method_1019(look);
    }

    private void discardBomb(ManasSkillInstance instance, class_1309 entity) {
        class_2487 data = instance.getOrCreateTag();
        // The instanceof check means only a bomb entity with this id is removed.
        class_1297 old = entity.method_37908().method_8469(data.method_10550("BombID"));
        if (old instanceof TailedBeastBombProjectile old_bomb) {
            old_bomb.method_31472();
        }

        // Both keys are reset even when no bomb was found.
        data.method_10569("BombID", 0);
        data.method_10569("PowerScale", 0);
        instance.markDirty();
    }

    private void shootBomb(ManasSkillInstance instance, class_1309 entity, int mode) {
        class_1937 level = entity.method_37908();
        class_2487 data = instance.getOrCreateTag();
        class_1297 idEntity = level.method_8469(data.method_10550("BombID"));
        if (idEntity instanceof TailedBeastBombProjectile bomb) {
            // Power is read, then PowerScale is reset before branching, so every release path
            // clears the charge.
            float power = (float)data.method_10550("PowerScale") / 10.0F;
            data.method_10569("PowerScale", 0);
            instance.markDirty();
            // Releasing before ten steps removes the bomb and plays a fizzle sound.
            if (power < 1.0F) {
                bomb.method_31472();
                data.method_10569("BombID", 0);
                level.method_43128((class_1657)null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_14782, TensuraSkill.ABILITY_SOUND, 3.0F, 1.0F);
            } else if (EnergyHelper.isOutOfEnergy(entity, (double)CONFIG.apCostPerCharge * (double)power, (double)CONFIG.mpCostPerCharge * (double)power)) {
                bomb.method_31472();
                data.method_10569("BombID", 0);
                level.method_43128((class_1657)null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_14782, TensuraSkill.ABILITY_SOUND, 3.0F, 1.0F);
            } else {
                entity.method_23667(class_1268.field_5808, true);
                // A mastery point is only granted at power 2.0 or more.
                if (power >= 2.0F) {
                    instance.addMasteryPoint(entity);
                }

                // The final power is set, the held flag is cleared and BombID is reset before
                // firing, so no later onHeld can grab the flying bomb.
                bomb.setSkill(entity, instance, this, mode, power);
                bomb.field_5960 = false;
                data.method_10569("BombID", 0);
                bomb.shootFromRot(entity.method_5720());
                level.method_43128((class_1657)null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_14970, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            }
        } else {
            // With no bomb found, only the stale id is cleared.
            data.method_10569("BombID", 0);
            instance.markDirty();
        }

    }

    /**
     * Uses the same thresholds, in the same order, as applyTailedBeastCloak, so each name matches
     * an amplifier from 0 to 4. Changing one method means changing the other.
     */
    private static String getCloakState(ManasSkillInstance instance) {
        class_2487 data = instance.getOrCreateTag();
        int Uses = data.method_10550("Uses");
        String state;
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

    private static UncontrolledJinchurikiEntity summonJinchurikiClone(ManasSkillInstance instance, class_1309 owner, class_1937 world, double MP, double currentMP, double AP, double currentAP, class_243 location) {
        // The clone gets its owner, skill and copied stats, and its health is set to the owner's
        // max. Its energy pools are then set, and it is spawned before the cloak effect is applied
        // to it.
        class_1299<UncontrolledJinchurikiEntity> entityType = (class_1299)MysticismSkillEntityTypes.UNCONTROLLED_JINCHURIKI.get();
        UncontrolledJinchurikiEntity jinchuriki = new UncontrolledJinchurikiEntity(entityType, world);
        if (owner instanceof class_1657) {
            class_1657 player = (class_1657)owner;
            jinchuriki.method_6170(player);
        }

        jinchuriki.setSkill(instance);
        jinchuriki.copyStatsAndSkills(owner, CloneEntity.CopySkill.ALL, true);
        jinchuriki.method_6033(owner.method_6063());
        EnergyHelper.setMaxMagicule(jinchuriki, MP);
        EnergyHelper.setMaxAura(jinchuriki, AP);
        IExistence existence = TensuraStorages.getExistenceFrom(jinchuriki);
        // Current energy is clamped to the new maximum.
        existence.setMagicule(Math.min(currentMP, MP));
        existence.setAura(Math.min(currentAP, AP));
        existence.markDirty();
        jinchuriki.copyEquipments(owner);
        jinchuriki.method_33574(location);
        CloneEntity.copyRotation(owner, jinchuriki);
        world.method_8649(jinchuriki);
        applyTailedBeastCloak(instance, jinchuriki);
        // The config value is scaled by 20 to give ticks.
        int lifespan = CONFIG.cloakPreControlLifespan * 20;
        if (owner instanceof class_1657) {
            class_1657 player = (class_1657)owner;
            // A player owner also gets the cloak effect for the same duration, but at amplifier 0
            // rather than the clone's stage amplifier.
            player.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK), lifespan, 0, false, false, false));
        }

        world.method_43128((class_1657)null, owner.method_23317(), owner.method_23318(), owner.method_23321(), class_3417.field_14671, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        // The particle size parameter is an attribute value of the clone multiplied by 4.
        double g = jinchuriki.method_45325(class_5134.field_47760) * (double)4.0F;
        TensuraParticleHelper.addServerAuraParticles(jinchuriki, TensuraParticleUtils.getBlackAura(0.5F, (float)g, -0.3F), 10, 0.01);
        return jinchuriki;
    }

    /**
     * Used both on a freshly spawned clone and, past the controlled threshold, directly on the
     * owner.
     */
    public static void applyTailedBeastCloak(ManasSkillInstance instance, class_1309 jinchuriki) {
        class_2487 data = instance.getOrCreateTag();
        int Uses = data.method_10550("Uses");

        int amplifier;
        // Amplifier = stage index. For example, with v1Cloak 2 and v2Cloak 5, Uses 3 gives
        // amplifier 1.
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

        // The duration is the same for every stage. Only the amplifier changes.
        int lifespan = CONFIG.cloakPreControlLifespan * 20;
        jinchuriki.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK), lifespan, amplifier, false, false, false));
    }
}

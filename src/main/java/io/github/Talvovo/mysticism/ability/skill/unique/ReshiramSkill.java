/*
 * Implements a unique fire skill with four modes in a fixed cycle: Blue Flare, Fusion Flare,
 * Draconic Meteor and Flamethrower. The first three fire a projectile on press once an energy
 * check passes, then give a mastery point and set that mode's cooldown. Flamethrower spawns breath
 * on each held tick and gets its cooldown when the key is released. Toggling on adds a flame boost
 * attribute modifier under a fixed id, and toggling off removes it with the same id and amount.
 * Acquisition needs Zekrom or Kyurem held and mastered, two item statistics above configured
 * counts, and enough combined maximum aura and magicules.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.entity.projectile.BlueFlareProjectile;
import io.github.Talvovo.mysticism.entity.projectile.DraconicMeteorProjectile;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.impl.TickingSkill;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.entity.magic.breath.BreathEntity;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.entity.MiscEntityTypes;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.AttributeHelper;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;

import org.jetbrains.annotations.Nullable;

public class ReshiramSkill extends Skill {
    protected static final UniqueMysticismSkillConfig.Reshiram CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Reshiram;
    /**
     * A fixed id, so onToggleOn and onToggleOff refer to the same attribute modifier.
     */
    protected static final class_2960 RESHIRAM = class_2960.method_60655("mysticism", "reshiram");
    public ReshiramSkill() {
        super(Skill.SkillType.UNIQUE);
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/reshiram.png");
    }

    public int getModes(ManasSkillInstance instance) {
        // Indices 0 to 3 match getModeId, getMagiculeCost, nextMode and onPressed.
        return 4;
    }

    public double getDefaultAcquiringMagiculeCost() {
        return CONFIG.mpAcquirement;
    }

    @Override
    public boolean checkAcquiringRequirement(class_1657 entity, double newEP) {
        // When this config flag is off, the skill can never be acquired this way.
        if (!CONFIG.canAcquireWithOtherSkills) return false;

        // Only server players are checked, because the statistics below are read from the server
        // player; any other entity fails.
        if (entity instanceof class_3222 player) {
            // Check for skill possession and mastery
            boolean hasZekrom = SkillUtils.hasSkillFully(player, UniqueMysticismSkills.ZEKROM.get());
            boolean hasKyurem = SkillUtils.hasSkillFully(player, UniqueMysticismSkills.KYUREM.get());
            boolean hasReshiram = SkillUtils.hasSkillFully(player, UniqueMysticismSkills.RESHIRAM.get());

            boolean isZekromMastered = SkillUtils.isSkillMastered(player, UniqueMysticismSkills.ZEKROM.get());
            boolean isKyuremMastered = SkillUtils.isSkillMastered(player, UniqueMysticismSkills.KYUREM.get());

            // A player who already has Reshiram cannot learn it again, and either Zekrom or Kyurem
            // must be fully held and mastered.
            boolean canLearnSkill = !hasReshiram && ((hasZekrom && isZekromMastered) || (hasKyurem && isKyuremMastered));

            // Essence requirements
            boolean hasEnoughFlameEssence = player.method_14248()
                    .method_15025(class_3468.field_15372.method_14956(MysticismMobDropItems.FLAME_ESSENCE.get())) >= CONFIG.blazeEssenceAmount;

            boolean hasEnoughDragonEssence = player.method_14248()
                    .method_15025(class_3468.field_15372.method_14956(TensuraMobDropItems.DRAGON_ESSENCE.get())) >= CONFIG.dragonEssenceAmount;

            // EP requirement (Aura + Magicule)
            boolean hasEnoughEP = (entity.method_45325(TensuraAttributes.MAX_AURA)
                    + entity.method_45325(TensuraAttributes.MAX_MAGICULE)) >= CONFIG.epRequirement;

            return canLearnSkill && hasEnoughFlameEssence && hasEnoughDragonEssence && hasEnoughEP;
        } else return false;
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "reshiram.blue_flare";
            case 1 -> "reshiram.fusion_flare";
            case 2 -> "reshiram.draconic_meteor";
            case 3 -> "reshiram.flamethrower";
            default -> super.getModeId(instance, mode);
        };
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> CONFIG.blueFlareMPCost;
            case 1 -> CONFIG.fusionFlareMPCost;
            case 2 -> CONFIG.draconicMeteorMPCost;
            case 3 -> CONFIG.flamethrowerMPCost;
            // Any unknown mode costs nothing.
            default -> 0;
        };
    }

    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        // The four modes wrap around: going back from 0 gives 3, and going forward from 3 gives 0.
        if (reverse) return (mode == 0) ? 3 : mode - 1;
        else return (mode == 3) ? 0 : mode + 1;
    }


    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        // Toggling is allowed whenever mastery is zero or higher.
        return instance.getMastery() >= 0;
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        // A flat addition of flameBoostAmount to FLAME_BOOST under the RESHIRAM id.
        AttributeHelper.addPermanentAttribute(entity, TensuraAttributes.FLAME_BOOST, RESHIRAM, CONFIG.flameBoostAmount, class_1322.class_1323.field_6328);
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        // Passes the same id and amount as onToggleOn.
        AttributeHelper.removeAttributeIfCorrect(entity, TensuraAttributes.FLAME_BOOST, RESHIRAM, CONFIG.flameBoostAmount);
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        switch (mode) {
            case 0 -> { // Blue Flare
                // The projectile, sound, mastery point and cooldown all happen only when the
                // energy check passes; otherwise the press does nothing.
                if (!EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
                    BlueFlareProjectile projectile = new BlueFlareProjectile(entity.method_37908(), entity);
                    projectile.setDamage(CONFIG.blueFlareDamage);
                    projectile.setSpeed(1.5F);
                    projectile.setAreaLife(100);
                    projectile.setAreaRadius(CONFIG.blueFlareRadius);
                    projectile.setSkill(entity, instance, this, mode);
                    projectile.setPosAndShoot(entity);
                    entity.method_37908().method_8649(projectile);
                    entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.CAST_FIRE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    instance.addMasteryPoint(entity);
                    instance.setCoolDown(instance.isMastered(entity) ? CONFIG.blueFlareCooldownMastered : CONFIG.blueFlareCooldown, mode);
                }
            }
            case 1 -> { //Fusion Flare
                // Having Zekrom in the active preset changes this mode's energy check and is
                // passed on to the projectile.
                boolean hasZekrom = TensuraStorages.getAbilityFrom(entity).isAbilityInActivePreset(UniqueMysticismSkills.ZEKROM.get());
                // With Zekrom, the energy check uses fusionFlareZekromMPCostBoost as its
                // multiplier; without it, the multiplier is 1.
                if (!EnergyHelper.isOutOfEnergy(entity, instance, mode, hasZekrom ? (float) CONFIG.fusionFlareZekromMPCostBoost : 1)) {
                    BlueFlareProjectile projectile = new BlueFlareProjectile(entity.method_37908(), entity);
                    projectile.setDamage(CONFIG.fusionFlareDamage);
                    // Faster than Blue Flare (2.5 against 1.5), and the only mode here that sets
                    // attract.
                    projectile.setSpeed(2.5F);
                    projectile.setAreaLife(100);
                    projectile.setAreaRadius(CONFIG.fusionFlareRadius);
                    projectile.setSkill(entity, instance, this, mode);
                    projectile.setAttract(true);
                    projectile.setHasZekrom(hasZekrom);
                    projectile.setPosAndShoot(entity);
                    entity.method_37908().method_8649(projectile);
                    entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.CAST_FIRE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    instance.addMasteryPoint(entity);
                    // Unlike Blue Flare, there is no separate cooldown for the mastered skill.
                    instance.setCoolDown(CONFIG.fusionFlareCooldown, mode);
                }
            }
            case 2 -> { // Draconic Meteor
                if (!EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
                    DraconicMeteorProjectile projectile = new DraconicMeteorProjectile(entity.method_37908(), entity);
                    projectile.setDamage(CONFIG.draconicMeteorDamage);
                    projectile.setSkill(entity, instance, this, mode);
                    projectile.setSpeed(1F);
                    projectile.setExplosionRadius(CONFIG.draconicMeteorExplosionRadius);
                    projectile.setPosAndShoot(entity);
                    projectile.setKnockForce(CONFIG.draconicMeteorKnockbackForce);
                    entity.method_37908().method_8649(projectile);
                    // Uses a vanilla sound event, where the two flare modes use the Tensura
                    // cast-fire sound.
                    entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_14934, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    instance.addMasteryPoint(entity);
                    instance.setCoolDown(CONFIG.draconicMeteorCooldown, mode);
                }
            }
            case 3 -> {
                // A Flamethrower press only resets the BreathEntity counter in the tag; the breath
                // itself is handled in onHeld.
                instance.getOrCreateTag().method_10569("BreathEntity", 0);
                instance.markDirty();
            }
        }
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 living, int heldTicks, int mode) {
        if (mode == 3) {
            // Energy is checked on held ticks 0, 20, 40 and so on; running out returns false,
            // which ends the breath.
            if (heldTicks % 20 == 0 && EnergyHelper.isOutOfEnergy(living, instance, mode)) return false;

            // A mastery point is added every masteryHoldTick held ticks, never on tick 0.
            if (heldTicks % BASE_CONFIG.Mastery.masteryHoldTick == 0 && heldTicks > 0) {
                instance.addMasteryPoint(living);
            }

            // Spawns breath on every held tick that gets this far, using flamethrowerDamage.
            BreathEntity.spawnBreathEntity(MiscEntityTypes.FLAME_BREATH.get(), living, instance, CONFIG.flamethrowerDamage, this, mode);
            return true;
        }
        return false;
    }

    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        // The Flamethrower cooldown is applied only if the skill is still ticking in mode 3 for
        // this entity when the key is released.
        if (mode == 3 && TickingSkill.isTickingSkill(entity, this, 3)) {
            instance.setCoolDown(CONFIG.flamethrowerCooldown, mode);
        }
    }
}

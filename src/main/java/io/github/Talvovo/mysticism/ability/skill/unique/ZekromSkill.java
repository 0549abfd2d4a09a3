/*
 * Implements a unique lightning skill with four modes, which the user cycles through and uses by
 * pressing, holding or releasing the skill key. Acquiring it depends on a config switch, full
 * ownership and mastery of one of two related skills, two item statistics, and combined maximum
 * aura and magicule. Toggling it on adds a lightning-boost attribute modifier under the shared
 * ZEKROM id, and toggling it off removes it. Modes 0 and 3 summon a bolt on press. Mode 1 charges
 * while held and teleports along a damaging path on release, and mode 2 spawns breath while held
 * and sets its cooldown on release.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.entity.MysticismProjectileEntityTypes;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.impl.TickingSkill;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.data.TensuraBlockTags;
import io.github.manasmods.tensura.entity.magic.breath.BreathEntity;
import io.github.manasmods.tensura.entity.magic.lightning.LightningBolt;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.AttributeHelper;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5134;
import net.minecraft.class_8111;

import org.jetbrains.annotations.Nullable;

public class ZekromSkill extends Skill {
    /**
     * Read once when the class loads and shared by every method here for costs, damage, ranges,
     * cooldowns and acquisition thresholds.
     */
    protected static final UniqueMysticismSkillConfig.Zekrom
        CONFIG=ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Zekrom;
    /**
     * Used as the identifier for both the lightning-boost modifier and the held view-zoom
     * modifier, so each one can later be removed by this same id.
     */
    protected static final class_2960 ZEKROM =class_2960.method_60655("mysticism","zekrom");

    public ZekromSkill(){super(SkillType.UNIQUE);}

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism","textures/skill/unique/zekrom.png");
    }

    /**
     * Mode indices 0 to 3 are the only ones the switches below handle; nextMode wraps within this
     * range.
     */
    public int getModes(ManasSkillInstance instance) {
        return 4;
    }

    /*
    * 0-Bolt Strike: lightning bolt on the targeted entity or block.
    * 1-Fusion Bolt: self teleport. Damages enemies along the path
    * 2-Draconic Breath: breath attack while held
    * 3-Thunderbolt: lightning bolt on the targeted entity or block.
     */
    @Override
    public String getModeId(ManasSkillInstance instance, int modeIndex) {
        String modeIndexrr;
        switch (modeIndex){
            case 0 ->modeIndexrr="zekrom.bolt_strike";
            case 1 ->modeIndexrr="zekrom.fusion_bolt";
            case 2 -> modeIndexrr="zekrom.draconic_breath";
            case 3 -> modeIndexrr="zekrom.thunderbolt";
            // Indices outside 0 to 3 fall back to the parent class's id.
            default -> modeIndexrr=super.getModeId(instance,modeIndex);
        }
        return  modeIndexrr;
    }
    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int modeIndex) {
        double cost;
        switch (modeIndex){
            case 0 ->cost=CONFIG.boltStrikeMPCost;
            case 1 ->cost=CONFIG.fusionBoltMPCost;
            case 2 ->cost=CONFIG.draconicBreathMPCost;
            case 3 ->cost=CONFIG.thunderboltMPCost;
            // An unknown mode costs nothing rather than throwing.
            default -> cost=0;
        }
        return cost;
    }

    /**
     * Cycling right counts down and cycling left counts up, wrapping at the ends. Right from 0
     * gives 3, right from 2 gives 1, and left from 3 gives 0.
     */
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int modeIndex, boolean directionRight) {
        if (directionRight) {
            return (modeIndex==0)? 3 : modeIndex-1;
        } else {
            return (modeIndex==3) ? 0 : modeIndex+1;
        }
    }
    public double getDefaultAcquiringMagiculeCost() {
        return CONFIG.mpAcquirement;
    }
    @Override
    public boolean checkAcquiringRequirement(class_1657 player, double v) {

        if(!CONFIG.canAcquireWithOtherSkills){
            return false;
        }

        if (player instanceof class_3222 serverPlayer) {
            boolean isZekrom = SkillUtils.hasSkillFully(serverPlayer, UniqueMysticismSkills.ZEKROM.get());
            boolean isKyuremFull = SkillUtils.hasSkillFully(serverPlayer, UniqueMysticismSkills.KYUREM.get());
            boolean isReshiramFull = SkillUtils.hasSkillFully(serverPlayer, UniqueMysticismSkills.RESHIRAM.get());
            boolean isReshiramMastered = SkillUtils.isSkillMastered(serverPlayer, UniqueMysticismSkills.RESHIRAM.get());
            boolean isKyuremMastered = SkillUtils.isSkillMastered(serverPlayer, UniqueMysticismSkills.KYUREM.get());
            // Requires that the skill isn't already fully held, plus either Reshiram or Kyurem
            // both fully owned and mastered. && binds tighter than ||, so each pair is checked as
            // a unit.
            boolean unlockedPrereq= !isZekrom && (isReshiramFull && isReshiramMastered || isKyuremFull && isKyuremMastered);
            // Compares a player statistic counted for the dragon essence item against the
            // configured amount; the next line does the same for lightning essence.
            boolean unlockedDesire= serverPlayer.method_14248().method_15025(class_3468.field_15372.method_14956(TensuraMobDropItems.DRAGON_ESSENCE.get()))>=CONFIG.dragonEssenceAmount;
            boolean unlockedEnergyRequired=serverPlayer.method_14248().method_15025(class_3468.field_15372.method_14956(MysticismMobDropItems.LIGHTNING_ESSENCE.get()))>=CONFIG.lightningEssenceAmount;
            // Sums the two maximum attributes, for example 6000 aura plus 4000 magicule giving
            // 10000, and compares the total with epRequirement.
            boolean unlockedEPRequired=(player.method_45325(TensuraAttributes.MAX_AURA)+player.method_45325(TensuraAttributes.MAX_MAGICULE))>=CONFIG.epRequirement;
            return unlockedPrereq && unlockedEnergyRequired && unlockedDesire && unlockedEPRequired;
        }
        return false;
    }
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        // Holds for any mastery of zero or more.
        return instance.getMastery()>=0;
    }
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        // Adds the configured boost as a permanent modifier keyed by ZEKROM, so onToggleOff can
        // find and remove it.
        AttributeHelper.addPermanentAttribute(entity, TensuraAttributes.LIGHTNING_BOOST, ZEKROM, CONFIG.lightningBoostAmount, class_1322.class_1323.field_6328);
    }
    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        // Passes the same id and amount that onToggleOn used.
        AttributeHelper.removeAttributeIfCorrect(entity, TensuraAttributes.LIGHTNING_BOOST, ZEKROM,
                CONFIG.lightningBoostAmount);
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int i, int modeIndex) {
        switch (modeIndex){
            case 0 ->{
                // Stops before any bolt is made if the caster lacks energy for this mode.
                if (EnergyHelper.isOutOfEnergy(entity, instance, modeIndex)) {
                    return;
                }
                // Targets the entity being looked at within 30 blocks. Without one, the bolt lands
                // where the caster's line of sight meets a block, also within 30 blocks.
                class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, 30.0, false, false);
                class_243 pos;
                if (target != null) {
                    pos = target.method_19538();
                } else {
                    class_3965 result = ObjectSelectionHelper.getPlayerPOVHitResult(entity.method_37908(), entity,
                            class_3959.class_242.field_1348, 30.0);
                    pos = result.method_17784();
                }
                LightningBolt bolt = new LightningBolt(entity.method_37908(), entity);
                // Only a server player is linked to the bolt; other casters spawn it without that
                // link.
                if (entity instanceof class_3222) {
                    bolt.method_6961((class_3222) entity);
                }
                bolt.setTensuraDamage(CONFIG.boltStrikeDamage);
                bolt.setMpCost(CONFIG.boltStrikeMPCost);
                bolt.setSkill(entity, instance, this,modeIndex);
                bolt.setRadius(CONFIG.boltStrikeRadius);
                // Position must be set before the bolt is added to the world on the next steps.
                bolt.method_33574(pos);
                bolt.setAdditionalVisual(CONFIG.boltStrikeAdditionalVisual);
                entity.method_37908().method_8649(bolt);
                // Swings the main hand as visual feedback for the cast.
                entity.method_23667(class_1268.field_5808, true);
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        TensuraSoundEvents.CAST_LIGHTNING.get(), TensuraSkill.ABILITY_SOUND,
                        0.5F, 0.5F);
                // A mastered instance uses the separate mastered cooldown value.
                instance.setCoolDown(instance.isMastered(entity)? CONFIG.boltStrikeCooldownMastered: CONFIG.boltStrikeCooldown,modeIndex);
                instance.addMasteryPoint(entity);
            }
            case 2 ->{
                // Resets the BreathEntity value in the instance tag to 0 at the start of a breath,
                // and markDirty flags the change so it is kept.
                instance.getOrCreateTag().method_10569("BreathEntity",0);
                instance.markDirty();
            }
            case 3 ->{

                if (EnergyHelper.isOutOfEnergy(entity, instance, modeIndex)) {
                    return;
                }
                // Works like Bolt Strike, but the reach comes from thunderboltRange, and the
                // visual and radius are fixed at 2 and 3 instead of coming from config.
                class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, CONFIG.thunderboltRange, false, false);
                class_243 pos;
                if (target != null) {
                    pos = target.method_19538();
                } else {
                    class_3965 result = ObjectSelectionHelper.getPlayerPOVHitResult(entity.method_37908(), entity,
                            class_3959.class_242.field_1348, CONFIG.thunderboltRange);
                    pos = result.method_17784();
                }
                LightningBolt bolt = new LightningBolt(entity.method_37908(), entity);
                if (entity instanceof class_3222) {
                    bolt.method_6961((class_3222) entity);
                }
                bolt.setSkill(entity, instance, this,modeIndex);
                bolt.setTensuraDamage(CONFIG.thunderboltDamage);
                bolt.setAdditionalVisual(2);
                bolt.setRadius(3);
                bolt.method_33574(pos);
                entity.method_37908().method_8649(bolt);
                entity.method_23667(class_1268.field_5808, true);
                entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(),
                        entity.method_23321(), TensuraSoundEvents.CAST_LIGHTNING, TensuraSkill.ABILITY_SOUND,
                        0.5F, 0.5F);
            }
        }

    }
    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 living, int ticks, int modeIndex) {
        // Fusion Bolt shows sparks and a sound for every held tick and adds a view-zoom modifier
        // keyed by ZEKROM, which onRelease removes by that id. Returning true keeps the hold
        // going.
        if(modeIndex==1) {
            TensuraParticleHelper.addServerAuraParticles(living, (class_2394) TensuraParticleTypes.LIGHTNING_SPARK.get(),2, 0.5, 1.5F);
            TensuraParticleHelper.addServerAuraParticles(living, (class_2394) TensuraParticleTypes.YELLOW_LIGHTNING_SPARK.get(), 2,0.5, 1.5F);

            living.method_37908().method_43128(null, living.method_23317(), living.method_23318(), living.method_23321(), TensuraSoundEvents.CAST_LIGHTNING.get(), TensuraSkill.ABILITY_SOUND, 0.5F, 0.5F);
            class_1324 zoom= living.method_5996(TensuraAttributes.VIEW_ZOOM);
            if(zoom!=null){
                zoom.method_55696(new class_1322(ZEKROM,1.5, class_1322.class_1323.field_6328));
            }
            return true;
        }
        if(modeIndex==2){
            // Energy is checked only once per 20 ticks, at ticks 0, 20, 40 and so on. When it runs
            // out, returning false ends the hold.
            if (ticks % 20 == 0 && EnergyHelper.isOutOfEnergy(living, instance, modeIndex)) return false;

            // Grants mastery every masteryHoldTick ticks but skips tick 0. With a value of 100,
            // points come at 100, 200 and so on.
            if (ticks % BASE_CONFIG.Mastery.masteryHoldTick == 0 && ticks > 0) {
                instance.addMasteryPoint(living);
            }

                // Breath is spawned on every held call, not only on the energy-check ticks.
                BreathEntity.spawnBreathEntity(MysticismProjectileEntityTypes.DRACONIC_BREATH_PROJECTILE.get(), living, instance, CONFIG.draconicBreathDamage, this,modeIndex);
                return true;

        }
        return false;
    }
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int ticks, int i, int modeIndex) {
        if(modeIndex==1) {
            // Acts only when mode 1 was being held as a ticking skill; otherwise release does
            // nothing, zoom removal included.
            if (!TickingSkill.isTickingSkill(entity, this, 1)) return;
            class_1324 zoom= entity.method_5996(TensuraAttributes.VIEW_ZOOM);
            if(zoom!=null){
                zoom.method_6200(ZEKROM);
            }

            // Reshiram being in the active preset scales the energy cost by
            // fusionboltReshiramMPCost (1.0 otherwise) and adds fire damage to each target.
            boolean haveReshiram=TensuraStorages.getAbilityFrom(entity).isAbilityInActivePreset(UniqueMysticismSkills.RESHIRAM.get());
            if (!EnergyHelper.isOutOfEnergy(entity, instance, modeIndex,(float) (haveReshiram?CONFIG.fusionboltReshiramMPCost:1.0))) {
                class_3965 result = ObjectSelectionHelper.getPlayerPOVHitResult(entity.method_37908(), entity,
                        class_3959.class_242.field_1348, CONFIG.fusionBoltRange);
                // Takes the block next to the hit block on the face that was struck. Hitting the
                // top of a block at y 64 gives y 65, so the destination is the open side of the
                // surface looked at.
                class_2338 resultPos=result.method_17777().method_10093(result.method_17780());
                class_243 vec3 = ObjectSelectionHelper.getFloorPos(resultPos);
                // When that adjacent block's state fails this check, the floor position is taken
                // one block higher.
                if (!entity.method_37908().method_8320(resultPos).method_45474()) {
                    vec3 = ObjectSelectionHelper.getFloorPos(resultPos.method_10084());
                }
                // The tag test runs on the adjacent block, not the raised one, and only plays a
                // fail sound.
                if (entity.method_37908().method_8320(resultPos).method_26164(TensuraBlockTags.SKILL_NOT_TELEPORTABLE)) {
                    entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            TensuraSoundEvents.GENERIC_CAST_FAIL.get(),
                            TensuraSkill.ABILITY_SOUND, 1F, 1F);
                } else if(!entity.method_37908().method_8621().method_11952(ObjectSelectionHelper.getBlockPos(vec3))){
                    // A destination outside the world border sends the caster a red translated
                    // message and no teleport happens.
                    entity.method_43496(class_2561.method_43471("tensura.skill.teleport.out_border").method_10862(class_2583.field_24360.method_10977(class_124.field_1061)));
                } else {

                    // The path starts at half the caster's height above its feet, so the stepped
                    // points run through the body rather than along the ground.
                    class_243 source = entity.method_19538().method_1031(0.0D, (double)(entity.method_17682() / 2.0F), 0.0D);
                    class_243 offSetToTarget = vec3.method_1020(source);

                    // The path is stepped one block at a time from the caster's mid-height toward
                    // the destination, for floor(distance) - 1 steps. A distance of 5.7 gives
                    // steps 1 to 4. Under 2 blocks no step runs, so there is no damage.
                    Set<class_1309> hit = new HashSet<>();
                    for(int particleIndex = 1; particleIndex < class_3532.method_15357(offSetToTarget.method_1033()); ++particleIndex) {
                        class_243 particlePos = source.method_1019(offSetToTarget.method_1029().method_1021((double)particleIndex));
                        ((class_3218)entity.method_37908()).method_14199(class_2398.field_11204, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, 1, 0.0D, 0.0D, 0.0D, 0.0D);
                        TensuraParticleHelper.addServerParticlesAroundPos(entity.method_59922(), entity.method_37908(), particlePos, (class_2394)TensuraParticleTypes.LIGHTNING_SPARK.get(),3);
                        TensuraParticleHelper.addServerParticlesAroundPos(entity.method_59922(), entity.method_37908(), particlePos, (class_2394)TensuraParticleTypes.YELLOW_LIGHTNING_SPARK.get(),2);

                        class_238 aabb = new class_238(ObjectSelectionHelper.getBlockPos(particlePos));
                        // Each step's box is grown by the attribute value, never less than 2.
                        // Boxes of neighbouring steps overlap, so an entity near the path may be
                        // collected at several steps, but it is damaged only once.
                        aabb = aabb.method_1014(Math.max(entity.method_45325(class_5134.field_47759),2));
                        List<class_1309> livingEntityList = entity.method_37908().method_8390(class_1309.class, aabb, (living) -> {
                            return !living.method_5779(entity) && !living.method_5722(entity);
                        });
                        if (!livingEntityList.isEmpty()) {
                            for(class_1309 target : livingEntityList) {
                                // The set stops a target from being damaged again when it is
                                // collected in a later step's box.
                                if (!hit.add(target)) continue;
                                class_1282 physical = this.createSource(instance, entity, class_8111.field_42320,modeIndex);
                                class_1282 electric = this.createSource(instance, entity, TensuraDamageTypes.LIGHTNING,modeIndex);
                                // Each target gets split damage from two sources, a physical one
                                // and a lightning one, with fusionBoltDamage passed for the
                                // lightning part.
                                TensuraDamageHelper.hurtSplit(target, physical, 0.5F, electric, CONFIG.fusionBoltDamage);
                                if (haveReshiram){
                                    // The Reshiram bonus is a separate hit with a fire-elemental
                                    // source, so it adds to the split damage above.
                                    target.method_5643(this.createSource(instance,entity,TensuraDamageTypes.FIRE_ELEMENTAL,modeIndex),CONFIG.fusionBoltReshiramBonus);
                                    // The config duration is multiplied by 20 to turn seconds into
                                    // game ticks; 4 gives 80 ticks of burning.
                                    target.method_56073(CONFIG.fusionBoltFireDuration*20);
                                    TensuraParticleHelper.addServerParticlesAroundSelf(target, (class_2394)TensuraParticleTypes.RED_FIRE.get());
                                    entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                                            TensuraSoundEvents.CAST_FIRE.get(), TensuraSkill.ABILITY_SOUND, 0.5F, 0.5F);
                                    // Mastery is added once per target that gets the Reshiram
                                    // bonus, so one release that hits three targets gives three
                                    // points.
                                    instance.addMasteryPoint(entity);
                                }
                            }
                        }
                    }
                    // Falling distance, riding and position are set once after the step loop.
                    // The caster always ends at vec3 whatever the step count.
                    entity.method_38785();
                    entity.method_18375();
                    // Teleports the caster to the computed floor position; the particles and sound
                    // that follow play at the new spot.
                    entity.method_5859(vec3.method_10216(), vec3.method_10214(), vec3.method_10215());
                    TensuraParticleHelper.addServerAuraParticles(entity, (class_2394)TensuraParticleTypes.LIGHTNING_SPARK.get(),5,1, 3);
                    TensuraParticleHelper.addServerAuraParticles(entity, (class_2394)TensuraParticleTypes.YELLOW_LIGHTNING_SPARK.get(),5,1, 3);

                    entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            class_3417.field_14956,
                            TensuraSkill.ABILITY_SOUND, 0.5F, 0.5F);
                    entity.method_23667(class_1268.field_5808, true);
                }
                // Set whenever the energy check passes, including when the tag check or border
                // check blocked the teleport.
                instance.setCoolDown(CONFIG.fusionBoltCooldown,modeIndex);
            }
        }
        else if(modeIndex==2){
            // The breath cooldown starts only if mode 2 was actually being held as a ticking
            // skill.
            if (!TickingSkill.isTickingSkill(entity, this, 2)) {
                return;
            } else  {
                instance.setCoolDown(CONFIG.draconicBreathCooldown,modeIndex);
            }
        }
    }
}

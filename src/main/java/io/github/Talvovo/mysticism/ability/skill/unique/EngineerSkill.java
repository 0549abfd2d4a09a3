/*
 * Implements a unique skill with two modes: held in mode 0 it builds a sentry or a dispenser, and
 * pressed in mode 1 it raises a bubble shield barrier. Scrolling in mode 0 cycles the building
 * name stored under "building" in the skill's tag, and build reads that same key, so onScroll
 * decides what onHeld places. The bubble shield is charged through getMagiculeCost, while build
 * pays its own cost inside build, only when a placement is about to happen. Each successful action
 * sets a cooldown for the mode it came from.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.entity.skill.BubbleShieldBarrierEntity;
import io.github.Talvovo.mysticism.entity.skill.DispenserEntity;
import io.github.Talvovo.mysticism.entity.skill.SentryEntity;
import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.Arrays;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5425;

import org.jetbrains.annotations.Nullable;

public class EngineerSkill extends Skill {
    /**
     * Read once when the class loads; every cost, cooldown and shield size or lifespan below comes
     * from here, most with a separate mastered value.
     */
    public static final UniqueMysticismSkillConfig.Engineer CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Engineer;


    public EngineerSkill() {
        super(Skill.SkillType.UNIQUE);
    }
    @Nullable
    @Override
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/engineer.png");
    }

    @Override
    public int getModes(ManasSkillInstance instance) {
        return 2;
    }

    @Override
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int currentMode, boolean reverse) {
        // The reverse flag is ignored; with two modes, either direction flips 0 to 1 and 1 to 0.
        return currentMode == 0 ? 1 : 0;
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "engineer.build";
            case 1 -> "engineer.bubble_shield";
            default -> super.getModeId(instance, mode);
        };
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        // Only the bubble shield mode charges through this hook; mode 0 returns 0 because build
        // charges the sentry or dispenser cost itself.
        if(mode == 1) return instance.isMastered(entity) ? CONFIG.bubbleShieldCostMastered : CONFIG.bubbleShieldCost;
        return 0;
    }

    @Override
    public boolean canScroll(ManasSkillInstance instance, class_1309 living, int mode) {
        // Scrolling is allowed only in build mode, where it changes the selected building.
        return instance.getMastery() >= 0 && mode == 0;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int key, int mode) {

        // Mode 0 does nothing on press; building is handled in onHeld.
        switch (mode){
            case 1 -> {
                this.bubbleShield(instance, entity);
            }
            default -> {}
        }
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int ticksHeld, int mode) {
        switch (mode){
            case 0 -> {
                // True is returned only for mode 0; every other mode returns false.
                build(instance, entity, ticksHeld);
                return true;
            }
            default -> {return false;}
        }
    }

    /**
     * Ticks 0 to 99 only play sound, particles and the action-bar message; the placement happens
     * at exactly tick 100, so holding past it builds nothing more.
     */
    private void build(ManasSkillInstance instance, class_1309 entity, int ticksHeld) {
        class_2487 skillTag = instance.getOrCreateTag();
        class_1937 level = entity.method_37908();
        String building = "Sentry";
        // An unset selection falls back to the sentry
        if(skillTag != null && !skillTag.method_10558("building").isEmpty()) building = skillTag.method_10558("building");

        if(entity instanceof class_1657 player) {

            // Plays at ticks 0, 20, 40, 60 and 80, with pitch rising as 1.5 + ticksHeld/100, so
            // 1.5, 1.7, 1.9, 2.1 and 2.3.
            if(ticksHeld < 100 && ticksHeld % 20 == 0) level.method_8396(null, entity.method_24515(), class_3417.field_14622.comp_349(), TensuraSkill.ABILITY_SOUND, 0.4f, 1.5f + (ticksHeld / 100f));
            if(level instanceof class_3218 serverLevel && ticksHeld < 100) {
                // Five particles 72 degrees apart circle the entity, turning by ticksHeld/10
                // radians, with a radius of 0.5 + ticksHeld/100, growing from 0.5 at tick 0 to
                // 1.49 at tick 99; spawned only on the server side.
                for (int i = 0; i < 5; i++) {
                    double angle = 2 * Math.PI * i / 5 + ticksHeld / 10.0;
                    double radius = 0.5 + ticksHeld / 100.0;
                    double xOffset = Math.cos(angle) * radius;
                    double zOffset = Math.sin(angle) * radius;
                    serverLevel.method_14199(class_2398.field_29644, entity.method_23317() + xOffset, entity.method_23318() + 1, entity.method_23321() + zOffset, 1, 0.01, 0.01, 0.01, 0.001);
                }
            }
            // Shows the selected building name on every held tick from the player's call,
            // including after tick 100.
            player.method_7353(class_2561.method_43469("tensura.skill.output_number", building).method_10862(class_2583.field_24360.method_10977(class_124.field_1062)), true);

            // Targets the block hit within 3 blocks of the player's view; the sentry goes one
            // block above it, centred by the +0.5 offsets.
            if(building.equals("Sentry") && ticksHeld == 100) {
                class_3965 blockLook = ObjectSelectionHelper.getPlayerPOVHitResult(level, player, class_3959.class_242.field_1348, 3);
                class_2338 pos = blockLook.method_17777();
                class_2338 posBelow = pos.method_10074();
                class_2680 blockBelow = level.method_8320(posBelow);
                // Checks the upward face of the block below the targeted one; on failure it
                // returns before any cost, mastery point or cooldown is applied.
                if (!blockBelow.method_26206(level, posBelow, class_2350.field_11036)) return;
                // The build cost goes through here instead of getMagiculeCost, so it applies only
                // when a placement can happen; without the magicule nothing is built.
                if (EnergyHelper.isOutOfEnergy(entity, 0, instance.isMastered(player) ? CONFIG.buildSentryCostMastered : CONFIG.buildSentryCost)) return;

                // The mastery point comes only after the energy check passed, so a failed or
                // unaffordable build gives no mastery.
                instance.addMasteryPoint(entity);

                SentryEntity sentry = new SentryEntity(MysticismSkillEntityTypes.SENTRY.get(), level);
                sentry.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, entity.method_36454(), 0);
                // Every newly built sentry starts at level 1.
                sentry.setSentryLevel(1);

                sentry.method_6170(player);

                sentry.method_5943((class_5425) level, level.method_8404(sentry.method_24515()), class_3730.field_16471, null);
                sentry.method_5951(entity, 0, 0);

                level.method_8649(sentry);

                level.method_8396(null, pos, class_3417.field_14858, TensuraSkill.ABILITY_SOUND, 1, 1);
                TensuraParticleHelper.addServerParticlesAroundSelf(sentry, class_2398.field_17909, 2);

                // Sets the cooldown for mode 0, and only after a successful placement.
                instance.setCoolDown(instance.isMastered(player) ? CONFIG.buildCooldownMastered : CONFIG.buildCooldown, 0);
            }
            else if(building.equals("Dispenser") && ticksHeld == 100) {
                class_3965 blockLook = ObjectSelectionHelper.getPlayerPOVHitResult(level, player, class_3959.class_242.field_1348, 3);
                class_2338 pos = blockLook.method_17777();
                class_2338 posBelow = pos.method_10074();
                class_2680 blockBelow = level.method_8320(posBelow);
                if (!blockBelow.method_26206(level, posBelow, class_2350.field_11036)) return;
                if (EnergyHelper.isOutOfEnergy(entity, 0, instance.isMastered(player) ? CONFIG.buildDispenserCostMastered : CONFIG.buildDispenserCost)) return;

                instance.addMasteryPoint(entity);

                DispenserEntity dispenser = new DispenserEntity(MysticismSkillEntityTypes.DISPENSER.get(), level);
                dispenser.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, entity.method_36454(), 0);
                dispenser.setDispenserLevel(1);

                dispenser.method_6170(player);

                dispenser.method_5943((class_5425) level, level.method_8404(dispenser.method_24515()), class_3730.field_16471, null);
                dispenser.method_5951(entity, 0, 0);

                level.method_8649(dispenser);

                level.method_8396(null, pos, class_3417.field_14858, TensuraSkill.ABILITY_SOUND, 1, 1);
                TensuraParticleHelper.addServerParticlesAroundSelf(dispenser, class_2398.field_17909, 2);

                instance.setCoolDown(instance.isMastered(player) ? CONFIG.buildCooldownMastered : CONFIG.buildCooldown, 0);
            }
        }
    }

    /**
     * Works only for players; there is no energy check here because the magicule cost for mode 1
     * comes through getMagiculeCost.
     */
    private void bubbleShield(ManasSkillInstance instance, class_1309 entity){
        if(!(entity instanceof class_1657 player)) return;
        class_1937 level = player.method_37908();

        class_2338 pos = player.method_23312();
        class_2338 posBelow = pos.method_10074();
        class_2680 blockBelow = level.method_8320(posBelow);
        // A failed check on the block below returns before any mastery point, spawn or cooldown.
        if (!blockBelow.method_26206(level, posBelow, class_2350.field_11036)) return;

        instance.addMasteryPoint(entity);

        BubbleShieldBarrierEntity bubbleShieldBarrier = BubbleShieldBarrierEntity.create(level, entity);
        bubbleShieldBarrier.setSize(CONFIG.bubbleShieldSize);
        bubbleShieldBarrier.setLife(CONFIG.bubbleShieldLifespan);
        bubbleShieldBarrier.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, entity.method_36454(), 0);

        // For a mastered instance this replaces the lifespan set above, so the mastered value
        // wins.
        if(instance.isMastered(entity)) bubbleShieldBarrier.setLife(CONFIG.bubbleShieldLifespanMastered);

        level.method_8649(bubbleShieldBarrier);

        level.method_8396(null, pos, TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1, 1);

        // Sets the cooldown for mode 1, separate from the build cooldown on mode 0.
        instance.setCoolDown(instance.isMastered(entity) ? CONFIG.bubbleShieldCooldownMastered : CONFIG.bubbleShieldCooldown, 1);
    }

    @Override
    public void onScroll(ManasSkillInstance instance, class_1309 living, double scroll, int mode) {
        switch (mode) {
            case 0 -> {
                class_2487 tag = instance.getOrCreateTag();
                // The order of this array sets the cycle order, and the entries must match the
                // names build compares against.
                String[] buildings = {"Sentry" , "Dispenser"};

                String currentBuilding = tag.method_10558("building");
                int currentIndex = Arrays.asList(buildings).indexOf(currentBuilding);
                // An unset or unknown value counts as Sentry at index 0, which matches the
                // fallback in build.
                if (currentIndex == -1) currentIndex = 0;

                // A positive scroll moves back one and anything else moves forward one, wrapping
                // at both ends; with two entries either direction toggles, so from Sentry at 0 a
                // positive scroll gives -1, which wraps to 1 (Dispenser).
                int newIndex = currentIndex + (scroll > 0 ? -1 : 1);
                if (newIndex >= buildings.length) newIndex = 0;
                else if (newIndex < 0) newIndex = buildings.length - 1;
                String newBuilding = buildings[newIndex];

                // With an unset tag the current value is not "Sentry", so even stepping to Sentry
                // writes the key; after that it writes only on a real change, and markDirty flags
                // the instance as changed.
                if (!newBuilding.equals(currentBuilding)) {
                    tag.method_10582("building", newBuilding);
                    instance.markDirty();

                    if (living instanceof class_1657 player) {
                        player.method_7353(class_2561.method_43469("tensura.skill.output_number", newBuilding).method_10862(class_2583.field_24360.method_10977(class_124.field_1062)), true);
                        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15019, TensuraSkill.ABILITY_SOUND, 2.0F, 1.0F);
                    }
                }
            }
        }
    }
}

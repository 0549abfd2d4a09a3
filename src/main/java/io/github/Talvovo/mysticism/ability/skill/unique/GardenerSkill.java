/*
 * Runs a skill that, while toggled on, scans the blocks around its user each tick and randomly
 * advances several kinds of growing blocks. It also offers three pressable modes that use what
 * that growth builds up. State is shared through the skill instance's tag: overgrow sets
 * OvergrowRunning, which onTick reads to double each growth step. onTick counts blocks it makes
 * ripe into MaturedCrops and turns each full batch into an EntwineCharges point, which entwine
 * spends. Blessing works apart from this: it flags the held stack, picks a day period from world
 * time, and rebuilds the stack's class_9334.field_50075 component with one extra effect through
 * applyBlessingToFoodComponent.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.util.ItemDataUtils;
import io.github.Talvovo.mysticism.util.TimerUtils;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.block.HipokuteGrass;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2513;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_4174;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class GardenerSkill extends Skill {
    /**
     * Selects which configured effect applyBlessingToFoodComponent adds; blessing derives it from
     * the time of day.
     */
    private enum DayPeriod { DAWN, NOON, NIGHT }
    /**
     * Read once when the class loads, so every instance shares the same Gardener settings.
     */
    protected static final UniqueMysticismSkillConfig.Gardener CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Gardener;

    public GardenerSkill() {super(SkillType.UNIQUE);}

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {return CONFIG.mpAcquirement;}

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {return instance.getMastery() >= 0;}

    @Override public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "gardener.blessing";
            case 1 -> "gardener.overgrow";
            case 2 -> "gardener.entwine";
            default -> super.getModeId(instance, mode);
        };
    }
    public int getModes(ManasSkillInstance instance) {return 3;}
    /**
     * Steps through the three modes with wrap-around; going backward adds 2, which equals
     * subtracting 1 modulo 3, so mode 0 backward gives 2 and mode 2 forward gives 0.
     */
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean backward) {
        return (mode + (backward ? 2 : 1)) % 3;
    }

    @Nullable
    public class_2960 getSkillIcon() {return class_2960.method_60655("mysticism", "textures/skill/unique/gardener.png");}

    /**
     * Ticking only happens while the skill is toggled on; onTick repeats this check itself.
     */
    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {return instance.isToggled();}

    @Override
    public void onTick(ManasSkillInstance instance, class_1309 entity) {
        // Nothing runs when the skill is toggled off or when the level's field_9236 is set.
        if (!instance.isToggled() || entity.method_37908().field_9236) return;
        // The whole scan is skipped for this tick whenever EnergyHelper.isOutOfEnergy reports true
        // for cropMasteryCost.
        if (EnergyHelper.isOutOfEnergy(entity, 0,CONFIG.cropMasteryCost)) {return;}

        class_1937 level = entity.method_37908();
        class_2338 centerPos = entity.method_24515();
        boolean isMastered = instance.isMastered(entity);
        class_2487 tag = instance.getOrCreateTag();
        // Read once per tick; while overgrow has set this flag, every successful growth roll
        // advances two stages instead of one.
        boolean overgrowRunning = tag.method_10577("OvergrowRunning");

        // Offsets span -10 to 10 on both horizontal axes and -2 to 2 vertically around the user's
        // block position, so each tick visits up to 21 by 5 by 21 positions.
        Iterable<class_2338> nearbyPositions = class_2338.method_20437(
                centerPos.method_10069(-10, -2, -10),
                centerPos.method_10069(10, 2, 10)
        );

        // Every overgrowCropRequirement crops grown ripe grant one entwine charge
        nearbyPositions.forEach(pos -> {
            // This state is captured before anything changes at pos; the counting checks below
            // compare it with a fresh read to spot a block that this very tick made ripe.
            class_2680 state = level.method_8320(pos);
            if (state.method_26204() instanceof class_2302 cropBlock && !cropBlock.method_9825(state)) {
                // Config chances act as percentages: the random float is compared with chance /
                // 100, so a chance of 25 succeeds when the draw is under 0.25.
                float chance = isMastered ? (float) CONFIG.cropMasteryChanceMastered : (float) CONFIG.cropMasteryChance;
                if (level.field_9229.method_43057() < chance / 100) {
                    class_2758 ageProp = cropBlock.method_9824();
                    int currentAge = state.method_11654(ageProp);
                    // The step is capped at method_9827; with overgrow running, an age of 6 and a
                    // cap of 7 give min(8, 7) = 7.
                    int newAge = Math.min(overgrowRunning ? currentAge + 2 : currentAge + 1, cropBlock.method_9827());
                    level.method_8652(pos, state.method_11657(ageProp, newAge), 2);
                    // The sound plays at the user's position, not at the grown block, once for
                    // each successful roll.
                    level.method_43128(null, centerPos.method_10263(), centerPos.method_10264(), centerPos.method_10260(),
                            class_3417.field_14709, TensuraSkill.ABILITY_SOUND, 0.5f, 1.0f);
                    ((class_3218) level).method_14199(class_2398.field_11211, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 5, 0.3, 0.3, 0.3, 0.05);
                }
            }
            // A crop is counted on the tick it is grown ripe, so a crop that stays ripe counts once.
            if (state.method_26204() instanceof class_2302 cropBlock && !cropBlock.method_9825(state) && cropBlock.method_9825(level.method_8320(pos))) {
                // The counter lives in the instance tag, so a batch can span many ticks; with a
                // requirement of 10, the tenth counted block resets it to 0 and raises the charge
                // count by one.
                int matureCrops = tag.method_10550("MaturedCrops") + 1;
                tag.method_10569("MaturedCrops", matureCrops);
                if (matureCrops >= CONFIG.overgrowCropRequirement) {
                    tag.method_10569("MaturedCrops", 0);
                    tag.method_10569("EntwineCharges", tag.method_10550("EntwineCharges") + 1);
                }
            }

            // HipokuteGrass uses its own age property and max age and the separate Hipokute
            // chances, but the same overgrow doubling and cap.
            if (state.method_26204() instanceof HipokuteGrass hipokuteGrass && state.method_11654(hipokuteGrass.getAgeProperty()) < hipokuteGrass.getMaxAge()) {
                float chance = isMastered ? (float) CONFIG.cropMasteryChanceHipokuteMastered : (float) CONFIG.cropMasteryChanceHipokute;
                if (level.field_9229.method_43057() < chance / 100) {
                    class_2758 ageProp = hipokuteGrass.getAgeProperty();
                    int currentAge = state.method_11654(ageProp);
                    int newAge = Math.min(overgrowRunning ? currentAge + 2 : currentAge + 1, hipokuteGrass.getMaxAge());
                    level.method_8652(pos, state.method_11657(ageProp, newAge), 2);
                    level.method_43128(null, centerPos.method_10263(), centerPos.method_10264(), centerPos.method_10260(),
                            class_3417.field_14709, TensuraSkill.ABILITY_SOUND, 0.5f, 1.0f);
                    ((class_3218) level).method_14199(class_2398.field_11211, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 5, 0.3, 0.3, 0.3, 0.05);
                }
            }
            // Counts HipokuteGrass that started this tick below max age and now reads at or above
            // it, feeding the same MaturedCrops counter as the other branches.
            if (state.method_26204() instanceof HipokuteGrass hipokuteGrass && state.method_11654(hipokuteGrass.getAgeProperty()) < hipokuteGrass.getMaxAge() && level.method_8320(pos).method_11654(hipokuteGrass.getAgeProperty()) >= hipokuteGrass.getMaxAge()) {
                int matureCrops = tag.method_10550("MaturedCrops") + 1;
                tag.method_10569("MaturedCrops", matureCrops);
                if (matureCrops >= CONFIG.overgrowCropRequirement) {
                    tag.method_10569("MaturedCrops", 0);
                    tag.method_10569("EntwineCharges", tag.method_10550("EntwineCharges") + 1);
                }
            }

            // class_2513 blocks use the field_11584 property with a fixed cap of 7 and the
            // ordinary crop chances; unlike the other branches, no sound plays when they grow.
            if (state.method_26204() instanceof class_2513 && state.method_11654(class_2513.field_11584) < 7) {
                float chance = isMastered ? (float) CONFIG.cropMasteryChanceMastered : (float) CONFIG.cropMasteryChance;
                if (level.field_9229.method_43057() < chance / 100) {
                    int currentAge = state.method_11654(class_2513.field_11584);
                    int newAge = Math.min(overgrowRunning ? currentAge + 2 : currentAge + 1, 7);
                    level.method_8652(pos, state.method_11657(class_2513.field_11584, newAge), 2);
                    ((class_3218) level).method_14199(class_2398.field_11211, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 5, 0.3, 0.3, 0.3, 0.05);
                }
            }
            // Same before-and-after transition test as above, against the fixed cap of 7.
            if (state.method_26204() instanceof class_2513 && state.method_11654(class_2513.field_11584) < 7 && level.method_8320(pos).method_11654(class_2513.field_11584) >= 7) {
                int matureCrops = tag.method_10550("MaturedCrops") + 1;
                tag.method_10569("MaturedCrops", matureCrops);
                if (matureCrops >= CONFIG.overgrowCropRequirement) {
                    tag.method_10569("MaturedCrops", 0);
                    tag.method_10569("EntwineCharges", tag.method_10550("EntwineCharges") + 1);
                }
            }

        });
    }


//START OF MODES
    private static Optional<? extends class_6880<class_1291>> parseEffectFromResourceLocation(String resourceLocation) {
        // method_12829 can return null for a string it cannot parse; that case becomes an empty
        // Optional, so a malformed config entry adds no effect.
        class_2960 effectResource = class_2960.method_12829(resourceLocation);
        if (effectResource == null) return Optional.empty();

        class_5321<class_1291> effectResourceKey = class_5321.method_29179(class_7924.field_41208, effectResource);
        // The key is looked up in the class_7923.field_41174 registry and that Optional is
        // returned as is, so a well-formed but unknown id also yields empty.
        return class_7923.field_41174.method_40264(effectResourceKey);
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int key, int mode) {
        // Only modes 0 to 2 do anything; the key argument is not consulted.
        switch (mode) {
            case 0 -> blessing(instance, entity, mode);
            case 1 -> overgrow(instance, entity, mode);
            case 2 -> entwine(instance, entity, mode);
        }
    }


    private void blessing(ManasSkillInstance instance, class_1309 entity, int mode) {
        // Works on the stack returned by the user's method_6047.
        class_1799 stack = entity.method_6047();
        boolean shouldSkillCD = false;

        // This check runs before the side test below, so a stack that already carries the flag is
        // refused on either side, with a message and fail sound only for players.
        if (ItemDataUtils.getFlag(stack, "GardenerBlessed")) {
            if (entity instanceof class_1657 player) {
                player.method_7353(class_2561.method_43469("mysticism.skill.mode.gardener.blessing.already_blessed", getChatDisplayName(true)).method_27692(class_124.field_1061), false);
                player.method_37908().method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.GENERIC_CAST_FAIL, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            }
            return;
        }

        // Only stacks carrying the class_9334.field_50075 component are blessed; any other stack,
        // or a call where field_9236 is set, leaves shouldSkillCD false, so no cooldown, mastery
        // or sound follows.
        if (!entity.method_37908().field_9236 && stack.method_57824(class_9334.field_50075) != null) {
            double baseCost = instance.isMastered(entity) ? CONFIG.blessingCostMastered : CONFIG.blessingCost;
            // Cost scales with stack size: a base cost of 100 on a stack of 16 needs 1600.
            double totalCost = baseCost * stack.method_7947() ;

            // Returning here leaves the stack untouched, because the flags are only written after
            // this check.
            if (EnergyHelper.isOutOfEnergy(entity, 0, totalCost)) return;

            shouldSkillCD = true;

            ItemDataUtils.setFlag(stack, "GardenerBlessed", true);
            // Records whether the user was mastered at blessing time, next to the blessed flag.
            ItemDataUtils.setFlag(stack, "GardenerMastery", instance.isMastered(entity));

            // World time is reduced to one 24000-tick day; 3000 falls in DAWN, 9000 in NOON and
            // 13000 in NIGHT.
            long timeOfDay = entity.method_37908().method_8532() % 24000L;

            DayPeriod period;
            if (timeOfDay < 6000L) {
                period = DayPeriod.DAWN;
                // The dawn period is recorded under the flag name DaytimeBlessing.
                ItemDataUtils.setFlag(stack, "DaytimeBlessing", true);
                ItemDataUtils.addLoreLine(stack, class_2561.method_43469("mysticism.skill.mode.gardener.blessing.bless", getChatDisplayName(true), "Dawn").method_27696(class_2583.field_24360).method_27692(class_124.field_1065));
            } else if (timeOfDay < 12000L) {
                period = DayPeriod.NOON;
                ItemDataUtils.setFlag(stack, "NoonBlessing", true);
                ItemDataUtils.addLoreLine(stack, class_2561.method_43469("mysticism.skill.mode.gardener.blessing.bless", getChatDisplayName(true), "Noon").method_27696(class_2583.field_24360).method_27692(class_124.field_1054));
            } else {
                period = DayPeriod.NIGHT;
                ItemDataUtils.setFlag(stack, "NightBlessing", true);
                ItemDataUtils.addLoreLine(stack, class_2561.method_43469("mysticism.skill.mode.gardener.blessing.bless", getChatDisplayName(true), "Night").method_27696(class_2583.field_24360).method_27692(class_124.field_1064));
            }

            // Replaces the stack's component with a copy that carries the extra period effect.
            applyBlessingToFoodComponent(stack, instance.isMastered(entity), period);
        }

        if (shouldSkillCD) {
            // Mastery gain grows with stack size: 64 items give 6.4 plus the default learning
            // increment.
            double baseXp = stack.method_7947() / 10.0;
            double bonusXp = getDefaultLearningIncrement(instance, entity, mode);
            addMasteryPoint(instance, entity, baseXp + bonusXp);
            // The cooldown is set on mode index 0, which is the blessing mode.
            instance.setCoolDown(instance.isMastered(entity) ? CONFIG.blessingCooldownMastered : CONFIG.blessingCooldown, 0);
            entity.method_23667(class_1268.field_5808, true);
            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), class_3417.field_14709, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        }
    }

    private void overgrow(ManasSkillInstance instance, class_1309 entity, int mode) {
        // Each press flips OvergrowRunning; turning it off by hand plays the deactivate sound and
        // sets no cooldown.
        if (instance.getOrCreateTag().method_10577("OvergrowRunning")) {
            instance.getOrCreateTag().method_10556("OvergrowRunning", false);
            entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        } else {
            instance.getOrCreateTag().method_10556("OvergrowRunning", true);
            // The timer key includes the user's method_5667 value, so each user gets its own
            // entry; it fires after overgrowDuration.
            TimerUtils.runLater("Overgrow|" + entity.method_5667(), CONFIG.overgrowDuration, () -> {
                // If the user already turned overgrow off, the timer does nothing, so the cooldown
                // is only applied when the duration runs out with overgrow still on.
                if (!instance.getOrCreateTag().method_10577("OvergrowRunning")) return;
                instance.getOrCreateTag().method_10556("OvergrowRunning", false);
                entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                instance.setCoolDown(CONFIG.overgrowCooldown, mode);
            });
        }
    }

    private void entwine(ManasSkillInstance instance, class_1309 entity, int mode) {
        class_2487 tag = instance.getOrCreateTag();
        // Charges come from onTick's batch counting; with none, the player is told how many more
        // counted blocks are needed, e.g. a requirement of 10 with 3 counted shows 7.
        if (tag.method_10550("EntwineCharges") == 0) {
            entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.GENERIC_CAST_FAIL, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);

            if (entity instanceof class_1657 player) {
                player.method_7353(class_2561.method_43469("mysticism.skill.mode.gardener.overgrow.not_enough_crops", CONFIG.overgrowCropRequirement - tag.method_10550("MaturedCrops")).method_27692(class_124.field_1061), false);
            }
            return;
        }

        // Targets are living entities in the user's bounding box grown by 10 in every direction,
        // filtered through method_5779, method_5805 and method_5722 against the user.
        for (class_1309 target : entity.method_37908().method_8390(class_1309.class, entity.method_5829().method_1014(10), e -> !e.method_5779(entity) && e.method_5805() && !e.method_5722(entity))) {
            // Each target gets the ENKIDU effect for entwineDuration at amplifier 0, credited to
            // this skill and mode.
            TensuraMobEffect.addEffect(target, new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.ENKIDU), CONFIG.entwineDuration, 0, false, false, false), entity, this, mode);
        }
        // One charge is spent per press, whether or not any target was found.
        tag.method_10569("EntwineCharges", tag.method_10550("EntwineCharges") - 1);
    }



    private static void applyBlessingToFoodComponent(class_1799 stack, boolean isMastered, DayPeriod period) {
        // Does nothing when the stack lacks the component; blessing only calls this after checking
        // that the component exists.
        class_4174 original = stack.method_57824(class_9334.field_50075);
        if (original == null) return;

        // The builder is filled from the original component's values, so only the blessing effect
        // differs from it.
        class_4174.class_4175 builder = new class_4174.class_4175()
                .method_19238(original.comp_2491())
                .method_19237(original.comp_2492());

        if (original.comp_2493()) builder.method_19240();

        // Existing effects are copied with their own probabilities before the new one is added.
        for (class_4174.class_9423 effectHolder : original.comp_2495()) {
            builder.method_19239(effectHolder.comp_2496(), effectHolder.comp_2497());
        }

        // An effect id that fails to resolve skips the addition, leaving a rebuilt copy of the
        // original.
        switch (period) {
            // Configured levels are reduced by one for the class_1293 amplifier, so a level of 2
            // becomes 1; the added effect always uses probability 1.0.
            case DAWN -> parseEffectFromResourceLocation(CONFIG.dawnBlessingEffect).ifPresent(effectHolder ->
                    builder.method_19239(
                            new class_1293(effectHolder, isMastered ? CONFIG.dawnDurationMastered : CONFIG.dawnDuration, isMastered ? CONFIG.dawnEffectLevelMastered - 1 : CONFIG.dawnEffectLevel - 1, false, true, true),
                            1.0f
                    )
            );
            case NOON -> parseEffectFromResourceLocation(CONFIG.noonBlessingEffect).ifPresent(effectHolder ->
                    builder.method_19239(
                            new class_1293(effectHolder, isMastered ? CONFIG.noonDurationMastered : CONFIG.noonDuration, isMastered ? CONFIG.noonEffectLevelMastered - 1 : CONFIG.noonEffectLevel - 1, false, true, true),
                            1.0f
                    )
            );
            case NIGHT -> parseEffectFromResourceLocation(CONFIG.nightBlessingEffect).ifPresent(effectHolder ->
                    builder.method_19239(
                            new class_1293(effectHolder, isMastered ? CONFIG.nightDurationMastered : CONFIG.nightDuration, isMastered ? CONFIG.nightEffectLevelMastered - 1 : CONFIG.nightEffectLevel - 1, false, true, true),
                            1.0f
                    )
            );
        }

        // Writes the rebuilt component back onto the same stack, replacing the old one.
        stack.method_57379(class_9334.field_50075, builder.method_19242());
    }


}

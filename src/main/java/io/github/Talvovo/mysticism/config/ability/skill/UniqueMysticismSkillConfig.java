/*
 * Holds the default settings for a group of unique skills as one root config object, whose public
 * fields each hold one nested settings object. Creating the root calls the no-argument constructor
 * of every nested class named by its fields. Each nested class sets its values in field
 * initializers, so a new root is fully filled with the defaults written here and needs no further
 * calls. Values are plain mutable public fields of type int, double, float, boolean, String or
 * List<String>, and most carry a description annotation from the config library. No nested class
 * has logic except VictoriousHarbinger, whose constructor seeds its immunity list; getFileName
 * supplies a fixed name string.
 */
package io.github.Talvovo.mysticism.config.ability.skill;

import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;
import io.github.manasmods.tensura.enchantment.TensuraEnchantmentHelper;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the library's config base type and is the single root for all skill sections here. The
 * 33 public fields are not final, so any code holding the root can replace a section after
 * construction. Each field has the same name as its nested type. Java keeps type names and
 * variable names apart, so `new Butcher()` in the constructor still resolves to the class. Inside
 * this class, though, a bare `Butcher` used in an expression means the field, not the type.
 */
public class UniqueMysticismSkillConfig extends ManasConfig {
    /**
     * The fields are declared in alphabetical order of type name, and the constructor assigns them
     * in the same order. A field left out of the constructor would stay null, because object
     * fields start as null in Java.
     */
    public Butcher Butcher;
    public Captivator Captivator;
    public Coalescence Coalescence;
    public Constant Constant;
    public Corroder Corroder;
    public Crasher Crasher;
    public Cultivator Cultivator;
    public Disintegration Disintegration;
    public Dreamer Dreamer;
    public Engineer Engineer;
    public Gardener Gardener;
    public Gatekeeper Gatekeeper;
    public HiddenRuler HiddenRuler;
    public Jinchuriki Jinchuriki;
    public Kyurem Kyurem;
    public Looter Looter;
    public Malleable Malleable;
    public Melancholy Melancholy;
    public Phaser Phaser;
    public Provider Provider;
    public Reducer Reducer;
    public Repeater Repeater;
    public Reshiram Reshiram;
    public Restricted Restricted;
    public Saint Saint;
    public Scholar Scholar;
    public Schrodinger Schrodinger;
    public Spiritualist Spiritualist;
    public Stagnator Stagnator;
    public Subjugator Subjugator;
    public TheBalance TheBalance;
    public VictoriousHarbinger VictoriousHarbinger;
    public Zekrom Zekrom;



    /**
     * Gives each of the 33 fields its own new nested instance. Since every nested class sets its
     * defaults in field initializers, one call to this constructor yields a complete default tree.
     * Two root instances get separate nested settings objects, so reassigning a value on one does
     * not change the other.
     */
    public UniqueMysticismSkillConfig() {
        this.Butcher=new Butcher();
        this.Captivator = new Captivator();
        this.Coalescence = new Coalescence();
        this.Constant = new Constant();
        this.Corroder = new Corroder();
        this.Crasher = new Crasher();
        this.Cultivator = new Cultivator();
        this.Disintegration = new Disintegration();
        this.Dreamer =new Dreamer();
        this.Engineer = new Engineer();
        this.Gardener = new Gardener();
        this.Gatekeeper = new Gatekeeper();
        this.HiddenRuler = new HiddenRuler();
        this.Jinchuriki = new Jinchuriki();
        this.Kyurem =new Kyurem();
        this.Looter = new Looter();
        this.Malleable = new Malleable();
        this.Melancholy = new Melancholy();
        this.Phaser = new Phaser();
        this.Provider = new Provider();
        this.Reducer = new Reducer();
        this.Repeater = new Repeater();
        this.Reshiram = new Reshiram();
        this.Restricted = new Restricted();
        this.Saint = new Saint();
        // Creating Scholar runs its list initializers, which read a static field of
        // TensuraEnchantmentHelper. If that class has not been initialized yet, this first access
        // initializes it, as Java requires for a static field read.
        this.Scholar = new Scholar();
        this.Schrodinger = new Schrodinger();
        this.Spiritualist = new Spiritualist();
        this.Stagnator = new Stagnator();
        this.Subjugator = new Subjugator();
        this.TheBalance = new TheBalance();
        // VictoriousHarbinger is the only nested type with an explicit constructor. This call
        // therefore also runs the code that adds entries to its immunity list, which reads two
        // static fields of TensuraMobEffects.
        this.VictoriousHarbinger = new VictoriousHarbinger();
        this.Zekrom = new Zekrom();

    }

    /**
     * Returns a constant slash-separated name with no extension. It reads no instance state, so
     * every instance returns the same string.
     */
    public String getFileName() {
        return "mysticism/ability/skill/unique_config";
    }

    /**
     * Butcher settings: two magicule costs for its modes, a Rupture mark count and cooldown, and
     * the fields for the 血淋林的爱 art. Rupture needs ruptureMarkRequirement marks (15) while a 血淋林的爱
     * charge needs 血淋林的爱MarkRequirement marks (20). The two counts are separate fields, so
     * changing one leaves the other as it is.
     */
    public static class Butcher extends ManasSubConfig {
        /**
         * A double, like the other acquirement costs in this file, so a fractional cost can be
         * stored; the default is 80000.
         */
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 80000;
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Heighten mode.")
        public double heightenCost = 1500;
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Rupture mode.")
        public double ruptureCost = 2500;
        @io.github.manasmods.manascore.config.api.Comment("The number of marks required on an entity to trigger the Rupture mode.")
        public int ruptureMarkRequirement = 15;
        /**
         * Given in seconds according to its description: 30 seconds is 600 ticks at the game's 20
         * ticks per second.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Rupture mode in seconds.")
        public int ruptureCooldown = 30;
        /**
         * Defaults to true, which its description maps to a per-target cooldown; false selects one
         * flat cooldown shared across targets.
         */
        @io.github.manasmods.manascore.config.api.Comment("Should the cooldown be per target or flat? TRUE for \"per target\", FALSE for flat cooldown.")
        public boolean ruptureCooldownMode = true;

        /**
         * Java accepts these non-ASCII letters in identifiers, so the three 血淋林的爱 fields are
         * ordinary fields. Code that reads them must spell them with exactly the same characters.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of 血淋林的爱.")
        public double 血淋林的爱Cost = 3000;
        /**
         * In seconds, so the default 120 is two minutes, or 2400 ticks.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the 血淋林的爱 Art in seconds.")
        public int 血淋林的爱Cooldown = 120;
        @io.github.manasmods.manascore.config.api.Comment("The number of marks required to gain a charge of the 血淋林的爱 Art.")
        public int 血淋林的爱MarkRequirement = 20;
        /**
         * Per its description, this is the number of charges granted for a kill that meets the
         * mark threshold above. With the defaults, killing an enemy that carries 20 or more marks
         * grants 1 charge.
         */
        @io.github.manasmods.manascore.config.api.Comment("The amount of charges you gain when killing an enemy that meets the above threshold defined.")
        public int chargesGained = 1;
    }

    /**
     * Coalescence settings. Almost every value has a Mastered or Mastery variant. With the
     * defaults, mastery widens Fixation from 10 to 15 blocks, doubles its effect from 200 to 400
     * ticks (10 to 20 seconds) and halves its cooldown from 30 to 15 seconds.
     */
    public static class Coalescence extends ManasSubConfig {
        /**
         * Unlike most sibling sections, this cost field is named mpAcqiurement, and code refers to
         * it by exactly that name. Its default is 90000.
         */
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcqiurement = 90000;
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Fixation mode.")
        public double fixationCost = 1000;
        /**
         * An int, so the range holds whole blocks only; the mastered variant below raises 10 to
         * 15.
         */
        @io.github.manasmods.manascore.config.api.Comment("The range of the Fixation mode in blocks.")
        public int fixationRange = 10;
        @io.github.manasmods.manascore.config.api.Comment("The range of the Fixation mode in blocks when the skill is mastered.")
        public int fixationRangeMastery = 15;
        /**
         * At 20 ticks per second, 200 ticks is 10 seconds; the field below doubles this to 400
         * ticks (20 seconds).
         */
        @io.github.manasmods.manascore.config.api.Comment("The duration of the Fixation effect in ticks (seconds x 20).")
        public int fixationDuration = 200;
        @io.github.manasmods.manascore.config.api.Comment("The duration of the Fixation effect in ticks (seconds x 20).")
        public int fixationDurationMastered = 400;
        /**
         * In seconds: 30 for the base skill and 15 when mastered, that is 600 and 300 ticks.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Fixation mode in seconds.")
        public int fixationCooldown = 30;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Fixation mode in seconds when the skill is mastered.")
        public int fixationCooldownMastered = 15;
        /**
         * Applies after a Fixation miss, per the description. Both this value and its mastered
         * variant default to 5, so mastery does not change it until one of them is edited.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Fixation mode when the user misses.")
        public int fixationMissCooldown = 5;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Fixation mode when the user misses and the skill is mastered.")
        public int fixationMissCooldownMastered = 5;

        /**
         * Solidification has a cost, a cooldown pair in seconds (20 and 10) and a shield tick
         * pair.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Solidification mode.")
        public double solidificationCost = 1000;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the solidification mode in seconds.")
        public int solidificationCooldown = 20;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the solidification mode in seconds when the skill is mastered.")
        public int solidificationCooldownMastered = 10;
        /**
         * 400 ticks is 20 seconds; the mastered value below is 800 ticks, or 40 seconds.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the solidification shield in ticks.")
        public int solidificationShieldDuration = 400;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the solidification shield in ticks when the skill is mastered.")
        public int solidificationShieldDurationMastered = 800;

        /**
         * Eternal Domain defaults: cost 10000, radius 8 blocks rising to 16 on mastery, life 400
         * ticks (20 seconds) rising to 800 (40 seconds), cooldown 180 seconds falling to 90.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magiule cost of the Eternal Domain art.")
        public double eternalDomainCost = 10000;
        @io.github.manasmods.manascore.config.api.Comment("The radius of Eternal Domain in blocks.")
        public int eternalDomainRange = 8;
        @io.github.manasmods.manascore.config.api.Comment("The radius of Eternal Domain in blocks when the skill is mastered.")
        public int eternalDomainRangeMastered = 16;
        /**
         * Both life values are in ticks according to their descriptions, while the Eternal Domain
         * cooldowns below are in seconds. 400 ticks is 20 seconds, which is far shorter than the
         * 180-second cooldown.
         */
        @io.github.manasmods.manascore.config.api.Comment("How long in ticks (seconds x 20) the Eternal Domain should last.")
        public int eternalDomainLife = 400;
        @io.github.manasmods.manascore.config.api.Comment("How long in ticks (seconds x 20) the Eternal Domain should last when the skill is mastered.")
        public int eternalDomainLifeMastered = 800;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Eternal Domain art in seconds.")
        public int eternalDomainCooldown = 180;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Eternal Domain art in seconds when the skill is mastered.")
        public int eternalDomainCooldownMastered = 90;
    }

    /**
     * Constant settings, grouped by its four modes: Health, Physical, Destruction and Energy.
     * Several mastered defaults equal their base values (held ticks 300 and 300, 200 and 200;
     * cooldowns 15 and 15, 10 and 10, 20 and 20). Mastery therefore changes none of those numbers
     * until one of a pair is edited.
     */
    public static class Constant extends ManasSubConfig {

        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 40000;
        /**
         * A one-off cost for Health mode, separate from the per-second drain field that follows.
         */
        @io.github.manasmods.manascore.config.api.Comment("Magicule cost of the Constant: Health mode.")
        public double constantHealthCost = 1000;

        /**
         * According to its description, this drains every 20 ticks. If Health is held for the full
         * 300 ticks (15 seconds), the drain adds up to 15 × 1000 = 15000, on top of the 1000
         * above.
         */
        @io.github.manasmods.manascore.config.api.Comment("Magicule cost of the Constant: Health mode that drains every second (20 ticks).")
        public double constantHealthTickCost = 1000;

        /**
         * 300 ticks is 15 seconds. The mastered variant has the same default, so holding time does
         * not change with mastery at defaults.
         */
        @io.github.manasmods.manascore.config.api.Comment("The maximum amount of time in ticks (multiply seconds by 20) that you can hold down Constant: Health for.")
        public int constantHealthHeldTicks = 300;
        @io.github.manasmods.manascore.config.api.Comment("The maximum amount of time in ticks (multiply seconds by 20) that you can hold down Constant: Health for when the skill is mastered.")
        public int constantHealthHeldTicksMastered = 300;
        /**
         * The description gives no unit, and both this cooldown and its mastered variant default
         * to 15.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Constant: Health mode.")
        public int constantHealthCooldown = 15;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Constant: Health mode when the skill is mastered.")
        public int constantHealthCooldownMastered = 15;

        /**
         * A zero default means Physical mode takes no magicules unless this is raised.
         */
        @io.github.manasmods.manascore.config.api.Comment("Magicule cost of the Constant: Physical mode.")
        public double constantPhysicalCost = 0;
        /**
         * In ticks according to its description: 100 ticks is 5 seconds.
         */
        @io.github.manasmods.manascore.config.api.Comment("How long should the timer for Constant: Physical run for in ticks.")
        public int constantPhysicalTimer = 100;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Constant: Physical mode.")
        public int constantPhysicalCooldown = 10;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Constant: Physical mode.")
        public int constantPhysicalCooldownMastered = 10;

        /**
         * Destruction has one cost, a pair of held-tick limits (200 ticks, which is 10 seconds, in
         * both) and a pair of cooldowns (20 in both).
         */
        @io.github.manasmods.manascore.config.api.Comment("Magicule cost of the Constant: Destruction mode.")
        public double constantDestructionCost = 3000;
        @io.github.manasmods.manascore.config.api.Comment("The maximum amount of time in ticks (multiply seconds by 20) that you can hold down Constant: Destruction for.")
        public int constantDestructionHeldTicks = 200;
        @io.github.manasmods.manascore.config.api.Comment("The maximum amount of time in ticks (multiply seconds by 20) that you can hold down Constant: Destruction for when the skill is mastered.")
        public int constantDestructionHeldTicksMastered = 200;

        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Constant: Destruction mode.")
        public int constantDestructionCooldown = 20;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Constant: Destruction mode when the skill is mastered.")
        public int constantDestructionCooldownMastered = 20;

        /**
         * Energy has no mastered variants. Its duration, debuff duration and cooldown are all in
         * seconds or unitless, not ticks as Health and Destruction use.
         */
        @io.github.manasmods.manascore.config.api.Comment("Magicule cost of the Constant: Energy mode.")
        public double constantEnergyCost = 1000;
        /**
         * 10 seconds of effect; the debuff below lasts 180 seconds (three minutes) and the
         * cooldown is 120, according to their descriptions.
         */
        @io.github.manasmods.manascore.config.api.Comment("The duration, in seconds, of the Constant: Energy effect.")
        public int constantEnergyDuration = 10;
        @io.github.manasmods.manascore.config.api.Comment("The duration, in seconds, of the debuff of the Constant: Energy effect.")
        public int constantEnergyDebuffDuration = 180;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Constant: Energy mode.")
        public int constantEnergyCooldown = 120;
    }

    /**
     * Subjugator settings. The defense passive turns loyalty points into damage reduction in
     * steps, up to a cap. With the defaults, the 50000-point cap divided into steps of 2000 gives
     * 25 steps; at 0.02 each, that is a reduction of 0.50, per the field descriptions.
     */
    public static class Subjugator extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 95000;
        /**
         * An int step size in loyalty points. With the default of 2000, 4000 points count as two
         * steps and 5999 still as two, if the count of steps is taken as a whole number.
         */
        @io.github.manasmods.manascore.config.api.Comment("The step in loyalty points that is accounted for whenever the user is to gain more damage reduction from the passive.")
        public int unbreakableDefenseStep = 2000;
        /**
         * Written as a fraction rather than a percentage, as its description asks, so 0.02 means
         * two percent per step.
         */
        @io.github.manasmods.manascore.config.api.Comment("The percentage of damage reduction you gain every time you gain a multiple of the above value. (Please do it in decimal notation and not percentage notation.)")
        public double unbreakableDefenseGain = 0.02;
        /**
         * A double radius in blocks: 8 for the base skill and 16 on mastery, per the variant
         * below.
         */
        @io.github.manasmods.manascore.config.api.Comment("The range of the Undying Loyalty passive in blocks.")
        public double loyaltyRange = 8;
        /**
         * Gained every five seconds from nearby subordinates, according to the description. At the
         * default of 2 points, reaching the 50000-point cap would take 25000 such intervals from
         * one source, and half as many at the mastered rate of 4.
         */
        @io.github.manasmods.manascore.config.api.Comment("The amount of loyalty points gained from nearby subordinates every five seconds.")
        public int loyaltyPointGain = 2;
        @io.github.manasmods.manascore.config.api.Comment("The range of the Undying Loyalty passive in blocks when the skill is mastered.")
        public double loyaltyRangeMastery = 16;
        @io.github.manasmods.manascore.config.api.Comment("The amount of loyalty points gained from nearby subordinates every five seconds when the skill is mastered.")
        public int loyaltyPointGainMastery = 4;
        /**
         * Effect levels are ints: 1 for the base skill and 2 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The resistance level granted to subordinates in your vicinity.")
        public int loyaltyResistance = 1;
        @io.github.manasmods.manascore.config.api.Comment("The resistance level granted to subordinates in your vicinity when the skill is mastered.")
        public int loyaltyResistanceMastered = 2;
        /**
         * The level rises from 1 to 2 on mastery. The duration is in seconds and rises from 30 to
         * 60, which is 600 and 1200 ticks.
         */
        @io.github.manasmods.manascore.config.api.Comment("The level of inspiration granted to subordinates when changing their movement mode.")
        public int inspirationLevel = 1;
        @io.github.manasmods.manascore.config.api.Comment("The duration of the inspiration effect bestowed onto subordinates when changing their movement mode, in seconds.")
        public int inspirationDuration = 30;
        @io.github.manasmods.manascore.config.api.Comment("The level of inspiration granted to subordinates when changing their movement mode when the skill is mastered.")
        public int inspirationLevelMastery = 2;
        @io.github.manasmods.manascore.config.api.Comment("The duration of the inspiration effect bestowed onto subordinates when changing their movement mode when the skill is mastered, in seconds.")
        public int inspirationDurationMastery = 60;
        /**
         * The top of the loyalty scale that the step and gain fields above measure against.
         */
        @io.github.manasmods.manascore.config.api.Comment("The maximum gainable loyalty points that will cap out the user's Damage Reduction.")
        public int maximumTotalLoyaltyPoints = 50000;
        /**
         * Whole blocks: 5 for the base skill and 10 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The distance in blocks that Takeover can be used from.")
        public int takeoverDistance = 5;
        @io.github.manasmods.manascore.config.api.Comment("The distance in blocks that Takeover can be used from when the skill is mastered.")
        public int takeoverDistanceMastery = 10;
        /**
         * A double multiplier of EP: 1.00 for the base skill and 2.00 on mastery, according to the
         * pair of descriptions. The two are separate fields, so either can be tuned alone.
         */
        @io.github.manasmods.manascore.config.api.Comment("The multiplier of EP the player needs to meet in order to convert the target.")
        public double takeoverEPMultiplierRequirement = 1.00;
        @io.github.manasmods.manascore.config.api.Comment("The multiplier of EP the player needs to meet in order to convert the target.")
        public double takeoverEPMultiplierRequirementMastered = 2.00;
        /**
         * In seconds: 300 (five minutes) for the base skill and 120 (two minutes) on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Takeover mode in seconds.")
        public int takeoverCooldown = 300;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Takeover mode in seconds when the skill is mastered.")
        public int takeoverCooldownMastered = 120;
        /**
         * A float fraction, so 0.02F is a two-in-a-hundred chance at each five-second check
         * according to the description. Java needs the F suffix because a plain decimal literal is
         * a double.
         */
        @io.github.manasmods.manascore.config.api.Comment("The chance that a conversation is started every 5 seconds.")
        public float casualConversationChance = 0.02F;
        /**
         * A double radius of 20 blocks, separate from loyaltyRange above.
         */
        @io.github.manasmods.manascore.config.api.Comment("The radius in block to apply skill effect on Allies.")
        public double allyRadius = 20;
        /**
         * A double EP ceiling for Takeover targets; the default is 600000.
         */
        @io.github.manasmods.manascore.config.api.Comment("The base max amount of EP that the target can have for Takeover can work")
        public double baseMaxEPForMindControl = 600000;

    }


    /**
     * Corroder settings. A melee pair (level 2 rising to 3, and 200 ticks rising to 300, which is
     * 10 to 15 seconds), the Dissolve mode and the Cross Corrosion mode.
     */
    public static class Corroder extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 25000;

        /**
         * Corrosion levels are ints. The melee level rises from 2 to 3 on mastery, and Dissolve
         * below rises from 1 to 2.
         */
        @io.github.manasmods.manascore.config.api.Comment("The level of Corrosion you apply when performing a melee attack when the skill is in slot.")
        public int meleeCorrosionLevel = 2;
        @io.github.manasmods.manascore.config.api.Comment("The level of Corrosion you apply when performing a melee attack when the skill is mastered and in slot.")
        public int meleeCorrosionLevelMastered = 3;
        /**
         * 200 ticks is 10 seconds; the mastered 300 is 15 seconds.
         */
        @io.github.manasmods.manascore.config.api.Comment("The amount of time in ticks of the the Corrosion effect when performing a melee attack when the skill is in slot. (Take seconds times 20.)")
        public int meleeCorrosionDuration = 200;
        @io.github.manasmods.manascore.config.api.Comment("The amount of time in ticks of the Corrosion effect when performing a melee attack when the skill is mastered and in slot. (Take seconds times 20.)")
        public int meleeCorrosionDurationMastered = 300;

        /**
         * Charged every 10 ticks according to its description. At 100 per charge that is 200
         * magicules per second, or 2000 over ten seconds of use.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Dissolve mode, taken every 10 ticks.")
        public double dissolveCost = 100;
        /**
         * An int radius in blocks: 10 for the base skill and 15 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The radius of your corrosion damage from the Dissolve mode.")
        public int dissolveRadius = 10;
        @io.github.manasmods.manascore.config.api.Comment("The radius of your corrosion damage from the Dissolve mode when the skill is mastered.")
        public int dissolveRadiusMastered = 15;
        /**
         * A float damage: 10.0 for the base skill and 15.0 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The damage of your corrosion from the Dissolve mode.")
        public float dissolveDamage = 10.0F;
        @io.github.manasmods.manascore.config.api.Comment("The damage of your corrosion from the Dissolve mode when the skill is mastered.")
        public float dissolveDamageMastered = 15.0F;
        @io.github.manasmods.manascore.config.api.Comment("The level of Corrosion you apply from the Dissolve mode.")
        public int dissolveCorrosionLevel = 1;
        @io.github.manasmods.manascore.config.api.Comment("The level of Corrosion you apply from the Dissolve mode.")
        public int dissolveCorrosionLevelMastered = 2;
        /**
         * In ticks: 200 is 10 seconds and the mastered 300 is 15 seconds, matching the melee
         * durations above.
         */
        @io.github.manasmods.manascore.config.api.Comment("The amount of time in ticks of the Corrosion effect from the Dissolve mode. (Take seconds times 20.)")
        public int dissolveCorrosionDuration = 200;
        @io.github.manasmods.manascore.config.api.Comment("The amount of time in ticks of the Corrosion effect from the Dissolve mode when the skill is mastered. (Take seconds times 20.)")
        public int dissolveCorrosionDurationMastered = 300;


        /**
         * Cross Corrosion defaults: cost 1000, a next-attack multiplier of 2, and a cooldown of 20
         * seconds falling to 15 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Cross Corrosion mode.")
        public double crossCorrosionCost = 1000;
        /**
         * A double multiplier; with 2, an attack of 30 damage would become 60 if the multiplier is
         * applied to it directly.
         */
        @io.github.manasmods.manascore.config.api.Comment("The damage multiplier of your next attack when Cross Corrosion is used.")
        public double crossCorrosionMultiplier = 2;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of Cross Corrosion in seconds.")
        public int crossCorrosionCooldown = 20;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of Cross Corrosion in seconds when the skill is mastered.")
        public int crossCorrosionCooldownMastered = 15;
    }

    /**
     * Crasher settings for Destroyer Haki, with its upkeep, radius, EP thresholds, damage and
     * self-inflicted Insanity, and for the Dimension Hopper mode.
     */
    public static class Crasher extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 45000;
        /**
         * Charged every 10 ticks according to its description: 250 per charge is 500 magicules per
         * second.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Destroyer Haki mode, taken every 10 ticks.")
        public double destroyerHakiCost = 250;
        @io.github.manasmods.manascore.config.api.Comment("The radius in blocks of the Destroyer Haki mode.")
        public int destroyerHakiRadius = 15;
        /**
         * A float fraction of EP: targets below 0.60 of the threshold EP are slowed, rising to
         * 0.80 on mastery, which covers more targets. With 100000 as the EP compared against, the
         * cutoffs are 60000 and 80000.
         */
        @io.github.manasmods.manascore.config.api.Comment("The multiplier of EP that an entity needs to have below to be affected by the Destroyer Haki's movement speed reduction.")
        public float destroyerHakiEP = 0.60f;
        @io.github.manasmods.manascore.config.api.Comment("The multiplier of EP that an entity needs to have below to be affected by Destroyer Haki's movement speed reduction when mastered.")
        public float destroyerHakiEPMastered = 0.80f;
        /**
         * A double, 0.10, giving the EP difference that counts for each Slowness level according
         * to its description.
         */
        @io.github.manasmods.manascore.config.api.Comment("The EP difference multiplier for each Slowness Level when applied by Destroyer Haki.")
        public double epDifferenceMultiplier = 0.10d;
        /**
         * Dealt every 20 ticks, which is once per second: 25 for the base skill and 50 on mastery,
         * so ten seconds deal 250 or 500.
         */
        @io.github.manasmods.manascore.config.api.Comment("The damage that Destroyer Haki will deal every 20 ticks (one second).")
        public double destroyerHakiDamage = 25;
        @io.github.manasmods.manascore.config.api.Comment("The damage that Destroyer Haki will deal every 20 ticks (one second) when the skill is mastered.")
        public double destroyerHakiDamageMastered = 50;
        /**
         * An int chance, checked every 60 ticks (three seconds) according to its description. It
         * is a whole number, unlike the fractional float chance in Subjugator.
         */
        @io.github.manasmods.manascore.config.api.Comment("The chance that Insanity is applied to the USER every 60 ticks when Destroyer Haki is used.")
        public int insanityChance = 20;
        @io.github.manasmods.manascore.config.api.Comment("The increasing level of Insanity when it is applied to the USER when Destroyer Haki is used.")
        public int insanityLevel = 1;
        /**
         * In ticks: 200 is 10 seconds for both Insanity and the base Slowness; Slowness rises to
         * 250 ticks (12.5 seconds) on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The duration in tick of the Insanity effect when the USER is affected by Destroyer Haki.")
        public int insanityDuration = 200;
        @io.github.manasmods.manascore.config.api.Comment("The duration in tick of the Slowness effect when targets are affected by Destroyer Haki.")
        public int slowDuration = 200;
        @io.github.manasmods.manascore.config.api.Comment("The duration in tick of the Slowness effect when targets are affected by Destroyer Haki when [Crasher] is mastered..")
        public int slowDurationMastered = 250;
        /**
         * Dimension Hopper defaults: cost 1000, and a cooldown of 600 falling to 300 on mastery.
         * The descriptions give no unit for the cooldowns.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Dimension Hopper mode.")
        public double dimensionHopperCost = 1000;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Dimension Hopper mode.")
        public int dimensionHopperCooldown = 600;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Dimension Hopper mode when the skill is mastered.")
        public int dimensionHopperCooldownMastered = 300;
    }

    /**
     * Disintegration settings. This section has no acquirement cost field. Its costs and cooldowns
     * sit beside two boolean switches that both default to false.
     */
    public static class Disintegration extends ManasSubConfig {
        /**
         * A one-use magicule cost of 250000, the largest single cost in this file.
         */
        @io.github.manasmods.manascore.config.api.Comment("The Magicule cost of the Disintegration mode.")
        public double disintegrationCost = 250000;

        /**
         * Defaults to false, which its description maps to not being usable in survival.
         */
        @io.github.manasmods.manascore.config.api.Comment("Can this skill be used in survival? (True for yes, false for no).")
        public boolean survivalUsable = false;
        /**
         * Defaults to false. The cooldown fields below still hold values, but per this description
         * they matter only when this switch is on.
         */
        @io.github.manasmods.manascore.config.api.Comment("Should this skill have a cooldown?")
        public boolean haveCooldown = false;
        /**
         * In seconds: 1800 is 30 minutes and the mastered 1200 is 20 minutes.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Disintegration mode if the user successfully hits a target in seconds.")
        public int disintegrationCooldown = 1800;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Disintegration mode if the user successfully hits a target in seconds, when the skill is mastered.")
        public int disintegrationCooldownMastered = 1200;

        /**
         * Applies after a miss: 30 for the base skill and 15 on mastery. The descriptions give no
         * unit.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown incurred on the Disintegration mode if the user does not hit a target.")
        public int disintegrationCooldownMiss = 30;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown incurred on the Disintegration mode if the user does not hit a target, when the skill is mastered.")
        public int disintegrationCooldownMissMastered = 15;
    }

    /**
     * Hidden Ruler settings for the toggled passive, the Copy and Paste modes and Darkness
     * Conscription. Copy and Paste mirror each other with a flat cost, cooldowns, chances and a
     * cooldown on failure.
     */
    public static class HiddenRuler extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 50000;
        /**
         * Upkeep for the toggled passive, in magicules (50) and aura (0), so at defaults the
         * passive spends no aura.
         */
        @io.github.manasmods.manascore.config.api.Comment("The Magicule cost of Hidden Ruler's toggled passive.")
        public double vanishMagiculeCost = 50;
        @io.github.manasmods.manascore.config.api.Comment("The Aura cost of Hidden Ruler's toggled passive.")
        public double vanishAuraCost = 0;
        @io.github.manasmods.manascore.config.api.Comment("The radius in blocks of the Inspiration effect provided by Hidden Ruler to nearby allies.")
        public double inspireRadius = 15;
        /**
         * Applies when Copy or Paste finds no target; it defaults to 5, half the normal Copy and
         * Paste cooldowns.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown that is applied if there is no target for either Copy or Paste.")
        public int noTargetCooldown = 5;

        @io.github.manasmods.manascore.config.api.Comment("The FLAT cost of the Copy mode when attempting to copy a skill from the target.")
        public double copyCost = 1000;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Copy mode.")
        public int copyCooldown = 10;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Copy mode when the skill is mastered.")
        public int copyCooldownMastered =10;
        /**
         * An int chance: 25 for the base skill and 50 on mastery. Paste below has the same pair.
         */
        @io.github.manasmods.manascore.config.api.Comment("The chance for the Copy mode to pass.")
        public int copyChance = 25;
        @io.github.manasmods.manascore.config.api.Comment("The chance for the Copy mode to pass when the skill is mastered.")
        public int copyChanceMastered = 50;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Copy mode when a failure is encountered.")
        public int copyFailedCooldown = 10;
        /**
         * A double EP ratio: 2.00 for the base skill and 2.50 on mastery, per the descriptions.
         * Only Copy has this pair; Paste has no threshold field.
         */
        @io.github.manasmods.manascore.config.api.Comment("The EP threshold that is checked when the user is weaker than the target when the Copy mode is used.")
        public double failureThreshold = 2.00;
        @io.github.manasmods.manascore.config.api.Comment("The EP threshold that is checked when the user is weaker than the target when the Copy mode is used and the skill is mastered.")
        public double failureThresholdMastered = 2.50;

        /**
         * Paste uses the same flat cost, cooldown and chance defaults as Copy, held in separate
         * fields so each mode can be tuned alone.
         */
        @io.github.manasmods.manascore.config.api.Comment("The FLAT cost of the Paste mode when attempting to paste a skill onto the target.")
        public double pasteCost = 1000;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Paste mode.")
        public int pasteCooldown = 10;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Paste mode when the skill is mastered.")
        public int pasteCooldownMastered = 10;
        @io.github.manasmods.manascore.config.api.Comment("The chance for the Paste mode to pass.")
        public int pasteChance = 25;
        @io.github.manasmods.manascore.config.api.Comment("The chance for the Paste mode to pass when the skill is mastered.")
        public int pasteChanceMastered = 50;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Paste mode when a failure is encountered.")
        public int pasteFailedCooldown = 10;

        /**
         * A flat cost of 1000 per attempt.
         */
        @io.github.manasmods.manascore.config.api.Comment("How many magicules should be taken from the user when attempting to Charm a target?.")
        public double darknessConscriptionCost = 1000;
        /**
         * Game light levels run from 0 to 15, so the default of 5 is toward the dark end. Per the
         * description, both the user and the target must be under this level.
         */
        @io.github.manasmods.manascore.config.api.Comment("The light level that both the target AND user MUST be under to successfully charm the target with Darkness Conscription.")
        public int lightLevel = 5;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Darkness Conscription mode.")
        public int darknessConscriptionCooldown = 10;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Darkness Conscription mode when the skill is mastered.")
        public int darknessConscriptionCooldownMastery = 10;

    }

    /**
     * Malleable settings for the toggled learning bonus, the Alchemy mode, the Harden mode with
     * its effects and switches, and the Vessel cooldown.
     */
    public static class Malleable extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 50000;
        /**
         * Int bonus points (4 and 4). They are ints here, while Scholar holds its similar bonuses
         * as doubles.
         */
        @io.github.manasmods.manascore.config.api.Comment("The bonus learning points gained towards Earth-type abilities AND Resist-type skills when the skill is toggled on.")
        public int learningPoint = 4;
        @io.github.manasmods.manascore.config.api.Comment("The bonus mastery points gained towards Earth-type abilities AND Resist-type skills when the skill is toggled on.")
        public int masteryPoint = 4;
        /**
         * 200 ticks is 10 seconds. Per its description, it applies only before mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The duration of the Alchemy mode in ticks when the skill is NOT mastered.")
        public int alchemyDuration = 200;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Alchemy mode in seconds.")
        public int alchemyCooldown = 10;
        /**
         * Defaults to true, which its description maps to Alchemy becoming a toggle on mastery.
         * The mastered cooldown below is then described as applying only when this is false.
         */
        @io.github.manasmods.manascore.config.api.Comment("If true, Alchemy becomes toggleable on mastery. If false, it follows a cooldown that you can change below.")
        public boolean alchemyToggleableMastery = true;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Alchemy mode in seconds when the skill is mastered.")
        public int alchemyCooldownMastered = 10;
        /**
         * In seconds: 120 for the base skill and 60 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Harden mode in seconds.")
        public int hardenCooldown = 120;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Harden mode in seconds when the skill is mastered.")
        public int hardenCooldownMastered = 60;
        /**
         * 200 ticks is 10 seconds. The mastered cap, declared a few fields below, is 300 ticks, or
         * 15 seconds.
         */
        @io.github.manasmods.manascore.config.api.Comment("The maximum duration the Harden mode can be used for in ticks (seconds multiplied by 20.)")
        public int maximumHardenDuration = 200;
        /**
         * Two effect levels share this one description: regeneration 5 and resistance 2.
         */
        @io.github.manasmods.manascore.config.api.Comment("The level of the respective effects you gain while Harden is active.")
        public int regenerationLevel = 5;
        /**
         * Has no annotation of its own; the description just above, written for both levels, is
         * the only text that covers it.
         */
        public int resistanceLevel = 2;
        @io.github.manasmods.manascore.config.api.Comment("The maximum duration the Harden mode can be used for in ticks (seconds multiplied by 20.)")
        public int maximumHardenDurationMastery = 300;
        /**
         * Both switches default to true and share this description; the movement switch that
         * follows has no annotation of its own.
         */
        @io.github.manasmods.manascore.config.api.Comment("Should the Harden mode disable attack/movement speed? False if they should not.")
        public boolean hardenShouldDisableAttack = true;
        /**
         * Has no annotation of its own; the description above covers both the attack switch and
         * this movement switch.
         */
        public boolean hardenShouldDisableMovement = true;
        /**
         * An int of 10 armor points while Harden is active.
         */
        @io.github.manasmods.manascore.config.api.Comment("The amount of armor points that should be granted to the user when the Harden mode is used.")
        public int hardenArmorPoints = 10;
        /**
         * In seconds; 60 is one minute. This section has no mastered variant for it.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Vessel mode in seconds.")
        public int vesselCooldown = 60;
    }

    /**
     * Phaser settings for the toggled senses, an overuse cap, Intangibility (passive and active),
     * the portal Eject mode and the Kamui warp. Some magicule costs here are ints, unlike the
     * double costs elsewhere in this file, so they can hold whole numbers only.
     */
    public static class Phaser extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 72000;
        /**
         * A level held as a double, so a value such as 2.5 can be stored.
         */
        @io.github.manasmods.manascore.config.api.Comment("The level of presence sense gained when toggling on the skill.")
        public double presenceSense = 2;
        @io.github.manasmods.manascore.config.api.Comment("The Magicule cost of the Eye of Insight passive.")
        public double eyeOfInsightCost = 50;
        /**
         * An int count of abilities used without rest; the default is 10.
         */
        @io.github.manasmods.manascore.config.api.Comment("The maximum number of abilities you can use without rest before you are forced on cooldowns from overuse.")
        public int overuseCap = 10;
        /**
         * Both Intangibility cooldowns default to 15 seconds. The active one is described as
         * unlocking only on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Intangibility passive in seconds.")
        public int intangibilityPassiveCooldown = 15;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Intangibility active in seconds, which only becomes available when the skill is mastered.")
        public int intangibilityActiveCooldown = 15;
        /**
         * 100 ticks is five seconds of phasing through attacks.
         */
        @io.github.manasmods.manascore.config.api.Comment("How long should the player phase through all attacks in ticks (seconds x 20).")
        public int intangibilityDuration = 100;
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Intangibility active mode.")
        public int intangibilityActiveCost = 100;
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Intangibility passive mode.")
        public int intangibilityPassiveCost = 100;
        /**
         * Float damage: 20 for the base skill and 30 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The amount of damage that an ejected item from Phaser's portals should deal.")
        public float itemEjectDamage = 20F;
        @io.github.manasmods.manascore.config.api.Comment("The amount of damage that an ejected item from Phaser's portals should deal when the skill is mastered.")
        public float itemEjectDamageMastered = 30F;
        /**
         * In ticks: 60 is three seconds and the mastered 30 is one and a half seconds.
         */
        @io.github.manasmods.manascore.config.api.Comment("The time taken for the portals to prime before you can shoot in ticks (seconds x 20).")
        public int ejectChargeTicks = 60;
        @io.github.manasmods.manascore.config.api.Comment("The time taken for the portals to prime before you can shoot in ticks when the skill is mastered (seconds x 20).")
        public int ejectChargeTicksMastered = 30;
        /**
         * Charged per portal according to its description: opening three portals at 200 each would
         * cost 600.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of each portal that is opened when the Eject mode is used.")
        public int ejectCost = 200;
        /**
         * 60 ticks is three seconds before the warp completes.
         */
        @io.github.manasmods.manascore.config.api.Comment("The time in ticks (seconds x 20) that it takes for the user to warp into the Kamui dimension.")
        public int kamuiWarpTicks = 60;
        /**
         * The fields are named kamui, while the descriptions call the mode Authority Of The Gods.
         * The cooldown is 5 seconds and the cost 1500, an int.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Authority Of The Gods mode in seconds.")
        public int kamuiCooldown = 5;
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Authority Of The Gods mode.")
        public int kamuiCost = 1500;
    }

    /**
     * Provider settings for the Generosity Halo, with its cost, lifespan and boosts, the Pay It
     * Forward mode and the contribution tiers.
     */
    public static class Provider extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 85000;
        /**
         * A start-up cost; the following field adds a cost for each further second. Keeping the
         * halo for ten seconds costs 1000 + 10 × 500 = 6000, per the descriptions.
         */
        @io.github.manasmods.manascore.config.api.Comment("The initial magicule cost of Provider's Generosity Halo when it is summoned.")
        public double generosityHaloCost = 1000;
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of Provider's Generosity Halo every subsequent second it is summoned.")
        public double generosityHaloCostSecond = 500;
        /**
         * 72000 ticks is 3600 seconds, which is one hour.
         */
        @io.github.manasmods.manascore.config.api.Comment("The lifespan of the Generosity Halo entity in ticks.")
        public int generosityHaloLifespan = 72000;
        /**
         * Four double multipliers, all defaulting to 3.0: projectile damage, and the damage, speed
         * and step height of boosted entities.
         */
        @io.github.manasmods.manascore.config.api.Comment("The damage multiplier that all projectiles receive when passing through Provider's Generosity Halo.")
        public double generosityBoost = 3.0d;
        @io.github.manasmods.manascore.config.api.Comment("The damage multiplier that all entities receive when gaining the Provider Boost effect from passing through Provider's Generosity Halo.")
        public double generosityEntityDamageBoost = 3.0d;
        @io.github.manasmods.manascore.config.api.Comment("The speed multiplier that all entities receive when gaining the Provider Boost effect from passing through Provider's Generosity Halo.")
        public double generosityEntitySpeedBoost = 3.0d;
        @io.github.manasmods.manascore.config.api.Comment("The step height that all entities receive when gaining the Provider Boost effect from passing through Provider's Generosity Halo.")
        public double generosityEntityStepHeightBoost = 3.0d;
        /**
         * In seconds: 5 for both the base skill and mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown for the Generosity mode in seconds.")
        public int generosityCooldown = 5;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown for the Generosity mode in seconds when the skill is mastered..")
        public int generosityCooldownMastery = 5;
        /**
         * In seconds: 300, which is five minutes, for both the base skill and mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Pay It Forward mode in seconds.")
        public int payItForwardCooldown = 300;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Pay It Forward mode in seconds when the skill is mastered.")
        public int payItForwardCooldownMastered = 300;
        /**
         * Starts at 1500 and then drains 750 for each further second, per the descriptions. A
         * minute of toggling costs 1500 + 60 × 750 = 46500.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost to turn on Provider's Pay It Forward mode.")
        public double payItForwardCost = 1500;
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of Provider's Pay It Forward mode every subsequent second it is toggled.")
        public double payItForwardCostTicking = 750;
        /**
         * Only this first tier carries a description. The five thresholds rise at defaults: 1000,
         * 2500, 5000, 25000, 100000. Keep them rising if the tiers are meant to follow one
         * another.
         */
        @io.github.manasmods.manascore.config.api.Comment("The following values are the contributions required to reach the next tier.")
        public int contributionsTier1 = 1000;
        /**
         * Has no annotation of its own; the tier description above covers this field and the three
         * after it.
         */
        public int contributionsTier2 = 2500;
        public int contributionsTier3 = 5000;
        public int contributionsTier4 = 25000;
        public int contributionsTier5 = 100000;
    }

    /**
     * Reducer settings for the energy cost reduction toggle, the regeneration bonuses,
     * Emancipation and Purity Edge.
     */
    public static class Reducer extends ManasSubConfig {
        /**
         * Named mpAcquisition here rather than mpAcquirement as in most sections; code refers to
         * it by this exact name.
         */
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquisition = 90000;
        /**
         * Double fractions: 0.50 for the base skill and 0.33 on mastery, according to the two
         * descriptions.
         */
        @io.github.manasmods.manascore.config.api.Comment("The percentage of energy cost reduction you receive when Reducer is toggled on.")
        public double purificationReduction = 0.50d;
        @io.github.manasmods.manascore.config.api.Comment("The percentage of energy cost reduction you receive when Reducer is toggled on, when the skill is mastered.")
        public double purificationReductionMastered = 0.33d;
        /**
         * An additional multiplier on a base of 1 according to its description. The default of 9
         * gives ten times the base regeneration, and the aura field below matches it.
         */
        @io.github.manasmods.manascore.config.api.Comment("The ADDITIONAL multiplier (base 1) of magicule regeneration you receive when Reducer is in slot.")
        public double magiculeRegenerationMultiplierBuff = 9d;
        @io.github.manasmods.manascore.config.api.Comment("The ADDITIONAL multiplier (base 1) of aura regeneration you receive when Reducer is in slot.")
        public double auraRegenerationMultiplierBuff = 9d;
        /**
         * 2000 to turn Emancipation on, then 300 to keep it, per the two descriptions.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost to toggle on the Emancipation mode.")
        public double emancipationCost = 2000;
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost to maintain the Emancipation mode.")
        public double emancipationMaintainCost = 300;
        /**
         * A float multiplier: 1.75 turns 40 Holy damage into 70.
         */
        @io.github.manasmods.manascore.config.api.Comment("The multiplier of Holy Damage the user will deal when Emancipation is toggled on.")
        public float emancipationMultiplier = 1.75F;
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Purity Edge mode.")
        public double purityEdgeCost = 10000;
        /**
         * A float fraction of the target's health: 0.25 for the base skill and 0.50 on mastery. A
         * target with 200 health would lose 50 or 100.
         */
        @io.github.manasmods.manascore.config.api.Comment("The percentage of health that will be drained from the target on connecting with Purity Edge.")
        public float purityEdgeDamagePercentage = 0.25F;
        @io.github.manasmods.manascore.config.api.Comment("The percentage of health that will be drained from the target on connecting with Purity Edge when the skill is mastered.")
        public float purityEdgeDamagePercentageMastered = 0.50F;
        /**
         * In ticks: 60 is three seconds and the mastered 100 is five seconds to land a hit.
         */
        @io.github.manasmods.manascore.config.api.Comment("The time you have to connect a hit before suffering the recoil damage in ticks.")
        public int purityEdgeRecoilTime = 60;
        @io.github.manasmods.manascore.config.api.Comment("The time you have to connect a hit before suffering the recoil damage in ticks when the skill is mastered.")
        public int purityEdgeRecoilTimeMastered = 100;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Purity Edge mode in seconds.")
        public int purityEdgeCooldown = 120;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Purity Edge mode in seconds when the skill is mastered.")
        public int purityEdgeCooldownMastered = 60;
        /**
         * A float recoil: 0.75 for the base skill and 0.25 on mastery, so mastery lowers it.
         */
        @io.github.manasmods.manascore.config.api.Comment("The recoil of the Purity Edge mode if you do not land a hit in time.")
        public float purityEdgeRecoil = 0.75F;
        @io.github.manasmods.manascore.config.api.Comment("The recoil of the Purity Edge mode if you do not land a hit in time when the skill is mastered.")
        public float purityEdgeRecoilMastered = 0.25F;
    }

    /**
     * Restricted settings for the damage multipliers, the stat boost ceilings, Decimate and the
     * Counter mode.
     */
    public static class Restricted extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 20000;
        /**
         * Double multipliers: 5.00 for Battlewills and 3.00 for physical attacks.
         */
        @io.github.manasmods.manascore.config.api.Comment("Damage multiplier of Battlewills.")
        public double battlewillMultiplier = 5.00D;
        @io.github.manasmods.manascore.config.api.Comment("Damage multiplier of Physical Attacks.")
        public double physicalAttackMultiplier = 3.00D;
        /**
         * The stat ceiling is a multiplier of 2.00, while the armor ceiling below is a flat 20.00.
         */
        @io.github.manasmods.manascore.config.api.Comment("Maximum additional multiplier that your stats can be boosted to depending on the skill's mastery.")
        public double maximumStatBoost = 2.00;
        @io.github.manasmods.manascore.config.api.Comment("Maximum additional flat boost that your armor stat can be boosted to depending on the skill's mastery.")
        public double maximumFlatStatBoost = 20.00;
        /**
         * Int blocks: 12 for the base skill and 16 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The distance traveled when performing an attack using Decimate.")
        public int decimateDistance = 12;
        @io.github.manasmods.manascore.config.api.Comment("The distance traveled when performing an attack using Decimate when the skill is mastered.")
        public int decimateDistanceMastered = 16;
        /**
         * Float bonus damage: 25 for the base skill and 75 on mastery, three times as much.
         */
        @io.github.manasmods.manascore.config.api.Comment("The amount of bonus damage dealt when performing an attack using Decimate.")
        public float decimateDamage = 25F;
        @io.github.manasmods.manascore.config.api.Comment("The amount of bonus damage dealt when performing an attack using Decimate when the skill is mastered.")
        public float decimateDamageMastered = 75F;
        /**
         * 60 ticks is three seconds; the mastered 100 is five seconds.
         */
        @io.github.manasmods.manascore.config.api.Comment("The duration that your Counter state lasts in ticks (seconds x 20).")
        public int counterStateDuration = 60;
        @io.github.manasmods.manascore.config.api.Comment("The duration that your Counter state lasts in ticks (seconds x 20) when the skill is mastered.")
        public int counterStateDurationMastered = 100;
        /**
         * Both this value and its mastered variant default to 100, and the descriptions give no
         * unit.
         */
        @io.github.manasmods.manascore.config.api.Comment("The duration that enemies become Imbalanced for when striking you while you are Countering.")
        public int counterImbalanceDuration = 100;
        @io.github.manasmods.manascore.config.api.Comment("The duration that enemies become Imbalanced for when striking you while you are Countering, when the skill is mastered.")
        public int counterImbalanceDurationMastered = 100;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Counter mode in seconds.")
        public int counterCooldown = 15;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Counter mode in seconds when the skill is mastered.")
        public int counterCooldownMastered = 15;
    }

    /**
     * Saint settings: only an acquirement cost and a magicule cost of 10000 for the Compassion
     * passive.
     */
    public static class Saint extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 75000;
        @io.github.manasmods.manascore.config.api.Comment("The Magicule cost of the Compassion passive.")
        public double compassionCost = 10000;
    }

    /**
     * Scholar settings for the toggled learning bonuses, the study and dodge system, and
     * enchantment limits.
     */
    public static class Scholar extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 35000;

        /**
         * Doubles of 6, whereas Malleable's similar bonuses are ints of 4.
         */
        @io.github.manasmods.manascore.config.api.Comment("The bonus number of learning point to gain when toggled.")
        public double learningPoint = 6d;
        @io.github.manasmods.manascore.config.api.Comment("The bonus number of mastery point to gain when toggled.")
        public double masteryPoint = 6d;
        /**
         * An int chance of 20 to study an attacker, according to its description.
         */
        @io.github.manasmods.manascore.config.api.Comment("The chance to study the opponent when they attack you.")
        public int studyChance = 20;
        /**
         * The dodge chance starts at 0 and grows by 1 per study point. Per the descriptions, 50
         * successful studies reach the player cap of 50, and 75 reach the entity cap of 75.
         */
        @io.github.manasmods.manascore.config.api.Comment("The base dodge chance without studying the opponent.")
        public int studyDodgeBase = 0;
        @io.github.manasmods.manascore.config.api.Comment("The study points that translate into dodge chance you gain towards that entity type whenever you successfully study them.")
        public int studyDodgePerPoint = 1;
        /**
         * Caps for players rise from 50 to 70 on mastery, and caps per entity type rise from 75 to
         * 100.
         */
        @io.github.manasmods.manascore.config.api.Comment("The maximum amount of dodge chance you can gain against players.")
        public int studyDodgePlayerMax = 50;
        @io.github.manasmods.manascore.config.api.Comment("The maximum amount of dodge chance you can gain against players when the skill is mastered.")
        public int studyDodgePlayerMaxMastered = 70;
        @io.github.manasmods.manascore.config.api.Comment("The maximum amount of dodge chance you can gain against a specific entity type.")
        public int studyDodgeEntityMax = 75;
        @io.github.manasmods.manascore.config.api.Comment("The maximum amount of dodge chance you can gain against a specific entity type when the skill is mastered.")
        public int studyDodgeEntityMaxMastered = 100;
        /**
         * Starts as the same list reference as the helper's static list, with no new list made.
         * Reassigning this field later leaves the other list field and the helper untouched.
         */
        @io.github.manasmods.manascore.config.api.Comment("Lists of enchantments that Scholar cannot learn or enchant.")
        public List<String> enchantmentBlacklist = TensuraEnchantmentHelper.ENGRAVEMENT_ID_LIST;
        /**
         * Also starts as the same reference as the field above, so both lists begin with identical
         * entries.
         */
        @io.github.manasmods.manascore.config.api.Comment("Lists of enchantments that Scholar cannot learn or enchant above the enchantment's maximum level.")
        public List<String> maxBonusBlacklist = TensuraEnchantmentHelper.ENGRAVEMENT_ID_LIST;
        /**
         * An int of 5 bonus levels.
         */
        @io.github.manasmods.manascore.config.api.Comment("The maximum bonus of level that the player can increase.")
        public int maxBonusLevel =5;

    }

    /**
     * Schrodinger settings: one int of 160 ticks, which is eight seconds of poison.
     */
    public static class Schrodinger extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("The duration in tick of the poison effect on target when touching them.")
        public int poisonEffectDuration = 160;

    }
    /**
     * Stagnator settings for the Stagnate Aura mode, the Inaction mode and Stasis Shot, each with
     * a cost and a cooldown pair.
     */
    public static class Stagnator extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 50000;

        /**
         * Charged every 10 ticks: 250 per charge is 500 magicules per second, over a 25-block
         * radius.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Stagnate Aura mode, taken every 10 ticks.")
        public double stagnateAuraCost = 250;
        @io.github.manasmods.manascore.config.api.Comment("The radius in blocks of the Stagnate Aura mode.")
        public int stagnateAuraRadius = 25;
        /**
         * In seconds: 5 for the base skill and 3 on mastery. Inaction below uses the same pair.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Stagnate Aura mode in seconds.")
        public int stagnateAuraCooldown = 5;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Stagnate Aura mode in seconds, when the skill is mastered.")
        public int stagnateAuraCooldownMastered = 3;

        /**
         * Charged every 10 ticks: 50 per charge is 100 magicules per second.
         */
        @io.github.manasmods.manascore.config.api.Comment("The Magicule cost of the Inaction mode, taken every 10 ticks.")
        public double inactionCost = 50;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Inaction mode in seconds.")
        public int inactionCooldown = 5;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Inaction mode in seconds, when the skill is mastered.")
        public int inactionCooldownMastered = 3;

        /**
         * A cost of 1000 and float damage of 50 rising to 100 on mastery. The mastered field is
         * named stasisShotMasteredDamage, with Mastered inside the name.
         */
        @io.github.manasmods.manascore.config.api.Comment("The Magicule Cost of the Stasis Shot mode.")
        public double stasisShotCost = 1000;
        @io.github.manasmods.manascore.config.api.Comment("The Damage of Stasis Shot projectile.")
        public float stasisShotDamage = 50;
        @io.github.manasmods.manascore.config.api.Comment("The Damage of Stasis Shot Projectile when Mastered")
        public float stasisShotMasteredDamage = 100;
        /**
         * In seconds: 10 for the base skill and 5 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of Stasis Shot Mode in seconds.")
        public int stasisShotCooldown = 10;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of Stasis Shot Mode in seconds, when the skill is mastered.")
        public int stasisShotCooldownMastered = 5;
    }

    /**
     * VictoriousHarbinger settings for the Might mode, the Tenacious Resolve mode and an effect
     * immunity list. Its constructor fills the list with defaults.
     */
    public static class VictoriousHarbinger extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 80000;
        /**
         * Charged every 10 ticks according to its description: 2000 per charge is 4000 magicules
         * per second.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Might mode, taken every 10 ticks.")
        public double mightCost = 2000;
        @io.github.manasmods.manascore.config.api.Comment("The Cooldown of the Might mode")
        public int mightCooldown = 40;
        @io.github.manasmods.manascore.config.api.Comment("The Magicule cost of the Tenacious Resolve mode")
        public double tenaciousResolveCost = 500;
        /**
         * An int level of 1, which per the description is the amount an effect level is reduced
         * by.
         */
        @io.github.manasmods.manascore.config.api.Comment("The Level of effect to reduce by")
        public int effectLevel = 1;
        /**
         * A new empty ArrayList for each instance, so every VictoriousHarbinger owns a separate
         * list. The constructor then adds the defaults.
         */
        @io.github.manasmods.manascore.config.api.Comment("List of effects the holder of this skill is immune to")
        public List<String> immunityList = new ArrayList<>();

        /**
         * Java runs the field initializers before this body, so the list already exists when add
         * is called. Each call appends the string returned by method_55840 on one effect holder
         * from TensuraMobEffects. A fresh instance therefore starts with exactly two entries,
         * FEAR's first and MIND_CONTROL's second.
         */
        public VictoriousHarbinger() {
            immunityList.add(TensuraMobEffects.FEAR.method_55840());
            immunityList.add(TensuraMobEffects.MIND_CONTROL.method_55840());
        }
    }

    /**
     * Spiritualist settings: three magicule costs (500, 500 and 1500), a Carve range of 5.0 and a
     * chant speed multiplier of 2.0. It has no mastered variants.
     */
    public static class Spiritualist extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 80000;
        @io.github.manasmods.manascore.config.api.Comment("Magicule cost of the Summon Scythe mode.")
        public double summonScytheCost = 500;
        @io.github.manasmods.manascore.config.api.Comment("Magicule cost of the Carve mode.")
        public double carveCost = 500;
        @io.github.manasmods.manascore.config.api.Comment("Magicule cost of the Enhance mode.")
        public double enhanceCost = 1500;
        @io.github.manasmods.manascore.config.api.Comment("The Range of the Carve mode.")
        public double carveRange = 5.0;
        @io.github.manasmods.manascore.config.api.Comment("The chant speed multiplier when toggled.")
        public double chantSpeed = 2.0;
    }
    /**
     * Cultivator settings for the slot damage boost, the kill count, the breakthrough timing and
     * reward, and the magicule bonuses.
     */
    public static class Cultivator extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 80000;
        /**
         * Float boosts: 50 for the base skill and 100 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The physical attack damage boost when in Slot.")
        public float attackBoost = 50F;
        @io.github.manasmods.manascore.config.api.Comment("The physical attack damage boost when in Slot with mastery.")
        public float attackBoostMastered = 100F;
        /**
         * An int of 1000 kills.
         */
        @io.github.manasmods.manascore.config.api.Comment("The ammount of mob kills needed to start Cultivation.")
        public int mobKillsNeeded = 1000;
        /**
         * The description gives no unit; the default is 3600.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown on Breakthrough when it completes.")
        public int breakthroughCooldown = 3600;
        /**
         * 6000 ticks is 300 seconds, which is five minutes.
         */
        @io.github.manasmods.manascore.config.api.Comment("How long cultivation lasts in ticks (seconds x 20).")
        public int cultivationTimer = 6000;
        @io.github.manasmods.manascore.config.api.Comment("The amount of mastery the user gains when successfully breaking through.")
        public int breakthroughMasteryGain = 100;
        /**
         * Doubles: 10 for the base skill and 15 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The bonus Magicule percentage the user gains.")
        public double magiculePercentage = 10d;
        @io.github.manasmods.manascore.config.api.Comment("The bonus Magicule percentage the user gains with Mastery.")
        public double magiculePercentageMastered = 15.0d;
        /**
         * A double multiplier of 3 while a breakthrough is under way, according to its
         * description.
         */
        @io.github.manasmods.manascore.config.api.Comment("The multiplicative magicule gain the user receives while in the middle of Breaking Through.")
        public double cultivationMPMultiplier = 3;

    }
    /**
     * Captivator settings for four modes, each with a magicule cost and a cooldown in seconds;
     * three also have a range. It has no mastered variants.
     */
    public static class Captivator extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 60000;
        /**
         * Performance costs 250, has a 60-second cooldown and reaches 20 blocks. Masquerade below
         * costs 300, has 30 seconds and 15 blocks.
         */
        @io.github.manasmods.manascore.config.api.Comment("Magicule cost of Performance mode.")
        public double mpPerformanceCost = 250;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Performance mode in seconds.")
        public int performanceCooldown = 60;
        @io.github.manasmods.manascore.config.api.Comment("The range for the Performance mode in blocks.")
        public int performanceRange = 20;
        @io.github.manasmods.manascore.config.api.Comment("Magicule cost of Masquerade mode.")
        public double mpMasqueradeCost = 300;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Masquerade mode in seconds.")
        public int masqueradeCooldown = 30;
        @io.github.manasmods.manascore.config.api.Comment("The range for the Masquerade mode in blocks.")
        public int masqueradeRange = 15;
        /**
         * Unveil costs 500, has a 30-second cooldown and reaches 15 blocks; Star Power below costs
         * 1000 with a 40-second cooldown.
         */
        @io.github.manasmods.manascore.config.api.Comment("Magicule cost of Unveil mode.")
        public double mpUnveilCost = 500;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Unveil mode in seconds.")
        public int unveilCooldown = 30;
        @io.github.manasmods.manascore.config.api.Comment("The range in blocks for Unveil")
        public int unveilRange = 15;
        @io.github.manasmods.manascore.config.api.Comment("Magicule cost of Star Power Mode.")
        public double mpStarPowerCost = 1000;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Star Power mode in seconds.")
        public int starPowerCooldown = 40;

    }

    /**
     * Dreamer settings for magicule recovery, the Dream mode with two ways of paying, Hypnosis and
     * Dream Eater.
     */
    public static class Dreamer extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 60000;
        /**
         * A double: 0.50 for the base skill and 1.00 on mastery, every five seconds according to
         * the description.
         */
        @io.github.manasmods.manascore.config.api.Comment("The percentage of magicules that will be recovered every 5 seconds.")
        public double magiculeRecovery = 0.50d;
        @io.github.manasmods.manascore.config.api.Comment("The percentage of magicules that will be recovered every 5 seconds when the skill is mastered.")
        public double magiculeRecoveryMastered = 1.00d;
        /**
         * Chooses which of the next two fields prices setting a dream. The default false selects
         * dreamSetPercentageCost (25), and true selects dreamSetFlatCost (750), per the
         * descriptions.
         */
        @io.github.manasmods.manascore.config.api.Comment("The draining mode of magicules when the Dream mode is used. FALSE for percentage cost. TRUE for flat cost.")
        public boolean drainMode = false;
        @io.github.manasmods.manascore.config.api.Comment("The percentage of magicules that will be drained from the user to set a dream, IF drainMode above is set to false.")
        public double dreamSetPercentageCost = 25d;
        @io.github.manasmods.manascore.config.api.Comment("The flat cost of magicules that will be drained from the user to set a dream, IF drainMode above is set to true.")
        public double dreamSetFlatCost = 750;
        /**
         * A default of 0 means activating a dream costs nothing unless this is raised.
         */
        @io.github.manasmods.manascore.config.api.Comment("The amount of magicules used when a dream is activated.")
        public double dreamActivateCost = 0;
        /**
         * Drained each second: 150 per second is 1500 over ten seconds.
         */
        @io.github.manasmods.manascore.config.api.Comment("The amount of magicules that the Hypnosis mode drains every second it is active.")
        public double hypnosisCost = 150;
        @io.github.manasmods.manascore.config.api.Comment("The amount of magicules that the Dream Eater mode drains when it is used.")
        public double dreamEaterCost = 300;
        /**
         * 300 for the base skill and 120 on mastery. Dream Eater below lowers it by 15 per use,
         * according to its description.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Dream mode after it has been activated.")
        public int dreamCooldown = 300;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Dream mode after it has been activated, when the skill is mastered.")
        public int dreamCooldownMastered = 120;
        /**
         * A double radius: 10 blocks for the base skill and 15 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The radius of the Hypnosis mode in blocks.")
        public double hypnosisRadius = 10;
        @io.github.manasmods.manascore.config.api.Comment("The radius of the Hypnosis mode in blocks when the skill is mastered.")
        public double hypnosisRadiusMastered = 15;
        /**
         * In ticks: 200 is 10 seconds and the mastered 300 is 15 seconds. The level rises from 1
         * to 2.
         */
        @io.github.manasmods.manascore.config.api.Comment("The duration of the Drowsiness effect in ticks (seconds x 20).")
        public int hypnosisDuration = 200;
        @io.github.manasmods.manascore.config.api.Comment("The duration of the Drowsiness effect in ticks when the skill is mastered (seconds x 20).")
        public int hypnosisDurationMastered = 300;
        @io.github.manasmods.manascore.config.api.Comment("The effect level of the Drowsiness effect when applied by Hypnosis.")
        public int hypnosisLevel = 1;
        @io.github.manasmods.manascore.config.api.Comment("The effect level of the Drowsiness effect when applied by Hypnosis when the skill is mastered.")
        public int hypnosisLevelMastered = 2;
        /**
         * An int range: 15 blocks for the base skill and 20 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The range of the Dream Eater mode in blocks.")
        public int dreamEaterRange = 15;
        @io.github.manasmods.manascore.config.api.Comment("The range of the Dream Eater mode in blocks when the skill is mastered.")
        public int dreamEaterRangeMastered = 20;
        /**
         * Two int pairs follow, dreamEaterDamage and dreamEaterSpiritualDamage, each 30 for the
         * base skill and 50 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The range of the Dream Eater mode in blocks.")
        public int dreamEaterDamage = 30;
        @io.github.manasmods.manascore.config.api.Comment("The range of the Dream Eater mode in blocks when the skill is mastered.")
        public int dreamEaterDamageMastered = 50;
        @io.github.manasmods.manascore.config.api.Comment("The range of the Dream Eater mode in blocks.")
        public int dreamEaterSpiritualDamage = 30;
        @io.github.manasmods.manascore.config.api.Comment("The range of the Dream Eater mode in blocks when the skill is mastered.")
        public int dreamEaterSpiritualDamageMastered = 50;
        /**
         * 15 seconds for both the base skill and mastery. With the defaults, three uses take 45
         * seconds off the 300-second Dream cooldown.
         */
        @io.github.manasmods.manascore.config.api.Comment("The number of seconds that Dream Eater reduces the cooldown of Dream by.")
        public int dreamEaterDreamCooldownReduction = 15;
        @io.github.manasmods.manascore.config.api.Comment("The number of seconds that Dream Eater reduces the cooldown of Dream by when the skill is mastered.")
        public int dreamEaterDreamCooldownReductionMastered = 15;
    }

    /**
     * Engineer settings for building Sentries and Dispensers, sentry levels, the Bubble Shield and
     * the Dispenser's regeneration at each level.
     */
    public static class Engineer extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 50000;
        /**
         * The build costs are doubles, all 500, for both base and mastery and for both Sentries
         * and Dispensers.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Build mode when placing a Sentry.")
        public double buildSentryCost = 500;
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Build mode when placing a Sentry, when the skill is mastered.")
        public double buildSentryCostMastered = 500;
        /**
         * Fire rates are ints: 10 at level 1, 5 at level 2 and 10 at level 3.
         */
        @io.github.manasmods.manascore.config.api.Comment("The fire rate of a Level 1 Sentry.")
        public int sentryLevel1FireRate = 10;
        /**
         * In ticks: 2400 is two minutes to reach level 2, and the level 3 time below is 6000
         * ticks, or five minutes.
         */
        @io.github.manasmods.manascore.config.api.Comment("The time taken (in ticks) for a Level 1 Sentry to evolve to Level 2.")
        public int sentryLevel2LevelUpTime = 2400;
        @io.github.manasmods.manascore.config.api.Comment("The fire rate of a Level 2 Sentry.")
        public int sentryLevel2FireRate = 5;
        @io.github.manasmods.manascore.config.api.Comment("The time taken (in ticks) for a Level 2 Sentry to evolve to Level 3.")
        public int sentryLevel3LevelUpTime = 6000;
        @io.github.manasmods.manascore.config.api.Comment("The fire rate of a Level 3 Sentry.")
        public int sentryLevel3FireRate = 10;
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Build mode when placing a Dispenser.")
        public double buildDispenserCost = 500;
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Build mode when placing a Dispenser, when the skill is mastered.")
        public double buildDispenserCostMastered = 500;
        /**
         * In seconds: 30 for the base skill and 15 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Build mode in seconds.")
        public int buildCooldown = 30;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Build mode in seconds, when the skill is mastered.")
        public int buildCooldownMastered = 15;
        /**
         * Shield cost is 1000 for both the base skill and mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Bubble Shield mode.")
        public double bubbleShieldCost = 1000;
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Bubble Shield mode when the skill is mastered.")
        public double bubbleShieldCostMastered = 1000;
        /**
         * Defaults to false, which its description maps to the shield not being breakable from
         * inside.
         */
        @io.github.manasmods.manascore.config.api.Comment("Should the Bubble Shield be able to be destroyed from within? (\"true\" = yes/\"false\" = no)")
        public boolean bubbleShieldShouldHurt = false;
        /**
         * A float that holds the whole number 7, since its description asks for whole values.
         */
        @io.github.manasmods.manascore.config.api.Comment("The size of the Bubble Shield in radius. Decimal values will crash your game.")
        public float bubbleShieldSize = 7F;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown in seconds of the Bubble Shield mode.")
        public int bubbleShieldCooldown = 25;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown in seconds of the Bubble Shield mode when the skill is mastered.")
        public int bubbleShieldCooldownMastered = 15;
        /**
         * In ticks: 300 is 15 seconds and the mastered 600 is 30 seconds.
         */
        @io.github.manasmods.manascore.config.api.Comment("The lifespan of the Bubble Shield, in ticks (seconds x 20. 600 = 30 seconds).")
        public int bubbleShieldLifespan = 300;
        @io.github.manasmods.manascore.config.api.Comment("The lifespan of the Bubble Shield when the skill is mastered, in ticks (seconds x 20. 600 = 30 seconds).")
        public int bubbleShieldLifespanMastered = 600;
        /**
         * Float EP percentages per Dispenser level: 0.5, then 1, then 3.
         */
        @io.github.manasmods.manascore.config.api.Comment("The percentage of EP regenerated to a Dipsenser's allies when it's activated when it is level one.")
        public float percentageDispenserEPRegenLevel1 = 0.5F;
        @io.github.manasmods.manascore.config.api.Comment("The percentage of EP regenerated to a Dipsenser's allies when it's activated when it is level two.")
        public float percentageDispenserEPRegenLevel2 = 1F;
        @io.github.manasmods.manascore.config.api.Comment("The percentage of EP regenerated to a Dipsenser's allies when it's activated when it is level three.")
        public float percentageDispenserEPRegenLevel3 = 3F;
        /**
         * Health has fields only for levels two and three: an int amount of 10 at level two and a
         * float percentage of 5 at level three.
         */
        @io.github.manasmods.manascore.config.api.Comment("The amount of HP regenerated to a Dipsenser's allies when it's activated when it is level two.")
        public int healthDispenserRegenLevel2 = 10;
        @io.github.manasmods.manascore.config.api.Comment("The percentage of HP regenerated to a Dipsenser's allies when it's activated when it is level three.")
        public float healthDispenserRegenLevel3 = 5F;
        /**
         * Int food amounts: 1, 2 and 3 for levels one to three.
         */
        @io.github.manasmods.manascore.config.api.Comment("The amount of food regenerated to a Dipsenser's allies when it's activated when it is level one.")
        public int foodDispenserRegenLevel1 = 1;
        @io.github.manasmods.manascore.config.api.Comment("The amount of food regenerated to a Dipsenser's allies when it's activated when it is level two.")
        public int foodDispenserRegenLevel2 = 2;
        @io.github.manasmods.manascore.config.api.Comment("The amount of food regenerated to a Dipsenser's allies when it's activated when it is level three.")
        public int foodDispenserRegenLevel3 = 3;
    }

    /**
     * Gardener settings for Crop Mastery, Overgrow charges, Blessing with its time-of-day effects,
     * and Entwine.
     */
    public static class Gardener extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 40000;
        /**
         * Taken every five seconds: 100 per charge is 1200 a minute.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magicules taken every 5 seconds for the Crop Mastery passive.")
        public double cropMasteryCost = 100;
        /**
         * Double chances every five seconds: 50 for ordinary crops and 10 for Hipokute, rising to
         * 75 and 20 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The chance for a crop to grow to the next stage every 5 seconds when Crop Mastery is triggered.")
        public double cropMasteryChance = 50;
        @io.github.manasmods.manascore.config.api.Comment("The chance for a Hipokute plant to grow to the next stage every 5 seconds when Crop Mastery is triggered.")
        public double cropMasteryChanceHipokute = 10;
        @io.github.manasmods.manascore.config.api.Comment("The chance for a crop to grow to the next stage every 5 seconds when Crop Mastery is triggered.")
        public double cropMasteryChanceMastered = 75;
        @io.github.manasmods.manascore.config.api.Comment("The chance for a Hipokute plant to grow to the next stage every 5 seconds when Crop Mastery is triggered.")
        public double cropMasteryChanceHipokuteMastered = 20;
        /**
         * An int count: 25 grown crops earn one Overgrow charge.
         */
        @io.github.manasmods.manascore.config.api.Comment("The amount of crops you need to grow to gain a charge for Overgrow.")
        public int overgrowCropRequirement = 25;
        /**
         * Charged per item according to its description: a stack of 64 costs 64 × 250 = 16000, or
         * 64 × 500 = 32000 once mastered.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Blessing mode, for each item in the stack (blessingCost * stack amount = MP cost).")
        public double blessingCost = 250;
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Blessing mode when the skill is mastered, for each item in the stack (blessingCostMastered * stack amount = MP cost).")
        public double blessingCostMastered = 500;
        /**
         * In seconds: 3 for the base skill and 1 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Blessing mode in seconds.")
        public int blessingCooldown = 3;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Blessing mode in seconds when the skill is mastered.")
        public int blessingCooldownMastered = 1;
        /**
         * Effect IDs are written as namespace:path strings. The dawn default uses the tensura
         * namespace, while noon and night use minecraft.
         */
        @io.github.manasmods.manascore.config.api.Comment("The effect granted to the food stack when Blessing is used at dawn.")
        public String dawnBlessingEffect = "tensura:strengthen";
        /**
         * Dawn defaults: level 3 for 3600, rising to level 5 for 6000 on mastery. The descriptions
         * give no unit for the durations.
         */
        @io.github.manasmods.manascore.config.api.Comment("The effect level granted to the consumer of the food stack when Blessing is used at dawn.")
        public int dawnEffectLevel = 3;
        @io.github.manasmods.manascore.config.api.Comment("The duration of the effect granted to the consumer of the food stack when Blessing is used at dawn.")
        public int dawnDuration = 3600;
        @io.github.manasmods.manascore.config.api.Comment("The effect level granted to the consumer of the food stack when Blessing is used at dawn when Gardener is mastered.")
        public int dawnEffectLevelMastered = 5;
        @io.github.manasmods.manascore.config.api.Comment("The duration of the effect granted to the consumer of the food stack when Blessing is used at dawn when Gardener is mastered.")
        public int dawnDurationMastered = 6000;
        /**
         * Noon defaults: level 1 for 3600, rising to level 2 on mastery, with the duration
         * unchanged at 3600.
         */
        @io.github.manasmods.manascore.config.api.Comment("The effect granted to the food stack when Blessing is used at noon.")
        public String noonBlessingEffect = "minecraft:resistance";
        @io.github.manasmods.manascore.config.api.Comment("The effect level granted to the consumer of the food stack when Blessing is used at noon.")
        public int noonEffectLevel = 1;
        @io.github.manasmods.manascore.config.api.Comment("The duration of the effect granted to the consumer of the food stack when Blessing is used at noon.")
        public int noonDuration = 3600;
        @io.github.manasmods.manascore.config.api.Comment("The effect level granted to the consumer of the food stack when Blessing is used at noon when Gardener is mastered.")
        public int noonEffectLevelMastered = 2;
        @io.github.manasmods.manascore.config.api.Comment("The duration of the effect granted to the consumer of the food stack when Blessing is used at noon when Gardener is mastered.")
        public int noonDurationMastered = 3600;
        /**
         * Night defaults: level 3 for 3600, rising to level 5 for 6000 on mastery, the same as
         * dawn.
         */
        @io.github.manasmods.manascore.config.api.Comment("The effect granted to the food stack when Blessing is used at night.")
        public String nightBlessingEffect = "minecraft:speed";
        @io.github.manasmods.manascore.config.api.Comment("The effect level granted to the consumer of the food stack when Blessing is used at night.")
        public int nightEffectLevel = 3;
        @io.github.manasmods.manascore.config.api.Comment("The duration of the effect granted to the consumer of the food stack when Blessing is used at night.")
        public int nightDuration = 3600;
        @io.github.manasmods.manascore.config.api.Comment("The effect level granted to the consumer of the food stack when Blessing is used at night when Gardener is mastered.")
        public int nightEffectLevelMastered = 5;
        @io.github.manasmods.manascore.config.api.Comment("The duration of the effect granted to the consumer of the food stack when Blessing is used at night when Gardener is mastered.")
        public int nightDurationMastered = 6000;
        /**
         * 300 seconds is five minutes.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Overgrow mode in seconds.")
        public int overgrowCooldown = 300;
        /**
         * 500 ticks is 25 seconds.
         */
        @io.github.manasmods.manascore.config.api.Comment("The duration that Overgrow lasts for, in ticks (seconds x 20).")
        public int overgrowDuration = 500;
        /**
         * 200 ticks is 10 seconds for each bound target.
         */
        @io.github.manasmods.manascore.config.api.Comment("The duration that Entwine binds each target for, in ticks (seconds x 20).")
        public int entwineDuration = 200;
    }

    /**
     * Melancholy settings for the press cost, Throw+ targeting and push and pull, Ishtar's Tear
     * (isha fields), Veil, Grief, and thrown-item damage.
     */
    public static class Melancholy extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 100000;
        @io.github.manasmods.manascore.config.api.Comment("Flat magicule cost when using Melancholy (per press/activation).")
        public double magiculeCost = 750;
        /**
         * 15 blocks by default, which can be adjusted up to maxRange (50), according to the
         * descriptions.
         */
        @io.github.manasmods.manascore.config.api.Comment("Default targeting range in blocks for Throw+.")
        public double defaultRange = 15;

        /**
         * A double range of 10 blocks, or 15 on mastery. The slowness levels are 4 for others and
         * 2 for the user, and the user's resistance level is 2.
         */
        @io.github.manasmods.manascore.config.api.Comment("Range of Ishtar's Tear.")
        public double ishaRange = 10;
        @io.github.manasmods.manascore.config.api.Comment("Range of Ishtar's Tear when the skill is mastered.")
        public double ishaRangeMastered = 15;
        @io.github.manasmods.manascore.config.api.Comment("Level of slowness given to entities other than the user.")
        public int ishaLevel = 4;
        @io.github.manasmods.manascore.config.api.Comment("Level of slowness given to the user.")
        public int ishaLevelUser = 2;
        @io.github.manasmods.manascore.config.api.Comment("Level of resistance given to the user.")
        public int ishaResistLevel = 2;

        /**
         * Veil radius is 12 blocks, with a slowness level of 10 and a burden level of 4.
         */
        @io.github.manasmods.manascore.config.api.Comment("Radius of the Veil mode.")
        public int veilKnockbackRadius = 12;
        @io.github.manasmods.manascore.config.api.Comment("Level of slowness given to entities when Veil is used.")
        public int veilSlownessLevel = 10;
        @io.github.manasmods.manascore.config.api.Comment("Level of slowness given to entities when Veil is used.")
        public int veilBurdenLevel = 4;


        /**
         * Grief radius is 8 blocks, and blindness and weakness are applied at level 2.
         */
        @io.github.manasmods.manascore.config.api.Comment("Radius of the Grief mode.")
        public int griefKnockbackRadius =8;
        @io.github.manasmods.manascore.config.api.Comment("Level of blindness and weakness given to entities when Grief is used.")
        public int griefEffectLevel = 2;

        @io.github.manasmods.manascore.config.api.Comment("Maximum adjustable targeting range in blocks.")
        public double maxRange = 50;
        /**
         * Base scales are 1.4 for push and 1.1 for pull. If the additional scales below are added,
         * Manipulation gives 1.65 and 1.3, and Domination gives 1.85 and 1.5.
         */
        @io.github.manasmods.manascore.config.api.Comment("Base push velocity scale applied to entities when using Throw+.")
        public double pushEntity = 1.4;
        @io.github.manasmods.manascore.config.api.Comment("Base pull velocity scale applied to entities when using Throw+ while sneaking.")
        public double pullEntity = 1.1;
        @io.github.manasmods.manascore.config.api.Comment("Additional push scale when Gravity Manipulation is toggled.")
        public double pushEntityManipulation = 0.25;
        @io.github.manasmods.manascore.config.api.Comment("Additional push scale when Gravity Domination is toggled.")
        public double pushEntityDomination = 0.45;

        @io.github.manasmods.manascore.config.api.Comment("Additional pull scale when Gravity Manipulation is toggled.")
        public double pullEntityManipulation = 0.2;
        @io.github.manasmods.manascore.config.api.Comment("Additional pull scale when Gravity Domination is toggled.")
        public double pullEntityDomination = 0.4;
        /**
         * Double base damage: 6 for items and 4 for air throws, rising to 9 and 6 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("Base damage for thrown ITEM projectiles (arrows/spears/kunai/custom) when not mastered.")
        public double itemThrowDamage = 6;
        @io.github.manasmods.manascore.config.api.Comment("Base damage for thrown ITEM projectiles (arrows/spears/kunai/custom) when mastered.")
        public double itemThrowDamageMastered = 9;
        @io.github.manasmods.manascore.config.api.Comment("Base damage for AIR throws (empty hand) when not mastered.")
        public double airThrowDamage = 4;
        @io.github.manasmods.manascore.config.api.Comment("Base damage for AIR throws (empty hand) when mastered.")
        public double airThrowDamageMastered = 6;

        /**
         * Multipliers for thrown items: 1.25 with Manipulation and 1.5 with Domination. An
         * unmastered item throw of 6 becomes 7.5 or 9, and a mastered one of 9 becomes 11.25 or
         * 13.5.
         */
        @io.github.manasmods.manascore.config.api.Comment("Damage multiplier applied to thrown items when Gravity Manipulation is toggled.")
        public double itemThrowManipulation = 1.25;
        @io.github.manasmods.manascore.config.api.Comment("Damage multiplier applied to thrown items when Gravity Domination is toggled.")
        public double itemThrowDomination = 1.5;

    }
    /**
     * Repeater settings: a Recursion Depth timer of 100 ticks (five seconds) and a cooldown of 30
     * falling to 15 on mastery.
     */
    public static class Repeater extends ManasSubConfig{
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost")
        public double mpAcquirement = 75000;
        @io.github.manasmods.manascore.config.api.Comment("How long should Recursion Depth last, in ticks (seconds x 20).")
        public int recursionDepthTimer = 100;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Recursion Depth mode.")
        public int recursionDepthCooldown = 30;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Recursion Depth mode when the skill is mastered.")
        public int recursionDepthCooldownMastered = 15;
    }

    /**
     * Reshiram settings, with acquisition requirements first (EP, an exclusivity switch and two
     * essence counts), then the flame boost and four modes.
     */
    public static class Reshiram extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("EP Needed to Obtain.")
        public double epRequirement = 100000;
        /**
         * Defaults to true. Reshiram, Kyurem and Zekrom each have their own switch, so turning one
         * off affects only that skill's acquisition, according to the descriptions.
         */
        @io.github.manasmods.manascore.config.api.Comment("Should this skill be acquirable if you have [Zekrom] or [Kyurem]?")
        public boolean canAcquireWithOtherSkills = true;
        @io.github.manasmods.manascore.config.api.Comment("Amount of Blaze Essence needed to be consumed for acquisition.")
        public int blazeEssenceAmount = 10;
        @io.github.manasmods.manascore.config.api.Comment("Amount of Dragon Essence needed to be consumed for acquisition.")
        public int dragonEssenceAmount = 10;
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 64300;
        /**
         * A double of 1.50: 40 Flame damage would become 60 if it is multiplied directly.
         */
        @io.github.manasmods.manascore.config.api.Comment("The amount to boost Flame Damage by.")
        public double flameBoostAmount = 1.50;

        /**
         * Blue Flare costs 800, deals 60 damage in a 20-block radius and has a cooldown of 10, or
         * 5 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("MP Cost of Blue Flare.")
        public double blueFlareMPCost = 800;
        @io.github.manasmods.manascore.config.api.Comment("Damage of Blue Flare.")
        public float blueFlareDamage = 60;
        @io.github.manasmods.manascore.config.api.Comment("Radius of Blue Flare.")
        public float blueFlareRadius = 20;
        @io.github.manasmods.manascore.config.api.Comment("Cooldown of Blue Flare.")
        public int blueFlareCooldown = 10;
        @io.github.manasmods.manascore.config.api.Comment("Cooldown of Blue Flare when Mastered.")
        public int blueFlareCooldownMastered = 5;

        /**
         * Costs 700. With Zekrom, a multiplier of 2.00 on that cost would make 1400, per the
         * description.
         */
        @io.github.manasmods.manascore.config.api.Comment("MP Cost of Fusion Flare.")
        public double fusionFlareMPCost = 700;
        @io.github.manasmods.manascore.config.api.Comment("MP Cost of Fusion Flare with Zekrom boosted from Original Cost.")
        public double fusionFlareZekromMPCostBoost = 2.00;
        /**
         * A float of 200. Adding the Zekrom bonus of 40 below gives 240, with a radius of 5.
         */
        @io.github.manasmods.manascore.config.api.Comment("Damage of Fusion Flare.")
        public float fusionFlareDamage = 200;
        @io.github.manasmods.manascore.config.api.Comment("Radius of Fusion Flare.")
        public float fusionFlareRadius = 5;
        @io.github.manasmods.manascore.config.api.Comment("Damage of Fusion Flare Zekrom Bonus")
        public float fusionFlareZekromBonus = 40;
        @io.github.manasmods.manascore.config.api.Comment("Cooldown of Fusion Flare.")
        public int fusionFlareCooldown = 20;

        /**
         * Draconic Meteor costs 1000, deals 70 damage, explodes over a 10-block radius, knocks
         * back with a force of 5 and has a cooldown of 20.
         */
        @io.github.manasmods.manascore.config.api.Comment("MP Cost of Draconic Meteor.")
        public double draconicMeteorMPCost = 1000;
        @io.github.manasmods.manascore.config.api.Comment("Damage of Draconic Meteor.")
        public float draconicMeteorDamage = 70;
        @io.github.manasmods.manascore.config.api.Comment("Explosion Radius of Draconic Meteor.")
        public float draconicMeteorExplosionRadius = 10;
        @io.github.manasmods.manascore.config.api.Comment("Knockback Force of Draconic Meteor.")
        public float draconicMeteorKnockbackForce = 5;
        @io.github.manasmods.manascore.config.api.Comment("Cooldown of Draconic Meteor.")
        public int draconicMeteorCooldown = 20;
        /**
         * Flamethrower costs 400, deals 30 damage and has a cooldown of 10.
         */
        @io.github.manasmods.manascore.config.api.Comment("MP Cost of Flamethrower.")
        public double flamethrowerMPCost = 400;
        @io.github.manasmods.manascore.config.api.Comment("Damage of Flamethrower.")
        public float flamethrowerDamage = 30;
        @io.github.manasmods.manascore.config.api.Comment("Cooldown of Flamethrower.")
        public int flamethrowerCooldown = 10;
    }

    /**
     * TheBalance settings, with two ways of dealing damage chosen by comparing points to a
     * threshold.
     */
    public static class TheBalance extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 35000;
        @io.github.manasmods.manascore.config.api.Comment("Flat magicule cost per activation.")
        public double magiculeCost = 500;
        @io.github.manasmods.manascore.config.api.Comment("Targeting range in blocks for TheBalance activation.")
        public double range = 8;
        /**
         * At or under thresholdPoints (10), a flat 10000 is dealt according to the description.
         * Above it, damage is 1000 per point, so 12 points give 12000 and 11 give 11000.
         */
        @io.github.manasmods.manascore.config.api.Comment("Damage dealt when points are at or under the threshold.")
        public double heavyDamage = 10000;
        @io.github.manasmods.manascore.config.api.Comment("Damage per MisfortunePoint when points exceed the threshold.")
        public double perPointDamage = 1000;
        @io.github.manasmods.manascore.config.api.Comment("Threshold of MisfortunePoint used by TheBalance.")
        public int thresholdPoints = 10;
    }

    /**
     * Settings for Gatekeeper. Enkidu durations are in seconds; the Gate of Babylon upkeep is
     * charged once per second while the key is held.
     */
    public static class Gatekeeper extends ManasSubConfig {
        /**
         * Enkidu defaults: cost 1000, range 15 blocks, cooldown 30, and on-target time of 10
         * rising to 20 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 60000;
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Enkidu mode.")
        public double enkiduCost = 1000;
        @io.github.manasmods.manascore.config.api.Comment("The targeting range of the Enkidu mode in blocks.")
        public double enkiduRange = 15;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Enkidu mode in seconds.")
        public int enkiduCooldown = 30;
        @io.github.manasmods.manascore.config.api.Comment("The duration of Enkidu on a target in seconds.")
        public int enkiduDuration = 10;
        @io.github.manasmods.manascore.config.api.Comment("The duration of Enkidu on a target in seconds, when the skill is mastered.")
        public int enkiduDurationMastered = 20;
        /**
         * 1000 to open, plus 200 for each second held: holding for five seconds costs 1000 + 5 ×
         * 200 = 2000.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Gate of Babylon mode.")
        public double babylonCost = 1000;
        /**
         * The field name is spelled babylonContinousCost, and code refers to it by that exact
         * name.
         */
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost per second of holding the Gate of Babylon mode.")
        public double babylonContinousCost = 200;
    }

    /**
     * Settings for Jinchuriki. The cloak stages follow the number of cloak uses, so they need
     * v1Cloak ≤ v2Cloak ≤ controlledState ≤ perfectControlledState. Bomb costs and damage are
     * per 1.0 of charged power.
     */
    public static class Jinchuriki extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 60000;
        /**
         * Ints of 15 for the base skill and 30 on mastery, split between magicule and aura gain
         * according to the description.
         */
        @io.github.manasmods.manascore.config.api.Comment("The EP gain increase while the skill is toggled on, split between magicule and aura gain.")
        public int epGainIncrease = 15;
        @io.github.manasmods.manascore.config.api.Comment("The EP gain increase while the skill is toggled on, when the skill is mastered.")
        public int epGainIncreaseMastered = 30;
        /**
         * Ticks per 1.0 of power: 100 for the base skill and 50 on mastery. Reaching the base
         * maximum of 5.0 takes 500 ticks (25 seconds), and the mastered maximum of 10.0 also takes
         * 10 × 50 = 500 ticks.
         */
        @io.github.manasmods.manascore.config.api.Comment("The time (in ticks) of holding the Tailed Beast Bomb mode to charge 1.0 power.")
        public int holdTime = 100;
        @io.github.manasmods.manascore.config.api.Comment("The time (in ticks) of holding the Tailed Beast Bomb mode to charge 1.0 power, when the skill is mastered.")
        public int holdTimeMastered = 50;
        @io.github.manasmods.manascore.config.api.Comment("The maximum power of the Tailed Beast Bomb.")
        public double maxMultiplier = 5.0;
        @io.github.manasmods.manascore.config.api.Comment("The maximum power of the Tailed Beast Bomb, when the skill is mastered.")
        public double maxMultiplierMastered = 10.0;
        /**
         * Per 1.0 of power: 100 damage, 100 aura and 500 magicules. A full 5.0 charge therefore
         * deals 500 and costs 500 aura and 2500 magicules.
         */
        @io.github.manasmods.manascore.config.api.Comment("The damage of the Tailed Beast Bomb per 1.0 power.")
        public float baseDamage = 100.0F;
        @io.github.manasmods.manascore.config.api.Comment("The aura cost of the Tailed Beast Bomb per 1.0 power.")
        public double apCostPerCharge = 100;
        @io.github.manasmods.manascore.config.api.Comment("The magicule cost of the Tailed Beast Bomb per 1.0 power.")
        public double mpCostPerCharge = 500;
        /**
         * A float of 3.0, so a charge of 3.0 or less does not pass this threshold.
         */
        @io.github.manasmods.manascore.config.api.Comment("The power above which the Tailed Beast Bomb explodes.")
        public float explosionThreshold = 3.0F;
        /**
         * A base of 3 blocks plus 2 for each 10 power: 10.0 power gives 3 + 2 = 5 blocks, and 5.0
         * gives 4 if the added radius is scaled in proportion.
         */
        @io.github.manasmods.manascore.config.api.Comment("The base radius of the Tailed Beast Bomb explosion in blocks.")
        public float explosionBaseRadius = 3.0F;
        @io.github.manasmods.manascore.config.api.Comment("The radius added to the Tailed Beast Bomb explosion per 10 power.")
        public float explosionRadiusPer10Charge = 2.0F;
        @io.github.manasmods.manascore.config.api.Comment("The damage of the Tailed Beast Bomb explosion.")
        public float explosionDamage = 200.0F;
        /**
         * 30 seconds is 600 ticks.
         */
        @io.github.manasmods.manascore.config.api.Comment("The lifespan of the Tailed Beast Cloak before it is controlled, in seconds.")
        public int cloakPreControlLifespan = 30;
        /**
         * With the defaults, use 3 falls at or under 5 (Initial Cloak), use 7 under 10 (v1 Cloak),
         * use 15 under 20 (v2 Cloak) and use 30 under 50 (Controlled State), per the descriptions.
         */
        @io.github.manasmods.manascore.config.api.Comment("The number of cloak uses up to which the Initial Cloak is used.")
        public int v1Cloak = 5;
        @io.github.manasmods.manascore.config.api.Comment("The number of cloak uses up to which the v1 Cloak is used.")
        public int v2Cloak = 10;
        @io.github.manasmods.manascore.config.api.Comment("The number of cloak uses up to which the v2 Cloak is used and the cloak takes control.")
        public int controlledState = 20;
        @io.github.manasmods.manascore.config.api.Comment("The number of cloak uses up to which the Controlled State is used.")
        public int perfectControlledState = 50;
        /**
         * In seconds: 60 for the base skill and 30 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Tailed Beast Cloak mode in seconds.")
        public int tailedBeastCloakCooldown = 60;
        @io.github.manasmods.manascore.config.api.Comment("The cooldown of the Tailed Beast Cloak mode in seconds, when the skill is mastered.")
        public int tailedBeastCloakCooldownMastered = 30;
    }

    /**
     * Kyurem settings, with the same acquisition fields as Reshiram and Zekrom (EP, switch, two
     * essence counts), then Pressure and four modes.
     */
    public static class Kyurem extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("EP Needed to Obtain.")
        public double epRequirement = 100000;
        @io.github.manasmods.manascore.config.api.Comment("Should this skill be acquirable if you have [Reshiram] or [Zekrom]?")
        public boolean canAcquireWithOtherSkills = true;
        @io.github.manasmods.manascore.config.api.Comment("Amount of Ice Essence needed to be consumed for acquisition.")
        public int iceEssenceAmount = 10;
        @io.github.manasmods.manascore.config.api.Comment("Amount of Dragon Essence needed to be consumed for acquisition.")
        public int dragonEssenceAmount = 10;

        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 64600;
        /**
         * 30 seconds of Pressure, with a double cost multiplier of 2.00.
         */
        @io.github.manasmods.manascore.config.api.Comment("Pressure Effect Duration in Seconds")
        public int pressureEffectDuration = 30;
        @io.github.manasmods.manascore.config.api.Comment("Pressure Cost Multiplier.")
        public double pressureCostMultiplier = 2.00;
        /**
         * Glaciate costs 900, has a range of 15 blocks and a cooldown of 30.
         */
        @io.github.manasmods.manascore.config.api.Comment("Magicule cost for the Glaciate Mode.")
        public double glaciateMPCost = 900;
        @io.github.manasmods.manascore.config.api.Comment("Range of Glaciate Mode in blocks")
        public int glaciateRange = 15;
        /**
         * Adds 10 damage every 10 seconds according to the description. Climbing 100, the base cap
         * below, takes 100 seconds of increments, and climbing the mastered cap of 200 takes 200
         * seconds.
         */
        @io.github.manasmods.manascore.config.api.Comment("The amount of incremented damage for Glaciate mode per 10 seconds")
        public int glaciateDamageIncrement = 10;
        @io.github.manasmods.manascore.config.api.Comment("The Max Damage Glaciate can deal when Mastered.")
        public int glaciateMaxDamageMastered = 200;
        @io.github.manasmods.manascore.config.api.Comment("The Max Damage Glaciate can deal.")
        public int glaciateMaxDamage = 100;
        @io.github.manasmods.manascore.config.api.Comment("Cooldown of Glaciate Mode.")
        public int glaciateCooldown = 30;
        /**
         * Draconic Pulse costs 700, deals 40 damage, has a 7.5-block radius and a cooldown of 10,
         * or 5 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("Magicule cost for the Draconic Pulse Mode.")
        public double draconicPulseMPCost = 700;
        @io.github.manasmods.manascore.config.api.Comment("Draconic Pulse Damage.")
        public float draconicPulseDamage = 40;
        @io.github.manasmods.manascore.config.api.Comment("Draconic Pulse Explosion Radius.")
        public float draconicPulseExplosionRadius = 7.50f;
        @io.github.manasmods.manascore.config.api.Comment("Draconic Pulse Cooldown.")
        public int draconicPulseCooldown = 10;
        @io.github.manasmods.manascore.config.api.Comment("Draconic Pulse Cooldown Mastered.")
        public int draconicPulseCooldownMastered = 5;
        /**
         * Freeze Dry costs 800, deals 20 damage and has a cooldown of 20, or 10 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("Magicule cost for the Freeze Dry Mode.")
        public double freezeDryMPCost = 800;
        @io.github.manasmods.manascore.config.api.Comment("Damage of Freeze Dry Mode.")
        public float freezeDryDamage = 20;
        @io.github.manasmods.manascore.config.api.Comment("Cooldown of Freeze Dry Mode.")
        public int freezeDryCooldown = 20;
        @io.github.manasmods.manascore.config.api.Comment("Cooldown of Freeze Dry Mode when Mastered.")
        public int freezeDryCooldownMastered = 10;
        /**
         * Blizzard costs 900, deals 40 damage, has a cooldown of 10 and a radius of 7.5.
         */
        @io.github.manasmods.manascore.config.api.Comment("Magicule cost for the Blizzard Mode.")
        public double blizzardMPCost = 900;
        @io.github.manasmods.manascore.config.api.Comment("Blizzard Damage.")
        public float blizzardDamage = 40;
        @io.github.manasmods.manascore.config.api.Comment("Cooldown of Blizzard.")
        public int blizzardCooldown = 10;
        @io.github.manasmods.manascore.config.api.Comment("Radius of Blizzard")
        public float blizzardRadius = 7.50f;
    }

    /**
     * Zekrom settings, with acquisition fields like its two siblings, then the lightning boost and
     * four modes.
     */
    public static class Zekrom extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("EP Needed to Obtain.")
        public double epRequirement = 100000;
        @io.github.manasmods.manascore.config.api.Comment("Should this skill be acquirable if you have [Reshiram] or [Kyurem]?")
        public boolean canAcquireWithOtherSkills = true;
        @io.github.manasmods.manascore.config.api.Comment("Amount of Dragon Essence needed to be consumed for acquisition.")
        public int dragonEssenceAmount = 10;
        @io.github.manasmods.manascore.config.api.Comment("Amount of Lightning Strikes needed to be consumed for acquisition.")
        public int lightningEssenceAmount = 10;

        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 64400;
        /**
         * A double of 1.50: 40 Lightning damage becomes 60 if it is multiplied directly.
         */
        @io.github.manasmods.manascore.config.api.Comment("Amount to boost Lightning Damage by.")
        public double lightningBoostAmount = 1.50;
        /**
         * Bolt Strike costs 800, deals 150 damage in a 7.5-block radius and has a cooldown of 20,
         * or 10 on mastery.
         */
        @io.github.manasmods.manascore.config.api.Comment("MP Cost of Bolt Strike Mode.")
        public double boltStrikeMPCost = 800;
        @io.github.manasmods.manascore.config.api.Comment("Damage of Bolt Strike Mode.")
        public float boltStrikeDamage = 150;
        @io.github.manasmods.manascore.config.api.Comment("Radius of Bolt Strike Mode..")
        public float boltStrikeRadius = 7.50f;
        /**
         * An int count of 8.
         */
        @io.github.manasmods.manascore.config.api.Comment("Additional Visual of Bolt Strike.")
        public int boltStrikeAdditionalVisual = 8;
        @io.github.manasmods.manascore.config.api.Comment("Cooldown of Bolt Strike Mode.")
        public int boltStrikeCooldown = 20;
        @io.github.manasmods.manascore.config.api.Comment("Cooldown of Bolt Strike Mode when Mastered.")
        public int boltStrikeCooldownMastered = 10;
        /**
         * Fusion Bolt costs 800 and deals 60 damage, plus 40 with Reshiram in slot, which makes
         * 100.
         */
        @io.github.manasmods.manascore.config.api.Comment("MP Cost of Fusion Bolt Mode.")
        public double fusionBoltMPCost = 800;
        @io.github.manasmods.manascore.config.api.Comment("Damage of Fusion Bolt Mode.")
        public float fusionBoltDamage = 60;
        @io.github.manasmods.manascore.config.api.Comment("Bonus Damage if Reshiram in slot.")
        public float fusionBoltReshiramBonus = 40;
        /**
         * The name is spelled fusionboltReshiramMPCost, with a lowercase b. If the base cost is
         * multiplied by this 2, it becomes 1600.
         */
        @io.github.manasmods.manascore.config.api.Comment("MP Cost of Fusion Bolt Mode with Reshiram boosted from Original Cost.")
        public double fusionboltReshiramMPCost = 2d;
        /**
         * Fusion Bolt has a range of 15, sets fire for 5 seconds (100 ticks) and has a cooldown of
         * 20.
         */
        @io.github.manasmods.manascore.config.api.Comment("Range of Fusion Bolt.")
        public float fusionBoltRange = 15;
        @io.github.manasmods.manascore.config.api.Comment("Duration of Fire on Target in seconds.")
        public int fusionBoltFireDuration = 5;
        @io.github.manasmods.manascore.config.api.Comment("Fusion Bolt Cooldown.")
        public int fusionBoltCooldown = 20;
        /**
         * Draconic Breath costs 800, deals 60 damage and has a cooldown of 10.
         */
        @io.github.manasmods.manascore.config.api.Comment("MP Cost of Draconic Breath Mode.")
        public double draconicBreathMPCost = 800;
        @io.github.manasmods.manascore.config.api.Comment("Damage of Draconic Breath.")
        public float draconicBreathDamage = 60;
        @io.github.manasmods.manascore.config.api.Comment("Cooldown of Draconic Breath Mode.")
        public int draconicBreathCooldown = 10;
        /**
         * Thunderbolt costs 1000, deals 100 damage and has a range of 30 blocks.
         */
        @io.github.manasmods.manascore.config.api.Comment("MP Cost of Thunderbolt Mode.")
        public double thunderboltMPCost = 1000;
        @io.github.manasmods.manascore.config.api.Comment("Damage of Thunderbolt Mode.")
        public float thunderboltDamage = 100;
        @io.github.manasmods.manascore.config.api.Comment("Range of Thunderbolt in blocks.")
        public float thunderboltRange = 30;
    }

    /**
     * Looter settings: a targeting range held as a double (5) and a Return radius held as a float
     * (15).
     */
    public static class Looter extends ManasSubConfig {
        @io.github.manasmods.manascore.config.api.Comment("Magicule Acquirement Cost.")
        public double mpAcquirement = 50000;
        @io.github.manasmods.manascore.config.api.Comment("Targeting range in blocks for turning a soul into a shadow.")
        public double range = 5;
        @io.github.manasmods.manascore.config.api.Comment("The radius in blocks of the Return mode of Shadow Storage.")
        public float radiusReturn = 15F;
    }

}

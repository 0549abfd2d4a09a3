/*
 * Holds the default tuning values for a set of intrinsic skills as one config object. The
 * top-level class keeps one public sub-config instance per skill. Each nested class is a flat
 * group of public fields whose initial values are the defaults, and the @Comment annotations
 * attach a readable description to each field. getFileName supplies the name that identifies this
 * config. Units differ between fields: most cooldowns are in seconds while several durations are
 * in ticks, so any code reading them has to convert where needed.
 */
package io.github.Talvovo.mysticism.config.ability.skill;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

public class IntrinsicMysticismSkillConfig extends ManasConfig {
    /**
     * Each field has exactly the name of its nested type and is initialised inline, so a freshly
     * built config has all thirteen groups present and non-null.
     */
    public BulletPunch BulletPunch = new BulletPunch();
    public ClangorousSoul ClangorousSoul = new ClangorousSoul();
    public Discharge Discharge = new Discharge();
    public Dissonance Dissonance = new Dissonance();
    public Exoskeleton Exoskeleton = new Exoskeleton();
    public HellGate HellGate = new HellGate();
    public HellHall HellHall = new HellHall();
    public LethalPoison LethalPoison = new LethalPoison();
    public LightningMode LightningMode = new LightningMode();
    public MagisteelBody MagisteelBody = new MagisteelBody();
    public Relapse Relapse = new Relapse();
    public Spark Spark = new Spark();
    public Tenacity Tenacity = new Tenacity();

    /**
     * Returns a constant slash-separated name without an extension, the same for every instance.
     */
    public String getFileName() {
        return "mysticism/ability/skill/intrinsic_config";
    }

    /**
     * Both cooldown defaults are 15 seconds, so mastery leaves the cooldown unchanged unless one
     * of them is edited; amount is a count, not a duration.
     */
    public static class BulletPunch extends ManasSubConfig {
        @Comment("The cooldown in seconds.")
        public int cooldown = 15;
        @Comment("The cooldown in seconds when the skill is mastered.")
        public int cooldownMastered = 15;
        @Comment("The amount of punches.")
        public int amount = 4;
    }

    /**
     * By default mastery widens the taunt radius from 10 to 15 and shortens the cooldown from 60
     * to 45 seconds; the radii are ints, so fractional radii cannot be set.
     */
    public static class ClangorousSoul extends ManasSubConfig {
        @Comment("The radius of the taunt.")
        public int tauntRadius = 10;
        @Comment("The radius of the taunt when the skill is mastered.")
        public int tauntRadiusMastered = 15;
        @Comment("The cooldown in seconds.")
        public int cooldown = 60;
        @Comment("The cooldown in seconds when the skill is mastered.")
        public int cooldownMastered = 45;
    }

    /**
     * magiculeCost is a double while damage and ranges are ints; by default a target up to 30
     * blocks away can be selected, and the smaller boltRange of 3 is a separate value for the
     * damage area.
     */
    public static class Discharge extends ManasSubConfig {
        @Comment("Magicule Cost to activate.")
        public double magiculeCost = 1000D;
        @Comment("How much damage that the Lightning Bolt does when activated.")
        public int boltDamage = 15;
        @Comment("The range for damage that the Lightning Bolt does when activated.")
        public int boltRange = 3;
        @Comment("The selection range of the target in blocks.")
        public int selectionRange = 30;
        @Comment("The cooldown in seconds.")
        public int cooldown = 5;
    }

    /**
     * Same fields as Discharge plus radius; by default it costs ten times as much (10000 vs 1000),
     * doubles bolt damage from 15 to 30 and widens boltRange from 3 to 5, with the same 30-block
     * selection range and 5-second cooldown.
     */
    public static class Dissonance extends ManasSubConfig {
        @Comment("Magicule Cost to activate.")
        public double magiculeCost = 10000D;
        @Comment("How much damage that the Lightning Bolt does when activated.")
        public int boltDamage = 30;
        @Comment("The range for damage that the Lightning Bolt does when activated.")
        public int boltRange = 5;
        @Comment("The selection range of the target in blocks.")
        public int selectionRange = 30;
        @Comment("The cooldown in seconds.")
        public int cooldown = 5;
        @Comment("The radius of effect.")
        public int radius = 5;
    }

    /**
     * Four EP thresholds that default in descending order: 4,000,000, 800,000, 80,000 and 50,000;
     * keeping that order when editing keeps each armor's requirement above the next one's.
     */
    public static class Exoskeleton extends ManasSubConfig {
        @Comment("The amount of EP needed for Hihi'irokane Armor's stats.")
        public double hihiirokaneEP = 4000000D;
        @Comment("The amount of EP needed for Monster Leather Special A Armor's stats.")
        public double mlSAEP = 800000D;
        @Comment("The amount of EP needed for Monster Leather A Armor's stats.")
        public double mlAEP = 80000D;
        @Comment("The amount of EP needed for Monster Leather B Armor's stats.")
        public double mlBEP = 50000D;
    }

    /**
     * By default mastery halves the cooldown from 600 seconds (10 minutes) to 300 seconds (5
     * minutes).
     */
    public static class HellGate extends ManasSubConfig {
        @Comment("The cooldown in seconds.")
        public int cooldown = 600;
        @Comment("The cooldown in seconds when the skill is mastered.")
        public int cooldownMastered = 300;
    }

    /**
     * Mastered and unmastered defaults are identical for both cooldown (600 seconds) and radius
     * (4), so by default the two settings give the same values; magiculeCost defaults to 5000.
     */
    public static class HellHall extends ManasSubConfig {
        @Comment("Magicule Cost to activate.")
        public double magiculeCost = 5000D;
        @Comment("The cooldown in seconds.")
        public int cooldown = 600;
        @Comment("The cooldown in seconds when the skill is mastered.")
        public int cooldownMastered = 600;
        @Comment("The radius.")
        public int radius = 4;
        @Comment("The radius when the skill is mastered.")
        public int radiusMastered = 4;
    }

    /**
     * duration is in ticks while level is an effect level: the default 200 ticks is 200 / 20 = 10
     * seconds, and mastery doubles the level from 3 to 6 without changing the duration.
     */
    public static class LethalPoison extends ManasSubConfig {

        @Comment("The duration of the poison effect in ticks. (Multiply seconds by 20.)")
        public int duration = 200;
        @Comment("The level of the poison effect.")
        public int level = 3;
        @Comment("The level of the poison effect when the skill is mastered.")
        public int levelMastered = 6;

    }

    /**
     * The durations here are in ticks but the cooldown is in seconds: 3600 ticks is 180 seconds (3
     * minutes), the mastered 7200 ticks is 6 minutes, and the 1200-second cooldown is 20 minutes;
     * magiculeCost defaults to 0.
     */
    public static class LightningMode extends ManasSubConfig {

        @Comment("Magicule Cost to activate.")
        public double magiculeCost = 0D;
        @Comment("The duration in tick of the Transformation.")
        public int transformationDuration = 3600;
        @Comment("The duration in tick of the Transformation.")
        public int transformationDurationMastered = 7200;  
        @Comment("The Cooldown in second after activation.")
        public int cooldown = 1200;

    }

    /**
     * Same kind of EP thresholds as Exoskeleton but with different names and a lower top value:
     * 1,000,000, 500,000, 100,000 and 50,000 by default, again descending.
     */
    public static class MagisteelBody extends ManasSubConfig {
        @Comment("The amount of EP needed for Hihi'irokane Armor's stats.")
        public double hihiirokaneEP = 1000000D;
        @Comment("The amount of EP needed for Adamantite's stats.")
        public double adamantiteEP = 500000D;
        @Comment("The amount of EP needed for Pure Magisteel's stats.")
        public double pureMagisteelEP = 100000D;
        @Comment("The amount of EP needed for High Magisteel's stats.")
        public double highMagisteelEP = 50000D;
    }


    /**
     * Values are keyed per mode (Aleph, Bet, Gimel, Daleth, Aleph: Null) and per user tier named
     * in the field suffix; several fields cover two tiers at once, such as EmptyWhole or
     * InferiusExcelsius, so those paired tiers cannot be tuned separately here.
     */
    public static class Relapse extends ManasSubConfig {
        /**
         * Across the five Aleph tier groups the defaults step down in field order: Fragility 2, 2,
         * 1, 1, 0 and Slowness 5, 4, 3, 1, 0.
         */
        @Comment("The level of Fragility given to a clone created by the Aleph mode, when the user is a Forgotten.")
        public int alephCloneFragilityForgotten = 2;
        @Comment("The level of Slowness given to a clone created by the Aleph mode, when the user is a Forgotten.")
        public int alephCloneSlownessForgotten = 5;
        @Comment("The level of Fragility given to a clone created by the Aleph mode, when the user is a Remnant.")
        public int alephCloneFragilityRemnant = 2;
        @Comment("The level of Slowness given to a clone created by the Aleph mode, when the user is a Remnant.")
        public int alephCloneSlownessRemnant = 4;
        @Comment("The level of Fragility given to a clone created by the Aleph mode, when the user is an Empty or Whole.")
        public int alephCloneFragilityEmptyWhole = 1;
        @Comment("The level of Slowness given to a clone created by the Aleph mode, when the user is an Empty or Whole.")
        public int alephCloneSlownessEmptyWhole = 3;
        @Comment("The level of Fragility given to a clone created by the Aleph mode, when the user is a Revenant or Ascended.")
        public int alephCloneFragilityRevenantAscended = 1;
        @Comment("The level of Slowness given to a clone created by the Aleph mode, when the user is a Revenant or Ascended.")
        public int alephCloneSlownessRevenantAscended = 1;
        @Comment("The level of Fragility given to a clone created by the Aleph mode, when the user is a Divine Inferius or Divine Excelsius.")
        public int alephCloneFragilityInferiusExcelsius = 0;
        @Comment("The level of Slowness given to a clone created by the Aleph mode, when the user is a Divine Inferius or Divine Excelsius.")
        public int alephCloneSlownessInferiusExcelsius = 0;
        /**
         * Aleph cooldowns drop by 60 seconds per tier group: 300, 240, 180, 120 and 60 seconds,
         * from 5 minutes down to 1 minute.
         */
        @Comment("The cooldown of the Aleph mode, when the user is a Forgotten in seconds.")
        public int alephCooldownForgotten = 300;
        @Comment("The cooldown of the Aleph mode, when the user is a Remnant in seconds.")
        public int alephCooldownRemnant = 240;
        @Comment("The cooldown of the Aleph mode, when the user is an Empty or Whole in seconds.")
        public int alephCooldownEmptyWhole = 180;
        @Comment("The cooldown of the Aleph mode, when the user is a Revenant or Ascended in seconds.")
        public int alephCooldownRevenantAscended = 120;
        @Comment("The cooldown of the Aleph mode, when the user is a Divine Inferius or Divine Excelsius in seconds.")
        public int alephCooldownInferiusExcelsius = 60;

        /**
         * Bet has no Forgotten field, so only four tier groups are configurable for it; default
         * clone counts are 5, 7, 10 and 10, so the two highest groups summon the same number, and
         * the cooldowns run 300, 180, 120 and 60 seconds.
         */
        @Comment("The amount of clones summoned with the Bet mode, when the user is a Remnant.")
        public int betClonesSummonedRemnant = 5;
        @Comment("The amount of clones summoned with the Bet mode, when the user is an Empty or Whole.")
        public int betClonesSummonedEmptyWhole = 7;
        @Comment("The amount of clones summoned with the Bet mode, when the user is a Revenant or Ascended.")
        public int betClonesSummonedRevenantAscended = 10;
        @Comment("The amount of clones summoned with the Bet mode, when the user is a Divine Inferius or Divine Excelsius.")
        public int betClonesSummonedInferiusExcelsius = 10;
        @Comment("The cooldown of the Bet mode, when the user is a Remnant in seconds.")
        public int betCooldownRemnant = 300;
        @Comment("The cooldown of the Bet mode, when the user is an Empty or Whole in seconds.")
        public int betCooldownEmptyWhole = 180;
        @Comment("The cooldown of the Bet mode, when the user is a Revenant or Ascended in seconds.")
        public int betCooldownRevenantAscended = 120;
        @Comment("The cooldown of the Bet mode, when the user is a Divine Inferius or Divine Excelsius in seconds.")
        public int betCooldownInferiusExcelsius = 60;

        /**
         * Kill requirements exist only for Empty, Revenant and Inferius (10, 50 and 100 by
         * default), while beam counts and damage below cover Whole, Ascended and Excelsius, so
         * each set of three Gimel values is keyed to a different set of tiers.
         */
        @Comment("The number of kills required for the user to use Gimel if the user is an Empty.")
        public int gimelEmptyKills = 10;
        @Comment("The number of kills required for the user to use Gimel if the user is a Revenant.")
        public int gimelRevenantKills = 50;
        @Comment("The number of kills required for the user to use Gimel if the user has achieved Divinity.")
        public int gimelInferiusKills = 100;
        /**
         * Defaults 180, 120 and 60 mirror gimelCooldownWhole, gimelCooldownAscended and
         * gimelCooldownExcelsius further down, so paired tiers start with equal Gimel cooldowns.
         */
        @Comment("The cooldown of the Gimel mode if the user is an Empty.")
        public int gimelCooldownEmpty = 180;
        @Comment("The cooldown of the Gimel mode if the user is a Revenant.")
        public int gimelCooldownRevenant = 120;
        @Comment("The cooldown of the Gimel mode if the user is a Divine Inferius.")
        public int gimelCooldownInferius = 60;
        /**
         * Beam damage is a float, unlike most values here; by default Whole gets 3 beams of 30 (3
         * × 30 = 90 combined), Ascended 5 of 40 (200), and Excelsius 10 of 50 (500).
         */
        @Comment("The number of beams that descend onto a target if the user is a Whole.")
        public int gimelBeamsWhole = 3;
        @Comment("The damage of the beams that descend onto a target if the user is a Whole.")
        public float gimelDamageWhole = 30.0f;
        @Comment("The number of beams that descend onto a target if the user is an Ascended.")
        public int gimelBeamsAscended = 5;
        @Comment("The damage of the beams that descend onto a target if the user is an Ascended.")
        public float gimelDamageAscended = 40.0f;
        @Comment("The number of beams that descend onto a target if the user is a Divine Excelsius.")
        public int gimelBeamsExcelsius = 10;
        @Comment("The damage of the beams that descend onto a target if the user is a Divine Excelsius.")
        public float gimelDamageExcelsius = 50.0f;
        @Comment("The duration in seconds that target marking will last while Gimel is activated on the Excelsius path.")
        public int gimelDurationHoly = 30;
        @Comment("The cooldown of the Gimel mode if the user is a Whole.")
        public int gimelCooldownWhole = 180;
        @Comment("The cooldown of the Gimel mode if the user is an Ascended.")
        public int gimelCooldownAscended = 120;
        @Comment("The cooldown of the Gimel mode if the user is a Divine Excelsius.")
        public int gimelCooldownExcelsius = 60;

        /**
         * Daleth values cover only Revenant, Inferius, Ascended and Excelsius; durations default
         * to 30 seconds for Revenant and Ascended and 60 for the two Divine tiers, while cooldowns
         * go the other way, 600 versus 300 seconds.
         */
        @Comment("The duration of the Daleth mode if the user is a Revenant, in seconds.")
        public int dalethDurationRevenant = 30;
        @Comment("The cooldown of the Daleth mode if the user is a Divine Inferius, in seconds.")
        public int dalethDurationInferius = 60;
        @Comment("The duration of the Daleth mode if the user is an Ascended, in seconds.")
        public int dalethDurationAscended = 30;
        @Comment("The cooldown of the Daleth mode if the user is a Divine Excelsius, in seconds.")
        public int dalethDurationExcelsius = 60;
        @Comment("The cooldown of the Daleth mode if the user is a Revenant, in seconds.")
        public int dalethCooldownRevenant = 600;
        @Comment("The cooldown of the Daleth mode if the user is a Divine Inferius, in seconds.")
        public int dalethCooldownInferius = 300;
        @Comment("The cooldown of the Daleth mode if the user is an Ascended, in seconds.")
        public int dalethCooldownAscended = 600;
        @Comment("The cooldown of the Daleth mode if the user is a Divine Excelsius, in seconds.")
        public int dalethCooldownExcelsius = 300;

        /**
         * Aleph: Null values exist only for the two Divine tiers; the cooldown is shared with
         * Aleph (600 seconds for Inferius, 300 for Excelsius by default), and each tier has its
         * own extra values: Collective seconds for Inferius, range and clone invincibility for
         * Excelsius.
         */
        @Comment("The cooldown placed on both Aleph and Aleph: Null when Aleph: Null is used as a Divine Inferius.")
        public int alephNullCooldownInferius = 600;
        @Comment("The seconds of Collective given to the user if the user uses Aleph: Null as a Divine Inferius.")
        public int alephNullInferiusCollective = 120;
        @Comment("The cooldown placed on both Aleph and Aleph: Null when Aleph: Null is used as a Divine Excelsius.")
        public int alephNullCooldownExcelsius = 300;
        @Comment("The range of the Aleph: Null mode, when the user is a Divine Excelsius.")
        public int alephNullExcelsiusRange = 20;
        @Comment("The seconds of invincibility given to an Aleph clone if the user uses Aleph: Null as a Divine Excelsius.")
        public int alephNullExcelsiusInvincibility = 60;
    }


    /**
     * Burn durations are in ticks, so 100 ticks is 5 seconds and the mastered 200 ticks is 10
     * seconds, while both cooldowns are 15 seconds, so by default mastery only lengthens the burn.
     */
    public static class Spark extends ManasSubConfig {
        @Comment("The duration of the burn effect in ticks. (Multiply seconds by 20.)")
        public int burnDuration = 100;
        @Comment("The duration of the burn effect when mastered, in ticks. (Multiply seconds by 20.)")
        public int burnDurationMastered = 200;
        @Comment("The cooldown in seconds.")
        public int cooldown = 15;
        @Comment("The cooldown when mastered, in seconds.")
        public int cooldownMastered = 15;
    }

    /**
     * Costs are per point regenerated, so the total scales linearly: healing 5 HP costs 5 × 100 =
     * 500 Aura by default and 300 when mastered, and 5 SHP costs 600, or 400 when mastered.
     */
    public static class Tenacity extends ManasSubConfig {
        @Comment("Aura Cost per HP regenerated.")
        public double auraCost = 100.0D;
        @Comment("Aura Cost per HP regenerated when mastered.")
        public double auraCostMastered = 60.0D;
        /**
         * A boolean switch rather than a number; the two SHP cost fields below keep their values
         * whichever way it is set.
         */
        @Comment("Should Tenacity heal the spiritual body when the skill is mastered?")
        public boolean shouldRegenSHPOnMastery = true;
        @Comment("Aura Cost per SHP regenerated.")
        public double shpAuraCost = 120.0D;
        @Comment("Aura Cost per SHP regenerated when mastered.")
        public double shpAuraCostMastered = 80.0D;
    }
}

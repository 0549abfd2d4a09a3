/*
 * Gathers the default tuning values for seven extra skills into one ManasConfig, each kept in a
 * public field holding a nested ManasSubConfig. The outer constructor creates all seven
 * sub-configs, and each sub-config's constructor assigns its own defaults, so every value is
 * filled as soon as the outer object is built. Several skills repeat one layout: an acquirement
 * threshold, Manipulation and Domination damage boosts, and pairs of normal and mastered values.
 * The Comment annotation on each field carries its description and unit.
 */
package io.github.Talvovo.mysticism.config.ability.skill;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

public class ExtraMysticismSkillConfig extends ManasConfig {



    /**
     * Each field has the same name as its nested type. The `new` calls in the constructor still
     * resolve to the classes, because a class instance creation expression always names a type.
     */
    public DarknessManipulation DarknessManipulation;
    public GravityFlux GravityFlux;
    public LightManipulation LightManipulation;
    public MithrilStrength MithrilStrength;
    public IceManipulation IceManipulation;
    public CryogenicCessation CryogenicCessation;
    public ProfanedProminence ProfanedProminence;



    @Override
    public String getFileName() {
        return "mysticism/ability/skill/extra_config";
    }
    public ExtraMysticismSkillConfig() {
        super();
        this.DarknessManipulation = new DarknessManipulation();
        this.GravityFlux = new GravityFlux();
        this.LightManipulation = new LightManipulation();
        this.MithrilStrength = new MithrilStrength();
        this.IceManipulation = new IceManipulation();
        this.CryogenicCessation = new CryogenicCessation();
        this.ProfanedProminence = new ProfanedProminence();
    }

    /**
     * The config of the Darkness Manipulation skill
     */
    public static class DarknessManipulation extends ManasSubConfig {
        @Comment("The number of mastered darkness skills needed to learn Darkness Manipulation.")
        public double darknessSkillAcquirement;
        @Comment("EP Requirement for to learn Domination.")
        public double dominationEpAcquirement;
        @Comment("EP Requirement for to use Resist Degradation when mastered.")
        public double resistDegradationAcquirement;
        @Comment("The Darkness Damage Boost when activated Manipulation.")
        public double manipulationBoost;
        @Comment("The Darkness Damage Boost when activated Domination.")
        public double dominationBoost;
        @Comment("Magicule Cost to use.")
        public double magiculeCost;
        @Comment("The range in block of the magic.")
        public double range;
        @Comment("The radius in block of the cube.")
        public float cubeRadius;
        @Comment("The damage each 10 ticks of the cube.")
        public float cubeDamage;
        @Comment("The damage each 10 ticks of the cube when mastered.")
        public float cubeDamageMastered;

        @Comment("The level of Movement Interference effect (-10% speed each) when applied by the cube.")
        public int cubeSpeed;

        @Comment("The duration in tick of the cube when casted.")
        public int cubeDuration;
        @Comment("The cooldown in tick of the magic.")
        public int cooldown;
        @Comment("The cooldown in tick of the magic when mastered.")
        public int cooldownMastered;
        @Comment("The damage of the magic.")
        public float damage;
        public DarknessManipulation() {
            // This is a count of skills, but it is stored as a double, so 3 reads back as 3.0.
            this.darknessSkillAcquirement = 3;
            this.dominationEpAcquirement = 2000000;
            this.resistDegradationAcquirement = 2000000;
            // The float literal 1.5f widens exactly to 1.5 in this double field. The Domination
            // boost of 3 is twice the Manipulation boost.
            this.manipulationBoost = 1.5f;
            this.dominationBoost = 3;
            this.magiculeCost = 800;
            this.range = 15;
            this.cubeRadius = 5;
            // With the stated unit of one hit every 10 ticks, 10 damage works out to 20 per
            // second, and the mastered 20 works out to 40 per second.
            this.cubeDamage = 10;
            this.cubeDamageMastered = 20;
            // Five levels at -10% each comes to -50% speed.
            this.cubeSpeed = 5;
            // 300 ticks is 15 seconds, which leaves room for 30 damage pulses at one every 10
            // ticks.
            this.cubeDuration = 300;
            this.cooldown = 4;
            this.cooldownMastered = 2;
            this.damage = 20;

        }
    }

    /**
     * The config of the Gravity Flux skill
     */
    public static class GravityFlux extends ManasSubConfig {

        /**
         * Mastery raises the range from 15 to 20 blocks and raises each effect level from 1 to 2,
         * while every duration stays the same.
         */
        @Comment("The targeting range of the skill.")
        public double range;
        @Comment("The targeting range of the skill when mastered.")
        public double rangeMastered;
        /**
         * Durations are doubles even though the values are whole tick counts.
         */
        @Comment("The duration of the gravity fluctuation effect from the Fluctuate mode in ticks. (Multiply seconds by 20.)")
        public double gravityDuration;
        @Comment("The duration of the gravity fluctuation effect from the Fluctuate mode when mastered, in ticks. (Multiply seconds by 20.)")
        public double gravityDurationMastered;
        @Comment("The level of the gravity fluctuation effect from the Fluctuate mode.")
        public int gravityLevel;
        @Comment("The level of the gravity fluctuation effect from the Fluctuate mode when the skill is mastered.")
        public int gravityLevelMastered;
        @Comment("The duration of the nausea effect from the Fluctuate mode in ticks. (Multiply seconds by 20.)")
        public double nauseaDuration;
        @Comment("The duration of the nausea effect from the Fluctuate mode when mastered, in ticks. (Multiply seconds by 20.)")
        public double nauseaDurationMastered;
        @Comment("The level of the nausea effect from the Fluctuate mode.")
        public int nauseaLevel;
        @Comment("The level of the nausea effect from the Fluctuate mode when the skill is mastered.")
        public int nauseaLevelMastered;
        @Comment("The duration of the burden effect from the Hamper mode in ticks. (Multiply seconds by 20.)")
        public double burdenDuration;
        @Comment("The duration of the burden effect from the Hamper mode when mastered, in ticks. (Multiply seconds by 20.)")
        public double burdenDurationMastered;
        @Comment("The level of the burden effect from the Hamper mode.")
        public int burdenLevel;
        @Comment("The level of the burden effect from the Hamper mode when the skill is mastered.")
        public int burdenLevelMastered;
        public GravityFlux() {
            this.range = 15;
            this.rangeMastered = 20;
            // Writing 10 * 20 keeps the seconds-to-ticks conversion visible: 10 seconds becomes
            // 200 ticks.
            this.gravityDuration = 10 * 20;
            this.gravityDurationMastered = 10 * 20;
            this.gravityLevel = 1;
            this.gravityLevelMastered = 2;
            this.nauseaDuration = 10 * 20;
            this.nauseaDurationMastered = 10 * 20;
            this.nauseaLevel = 1;
            this.nauseaLevelMastered = 2;
            this.burdenDuration = 10 * 20;
            this.burdenDurationMastered = 10 * 20;
            this.burdenLevel = 1;
            this.burdenLevelMastered = 2;
        }
    }
    /**
     * The config of the Light Manipulation skill
     */
    public static class LightManipulation extends ManasSubConfig {
        /**
         * Uses the same threshold and boost layout as DarknessManipulation, with its own magicule
         * cost, range and arrow values.
         */
        @Comment("The number of mastered light skills needed to learn Light Manipulation.")
        public double lightSkillAcquirement;
        @Comment("EP Requirement for to learn Domination.")
        public double dominationEpAcquirement;
        @Comment("EP Requirement for to use Resist Degradation when mastered.")
        public double resistDegradationAcquirement;
        @Comment("The Light Damage Boost when activated Manipulation.")
        public double manipulationBoost;
        @Comment("The Light Damage Boost when activated Domination.")
        public double dominationBoost;
        @Comment("Magicule Cost to use.")
        public double magiculeCost;
        /**
         * This range is a float, while the Darkness Manipulation range is a double.
         */
        @Comment("The range in block of the magic.")
        public float range;
        @Comment("The damage of the magic.")
        public float damage;
        @Comment("The number of arrows.")
        public int arrowNumber;
        @Comment("The number of arrows when the skill is mastered.")
        public int arrowNumberMastered;
        public LightManipulation() {
            this.lightSkillAcquirement = 3;
            this.dominationEpAcquirement = 2000000;
            this.resistDegradationAcquirement = 2000000;
            this.manipulationBoost = 1.5f;
            this.dominationBoost = 3;
            this.magiculeCost = 200;
            this.range = 30;
            this.damage = 20;
            // Mastery adds five arrows, going from 10 to 15. At 20 damage each, a full volley
            // totals 200 against 300 when every arrow hits.
            this.arrowNumber = 10;
            this.arrowNumberMastered = 15;
        }
    }
    /**
     * The config of the Mithril Strength skill
     */
    public static class MithrilStrength extends ManasSubConfig {
        @Comment("Magicule Cost to activate.")
        public double magiculeCost;
        @Comment("The duration of the Strengthen effect when activated (doubled when mastered).")
        public int strengthenDuration;
        /**
         * At level 3 and +3 per level, the effect gives +9 attack damage; the mastered level 4
         * gives +12.
         */
        @Comment("The level of the Strengthen effect when activated (+3 Attack Damage per level).")
        public int strengthenLevel;

        @Comment("The level of the Strengthen effect when activated when Mastered.")
        public int strengthenLevelMastered;
        public MithrilStrength() {
            this.magiculeCost = 10000;
            // 60 * 20 is 1200 ticks, or one minute, and it becomes 2400 ticks once the stated
            // mastery doubling applies.
            this.strengthenDuration = 60 * 20;
            this.strengthenLevel = 3;
            this.strengthenLevelMastered = 4;
        }
    }
    /**
     * The config of the Ice Manipulation skill
     */
    public static class IceManipulation extends ManasSubConfig {
        /**
         * Only one mastered ice skill is required, against three for the light and darkness
         * skills.
         */
        @Comment("The number of mastered ice skills needed to learn Ice Manipulation.")
        public double iceSkillAcquirement;
        @Comment("EP Requirement for to learn Domination.")
        public double dominationEpAcquirement;
        @Comment("EP Requirement for to use Resist Degradation when mastered.")
        public double resistDegradationAcquirement;
        @Comment("The Ice Damage Boost when activated Manipulation.")
        public double manipulationBoost;
        @Comment("The Ice Damage Boost when activated Domination.")
        public double dominationBoost;
        @Comment("Magicule cost for Ice Breath.")
        public double magiculeCost;
        /**
         * Ice Breath deals 12 per second, and mastery doubles it to 24. Unlike the float damage
         * fields above, these are ints.
         */
        @Comment("The damage each second of the Ice Breath.")
        public int damage;
        @Comment("The damage each second of the Ice Breath when mastered.")
        public int damageMastered;

        public IceManipulation() {
            this.iceSkillAcquirement = 1;
            this.dominationEpAcquirement = 2000000;
            this.resistDegradationAcquirement = 2000000;
            this.manipulationBoost = 1.5f;
            this.dominationBoost = 3;
            this.magiculeCost = 500;
            this.damage = 12;
                    this.damageMastered = 24;
        }
    }
    /**
     * The config of the Cryogenic Cessation skill
     */
    public static class CryogenicCessation extends ManasSubConfig {
        /**
         * This section also describes Ice Breath, but under different field names from
         * IceManipulation. Here the breath deals 16 per second, or 32 when mastered, against 12
         * and 24 in IceManipulation.
         */
        @Comment("Magicule cost for Ice Breath.")
        public double iceBreathMPCost;

        @Comment("The damage each second of the Ice Breath.")
        public int damage;
        @Comment("The damage each second of the Ice Breath when mastered.")
        public int damageMastered;
        @Comment("Magicule cost for Freezing Point.")
        public double freezingPointMPCost;
        @Comment("The radius of freezing point.")
        public int radius;
        /**
         * Mastery halves the Freezing Point cooldown from 20 to 10. The comments give no unit for
         * these numbers.
         */
        @Comment("The cooldown of Freezing Point when it's mastered.")
        public int freezingPointCooldownMastered;
        @Comment("The cooldown of Freezing Point.")
        public int freezingPointCooldown;
        @Comment("The Ice Damage Boost when Cryogenic Cessation is toggled.")
        public double cryogenicCessationBoost;
        /**
         * 10 * 20 is 200 ticks, or ten seconds of chill. Mastery raises the level from 1 to 3 but
         * leaves the duration unchanged.
         */
        @Comment("The duration of the chill effect in ticks. (Multiply seconds by 20.)")
        public int duration;
        @Comment("The level of the chill effect.")
        public int level;
        @Comment("The level of the chill effect when the skill is mastered.")
        public int levelMastered;

        public CryogenicCessation() {
            this.iceBreathMPCost = 500;
            this.damage = 16;
            this.damageMastered = 32;
            this.freezingPointMPCost = 1000;
            this.radius = 8;
            this.freezingPointCooldownMastered = 10;
            this.freezingPointCooldown = 20;
            this.cryogenicCessationBoost = 1.5f;
            this.duration = 10 * 20;
            this.level = 1;
            this.levelMastered = 3;
        }
    }
    /**
     * The config of the Profaned Prominence skill
     */
    public static class ProfanedProminence extends ManasSubConfig {
        /**
         * The numbers match CryogenicCessation's: costs of 500 and 1000, damage of 16 and 32,
         * radius 8, cooldowns of 20 and 10, and a 1.5 boost. The chill fields are replaced by a
         * single burn time.
         */
        @Comment("Magicule cost for Fire Breath.")
        public double fireBreathMPCost;

        @Comment("The damage each second of the Fire Breath.")
        public int damage;
        @Comment("The damage each second of the Fire Breath when mastered.")
        public int damageMastered;
        @Comment("Magicule cost for Providence.")
        public double providenceMPCost;
        @Comment("The radius of Providence.")
        public int radius;
        /**
         * Mastery halves the Providence cooldown from 20 to 10, the same pair as Freezing Point.
         */
        @Comment("The cooldown of Providence when it's mastered.")
        public int providenceCooldownMastered;
        @Comment("The cooldown of Providence.")
        public int providenceCooldown;
        @Comment("The Fire Damage Boost when Profaned Prominence is toggled.")
        public double profanedProminenceBoost;
        /**
         * 15 * 20 is 300 ticks, or 15 seconds on fire, and it becomes 600 ticks with the stated
         * mastery doubling.
         */
        @Comment("How long in tick that the target will be set on fire when attacked with Prominence's Toggle (doubled with Mastery).")
        public int prominenceBurnTick;

        public ProfanedProminence() {
            this.fireBreathMPCost = 500;
            this.damage = 16;
            this.damageMastered = 32;
            this.providenceMPCost = 1000;
            this.radius = 8;
            this.providenceCooldownMastered = 10;
            this.providenceCooldown = 20;
            // The float literal 1.5f widens exactly to 1.5 in this double field, matching the
            // Cryogenic Cessation boost.
            this.profanedProminenceBoost = 1.5f;
            this.prominenceBurnTick = 15 * 20;
        }
    }
}

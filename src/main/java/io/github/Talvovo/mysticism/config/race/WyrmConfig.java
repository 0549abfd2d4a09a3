/*
 * Holds the default tuning for thirteen wyrm-line races in one config object. WyrmConfig owns one
 * instance of each nested class, and each nested class keeps that race's aura and magicule bounds,
 * stat bonuses, intrinsic skill ids and, for later tiers, essence counts, EP thresholds and
 * ability prerequisites, all in public mutable fields. Every getter returns its field unchanged,
 * so a value written into a field is what the next call reports, and nothing shown here clamps or
 * checks it. No method calls another, so no call order is required; the only state is the field
 * values each instance carries.
 */
package io.github.Talvovo.mysticism.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * Each race is a static nested class extending RaceConfig.Default, so it can be created without a
 * WyrmConfig instance; the outer class groups the thirteen races and supplies the file name.
 */
@SyncToClient
public class WyrmConfig extends ManasConfig {
    /**
     * Each field has the same name as its type. Inside this class, Java resolves a bare name such
     * as AttunedWyrm used in an expression to the field, not the nested class, so write
     * WyrmConfig.AttunedWyrm when the type is meant. Every field gets a fresh instance at
     * construction, so none start out null.
     */
    public AttunedWyrm AttunedWyrm = new AttunedWyrm();
    /**
     * The fields from LesserGlacierWyrm through FrostwroughtLeviathan hold races whose
     * intrinsicSkills begin with tensura:cold_resistance.
     */
    public LesserGlacierWyrm LesserGlacierWyrm = new LesserGlacierWyrm();
    public GreaterGlacierWyrm GreaterGlacierWyrm = new GreaterGlacierWyrm();
    public RimeFangDrake RimeFangDrake = new RimeFangDrake();
    public RimeblightHydra RimeblightHydra = new RimeblightHydra();
    public FrostcoilSeaSerpent FrostcoilSeaSerpent = new FrostcoilSeaSerpent();
    public FrostwroughtLeviathan FrostwroughtLeviathan = new FrostwroughtLeviathan();
    /**
     * The fields from LesserPyreWyrm to the end hold races whose intrinsicSkills begin with
     * tensura:flame_attack_resistance, matching the cold-line fields above tier for tier.
     */
    public LesserPyreWyrm LesserPyreWyrm = new LesserPyreWyrm();
    public GreaterPyreWyrm GreaterPyreWyrm = new GreaterPyreWyrm();
    public ScorchtailSalamander ScorchtailSalamander = new ScorchtailSalamander();
    public ScorchtalonWyvern ScorchtalonWyvern = new ScorchtalonWyvern();
    public SunfireLindwurm SunfireLindwurm = new SunfireLindwurm();
    public SundeityLoong SundeityLoong = new SundeityLoong();

    /**
     * The name is a constant, so every WyrmConfig instance reports the same value; its slashes
     * make it a relative path of nested names rather than a bare file name.
     */
    @Override
    public String getFileName() {
        return "mysticism/race/wyrm_config";
    }

    /**
     * AttunedWyrm is the one class here with an empty intrinsicSkills list and no essence, EP or
     * ability fields. Its bounds are real ranges: 500 to 1000 aura and 1500 to 2000 magicule.
     */
    public static class AttunedWyrm extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 500;

        @Comment("Maximum aura.")
        public double maxAura = 1000;

        @Comment("Minimal magicule.")
        public double minMagicule = 1500;

        @Comment("Maximum magicule.")
        public double maxMagicule = 2000;

        /**
         * 0.3f is a float literal widened to double, so the stored default is the float's nearest
         * value, about 0.30000001192092896, not the double 0.3.
         */
        @Comment("Bonus Size.")
        public double size = 0.3f;

        /**
         * The zero defaults for max health, spiritual health, movement and swim speed occur only
         * in this class; every other race sets a positive bonus for each.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 0;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 0;

        @Comment("Bonus Attack Damage.")
        public double attack = 1;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        /**
         * The default is 1, while every other race in this file stays between 0.04 and 0.1,
         * written as float literals.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 1;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * List.of() returns an immutable empty list, so calling add on it throws
         * UnsupportedOperationException. To give this race skills, assign a new list to the field.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of();

        /**
         * Each getter in this class returns its field as is. There is no getter for
         * intrinsicSkills, so that list can only be reached through the public field.
         */
        public double getMinAura() {
            return this.minAura;
        }

        public double getMaxAura() {
            return this.maxAura;
        }

        public double getMinMagicule() {
            return this.minMagicule;
        }

        public double getMaxMagicule() {
            return this.maxMagicule;
        }

        public double getSize() {
            return this.size;
        }

        public double getMaxHealth() {
            return this.maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return this.maxSpiritualHealth;
        }

        public double getAttack() {
            return this.attack;
        }

        public double getAttackSpeed() {
            return this.attackSpeed;
        }

        public double getKnockbackResistance() {
            return this.knockbackResistance;
        }

        public double getMovementSpeed() {
            return this.movementSpeed;
        }

        public double getSwimSpeed() {
            return this.swimSpeed;
        }
    }

    /**
     * LesserGlacierWyrm is the first class with an essence count and a non-empty skill list. Its
     * getters match AttunedWyrm's one for one, and it has no EP or ability requirement fields.
     */
    public static class LesserGlacierWyrm extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 1000;

        @Comment("Maximum aura.")
        public double maxAura = 1500;

        @Comment("Minimal magicule.")
        public double minMagicule = 2000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 2500;

        /**
         * 0.5 is written as a double literal and is exact in binary, so no widening drift occurs,
         * unlike the f-suffixed bonuses below.
         */
        @Comment("Bonus Size.")
        public double size = 0.5;

        @Comment("Bonus Max Health.")
        public double maxHealth = 40;

        /**
         * The default of 160 is four times the 40 maxHealth bonus. Most later races keep this
         * factor of four between spiritual and plain health, for example 380 and 1520.
         */
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 160;

        @Comment("Bonus Attack Damage.")
        public double attack = 1;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        /**
         * 0.04f widens to about 0.039999999105930328 when stored in this double field.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.04f;

        /**
         * 0.03f widens to about 0.029999999329447746. Movement and swim speed share this default
         * but are separate fields, so changing one leaves the other as it was.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.03f;

        /**
         * The essence count is an int rather than a double like the stats, so only whole counts
         * can be written. This class has no getter for it, so it is read as a public field.
         */
        @Comment("Amount of Ice Essence needed eaten to evolve into a Lesser Glacier Wyrm.")
        public int iceEssenceAmount = 1;

        /**
         * Skill ids use namespace:path form. List.of rejects null elements, so a null entry here
         * would throw when the class is initialised.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:cold_resistance");

        public double getMinAura() {
            return this.minAura;
        }

        public double getMaxAura() {
            return this.maxAura;
        }

        public double getMinMagicule() {
            return this.minMagicule;
        }

        public double getMaxMagicule() {
            return this.maxMagicule;
        }

        public double getSize() {
            return this.size;
        }

        public double getMaxHealth() {
            return this.maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return this.maxSpiritualHealth;
        }

        public double getAttack() {
            return this.attack;
        }

        public double getAttackSpeed() {
            return this.attackSpeed;
        }

        public double getKnockbackResistance() {
            return this.knockbackResistance;
        }

        public double getMovementSpeed() {
            return this.movementSpeed;
        }

        public double getSwimSpeed() {
            return this.swimSpeed;
        }
    }

    /**
     * GreaterGlacierWyrm sets min and max to the same value for aura (8000) and magicule (10000),
     * so each bound pair leaves no spread. It is the first class in the file to carry an
     * epRequirement.
     */
    public static class GreaterGlacierWyrm extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 8000;

        @Comment("Maximum aura.")
        public double maxAura = 8000;

        @Comment("Minimal magicule.")
        public double minMagicule = 10000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 10000;

        /**
         * 0.8f widens to about 0.800000011920929 as a double.
         */
        @Comment("Bonus Size.")
        public double size = 0.8f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 180;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 660;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 2;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.05f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.02f;

        /**
         * The default of 10 here and 1 in LesserGlacierWyrm are independent fields, so editing one
         * count has no effect on the other class.
         */
        @Comment("Amount of Ice Essence needed eaten to evolve into a Greater Glacier Wyrm.")
        public int iceEssenceAmount = 10;

        /**
         * The default of 30000 is the same as GreaterPyreWyrm's epRequirement; the two are
         * separate fields.
         */
        @Comment("EP requirement to evolve into Greater Glacier Wyrm.")
        public double epRequirement = 30000;

        /**
         * The list begins with LesserGlacierWyrm's only entry and adds
         * mysticism:cryogenic_cessation. RimeFangDrake and FrostcoilSeaSerpent both name that id
         * as their ability2Requirement, so renaming it means changing all three places.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:cold_resistance", "mysticism:cryogenic_cessation");

        /**
         * Compared with LesserGlacierWyrm, this class adds getEpRequirement; the remaining getters
         * return the same kinds of fields.
         */
        public double getEpRequirement() {
            return this.epRequirement;
        }

        public double getMinAura() {
            return this.minAura;
        }

        public double getMaxAura() {
            return this.maxAura;
        }

        public double getMinMagicule() {
            return this.minMagicule;
        }

        public double getMaxMagicule() {
            return this.maxMagicule;
        }

        public double getSize() {
            return this.size;
        }

        public double getMaxHealth() {
            return this.maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return this.maxSpiritualHealth;
        }

        public double getAttack() {
            return this.attack;
        }

        public double getAttackSpeed() {
            return this.attackSpeed;
        }

        public double getKnockbackResistance() {
            return this.knockbackResistance;
        }

        public double getMovementSpeed() {
            return this.movementSpeed;
        }

        public double getSwimSpeed() {
            return this.swimSpeed;
        }
    }

    /**
     * RimeFangDrake adds two ability requirements, each with a mastery flag. Only the first
     * requirement has a getter; the second one and both flags are read as public fields. Aura
     * 150000 and magicule 200000 are the reverse of FrostcoilSeaSerpent's 200000 and 150000.
     */
    public static class RimeFangDrake extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 150000;

        @Comment("Maximum aura.")
        public double maxAura = 150000;

        @Comment("Minimal magicule.")
        public double minMagicule = 200000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 200000;

        /**
         * 1.0f is exact in float, so the stored double is exactly 1.0.
         */
        @Comment("Bonus Size.")
        public double size = 1.0f;

        /**
         * The default of 380 pairs with the maxSpiritualHealth of 1520, keeping the four-to-one
         * ratio.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 380;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 1520;

        @Comment("Bonus Attack Damage.")
        public double attack = 6;

        /**
         * 0.8f widens to about 0.800000011920929, so this attack speed is not the exact double
         * 0.8.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.8f;

        /**
         * 0.06f widens to about 0.05999999865889549.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.06f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.03f;

        @Comment("EP requirement to evolve into Rimefang Drake.")
        public double epRequirement = 200000;

        /**
         * The requirement is held as an id string, so a typo stays a valid string here and nothing
         * in this class catches it.
         */
        @Comment("The first ability needed to evolve into Rimefang Drake.")
        public String abilityRequirement = "mysticism:ice_manipulation";

        /**
         * The flag is a primitive boolean, so it can't be null; it defaults to true.
         */
        @Comment("Does the first ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        /**
         * This id also appears in GreaterGlacierWyrm's intrinsicSkills list, so the prerequisite
         * names a skill that the earlier class grants.
         */
        @Comment("The second ability needed to evolve into Rimefang Drake.")
        public String ability2Requirement = "mysticism:cryogenic_cessation";

        @Comment("Does the second ability need to be mastered? (true/false)")
        public boolean ability2MasteryRequirement = true;

        /**
         * The first two entries repeat GreaterGlacierWyrm's list, and the list then adds
         * dragon_eye and dragon_skin. RimeblightHydra uses tensura:dragon_eye as its
         * ability2Requirement.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:cold_resistance", "mysticism:cryogenic_cessation", "tensura:dragon_eye", "tensura:dragon_skin");

        /**
         * getEpRequirement comes before getAbilityRequirement here and after it in
         * RimeblightHydra; the order of declarations has no effect on behaviour.
         */
        public double getEpRequirement() {
            return this.epRequirement;
        }

        public String getAbilityRequirement() {
            return this.abilityRequirement;
        }

        public double getMinAura() {
            return this.minAura;
        }

        public double getMaxAura() {
            return this.maxAura;
        }

        public double getMinMagicule() {
            return this.minMagicule;
        }

        public double getMaxMagicule() {
            return this.maxMagicule;
        }

        public double getSize() {
            return this.size;
        }

        public double getMaxHealth() {
            return this.maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return this.maxSpiritualHealth;
        }

        public double getAttack() {
            return this.attack;
        }

        public double getAttackSpeed() {
            return this.attackSpeed;
        }

        public double getKnockbackResistance() {
            return this.knockbackResistance;
        }

        public double getMovementSpeed() {
            return this.movementSpeed;
        }

        public double getSwimSpeed() {
            return this.swimSpeed;
        }
    }

    /**
     * RimeblightHydra has aura 800000 and magicule 1200000, the reverse of FrostwroughtLeviathan.
     * Its epRequirement of 1500000 is shared with FrostwroughtLeviathan, ScorchtalonWyvern and
     * SundeityLoong.
     */
    public static class RimeblightHydra extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 800000;

        @Comment("Maximum aura.")
        public double maxAura = 800000;

        @Comment("Minimal magicule.")
        public double minMagicule = 1200000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 1200000;

        /**
         * 1.2f widens to about 1.2000000476837158 as a double.
         */
        @Comment("Bonus Size.")
        public double size = 1.2f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 1080;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4320;

        @Comment("Bonus Attack Damage.")
        public double attack = 5.5;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        /**
         * 0.08f widens to about 0.07999999821186066.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.08f;

        /**
         * 0.05f widens to about 0.05000000074505806; swim speed uses the same literal.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.05f;

        @Comment("EP requirement to evolve into a Rimeblight Hydra.")
        public double epRequirement = 1500000;

        @Comment("The first ability needed to evolve into a Rimeblight Hydra.")
        public String abilityRequirement = "mysticism:ice_domination";

        @Comment("Does the first ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        /**
         * tensura:dragon_eye is one of RimeFangDrake's intrinsic skills, so this prerequisite
         * refers to a skill that the earlier class grants.
         */
        @Comment("The second ability needed to evolve into a Rimeblight Hydra.")
        public String ability2Requirement = "tensura:dragon_eye";

        @Comment("Does the second ability need to be mastered? (true/false)")
        public boolean ability2MasteryRequirement = true;

        /**
         * This list holds nine ids, and the first four match RimeFangDrake's list exactly. List.of
         * accepts duplicate entries, so adding an id that is already present would store it twice.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:cold_resistance", "mysticism:cryogenic_cessation", "tensura:dragon_eye", "tensura:dragon_skin", "tensura:dragon_mode", "tensura:poisonous_breath", "tensura:paralysing_breath", "tensura:infinite_regeneration", "tensura:divine_ki_release");

        public String getAbilityRequirement() {
            return this.abilityRequirement;
        }

        public double getEpRequirement() {
            return this.epRequirement;
        }

        public double getMinAura() {
            return this.minAura;
        }

        public double getMaxAura() {
            return this.maxAura;
        }

        public double getMinMagicule() {
            return this.minMagicule;
        }

        public double getMaxMagicule() {
            return this.maxMagicule;
        }

        public double getSize() {
            return this.size;
        }

        public double getMaxHealth() {
            return this.maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return this.maxSpiritualHealth;
        }

        public double getAttack() {
            return this.attack;
        }

        public double getAttackSpeed() {
            return this.attackSpeed;
        }

        public double getKnockbackResistance() {
            return this.knockbackResistance;
        }

        public double getMovementSpeed() {
            return this.movementSpeed;
        }

        public double getSwimSpeed() {
            return this.swimSpeed;
        }
    }

    /**
     * FrostcoilSeaSerpent's first requirement is tensura:water_manipulation, while its second is
     * the same cryogenic_cessation that RimeFangDrake names. Its epRequirement of 200000 also
     * matches RimeFangDrake.
     */
    public static class FrostcoilSeaSerpent extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 200000;

        @Comment("Maximum aura.")
        public double maxAura = 200000;

        @Comment("Minimal magicule.")
        public double minMagicule = 150000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 150000;

        @Comment("Bonus Size.")
        public double size = 1.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 340;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 1360;

        @Comment("Bonus Attack Damage.")
        public double attack = 7;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.06f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.03f;

        /**
         * The default of 200000 is the same as RimeFangDrake's epRequirement; the two are
         * independent fields.
         */
        @Comment("EP requirement to evolve into Frostcoil Sea Serpent.")
        public double epRequirement = 200000;

        @Comment("The first ability needed to evolve into Frostcoil Sea Serpent.")
        public String abilityRequirement = "tensura:water_manipulation";

        @Comment("Does the ffirst ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        @Comment("The second ability needed to evolve into Frostcoil Sea Serpent.")
        public String ability2Requirement = "mysticism:cryogenic_cessation";

        @Comment("Does the second ability need to be mastered? (true/false)")
        public boolean ability2MasteryRequirement = true;

        /**
         * This list holds six ids. The first two match RimeFangDrake's; it then has dragon_ear
         * where RimeFangDrake has dragon_eye, and FrostwroughtLeviathan uses dragon_ear as its
         * ability2Requirement.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:cold_resistance", "mysticism:cryogenic_cessation", "tensura:dragon_ear", "tensura:dragon_skin", "tensura:ultrasonic_waves", "tensura:hydraulic_propulsion");

        public double getEpRequirement() {
            return this.epRequirement;
        }

        public String getAbilityRequirement() {
            return this.abilityRequirement;
        }

        public double getMinAura() {
            return this.minAura;
        }

        public double getMaxAura() {
            return this.maxAura;
        }

        public double getMinMagicule() {
            return this.minMagicule;
        }

        public double getMaxMagicule() {
            return this.maxMagicule;
        }

        public double getSize() {
            return this.size;
        }

        public double getMaxHealth() {
            return this.maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return this.maxSpiritualHealth;
        }

        public double getAttack() {
            return this.attack;
        }

        public double getAttackSpeed() {
            return this.attackSpeed;
        }

        public double getKnockbackResistance() {
            return this.knockbackResistance;
        }

        public double getMovementSpeed() {
            return this.movementSpeed;
        }

        public double getSwimSpeed() {
            return this.swimSpeed;
        }
    }

    /**
     * FrostwroughtLeviathan has aura 1200000 and magicule 800000, the reverse of RimeblightHydra.
     * Its getters follow the same pattern as FrostcoilSeaSerpent's.
     */
    public static class FrostwroughtLeviathan extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 1200000;

        @Comment("Maximum aura.")
        public double maxAura = 1200000;

        @Comment("Minimal magicule.")
        public double minMagicule = 800000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 800000;

        @Comment("Bonus Size.")
        public double size = 1.2f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 880;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 3520;

        /**
         * At 14, this is the largest attack default in the file; the next largest is 7.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 14;

        /**
         * 1.5 is an exact double literal, so no float widening applies here.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1.5;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.08f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.05f;

        @Comment("EP requirement to evolve into a Frostwrought Leviathan.")
        public double epRequirement = 1500000;

        /**
         * tensura:water_domination is paired here with the mastery flag below, following the same
         * pattern as the other later-tier classes.
         */
        @Comment("The first ability needed to evolve into a Frostwrought Leviathan.")
        public String abilityRequirement = "tensura:water_domination";

        @Comment("Does the first ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        @Comment("The second ability needed to evolve into a Frostwrought Leviathan.")
        public String ability2Requirement = "tensura:dragon_ear";

        @Comment("Does the second ability need to be mastered? (true/false)")
        public boolean ability2MasteryRequirement = true;

        /**
         * This list holds nine ids, and the first six match FrostcoilSeaSerpent's list in the same
         * order.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:cold_resistance", "mysticism:cryogenic_cessation", "tensura:dragon_ear", "tensura:dragon_skin", "tensura:ultrasonic_waves", "tensura:hydraulic_propulsion", "tensura:dragon_mode", "tensura:sound_manipulation", "tensura:divine_ki_release");

        public double getEpRequirement() {
            return this.epRequirement;
        }

        public String getAbilityRequirement() {
            return this.abilityRequirement;
        }

        public double getMinAura() {
            return this.minAura;
        }

        public double getMaxAura() {
            return this.maxAura;
        }

        public double getMinMagicule() {
            return this.minMagicule;
        }

        public double getMaxMagicule() {
            return this.maxMagicule;
        }

        public double getSize() {
            return this.size;
        }

        public double getMaxHealth() {
            return this.maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return this.maxSpiritualHealth;
        }

        public double getAttack() {
            return this.attack;
        }

        public double getAttackSpeed() {
            return this.attackSpeed;
        }

        public double getKnockbackResistance() {
            return this.knockbackResistance;
        }

        public double getMovementSpeed() {
            return this.movementSpeed;
        }

        public double getSwimSpeed() {
            return this.swimSpeed;
        }
    }

    /**
     * LesserPyreWyrm uses flameEssenceAmount where LesserGlacierWyrm uses iceEssenceAmount. Its
     * aura range of 1500 to 2000 sits above the glacier range of 1000 to 1500, while both magicule
     * ranges are 2000 to 2500.
     */
    public static class LesserPyreWyrm extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 1500;

        @Comment("Maximum aura.")
        public double maxAura = 2000;

        @Comment("Minimal magicule.")
        public double minMagicule = 2000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 2500;

        @Comment("Bonus Size.")
        public double size = 0.5;

        @Comment("Bonus Max Health.")
        public double maxHealth = 30;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 120;

        /**
         * 1.5f is exact in float, so the stored double is exactly 1.5.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 1.5f;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.04f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.03f;

        /**
         * The count is an int with no getter in this class; GreaterPyreWyrm's own field defaults
         * to 10.
         */
        @Comment("Amount of Flame Essence needed eaten to evolve into a Lesser Pyre Wyrm.")
        public int flameEssenceAmount = 1;

        /**
         * tensura:flame_attack_resistance opens the skill list of every fire-line class that
         * follows.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:flame_attack_resistance");

        public double getMinAura() {
            return this.minAura;
        }

        public double getMaxAura() {
            return this.maxAura;
        }

        public double getMinMagicule() {
            return this.minMagicule;
        }

        public double getMaxMagicule() {
            return this.maxMagicule;
        }

        public double getSize() {
            return this.size;
        }

        public double getMaxHealth() {
            return this.maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return this.maxSpiritualHealth;
        }

        public double getAttack() {
            return this.attack;
        }

        public double getAttackSpeed() {
            return this.attackSpeed;
        }

        public double getKnockbackResistance() {
            return this.knockbackResistance;
        }

        public double getMovementSpeed() {
            return this.movementSpeed;
        }

        public double getSwimSpeed() {
            return this.swimSpeed;
        }
    }

    /**
     * Unlike GreaterGlacierWyrm, GreaterPyreWyrm keeps real ranges: aura 5000 to 8000 and magicule
     * 5000 to 10000.
     */
    public static class GreaterPyreWyrm extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 5000;

        @Comment("Maximum aura.")
        public double maxAura = 8000;

        @Comment("Minimal magicule.")
        public double minMagicule = 5000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 10000;

        @Comment("Bonus Size.")
        public double size = 0.8f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 180;

        /**
         * The default of 720 is four times the 180 maxHealth bonus.
         */
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 720;

        /**
         * 1.8f widens to about 1.7999999523162842 as a double.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 1.8f;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.08f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.03f;

        @Comment("Amount of Flame Essence needed eaten to evolve into a Greater Pyre Wyrm.")
        public int flameEssenceAmount = 10;

        @Comment("EP requirement to evolve into Greater Pyre Wyrm.")
        public double epRequirement = 30000;

        /**
         * mysticism:profaned_prominence is named as ability2Requirement by both
         * ScorchtailSalamander and SunfireLindwurm, so renaming it touches three classes.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:flame_attack_resistance", "mysticism:profaned_prominence");

        public double getEpRequirement() {
            return this.epRequirement;
        }

        public double getMinAura() {
            return this.minAura;
        }

        public double getMaxAura() {
            return this.maxAura;
        }

        public double getMinMagicule() {
            return this.minMagicule;
        }

        public double getMaxMagicule() {
            return this.maxMagicule;
        }

        public double getSize() {
            return this.size;
        }

        public double getMaxHealth() {
            return this.maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return this.maxSpiritualHealth;
        }

        public double getAttack() {
            return this.attack;
        }

        public double getAttackSpeed() {
            return this.attackSpeed;
        }

        public double getKnockbackResistance() {
            return this.knockbackResistance;
        }

        public double getMovementSpeed() {
            return this.movementSpeed;
        }

        public double getSwimSpeed() {
            return this.swimSpeed;
        }
    }

    /**
     * ScorchtailSalamander has an epRequirement of 180000, the same as SunfireLindwurm. Its size
     * bonus of 0.5 equals the lesser tiers rather than the 1.0 used by its cold-line peers.
     */
    public static class ScorchtailSalamander extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 100000;

        @Comment("Maximum aura.")
        public double maxAura = 100000;

        @Comment("Minimal magicule.")
        public double minMagicule = 150000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 150000;

        @Comment("Bonus Size.")
        public double size = 0.5;

        @Comment("Bonus Max Health.")
        public double maxHealth = 380;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 1520;

        @Comment("Bonus Attack Damage.")
        public double attack = 4.5;

        /**
         * 1.8f widens to about 1.7999999523162842, the same stored value as GreaterPyreWyrm's
         * attack.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1.8f;

        /**
         * 0.09f widens to about 0.09000000357627869.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.09f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.03f;

        @Comment("EP requirement to evolve into Scorchtail Salamander.")
        public double epRequirement = 180000;

        @Comment("The first ability needed to evolve into Scorchtail Salamander.")
        public String abilityRequirement = "tensura:flame_manipulation";

        @Comment("Does the ffirst ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        @Comment("The second ability needed to evolve into Scorchtail Salamander.")
        public String ability2Requirement = "mysticism:profaned_prominence";

        @Comment("Does the second ability need to be mastered? (true/false)")
        public boolean ability2MasteryRequirement = true;

        /**
         * This list holds five ids. The first two match GreaterPyreWyrm's list, and
         * ScorchtalonWyvern uses tensura:dragon_skin as its ability2Requirement.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:flame_attack_resistance", "mysticism:profaned_prominence", "tensura:dragon_skin", "tensura:dragon_eye", "tensura:heat_resistance");

        public double getEpRequirement() {
            return this.epRequirement;
        }

        public String getAbilityRequirement() {
            return this.abilityRequirement;
        }

        public double getMinAura() {
            return this.minAura;
        }

        public double getMaxAura() {
            return this.maxAura;
        }

        public double getMinMagicule() {
            return this.minMagicule;
        }

        public double getMaxMagicule() {
            return this.maxMagicule;
        }

        public double getSize() {
            return this.size;
        }

        public double getMaxHealth() {
            return this.maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return this.maxSpiritualHealth;
        }

        public double getAttack() {
            return this.attack;
        }

        public double getAttackSpeed() {
            return this.attackSpeed;
        }

        public double getKnockbackResistance() {
            return this.knockbackResistance;
        }

        public double getMovementSpeed() {
            return this.movementSpeed;
        }

        public double getSwimSpeed() {
            return this.swimSpeed;
        }
    }

    /**
     * ScorchtalonWyvern is the only class with flight boost fields and getters. Everything else
     * follows the same pattern as the other final-tier classes.
     */
    public static class ScorchtalonWyvern extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 750000;

        @Comment("Maximum aura.")
        public double maxAura = 750000;

        @Comment("Minimal magicule.")
        public double minMagicule = 1500000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 1500000;

        @Comment("Bonus Size.")
        public double size = 1.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 780;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 3120;

        @Comment("Bonus Attack Damage.")
        public double attack = 6.5;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        /**
         * 0.1f widens to about 0.10000000149011612 as a double.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.05f;

        @Comment("EP requirement to evolve into a Scorhtalon Wyvern.")
        public double epRequirement = 1500000;

        @Comment("The first ability needed to evolve into a Scorhtalon Wyvern.")
        public String abilityRequirement = "tensura:flame_domination";

        @Comment("Does the first ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        @Comment("The second ability needed to evolve into a Scorhtalon Wyvern.")
        public String ability2Requirement = "tensura:dragon_skin";

        @Comment("Does the second ability need to be mastered? (true/false)")
        public boolean ability2MasteryRequirement = true;

        /**
         * This field is declared float, not double, so the value stays exact at 0.5 and
         * getFlightBoost returns it without widening.
         */
        @Comment("Flight Boost Power.")
        public float flightBoost = 0.5f;

        /**
         * The cooldown is an int, so only whole values can be set; the default is 3.
         */
        @Comment("Flight Boost Cooldown.")
        public int flightCooldown = 3;

        /**
         * This list holds seven ids, and the first five match ScorchtailSalamander's list in
         * order.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:flame_attack_resistance", "mysticism:profaned_prominence", "tensura:dragon_skin", "tensura:dragon_eye", "tensura:heat_resistance", "tensura:dragon_mode", "tensura:divine_ki_release");

        /**
         * This getter returns float, unlike the double stat getters, so callers that need a double
         * get it by widening.
         */
        public float getFlightBoost() {
            return this.flightBoost;
        }

        public int getFlightCooldown() {
            return this.flightCooldown;
        }

        public double getEpRequirement() {
            return this.epRequirement;
        }

        public String getAbilityRequirement() {
            return this.abilityRequirement;
        }

        public double getMinAura() {
            return this.minAura;
        }

        public double getMaxAura() {
            return this.maxAura;
        }

        public double getMinMagicule() {
            return this.minMagicule;
        }

        public double getMaxMagicule() {
            return this.maxMagicule;
        }

        public double getSize() {
            return this.size;
        }

        public double getMaxHealth() {
            return this.maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return this.maxSpiritualHealth;
        }

        public double getAttack() {
            return this.attack;
        }

        public double getAttackSpeed() {
            return this.attackSpeed;
        }

        public double getKnockbackResistance() {
            return this.knockbackResistance;
        }

        public double getMovementSpeed() {
            return this.movementSpeed;
        }

        public double getSwimSpeed() {
            return this.swimSpeed;
        }
    }

    /**
     * SunfireLindwurm has aura 180000 above magicule 140000, whereas ScorchtailSalamander has aura
     * 100000 below magicule 150000. Its attackSpeed of 5 is far above its fire-line peers.
     */
    public static class SunfireLindwurm extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 180000;

        @Comment("Maximum aura.")
        public double maxAura = 180000;

        @Comment("Minimal magicule.")
        public double minMagicule = 140000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 140000;

        @Comment("Bonus Size.")
        public double size = 1.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 440;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 1760;

        @Comment("Bonus Attack Damage.")
        public double attack = 6;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 5;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.09f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.03f;

        @Comment("EP requirement to evolve into Sunfire Lindwurm.")
        public double epRequirement = 180000;

        /**
         * mysticism:light_manipulation is checked together with the mastery flag below.
         */
        @Comment("The first ability needed to evolve into Sunfire Lindwurm.")
        public String abilityRequirement = "mysticism:light_manipulation";

        @Comment("Does the ffirst ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        @Comment("The second ability needed to evolve into Sunfire Lindwurm.")
        public String ability2Requirement = "mysticism:profaned_prominence";

        @Comment("Does the second ability need to be mastered? (true/false)")
        public boolean ability2MasteryRequirement = true;

        /**
         * This list holds five ids and shares its first two with ScorchtailSalamander.
         * SundeityLoong uses tensura:dragon_skin as its ability2Requirement.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:flame_attack_resistance", "mysticism:profaned_prominence", "tensura:dragon_ear", "tensura:dragon_skin", "tensura:flame_transform");

        public double getEpRequirement() {
            return this.epRequirement;
        }

        public String getAbilityRequirement() {
            return this.abilityRequirement;
        }

        public double getMinAura() {
            return this.minAura;
        }

        public double getMaxAura() {
            return this.maxAura;
        }

        public double getMinMagicule() {
            return this.minMagicule;
        }

        public double getMaxMagicule() {
            return this.maxMagicule;
        }

        public double getSize() {
            return this.size;
        }

        public double getMaxHealth() {
            return this.maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return this.maxSpiritualHealth;
        }

        public double getAttack() {
            return this.attack;
        }

        public double getAttackSpeed() {
            return this.attackSpeed;
        }

        public double getKnockbackResistance() {
            return this.knockbackResistance;
        }

        public double getMovementSpeed() {
            return this.movementSpeed;
        }

        public double getSwimSpeed() {
            return this.swimSpeed;
        }
    }

    /**
     * SundeityLoong holds the largest defaults in the file for size (3.0), magicule (1700000) and
     * attack speed (5.5).
     */
    public static class SundeityLoong extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 600000;

        @Comment("Maximum aura.")
        public double maxAura = 600000;

        @Comment("Minimal magicule.")
        public double minMagicule = 1700000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 1700000;

        /**
         * 3.0f is exact in float, so the stored double is exactly 3.0.
         */
        @Comment("Bonus Size.")
        public double size = 3.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 920;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 3680;

        @Comment("Bonus Attack Damage.")
        public double attack = 7;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 5.5;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.05f;

        @Comment("EP requirement to evolve into a Sundeity Loong.")
        public double epRequirement = 1500000;

        /**
         * mysticism:light_domination is paired with the mastery flag below.
         */
        @Comment("The first ability needed to evolve into a Sundeity Loong.")
        public String abilityRequirement = "mysticism:light_domination";

        @Comment("Does the first ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        @Comment("The second ability needed to evolve into a Sundeity Loong.")
        public String ability2Requirement = "tensura:dragon_skin";

        @Comment("Does the second ability need to be mastered? (true/false)")
        public boolean ability2MasteryRequirement = true;

        /**
         * This list holds seven ids, and the first five match SunfireLindwurm's list in order.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:flame_attack_resistance", "mysticism:profaned_prominence", "tensura:dragon_ear", "tensura:dragon_skin", "tensura:flame_transform", "tensura:dragon_mode", "tensura:divine_ki_release");

        /**
         * The getters here match ScorchtalonWyvern's set, minus the two flight getters; each
         * returns its field unchanged.
         */
        public double getEpRequirement() {
            return this.epRequirement;
        }

        public String getAbilityRequirement() {
            return this.abilityRequirement;
        }

        public double getMinAura() {
            return this.minAura;
        }

        public double getMaxAura() {
            return this.maxAura;
        }

        public double getMinMagicule() {
            return this.minMagicule;
        }

        public double getMaxMagicule() {
            return this.maxMagicule;
        }

        public double getSize() {
            return this.size;
        }

        public double getMaxHealth() {
            return this.maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return this.maxSpiritualHealth;
        }

        public double getAttack() {
            return this.attack;
        }

        public double getAttackSpeed() {
            return this.attackSpeed;
        }

        public double getKnockbackResistance() {
            return this.knockbackResistance;
        }

        public double getMovementSpeed() {
            return this.movementSpeed;
        }

        public double getSwimSpeed() {
            return this.swimSpeed;
        }
    }
}

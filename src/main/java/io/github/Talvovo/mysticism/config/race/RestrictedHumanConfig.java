/*
 * Defines four restricted-human tiers as nested RaceConfig.Default sections, held in public fields
 * of one ManasConfig whose name comes from getFileName. Each section is a set of public, mutable
 * stat fields with getters that read them at call time, plus an intrinsicSkills list that begins
 * with the previous tier's full list. All four sections declare an epRequirement and its getter.
 * Only RestrictedHuman and BoundEnlightenment add a bossRequirement int, and no getter is declared
 * for it. Aura climbs steeply from tier to tier while magicule stays between 100 and 1000, and by
 * default the spiritual health bonus is four times the health bonus on every tier.
 */
package io.github.Talvovo.mysticism.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * Settings for the four restricted human races. EP requirements rise from 10000 to 200000, 800000
 * and 2000000, and the first and third tiers also ask for boss kills.
 */
@SyncToClient
public class RestrictedHumanConfig extends ManasConfig {
    /**
     * Each field shares its name with its nested type, so in an expression RestrictedHuman is this
     * instance's section.
     */
    public RestrictedHuman RestrictedHuman = new RestrictedHuman();
    /**
     * Each section is built with its defaults when the config is constructed, so all four fields
     * start out non-null.
     */
    public RestrictedSaint RestrictedSaint = new RestrictedSaint();
    public BoundEnlightenment BoundEnlightenment = new BoundEnlightenment();
    public HeavenlyRestriction HeavenlyRestriction = new HeavenlyRestriction();

    /**
     * Uses the same mysticism/race/ prefix as the other race configs in this package, ending in
     * restricted_human_config.
     */
    @Override
    public String getFileName() {
        return "mysticism/race/restricted_human_config";
    }

    /**
     * Magic has rejected a restricted human, so the magicule range stays tiny on every tier while
     * aura grows.
     */
    public static class RestrictedHuman extends RaceConfig.Default {
        /**
         * This is the only tier here with a real range: aura runs from 3000 to 4000 and magicule
         * from 100 to 200. Later tiers set min equal to max, and nothing here checks that min
         * stays at or below max.
         */
        @Comment("Minimal aura.")
        public double minAura = 3000;

        @Comment("Maximum aura.")
        public double maxAura = 4000;

        /**
         * The lowest magicule in the class. Every later tier fixes both bounds at 1000, so
         * magicule rises only from 200 to 1000 while aura rises from 4000 to 1500000.
         */
        @Comment("Minimal magicule.")
        public double minMagicule = 100;

        @Comment("Maximum magicule.")
        public double maxMagicule = 200;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 10;

        /**
         * 40 is four times the health bonus of 10, and the same factor gives 1520, 3120 and 5200
         * on the later tiers. Nothing enforces this ratio, so editing one value leaves the other
         * unchanged.
         */
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 40;

        /**
         * This int literal widens to 2.0. Attack goes 2, 5, 7 and 10 across the four tiers.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 2;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        /**
         * This is a widened float, stored slightly above 0.05 at about 0.0500000007.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.05f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * The lowest EP gate of the three race configs in this package. The next tiers need
         * 200000, 800000 and 2000000, which are steps of 20x, 4x and 2.5x.
         */
        @Comment("EP requirement to evolve into a Restricted Human.")
        public double epRequirement = 10000;

        /**
         * This is an int with no getter in this class, so it is read through the public field.
         * RestrictedSaint and HeavenlyRestriction declare no such field.
         */
        @Comment("Amount of bosses needed to be killed to evolve into a Restricted Human.")
        public int bossRequirement = 1;

        /**
         * One mysticism entry, which every later tier keeps as its first entry.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:restricted");

        /**
         * Reads epRequirement when called, so changing the field on the instance changes what this
         * returns next.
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
     * Second tier, with aura fixed at 150000 and magicule fixed at 1000, a ratio of 150 to 1. No
     * boss count is declared for this step.
     */
    public static class RestrictedSaint extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 150000;

        @Comment("Maximum aura.")
        public double maxAura = 150000;

        @Comment("Minimal magicule.")
        public double minMagicule = 1000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 1000;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 380;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 1520;

        @Comment("Bonus Attack Damage.")
        public double attack = 5;

        /**
         * Attack speed doubles from 0.5 to 1 here, then goes to 1.5 and 2 on the next tiers.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        /**
         * This is a widened float, stored just under 0.04 at about 0.0399999991. Movement goes
         * 0.02, 0.04, 0.05 and 0.06 across the tiers.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Restricted Saint.")
        public double epRequirement = 200000;

        /**
         * Adds mysticism:tenacity after the first tier's single entry.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:restricted", "mysticism:tenacity");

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
     * Third tier and the second one to set a boss count. Aura is 600000, four times
     * RestrictedSaint's, while magicule stays at 1000.
     */
    public static class BoundEnlightenment extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 600000;

        @Comment("Maximum aura.")
        public double maxAura = 600000;

        @Comment("Minimal magicule.")
        public double minMagicule = 1000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 1000;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 780;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 3120;

        @Comment("Bonus Attack Damage.")
        public double attack = 7;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1.5;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        /**
         * This is a widened float, stored just above 0.05 at about 0.0500000007.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Bound Enlightenment.")
        public double epRequirement = 800000;

        /**
         * Five times the first tier's boss count. As with that field, no getter is declared for
         * it.
         */
        @Comment("Amount of bosses needed to be killed to evolve into a Bound Enlightenment.")
        public int bossRequirement = 5;

        /**
         * Four entries: RestrictedSaint's pair plus tensura:physical_attack_resistance and
         * tensura:haki.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:restricted", "mysticism:tenacity", "tensura:physical_attack_resistance", "tensura:haki");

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
     * Final tier, with the largest aura at 1500000 against magicule still fixed at 1000, so aura
     * is 1500 times magicule here.
     */
    public static class HeavenlyRestriction extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 1500000;

        @Comment("Maximum aura.")
        public double maxAura = 1500000;

        @Comment("Minimal magicule.")
        public double minMagicule = 1000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 1000;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 1300;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 5200;

        @Comment("Bonus Attack Damage.")
        public double attack = 10;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 2;

        /**
         * This is a widened float, stored just above 0.3 at about 0.3000000119.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.06f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * The highest gate in this class, 2.5 times BoundEnlightenment's 800000, with no boss
         * count attached.
         */
        @Comment("EP requirement to evolve into a Heavenly Restriction.")
        public double epRequirement = 2000000;

        /**
         * Five entries: the previous four plus tensura:ultra_instinct.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:restricted", "mysticism:tenacity", "tensura:physical_attack_resistance", "tensura:haki", "tensura:ultra_instinct");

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

        /**
         * The swim bonus is 0 on every tier in this class, so this returns 0.0 unless the field is
         * changed.
         */
        public double getSwimSpeed() {
            return this.swimSpeed;
        }
    }
}

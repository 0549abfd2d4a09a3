/*
 * Holds the editable defaults for seven elemental race tiers as one config object: one public
 * section per nested RaceConfig.Default subtype, each keeping its values in public mutable fields
 * behind plain getters. The first tier has true aura and magicule ranges and a flight speed bonus
 * with its own getter. Every later tier fixes aura and magicule at one value each, with magicule
 * 1.2 times aura, and adds an epRequirement. The two lord sections and the two divine sections
 * form pairs whose numbers match except attack, where the majin side is half a point higher.
 */
package io.github.Talvovo.mysticism.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * Settings for the seven elemental races. After Greater Elemental the line splits into Elemental
 * Lord then Divine Elemental, and Majin Elemental Lord then Divine Majin Elemental. EP requirements
 * rise from 40000 to 200000, 800000 and 2000000. The race classes build their intrinsic skill lists
 * in code, so the intrinsicSkills lists here only mirror those and are not read.
 */
@SyncToClient
public class ElementalConfig extends ManasConfig {
    /**
     * Each field shares its name with its nested type, so in an expression LesserElemental is this
     * instance's section.
     */
    public LesserElemental LesserElemental = new LesserElemental();
    /**
     * Each of these six fields gets its own section object per config instance, built with the
     * defaults declared in its class.
     */
    public MediumElemental MediumElemental = new MediumElemental();
    public GreaterElemental GreaterElemental = new GreaterElemental();
    public ElementalLord ElementalLord = new ElementalLord();
    /**
     * Code reaches this section as MajinLord; the longer race name appears only in its
     * epRequirement comment text.
     */
    public MajinLord MajinLord = new MajinLord();
    public DivineElemental DivineElemental = new DivineElemental();
    public DivineMajinElemental DivineMajinElemental = new DivineMajinElemental();

    /**
     * Names this config's file in the shared mysticism/race folder, beside the daemon doll and
     * dragonoid configs.
     */
    @Override
    public String getFileName() {
        return "mysticism/race/elemental_config";
    }

    /**
     * Starting elemental tier. It has no EP requirement of its own.
     */
    public static class LesserElemental extends RaceConfig.Default {
        /**
         * The only elemental tier with real ranges: aura 1500 to 2000 and magicule 3000 to 4000.
         * Later tiers set min and max equal, and nothing here keeps min at or below max.
         */
        @Comment("Minimal aura.")
        public double minAura = 1500;

        @Comment("Maximum aura.")
        public double maxAura = 2000;

        @Comment("Minimal magicule.")
        public double minMagicule = 3000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 4000;

        /**
         * A negative bonus, -0.25, the only one in these race configs; later elemental tiers set
         * size to 0.
         */
        @Comment("Bonus Size.")
        public double size = -0.25;

        /**
         * No physical health bonus, but 60 spiritual health. Later tiers raise physical health
         * through 60, 380, 680 and 1130, and the last three match the daemon doll tiers.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 0;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 60;

        @Comment("Bonus Attack Damage.")
        public double attack = 0.5;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * LesserElementalRace adds this to the general flight speed while flight is on: 0.05 + 0.03
         * gives 0.08.
         */
        @Comment("Bonus Flight Speed, added to the general flight speed while flying.")
        public double flightSpeed = 0.03;

        /**
         * Every elemental tier lists tensura:possession. The lord tiers add
         * tensura:physical_attack_resistance, and the divine tiers also add
         * tensura:divine_ki_release.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:possession");

        /**
         * The only flight getter in the elemental sections; no later tier declares a flightSpeed
         * field.
         */
        public double getFlightSpeed() {
            return this.flightSpeed;
        }

        /**
         * Getters return the public fields directly, so a later assignment shows up on the next
         * call.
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
     * First elemental tier with an epRequirement, 40000; LesserElemental declares none.
     */
    public static class MediumElemental extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 10000;

        @Comment("Maximum aura.")
        public double maxAura = 10000;

        /**
         * Magicule is 1.2 times aura in each fixed tier: 12000 to 10000 here, then 150000/125000,
         * 600000/500000 and 1200000/1000000.
         */
        @Comment("Minimal magicule.")
        public double minMagicule = 12000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 12000;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 60;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 480;

        /**
         * 1.5f is exact in binary, so it widens to exactly 1.5.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 1.5f;

        /**
         * The attack speed bonus goes 0, 0.5, 0.5, then 1 for both lord tiers and both divine
         * tiers.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        /**
         * 0.05f is a float literal widened to double, so the stored default sits slightly off
         * 0.05. Knockback resistance then rises to 0.1, 0.2 and 0.3 up the tiers, all written as
         * float literals.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.05f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * Thresholds climb 40000, 200000, 800000 and 2000000, and at the last two steps both
         * branches share the same value.
         */
        @Comment("EP requirement to evolve into a Medium Elemental.")
        public double epRequirement = 40000;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:possession");

        /**
         * Returns the threshold as set; no check ties it to the tier's aura or magicule.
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
     * Middle tier: aura 125000 and magicule 150000, reached at 200000 EP.
     */
    public static class GreaterElemental extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 125000;

        @Comment("Maximum aura.")
        public double maxAura = 125000;

        @Comment("Minimal magicule.")
        public double minMagicule = 150000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 150000;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 380;

        /**
         * Spiritual health keeps no fixed ratio to physical health here: 2320 against 380, then
         * 4360 against 680 and 8625 against 1130.
         */
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        /**
         * The movement bonus is 0.02 for the first two tiers, then climbs to 0.03, 0.04 and 0.05,
         * each written as a float literal.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Greater Elemental.")
        public double epRequirement = 200000;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:possession");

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
     * ElementalLord and MajinLord share aura 500000, magicule 600000, the 800000 EP threshold and
     * the skill list. Only attack differs: 4 here and 4.5 there.
     */
    public static class ElementalLord extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 500000;

        @Comment("Maximum aura.")
        public double maxAura = 500000;

        @Comment("Minimal magicule.")
        public double minMagicule = 600000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 600000;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 680;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        @Comment("Bonus Attack Damage.")
        public double attack = 4;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into an Elemental Lord.")
        public double epRequirement = 800000;

        /**
         * Two entries; MajinLord's list has the same two ids.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:possession", "tensura:physical_attack_resistance");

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

    public static class MajinLord extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 500000;

        @Comment("Maximum aura.")
        public double maxAura = 500000;

        @Comment("Minimal magicule.")
        public double minMagicule = 600000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 600000;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 680;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        /**
         * 4.5f is exact in binary, so it widens to exactly 4.5, half a point above ElementalLord.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 4.5f;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Majin Elemental Lord.")
        public double epRequirement = 800000;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:possession", "tensura:physical_attack_resistance");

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
     * DivineElemental and DivineMajinElemental both take 2000000 EP and fix aura at 1000000 and
     * magicule at 1200000. Only attack separates them: 5 against 5.5.
     */
    public static class DivineElemental extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 1000000;

        @Comment("Maximum aura.")
        public double maxAura = 1000000;

        @Comment("Minimal magicule.")
        public double minMagicule = 1200000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 1200000;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 1130;

        /**
         * 8625 is the largest spiritual health bonus in the three configs, about 7.6 times the
         * 1130 physical bonus.
         */
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8625;

        @Comment("Bonus Attack Damage.")
        public double attack = 5;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Divine Elemental.")
        public double epRequirement = 2000000;

        /**
         * Three entries, adding tensura:divine_ki_release to the lord list; DivineMajinElemental
         * lists the same three.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:possession", "tensura:physical_attack_resistance", "tensura:divine_ki_release");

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

    public static class DivineMajinElemental extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 1000000;

        @Comment("Maximum aura.")
        public double maxAura = 1000000;

        @Comment("Minimal magicule.")
        public double minMagicule = 1200000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 1200000;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 1130;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8625;

        /**
         * 5.5f is exact in binary, half a point above DivineElemental's 5.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 5.5f;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Divine Majin Elemental.")
        public double epRequirement = 2000000;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:possession", "tensura:physical_attack_resistance", "tensura:divine_ki_release");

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
            // Swim speed is 0 in all seven elemental tiers, so this returns 0 unless the field is
            // changed.
            return this.swimSpeed;
        }
    }
}

/*
 * Holds the tunable defaults for a line of eight races, one nested section per race, each stored
 * in a public field of this outer config and each extending RaceConfig.Default. Every section
 * carries an aura range, a magicule range, flat attribute bonuses and a list of intrinsic skill
 * ids in namespace:path form, and every section after the first adds an EP requirement. Values
 * leave a section only through plain getters that read the field at call time, so the next getter
 * call sees any change to a field. Skill lists grow tier by tier: each repeats its predecessor's
 * ids in order and appends new ones. The two late branches match tier for tier except in attack,
 * magicule and their resistance skills.
 */
package io.github.Talvovo.mysticism.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * Settings for the eight forgotten races. After Remnant the line splits into Empty, Revenant and
 * Divine Inferius, and Whole, Ascended and Divine Excelsius. EP requirements rise from 20000 to
 * 200000, 800000 and 2000000.
 */
@SyncToClient
public class ForgottenConfig extends ManasConfig {
    /**
     * Each field shares its name with its nested type, so in an expression Forgotten is this
     * instance's section.
     */
    public Forgotten Forgotten = new Forgotten();
    /**
     * Each section begins as a fresh instance holding the defaults declared in its own class.
     * Reassigning one of these public fields swaps the whole section, and setting one to null
     * would make any later read through it throw NullPointerException.
     */
    public Remnant Remnant = new Remnant();
    public Empty Empty = new Empty();
    public Revenant Revenant = new Revenant();
    public DivineInferius DivineInferius = new DivineInferius();
    public Whole Whole = new Whole();
    public Ascended Ascended = new Ascended();
    public DivineExcelsius DivineExcelsius = new DivineExcelsius();

    /**
     * getFileName is the only member the outer class adds besides the section fields.
     */
    @Override
    public String getFileName() {
        // Every instance returns the same constant, a slash-separated relative name with no file
        // extension, so the result never varies by section or by call.
        return "mysticism/race/forgotten_config";
    }

    /**
     * Starting race of the line. It has no EP requirement of its own.
     */
    public static class Forgotten extends RaceConfig.Default {
        /**
         * Forgotten is the only section with a real spread: aura and magicule each span 1000 to
         * 1500, a width of 500, while every later section sets its minimum equal to its maximum.
         */
        @Comment("Minimal aura.")
        public double minAura = 1000;

        @Comment("Maximum aura.")
        public double maxAura = 1500;

        @Comment("Minimal magicule.")
        public double minMagicule = 1000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 1500;

        @Comment("Bonus Size.")
        public double size = 0;

        /**
         * Zero here makes Forgotten the only section with no max health bonus. Its spiritual bonus
         * of 40 opens the series 40, 480, 2320, 4360, 8625, which both branches follow tier for
         * tier.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 0;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 40;

        @Comment("Bonus Attack Damage.")
        public double attack = 1;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * The f suffix makes this a float literal widened to double, so the stored default is
         * about 0.0099999998 rather than exactly 0.01; the same holds for every f-suffixed value
         * in this file.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.01f;

        /**
         * Size and swim speed are 0 in every section, so by default no race in this line changes
         * either attribute.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * RelapseSkill can only be slotted by the eight forgotten races.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:relapse");

        /**
         * Getters apply no clamping or checks, so a minimum above its maximum, a negative bonus or
         * NaN set in a field is returned exactly as stored.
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
     * Remnant fixes aura and magicule at 8000, eight times Forgotten's 1000 minimum, and is the
     * first section with an EP requirement and a nonzero health bonus.
     */
    public static class Remnant extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 8000;

        @Comment("Maximum aura.")
        public double maxAura = 8000;

        @Comment("Minimal magicule.")
        public double minMagicule = 8000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 8000;

        @Comment("Bonus Size.")
        public double size = 0;

        /**
         * Max health bonuses start at 60 here, then rise to 380, 680 and 1130 in the next three
         * tiers of either branch.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 60;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 480;

        @Comment("Bonus Attack Damage.")
        public double attack = 2;

        /**
         * The attack speed bonus jumps from 0 to 0.5 here, stays 0.5 in the first tier after
         * Remnant and reaches 1 in the two tiers after that on both sides.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        /**
         * Widened from float, this is about 0.0500000007; knockback bonuses then go 0.1, 0.2 and
         * 0.3 up each branch.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.05f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * The EP steps grow by shrinking factors: 20000 times 10 gives 200000, times 4 gives
         * 800000, and times 2.5 gives 2000000.
         */
        @Comment("EP requirement to evolve into a Remnant.")
        public double epRequirement = 20000;

        /**
         * List.of builds an unmodifiable list, so this default cannot be edited in place and must
         * be replaced as a whole; it rejects null elements but accepts duplicates. The ids here
         * are Forgotten's single id plus self regeneration.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:relapse", "tensura:self_regeneration");

        /**
         * Forgotten has no counterpart to this getter because it has no epRequirement field.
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
     * First tier of the branch that fights its forgotten past.
     */
    public static class Empty extends RaceConfig.Default {
        /**
         * Aura and magicule are fixed at 125000, the same as in Whole and 15.625 times Remnant's
         * 8000.
         */
        @Comment("Minimal aura.")
        public double minAura = 125000;

        @Comment("Maximum aura.")
        public double maxAura = 125000;

        @Comment("Minimal magicule.")
        public double minMagicule = 125000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 125000;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 380;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        /**
         * Attack 4 is the only stat bonus in which Empty differs from Whole, which has 3.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 4;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into an Empty.")
        public double epRequirement = 200000;

        /**
         * Four ids: Remnant's two, then darkness attack resistance and ultraspeed regeneration.
         * Whole puts holy attack resistance in the same third slot.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:relapse", "tensura:self_regeneration", "tensura:darkness_attack_resistance", "tensura:ultraspeed_regeneration");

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
     * RevenantRace weighs this EP requirement at 60 and eight otherworlder kills at 5 each.
     */
    public static class Revenant extends RaceConfig.Default {
        /**
         * Fixed at 500000, four times Empty's 125000. Ascended keeps this aura but raises magicule
         * to 600000.
         */
        @Comment("Minimal aura.")
        public double minAura = 500000;

        @Comment("Maximum aura.")
        public double maxAura = 500000;

        @Comment("Minimal magicule.")
        public double minMagicule = 500000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 500000;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 680;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        /**
         * Attack 5 is one above Ascended's 4 at the same tier.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 5;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Revenant.")
        public double epRequirement = 800000;

        /**
         * Empty's four ids plus spiritual attack resistance, five in all.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:relapse", "tensura:self_regeneration", "tensura:darkness_attack_resistance", "tensura:ultraspeed_regeneration", "tensura:spiritual_attack_resistance");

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
     * DivineInferius holds the largest aura and magicule on the darkness-resistance side, 1000000
     * each, which is double Revenant's 500000.
     */
    public static class DivineInferius extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 1000000;

        @Comment("Maximum aura.")
        public double maxAura = 1000000;

        @Comment("Minimal magicule.")
        public double minMagicule = 1000000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 1000000;

        @Comment("Bonus Size.")
        public double size = 0;

        /**
         * A health bonus of 1130 and a spiritual bonus of 8625 match DivineExcelsius exactly.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 1130;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8625;

        /**
         * Attack 6 is the highest attack bonus of any section here.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 6;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        /**
         * Widened from float, this is about 0.3000000119, the top knockback bonus, which
         * DivineExcelsius shares.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Divine Inferius.")
        public double epRequirement = 2000000;

        /**
         * Seven ids: Revenant's five plus infinite regeneration and divine ki release. Those last
         * two also close DivineExcelsius's list.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:relapse", "tensura:self_regeneration", "tensura:darkness_attack_resistance", "tensura:ultraspeed_regeneration", "tensura:spiritual_attack_resistance", "tensura:infinite_regeneration", "tensura:divine_ki_release");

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
     * First tier of the branch that accepts its forgotten past.
     */
    public static class Whole extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 125000;

        @Comment("Maximum aura.")
        public double maxAura = 125000;

        @Comment("Minimal magicule.")
        public double minMagicule = 125000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 125000;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 380;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        /**
         * Attack 3 is one below Empty's 4 at the same tier.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 3;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Whole.")
        public double epRequirement = 200000;

        /**
         * Matches Empty's list except that holy attack resistance takes the place of darkness
         * attack resistance.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:relapse", "tensura:self_regeneration", "tensura:holy_attack_resistance", "tensura:ultraspeed_regeneration");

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
     * Ascended is the first section whose aura and magicule differ, 500000 against 600000.
     * DivineExcelsius repeats the pattern with 1000000 against 1200000.
     */
    public static class Ascended extends RaceConfig.Default {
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

        /**
         * Equal to Revenant's 800000 requirement, so the two sections at this tier share the same
         * EP bar.
         */
        @Comment("EP requirement to evolve into an Ascended.")
        public double epRequirement = 800000;

        /**
         * WholeRace reads this to decide its awakening evolution. When false, awakening a Whole
         * gives no evolution, while the default evolution is still Ascended.
         */
        @Comment("Can a Whole evolve into an Ascended by awakening? (true/false)")
        public boolean ascendedAwakening = true;

        /**
         * Whole's four ids plus spiritual attack resistance and magic resistance. Magic resistance
         * appears only in this list and in DivineExcelsius's.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:relapse", "tensura:self_regeneration", "tensura:holy_attack_resistance", "tensura:ultraspeed_regeneration", "tensura:spiritual_attack_resistance", "tensura:magic_resistance");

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
     * Aura 1000000 is double Ascended's 500000, and magicule 1200000 is double its 600000, giving
     * the largest magicule in this file.
     */
    public static class DivineExcelsius extends RaceConfig.Default {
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
         * Attack 5 is one below DivineInferius's 6, keeping the one-point gap seen at every paired
         * tier.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 5;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        /**
         * Nominal movement bonuses step by 0.01, from 0.01 in Forgotten to 0.05 here, and each is
         * stored as its widened float value.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Divine Excelsius.")
        public double epRequirement = 2000000;

        /**
         * Eight ids, the longest list here: Ascended's six plus infinite regeneration and divine
         * ki release.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:relapse", "tensura:self_regeneration", "tensura:holy_attack_resistance", "tensura:ultraspeed_regeneration", "tensura:spiritual_attack_resistance", "tensura:magic_resistance", "tensura:infinite_regeneration", "tensura:divine_ki_release");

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
}

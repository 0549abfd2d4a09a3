/*
 * Holds the default stats for five phantom tiers. Each tier is a nested section extending
 * RaceConfig.Default and is stored in a public field of one ManasConfig subclass, whose name comes
 * from getFileName. Each section has public, mutable fields and plain getters that read those
 * fields when called. A value changed on the instance is therefore what the next getter call
 * returns. From Phantom to MysticAngel the aura, magicule, health and attack defaults rise at
 * every step, and each intrinsicSkills list starts with the whole list of the tier before it. Only
 * FieldOfficer, General and StaffOfficer declare an epRequirement and its getter.
 */
package io.github.Talvovo.mysticism.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * Settings for the five phantom races. Each essenceRequired is the Cryptid Essence count at which
 * the matching angel tier turns into that phantom tier. EP requirements rise from 40000 to 200000
 * and 800000.
 */
@SyncToClient
public class PhantomConfig extends ManasConfig {
    /**
     * Each field shares its name with its nested type, so in an expression Phantom is this
     * instance's section.
     */
    public Phantom Phantom = new Phantom();
    /**
     * The fields are declared in tier order and each is built with its defaults when the config is
     * constructed, so all five start out non-null.
     */
    public FieldOfficer FieldOfficer = new FieldOfficer();
    public General General = new General();
    public StaffOfficer StaffOfficer = new StaffOfficer();
    public MysticAngel MysticAngel = new MysticAngel();

    /**
     * Returns a slash-separated name with no extension. All three race configs in this package
     * share the mysticism/race/ prefix and differ only in the last part.
     */
    @Override
    public String getFileName() {
        return "mysticism/race/phantom_config";
    }

    /**
     * Starting phantom tier. It has no EP requirement of its own.
     */
    public static class Phantom extends RaceConfig.Default {
        /**
         * Phantom is the only tier here with a real range: aura runs from 1500 to 2000 and
         * magicule from 1500 to 2500. Nothing in this class checks that a min stays at or below
         * its max.
         */
        @Comment("Minimal aura.")
        public double minAura = 1500;

        @Comment("Maximum aura.")
        public double maxAura = 2000;

        @Comment("Minimal magicule.")
        public double minMagicule = 1500;

        @Comment("Maximum magicule.")
        public double maxMagicule = 2500;

        /**
         * Size and swim speed bonuses are 0 on all five phantom tiers, so their getters return 0.0
         * unless the fields are changed.
         */
        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 0;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 60;

        /**
         * This float literal is stored in a double. 1.5 is exact in float, as are 2.5, 3.5, 4.5
         * and 5.5 on the later tiers, so attack rises by exactly 1 per tier.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 1.5f;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;

        /**
         * Phantom gets no knockback or attack speed bonus. Both first appear at FieldOfficer, as
         * 0.05f and 0.5.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * 0.02f is widened from float, so the stored default is the float nearest 0.02, which is
         * slightly below it (about 0.0199999996), not the double 0.02.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * EvolutionHandler makes the change once the eaten count reaches this value.
         */
        @Comment("Amount of Cryptid Essence needed eaten as a Lesser Angel to become a Phantom.")
        public int essenceRequired = 1;

        /**
         * List.of gives an unmodifiable list that rejects null entries. Phantom's two ids are both
         * from the tensura namespace.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_transform", "tensura:darkness_attack_resistance");

        /**
         * Like every getter in this class, this returns the field as it is at call time, so an
         * edit to minAura shows up on the next call.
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
     * Second tier and the first with fixed stats. Min equals max, with aura at 10000 and magicule
     * at 12000. Magicule is 1.2 times aura here and on every later tier: 150000/125000,
     * 600000/500000 and 1200000/1000000.
     */
    public static class FieldOfficer extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 10000;

        @Comment("Maximum aura.")
        public double maxAura = 10000;

        @Comment("Minimal magicule.")
        public double minMagicule = 12000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 12000;

        @Comment("Bonus Size.")
        public double size = 0;

        /**
         * The health bonus starts here at 60 and rises to 380, 680 and 1130. The spiritual bonus
         * goes 480, 2320, 4360 and 8625, with no fixed ratio between the two.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 60;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 480;

        @Comment("Bonus Attack Damage.")
        public double attack = 2.5f;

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
         * Essence counts rise 1, 3, 5, 8 and 10 from Phantom to MysticAngel. This count is an int,
         * while the EP requirement is a double.
         */
        @Comment("Amount of Cryptid Essence needed eaten as a Greater Angel to become a Field Officer.")
        public int essenceRequired = 3;

        /**
         * This is the first EP gate in the class. General and StaffOfficer raise it to 200000 and
         * 800000, a step of 5x and then 4x.
         */
        @Comment("EP requirement to evolve into a Field Officer.")
        public double epRequirement = 40000;

        /**
         * Starts with Phantom's two entries and adds two more, one of them from the mysticism
         * namespace. No getter is declared for this list or for essenceRequired, so callers read
         * the public fields.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_transform", "tensura:darkness_attack_resistance", "mysticism:darkness_manipulation", "tensura:thought_communication");

        /**
         * This getter is declared only on the three tiers that have an epRequirement field.
         * Phantom and MysticAngel have neither the field nor this method.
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
     * Third tier, with aura fixed at 125000 and magicule at 150000. The health bonus jumps from 60
     * to 380 and the spiritual bonus from 480 to 2320.
     */
    public static class General extends RaceConfig.Default {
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

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        @Comment("Bonus Attack Damage.")
        public double attack = 3.5f;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        /**
         * After widening, this is stored as the float nearest 0.1, about 0.1000000015.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        /**
         * The float nearest 0.03 is just under it, so the stored default is about 0.0299999993.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("Amount of Cryptid Essence needed eaten as an Arch Angel to become a General.")
        public int essenceRequired = 5;

        @Comment("EP requirement to evolve into a General.")
        public double epRequirement = 200000;

        /**
         * Six entries: FieldOfficer's four, then tensura:magic_darkness_transform and
         * tensura:coercion, in that order.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_transform", "tensura:darkness_attack_resistance", "mysticism:darkness_manipulation", "tensura:thought_communication", "tensura:magic_darkness_transform", "tensura:coercion");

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
     * Fourth tier, carrying the highest EP gate in the class at 800000. Aura is fixed at 500000
     * and magicule at 600000.
     */
    public static class StaffOfficer extends RaceConfig.Default {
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
        public double attack = 4.5f;

        /**
         * This int literal widens to 1.0. Attack speed goes 0, 0.5, 0.5, 1 and 1 across the five
         * tiers.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        /**
         * This is a widened float, stored just above 0.2 at about 0.2000000030.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("Amount of Cryptid Essence needed eaten as a Cherub to become a Staff Officer.")
        public int essenceRequired = 8;

        @Comment("EP requirement to evolve into a Staff Officer.")
        public double epRequirement = 800000;

        /**
         * Eight entries: General's six plus mysticism:darkness_domination and
         * tensura:spiritual_attack_resistance.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_transform", "tensura:darkness_attack_resistance", "mysticism:darkness_manipulation", "tensura:thought_communication", "tensura:magic_darkness_transform", "tensura:coercion", "mysticism:darkness_domination", "tensura:spiritual_attack_resistance");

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
     * Mystic Angel is reached by awakening alone, so it has no EP requirement.
     */
    public static class MysticAngel extends RaceConfig.Default {
        /**
         * Aura 1000000 and magicule 1200000 are both fixed. They are the largest values in this
         * class and keep the same 1.2 ratio as the tiers before.
         */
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
         * 8625 is nearly double StaffOfficer's 4360, a bigger relative step than the health bonus,
         * which rises from 680 to 1130.
         */
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8625;

        @Comment("Bonus Attack Damage.")
        public double attack = 5.5f;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        /**
         * This is a widened float, stored at about 0.3000000119. Knockback goes 0, 0.05, 0.1, 0.2
         * and 0.3 across the tiers.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * This is the highest essence count in the class. With no epRequirement field here, it is
         * the only numeric gate this section declares.
         */
        @Comment("Amount of Cryptid Essence needed eaten as a Seraph to become a Mystic Angel.")
        public int essenceRequired = 10;

        /**
         * Eleven entries, the longest list in the class: StaffOfficer's eight plus
         * mysticism:light_manipulation, tensura:holy_attack_resistance and
         * tensura:divine_ki_release.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_transform", "tensura:darkness_attack_resistance", "mysticism:darkness_manipulation", "tensura:thought_communication", "tensura:magic_darkness_transform", "tensura:coercion", "mysticism:darkness_domination", "tensura:spiritual_attack_resistance", "mysticism:light_manipulation", "tensura:holy_attack_resistance", "tensura:divine_ki_release");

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

        /**
         * Unless changed, this returns the widened 0.05f default, about 0.0500000007, the top
         * movement bonus of the phantom tiers.
         */
        public double getMovementSpeed() {
            return this.movementSpeed;
        }

        public double getSwimSpeed() {
            return this.swimSpeed;
        }
    }
}

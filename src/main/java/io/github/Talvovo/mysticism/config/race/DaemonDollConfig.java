/*
 * Holds the editable defaults for six magisteel doll race tiers as one config object. Each public
 * field of the outer class is a section object of a nested RaceConfig.Default subtype, and each
 * section keeps its values in public mutable double and list fields, read through plain getters.
 * The outer class supplies its file name through getFileName and carries ManasCore's @SyncToClient
 * marker. Every section sets min and max aura to one number, and min and max magicule likewise, so
 * each tier has one fixed value rather than a range. Every tier from ArchDoll onward adds an
 * epRequirement with its own getter.
 */
package io.github.Talvovo.mysticism.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * Settings for the daemon doll races, daemons that took a magisteel body. After Arch Doll the line
 * splits in two: Daemon Doll then Devil Doll, and Chaos Doll then Chaos Metalloid. EP requirements
 * rise from 200000 to 800000 and 2000000.
 */
@SyncToClient
public class DaemonDollConfig extends ManasConfig {
    /**
     * Each field shares its name with its nested type, so in an expression GreaterDoll is this
     * instance's section.
     */
    public GreaterDoll GreaterDoll = new GreaterDoll();
    /**
     * Each DaemonDollConfig gets its own ArchDoll object holding the declared defaults, and the
     * four sections below are built the same way: one object per field per config instance.
     */
    public ArchDoll ArchDoll = new ArchDoll();
    public DaemonDoll DaemonDoll = new DaemonDoll();
    public ChaosDoll ChaosDoll = new ChaosDoll();
    public DevilDoll DevilDoll = new DevilDoll();
    public ChaosMetalloid ChaosMetalloid = new ChaosMetalloid();

    /**
     * Overrides ManasConfig's file-name hook. The slash-separated relative name sits in the same
     * mysticism/race folder as the dragonoid and elemental configs, so changing it here points
     * this config at a different file name.
     */
    @Override
    public String getFileName() {
        return "mysticism/race/daemon_doll_config";
    }

    /**
     * A Greater Daemon in a magisteel body. Possessing a golem is its only requirement, so it has
     * no EP requirement.
     */
    public static class GreaterDoll extends RaceConfig.Default {
        /**
         * Both aura bounds are 20000, a range of width zero. Nothing in this class keeps minAura
         * at or below maxAura, so an edit that inverts them is stored unchanged.
         */
        @Comment("Minimal aura.")
        public double minAura = 20000;

        @Comment("Maximum aura.")
        public double maxAura = 20000;

        @Comment("Minimal magicule.")
        public double minMagicule = 20000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 20000;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 120;

        /**
         * Spiritual health is four times physical health in every daemon doll tier: 120 to 480
         * here, then 380/1520, 680/2720 and 1130/4520 further up.
         */
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 480;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;

        /**
         * The f suffix makes 0.2f a float literal that Java widens to double, so the default held
         * is about 0.20000000298 rather than exactly 0.2. The same holds for the other f-suffixed
         * fractions below that have no exact binary form.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * List.of yields an unmodifiable list that rejects null elements, so adding to this
         * default throws UnsupportedOperationException; assign a new list instead. Entries are
         * namespace:path skill ids, and this class has no getter for them.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:magisteel_body", "tensura:physical_attack_resistance");

        /**
         * Each getter returns its public field as it stands, with no clamping or caching, so a
         * value written to the field later is what the next call returns.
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
     * The EP requirement applies only when the previous race is not Tensura's Arch Daemon, which
     * needs a golem possession instead.
     */
    public static class ArchDoll extends RaceConfig.Default {
        /**
         * ArchDoll again fixes aura and magicule at one shared value, 150000, which is 7.5 times
         * the GreaterDoll's 20000.
         */
        @Comment("Minimal aura.")
        public double minAura = 150000;

        @Comment("Maximum aura.")
        public double maxAura = 150000;

        @Comment("Minimal magicule.")
        public double minMagicule = 150000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 150000;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 380;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 1520;

        @Comment("Bonus Attack Damage.")
        public double attack = 4;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        /**
         * 0.01f widens to a double just under 0.01. The movement bonus is 0 for GreaterDoll, 0.01f
         * for the three middle tiers and 0.02f for the last two.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.01f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * The first EP threshold in this config; GreaterDoll declares none. Thresholds run 200000
         * here, 800000 for both DaemonDoll and ChaosDoll, and 2000000 for both DevilDoll and
         * ChaosMetalloid, so the two branches cost the same at each step.
         */
        @Comment("EP requirement to evolve into an Arch Doll.")
        public double epRequirement = 200000;

        /**
         * Three entries: the two GreaterDoll skills plus mysticism:mithril_strength, which every
         * later tier keeps.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:magisteel_body", "tensura:physical_attack_resistance", "mysticism:mithril_strength");

        /**
         * Returns the threshold as set, with no check against the aura or magicule values above.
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
     * DaemonDoll and ChaosDoll share every number except attack, which is 5 here and 5.5 there.
     * Otherwise they differ only in their fourth intrinsic skill.
     */
    public static class DaemonDoll extends RaceConfig.Default {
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

        /**
         * 2720 is 4 × 680, which keeps the spiritual-to-physical ratio of four.
         */
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2720;

        @Comment("Bonus Attack Damage.")
        public double attack = 5;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.4f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.01f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Daemon Doll.")
        public double epRequirement = 800000;

        /**
         * Adds tensura:magic_resistance to the ArchDoll list; ChaosDoll adds
         * mysticism:darkness_manipulation in its place.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:magisteel_body", "tensura:physical_attack_resistance", "mysticism:mithril_strength", "tensura:magic_resistance");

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
     * Sibling of DaemonDoll at the same 800000 EP threshold, with aura and magicule fixed at
     * 500000.
     */
    public static class ChaosDoll extends RaceConfig.Default {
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
        public double maxSpiritualHealth = 2720;

        /**
         * 5.5f is exact in binary, so widening to double keeps it at 5.5.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 5.5f;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.4f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.01f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Chaos Doll.")
        public double epRequirement = 800000;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:magisteel_body", "tensura:physical_attack_resistance", "mysticism:mithril_strength", "mysticism:darkness_manipulation");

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
     * DevilDoll and ChaosMetalloid mirror the DaemonDoll and ChaosDoll pair one step up. Their
     * values match except attack, which is 6 here and 6.5 there, and the skill lists.
     */
    public static class DevilDoll extends RaceConfig.Default {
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
         * Physical health rises 120, 380, 680, 1130 across the tiers, in steps of 260, 300 and
         * 450.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 1130;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4520;

        @Comment("Bonus Attack Damage.")
        public double attack = 6;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.5f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Devil Doll.")
        public double epRequirement = 2000000;

        /**
         * Five entries. tensura:physical_attack_nullification replaces physical_attack_resistance
         * rather than sitting beside it, and tensura:divine_ki_release joins the DaemonDoll set.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:magisteel_body", "tensura:physical_attack_nullification", "mysticism:mithril_strength", "tensura:magic_resistance", "tensura:divine_ki_release");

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
     * The last tier of the chaos branch, with aura and magicule fixed at 1000000, twice the
     * ChaosDoll value.
     */
    public static class ChaosMetalloid extends RaceConfig.Default {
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

        @Comment("Bonus Max Health.")
        public double maxHealth = 1130;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4520;

        /**
         * 6.5f is exact in binary, so the widened default is exactly 6.5, half a point above
         * DevilDoll.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 6.5f;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.5f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Chaos Metalloid.")
        public double epRequirement = 2000000;

        /**
         * Six entries, the longest list here. It keeps ChaosDoll's darkness_manipulation, adds
         * mysticism:darkness_domination and tensura:divine_ki_release, and swaps in
         * physical_attack_nullification as DevilDoll does.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:magisteel_body", "tensura:physical_attack_nullification", "mysticism:mithril_strength", "mysticism:darkness_manipulation", "mysticism:darkness_domination", "tensura:divine_ki_release");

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
         * Swim speed is 0 in all six daemon doll tiers, so this returns 0 unless the field is
         * changed.
         */
        public double getSwimSpeed() {
            return this.swimSpeed;
        }
    }
}

/*
 * Holds the editable defaults for two dragonoid race tiers as one config object: one public
 * section per nested RaceConfig.Default subtype, each read through plain field getters. Only the
 * base section also carries a magicule span, minMP to maxMP, plus low and high values for base
 * health, attack damage, attack speed and movement speed. These scaling fields have no getters
 * here, so any reader uses the public fields directly. Unlike the fixed values of the higher tier,
 * the base section gives aura and magicule true ranges.
 */
package io.github.Talvovo.mysticism.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * Settings for the two dragonoid races. Dragonoid also holds the ranges that AbilityHandler uses to
 * grow the base stats of both races with max magicule.
 */
@SyncToClient
public class DragonoidConfig extends ManasConfig {
    /**
     * Each field shares its name with its nested type, so in an expression Dragonoid is this
     * instance's section.
     */
    public Dragonoid Dragonoid = new Dragonoid();
    /**
     * TrueDragonoid declares none of the minMP-to-maxMP fields; only the Dragonoid section has
     * them.
     */
    public TrueDragonoid TrueDragonoid = new TrueDragonoid();

    /**
     * Names this config's file next to the daemon doll and elemental configs under mysticism/race.
     */
    @Override
    public String getFileName() {
        return "mysticism/race/dragonoid_config";
    }

    /**
     * Base dragonoid race. Its stat bonuses are 0 because AbilityHandler sets the base health,
     * attack damage, attack speed and movement speed from the ranges below.
     */
    public static class Dragonoid extends RaceConfig.Default {
        /**
         * Aura spans 1500 to 2000 and magicule 2000 to 3000 here. These are real ranges, unlike
         * the single value TrueDragonoid uses.
         */
        @Comment("Minimal aura.")
        public double minAura = 1500;

        @Comment("Maximum aura.")
        public double maxAura = 2000;

        @Comment("Minimal magicule.")
        public double minMagicule = 2000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 3000;

        @Comment("Bonus Size.")
        public double size = 0;

        /**
         * All eight bonuses in this section are 0, so the base Dragonoid gets no flat bonus from
         * these fields.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 0;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 0;

        @Comment("Bonus Attack Damage.")
        public double attack = 0;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * AbilityHandler scales the base values of a Dragonoid or True Dragonoid linearly with max
         * magicule, from the minimum at minMP to the maximum at maxMP.
         */
        @Comment("Max magicule at which the dragonoid stats are at their minimum.")
        public double minMP = 2000;

        /**
         * The default 2000000 equals TrueDragonoid's epRequirement, and minMP's 2000 equals
         * minMagicule above. Nothing here checks that maxMP stays above minMP, so keep that order
         * when editing.
         */
        @Comment("Max magicule at which the dragonoid stats are at their maximum.")
        public double maxMP = 2000000;

        /**
         * Declared int, unlike the double fields around it, so the health bounds take whole
         * numbers only: 20 at the low end and 400 at the high end, a span of 380.
         */
        @Comment("Base max health at minMP.")
        public int dragonoidMinHP = 20;

        @Comment("Base max health at maxMP.")
        public int dragonoidMaxHP = 400;

        @Comment("Base attack damage at minMP.")
        public double dragonoidMinAttackDamage = 1;

        @Comment("Base attack damage at maxMP.")
        public double dragonoidMaxAttackDamage = 20;

        /**
         * Attack speed runs 4 to 6, and attack damage 1 to 20, over the same magicule span.
         */
        @Comment("Base attack speed at minMP.")
        public double dragonoidMinAttackSpeed = 4;

        @Comment("Base attack speed at maxMP.")
        public double dragonoidMaxAttackSpeed = 6;

        /**
         * Written without the f suffix, so 0.1 and 0.15 are double literals with no float
         * widening.
         */
        @Comment("Base movement speed at minMP.")
        public double dragonoidMinMovementSpeed = 0.1;

        @Comment("Base movement speed at maxMP.")
        public double dragonoidMaxMovementSpeed = 0.15;

        /**
         * Both ids are in the tensura namespace, and TrueDragonoid's list starts with the same
         * two.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:dragon_skin", "tensura:dragon_eye");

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
     * The only evolution of a Dragonoid. Its base stats still follow the Dragonoid ranges, and the
     * bonuses below come on top.
     */
    public static class TrueDragonoid extends RaceConfig.Default {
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
         * TrueDragonoid fixes aura and magicule at 1000000. Its health bonus of 200 pairs with a
         * spiritual bonus of 800, four times as large.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 200;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 800;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;

        /**
         * The only nonzero attack speed bonus in the two sections.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * Equal to Dragonoid.maxMP, so by default the evolution threshold and the top of the
         * scaling span share one number. Changing one does not change the other.
         */
        @Comment("EP requirement to evolve into a True Dragonoid.")
        public double epRequirement = 2000000;

        /**
         * Five entries: the two Dragonoid skills plus tensura:dragon_ear, tensura:dragon_mode and
         * tensura:divine_ki_release.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:dragon_skin", "tensura:dragon_eye", "tensura:dragon_ear", "tensura:dragon_mode", "tensura:divine_ki_release");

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

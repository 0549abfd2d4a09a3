/*
 * Holds the default stats, skill lists and evolution thresholds for eighteen race sections, one
 * nested class each, with one public instance field per section. Every section has the same aura,
 * magicule, bonus-stat and intrinsicSkills fields with plain getters; nine of them add
 * epRequirement, and the five fallen-angel sections add essenceRequired. The pure angel, fallen
 * angel and Fallen lines match tier for tier in aura, magicule, health and the other bonuses,
 * except attack, which the two fallen lines raise by 0.5 at each tier. Nothing here computes a
 * value: each getter returns its field as loaded.
 */
package io.github.Talvovo.mysticism.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * Settings for the angel races and the lines that branch off them: the pure angels, the fallen
 * angels, the Fallen and the Tengu. Every section extends RaceConfig.Default. EP requirements rise
 * from 40000 to 200000, 800000 and 2000000.
 */
@SyncToClient
public class AngelConfig extends ManasConfig {
    /**
     * Each field shares its name with its nested type, so in an expression LesserAngel is this
     * instance's section.
     */
    public LesserAngel LesserAngel = new LesserAngel();
    /**
     * Each field starts as a new section holding the defaults declared below. The order runs pure
     * angels, fallen angels, the Fallen, then the Tengu, the same order as the nested class
     * declarations.
     */
    public GreaterAngel GreaterAngel = new GreaterAngel();
    public ArchAngel ArchAngel = new ArchAngel();
    public Cherub Cherub = new Cherub();
    public Seraph Seraph = new Seraph();
    /**
     * The five fallen-angel fields match the five pure angel fields above them one to one, Lesser
     * through Seraph.
     */
    public FallenLesserAngel FallenLesserAngel = new FallenLesserAngel();
    public FallenGreaterAngel FallenGreaterAngel = new FallenGreaterAngel();
    public FallenArchAngel FallenArchAngel = new FallenArchAngel();
    public FallenCherub FallenCherub = new FallenCherub();
    public FallenSeraph FallenSeraph = new FallenSeraph();
    /**
     * The Fallen line has five tiers, LesserFallen through Fallen, with FallenLord at the tier
     * whose numbers Cherub uses on the angel side.
     */
    public LesserFallen LesserFallen = new LesserFallen();
    public GreaterFallen GreaterFallen = new GreaterFallen();
    public ArchFallen ArchFallen = new ArchFallen();
    public FallenLord FallenLord = new FallenLord();
    public Fallen Fallen = new Fallen();
    /**
     * The Tengu line has three tiers, and unlike the other lines each tier keeps magicule equal to
     * aura.
     */
    public Tengu Tengu = new Tengu();
    public TenguSaint TenguSaint = new TenguSaint();
    public DivineTengu DivineTengu = new DivineTengu();

    @Override
    public String getFileName() {
        // A fixed name with no extension, under the same mysticism/ prefix as
        // MysticismSpawnRateConfig's mysticism/entity/spawn_rate.
        return "mysticism/race/angel_config";
    }

    /**
     * Starting angel tier. Lesser Angel has no EP requirement of its own.
     */
    public static class LesserAngel extends RaceConfig.Default {
        /**
         * Aura and magicule each come as a min/max pair. Here they span 1500 to 2000 and 1500 to
         * 2500, the only pure angel tier where min and max differ.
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
         * Every section in this config keeps the size bonus at 0.
         */
        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 0;

        /**
         * Spiritual health leads from the first tier: a 40 bonus here against 0 bonus max health.
         */
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 40;

        /**
         * Attack rises by exactly 1 per pure angel tier, from 1 here to 5 at Seraph.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 1;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * The float literal widens to double, so the stored default is about 0.0199999996 rather
         * than exactly 0.02; the same holds for every f-suffixed decimal that is not a multiple of
         * a power of two, such as 0.05f or 0.3f.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02f;

        /**
         * Every section in this config keeps swimSpeed at 0.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * The Fallen and Tengu races forget Possession and Light Transform in their evolution
         * rewards, and the Phantom races forget Light Transform.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:possession", "tensura:light_transform", "tensura:holy_attack_resistance");

        /**
         * Each getter returns its field directly. This class has no getter for intrinsicSkills and
         * no epRequirement or getEpRequirement at all.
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
     * Second pure angel tier. Min and max collapse to single values, 10000 aura and 12000
     * magicule, so magicule is 1.2 times aura, a ratio every later angel, fallen angel and Fallen
     * tier keeps.
     */
    public static class GreaterAngel extends RaceConfig.Default {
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
         * Health jumps from a 0 bonus to 60, and spiritual health from 40 to 480, twelve times the
         * first tier.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 60;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 480;

        @Comment("Bonus Attack Damage.")
        public double attack = 2;

        /**
         * Attack speed first appears here at 0.5. It stays 0.5 at ArchAngel and then rises to 1.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        /**
         * 0.05f widens to about 0.0500000007, not 0.05 exactly.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.05f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * Only sections that declare epRequirement have getEpRequirement; LesserAngel, Cherub and
         * Seraph have neither.
         */
        @Comment("EP requirement to evolve into a Greater Angel.")
        public double epRequirement = 40000;

        /**
         * The same three skills as LesserAngel, plus mysticism:light_manipulation. Each higher
         * pure tier repeats the previous list in order and appends to it.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:possession", "tensura:light_transform", "tensura:holy_attack_resistance", "mysticism:light_manipulation");

        /**
         * The value is returned as loaded, with no scaling and no range check.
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
     * Third pure angel tier. The EP threshold rises fivefold, from 40000 to 200000, and spiritual
     * health from 480 to 2320.
     */
    public static class ArchAngel extends RaceConfig.Default {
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

        /**
         * Health goes from 60 to 380, a step of 320; the next two tiers step by 300 and then 450.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 380;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        /**
         * 0.1f widens to about 0.1000000015.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        /**
         * Movement speed first rises here, from 0.02 to 0.03, then adds 0.01 per tier up to 0.05
         * at Seraph.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into an Arch Angel.")
        public double epRequirement = 200000;

        /**
         * Appends tensura:magic_light_transform to GreaterAngel's four skills.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:possession", "tensura:light_transform", "tensura:holy_attack_resistance", "mysticism:light_manipulation", "tensura:magic_light_transform");

        /**
         * Returns 200000 by default, five times GreaterAngel's 40000.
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
     * Cherub is reached by awakening, naming and a physical body, so it has no EP requirement.
     */
    public static class Cherub extends RaceConfig.Default {
        /**
         * Cherub's values are exactly four times ArchAngel's: aura 125000 becomes 500000 and
         * magicule 150000 becomes 600000.
         */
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

        /**
         * 4360 against ArchAngel's 2320 is the smallest relative rise in spiritual health along
         * the pure angel line.
         */
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        @Comment("Bonus Attack Damage.")
        public double attack = 4;

        /**
         * Attack speed doubles from 0.5 to 1 and stays 1 at Seraph.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        /**
         * 0.2f widens to about 0.2000000030.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * Two skills join the list at once here, mysticism:light_domination and
         * tensura:spiritual_attack_resistance, where the earlier tiers each added one.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:possession", "tensura:light_transform", "tensura:holy_attack_resistance", "mysticism:light_manipulation", "tensura:magic_light_transform", "mysticism:light_domination", "tensura:spiritual_attack_resistance");

        /**
         * No getEpRequirement here, matching the missing epRequirement field.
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
     * Seraph is reached by awakening, naming and a physical body, so it has no EP requirement.
     */
    public static class Seraph extends RaceConfig.Default {
        /**
         * Seraph doubles Cherub's aura and magicule, to 1000000 and 1200000.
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

        /**
         * Health 1130 and spiritual health 8625 are the largest bonuses in the config, shared with
         * FallenSeraph, Fallen and DivineTengu.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 1130;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8625;

        @Comment("Bonus Attack Damage.")
        public double attack = 5;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        /**
         * 0.3f widens to about 0.3000000119.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * The longest list in the file, nine skills: Cherub's seven plus tensura:sacred_haki and
         * tensura:divine_ki_release.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:possession", "tensura:light_transform", "tensura:holy_attack_resistance", "mysticism:light_manipulation", "tensura:magic_light_transform", "mysticism:light_domination", "tensura:spiritual_attack_resistance", "tensura:sacred_haki", "tensura:divine_ki_release");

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
     * The five fallen angel sections keep the light element. Each one's essenceRequired is read
     * while the player is still the matching pure angel tier.
     */
    public static class FallenLesserAngel extends RaceConfig.Default {
        /**
         * Aura, magicule, health, spiritual health and the other bonuses copy LesserAngel exactly;
         * only attack and the skill list differ.
         */
        @Comment("Minimal aura.")
        public double minAura = 1500;

        @Comment("Maximum aura.")
        public double maxAura = 2000;

        @Comment("Minimal magicule.")
        public double minMagicule = 1500;

        @Comment("Maximum magicule.")
        public double maxMagicule = 2500;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 0;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 40;

        /**
         * 1.5f is exact in binary, so the stored double is exactly 1.5, half a point above
         * LesserAngel's 1. Every fallen tier keeps this 0.5 lead, up to 5.5 against 5.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 1.5f;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * EvolutionHandler makes the change once the eaten count reaches this value. A MAJIN
         * alignment makes the angel fall without any essence.
         */
        @Comment("Amount of Daemon Essence needed eaten as a Lesser Angel to become a Fallen Lesser Angel.")
        public int essenceRequired = 1;

        /**
         * Replaces possession and light_transform with tensura:darkness_transform, keeping only
         * holy_attack_resistance from LesserAngel's three skills.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_transform", "tensura:holy_attack_resistance");

        /**
         * This class has no getter for essenceRequired or intrinsicSkills; both are public fields
         * only.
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
     * Mirrors GreaterAngel's values with attack raised to 2.5, and carries both an essence count
     * and an EP threshold.
     */
    public static class FallenGreaterAngel extends RaceConfig.Default {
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

        @Comment("Bonus Max Health.")
        public double maxHealth = 60;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 480;

        @Comment("Bonus Attack Damage.")
        public double attack = 2.5f;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.05f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * Essence counts climb 1, 3, 5, 8, 10 across the five fallen-angel tiers.
         */
        @Comment("Amount of Daemon Essence needed eaten as a Greater Angel to become a Fallen Greater Angel.")
        public int essenceRequired = 3;

        /**
         * Equals both GreaterAngel's and GreaterFallen's 40000.
         */
        @Comment("EP requirement to evolve into a Fallen Greater Angel.")
        public double epRequirement = 40000;

        /**
         * Keeps mysticism:light_manipulation from the angel side; mysticism:darkness_manipulation
         * first appears one tier later, in FallenArchAngel.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_transform", "tensura:holy_attack_resistance", "mysticism:light_manipulation");

        /**
         * Returns the 40000 default unless the field has been changed.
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
     * Arch tier of the fallen angels: ArchAngel's numbers with attack 3.5, five essence and an EP
     * threshold of 200000.
     */
    public static class FallenArchAngel extends RaceConfig.Default {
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

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * Five essence, two more than FallenGreaterAngel's three.
         */
        @Comment("Amount of Daemon Essence needed eaten as an Arch Angel to become a Fallen Arch Angel.")
        public int essenceRequired = 5;

        @Comment("EP requirement to evolve into a Fallen Arch Angel.")
        public double epRequirement = 200000;

        /**
         * Five skills: FallenGreaterAngel's three, then tensura:magic_light_transform and
         * mysticism:darkness_manipulation, so light and darkness skills sit in one list.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_transform", "tensura:holy_attack_resistance", "mysticism:light_manipulation", "tensura:magic_light_transform", "mysticism:darkness_manipulation");

        /**
         * Returns the 200000 default, equal to ArchAngel's and ArchFallen's.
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
     * Cherub's values with attack 4.5 and eight essence. Like Cherub it declares no epRequirement
     * and so has no getEpRequirement.
     */
    public static class FallenCherub extends RaceConfig.Default {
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

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * The 5 to 8 step is the only step of three in the essence sequence; the others step by
         * two.
         */
        @Comment("Amount of Daemon Essence needed eaten as a Cherub to become a Fallen Cherub.")
        public int essenceRequired = 8;

        /**
         * Seven skills: FallenArchAngel's five plus mysticism:light_domination and
         * tensura:spiritual_attack_resistance.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_transform", "tensura:holy_attack_resistance", "mysticism:light_manipulation", "tensura:magic_light_transform", "mysticism:darkness_manipulation", "mysticism:light_domination", "tensura:spiritual_attack_resistance");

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
     * Top fallen-angel tier, equal to Seraph except for attack 5.5 and ten essence, with no EP
     * threshold.
     */
    public static class FallenSeraph extends RaceConfig.Default {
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

        /**
         * Ten essence, the largest count in the config.
         */
        @Comment("Amount of Daemon Essence needed eaten as a Seraph to become a Fallen Seraph.")
        public int essenceRequired = 10;

        /**
         * Eight skills: FallenCherub's seven plus tensura:divine_ki_release; unlike Seraph's list
         * it has no tensura:sacred_haki.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_transform", "tensura:holy_attack_resistance", "mysticism:light_manipulation", "tensura:magic_light_transform", "mysticism:darkness_manipulation", "mysticism:light_domination", "tensura:spiritual_attack_resistance", "tensura:divine_ki_release");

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
     * First tier of the Fallen, who gave up the light for darkness. It has no EP requirement of its
     * own.
     */
    public static class LesserFallen extends RaceConfig.Default {
        /**
         * Every number here matches FallenLesserAngel, attack 1.5 included. The two sections
         * differ in their skills and in LesserFallen having no essenceRequired.
         */
        @Comment("Minimal aura.")
        public double minAura = 1500;

        @Comment("Maximum aura.")
        public double maxAura = 2000;

        @Comment("Minimal magicule.")
        public double minMagicule = 1500;

        @Comment("Maximum magicule.")
        public double maxMagicule = 2500;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 0;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 40;

        @Comment("Bonus Attack Damage.")
        public double attack = 1.5f;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * tensura:darkness_attack_resistance takes the place of the holy resistance the fallen
         * angels keep, and the list has no light skill.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_transform", "tensura:darkness_attack_resistance");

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
     * The same numbers as FallenGreaterAngel, EP 40000 included, without the essence count.
     */
    public static class GreaterFallen extends RaceConfig.Default {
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

        @Comment("Bonus Max Health.")
        public double maxHealth = 60;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 480;

        @Comment("Bonus Attack Damage.")
        public double attack = 2.5f;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.05f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Greater Fallen.")
        public double epRequirement = 40000;

        /**
         * Adds mysticism:darkness_manipulation at this tier, one tier earlier than the
         * fallen-angel line gets it.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_transform", "tensura:darkness_attack_resistance", "mysticism:darkness_manipulation");

        /**
         * Returns 40000 by default, the same first threshold as the two angel lines.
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
     * Matches FallenArchAngel's values without the essence count, with an EP threshold of 200000.
     */
    public static class ArchFallen extends RaceConfig.Default {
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

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into an Arch Fallen.")
        public double epRequirement = 200000;

        /**
         * Appends tensura:magic_darkness_transform at the tier where the angel lists append
         * tensura:magic_light_transform.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_transform", "tensura:darkness_attack_resistance", "mysticism:darkness_manipulation", "tensura:magic_darkness_transform");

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
     * Fourth Fallen tier, at Cherub's numbers with attack 4.5. Unlike Cherub and FallenCherub it
     * has an EP threshold, 800000, the same as TenguSaint's.
     */
    public static class FallenLord extends RaceConfig.Default {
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

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * Four times ArchFallen's 200000.
         */
        @Comment("EP requirement to evolve into a Fallen Lord.")
        public double epRequirement = 800000;

        /**
         * Adds mysticism:darkness_domination and tensura:spiritual_attack_resistance, the same
         * two-skill step Cherub takes with light_domination.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_transform", "tensura:darkness_attack_resistance", "mysticism:darkness_manipulation", "tensura:magic_darkness_transform", "mysticism:darkness_domination", "tensura:spiritual_attack_resistance");

        /**
         * The only Fallen-line getter returning 800000 by default.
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
     * Fallen is reached by awakening alone, so it has no EP requirement.
     */
    public static class Fallen extends RaceConfig.Default {
        /**
         * Values equal Seraph's, with attack 5.5 as in FallenSeraph.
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

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8625;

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

        /**
         * Seven skills: FallenLord's six plus tensura:divine_ki_release.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_transform", "tensura:darkness_attack_resistance", "mysticism:darkness_manipulation", "tensura:magic_darkness_transform", "mysticism:darkness_domination", "tensura:spiritual_attack_resistance", "tensura:divine_ki_release");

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
     * An angel that possessed an Okami. TenguRace has no EP requirement of its own.
     */
    public static class Tengu extends RaceConfig.Default {
        /**
         * The Tengu line sets min equal to max and magicule equal to aura at every tier: 100000,
         * then 500000, then 1000000.
         */
        @Comment("Minimal aura.")
        public double minAura = 100000;

        @Comment("Maximum aura.")
        public double maxAura = 100000;

        @Comment("Minimal magicule.")
        public double minMagicule = 100000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 100000;

        @Comment("Bonus Size.")
        public double size = 0;

        /**
         * Health 300 and spiritual health 1200 lie between the Greater and Arch tiers of the angel
         * lines, 60 to 380 and 480 to 2320.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 300;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 1200;

        /**
         * Attack 4 with attack speed 1 already matches Cherub's values.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 4;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * Starts from wind and sensing skills and shares none with the angel or Fallen lists.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:wind_manipulation", "tensura:magic_sense");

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
     * TenguSaintRace also asks for 4 bosses, a number fixed in the race class.
     */
    public static class TenguSaint extends RaceConfig.Default {
        /**
         * Aura 500000 equals Cherub's, while magicule 500000 sits below Cherub's 600000.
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

        /**
         * Health and spiritual health equal Cherub's 680 and 4360.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 680;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        @Comment("Bonus Attack Damage.")
        public double attack = 5;

        /**
         * 1.5 is above the highest attack speed of any angel or Fallen tier, which is 1.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1.5;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * Four times nothing below it in its own line, since Tengu has no threshold; it equals
         * FallenLord's 800000.
         */
        @Comment("EP requirement to evolve into a Tengu Saint.")
        public double epRequirement = 800000;

        /**
         * Adds tensura:wind_domination and tensura:spiritual_attack_resistance to Tengu's two
         * skills.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:wind_manipulation", "tensura:magic_sense", "tensura:wind_domination", "tensura:spiritual_attack_resistance");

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
     * Top Tengu tier, with the config's largest attack (6), attack speed (2), movement speed
     * (0.06) and EP threshold (2000000).
     */
    public static class DivineTengu extends RaceConfig.Default {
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
        public double maxSpiritualHealth = 8625;

        @Comment("Bonus Attack Damage.")
        public double attack = 6;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 2;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        /**
         * 0.06f widens to about 0.0599999987.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.06f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * 2.5 times TenguSaint's 800000, and the highest threshold in this config.
         */
        @Comment("EP requirement to evolve into a Divine Tengu.")
        public double epRequirement = 2000000;

        /**
         * TenguSaint's four skills plus tensura:divine_ki_release, the same last skill the Seraph,
         * FallenSeraph and Fallen lists end with.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:wind_manipulation", "tensura:magic_sense", "tensura:wind_domination", "tensura:spiritual_attack_resistance", "tensura:divine_ki_release");

        /**
         * Returns the 2000000 default unchanged.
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
}

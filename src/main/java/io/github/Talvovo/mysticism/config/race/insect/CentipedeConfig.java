/*
 * Holds the tunable numbers and skill lists for sixteen centipede race stages, with one public
 * nested section object per stage. Each section object is created when the outer object is built,
 * so no section field starts out null. Every section pairs public fields with plain getters that
 * return whatever the field holds at call time. The shared shape is an aura and magicule band,
 * size, health and combat bonuses, and an intrinsic skill list. Past the base stage each section
 * adds an EP threshold, and Savant and Soul Insect sections add a boss count or a required ability
 * id. getFileName names the storage path, and the class is marked @SyncToClient.
 */
package io.github.Talvovo.mysticism.config.race.insect;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * Settings for the sixteen centipede races, one nested section each, all extending
 * RaceConfig.Default. Centipede is the base; Blue, Purple and Yellow Centipede each lead through an
 * Insectar to a Savant or a Soul Insect and then to a Divine stage.
 */
@SyncToClient
public class CentipedeConfig extends ManasConfig {

    /**
     * Each field has the same name as its nested type, which is the name the race classes read, as
     * in ConfigRegistry.getConfig(XConfig.class).Section. Inside this class a bare section name in
     * an expression resolves to the field, not the nested class.
     */
    public Centipede Centipede = new Centipede();
    /**
     * The fields run branch by branch, each in stage order: Blue first, then Purple from
     * PurpleCentipede, then Yellow from YellowCentipede. Each branch lists the same five kinds of
     * stage, so fields and nested classes match one to one by name.
     */
    public BlueCentipede BlueCentipede = new BlueCentipede();
    public BlueCentipedeInsectar BlueCentipedeInsectar = new BlueCentipedeInsectar();
    public BlueCentipedeSavant BlueCentipedeSavant = new BlueCentipedeSavant();
    /**
     * WaterSoulInsect sits among the Blue fields even though its name has no colour.
     * SpatialSoulInsect sits with Purple and ParalysisSoulInsect with Yellow in the same way, each
     * next to the branch whose skill id it asks for in abilityRequirement.
     */
    public WaterSoulInsect WaterSoulInsect = new WaterSoulInsect();
    public DivineBlueCentipede DivineBlueCentipede = new DivineBlueCentipede();
    public PurpleCentipede PurpleCentipede = new PurpleCentipede();
    public PurpleCentipedeInsectar PurpleCentipedeInsectar = new PurpleCentipedeInsectar();
    public PurpleCentipedeSavant PurpleCentipedeSavant = new PurpleCentipedeSavant();
    public SpatialSoulInsect SpatialSoulInsect = new SpatialSoulInsect();
    public DivinePurpleCentipede DivinePurpleCentipede = new DivinePurpleCentipede();
    public YellowCentipede YellowCentipede = new YellowCentipede();
    public YellowCentipedeInsectar YellowCentipedeInsectar = new YellowCentipedeInsectar();
    public YellowCentipedeSavant YellowCentipedeSavant = new YellowCentipedeSavant();
    public ParalysisSoulInsect ParalysisSoulInsect = new ParalysisSoulInsect();
    public DivineYellowCentipede DivineYellowCentipede = new DivineYellowCentipede();

    /**
     * The sixteen sections are fields of this one object, so they all share the single name
     * returned here.
     */
    @Override
    public String getFileName() {
        // Slash-separated path of the file that holds these values, in the insect subfolder.
        return "mysticism/race/insect/centipede_config";
    }

    /**
     * Base race of the centipede line, with no requirement. It is the only section whose aura and
     * magicule are true ranges; every other section uses a single value. Centipedes trade power for
     * speed, so movement is raised and attack lowered against the other insects.
     */
    public static class Centipede extends RaceConfig.Default {

        /**
         * Only this section has a real band: aura 2000 to 2500 plus magicule 1500 to 2000 gives a
         * total between 3500 and 4500. Nothing here checks that a min stays at or below its max,
         * so edits must keep that order by hand.
         */
        @Comment("Minimal aura.")
        public double minAura = 2000;
        @Comment("Maximum aura.")
        public double maxAura = 2500;
        @Comment("Minimal magicule.")
        public double minMagicule = 1500;
        @Comment("Maximum magicule.")
        public double maxMagicule = 2000;

        /**
         * This negative bonus is repeated at -0.25 in the first colour stage of each branch. Every
         * Insectar, Savant, Soul Insect and Divine section sets it to 0.
         */
        @Comment("Bonus Size.")
        public double size = -0.25;

        /**
         * In each branch, health climbs 6, 25, 380, 680, 1130 and spiritual health climbs 35, 265,
         * 2320, 4360, 8625. The three branches share these numbers exactly, so keeping them equal
         * means editing three sections for one stage type.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 6;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 35;

        /**
         * A value of 2 is also what Blue and Yellow use at their first two stages. Purple runs one
         * higher at every stage (3, 3, 4, 4, 5), while Blue and Yellow go 2, 2, 3, 3, 4.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 2;
        /**
         * Attack speed is 0 here and in every stage past the first colour stage. Only
         * BlueCentipede, PurpleCentipede and YellowCentipede set it, to 0.1f.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        /**
         * Knockback resistance stays at 0 through the first colour stage. It then steps to 0.1,
         * 0.2 and 0.3 at the Insectar, Savant or Soul Insect, and Divine stages of every branch.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * The f suffix makes this a float literal widened to double, so the stored default is the
         * nearest float to 0.035 rather than the nearest double. The gap is below one part in ten
         * million, and the same holds for every f-suffixed value in the file.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.035f;
        /**
         * Widened from float, 0.1f is stored as 0.10000000149011612. Purple and Yellow keep this
         * 0.1 at their first stage, while Blue doubles it.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;

        /**
         * List.of builds an unmodifiable list that rejects null entries, so code wanting more
         * skills must build a new list rather than add to this one. Each entry is a namespace:path
         * id, and mysticism:exoskeleton comes first in every section's list.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton");

        /**
         * Here this getter and getMaxAura bound a band 500 wide, 2000 to 2500. In every other
         * section the two return the same number.
         */
        public double getMinAura() {
            return minAura;
        }

        public double getMaxAura() {
            return maxAura;
        }

        /**
         * Paired with getMaxMagicule, this getter gives the 1500 to 2000 band. That band sits 500
         * below the aura band at both ends.
         */
        public double getMinMagicule() {
            return minMagicule;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        /**
         * Returns the negative -0.25 as it stands, since nothing here clamps the value or checks
         * its sign.
         */
        public double getSize() {
            return size;
        }

        public double getMaxHealth() {
            return maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        public double getAttack() {
            return attack;
        }

        public double getAttackSpeed() {
            return attackSpeed;
        }

        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        public double getMovementSpeed() {
            return movementSpeed;
        }

        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * First stage of the Blue Centipede branch, evolved from Centipede with EP alone. Until the
     * Insectar stage the race is still a small critter, so size stays at -0.25.
     *
     * EP thresholds across the line are 10,000 here, 200,000 for an Insectar, 800,000 for a Savant
     * or Soul Insect and 2,000,000 for the Divine stage, the same steps as the direwolf line. Aura
     * plus magicule at each stage is at or just above its threshold.
     *
     * The swimming branch, with double the swim bonus of the other centipedes.
     */
    public static class BlueCentipede extends RaceConfig.Default {

        /**
         * The D suffix makes this a double literal, so unlike the stat bonuses it carries no float
         * rounding. 10000 is the lowest threshold in the file, and the base Centipede section has
         * no EP field at all.
         */
        @Comment("EP requirement to evolve into Blue Centipede.")
        public double epRequirement = 10000.0D;

        /**
         * Aura 6250 plus magicule 4250 gives 10500, which is 500 over this stage's 10000
         * threshold. The same 6250/4250 pair appears in all three first colour stages.
         */
        @Comment("Minimal aura.")
        public double minAura = 6250;
        @Comment("Maximum aura.")
        public double maxAura = 6250;
        @Comment("Minimal magicule.")
        public double minMagicule = 4250;
        @Comment("Maximum magicule.")
        public double maxMagicule = 4250;

        @Comment("Bonus Size.")
        public double size = -0.25;

        @Comment("Bonus Max Health.")
        public double maxHealth = 25;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;

        @Comment("Bonus Attack Damage.")
        public double attack = 2;
        /**
         * 0.1f widens to 0.10000000149011612. In each branch this first colour stage is the only
         * one with a nonzero attack speed bonus.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * At 0.0325f this is below the base Centipede's 0.035f, so reaching this stage lowers
         * movement. Purple uses the same value, while Yellow starts at 0.0425f.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0325f;
        /**
         * The doubling over the other colours carries through every later Blue stage: 0.6, 0.8 and
         * 1.25, against 0.3, 0.4 and 0.625 for Purple and Yellow.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.2f;

        /**
         * Every list is written out in full. Each Blue list starts with the one before it and
         * appends to it, so a skill added here does not reach BlueCentipedeInsectar or later
         * stages unless it is added there too.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:water_manipulation", "tensura:hydraulic_propulsion");

        /**
         * Reads the field when called rather than a copy taken at construction, so a value stored
         * in the field later is what callers see.
         */
        public double getEpRequirement() {
            return epRequirement;
        }

        public double getMinAura() {
            return minAura;
        }

        public double getMaxAura() {
            return maxAura;
        }

        public double getMinMagicule() {
            return minMagicule;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        public double getSize() {
            return size;
        }

        public double getMaxHealth() {
            return maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        public double getAttack() {
            return attack;
        }

        public double getAttackSpeed() {
            return attackSpeed;
        }

        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        public double getMovementSpeed() {
            return movementSpeed;
        }

        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Insectar stage of the Blue Centipede branch. The insect gains a humanoid body, so size goes
     * back to 0. EP alone is required.
     */
    public static class BlueCentipedeInsectar extends RaceConfig.Default {

        /**
         * 200000 is twenty times the 10000 of the first colour stage, and all three Insectar
         * sections use this figure.
         */
        @Comment("EP requirement to evolve into Blue Centipede Insectar.")
        public double epRequirement = 200000.0D;

        /**
         * Aura 150000 plus magicule 100000 gives 250000, which is 50000 over the threshold. The
         * Insectar sections of all three branches use this same pair.
         */
        @Comment("Minimal aura.")
        public double minAura = 150000;
        @Comment("Maximum aura.")
        public double maxAura = 150000;
        @Comment("Minimal magicule.")
        public double minMagicule = 100000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 100000;

        /**
         * 0.0f widens to exactly 0.0, so unlike most f-suffixed values here it carries no rounding
         * at all.
         */
        @Comment("Bonus Size.")
        public double size = 0.0f;

        /**
         * Health jumps from 25 to 380 and spiritual health from 265 to 2320 at this stage. That is
         * the largest single step on the shared health ladder.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 380;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        @Comment("Bonus Attack Damage.")
        public double attack = 2;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        /**
         * This is the first stage in any branch with a knockback bonus. 0.1f widens to
         * 0.10000000149011612.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        /**
         * Movement returns to 0.035f, level with the base race and above Blue's first stage.
         * Purple's Insectar uses the same value, while Yellow's uses 0.045f.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.035f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.6f;

        /**
         * Adds water_attack_resistance after the three earlier Blue skills.
         * tensura:water_manipulation here is the same id WaterSoulInsect names in
         * abilityRequirement.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:water_manipulation", "tensura:hydraulic_propulsion", "tensura:water_attack_resistance");

        public double getEpRequirement() {
            return epRequirement;
        }

        /**
         * This getter and getMaxAura both return 150000, so the band has no width at this stage.
         */
        public double getMinAura() {
            return minAura;
        }

        public double getMaxAura() {
            return maxAura;
        }

        public double getMinMagicule() {
            return minMagicule;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        public double getSize() {
            return size;
        }

        public double getMaxHealth() {
            return maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        public double getAttack() {
            return attack;
        }

        public double getAttackSpeed() {
            return attackSpeed;
        }

        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        public double getMovementSpeed() {
            return movementSpeed;
        }

        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Evolves from BlueCentipedeInsectar. EP and slain bosses weigh 50 each. bossRequirement counts
     * whole bosses, so it is an int.
     */
    public static class BlueCentipedeSavant extends RaceConfig.Default {

        /**
         * This is the same 800000 as WaterSoulInsect, so EP alone does not separate the two
         * sections. Only the boss count and the ability id differ between their requirement
         * fields.
         */
        @Comment("EP requirement to evolve into Blue Centipede Savant.")
        public double epRequirement = 800000.0D;
        /**
         * Declared as int, unlike the double thresholds, and set to 4 in each Savant section.
         * Nothing here keeps it above zero, and this section declares no getter for it.
         */
        @Comment("Amount of bosses needed to be killed to evolve into Blue Centipede Savant.")
        public int bossRequirement = 4;

        /**
         * Aura 500000 plus magicule 350000 gives 850000, which is 50000 over the 800000 threshold.
         * Every Savant and Soul Insect section uses this same pair.
         */
        @Comment("Minimal aura.")
        public double minAura = 500000;
        @Comment("Maximum aura.")
        public double maxAura = 500000;
        @Comment("Minimal magicule.")
        public double minMagicule = 350000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 350000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 680;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        /**
         * Attack rises from 2 to 3 only at this stage type in the Blue branch. The Insectar stage
         * before it kept the first stage's 2.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        /**
         * 0.045f is 0.01 above this branch's Insectar value, and the Purple Savant matches it.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.045f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.8f;

        /**
         * Six skills: the Insectar's four plus paralysing_breath and ultra_instinct.
         * WaterSoulInsect's list is the same except that it has no ultra_instinct.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:water_manipulation", "tensura:hydraulic_propulsion", "tensura:water_attack_resistance", "tensura:paralysing_breath", "tensura:ultra_instinct");

        /**
         * Reads the current field value, so an edited 800000 shows up here for any caller that
         * asks.
         */
        public double getEpRequirement() {
            return epRequirement;
        }

        public double getMinAura() {
            return minAura;
        }

        public double getMaxAura() {
            return maxAura;
        }

        public double getMinMagicule() {
            return minMagicule;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        public double getSize() {
            return size;
        }

        public double getMaxHealth() {
            return maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        public double getAttack() {
            return attack;
        }

        public double getAttackSpeed() {
            return attackSpeed;
        }

        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        public double getMovementSpeed() {
            return movementSpeed;
        }

        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Evolves from BlueCentipedeInsectar, as the other branch beside BlueCentipedeSavant. EP and
     * the ability named in abilityRequirement weigh 50 each. The race passes false for mastery, so
     * the ability only has to be owned.
     */
    public static class WaterSoulInsect extends RaceConfig.Default {

        /**
         * Matches BlueCentipedeSavant's 800000, so a race that clears one EP threshold clears the
         * other too.
         */
        @Comment("EP requirement to evolve into Water Soul Insect.")
        public double epRequirement = 800000.0D;
        /**
         * Holds a namespace:path skill id as plain text. The same id appears in the
         * intrinsicSkills of BlueCentipede, BlueCentipedeInsectar and this section, so renaming it
         * means changing all of those strings together.
         */
        @Comment("The ability needed to evolve into Water Soul Insect.")
        public String abilityRequirement = "tensura:water_manipulation";

        /**
         * Every stat from here down to swimSpeed equals BlueCentipedeSavant's, so the two sections
         * differ only in their requirement field and in ultra_instinct.
         */
        @Comment("Minimal aura.")
        public double minAura = 500000;
        @Comment("Maximum aura.")
        public double maxAura = 500000;
        @Comment("Minimal magicule.")
        public double minMagicule = 350000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 350000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 680;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.045f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.8f;

        /**
         * Five skills, with no ultra_instinct, which BlueCentipedeSavant and DivineBlueCentipede
         * both list.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:water_manipulation", "tensura:hydraulic_propulsion", "tensura:water_attack_resistance", "tensura:paralysing_breath");

        /**
         * Returns the stored 800000; the ability field beside it has no getter in this section.
         */
        public double getEpRequirement() {
            return epRequirement;
        }

        public double getMinAura() {
            return minAura;
        }

        public double getMaxAura() {
            return maxAura;
        }

        public double getMinMagicule() {
            return minMagicule;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        public double getSize() {
            return size;
        }

        public double getMaxHealth() {
            return maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        public double getAttack() {
            return attack;
        }

        public double getAttackSpeed() {
            return attackSpeed;
        }

        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        public double getMovementSpeed() {
            return movementSpeed;
        }

        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Last stage of the Blue Centipede branch, after BlueCentipedeSavant. EP alone is required, and
     * the race evolves no further.
     */
    public static class DivineBlueCentipede extends RaceConfig.Default {

        /**
         * 2000000 is 2.5 times the 800000 Savant threshold, and all three Divine sections use it.
         */
        @Comment("EP requirement to evolve into Divine Blue Centipede.")
        public double epRequirement = 2000000.0D;

        /**
         * Aura 1200000 plus magicule 800000 gives exactly 2000000. This is the one stage type
         * where the sum equals the threshold instead of going past it.
         */
        @Comment("Minimal aura.")
        public double minAura = 1200000;
        @Comment("Maximum aura.")
        public double maxAura = 1200000;
        @Comment("Minimal magicule.")
        public double minMagicule = 800000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 800000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        /**
         * Health 1130 and spiritual health 8625 are the top of the shared ladder, 450 and 4265
         * above the Savant values.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 1130;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8625;

        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        /**
         * 0.3f widens to 0.30000001192092896. This is the highest knockback bonus in the file,
         * shared by all three Divine stages.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.055f;
        /**
         * 1.25f is a sum of powers of two, so it widens to exactly 1.25. It is the largest swim
         * bonus in the file.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 1.25f;

        /**
         * Eight skills, the longest list in the file: BlueCentipedeSavant's six plus
         * water_domination and divine_ki_release. This covers every skill that WaterSoulInsect
         * lists as well.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:water_manipulation", "tensura:hydraulic_propulsion", "tensura:water_attack_resistance", "tensura:paralysing_breath", "tensura:ultra_instinct", "tensura:water_domination", "tensura:divine_ki_release");

        /**
         * Gives back the stored 2000000, the highest threshold any section in this file returns.
         */
        public double getEpRequirement() {
            return epRequirement;
        }

        public double getMinAura() {
            return minAura;
        }

        public double getMaxAura() {
            return maxAura;
        }

        public double getMinMagicule() {
            return minMagicule;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        public double getSize() {
            return size;
        }

        public double getMaxHealth() {
            return maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        public double getAttack() {
            return attack;
        }

        public double getAttackSpeed() {
            return attackSpeed;
        }

        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        public double getMovementSpeed() {
            return movementSpeed;
        }

        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * First stage of the Purple Centipede branch, evolved from Centipede with EP alone. Until the
     * Insectar stage the race is still a small critter, so size stays at -0.25.
     *
     * The striking branch of the centipedes, so it keeps the base attack.
     */
    public static class PurpleCentipede extends RaceConfig.Default {

        /**
         * This is the same 10000 threshold as the Blue and Yellow first stages, so EP by itself
         * does not decide which colour a Centipede reaches.
         */
        @Comment("EP requirement to evolve into Purple Centipede.")
        public double epRequirement = 10000.0D;

        @Comment("Minimal aura.")
        public double minAura = 6250;
        @Comment("Maximum aura.")
        public double maxAura = 6250;
        @Comment("Minimal magicule.")
        public double minMagicule = 4250;
        @Comment("Maximum magicule.")
        public double maxMagicule = 4250;

        @Comment("Bonus Size.")
        public double size = -0.25;

        @Comment("Bonus Max Health.")
        public double maxHealth = 25;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;

        /**
         * At 3 this is one above the first stage of Blue and Yellow. The lead of one holds at
         * every Purple stage, up to 5 at the Divine stage.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * 0.0325f matches BlueCentipede and sits below the base 0.035f. Purple movement tracks
         * Blue's at every stage.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0325f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;

        /**
         * tensura:spatial_manipulation is the id SpatialSoulInsect later names as its required
         * ability, so the two strings must stay in step.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:spatial_manipulation");

        public double getEpRequirement() {
            return epRequirement;
        }

        /**
         * Both aura getters return 6250 here, the same fixed value as the other first colour
         * stages.
         */
        public double getMinAura() {
            return minAura;
        }

        public double getMaxAura() {
            return maxAura;
        }

        public double getMinMagicule() {
            return minMagicule;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        public double getSize() {
            return size;
        }

        public double getMaxHealth() {
            return maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        public double getAttack() {
            return attack;
        }

        public double getAttackSpeed() {
            return attackSpeed;
        }

        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        public double getMovementSpeed() {
            return movementSpeed;
        }

        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Insectar stage of the Purple Centipede branch. The insect gains a humanoid body, so size goes
     * back to 0. EP alone is required.
     */
    public static class PurpleCentipedeInsectar extends RaceConfig.Default {

        /**
         * This is the same 200000 as the other Insectar sections, twenty times the first colour
         * stage.
         */
        @Comment("EP requirement to evolve into Purple Centipede Insectar.")
        public double epRequirement = 200000.0D;

        @Comment("Minimal aura.")
        public double minAura = 150000;
        @Comment("Maximum aura.")
        public double maxAura = 150000;
        @Comment("Minimal magicule.")
        public double minMagicule = 100000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 100000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 380;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        /**
         * Attack stays at 3. No branch raises attack at its Insectar stage: Blue and Yellow hold
         * at 2 there.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.035f;
        /**
         * 0.3f widens to 0.30000001192092896, half of Blue's 0.6f at the same stage.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;

        /**
         * Adds spatial_attack_resistance after the first stage's two skills.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:spatial_manipulation", "tensura:spatial_attack_resistance");

        public double getEpRequirement() {
            return epRequirement;
        }

        /**
         * Returns a fixed 150000, matching getMaxAura at this stage.
         */
        public double getMinAura() {
            return minAura;
        }

        public double getMaxAura() {
            return maxAura;
        }

        public double getMinMagicule() {
            return minMagicule;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        public double getSize() {
            return size;
        }

        public double getMaxHealth() {
            return maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        public double getAttack() {
            return attack;
        }

        public double getAttackSpeed() {
            return attackSpeed;
        }

        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        public double getMovementSpeed() {
            return movementSpeed;
        }

        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Evolves from PurpleCentipedeInsectar. EP and slain bosses weigh 50 each. bossRequirement
     * counts whole bosses, so it is an int.
     */
    public static class PurpleCentipedeSavant extends RaceConfig.Default {

        /**
         * Shared 800000 with SpatialSoulInsect; the two sections part only on their requirement
         * fields.
         */
        @Comment("EP requirement to evolve into Purple Centipede Savant.")
        public double epRequirement = 800000.0D;
        /**
         * An int count of 4, the same as the other Savant sections, and nothing here checks that
         * it is positive.
         */
        @Comment("Amount of bosses needed to be killed to evolve into Purple Centipede Savant.")
        public int bossRequirement = 4;

        @Comment("Minimal aura.")
        public double minAura = 500000;
        @Comment("Maximum aura.")
        public double maxAura = 500000;
        @Comment("Minimal magicule.")
        public double minMagicule = 350000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 350000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 680;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        /**
         * 4 matches SpatialSoulInsect, keeping Purple one above the Blue and Yellow Savants, which
         * use 3.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.045f;
        /**
         * 0.4f widens to just above 0.4, half of Blue's 0.8f at this stage.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;

        /**
         * This list equals SpatialSoulInsect's word for word, and every stat matches too. In this
         * branch the Savant and Soul Insect sections therefore differ only in bossRequirement
         * against abilityRequirement.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:spatial_manipulation", "tensura:spatial_attack_resistance", "tensura:ultra_instinct");

        /**
         * Returns the live threshold of 800000.
         */
        public double getEpRequirement() {
            return epRequirement;
        }

        public double getMinAura() {
            return minAura;
        }

        public double getMaxAura() {
            return maxAura;
        }

        public double getMinMagicule() {
            return minMagicule;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        public double getSize() {
            return size;
        }

        public double getMaxHealth() {
            return maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        public double getAttack() {
            return attack;
        }

        public double getAttackSpeed() {
            return attackSpeed;
        }

        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        public double getMovementSpeed() {
            return movementSpeed;
        }

        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Evolves from PurpleCentipedeInsectar, as the other branch beside PurpleCentipedeSavant. EP
     * and the ability named in abilityRequirement weigh 50 each. The race passes false for mastery,
     * so the ability only has to be owned.
     */
    public static class SpatialSoulInsect extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Spatial Soul Insect.")
        public double epRequirement = 800000.0D;
        /**
         * The same spatial_manipulation id appears in all four earlier Purple intrinsic lists and
         * in this section's own list.
         */
        @Comment("The ability needed to evolve into Spatial Soul Insect.")
        public String abilityRequirement = "tensura:spatial_manipulation";

        /**
         * From here down to intrinsicSkills every value matches PurpleCentipedeSavant.
         */
        @Comment("Minimal aura.")
        public double minAura = 500000;
        @Comment("Maximum aura.")
        public double maxAura = 500000;
        @Comment("Minimal magicule.")
        public double minMagicule = 350000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 350000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 680;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.045f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;

        /**
         * Four skills, unchanged from PurpleCentipedeSavant's list; DivinePurpleCentipede starts
         * from this same four.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:spatial_manipulation", "tensura:spatial_attack_resistance", "tensura:ultra_instinct");

        /**
         * Returns the stored 800000.
         */
        public double getEpRequirement() {
            return epRequirement;
        }

        public double getMinAura() {
            return minAura;
        }

        public double getMaxAura() {
            return maxAura;
        }

        public double getMinMagicule() {
            return minMagicule;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        public double getSize() {
            return size;
        }

        public double getMaxHealth() {
            return maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        public double getAttack() {
            return attack;
        }

        public double getAttackSpeed() {
            return attackSpeed;
        }

        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        public double getMovementSpeed() {
            return movementSpeed;
        }

        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Last stage of the Purple Centipede branch, after PurpleCentipedeSavant. EP alone is required,
     * and the race evolves no further.
     */
    public static class DivinePurpleCentipede extends RaceConfig.Default {

        /**
         * The same 2000000 as the other Divine sections.
         */
        @Comment("EP requirement to evolve into Divine Purple Centipede.")
        public double epRequirement = 2000000.0D;

        /**
         * Aura 1200000 plus magicule 800000 gives 2000000, equal to the threshold.
         */
        @Comment("Minimal aura.")
        public double minAura = 1200000;
        @Comment("Maximum aura.")
        public double maxAura = 1200000;
        @Comment("Minimal magicule.")
        public double minMagicule = 800000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 800000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 1130;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8625;

        /**
         * At 5 this is the highest attack bonus in the file, one above the Blue and Yellow Divine
         * stages.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 5;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.055f;
        /**
         * 0.625f is five eighths, so it widens to exactly 0.625. It is half of Blue's 1.25 at this
         * stage.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.625f;

        /**
         * The Savant's four skills plus spatial_domination and divine_ki_release, six skills in
         * total.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:spatial_manipulation", "tensura:spatial_attack_resistance", "tensura:ultra_instinct", "tensura:spatial_domination", "tensura:divine_ki_release");

        /**
         * Returns 2000000 as stored in the field.
         */
        public double getEpRequirement() {
            return epRequirement;
        }

        public double getMinAura() {
            return minAura;
        }

        public double getMaxAura() {
            return maxAura;
        }

        public double getMinMagicule() {
            return minMagicule;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        public double getSize() {
            return size;
        }

        public double getMaxHealth() {
            return maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        public double getAttack() {
            return attack;
        }

        public double getAttackSpeed() {
            return attackSpeed;
        }

        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        public double getMovementSpeed() {
            return movementSpeed;
        }

        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * First stage of the Yellow Centipede branch, evolved from Centipede with EP alone. Until the
     * Insectar stage the race is still a small critter, so size stays at -0.25.
     *
     * The fastest branch. paralysis_transform is the ability ParalysisSoulInsect asks for.
     */
    public static class YellowCentipede extends RaceConfig.Default {

        /**
         * The same 10000 as the other first colour stages.
         */
        @Comment("EP requirement to evolve into Yellow Centipede.")
        public double epRequirement = 10000.0D;

        @Comment("Minimal aura.")
        public double minAura = 6250;
        @Comment("Maximum aura.")
        public double maxAura = 6250;
        @Comment("Minimal magicule.")
        public double minMagicule = 4250;
        @Comment("Maximum magicule.")
        public double maxMagicule = 4250;

        @Comment("Bonus Size.")
        public double size = -0.25;

        @Comment("Bonus Max Health.")
        public double maxHealth = 25;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;

        /**
         * Attack 2 matches Blue, not Purple's 3. Yellow tracks Blue's attack at every stage.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 2;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * At 0.0425f this is the highest first-stage movement. Yellow stays 0.01 above Blue and
         * Purple at every later stage, reaching 0.065f at the Divine stage.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0425f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;

        /**
         * This is the only branch whose second skill sits under the mysticism namespace rather
         * than tensura, and it is the id ParalysisSoulInsect checks for.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:paralysis_transform");

        public double getEpRequirement() {
            return epRequirement;
        }

        /**
         * Fixed 6250 for both aura getters here.
         */
        public double getMinAura() {
            return minAura;
        }

        public double getMaxAura() {
            return maxAura;
        }

        public double getMinMagicule() {
            return minMagicule;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        public double getSize() {
            return size;
        }

        public double getMaxHealth() {
            return maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        public double getAttack() {
            return attack;
        }

        public double getAttackSpeed() {
            return attackSpeed;
        }

        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        public double getMovementSpeed() {
            return movementSpeed;
        }

        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Insectar stage of the Yellow Centipede branch. The insect gains a humanoid body, so size goes
     * back to 0. EP alone is required.
     */
    public static class YellowCentipedeInsectar extends RaceConfig.Default {

        /**
         * The same 200000 as the other Insectar sections.
         */
        @Comment("EP requirement to evolve into Yellow Centipede Insectar.")
        public double epRequirement = 200000.0D;

        @Comment("Minimal aura.")
        public double minAura = 150000;
        @Comment("Maximum aura.")
        public double maxAura = 150000;
        @Comment("Minimal magicule.")
        public double minMagicule = 100000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 100000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 380;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        @Comment("Bonus Attack Damage.")
        public double attack = 2;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        /**
         * 0.045f is 0.01 above the Blue and Purple Insectar stages.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.045f;
        /**
         * 0.3f matches Purple's Insectar and is half of Blue's 0.6f.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;

        /**
         * Adds paralysis_resistance after exoskeleton and paralysis_transform.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:paralysis_transform", "tensura:paralysis_resistance");

        /**
         * Returns the stored 200000.
         */
        public double getEpRequirement() {
            return epRequirement;
        }

        public double getMinAura() {
            return minAura;
        }

        public double getMaxAura() {
            return maxAura;
        }

        public double getMinMagicule() {
            return minMagicule;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        public double getSize() {
            return size;
        }

        public double getMaxHealth() {
            return maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        public double getAttack() {
            return attack;
        }

        public double getAttackSpeed() {
            return attackSpeed;
        }

        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        public double getMovementSpeed() {
            return movementSpeed;
        }

        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Evolves from YellowCentipedeInsectar. EP and slain bosses weigh 50 each. bossRequirement
     * counts whole bosses, so it is an int.
     */
    public static class YellowCentipedeSavant extends RaceConfig.Default {

        /**
         * Shared 800000 with ParalysisSoulInsect.
         */
        @Comment("EP requirement to evolve into Yellow Centipede Savant.")
        public double epRequirement = 800000.0D;
        /**
         * A whole count of 4, like the other Savant sections, with no bounds check here.
         */
        @Comment("Amount of bosses needed to be killed to evolve into Yellow Centipede Savant.")
        public int bossRequirement = 4;

        @Comment("Minimal aura.")
        public double minAura = 500000;
        @Comment("Maximum aura.")
        public double maxAura = 500000;
        @Comment("Minimal magicule.")
        public double minMagicule = 350000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 350000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 680;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        /**
         * 0.055f equals ParalysisSoulInsect's movement, 0.01 above the other colours' Savant
         * stages.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.055f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;

        /**
         * ultra_instinct here and paralysing_breath in ParalysisSoulInsect are the only difference
         * between the two lists. DivineYellowCentipede carries both.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:paralysis_transform", "tensura:paralysis_resistance", "tensura:ultra_instinct");

        /**
         * Returns the stored 800000.
         */
        public double getEpRequirement() {
            return epRequirement;
        }

        public double getMinAura() {
            return minAura;
        }

        public double getMaxAura() {
            return maxAura;
        }

        public double getMinMagicule() {
            return minMagicule;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        public double getSize() {
            return size;
        }

        public double getMaxHealth() {
            return maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        public double getAttack() {
            return attack;
        }

        public double getAttackSpeed() {
            return attackSpeed;
        }

        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        public double getMovementSpeed() {
            return movementSpeed;
        }

        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Evolves from YellowCentipedeInsectar, as the other branch beside YellowCentipedeSavant. EP
     * and the ability named in abilityRequirement weigh 50 each. The race passes false for mastery,
     * so the ability only has to be owned.
     */
    public static class ParalysisSoulInsect extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Paralysis Soul Insect.")
        public double epRequirement = 800000.0D;
        /**
         * Names mysticism:paralysis_transform, which appears in every Yellow intrinsic list from
         * YellowCentipede onward.
         */
        @Comment("The ability needed to evolve into Paralysis Soul Insect.")
        public String abilityRequirement = "mysticism:paralysis_transform";

        /**
         * Every value from here down to swimSpeed equals YellowCentipedeSavant's.
         */
        @Comment("Minimal aura.")
        public double minAura = 500000;
        @Comment("Maximum aura.")
        public double maxAura = 500000;
        @Comment("Minimal magicule.")
        public double minMagicule = 350000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 350000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 680;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.055f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;

        /**
         * Four skills: the Insectar's three plus paralysing_breath, with no ultra_instinct.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:paralysis_transform", "tensura:paralysis_resistance", "tensura:paralysing_breath");

        /**
         * Returns the stored 800000.
         */
        public double getEpRequirement() {
            return epRequirement;
        }

        public double getMinAura() {
            return minAura;
        }

        public double getMaxAura() {
            return maxAura;
        }

        public double getMinMagicule() {
            return minMagicule;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        public double getSize() {
            return size;
        }

        public double getMaxHealth() {
            return maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        public double getAttack() {
            return attack;
        }

        public double getAttackSpeed() {
            return attackSpeed;
        }

        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        public double getMovementSpeed() {
            return movementSpeed;
        }

        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Last stage of the Yellow Centipede branch, after YellowCentipedeSavant. EP alone is required,
     * and the race evolves no further.
     */
    public static class DivineYellowCentipede extends RaceConfig.Default {

        /**
         * The same 2000000 as the other Divine sections.
         */
        @Comment("EP requirement to evolve into Divine Yellow Centipede.")
        public double epRequirement = 2000000.0D;

        /**
         * Aura 1200000 plus magicule 800000 gives 2000000, equal to the threshold.
         */
        @Comment("Minimal aura.")
        public double minAura = 1200000;
        @Comment("Maximum aura.")
        public double maxAura = 1200000;
        @Comment("Minimal magicule.")
        public double minMagicule = 800000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 800000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 1130;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8625;

        /**
         * At 4 this matches DivineBlueCentipede and is one below Purple's 5.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        /**
         * 0.065f is the highest movement bonus in the file, 0.01 above the Blue and Purple Divine
         * stages.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.065f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.625f;

        /**
         * Six skills: the union of YellowCentipedeSavant's and ParalysisSoulInsect's lists plus
         * divine_ki_release. Unlike the Blue and Purple Divine sections, this list has no
         * domination skill.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:paralysis_transform", "tensura:paralysis_resistance", "tensura:ultra_instinct", "tensura:paralysing_breath", "tensura:divine_ki_release");

        /**
         * Returns the stored 2000000.
         */
        public double getEpRequirement() {
            return epRequirement;
        }

        public double getMinAura() {
            return minAura;
        }

        public double getMaxAura() {
            return maxAura;
        }

        public double getMinMagicule() {
            return minMagicule;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        public double getSize() {
            return size;
        }

        public double getMaxHealth() {
            return maxHealth;
        }

        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        public double getAttack() {
            return attack;
        }

        public double getAttackSpeed() {
            return attackSpeed;
        }

        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        public double getMovementSpeed() {
            return movementSpeed;
        }

        /**
         * Returns 0.625, which is exact because five eighths survives the float-to-double
         * widening.
         */
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }
}

/*
 * Holds the default stats, evolution requirements and intrinsic skill lists for one base beetle
 * race and two branches of five sections each, as a single ManasConfig with one nested section per
 * race. Each section is a RaceConfig.Default subclass whose public fields carry the defaults and
 * whose getters return those fields unchanged. No state is shared between sections. The two
 * branches mirror each other stage by stage: health, spiritual health, knockback resistance and
 * swim speed match, while the drone side trades 2 attack for 0.005 more movement speed and adds a
 * flight bonus. Requirements grow from EP alone to EP with either a boss count or a named ability.
 */
package io.github.Talvovo.mysticism.config.race.insect;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * Settings for the eleven beetle races, one nested section each, all extending RaceConfig.Default.
 * Beetle is the base; Stag Beetle and Drone Beetle each lead through an Insectar to a Savant or a
 * Soul Insect and then to a Divine stage. Only the drone races read getFlightSpeed(), so only their
 * sections declare flightSpeed.
 */
@SyncToClient
public class BeetleConfig extends ManasConfig {

    /**
     * Each field has the same name as its nested type, which is the name the race classes read, as
     * in ConfigRegistry.getConfig(XConfig.class).Section. Inside this class a bare section name in
     * an expression resolves to the field, not the nested class.
     */
    public Beetle Beetle = new Beetle();
    /**
     * Each field is built with its defaults when a BeetleConfig is constructed, and none of these
     * fields is static, so every BeetleConfig instance owns its own section objects.
     */
    public StagBeetle StagBeetle = new StagBeetle();
    public StagBeetleInsectar StagBeetleInsectar = new StagBeetleInsectar();
    public StagBeetleSavant StagBeetleSavant = new StagBeetleSavant();
    public FantasySoulInsect FantasySoulInsect = new FantasySoulInsect();
    public DivineStagBeetle DivineStagBeetle = new DivineStagBeetle();
    /**
     * The drone sections follow in the same order as the stag ones above, so the two groups line
     * up stage for stage when compared side by side.
     */
    public DroneBeetle DroneBeetle = new DroneBeetle();
    public DroneBeetleInsectar DroneBeetleInsectar = new DroneBeetleInsectar();
    public DroneBeetleSavant DroneBeetleSavant = new DroneBeetleSavant();
    public LightningSoulInsect LightningSoulInsect = new LightningSoulInsect();
    public DivineDroneBeetle DivineDroneBeetle = new DivineDroneBeetle();

    /**
     * Overrides ManasConfig's hook for the storage name. The path is a constant with no extension,
     * so every instance of this class names the same location.
     */
    @Override
    public String getFileName() {
        // Slash-separated path of the file that holds these values, in the insect subfolder.
        return "mysticism/race/insect/beetle_config";
    }

    /**
     * Base race of the beetle line, with no requirement. It is the only section whose aura and
     * magicule are true ranges; every other section uses a single value. Beetles hit hard and
     * defend poorly, so attack is raised and max health lowered against the other insects.
     */
    public static class Beetle extends RaceConfig.Default {

        /**
         * With 2000 to 2500 aura and 1500 to 2000 magicule, the combined range is 3500 to 4500,
         * well under the 10,000 EP that StagBeetle and DroneBeetle ask for.
         */
        @Comment("Minimal aura.")
        public double minAura = 2000;
        /**
         * Keep this at or above minAura when editing; getMaxAura returns it unchanged and nothing
         * in this class reorders the pair.
         */
        @Comment("Maximum aura.")
        public double maxAura = 2500;
        @Comment("Minimal magicule.")
        public double minMagicule = 1500;
        @Comment("Maximum magicule.")
        public double maxMagicule = 2000;

        /**
         * Same -0.25 as the first stage of both branches, so moving to StagBeetle or DroneBeetle
         * leaves size unchanged until the Insectar sections set it to 0.
         */
        @Comment("Bonus Size.")
        public double size = -0.25;

        /**
         * Rises to 20 at the first stage of either branch, then to 304, 544 and 904, with the same
         * values in both branches.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 5;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 35;

        /**
         * Sits between the first stages of the two branches: StagBeetle raises it to 6 and
         * DroneBeetle lowers it to 4.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 5;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * The f suffix makes this a float literal widened to double, so the field holds the float
         * nearest 0.025 rather than the double nearest it. The same holds for every f-suffixed
         * default in this config.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.025f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;

        /**
         * List.of gives an unmodifiable list that rejects null elements, so a changed default has
         * to be a new list rather than an in-place edit of this one.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton");

        /**
         * Returns the field as stored. Like every getter here, it does no clamping or checking.
         * Beetle is the only section without an epRequirement field or getEpRequirement.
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
     * First stage of the Stag Beetle branch, evolved from Beetle with EP alone. Until the Insectar
     * stage the race is still a small critter, so size stays at -0.25.
     *
     * EP thresholds across the line are 10,000 here, 200,000 for an Insectar, 800,000 for a Savant
     * or Soul Insect and 2,000,000 for the Divine stage, the same steps as the direwolf line. Aura
     * plus magicule at each stage is at or just above its threshold.
     *
     * The striking branch. steel_strength comes at the Insectar stage, since Mithril Strength asks
     * for it mastered on StagBeetleSavant and DivineStagBeetle.
     */
    public static class StagBeetle extends RaceConfig.Default {

        /**
         * Equal to DroneBeetle's requirement, so both first stages open at the same EP cost.
         */
        @Comment("EP requirement to evolve into Stag Beetle.")
        public double epRequirement = 10000.0D;

        /**
         * Min and max are equal, so aura is a fixed 6250 rather than a range. Together with 4250
         * magicule, the total is 10,500, which is 500 over epRequirement.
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

        /**
         * maxHealth and maxSpiritualHealth match DroneBeetle's exactly. The two first stages
         * differ only in attack, movement speed, flight and skills.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 20;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;

        /**
         * 6 against DroneBeetle's 4. The stag side keeps this 2-point lead at every later stage: 6
         * to 4, 7 to 5 and 8 to 6.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 6;
        /**
         * The value is 0.1 here and in DroneBeetle, then 0 at every later section of both
         * branches, so this bonus exists only before the Insectar sections.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * 0.0275 against DroneBeetle's 0.0325. The drone side stays 0.005 ahead at each stage.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0275f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;

        /**
         * Restates exoskeleton from Beetle before adding strengthen. No section reads another
         * section's list, so each list must hold the race's whole skill set.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:strengthen");

        /**
         * Returns epRequirement unchanged. Every section except Beetle declares this getter.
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
     * Insectar stage of the Stag Beetle branch. The insect gains a humanoid body, so size goes back
     * to 0. EP alone is required.
     */
    public static class StagBeetleInsectar extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Stag Beetle Insectar.")
        public double epRequirement = 200000.0D;

        /**
         * 150,000 aura plus 100,000 magicule makes 250,000, which is 50,000 over the 200,000 EP
         * requirement.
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
         * Written as 0.0f, which widens to exactly 0.0. Unlike most f-suffixed values here, it
         * carries no rounding.
         */
        @Comment("Bonus Size.")
        public double size = 0.0f;

        /**
         * maxHealth goes from 20 to 304 at this stage, a rise of 284, and maxSpiritualHealth goes
         * from 265 to 2320.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 304;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        @Comment("Bonus Attack Damage.")
        public double attack = 6;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        /**
         * Knockback resistance starts at 0.1 here and rises by about 0.1 per stage to 0.3 at the
         * Divine sections, the same in both branches.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;
        /**
         * Swim bonus triples from the first stage's 0.1. The drone Insectar uses the same 0.3.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;

        /**
         * Adds steel_strength after the two skills StagBeetle already lists.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:strengthen", "tensura:steel_strength");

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
     * Evolves from StagBeetleInsectar. EP and slain bosses weigh 50 each. bossRequirement counts
     * whole bosses, so it is an int.
     */
    public static class StagBeetleSavant extends RaceConfig.Default {

        /**
         * Same 800,000 as FantasySoulInsect. The two differ in their second requirement: a boss
         * count here and a named ability there.
         */
        @Comment("EP requirement to evolve into Stag Beetle Savant.")
        public double epRequirement = 800000.0D;
        /**
         * No getter is declared for this value, so anything reading it uses the public field
         * directly.
         */
        @Comment("Amount of bosses needed to be killed to evolve into Stag Beetle Savant.")
        public int bossRequirement = 4;

        /**
         * 500,000 aura plus 350,000 magicule gives 850,000, which is 50,000 over epRequirement,
         * the same margin as the Insectar stage.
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

        /**
         * Every stat from here through swimSpeed equals FantasySoulInsect's, so the choice between
         * the two sections changes only requirements and skills.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 544;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        @Comment("Bonus Attack Damage.")
        public double attack = 7;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;

        /**
         * Adds magic_resistance after the three Insectar skills.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:strengthen", "tensura:steel_strength", "tensura:magic_resistance");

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
     * Evolves from StagBeetleInsectar, as the other branch beside StagBeetleSavant. EP and the
     * ability named in abilityRequirement weigh 50 each. The race passes false for mastery, so the
     * ability only has to be owned.
     */
    public static class FantasySoulInsect extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Fantasy Soul Insect.")
        public double epRequirement = 800000.0D;
        /**
         * A namespaced id string with no getter, read as the public field. The same id also
         * appears at the end of this section's intrinsicSkills, so the required ability is also
         * one the race is granted.
         */
        @Comment("The ability needed to evolve into Fantasy Soul Insect.")
        public String abilityRequirement = "tensura:magic_jamming";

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

        /**
         * Same 544 and 4360 as StagBeetleSavant, and the same values as both drone sections at
         * this level.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 544;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        @Comment("Bonus Attack Damage.")
        public double attack = 7;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;

        /**
         * Holds StagBeetleSavant's four skills plus magic_jamming, which is the id named in
         * abilityRequirement.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:strengthen", "tensura:steel_strength", "tensura:magic_resistance", "tensura:magic_jamming");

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
     * Last stage of the Stag Beetle branch, after StagBeetleSavant. EP alone is required, and the
     * race evolves no further.
     */
    public static class DivineStagBeetle extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Divine Stag Beetle.")
        public double epRequirement = 2000000.0D;

        /**
         * 1,200,000 aura plus 800,000 magicule is exactly 2,000,000. This is the only stage where
         * the total has no margin above epRequirement.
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
         * 904 and 8625 are the largest health values in this config, shared with
         * DivineDroneBeetle.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 904;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8625;

        @Comment("Bonus Attack Damage.")
        public double attack = 8;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;
        /**
         * Swim bonus jumps from 0.4 to 0.625 here, a bigger step than the 0.1 between the Insectar
         * and Savant stages.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.625f;

        /**
         * Lists both magic_resistance and magic_jamming, so it holds the skills of
         * StagBeetleSavant and FantasySoulInsect together, plus divine_ki_release.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:strengthen", "tensura:steel_strength", "tensura:magic_resistance", "tensura:magic_jamming", "tensura:divine_ki_release");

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
     * First stage of the Drone Beetle branch, evolved from Beetle with EP alone. Until the Insectar
     * stage the race is still a small critter, so size stays at -0.25.
     *
     * The flying branch. Each drone race adds getFlightSpeed() to the general flightSpeed while its
     * flight is switched on, so every drone section declares flightSpeed.
     */
    public static class DroneBeetle extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Drone Beetle.")
        public double epRequirement = 10000.0D;

        /**
         * Same aura and magicule as StagBeetle, giving the same 10,500 total against the same
         * 10,000 requirement.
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
        public double maxHealth = 20;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;

        /**
         * 4 is 1 below Beetle's 5 and 2 below StagBeetle's 6.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0325f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;
        /**
         * Declared only in the drone sections. Its values go 0.02 here, 0.03 at
         * DroneBeetleInsectar, 0.04 at DroneBeetleSavant, 0.03 at LightningSoulInsect and 0.05 at
         * DivineDroneBeetle.
         */
        @Comment("Bonus Flight Speed.")
        public double flightSpeed = 0.02f;

        /**
         * wind_manipulation takes the place of the stag side's strengthen. exoskeleton appears in
         * every section of this config.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:wind_manipulation");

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

        /**
         * Returns flightSpeed as stored, with no bound applied, like the other getters.
         */
        public double getFlightSpeed() {
            return flightSpeed;
        }
    }

    /**
     * Insectar stage of the Drone Beetle branch. The insect gains a humanoid body, so size goes
     * back to 0. EP alone is required.
     */
    public static class DroneBeetleInsectar extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Drone Beetle Insectar.")
        public double epRequirement = 200000.0D;

        /**
         * Same 150,000 and 100,000 as StagBeetleInsectar, totalling 250,000 against a 200,000
         * requirement.
         */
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
        public double maxHealth = 304;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        /**
         * Stays at 4, as in DroneBeetle, while StagBeetleInsectar likewise keeps its 6.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        /**
         * 0.035 is StagBeetleInsectar's 0.03 plus 0.005.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.035f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;
        /**
         * Matches LightningSoulInsect's 0.03, so only DroneBeetleSavant and DivineDroneBeetle fly
         * faster than this stage.
         */
        @Comment("Bonus Flight Speed.")
        public double flightSpeed = 0.03f;

        /**
         * Adds wind_attack_resistance after DroneBeetle's two skills.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:wind_manipulation", "tensura:wind_attack_resistance");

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

        public double getFlightSpeed() {
            return flightSpeed;
        }
    }

    /**
     * Evolves from DroneBeetleInsectar. EP and slain bosses weigh 50 each. bossRequirement counts
     * whole bosses, so it is an int.
     */
    public static class DroneBeetleSavant extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Drone Beetle Savant.")
        public double epRequirement = 800000.0D;
        /**
         * Same count of 4 as StagBeetleSavant. Like that one, it has no getter and is read as the
         * public field.
         */
        @Comment("Amount of bosses needed to be killed to evolve into Drone Beetle Savant.")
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
        public double maxHealth = 544;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        /**
         * 5 is two below StagBeetleSavant's 7. Health, spiritual health, knockback resistance and
         * swim speed match it exactly.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 5;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.045f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        /**
         * 0.04 is 0.01 more than LightningSoulInsect, the other section at this level, and the
         * highest flight value below the Divine stage.
         */
        @Comment("Bonus Flight Speed.")
        public double flightSpeed = 0.04f;

        /**
         * Adds ultra_instinct after the Insectar skills. LightningSoulInsect's list does not carry
         * it.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:wind_manipulation", "tensura:wind_attack_resistance", "tensura:ultra_instinct");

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

        public double getFlightSpeed() {
            return flightSpeed;
        }
    }

    /**
     * Evolves from DroneBeetleInsectar, as the other branch beside DroneBeetleSavant. EP and the
     * ability named in abilityRequirement weigh 50 each. The race passes false for mastery, so the
     * ability only has to be owned.
     */
    public static class LightningSoulInsect extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Lightning Soul Insect.")
        public double epRequirement = 800000.0D;
        /**
         * The same id is listed in intrinsicSkills below, so the race is granted the ability it
         * needs for this evolution. It has no getter and is read as the public field.
         */
        @Comment("The ability needed to evolve into Lightning Soul Insect.")
        public String abilityRequirement = "tensura:lightning_manipulation";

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
        public double maxHealth = 544;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        /**
         * Every stat in this section matches DroneBeetleSavant except flightSpeed, which is 0.03
         * here against 0.04 there.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 5;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.045f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        /**
         * Same 0.03 as DroneBeetleInsectar, so taking this section over DroneBeetleSavant gives no
         * flight gain.
         */
        @Comment("Bonus Flight Speed.")
        public double flightSpeed = 0.03f;

        /**
         * Seven skills, the longest list here: the three from DroneBeetleInsectar,
         * lightning_manipulation and electricity_resistance under the tensura namespace, and
         * discharge and lightning_mode under mysticism.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:wind_manipulation", "tensura:wind_attack_resistance", "tensura:lightning_manipulation", "tensura:electricity_resistance", "mysticism:discharge", "mysticism:lightning_mode");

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

        public double getFlightSpeed() {
            return flightSpeed;
        }
    }

    /**
     * Last stage of the Drone Beetle branch, after DroneBeetleSavant. EP alone is required, and the
     * race evolves no further.
     */
    public static class DivineDroneBeetle extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Divine Drone Beetle.")
        public double epRequirement = 2000000.0D;

        /**
         * 1,200,000 plus 800,000 is exactly the 2,000,000 requirement, as in DivineStagBeetle.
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
        public double maxHealth = 904;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8625;

        /**
         * 6 is two below DivineStagBeetle's 8. Every health, resistance and swim value matches
         * that section.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 6;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        /**
         * 0.055 is the highest movement bonus in this config, 0.005 above DivineStagBeetle's 0.05.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.055f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.625f;
        /**
         * 0.05 is the top flight value, 0.01 above DroneBeetleSavant.
         */
        @Comment("Bonus Flight Speed.")
        public double flightSpeed = 0.05f;

        /**
         * Holds DroneBeetleSavant's four skills plus wind_domination and divine_ki_release.
         * divine_ki_release also ends DivineStagBeetle's list, the only skill the two Divine
         * sections add in common.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:wind_manipulation", "tensura:wind_attack_resistance", "tensura:ultra_instinct", "tensura:wind_domination", "tensura:divine_ki_release");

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

        public double getFlightSpeed() {
            return flightSpeed;
        }
    }
}

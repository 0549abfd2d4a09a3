/*
 * Holds the default tuning numbers for eleven wasp races as public fields in nested static
 * sections, each extending RaceConfig.Default, with one instance of every section created as a
 * field of this ManasConfig subclass. getFileName gives the storage path, and each section's
 * getters return its current field values unchanged, so a value written to a field is what the
 * next getter call sees. Sections share no state: each instance is built only from its own
 * initializers, in declaration order, when a WaspConfig is constructed. Numbers rise stage by
 * stage along two branches, and each Savant and Soul Insect pair has identical stat defaults,
 * differing only in requirement fields and skill lists.
 */
package io.github.Talvovo.mysticism.config.race.insect;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * Settings for the eleven wasp races, one nested section each, all extending RaceConfig.Default.
 * Wasp is the base; Army Wasp and Queen Wasp each lead through an Insectar to a Savant or a Soul
 * Insect and then to a Divine stage. Every wasp race adds getFlightSpeed() to the general
 * flightSpeed while its flight is switched on, so every section here declares flightSpeed.
 */
@SyncToClient
public class WaspConfig extends ManasConfig {

    /**
     * Each field has the same name as its nested type, which is the name the race classes read, as
     * in ConfigRegistry.getConfig(XConfig.class).Section. Inside this class a bare section name in
     * an expression resolves to the field, not the nested class.
     */
    public Wasp Wasp = new Wasp();
    /**
     * Every section field is set when a WaspConfig is built, and each holds its own instance, so
     * editing one section's numbers leaves the others untouched even where their defaults match.
     */
    public ArmyWasp ArmyWasp = new ArmyWasp();
    public ArmyWaspInsectar ArmyWaspInsectar = new ArmyWaspInsectar();
    public ArmyWaspSavant ArmyWaspSavant = new ArmyWaspSavant();
    /**
     * WindSoulInsect and ArmyWaspSavant carry the same stat defaults; they differ only in the
     * requirement field (an ability id versus a boss count) and in one intrinsic skill.
     */
    public WindSoulInsect WindSoulInsect = new WindSoulInsect();
    public DivineArmyWasp DivineArmyWasp = new DivineArmyWasp();
    /**
     * Queen sections mirror the Army ones stage for stage; after QueenWasp the Queen max health is
     * exactly 1.125 times the Army value at the same stage, for example 304 × 1.125 = 342.
     */
    public QueenWasp QueenWasp = new QueenWasp();
    public QueenWaspInsectar QueenWaspInsectar = new QueenWaspInsectar();
    public QueenWaspSavant QueenWaspSavant = new QueenWaspSavant();
    /**
     * StarSoulInsect stands to QueenWaspSavant as WindSoulInsect stands to ArmyWaspSavant: same
     * stat defaults, an ability id instead of a boss count.
     */
    public StarSoulInsect StarSoulInsect = new StarSoulInsect();
    public DivineQueenWasp DivineQueenWasp = new DivineQueenWasp();

    /**
     * The returned string is a constant with no file extension, so every WaspConfig instance
     * resolves to the same path.
     */
    @Override
    public String getFileName() {
        // Slash-separated path of the file that holds these values, in the insect subfolder.
        return "mysticism/race/insect/wasp_config";
    }

    /**
     * Base race of the wasp line, with no requirement. It is the only section whose aura and
     * magicule are true ranges; every other section uses a single value. Wasps fly from the start
     * but are frail and not quick, so max health and movement are lowered against the other
     * insects.
     */
    public static class Wasp extends RaceConfig.Default {

        /**
         * Together with the magicule span, aura plus magicule runs from 2000 + 1500 = 3500 up to
         * 2500 + 2000 = 4500 for a new Wasp.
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
         * The same -0.25 is kept by ArmyWasp and QueenWasp; every later stage uses 0.
         */
        @Comment("Bonus Size.")
        public double size = -0.25;

        /**
         * 4 is the lowest max health bonus in the file; ArmyWasp raises it to 20, five times as
         * much, and QueenWasp to 22.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 4;
        /**
         * 35 spiritual health climbs to 265 at both first evolved stages.
         */
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 35;

        /**
         * Attack stays at 3 through both Insectar stages, then rises to 4 at the Savant and Soul
         * Insect stages and 5 at both Divine stages.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * The f suffix makes 0.0225f a float literal widened to double, so the stored value is the
         * float nearest 0.0225, not the exact decimal; the same holds for each f-suffixed default
         * in this file.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0225f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;
        /**
         * 0.02 matches ArmyWasp; QueenWasp drops to 0.01, so that evolution lowers flight speed.
         */
        @Comment("Bonus Flight Speed.")
        public double flightSpeed = 0.02f;

        /**
         * List.of builds an unmodifiable list that rejects null elements, so changing the skill
         * set means assigning a new list, not calling add or remove on this one. Each entry is a
         * namespace:path id.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton");

        /**
         * Returns the field as it is now, not a copy taken at construction, so any later write to
         * minAura shows up here.
         */
        public double getMinAura() {
            return minAura;
        }

        /**
         * With defaults, 2500 − 2000 = 500 is the aura span; every other section returns the same
         * number from its min and max aura getters.
         */
        public double getMaxAura() {
            return maxAura;
        }

        public double getMinMagicule() {
            return minMagicule;
        }

        public double getMaxMagicule() {
            return maxMagicule;
        }

        /**
         * -0.25 by default, the only negative default among this section's getters.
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

        public double getFlightSpeed() {
            return flightSpeed;
        }
    }

    /**
     * First stage of the Army Wasp branch, evolved from Wasp with EP alone. Until the Insectar
     * stage the race is still a small critter, so size stays at -0.25.
     *
     * EP thresholds across the line are 10,000 here, 200,000 for an Insectar, 800,000 for a Savant
     * or Soul Insect and 2,000,000 for the Divine stage, the same steps as the direwolf line. Aura
     * plus magicule at each stage is at or just above its threshold.
     *
     * The soldier branch. wind_manipulation is the ability WindSoulInsect asks for.
     */
    public static class ArmyWasp extends RaceConfig.Default {

        /**
         * 10,000 here and in QueenWasp, so both branches open at the same EP; the D suffix marks a
         * double literal.
         */
        @Comment("EP requirement to evolve into Army Wasp.")
        public double epRequirement = 10000.0D;

        /**
         * 6250 + 4250 = 10,500, which is 500 above epRequirement.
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
         * 20 against Wasp's 4; QueenWasp's matching stage has 22.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 20;
        /**
         * 265, the same as QueenWasp; spiritual health defaults are identical across the two
         * branches at every stage: 265, 2320, 4360, 8625.
         */
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        /**
         * A 0.1 attack speed appears only here and in QueenWasp; every later stage sets 0, and
         * Wasp has 0.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * 0.0275 is a 0.005 step above Wasp's 0.0225; QueenWasp uses 0.025.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0275f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;
        @Comment("Bonus Flight Speed.")
        public double flightSpeed = 0.02f;

        /**
         * wind_manipulation first appears here and stays in every later Army-branch list, which
         * matters because WindSoulInsect's abilityRequirement names the same id.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:wind_manipulation");

        /**
         * Wasp declares no epRequirement, so this getter exists from ArmyWasp onward only.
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

        /**
         * 0.02, the start of a 0.01-per-stage climb to 0.05 at DivineArmyWasp.
         */
        public double getFlightSpeed() {
            return flightSpeed;
        }
    }

    /**
     * Insectar stage of the Army Wasp branch. The insect gains a humanoid body, so size goes back
     * to 0. EP alone is required.
     */
    public static class ArmyWaspInsectar extends RaceConfig.Default {

        /**
         * 200,000 is twenty times ArmyWasp's 10,000.
         */
        @Comment("EP requirement to evolve into Army Wasp Insectar.")
        public double epRequirement = 200000.0D;

        /**
         * 150,000 + 100,000 = 250,000, which is 50,000 above epRequirement, a far wider margin
         * than the 500 at ArmyWasp.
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
         * 0.0f converts to double with no rounding, unlike most f-suffixed values here.
         */
        @Comment("Bonus Size.")
        public double size = 0.0f;

        /**
         * 304 is 284 above ArmyWasp's 20, the largest single jump in this branch.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 304;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        /**
         * Knockback resistance starts at 0.1 here and grows by 0.1 per stage to 0.3 at
         * DivineArmyWasp; the Queen branch follows the same steps.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;
        /**
         * 0.3 swim is three times ArmyWasp's 0.1; both branches use 0.1, 0.3, 0.4 and 0.625 by
         * stage.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;
        @Comment("Bonus Flight Speed.")
        public double flightSpeed = 0.03f;

        /**
         * Adds wind_attack_resistance after the two ArmyWasp entries, which carry over in the same
         * order.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:wind_manipulation", "tensura:wind_attack_resistance");

        public double getEpRequirement() {
            return epRequirement;
        }

        /**
         * 150,000 by default, equal to getMaxAura, so the aura range is a single point.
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

        /**
         * Returns 0 by default, the first stage of this branch without a negative size.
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

        public double getFlightSpeed() {
            return flightSpeed;
        }
    }

    /**
     * Evolves from ArmyWaspInsectar. EP and slain bosses weigh 50 each. bossRequirement counts
     * whole bosses, so it is an int.
     */
    public static class ArmyWaspSavant extends RaceConfig.Default {

        /**
         * 800,000 is four times the Insectar's 200,000 and is shared by all four Savant and Soul
         * Insect sections.
         */
        @Comment("EP requirement to evolve into Army Wasp Savant.")
        public double epRequirement = 800000.0D;
        /**
         * Same count of 4 as QueenWaspSavant; neither Soul Insect section declares a boss count.
         */
        @Comment("Amount of bosses needed to be killed to evolve into Army Wasp Savant.")
        public int bossRequirement = 4;

        /**
         * 500,000 + 350,000 = 850,000, which is 50,000 above epRequirement.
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
         * 544 is 304 + 240, and spiritual health goes from 2320 to 4360, a rise of 2040.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 544;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        /**
         * Movement and flight are both 0.04 here, as they are at every Army stage from the
         * Insectar on, where the two values match.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        @Comment("Bonus Flight Speed.")
        public double flightSpeed = 0.04f;

        /**
         * Adds thought_communication, an id the Queen branch already holds from QueenWasp.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:wind_manipulation", "tensura:wind_attack_resistance", "tensura:thought_communication");

        /**
         * 800,000, the same value WindSoulInsect returns, so EP alone does not separate the two.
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

        /**
         * 0.04 by default, the same as WindSoulInsect's.
         */
        public double getFlightSpeed() {
            return flightSpeed;
        }
    }

    /**
     * Evolves from ArmyWaspInsectar, as the other branch beside ArmyWaspSavant. EP and the ability
     * named in abilityRequirement weigh 50 each. The race passes false for mastery, so the ability
     * only has to be owned.
     */
    public static class WindSoulInsect extends RaceConfig.Default {

        /**
         * Same 800,000 as ArmyWaspSavant, so only abilityRequirement sets this path apart.
         */
        @Comment("EP requirement to evolve into Wind Soul Insect.")
        public double epRequirement = 800000.0D;
        /**
         * wind_manipulation sits in every Army-branch intrinsicSkills list from ArmyWasp onward,
         * this section's included.
         */
        @Comment("The ability needed to evolve into Wind Soul Insect.")
        public String abilityRequirement = "tensura:wind_manipulation";

        /**
         * Every stat default from here to flightSpeed equals ArmyWaspSavant's, so a change meant
         * for both sections has to be made in both.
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
        public double maxHealth = 544;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        @Comment("Bonus Flight Speed.")
        public double flightSpeed = 0.04f;

        /**
         * Differs from ArmyWaspSavant's list only in its last entry, ultra_instinct in place of
         * thought_communication.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:wind_manipulation", "tensura:wind_attack_resistance", "tensura:ultra_instinct");

        /**
         * Same value and same getter shape as ArmyWaspSavant.getEpRequirement.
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
         * 0.4 by default, identical to ArmyWaspSavant's.
         */
        public double getSwimSpeed() {
            return swimSpeed;
        }

        public double getFlightSpeed() {
            return flightSpeed;
        }
    }

    /**
     * Last stage of the Army Wasp branch, after ArmyWaspSavant. EP alone is required, and the race
     * evolves no further.
     */
    public static class DivineArmyWasp extends RaceConfig.Default {

        /**
         * 2,000,000 is 2.5 times the 800,000 of the stage before.
         */
        @Comment("EP requirement to evolve into Divine Army Wasp.")
        public double epRequirement = 2000000.0D;

        /**
         * 1,200,000 + 800,000 = 2,000,000, exactly epRequirement, the only Army stage with no
         * margin above it.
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
         * 904 is 544 + 360, while spiritual health 8625 is just under twice 4360.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 904;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8625;

        @Comment("Bonus Attack Damage.")
        public double attack = 5;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;
        /**
         * 0.625 is 5/8, so unlike 0.3f or 0.4f this float literal widens to double with no change.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.625f;
        @Comment("Bonus Flight Speed.")
        public double flightSpeed = 0.05f;

        /**
         * Seven entries: the Insectar's three, thought_communication from ArmyWaspSavant's list,
         * ultra_instinct from WindSoulInsect's, then wind_domination and divine_ki_release.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:wind_manipulation", "tensura:wind_attack_resistance", "tensura:thought_communication", "tensura:ultra_instinct", "tensura:wind_domination", "tensura:divine_ki_release");

        /**
         * 2,000,000, the largest EP default in the file, shared with DivineQueenWasp.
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

        /**
         * 0 by default, as at every stage from the Insectar on.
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

        public double getFlightSpeed() {
            return flightSpeed;
        }
    }

    /**
     * First stage of the Queen Wasp branch, evolved from Wasp with EP alone. Until the Insectar
     * stage the race is still a small critter, so size stays at -0.25.
     *
     * The queen branch, which commands the others. It flies slower than the army wasps.
     */
    public static class QueenWasp extends RaceConfig.Default {

        /**
         * Same 10,000 as ArmyWasp.
         */
        @Comment("EP requirement to evolve into Queen Wasp.")
        public double epRequirement = 10000.0D;

        /**
         * Aura and magicule match ArmyWasp's: 6250 + 4250 = 10,500.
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
         * 22 is 20 × 1.1, the only Queen stage where the ratio to the Army value is not 1.125.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 22;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * 0.025 sits between Wasp's 0.0225 and ArmyWasp's 0.0275.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.025f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;
        /**
         * At every stage the Queen flight default is 0.01 below the Army one: 0.01, 0.02, 0.03,
         * 0.04 against 0.02, 0.03, 0.04, 0.05.
         */
        @Comment("Bonus Flight Speed.")
        public double flightSpeed = 0.01f;

        /**
         * Starts with thought_communication instead of wind_manipulation; no Queen-branch list
         * holds wind_manipulation.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:thought_communication");

        /**
         * 10,000, the same as ArmyWasp.getEpRequirement.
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

        /**
         * 0.01 by default, half of Wasp's 0.02.
         */
        public double getFlightSpeed() {
            return flightSpeed;
        }
    }

    /**
     * Insectar stage of the Queen Wasp branch. The insect gains a humanoid body, so size goes back
     * to 0. EP alone is required.
     */
    public static class QueenWaspInsectar extends RaceConfig.Default {

        /**
         * 200,000, matching ArmyWaspInsectar.
         */
        @Comment("EP requirement to evolve into Queen Wasp Insectar.")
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

        /**
         * 342 = 304 × 1.125, ArmyWaspInsectar's value scaled.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 342;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        /**
         * 0.0275 equals ArmyWasp's value, one stage behind the Army branch's 0.03 here.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0275f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;
        /**
         * Up from QueenWasp's 0.01, still 0.01 below ArmyWaspInsectar's 0.03.
         */
        @Comment("Bonus Flight Speed.")
        public double flightSpeed = 0.02f;

        /**
         * Adds coercion after the two QueenWasp entries; coercion then stays in every later
         * Queen-branch list.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:thought_communication", "tensura:coercion");

        /**
         * 200,000 by default, twenty times QueenWasp's.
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

        /**
         * Returns 0 by default, ending the -0.25 of QueenWasp.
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

        /**
         * 0.02 by default.
         */
        public double getFlightSpeed() {
            return flightSpeed;
        }
    }

    /**
     * Evolves from QueenWaspInsectar. EP and slain bosses weigh 50 each. bossRequirement counts
     * whole bosses, so it is an int.
     */
    public static class QueenWaspSavant extends RaceConfig.Default {

        /**
         * Same 800,000 as StarSoulInsect.
         */
        @Comment("EP requirement to evolve into Queen Wasp Savant.")
        public double epRequirement = 800000.0D;
        /**
         * Same count of 4 as ArmyWaspSavant.
         */
        @Comment("Amount of bosses needed to be killed to evolve into Queen Wasp Savant.")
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

        /**
         * 612 = 544 × 1.125, ArmyWaspSavant's value scaled.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 612;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        /**
         * 0.0375 is a 0.01 step above QueenWaspInsectar's 0.0275.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0375f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        /**
         * 0.03, the same as ArmyWaspInsectar's flight speed one stage earlier.
         */
        @Comment("Bonus Flight Speed.")
        public double flightSpeed = 0.03f;

        /**
         * Adds magic_sense to the Insectar's three entries; StarSoulInsect's list holds no
         * magic_sense.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:thought_communication", "tensura:coercion", "tensura:magic_sense");

        /**
         * 800,000 by default.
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

        /**
         * 0.03 by default, identical to StarSoulInsect's.
         */
        public double getFlightSpeed() {
            return flightSpeed;
        }
    }

    /**
     * Evolves from QueenWaspInsectar, as the other branch beside QueenWaspSavant. EP and the
     * ability named in abilityRequirement weigh 50 each. The race passes false for mastery, so the
     * ability only has to be owned.
     */
    public static class StarSoulInsect extends RaceConfig.Default {

        /**
         * Same 800,000 as QueenWaspSavant, so only abilityRequirement sets this path apart.
         */
        @Comment("EP requirement to evolve into Star Soul Insect.")
        public double epRequirement = 800000.0D;
        /**
         * light_manipulation appears in no earlier Queen-branch list; it first shows up in this
         * section's own intrinsicSkills, and its namespace is mysticism rather than tensura.
         */
        @Comment("The ability needed to evolve into Star Soul Insect.")
        public String abilityRequirement = "mysticism:light_manipulation";

        /**
         * Every stat default from here to flightSpeed equals QueenWaspSavant's, so a change meant
         * for both has to be made in both.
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
        public double maxHealth = 612;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0375f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        @Comment("Bonus Flight Speed.")
        public double flightSpeed = 0.03f;

        /**
         * Five entries: the Insectar's three plus light_manipulation and light_attack_resistance.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:thought_communication", "tensura:coercion", "mysticism:light_manipulation", "tensura:light_attack_resistance");

        /**
         * 800,000, matching QueenWaspSavant.getEpRequirement.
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
         * 0.4 by default, the same swim value as every Savant and Soul Insect section.
         */
        public double getSwimSpeed() {
            return swimSpeed;
        }

        public double getFlightSpeed() {
            return flightSpeed;
        }
    }

    /**
     * Last stage of the Queen Wasp branch, after QueenWaspSavant. EP alone is required, and the
     * race evolves no further.
     */
    public static class DivineQueenWasp extends RaceConfig.Default {

        /**
         * Same 2,000,000 as DivineArmyWasp.
         */
        @Comment("EP requirement to evolve into Divine Queen Wasp.")
        public double epRequirement = 2000000.0D;

        /**
         * 1,200,000 + 800,000 = 2,000,000, exactly epRequirement, as at DivineArmyWasp.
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
         * 1017 = 904 × 1.125 exactly, the largest max health default in the file.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 1017;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8625;

        @Comment("Bonus Attack Damage.")
        public double attack = 5;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        /**
         * 0.0475 stays 0.0025 below DivineArmyWasp's 0.05, the same gap as at ArmyWasp versus
         * QueenWasp.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0475f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.625f;
        /**
         * 0.04, again 0.01 below the Army value at this stage.
         */
        @Comment("Bonus Flight Speed.")
        public double flightSpeed = 0.04f;

        /**
         * Six entries: magic_sense comes from QueenWaspSavant's list, light_attack_resistance from
         * StarSoulInsect's, and divine_ki_release is shared with DivineArmyWasp.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:thought_communication", "tensura:coercion", "tensura:magic_sense", "tensura:light_attack_resistance", "tensura:divine_ki_release");

        /**
         * 2,000,000 by default, the same as DivineArmyWasp.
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

        /**
         * 0.04 by default, the highest flight value in the Queen branch and 0.01 below
         * DivineArmyWasp's.
         */
        public double getFlightSpeed() {
            return flightSpeed;
        }
    }
}

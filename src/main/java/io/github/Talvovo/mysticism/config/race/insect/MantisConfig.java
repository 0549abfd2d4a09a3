/*
 * Holds the default stat, threshold and intrinsic skill values for a two-branch mantis race line,
 * as one config object marked @SyncToClient. The outer class names its backing file and owns one
 * instance of every nested section, created when it is constructed. Each section is a holder of
 * public fields, each labelled with @Comment text, plus getters that return those fields
 * unchanged. Nothing here computes or checks a value, so rules such as min not above max, or
 * thresholds rising from stage to stage, hold only because of the numbers written in. Callers read
 * a section through its field on the outer object and then its getters or fields.
 */
package io.github.Talvovo.mysticism.config.race.insect;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * Settings for the eleven mantis races, one nested section each, all extending RaceConfig.Default.
 * Mantis is the base; Lixivant Mantis and Preying Mantis each lead through an Insectar to a Savant
 * or a Soul Insect and then to a Divine stage.
 */
@SyncToClient
public class MantisConfig extends ManasConfig {

    /**
     * Each field has the same name as its nested type, which is the name the race classes read, as
     * in ConfigRegistry.getConfig(XConfig.class).Section. Inside this class a bare section name in
     * an expression resolves to the field, not the nested class.
     */
    public Mantis Mantis = new Mantis();
    /**
     * Each section is built here from its own field initializers when a MantisConfig is
     * constructed, so none of these fields starts null. The order lists the lixivant branch from
     * first stage to Divine, then the preying branch in the same order.
     */
    public LixivantMantis LixivantMantis = new LixivantMantis();
    public LixivantMantisInsectar LixivantMantisInsectar = new LixivantMantisInsectar();
    public LixivantMantisSavant LixivantMantisSavant = new LixivantMantisSavant();
    public CorrosionSoulInsect CorrosionSoulInsect = new CorrosionSoulInsect();
    public DivineLixivantMantis DivineLixivantMantis = new DivineLixivantMantis();
    /**
     * PreyingMantis repeats every LixivantMantis number, from the 10,000 threshold down to swim
     * speed, except attack speed; the two sections also differ in their second skill.
     */
    public PreyingMantis PreyingMantis = new PreyingMantis();
    public PreyingMantisInsectar PreyingMantisInsectar = new PreyingMantisInsectar();
    public PreyingMantisSavant PreyingMantisSavant = new PreyingMantisSavant();
    public SteelSoulInsect SteelSoulInsect = new SteelSoulInsect();
    public DivinePreyingMantis DivinePreyingMantis = new DivinePreyingMantis();

    /**
     * Changing the returned path moves the values to another file, so values saved under the old
     * path would no longer be read.
     */
    @Override
    public String getFileName() {
        // Slash-separated path of the file that holds these values, in the insect subfolder.
        return "mysticism/race/insect/mantis_config";
    }

    /**
     * Base race of the mantis line, with no requirement. It is the only section whose aura and
     * magicule are true ranges; every other section uses a single value. Mantises strike fast, so
     * attack speed is raised against the other insects.
     */
    public static class Mantis extends RaceConfig.Default {

        /**
         * Aura spans 2000 to 2500 and magicule 1500 to 2000, a spread of 500 each. The lowest
         * total is 3500 and the highest 4500, both well under the 10,000 EP that either
         * first-stage branch lists.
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
         * -0.25 is a double literal and exact in binary. Every first-stage section repeats it, and
         * every later section uses 0.
         */
        @Comment("Bonus Size.")
        public double size = -0.25;

        /**
         * These are the smallest health values in the file. Max health runs 6, 25, 380, 680, 1130
         * from Mantis to Divine, and spiritual health runs 35, 265, 2320, 4360, 8625.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 6;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 35;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        /**
         * 0.5f is a float literal widened to double. 0.5 is exact in float, so the stored default
         * is exactly 0.5. Mantis and each lixivant stage past the first use this value; no preying
         * stage does.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * The f suffix stores the float nearest 0.025, widened to double, not the double 0.025
         * itself. Across the stages movement runs 0.025, 0.0275, 0.03, 0.04, 0.05.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.025f;
        /**
         * Widened from float, this default is 0.10000000149011612 rather than 0.1.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;

        /**
         * List.of gives an unmodifiable list that also rejects null entries, so the default cannot
         * be changed in place. Each entry is a namespace:path id. Every later section repeats
         * exoskeleton as its first entry.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton");

        /**
         * Like every getter in these sections, this only returns the public field. A caller sees
         * whatever value the field holds at the time of the call, not necessarily the initializer.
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
     * First stage of the Lixivant Mantis branch, evolved from Mantis with EP alone. Until the
     * Insectar stage the race is still a small critter, so size stays at -0.25.
     *
     * EP thresholds across the line are 10,000 here, 200,000 for an Insectar, 800,000 for a Savant
     * or Soul Insect and 2,000,000 for the Divine stage, the same steps as the direwolf line. Aura
     * plus magicule at each stage is at or just above its threshold.
     *
     * The corroding branch. corrosion_transform is the ability CorrosionSoulInsect asks for.
     */
    public static class LixivantMantis extends RaceConfig.Default {

        /**
         * The D suffix makes this a double literal, exact at this size. From stage to stage the
         * threshold grows 20 times, then 4, then 2.5: 10,000 × 20 = 200,000, × 4 = 800,000, × 2.5
         * = 2,000,000.
         */
        @Comment("EP requirement to evolve into Lixivant Mantis.")
        public double epRequirement = 10000.0D;

        /**
         * Min and max are equal, so aura is pinned at 6250. With magicule pinned at 4250, the
         * total is 10,500, which is 500 above the 10,000 threshold.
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
         * Health rises from 6 to 25 and spiritual health from 35 to 265, while attack damage stays
         * at the Mantis value of 3.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 25;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        /**
         * Stored as 0.6000000238418579. This 0.1 rise over Mantis lasts for this stage only; later
         * lixivant stages return to 0.5.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.6f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0275f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;

        /**
         * Two ids: exoskeleton, carried over from Mantis, and corrosion_transform, which stays in
         * every later list of this branch.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:corrosion_transform");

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
     * Insectar stage of the Lixivant Mantis branch. The insect gains a humanoid body, so size goes
     * back to 0. EP alone is required.
     */
    public static class LixivantMantisInsectar extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Lixivant Mantis Insectar.")
        public double epRequirement = 200000.0D;

        /**
         * Aura 150,000 plus magicule 100,000 makes 250,000, which is 50,000 above the 200,000
         * threshold.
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
         * The step from -0.25 to 0 is the only size change in this branch. 0.0f widens to exactly
         * 0.0.
         */
        @Comment("Bonus Size.")
        public double size = 0.0f;

        /**
         * This is the largest jump in the line: health goes from 25 to 380, about 15 times, and
         * spiritual health from 265 to 2320, nearly 9 times.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 380;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5f;
        /**
         * This is the first nonzero knockback resistance; it then rises by 0.1 per stage to 0.3.
         * Widened from float, 0.1f, 0.2f and 0.3f are stored as 0.10000000149011612,
         * 0.20000000298023224 and 0.30000001192092896.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;
        /**
         * Swim bonus triples here, from the 0.1 of the first stage to 0.3.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;

        /**
         * Adds tensura:corrosion_resistance, the first id in this branch from the tensura
         * namespace. All three ids carry into every later lixivant list.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:corrosion_transform", "tensura:corrosion_resistance");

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
     * Evolves from LixivantMantisInsectar. EP and slain bosses weigh 50 each. bossRequirement
     * counts whole bosses, so it is an int.
     */
    public static class LixivantMantisSavant extends RaceConfig.Default {

        /**
         * This threshold is the same as CorrosionSoulInsect's, so EP alone does not decide between
         * the two sections that follow the Insectar.
         */
        @Comment("EP requirement to evolve into Lixivant Mantis Savant.")
        public double epRequirement = 800000.0D;
        /**
         * Both Savant sections use 4. Neither Soul Insect section has a boss count; each names an
         * ability instead.
         */
        @Comment("Amount of bosses needed to be killed to evolve into Lixivant Mantis Savant.")
        public int bossRequirement = 4;

        /**
         * Aura 500,000 plus magicule 350,000 makes 850,000, which is 50,000 above the 800,000
         * threshold, the same margin as the Insectar.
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
         * From aura down to swim speed, the Savant and Soul Insect sections of a branch hold
         * identical numbers. They differ only in what they require and in the fourth skill id.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 680;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        /**
         * Attack damage stays at 3 through the Insectar, rises to 4 here, and reaches 5 at Divine.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;

        /**
         * Of the two sibling sections, only this one lists tensura:strengthen;
         * DivineLixivantMantis lists it together with CorrosionSoulInsect's fourth id.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:corrosion_transform", "tensura:corrosion_resistance", "tensura:strengthen");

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
     * Evolves from LixivantMantisInsectar, as the other branch beside LixivantMantisSavant. EP and
     * the ability named in abilityRequirement weigh 50 each. The race passes false for mastery, so
     * the ability only has to be owned.
     */
    public static class CorrosionSoulInsect extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Corrosion Soul Insect.")
        public double epRequirement = 800000.0D;
        /**
         * A single namespace:path id, not a list. The same id is an intrinsic skill in every
         * lixivant section from LixivantMantis on, including this one.
         */
        @Comment("The ability needed to evolve into Corrosion Soul Insect.")
        public String abilityRequirement = "mysticism:corrosion_transform";

        /**
         * These equal the LixivantMantisSavant numbers, so taking either section gives the same
         * aura and magicule.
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
        public double attackSpeed = 0.5f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;

        /**
         * The fourth id, tensura:abnormal_condition_resistance, appears here and in
         * DivineLixivantMantis but not in LixivantMantisSavant.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:corrosion_transform", "tensura:corrosion_resistance", "tensura:abnormal_condition_resistance");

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
     * Last stage of the Lixivant Mantis branch, after LixivantMantisSavant. EP alone is required,
     * and the race evolves no further.
     */
    public static class DivineLixivantMantis extends RaceConfig.Default {

        /**
         * 2,000,000 is 2.5 times the 800,000 of the stage before it.
         */
        @Comment("EP requirement to evolve into Divine Lixivant Mantis.")
        public double epRequirement = 2000000.0D;

        /**
         * Aura 1,200,000 plus magicule 800,000 equals the 2,000,000 threshold exactly. This is the
         * only stage where the total has no margin; the earlier margins are 500, 50,000 and
         * 50,000.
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
         * Health grows from 680 to 1130, 450 more, and spiritual health from 4360 to 8625, nearly
         * double.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 1130;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8625;

        @Comment("Bonus Attack Damage.")
        public double attack = 5;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;
        /**
         * 0.625 is 5/8 and exact in float, so unlike 0.1f through 0.4f it widens with no change.
         * The swim bonus runs 0.1, 0.1, 0.3, 0.4, 0.625 across the stages.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.625f;

        /**
         * Six ids: all four from LixivantMantisSavant, plus abnormal_condition_resistance from
         * CorrosionSoulInsect, plus divine_ki_release, which only the two Divine sections list.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:corrosion_transform", "tensura:corrosion_resistance", "tensura:strengthen", "tensura:abnormal_condition_resistance", "tensura:divine_ki_release");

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
     * First stage of the Preying Mantis branch, evolved from Mantis with EP alone. Until the
     * Insectar stage the race is still a small critter, so size stays at -0.25.
     *
     * The attack speed branch: its attack speed bonus is 0.5 above the lixivant branch at every
     * stage. steel_strength comes at the Insectar stage and is the ability SteelSoulInsect asks
     * for.
     */
    public static class PreyingMantis extends RaceConfig.Default {

        /**
         * This is the same 10,000 threshold as LixivantMantis, so both first stages list the same
         * EP.
         */
        @Comment("EP requirement to evolve into Preying Mantis.")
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

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        /**
         * Stored as 1.100000023841858, the highest attack speed in the file. Later preying stages
         * settle at 1, which is 0.5 above the lixivant 0.5.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1.1f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0275f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;

        /**
         * bullet_punch takes the place that corrosion_transform holds in the other branch, and it
         * stays in every later preying list.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:bullet_punch");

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
     * Insectar stage of the Preying Mantis branch. The insect gains a humanoid body, so size goes
     * back to 0. EP alone is required.
     */
    public static class PreyingMantisInsectar extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Preying Mantis Insectar.")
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
        public double attack = 3;
        /**
         * The int literal 1 widens to exactly 1.0, so this default has no float rounding. The same
         * holds for the three later preying stages.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;

        /**
         * tensura:steel_strength joins here as the third id, in the same slot where the lixivant
         * Insectar adds corrosion_resistance.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:bullet_punch", "tensura:steel_strength");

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
     * Evolves from PreyingMantisInsectar. EP and slain bosses weigh 50 each. bossRequirement counts
     * whole bosses, so it is an int.
     */
    public static class PreyingMantisSavant extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Preying Mantis Savant.")
        public double epRequirement = 800000.0D;
        /**
         * The same whole count of 4 as LixivantMantisSavant.
         */
        @Comment("Amount of bosses needed to be killed to evolve into Preying Mantis Savant.")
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
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;

        /**
         * Fourth id tensura:strengthen, the same one the lixivant Savant adds.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:bullet_punch", "tensura:steel_strength", "tensura:strengthen");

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
     * Evolves from PreyingMantisInsectar, as the other branch beside PreyingMantisSavant. EP and
     * the ability named in abilityRequirement weigh 50 each. The race passes false for mastery, so
     * the ability only has to be owned.
     */
    public static class SteelSoulInsect extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Steel Soul Insect.")
        public double epRequirement = 800000.0D;
        /**
         * A single id from the tensura namespace. It is intrinsic in every preying section from
         * PreyingMantisInsectar on, but not in PreyingMantis itself.
         */
        @Comment("The ability needed to evolve into Steel Soul Insect.")
        public String abilityRequirement = "tensura:steel_strength";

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
        public double attackSpeed = 1;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;

        /**
         * mysticism:magisteel_body takes the fourth slot that tensura:strengthen holds in
         * PreyingMantisSavant; DivinePreyingMantis lists both.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:bullet_punch", "tensura:steel_strength", "mysticism:magisteel_body");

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
     * Last stage of the Preying Mantis branch, after PreyingMantisSavant. EP alone is required, and
     * the race evolves no further.
     */
    public static class DivinePreyingMantis extends RaceConfig.Default {

        /**
         * This is the same 2,000,000 threshold as DivineLixivantMantis, 2.5 times the 800,000 of
         * the stage before.
         */
        @Comment("EP requirement to evolve into Divine Preying Mantis.")
        public double epRequirement = 2000000.0D;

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

        @Comment("Bonus Attack Damage.")
        public double attack = 5;
        /**
         * Attack speed stays at 1 from the Insectar to the end of this branch; only the first
         * preying stage is higher.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.625f;

        /**
         * Six ids: exoskeleton, bullet_punch, steel_strength, strengthen from the Savant,
         * magisteel_body from the Soul Insect, and divine_ki_release, mirroring how the lixivant
         * Divine list merges its two sibling sections.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:bullet_punch", "tensura:steel_strength", "tensura:strengthen", "mysticism:magisteel_body", "tensura:divine_ki_release");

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
            // Returns the float-widened default unchanged unless the field has been assigned; the
            // getter applies no rounding.
            return swimSpeed;
        }
    }
}

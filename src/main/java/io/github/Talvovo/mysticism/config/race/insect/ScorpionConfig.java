/*
 * Holds the default numbers and skill id lists for a family of races as plain public fields,
 * grouped into static nested sections that each extend RaceConfig.Default. Constructing a
 * ScorpionConfig builds one instance of every section, so one object owns all of them. Every
 * getter returns its matching field as it stands at call time, with no clamping or validation, so
 * whatever writes the fields after construction decides what callers see. getFileName gives the
 * one storage name shared by the whole set.
 */
package io.github.Talvovo.mysticism.config.race.insect;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * Settings for the eleven scorpion races, one nested section each, all extending
 * RaceConfig.Default. Scorpion is the base; Loxodrome Scorpion and Singularity Scorpion each lead
 * through an Insectar to a Savant or a Soul Insect and then to a Divine stage.
 */
@SyncToClient
public class ScorpionConfig extends ManasConfig {

    /**
     * Each field has the same name as its nested type, which is the name the race classes read, as
     * in ConfigRegistry.getConfig(XConfig.class).Section. Inside this class a bare section name in
     * an expression resolves to the field, not the nested class.
     */
    public Scorpion Scorpion = new Scorpion();
    /**
     * Fields run in branch order: LoxodromeScorpion and the four stages after it, then
     * SingularityScorpion and its four. Each starts as a new section instance holding the defaults
     * written in its class, so two ScorpionConfig objects start out with separate sections.
     */
    public LoxodromeScorpion LoxodromeScorpion = new LoxodromeScorpion();
    public LoxodromeScorpionInsectar LoxodromeScorpionInsectar = new LoxodromeScorpionInsectar();
    public LoxodromeScorpionSavant LoxodromeScorpionSavant = new LoxodromeScorpionSavant();
    public PoisonSoulInsect PoisonSoulInsect = new PoisonSoulInsect();
    public DivineLoxodromeScorpion DivineLoxodromeScorpion = new DivineLoxodromeScorpion();
    public SingularityScorpion SingularityScorpion = new SingularityScorpion();
    public SingularityScorpionInsectar SingularityScorpionInsectar = new SingularityScorpionInsectar();
    public SingularityScorpionSavant SingularityScorpionSavant = new SingularityScorpionSavant();
    public GravitySoulInsect GravitySoulInsect = new GravitySoulInsect();
    public DivineSingularityScorpion DivineSingularityScorpion = new DivineSingularityScorpion();

    /**
     * Returns the same constant for every instance, so all ScorpionConfig objects name one storage
     * location. The string carries no file extension.
     */
    @Override
    public String getFileName() {
        // Slash-separated path of the file that holds these values, in the insect subfolder.
        return "mysticism/race/insect/scorpion_config";
    }

    /**
     * Base race of the scorpion line, with no requirement. It is the only section whose aura and
     * magicule are true ranges; every other section uses a single value. Every scorpion keeps
     * poison for its stinger, and the loxodrome races acquire Lethal Poison once it is mastered.
     */
    public static class Scorpion extends RaceConfig.Default {

        /**
         * Nothing checks that minAura is at most maxAura. With these defaults aura spans 2000 to
         * 2500, a width of 500.
         */
        @Comment("Minimal aura.")
        public double minAura = 2000;
        @Comment("Maximum aura.")
        public double maxAura = 2500;
        /**
         * Magicule spans 1500 to 2000, so aura plus magicule runs from 3500 to 4500. That is well
         * under the 10000 epRequirement of either first evolution.
         */
        @Comment("Minimal magicule.")
        public double minMagicule = 1500;
        @Comment("Maximum magicule.")
        public double maxMagicule = 2000;

        /**
         * A negative bonus, so it lowers size. Both first evolutions repeat -0.25, and only the
         * Insectar stages set it back to 0.
         */
        @Comment("Bonus Size.")
        public double size = -0.25;

        /**
         * The smallest health bonus in the file. The Loxodrome line climbs from here to 1243 and
         * the Singularity line to 848.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 6;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 35;

        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * The f suffix makes 0.025f a float literal that Java widens to double, so the stored
         * default is the float nearest 0.025 and not the double literal 0.025. The same holds for
         * every f-suffixed default in this file except 0.0f and 0.625f, which a float stores
         * exactly.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.025f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;

        /**
         * List.of builds an unmodifiable list that rejects null elements, so code that adds skills
         * to this default list must copy it first. Every later section keeps these two ids,
         * exoskeleton and poison, and adds to them.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:poison");

        /**
         * In this section the min and max getters return two different range ends. In every other
         * section they return the same number.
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
     * First stage of the Loxodrome Scorpion branch, evolved from Scorpion with EP alone. Until the
     * Insectar stage the race is still a small critter, so size stays at -0.25.
     *
     * EP thresholds across the line are 10,000 here, 200,000 for an Insectar, 800,000 for a Savant
     * or Soul Insect and 2,000,000 for the Divine stage, the same steps as the direwolf line. Aura
     * plus magicule at each stage is at or just above its threshold.
     *
     * The venom branch, king of the scorpions. poison_transform comes at the Insectar stage and is
     * the ability PoisonSoulInsect asks for.
     */
    public static class LoxodromeScorpion extends RaceConfig.Default {

        /**
         * Worked example: the fixed aura 6250 plus magicule 4250 gives 10500, which is 500 above
         * this 10000 threshold.
         */
        @Comment("EP requirement to evolve into Loxodrome Scorpion.")
        public double epRequirement = 10000.0D;

        /**
         * Min and max are equal, so aura has the single value 6250 and not a range. The same holds
         * for magicule and for every later section.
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
         * Health jumps from 6 to 28. The Singularity branch gets 19 at the same stage, about 0.68
         * of this value, and that ratio recurs at every later pair of matching stages.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 28;
        /**
         * Spiritual health is identical across both branches at every stage: 265, 2320, 4360 and
         * 8625.
         */
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;

        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        /**
         * Only the first stage of each branch sets a nonzero attack speed. It drops back to 0 from
         * the Insectar stage on.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * 0.0275 sits between the base 0.025 and the Insectar 0.03. Both branches use the same
         * movement and swim values at every stage.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0275f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;

        /**
         * Adds poison_resistance to the base pair. The Singularity first stage adds
         * gravity_manipulation instead, and poison_resistance appears in none of the Singularity
         * lists.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:poison", "tensura:poison_resistance");

        /**
         * Present on every evolved section. Scorpion has no epRequirement field and no such
         * getter.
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
     * Insectar stage of the Loxodrome Scorpion branch. The insect gains a humanoid body, so size
     * goes back to 0. EP alone is required.
     */
    public static class LoxodromeScorpionInsectar extends RaceConfig.Default {

        /**
         * 200000 is twenty times the previous 10000 threshold. The fixed aura 150000 plus magicule
         * 100000 gives 250000, which is 50000 above it.
         */
        @Comment("EP requirement to evolve into Loxodrome Scorpion Insectar.")
        public double epRequirement = 200000.0D;

        @Comment("Minimal aura.")
        public double minAura = 150000;
        @Comment("Maximum aura.")
        public double maxAura = 150000;
        @Comment("Minimal magicule.")
        public double minMagicule = 100000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 100000;

        /**
         * 0.0f is stored exactly, so this is a plain zero, the first stage in the branch with no
         * size change.
         */
        @Comment("Bonus Size.")
        public double size = 0.0f;

        /**
         * 418 is about fifteen times the previous 28. Knockback resistance also turns nonzero for
         * the first time at this stage.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 418;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        /**
         * Movement rises by 0.0025 over the previous stage, and swim triples from 0.1 to 0.3.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;

        /**
         * Appends poison_transform, the same id that PoisonSoulInsect names in abilityRequirement.
         * The two are independent string literals, so a rename has to change both to keep them
         * matching.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:poison", "tensura:poison_resistance", "mysticism:poison_transform");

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
     * Evolves from LoxodromeScorpionInsectar. EP and slain bosses weigh 50 each. bossRequirement
     * counts whole bosses, so it is an int.
     */
    public static class LoxodromeScorpionSavant extends RaceConfig.Default {

        /**
         * Four times the 200000 Insectar threshold. Aura 500000 plus magicule 350000 gives 850000,
         * which is 50000 above it.
         */
        @Comment("EP requirement to evolve into Loxodrome Scorpion Savant.")
        public double epRequirement = 800000.0D;
        /**
         * Nothing in this section rejects zero or a negative count. No getter is declared for it,
         * so readers take the public field directly.
         */
        @Comment("Amount of bosses needed to be killed to evolve into Loxodrome Scorpion Savant.")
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
         * 748 is a gain of 330 over the Insectar's 418. PoisonSoulInsect uses the same 748, and
         * the two sibling stages share every stat, differing only in requirements and skills.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 748;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        @Comment("Bonus Attack Damage.")
        public double attack = 5;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;

        /**
         * Appends abnormal_condition_resistance to the Insectar list. The sibling PoisonSoulInsect
         * appends poisonous_breath instead.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:poison", "tensura:poison_resistance", "mysticism:poison_transform", "tensura:abnormal_condition_resistance");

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
     * Evolves from LoxodromeScorpionInsectar, as the other branch beside LoxodromeScorpionSavant.
     * EP and the ability named in abilityRequirement weigh 50 each. The race passes false for
     * mastery, so the ability only has to be owned.
     */
    public static class PoisonSoulInsect extends RaceConfig.Default {

        /**
         * Same 800000 threshold as the sibling Savant, so EP alone does not separate the two. The
         * difference lies in the boss count there and the ability string here.
         */
        @Comment("EP requirement to evolve into Poison Soul Insect.")
        public double epRequirement = 800000.0D;
        /**
         * A namespaced id string, not a reference to the skill, so a typo is not caught here. The
         * value matches an entry that LoxodromeScorpionInsectar already lists among its intrinsic
         * skills.
         */
        @Comment("The ability needed to evolve into Poison Soul Insect.")
        public String abilityRequirement = "mysticism:poison_transform";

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
        public double maxHealth = 748;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        @Comment("Bonus Attack Damage.")
        public double attack = 5;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;

        /**
         * Differs from the Savant list only in its last entry: poisonous_breath in place of
         * abnormal_condition_resistance.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:poison", "tensura:poison_resistance", "mysticism:poison_transform", "tensura:poisonous_breath");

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
     * Last stage of the Loxodrome Scorpion branch, after LoxodromeScorpionSavant. EP alone is
     * required, and the race evolves no further.
     */
    public static class DivineLoxodromeScorpion extends RaceConfig.Default {

        /**
         * Two and a half times the 800000 before it. Aura 1200000 plus magicule 800000 totals
         * exactly 2000000, the only evolved stage whose sum lands on its threshold instead of
         * above it.
         */
        @Comment("EP requirement to evolve into Divine Loxodrome Scorpion.")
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

        /**
         * 1243 is a gain of 495 over the Savant's 748, the largest single health step in this
         * branch after the jump to the Insectar.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 1243;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8625;

        @Comment("Bonus Attack Damage.")
        public double attack = 6;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;
        /**
         * Swim goes from 0.4 to 0.625, a step of 0.225, larger than any earlier step in the
         * branch.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.625f;

        /**
         * Holds every skill from both sibling stages, abnormal_condition_resistance from the
         * Savant and poisonous_breath from PoisonSoulInsect, plus divine_ki_release, for seven ids
         * in total.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:poison", "tensura:poison_resistance", "mysticism:poison_transform", "tensura:abnormal_condition_resistance", "tensura:poisonous_breath", "tensura:divine_ki_release");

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
     * First stage of the Singularity Scorpion branch, evolved from Scorpion with EP alone. Until
     * the Insectar stage the race is still a small critter, so size stays at -0.25.
     *
     * The gravity branch. Its defenses are weak, so max health is lowered. gravity_manipulation is
     * the ability GravitySoulInsect asks for.
     */
    public static class SingularityScorpion extends RaceConfig.Default {

        /**
         * Same 10000 threshold and same fixed aura and magicule as LoxodromeScorpion, so the two
         * first stages tie on requirement and resources and differ only in health, attack and
         * skills.
         */
        @Comment("EP requirement to evolve into Singularity Scorpion.")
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

        /**
         * 19 against LoxodromeScorpion's 28, and attack 3 against 4. That one-point attack gap
         * holds at every Singularity stage.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 19;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0275f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;

        /**
         * The third id, gravity_manipulation, is the same string GravitySoulInsect names in
         * abilityRequirement, and it stays in every later Singularity list.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:poison", "tensura:gravity_manipulation");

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
     * Insectar stage of the Singularity Scorpion branch. The insect gains a humanoid body, so size
     * goes back to 0. EP alone is required.
     */
    public static class SingularityScorpionInsectar extends RaceConfig.Default {

        /**
         * Every requirement, resource and movement default in this section equals its Loxodrome
         * counterpart. Only health, attack and skills differ.
         */
        @Comment("EP requirement to evolve into Singularity Scorpion Insectar.")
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
         * 285 is 418 scaled by about 0.68, matching the health ratio between the two branches at
         * the first stage.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 285;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;

        /**
         * Appends gravity_flux where the Loxodrome Insectar appends poison_transform.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:poison", "tensura:gravity_manipulation", "mysticism:gravity_flux");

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
     * Evolves from SingularityScorpionInsectar. EP and slain bosses weigh 50 each. bossRequirement
     * counts whole bosses, so it is an int.
     */
    public static class SingularityScorpionSavant extends RaceConfig.Default {

        /**
         * Matches LoxodromeScorpionSavant in EP, boss count and fixed aura and magicule. Only the
         * health, attack and skill defaults differ.
         */
        @Comment("EP requirement to evolve into Singularity Scorpion Savant.")
        public double epRequirement = 800000.0D;
        /**
         * A field separate from LoxodromeScorpionSavant's, so changing one branch's boss count
         * leaves the other at its own value.
         */
        @Comment("Amount of bosses needed to be killed to evolve into Singularity Scorpion Savant.")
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
         * 510, the same value GravitySoulInsect uses, so these two sibling stages also share all
         * stats.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 510;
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

        /**
         * Adds abnormal_condition_resistance to the Insectar list, the same fifth entry the
         * Loxodrome Savant gains.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:poison", "tensura:gravity_manipulation", "mysticism:gravity_flux", "tensura:abnormal_condition_resistance");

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
     * Evolves from SingularityScorpionInsectar, as the other branch beside
     * SingularityScorpionSavant. EP and the ability named in abilityRequirement weigh 50 each. The
     * race passes false for mastery, so the ability only has to be owned.
     */
    public static class GravitySoulInsect extends RaceConfig.Default {

        /**
         * Same threshold as SingularityScorpionSavant. The ability string below is what sets the
         * two apart.
         */
        @Comment("EP requirement to evolve into Gravity Soul Insect.")
        public double epRequirement = 800000.0D;
        /**
         * Every Singularity list from the first stage on already contains this id. It is a plain
         * string, and nothing here checks it against those lists.
         */
        @Comment("The ability needed to evolve into Gravity Soul Insect.")
        public String abilityRequirement = "tensura:gravity_manipulation";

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
        public double maxHealth = 510;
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

        /**
         * Appends gravity_attack_nullification in place of the Savant's
         * abnormal_condition_resistance.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:poison", "tensura:gravity_manipulation", "mysticism:gravity_flux", "tensura:gravity_attack_nullification");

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
     * Last stage of the Singularity Scorpion branch, after SingularityScorpionSavant. EP alone is
     * required, and the race evolves no further.
     */
    public static class DivineSingularityScorpion extends RaceConfig.Default {

        /**
         * Same 2000000 threshold and same fixed 1200000 aura and 800000 magicule as
         * DivineLoxodromeScorpion.
         */
        @Comment("EP requirement to evolve into Divine Singularity Scorpion.")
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

        /**
         * 848 against the Loxodrome divine 1243, and attack 5 against 6, keeping both gaps between
         * the branches at the last stage.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 848;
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
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.625f;

        /**
         * Carries gravity_attack_nullification from GravitySoulInsect and adds gravity_domination
         * and divine_ki_release. Unlike DivineLoxodromeScorpion, it does not include
         * abnormal_condition_resistance from its Savant sibling.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:poison", "tensura:gravity_manipulation", "mysticism:gravity_flux", "tensura:gravity_attack_nullification", "tensura:gravity_domination", "tensura:divine_ki_release");

        /**
         * Returns 2000000.0 by default, tied with DivineLoxodromeScorpion for the largest
         * threshold in the file.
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
}

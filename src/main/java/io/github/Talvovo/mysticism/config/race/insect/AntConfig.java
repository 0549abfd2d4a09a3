/*
 * Holds the default tuning numbers for eleven ant race stages as a single config object, and
 * getFileName names where those numbers are stored. Each public field starts out holding a fresh
 * instance of the matching nested section, created when the outer object is constructed. Each
 * section extends RaceConfig.Default and pairs plain public, mutable fields, labelled with
 * @Comment strings, with getters that return those fields unchanged. Ant is the only section
 * without an epRequirement. Only the two Savant sections add a boss count, and only the two Soul
 * Insect sections add an ability requirement.
 */
package io.github.Talvovo.mysticism.config.race.insect;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * Settings for the eleven ant races, one nested section each, all extending RaceConfig.Default. Ant
 * is the base; Fire Ant and Hardshell Ant each lead through an Insectar to a Savant or a Soul
 * Insect and then to a Divine stage. Every ant race adds getArmor() as an armor attribute modifier
 * in its constructor, so every section here declares armor.
 */
@SyncToClient
public class AntConfig extends ManasConfig {

    /**
     * Each field has the same name as its nested type, which is the name the race classes read, as
     * in ConfigRegistry.getConfig(XConfig.class).Section. Inside this class a bare section name in
     * an expression resolves to the field, not the nested class.
     */
    public Ant Ant = new Ant();
    public FireAnt FireAnt = new FireAnt();
    public FireAntInsectar FireAntInsectar = new FireAntInsectar();
    public FireAntSavant FireAntSavant = new FireAntSavant();
    public FlameSoulInsect FlameSoulInsect = new FlameSoulInsect();
    public DivineFireAnt DivineFireAnt = new DivineFireAnt();
    public HardshellAnt HardshellAnt = new HardshellAnt();
    public HardshellAntInsectar HardshellAntInsectar = new HardshellAntInsectar();
    public HardshellAntSavant HardshellAntSavant = new HardshellAntSavant();
    public EarthSoulInsect EarthSoulInsect = new EarthSoulInsect();
    public DivineHardshellAnt DivineHardshellAnt = new DivineHardshellAnt();

    @Override
    public String getFileName() {
        // Slash-separated path of the file that holds these values, in the insect subfolder.
        return "mysticism/race/insect/ant_config";
    }

    /**
     * Base race of the ant line, with no requirement. It is the only section whose aura and
     * magicule are true ranges; every other section uses a single value. InsectRace reads this
     * section too, so the generic Insect race shares these values and skills.
     */
    public static class Ant extends RaceConfig.Default {

        /**
         * Ant is the one section with a real spread: aura runs from 2000 to 2500 and magicule from
         * 1500 to 2000, so their combined total falls between 3500 and 4500. Nothing in this class
         * checks that each min stays at or below its max.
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
         * The value is negative, so it shrinks rather than grows the body. FireAnt and
         * HardshellAnt repeat -0.25, and every section from the Insectars on sets 0.
         */
        @Comment("Bonus Size.")
        public double size = -0.25;

        @Comment("Bonus Max Health.")
        public double maxHealth = 8;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 35;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        /**
         * A zero bonus leaves the stat where it was. Only FireAnt and HardshellAnt raise this
         * value, to 0.1f.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        /**
         * 0.1f is a float literal widened to double, so the stored default is 0.10000000149011612
         * rather than exactly 0.1. The same widening applies to every f-suffixed value in this
         * class except 0.0f and 0.625f, which a float holds exactly.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.025f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;
        /**
         * Along the fire sections armor runs 4, 6, 8, 8 and 10. Along the hardshell sections it
         * runs 6, 8, 12, 12 and 16, so Ant's 4 matches only the fire branch's first stage.
         */
        @Comment("Bonus Armor.")
        public double armor = 4;

        /**
         * Skills are namespace:path ids. List.of makes this default unmodifiable and rejects null
         * entries, so changing it means assigning a new list. Ant's single entry,
         * mysticism:exoskeleton, heads every list in this class. This section declares no getter
         * for the list.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton");

        /**
         * Every getter in this class hands back its field unchanged, with no clamping or
         * cross-check. A value edited to be negative, or a min set above its max, therefore
         * reaches the caller as is.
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

        /**
         * Ant's getters stop at getArmor because Ant has no epRequirement to expose.
         */
        public double getArmor() {
            return armor;
        }
    }

    /**
     * First stage of the Fire Ant branch, evolved from Ant with EP alone. Until the Insectar stage
     * the race is still a small critter, so size stays at -0.25.
     *
     * EP thresholds across the line are 10,000 here, 200,000 for an Insectar, 800,000 for a Savant
     * or Soul Insect and 2,000,000 for the Divine stage, the same steps as the direwolf line. Aura
     * plus magicule at each stage is at or just above its threshold.
     *
     * spark is the Fire Aspect-like ignition of its attacks, and flame_manipulation is the ability
     * FlameSoulInsect asks for.
     */
    public static class FireAnt extends RaceConfig.Default {

        /**
         * The D suffix makes this a double literal. Ant has no matching field, so this is the
         * first threshold in the line, and FireAntInsectar's 200000 is 20 times this value.
         */
        @Comment("EP requirement to evolve into Fire Ant.")
        public double epRequirement = 10000.0D;

        /**
         * Min and max are equal here, so the value is fixed rather than a range. Aura 6250 plus
         * magicule 4250 totals 10500, which is 500 above epRequirement.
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
         * 25 health against Ant's 8. HardshellAnt has 38 at the same threshold, 1.5 times 25
         * (37.5) rounded up, while spiritual health of 265 is the same in both sections.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 25;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;

        /**
         * Attack runs 4, 4, 5, 5 and 6 along the fire sections. Each hardshell stage sits one
         * point lower.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        /**
         * Set to 0, which is below Ant's 0.1f. FireAntInsectar sets 0.1f again, and the hardshell
         * sections stay 0.1 above the fire ones at every stage.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * 0.0275f is 0.0025 above Ant's 0.025f. Each fire stage's movement speed is 0.0025 above
         * the matching hardshell stage's: for example 0.05f against 0.0475f at the Divine stage.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0275f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;
        @Comment("Bonus Armor.")
        public double armor = 4;

        /**
         * Keeps Ant's exoskeleton and adds spark and flame_manipulation. Every later fire
         * section's list starts with these three entries.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:spark", "tensura:flame_manipulation");

        /**
         * Only epRequirement gets a getter of the requirement kind. Sections that add
         * bossRequirement or abilityRequirement declare no accessor for them.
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

        public double getArmor() {
            return armor;
        }
    }

    /**
     * Insectar stage of the Fire Ant branch. The insect gains a humanoid body, so size goes back to
     * 0. EP alone is required.
     */
    public static class FireAntInsectar extends RaceConfig.Default {

        /**
         * 200000 is 20 times FireAnt's threshold and a quarter of the 800000 that both following
         * fire sections ask for.
         */
        @Comment("EP requirement to evolve into Fire Ant Insectar.")
        public double epRequirement = 200000.0D;

        /**
         * 150000 plus 100000 gives 250000, which is 50000 above epRequirement.
         * HardshellAntInsectar uses the same pair.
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
         * 0.0f widens to exactly 0.0, so the size bonus here is a true zero.
         */
        @Comment("Bonus Size.")
        public double size = 0.0f;

        /**
         * 380 health. HardshellAntInsectar's 570 is exactly 1.5 times this value, and spiritual
         * health of 2320 is shared by both sections.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 380;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;
        /**
         * Swim speed runs 0.1, 0.3, 0.4, 0.4 and 0.625 along both branches, so the two never
         * differ in this stat.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;
        /**
         * Armor of 6 equals HardshellAnt's first-stage value.
         */
        @Comment("Bonus Armor.")
        public double armor = 6;

        /**
         * FireAnt's three skills plus flame_attack_resistance. FireAntSavant's list extends this
         * one by heat_resistance.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:spark", "tensura:flame_manipulation", "tensura:flame_attack_resistance");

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

        public double getArmor() {
            return armor;
        }
    }

    /**
     * Evolves from FireAntInsectar. EP and slain bosses weigh 50 each. bossRequirement counts whole
     * bosses, so it is an int.
     */
    public static class FireAntSavant extends RaceConfig.Default {

        /**
         * Four times the Insectar threshold, and the same as FlameSoulInsect's, so the two
         * sections that follow FireAntInsectar ask for equal EP.
         */
        @Comment("EP requirement to evolve into Fire Ant Savant.")
        public double epRequirement = 800000.0D;
        /**
         * An int field. In this section only FireAntSavant and HardshellAntSavant carry a boss
         * count, both defaulting to 4.
         */
        @Comment("Amount of bosses needed to be killed to evolve into Fire Ant Savant.")
        public int bossRequirement = 4;

        /**
         * 500000 plus 350000 gives 850000, which is 50000 above epRequirement. Every Savant and
         * Soul Insect section uses this same pair.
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
         * These stat defaults match FlameSoulInsect's exactly (680 health, 4360 spiritual health,
         * armor 8). The two are separate objects, though, so tuning one leaves the other as it
         * was.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 680;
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
        @Comment("Bonus Armor.")
        public double armor = 8;

        /**
         * FireAntInsectar's four skills plus heat_resistance, five entries in all.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:spark", "tensura:flame_manipulation", "tensura:flame_attack_resistance", "tensura:heat_resistance");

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

        public double getArmor() {
            return armor;
        }
    }

    /**
     * Evolves from FireAntInsectar, as the other branch beside FireAntSavant. EP and the ability
     * named in abilityRequirement weigh 50 each. The race passes false for mastery, so the ability
     * only has to be owned.
     */
    public static class FlameSoulInsect extends RaceConfig.Default {

        /**
         * The same 800000 as FireAntSavant. In place of a boss count, this section pairs the EP
         * threshold with abilityRequirement.
         */
        @Comment("EP requirement to evolve into Flame Soul Insect.")
        public double epRequirement = 800000.0D;
        /**
         * A skill id in the same namespace:path form as the lists. Its default also appears in
         * every fire section's intrinsicSkills, starting with FireAnt's.
         */
        @Comment("The ability needed to evolve into Flame Soul Insect.")
        public String abilityRequirement = "tensura:flame_manipulation";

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
         * The 680 health, 4360 spiritual health and 0.2f knockback all copy FireAntSavant's
         * values. Only the intrinsic skill list sets this section apart.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 680;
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
        @Comment("Bonus Armor.")
        public double armor = 8;

        /**
         * FireAntSavant's five skills plus hell_hall and flame_transform, seven entries in all.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:spark", "tensura:flame_manipulation", "tensura:flame_attack_resistance", "tensura:heat_resistance", "mysticism:hell_hall", "tensura:flame_transform");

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

        public double getArmor() {
            return armor;
        }
    }

    /**
     * Last stage of the Fire Ant branch, after FireAntSavant. EP alone is required, and the race
     * evolves no further.
     */
    public static class DivineFireAnt extends RaceConfig.Default {

        /**
         * 2.5 times the 800000 of the stages before it.
         */
        @Comment("EP requirement to evolve into Divine Fire Ant.")
        public double epRequirement = 2000000.0D;

        /**
         * 1200000 plus 800000 gives exactly 2000000, the same as epRequirement. As in
         * DivineHardshellAnt, this stage has no margin, unlike the 500 or 50000 surplus of the
         * earlier stages.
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
         * 1130 health. DivineHardshellAnt's 1695 is exactly 1.5 times this value, and 8625
         * spiritual health is shared by both.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 1130;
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
         * 0.625f is representable exactly, so unlike the other f-suffixed values it widens to
         * exactly 0.625.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.625f;
        @Comment("Bonus Armor.")
        public double armor = 10;

        /**
         * Keeps hell_hall, which FlameSoulInsect also lists, but not flame_transform. Adds
         * flame_domination and divine_ki_release, eight entries in all.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "mysticism:spark", "tensura:flame_manipulation", "tensura:flame_attack_resistance", "tensura:heat_resistance", "mysticism:hell_hall", "tensura:flame_domination", "tensura:divine_ki_release");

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
         * Last getter of the fire branch. Every fire section exposes the same thirteen getters,
         * and Ant exposes the same set minus getEpRequirement.
         */
        public double getArmor() {
            return armor;
        }
    }

    /**
     * First stage of the Hardshell Ant branch, evolved from Ant with EP alone. Until the Insectar
     * stage the race is still a small critter, so size stays at -0.25.
     *
     * The defensive branch: more health, knockback resistance and armor than the fire branch, a
     * little less speed.
     */
    public static class HardshellAnt extends RaceConfig.Default {

        /**
         * The same 10000 threshold as FireAnt. The two first-stage sections also share aura 6250
         * and magicule 4250, for 10500 in total.
         */
        @Comment("EP requirement to evolve into Hardshell Ant.")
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
         * 38 health and armor 6 against FireAnt's 25 and 4. Attack drops to 3, and movement speed
         * falls back to Ant's 0.025f.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 38;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        /**
         * 0.1f against FireAnt's 0.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.025f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;
        @Comment("Bonus Armor.")
        public double armor = 6;

        /**
         * Ant's exoskeleton plus earth_manipulation and physical_attack_resistance. Every later
         * hardshell list starts with these three entries.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:earth_manipulation", "tensura:physical_attack_resistance");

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

        public double getArmor() {
            return armor;
        }
    }

    /**
     * Insectar stage of the Hardshell Ant branch. The insect gains a humanoid body, so size goes
     * back to 0. EP alone is required.
     */
    public static class HardshellAntInsectar extends RaceConfig.Default {

        /**
         * Equal to FireAntInsectar's threshold. The hardshell sections copy the fire sections'
         * thresholds stage for stage.
         */
        @Comment("EP requirement to evolve into Hardshell Ant Insectar.")
        public double epRequirement = 200000.0D;

        /**
         * 150000 plus 100000 gives 250000, which is 50000 above the 200000 requirement.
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

        /**
         * 570 is 1.5 times FireAntInsectar's 380. That 1.5 ratio holds at every hardshell stage
         * from here on: 1020 against 680, and 1695 against 1130.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 570;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        /**
         * 0.0275f equals FireAnt's first-stage speed, so this stage trails FireAntInsectar's 0.03f
         * by 0.0025.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0275f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;
        @Comment("Bonus Armor.")
        public double armor = 8;

        /**
         * HardshellAnt's three skills plus clangorous_soul.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:earth_manipulation", "tensura:physical_attack_resistance", "mysticism:clangorous_soul");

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

        public double getArmor() {
            return armor;
        }
    }

    /**
     * Evolves from HardshellAntInsectar. EP and slain bosses weigh 50 each. bossRequirement counts
     * whole bosses, so it is an int.
     */
    public static class HardshellAntSavant extends RaceConfig.Default {

        /**
         * 800000, the same as HardshellAnt's other successor, EarthSoulInsect.
         */
        @Comment("EP requirement to evolve into Hardshell Ant Savant.")
        public double epRequirement = 800000.0D;
        /**
         * Defaults to 4, the same as FireAntSavant. There is no getter for it in this section.
         */
        @Comment("Amount of bosses needed to be killed to evolve into Hardshell Ant Savant.")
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
         * 1020 health and armor 12 match EarthSoulInsect exactly. Spiritual health of 4360 matches
         * both fire-branch sections at this threshold.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 1020;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0375f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        @Comment("Bonus Armor.")
        public double armor = 12;

        /**
         * HardshellAntInsectar's four skills plus earth_attack_resistance, five entries in all.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:earth_manipulation", "tensura:physical_attack_resistance", "mysticism:clangorous_soul", "tensura:earth_attack_resistance");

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

        public double getArmor() {
            return armor;
        }
    }

    /**
     * Evolves from HardshellAntInsectar, as the other branch beside HardshellAntSavant. EP and the
     * ability named in abilityRequirement weigh 50 each. The race passes false for mastery, so the
     * ability only has to be owned.
     */
    public static class EarthSoulInsect extends RaceConfig.Default {

        /**
         * Same EP as HardshellAntSavant. The ability check takes the place of the boss count.
         */
        @Comment("EP requirement to evolve into Earth Soul Insect.")
        public double epRequirement = 800000.0D;
        /**
         * The default, tensura:earth_manipulation, appears in every hardshell section's
         * intrinsicSkills, starting with HardshellAnt's.
         */
        @Comment("The ability needed to evolve into Earth Soul Insect.")
        public String abilityRequirement = "tensura:earth_manipulation";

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
         * These stat defaults copy HardshellAntSavant's, but each section is its own object, so
         * editing one leaves the other unchanged.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 1020;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0375f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        @Comment("Bonus Armor.")
        public double armor = 12;

        /**
         * HardshellAntSavant's five skills plus magisteel_body, six entries in all.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:earth_manipulation", "tensura:physical_attack_resistance", "mysticism:clangorous_soul", "tensura:earth_attack_resistance", "mysticism:magisteel_body");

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

        public double getArmor() {
            return armor;
        }
    }

    /**
     * Last stage of the Hardshell Ant branch, after HardshellAntSavant. EP alone is required, and
     * the race evolves no further.
     */
    public static class DivineHardshellAnt extends RaceConfig.Default {

        /**
         * 2.5 times the 800000 of the stage before it, and equal to DivineFireAnt's threshold.
         */
        @Comment("EP requirement to evolve into Divine Hardshell Ant.")
        public double epRequirement = 2000000.0D;

        /**
         * 1200000 plus 800000 lands exactly on epRequirement, the same as DivineFireAnt.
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
         * 1695 is 1.5 times DivineFireAnt's 1130, the largest health value in this class.
         * Spiritual health of 8625 is shared with DivineFireAnt.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 1695;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8625;

        @Comment("Bonus Attack Damage.")
        public double attack = 5;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        /**
         * 0.4f, which is 0.1 above DivineFireAnt's 0.3f and the highest knockback value here.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.4f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0475f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.625f;
        /**
         * 16, the highest armor value in this class.
         */
        @Comment("Bonus Armor.")
        public double armor = 16;

        /**
         * HardshellAntSavant's five skills plus earth_domination and divine_ki_release. Unlike
         * EarthSoulInsect's list, it does not include magisteel_body.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("mysticism:exoskeleton", "tensura:earth_manipulation", "tensura:physical_attack_resistance", "mysticism:clangorous_soul", "tensura:earth_attack_resistance", "tensura:earth_domination", "tensura:divine_ki_release");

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
         * Last getter in the class. Like the others, it returns the field directly, so the value
         * seen is whatever the public field holds at the time of the call.
         */
        public double getArmor() {
            return armor;
        }
    }
}

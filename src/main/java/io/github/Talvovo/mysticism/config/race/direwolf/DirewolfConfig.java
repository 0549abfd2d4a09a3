/*
 * Holds the default stats for a family of wolf races as one config object. The outer class creates
 * one instance of each nested race class when its fields initialize, and reports its storage name
 * through getFileName. Each nested class extends RaceConfig.Default and has public, mutable
 * fields: aura and magicule bounds, attribute bonuses, an immutable list of skill ids, and, for
 * every form but the base, an EP requirement. Getters return those fields unchanged. The forms are
 * a base Direwolf, six colored lines of three tiers (Fang, Mystical Fang, Spirit Wolf), and a
 * final DivineWolf, with EP gates of 10000, 200000, 800000 and 2000000. Nothing is computed and no
 * call order is required, since every value is a literal.
 */
package io.github.Talvovo.mysticism.config.race.direwolf;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * The annotation and the ManasConfig base both come from the manascore config API. This outer
 * class holds twenty public race fields and overrides only getFileName.
 */
@SyncToClient
public class DirewolfConfig extends ManasConfig {

    /**
     * Each field is created eagerly, so none starts null. Because the fields are public and
     * non-final, assigning one replaces that race's whole block of values at once. Each field has
     * the same name as its class, and Java's obscuring rule makes a bare name such as Direwolf,
     * used as a qualifier in this class, resolve to the field rather than the nested type. A new
     * expression such as new Direwolf() still names the type.
     */
    public Direwolf Direwolf = new Direwolf();

    /**
     * First of the six colored lines. Each line is declared in the order Fang, Mystical Fang,
     * Spirit Wolf, and the Blue, Brown, Green, Purple and Red lines below keep that order.
     */
    public BlackFang BlackFang = new BlackFang();

    public MysticalBlackFang MysticalBlackFang = new MysticalBlackFang();

    /**
     * Third tier of the Black line. Unlike the other five spirit wolves, its name has no color,
     * and its ability requirement is magic_jamming rather than a domination skill.
     */
    public MagicSpiritWolf MagicSpiritWolf = new MagicSpiritWolf();

    /**
     * The Blue line repeats the Black line's numbers field for field and differs only in its skill
     * ids.
     */
    public BlueFang BlueFang = new BlueFang();

    public MysticalBlueFang MysticalBlueFang = new MysticalBlueFang();

    public OceanSpiritWolf OceanSpiritWolf = new OceanSpiritWolf();

    public BrownFang BrownFang = new BrownFang();

    public MysticalBrownFang MysticalBrownFang = new MysticalBrownFang();

    public MountainSpiritWolf MountainSpiritWolf = new MountainSpiritWolf();

    public GreenFang GreenFang = new GreenFang();

    public MysticalGreenFang MysticalGreenFang = new MysticalGreenFang();

    public GaleSpiritWolf GaleSpiritWolf = new GaleSpiritWolf();

    public PurpleFang PurpleFang = new PurpleFang();

    public MysticalPurpleFang MysticalPurpleFang = new MysticalPurpleFang();

    public PlanetSpiritWolf PlanetSpiritWolf = new PlanetSpiritWolf();

    public RedFang RedFang = new RedFang();

    public MysticalRedFang MysticalRedFang = new MysticalRedFang();

    public VolcanicSpiritWolf VolcanicSpiritWolf = new VolcanicSpiritWolf();

    /**
     * DivineWolf belongs to none of the six lines. Its class sets an EP requirement but no ability
     * requirement or mastery flag.
     */
    public DivineWolf DivineWolf = new DivineWolf();

    /**
     * Overrides ManasConfig's getFileName. It is the only method in this outer class, and the only
     * value here not tied to a particular race.
     */
    @Override
    public String getFileName() {
        // The returned string is a relative path with forward slashes and no file extension.
        return "mysticism/race/direwolf/direwolf_config";
    }

    /**
     * Base form of the family and the only nested class with no epRequirement field or getter. It
     * is also the only form whose aura and magicule minimum and maximum differ, and the only one
     * with a nonzero size bonus.
     */
    public static class Direwolf extends RaceConfig.Default {

        /**
         * Aura spans 1834 to 2166, a width of 332 centred on 2000. Nothing in this class checks
         * that the minimum stays at or below the maximum when either is edited.
         */
        @Comment("Minimal aura.")
        public double minAura = 1834;
        @Comment("Maximum aura.")
        public double maxAura = 2166;
        /**
         * Magicule spans 1833 to 2167, one unit wider than aura at each end (width 334), and is
         * also centred on 2000. The lowest combined value is 1834 + 1833 = 3667 and the highest is
         * 2166 + 2167 = 4333.
         */
        @Comment("Minimal magicule.")
        public double minMagicule = 1833;
        @Comment("Maximum magicule.")
        public double maxMagicule = 2167;

        /**
         * -0.25 is exactly representable in binary and is the only negative size in the file.
         * Every other form sets 0.0f.
         */
        @Comment("Bonus Size.")
        public double size = -0.25;

        /**
         * A health bonus of 6 and a spiritual health bonus of 35 are the smallest in the file. The
         * Fang tier raises them to 25 and 265.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 6;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 35;

        /**
         * An attack bonus of 3 is shared with every Fang and Mystical Fang class. The spirit
         * wolves use 4 and DivineWolf uses 5.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * 0.025f is a float literal widened to double, so the stored value is the float nearest
         * 0.025, which differs from the double 0.025 in its last digits. The same widening applies
         * to every f-suffixed default in this file.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.025f;
        /**
         * The base form and every Fang class use 0.1f here. The Mystical tier uses 0.3f, the
         * spirit wolves 0.4f and DivineWolf 0.625f, which is exact in binary.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;
        /**
         * Every form in the file sets stepHeight to 0.5, the one bonus that stays the same across
         * all tiers.
         */
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * List.of returns an immutable list: add, remove and set throw
         * UnsupportedOperationException, and null elements are rejected. thought_communication,
         * shadow_motion and coercion appear in all twenty forms' lists.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion");

        /**
         * Each getter returns its field with no clamping or validation, reading the live public
         * field. Direct field access and getter calls therefore always see the same value.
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
         * Returns -0.25 by default, and a negative value is passed on unchanged.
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

        /**
         * Returns the widened float for 0.025f, not the exact decimal.
         */
        public double getMovementSpeed() {
            return movementSpeed;
        }

        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * First tier of the Black line. It is gated only by EP and has no ability fields, while its
     * two successors each add an ability id and a mastery flag. Its numbers match the other five
     * Fang classes exactly, and only its skill list differs.
     */
    public static class BlackFang extends RaceConfig.Default {

        /**
         * 10000.0D is the gate shared by all six Fang classes. The D suffix makes it a double
         * literal, so no float widening applies.
         */
        @Comment("EP requirement to evolve into Black Fang.")
        public double epRequirement = 10000.0D;
        /**
         * Minimum and maximum are both 5250, for aura here and magicule below, so the values are
         * fixed rather than ranged. Together they sum to 10500, which is 500 above the EP
         * requirement.
         */
        @Comment("Minimal aura.")
        public double minAura = 5250;
        @Comment("Maximum aura.")
        public double maxAura = 5250;
        @Comment("Minimal magicule.")
        public double minMagicule = 5250;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5250;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        /**
         * Up from the base form's 6 and 35 to 25 and 265. The Mystical tier raises these to 380
         * and 2320.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 25;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        /**
         * The Fang tier is the only one with a nonzero attack speed bonus. The base form and every
         * later tier use 0.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        /**
         * Knockback resistance grows by tier: 0 here and in the base form, 0.1f for Mystical, 0.2f
         * for spirit wolves and 0.3f for DivineWolf.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        /**
         * Movement bonus steps from 0.025f in the base form to 0.0275f here, then 0.03f, 0.04f and
         * 0.05f in the later tiers.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0275f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * Four ids. magic_sense comes first, and MysticalBlackFang names it as its ability
         * requirement. The other five Fang classes instead place an elemental manipulation skill
         * last and use that as their successor's requirement.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:magic_sense", "tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion");

        /**
         * Returns 10000.0 unless the field has been reassigned. A zero or negative value is
         * returned as stored.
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
     * Second tier of the Black line. It is gated by 200000 EP plus magic_sense, a skill BlackFang
     * already lists, and with the mastery flag set to true that skill has to be mastered.
     */
    public static class MysticalBlackFang extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Mystical Black Fang.")
        public double epRequirement = 200000.0D;
        /**
         * A namespaced id in namespace:path form that matches an entry in BlackFang's
         * intrinsicSkills character for character, so renaming the skill id means changing both
         * strings.
         */
        @Comment("The ability needed to evolve into Mystical Black Fang.")
        public String abilityRequirement = "tensura:magic_sense";
        /**
         * Every Mystical and spirit tier class sets this flag to true. Setting it to false here
         * affects only this form.
         */
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        /**
         * Fixed at 125000 for aura and magicule alike. The pair sums to 250000 against the 200000
         * EP gate, a margin of 50000.
         */
        @Comment("Minimal aura.")
        public double minAura = 125000;
        @Comment("Maximum aura.")
        public double maxAura = 125000;
        @Comment("Minimal magicule.")
        public double minMagicule = 125000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 125000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        /**
         * 380 health and 2320 spiritual health, shared by all six Mystical classes. The spirit
         * tier raises them to 680 and 4360.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 380;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        /**
         * Attack speed drops back to 0 at this tier after the Fang tier's 0.1f.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        /**
         * 0.1f widens to a double slightly off from 0.1. The same float value is used for
         * swimSpeed in the Fang tier.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;
        /**
         * 0.3f matches the other Mystical classes and triples the Fang tier's swim bonus.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * Five ids: BlackFang's four plus godwolf_sense. Every Mystical and spirit tier class and
         * DivineWolf also list godwolf_sense.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:magic_sense", "tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:godwolf_sense");

        /**
         * Returns 200000.0, the gate shared by all six Mystical classes.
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
     * Third tier of the Black line. Its skill list has eight ids, while each other spirit wolf has
     * seven: it adds magic_jamming and magic_resistance where the others add one elemental attack
     * resistance.
     */
    public static class MagicSpiritWolf extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Magic Spirit Wolf.")
        public double epRequirement = 800000.0D;
        /**
         * magic_jamming is both the required skill and an entry in this class's own
         * intrinsicSkills. Neither BlackFang nor MysticalBlackFang lists it.
         */
        @Comment("The ability needed to evolve into Magic Spirit Wolf.")
        public String abilityRequirement = "tensura:magic_jamming";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        /**
         * Fixed at 425000 each, summing to 850000 against the 800000 gate, the same 50000 margin
         * as the Mystical tier.
         */
        @Comment("Minimal aura.")
        public double minAura = 425000;
        @Comment("Maximum aura.")
        public double maxAura = 425000;
        @Comment("Minimal magicule.")
        public double minMagicule = 425000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 425000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        /**
         * 680 health and 4360 spiritual health, shared by all six spirit wolves. DivineWolf raises
         * them to 1130 and 8625.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 680;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;

        /**
         * Attack 4 is the spirit tier value, one above the Fang and Mystical tiers.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        /**
         * 0.2f is the spirit tier's knockback bonus, double the Mystical tier's 0.1f.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * The list keeps MysticalBlackFang's five ids in order and appends magic_jamming,
         * ultra_instinct and magic_resistance. ultra_instinct appears in all six spirit wolves and
         * DivineWolf.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:magic_sense", "tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:godwolf_sense", "tensura:magic_jamming", "tensura:ultra_instinct", "tensura:magic_resistance");

        /**
         * Returns 800000.0, the gate shared by all six spirit wolves.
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
     * First tier of the Blue line. Every value except intrinsicSkills matches BlackFang.
     */
    public static class BlueFang extends RaceConfig.Default {

        /**
         * Same 10000.0D gate as the other Fang classes. Changing one does not change the others,
         * since each class holds its own literal.
         */
        @Comment("EP requirement to evolve into Blue Fang.")
        public double epRequirement = 10000.0D;
        /**
         * Fixed at 5250 like every Fang class, giving an aura plus magicule total of 10500.
         */
        @Comment("Minimal aura.")
        public double minAura = 5250;
        @Comment("Maximum aura.")
        public double maxAura = 5250;
        @Comment("Minimal magicule.")
        public double minMagicule = 5250;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5250;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 25;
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
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * Unlike BlackFang, this list has no magic_sense. water_manipulation is the fourth id and
         * is the skill MysticalBlueFang requires.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:water_manipulation");

        /**
         * Returns the field directly, so an edited value takes effect through this getter with no
         * conversion.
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
     * Second tier of the Blue line. Its numbers match MysticalBlackFang, and only the required
     * skill and the skill list differ.
     */
    public static class MysticalBlueFang extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Mystical Blue Fang.")
        public double epRequirement = 200000.0D;
        /**
         * Matches the water_manipulation entry in BlueFang's intrinsicSkills exactly.
         */
        @Comment("The ability needed to evolve into Mystical Blue Fang.")
        public String abilityRequirement = "tensura:water_manipulation";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        /**
         * Fixed at 125000, for the same 250000 total seen in every Mystical class.
         */
        @Comment("Minimal aura.")
        public double minAura = 125000;
        @Comment("Maximum aura.")
        public double maxAura = 125000;
        @Comment("Minimal magicule.")
        public double minMagicule = 125000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 125000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 380;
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
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * BlueFang's four ids followed by godwolf_sense, without the magic_sense the Black line
         * carries.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:water_manipulation", "tensura:godwolf_sense");

        /**
         * Returns 200000.0 unless reassigned.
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
     * Third tier of the Blue line. Its numbers match MagicSpiritWolf, but its skill list has seven
     * ids rather than eight.
     */
    public static class OceanSpiritWolf extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Ocean Spirit Wolf.")
        public double epRequirement = 800000.0D;
        /**
         * water_domination appears in no intrinsicSkills list in this file, unlike the Mystical
         * tier's requirement, which its predecessor lists.
         */
        @Comment("The ability needed to evolve into Ocean Spirit Wolf.")
        public String abilityRequirement = "tensura:water_domination";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        /**
         * 425000 each, for an 850000 total against the 800000 gate.
         */
        @Comment("Minimal aura.")
        public double minAura = 425000;
        @Comment("Maximum aura.")
        public double maxAura = 425000;
        @Comment("Minimal magicule.")
        public double minMagicule = 425000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 425000;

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

        /**
         * 0.04f is the spirit tier's movement bonus, between the Mystical tier's 0.03f and
         * DivineWolf's 0.05f.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * MysticalBlueFang's five ids plus water_attack_resistance and ultra_instinct.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:water_manipulation", "tensura:godwolf_sense", "tensura:water_attack_resistance", "tensura:ultra_instinct");

        /**
         * Returns 800000.0 as stored.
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
     * First tier of the Brown line, identical in its numbers to the other Fang classes. Its
     * elemental skill is earth_manipulation.
     */
    public static class BrownFang extends RaceConfig.Default {

        /**
         * 10000.0D, the same gate as the other five Fang classes.
         */
        @Comment("EP requirement to evolve into Brown Fang.")
        public double epRequirement = 10000.0D;
        /**
         * Fixed at 5250 for aura and magicule alike.
         */
        @Comment("Minimal aura.")
        public double minAura = 5250;
        @Comment("Maximum aura.")
        public double maxAura = 5250;
        @Comment("Minimal magicule.")
        public double minMagicule = 5250;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5250;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        /**
         * 25 health and 265 spiritual health, the Fang tier pair.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 25;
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
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * earth_manipulation is placed last and is the id that MysticalBrownFang's ability
         * requirement names.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:earth_manipulation");

        /**
         * Returns the field unchanged.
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
     * Second tier of the Brown line, gated by 200000 EP and a mastered earth_manipulation.
     */
    public static class MysticalBrownFang extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Mystical Brown Fang.")
        public double epRequirement = 200000.0D;
        /**
         * Must stay equal to the earth_manipulation string in BrownFang's list for the chain of
         * ids to match.
         */
        @Comment("The ability needed to evolve into Mystical Brown Fang.")
        public String abilityRequirement = "tensura:earth_manipulation";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        /**
         * Fixed at 125000 each.
         */
        @Comment("Minimal aura.")
        public double minAura = 125000;
        @Comment("Maximum aura.")
        public double maxAura = 125000;
        @Comment("Minimal magicule.")
        public double minMagicule = 125000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 125000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 380;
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
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * BrownFang's four ids plus godwolf_sense.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:earth_manipulation", "tensura:godwolf_sense");

        /**
         * Returns 200000.0 unless reassigned.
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
     * Third tier of the Brown line, with the spirit tier's shared numbers and a seven-id skill
     * list.
     */
    public static class MountainSpiritWolf extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Mountain Spirit Wolf.")
        public double epRequirement = 800000.0D;
        /**
         * earth_domination is listed by no form in this file.
         */
        @Comment("The ability needed to evolve into Mountain Spirit Wolf.")
        public String abilityRequirement = "tensura:earth_domination";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        /**
         * 425000 each, summing to 850000.
         */
        @Comment("Minimal aura.")
        public double minAura = 425000;
        @Comment("Maximum aura.")
        public double maxAura = 425000;
        @Comment("Minimal magicule.")
        public double minMagicule = 425000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 425000;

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
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * MysticalBrownFang's five ids followed by earth_attack_resistance and ultra_instinct.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:earth_manipulation", "tensura:godwolf_sense", "tensura:earth_attack_resistance", "tensura:ultra_instinct");

        /**
         * Returns 800000.0 as stored.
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
     * First tier of the Green line. Its numbers match the other Fang classes, and its elemental
     * skill is wind_manipulation.
     */
    public static class GreenFang extends RaceConfig.Default {

        /**
         * Shares the 10000.0D Fang gate.
         */
        @Comment("EP requirement to evolve into Green Fang.")
        public double epRequirement = 10000.0D;
        /**
         * Fixed at 5250 each, summing to 10500.
         */
        @Comment("Minimal aura.")
        public double minAura = 5250;
        @Comment("Maximum aura.")
        public double maxAura = 5250;
        @Comment("Minimal magicule.")
        public double minMagicule = 5250;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5250;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 25;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;

        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        /**
         * 0.1f appears here and in the other Fang classes as the only nonzero attack speed bonus
         * in the file.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0275f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * wind_manipulation is last and is the ability MysticalGreenFang requires.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:wind_manipulation");

        /**
         * Returns the stored value with no check.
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
     * Second tier of the Green line, gated by 200000 EP and a mastered wind_manipulation.
     */
    public static class MysticalGreenFang extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Mystical Green Fang.")
        public double epRequirement = 200000.0D;
        /**
         * Matches the id in GreenFang's list exactly.
         */
        @Comment("The ability needed to evolve into Mystical Green Fang.")
        public String abilityRequirement = "tensura:wind_manipulation";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        /**
         * Fixed at 125000 each, a 250000 total.
         */
        @Comment("Minimal aura.")
        public double minAura = 125000;
        @Comment("Maximum aura.")
        public double maxAura = 125000;
        @Comment("Minimal magicule.")
        public double minMagicule = 125000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 125000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 380;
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
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * GreenFang's four ids plus godwolf_sense.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:wind_manipulation", "tensura:godwolf_sense");

        /**
         * Returns 200000.0 unless reassigned.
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
     * Third tier of the Green line, sharing the spirit tier's numbers.
     */
    public static class GaleSpiritWolf extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Gale Spirit Wolf.")
        public double epRequirement = 800000.0D;
        /**
         * wind_domination does not appear in any intrinsicSkills list here.
         */
        @Comment("The ability needed to evolve into Gale Spirit Wolf.")
        public String abilityRequirement = "tensura:wind_domination";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        /**
         * 425000 each, summing to 850000.
         */
        @Comment("Minimal aura.")
        public double minAura = 425000;
        @Comment("Maximum aura.")
        public double maxAura = 425000;
        @Comment("Minimal magicule.")
        public double minMagicule = 425000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 425000;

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
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * MysticalGreenFang's five ids plus wind_attack_resistance and ultra_instinct.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:wind_manipulation", "tensura:godwolf_sense", "tensura:wind_attack_resistance", "tensura:ultra_instinct");

        /**
         * Returns 800000.0 as stored.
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
     * First tier of the Purple line. Its numbers match the other Fang classes, and its elemental
     * skill is spatial_manipulation.
     */
    public static class PurpleFang extends RaceConfig.Default {

        /**
         * The same 10000.0D gate as every Fang class.
         */
        @Comment("EP requirement to evolve into Purple Fang.")
        public double epRequirement = 10000.0D;
        /**
         * Fixed at 5250 each.
         */
        @Comment("Minimal aura.")
        public double minAura = 5250;
        @Comment("Maximum aura.")
        public double maxAura = 5250;
        @Comment("Minimal magicule.")
        public double minMagicule = 5250;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5250;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 25;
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
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * spatial_manipulation is last and is the skill MysticalPurpleFang names as its
         * requirement.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:spatial_manipulation");

        /**
         * Returns the field directly.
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
     * Second tier of the Purple line, gated by 200000 EP and a mastered spatial_manipulation.
     */
    public static class MysticalPurpleFang extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Mystical Purple Fang.")
        public double epRequirement = 200000.0D;
        /**
         * Must match the spatial_manipulation id in PurpleFang's list.
         */
        @Comment("The ability needed to evolve into Mystical Purple Fang.")
        public String abilityRequirement = "tensura:spatial_manipulation";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        /**
         * Fixed at 125000 each.
         */
        @Comment("Minimal aura.")
        public double minAura = 125000;
        @Comment("Maximum aura.")
        public double maxAura = 125000;
        @Comment("Minimal magicule.")
        public double minMagicule = 125000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 125000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 380;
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
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * PurpleFang's four ids plus godwolf_sense.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:spatial_manipulation", "tensura:godwolf_sense");

        /**
         * Returns 200000.0 unless reassigned.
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
     * Third tier of the Purple line, sharing the spirit tier's numbers.
     */
    public static class PlanetSpiritWolf extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Planet Spirit Wolf.")
        public double epRequirement = 800000.0D;
        /**
         * spatial_domination is in no skill list in this file.
         */
        @Comment("The ability needed to evolve into Planet Spirit Wolf.")
        public String abilityRequirement = "tensura:spatial_domination";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        /**
         * 425000 each, for 850000 in total.
         */
        @Comment("Minimal aura.")
        public double minAura = 425000;
        @Comment("Maximum aura.")
        public double maxAura = 425000;
        @Comment("Minimal magicule.")
        public double minMagicule = 425000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 425000;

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
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * MysticalPurpleFang's five ids plus spatial_attack_resistance and ultra_instinct.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:spatial_manipulation", "tensura:godwolf_sense", "tensura:spatial_attack_resistance", "tensura:ultra_instinct");

        /**
         * Returns 800000.0 as stored.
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
     * First tier of the Red line, the last colored line declared. Its numbers match the other Fang
     * classes, and its elemental skill is flame_manipulation.
     */
    public static class RedFang extends RaceConfig.Default {

        /**
         * 10000.0D, the Fang tier gate.
         */
        @Comment("EP requirement to evolve into Red Fang.")
        public double epRequirement = 10000.0D;
        /**
         * Fixed at 5250 each, summing to 10500.
         */
        @Comment("Minimal aura.")
        public double minAura = 5250;
        @Comment("Maximum aura.")
        public double maxAura = 5250;
        @Comment("Minimal magicule.")
        public double minMagicule = 5250;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5250;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 25;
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
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * flame_manipulation is last and is the skill MysticalRedFang requires.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:flame_manipulation");

        /**
         * Returns the field unchanged.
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
     * Second tier of the Red line, gated by 200000 EP and a mastered flame_manipulation.
     */
    public static class MysticalRedFang extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Mystical Red Fang.")
        public double epRequirement = 200000.0D;
        /**
         * Matches the flame_manipulation entry in RedFang's list exactly.
         */
        @Comment("The ability needed to evolve into Mystical Red Fang.")
        public String abilityRequirement = "tensura:flame_manipulation";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        /**
         * Fixed at 125000 each.
         */
        @Comment("Minimal aura.")
        public double minAura = 125000;
        @Comment("Maximum aura.")
        public double maxAura = 125000;
        @Comment("Minimal magicule.")
        public double minMagicule = 125000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 125000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 380;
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
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * RedFang's four ids plus godwolf_sense.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:flame_manipulation", "tensura:godwolf_sense");

        /**
         * Returns 200000.0 unless reassigned.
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
     * Third tier of the Red line and the last spirit wolf, with the shared spirit tier numbers.
     */
    public static class VolcanicSpiritWolf extends RaceConfig.Default {

        @Comment("EP requirement to evolve into Volcanic Spirit Wolf.")
        public double epRequirement = 800000.0D;
        /**
         * flame_domination is listed by no form in this file.
         */
        @Comment("The ability needed to evolve into Volcanic Spirit Wolf.")
        public String abilityRequirement = "tensura:flame_domination";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        /**
         * 425000 each, summing to 850000 against the 800000 gate.
         */
        @Comment("Minimal aura.")
        public double minAura = 425000;
        @Comment("Maximum aura.")
        public double maxAura = 425000;
        @Comment("Minimal magicule.")
        public double minMagicule = 425000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 425000;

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
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * MysticalRedFang's five ids plus flame_attack_resistance and ultra_instinct.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:flame_manipulation", "tensura:godwolf_sense", "tensura:flame_attack_resistance", "tensura:ultra_instinct");

        /**
         * Returns 800000.0 as stored.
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
     * Final form, outside the six colored lines, with the largest value for every bonus except
     * size, attack speed and step height, and no ability requirement fields.
     */
    public static class DivineWolf extends RaceConfig.Default {

        /**
         * 2000000 is the highest gate. It equals aura plus magicule (1000000 each) exactly, while
         * each earlier fixed tier's pair exceeds its gate by 500, 50000 and 50000.
         */
        @Comment("EP requirement to evolve into Divine Wolf.")
        public double epRequirement = 2000000.0D;

        /**
         * Fixed at 1000000 for aura and magicule alike, so there is no range.
         */
        @Comment("Minimal aura.")
        public double minAura = 1000000;
        @Comment("Maximum aura.")
        public double maxAura = 1000000;
        @Comment("Minimal magicule.")
        public double minMagicule = 1000000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 1000000;

        @Comment("Bonus Size.")
        public double size = 0.0f;

        /**
         * 1130 health and 8625 spiritual health, up from the spirit tier's 680 and 4360.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 1130;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8625;

        /**
         * An attack bonus of 5, the highest in the file.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 5;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;
        /**
         * 0.3f continues the knockback sequence 0, 0.1f, 0.2f. Like the other f-suffixed values,
         * it widens to a double that differs slightly from 0.3.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;
        /**
         * 0.625f is exactly representable, so widening it to double changes nothing.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.625f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;

        /**
         * Six ids. It keeps the three shared ids, godwolf_sense and ultra_instinct, drops every
         * elemental and magic skill, and adds divine_ki_release, which no other form lists.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:godwolf_sense", "tensura:ultra_instinct", "tensura:divine_ki_release");

        /**
         * Returns 2000000.0 unless reassigned.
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

        /**
         * Returns 1130 by default, the largest health bonus in the file.
         */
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

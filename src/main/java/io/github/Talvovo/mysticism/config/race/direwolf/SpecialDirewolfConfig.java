/*
 * Holds the tunable numbers for eighteen wolf forms as one config object, with one public field
 * per form, each field a nested RaceConfig.Default subclass filled in with defaults. The forms
 * fall into six groups of three tiers each, whose EP requirement steps 10000, 200000, 800000 and
 * whose aura, magicule, health, spiritual health and movement bonuses rise with it. Each nested
 * class reports its stats to the base type through overridden getters that return its own public
 * fields. Its ability, light level and height requirements and its intrinsic skill list stay as
 * plain public fields with no getter in this file. The outer class adds only getFileName, which
 * gives one constant name for the whole set.
 */
package io.github.Talvovo.mysticism.config.race.direwolf;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * Every field here is public and non-final and is built during field initialisation. A fresh
 * instance therefore already holds all eighteen default blocks, and code holding the object can
 * replace a whole nested block rather than only editing its values.
 */
public class SpecialDirewolfConfig extends ManasConfig {
    /**
     * Each field has the same name as its nested type. Where a simple name could mean either, Java
     * reads it as the variable, so in instance code of this class a qualified name such as
     * ScorchWolf.epRequirement goes through this field, not the type. The initialiser new
     * ScorchWolf() still names the type, because new accepts only a type.
     */
    public ScorchWolf ScorchWolf = new ScorchWolf();
    public BlazingScorchWolf BlazingScorchWolf = new BlazingScorchWolf();
    public MoltenSpiritWolf MoltenSpiritWolf = new MoltenSpiritWolf();
    /**
     * DarknessFang and LightFang are the two blocks with no ability requirement at all; each
     * carries an int light level field in its place.
     */
    public DarknessFang DarknessFang = new DarknessFang();
    public MysticalDarknessFang MysticalDarknessFang = new MysticalDarknessFang();
    /**
     * PenumbraSpiritWolf, like every third-tier block, has a single unnumbered ability requirement
     * rather than the numbered set of three used by some lower tiers.
     */
    public PenumbraSpiritWolf PenumbraSpiritWolf = new PenumbraSpiritWolf();
    public FrostWolf FrostWolf = new FrostWolf();
    public NivalisFrostWolf NivalisFrostWolf = new NivalisFrostWolf();
    public GlacierSpiritWolf GlacierSpiritWolf = new GlacierSpiritWolf();
    /**
     * The guitar group uses one ability requirement at all three tiers, unlike the scorch, frost
     * and star groups, which use three numbered ones below the top tier.
     */
    public GuitarWolf GuitarWolf = new GuitarWolf();
    public AmpedGuitarWolf AmpedGuitarWolf = new AmpedGuitarWolf();
    public StringSpiritWolf StringSpiritWolf = new StringSpiritWolf();
    public LightFang LightFang = new LightFang();
    public MysticalLightFang MysticalLightFang = new MysticalLightFang();
    public AntumbraSpiritWolf AntumbraSpiritWolf = new AntumbraSpiritWolf();
    /**
     * StarWolf is the only block in this file that carries a height requirement.
     */
    public StarWolf StarWolf = new StarWolf();
    public TempestStarWolf TempestStarWolf = new TempestStarWolf();
    public StormSpiritWolf StormSpiritWolf = new StormSpiritWolf();

    /**
     * Returns the same constant string on every call, whatever the field values are. The name is
     * slash-separated with no file extension, and its segments follow the package tail with config
     * left out.
     */
    public String getFileName() {
        return "mysticism/race/direwolf/special_direwolf_config";
    }

    /**
     * First tier of the scorch group: EP 10000, aura and magicule fixed at 5250, three required
     * abilities with mastery turned off. Its intrinsic list holds those same three ids plus the
     * three skills that open every list in this file.
     */
    public static class ScorchWolf extends RaceConfig.Default {
        @Comment("EP requirement to evolve into Scorch Wolf.")
        public double epRequirement = 10000;
        @Comment("The first ability that needs to be mastered to evolve into Scorch Wolf.")
        public String abilityRequirement1 = "tensura:flame_manipulation";
        @Comment("Does the first ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement1 = false;
        @Comment("The second ability that needs to be mastered to evolve into Scorch Wolf.")
        public String abilityRequirement2 = "tensura:earth_manipulation";
        @Comment("Does the second ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement2 = false;
        @Comment("The third ability that needs to be mastered to evolve into Scorch Wolf.")
        public String abilityRequirement3 = "tensura:wind_manipulation";
        @Comment("Does the third ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement3 = false;
        @Comment("Minimal aura.")
        public double minAura = 5250;
        @Comment("Maximum aura.")
        public double maxAura = 5250;
        @Comment("Minimal magicule.")
        public double minMagicule = 5250;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5250;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 25;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;
        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.0f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0275f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:flame_manipulation", "tensura:earth_manipulation", "tensura:wind_manipulation");

        /**
         * Overrides the base getter so that a caller holding a RaceConfig.Default sees this
         * block's field. Nothing is cached, so a later write to the field changes what this
         * returns.
         */
        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        /**
         * Returns the stored bonus with no clamping or scaling. A negative value written to the
         * field reaches callers unchanged.
         */
        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        @Override
        public double getAttack() {
            return attack;
        }

        /**
         * Returns the widened float default, 0.10000000149011612, unless the field has been
         * reassigned.
         */
        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Second tier of the scorch group. It uses the same three ability ids as ScorchWolf, but each
     * must now be mastered. It has EP 200000 and an intrinsic list that extends ScorchWolf's six
     * entries by three.
     */
    public static class BlazingScorchWolf extends RaceConfig.Default {
        @Comment("EP requirement to evolve into Blazing Scorch Wolf.")
        public double epRequirement = 200000;
        @Comment("The first ability that needs to be mastered to evolve into Blazing Scorch Wolf.")
        public String abilityRequirement1 = "tensura:flame_manipulation";
        @Comment("Does the first ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement1 = true;
        @Comment("The second ability that needs to be mastered to evolve into Blazing Scorch Wolf.")
        public String abilityRequirement2 = "tensura:earth_manipulation";
        @Comment("Does the second ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement2 = true;
        @Comment("The third ability that needs to be mastered to evolve into Blazing Scorch Wolf.")
        public String abilityRequirement3 = "tensura:wind_manipulation";
        @Comment("Does the third ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement3 = true;
        @Comment("Minimal aura.")
        public double minAura = 125000;
        @Comment("Maximum aura.")
        public double maxAura = 125000;
        @Comment("Minimal magicule.")
        public double minMagicule = 125000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 125000;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 380;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;
        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.0f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion",
                "tensura:flame_manipulation", "tensura:earth_manipulation", "tensura:wind_manipulation", "tensura:godwolf_sense", "tensura:ultra_instinct", "mysticism:profaned_prominence");



        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        /**
         * Returns 3, the same value as the first tier. Attack rises only at the third tier.
         */
        @Override
        public double getAttack() {
            return attack;
        }

        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        /**
         * Returns 0.1f widened to double, 0.10000000149011612, by default.
         */
        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Third tier of the scorch group: one mastered ability instead of three, and EP 800000. Its
     * intrinsic list matches BlazingScorchWolf's entry for entry, so moving up here changes stats
     * but adds no skill ids.
     */
    public static class MoltenSpiritWolf extends RaceConfig.Default {
        @Comment("EP requirement to evolve into Molten Spirit Wolf.")
        public double epRequirement = 800000;
        @Comment("The ability needed to evolve into Molten Spirit Wolf.")
        public String abilityRequirement = "mysticism:profaned_prominence";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;
        @Comment("Minimal aura.")
        public double minAura = 425000;
        @Comment("Maximum aura.")
        public double maxAura = 425000;
        @Comment("Minimal magicule.")
        public double minMagicule = 425000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 425000;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 680;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;
        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.0f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion",
                "tensura:flame_manipulation", "tensura:earth_manipulation", "tensura:wind_manipulation", "tensura:godwolf_sense", "tensura:ultra_instinct", "mysticism:profaned_prominence");



        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        @Override
        public double getAttack() {
            return attack;
        }

        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        /**
         * Returns 0.04f widened to double, the highest movement default in this file, which all
         * third-tier blocks share.
         */
        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * First tier of the darkness group. A light level threshold takes the place of ability
     * requirements. Its stat block matches ScorchWolf's value for value.
     */
    public static class DarknessFang extends RaceConfig.Default {
        @Comment("EP requirement to evolve into Darkness Fang.")
        public double epRequirement = 10000;
        @Comment("Light level requirement (less than or equal to?) to evolve into Darkness Fang.")
        public int lightLevelRequirement = 7;
        @Comment("Minimal aura.")
        public double minAura = 5250;
        @Comment("Maximum aura.")
        public double maxAura = 5250;
        @Comment("Minimal magicule.")
        public double minMagicule = 5250;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5250;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 25;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;
        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.0f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0275f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "mysticism:darkness_manipulation");

        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        /**
         * Returns 25 unless reassigned, the same as every first-tier block.
         */
        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        @Override
        public double getAttack() {
            return attack;
        }

        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Second tier of the darkness group. It requires DarknessFang's own added skill, mastered.
     * Every stat default matches BlazingScorchWolf's.
     */
    public static class MysticalDarknessFang extends RaceConfig.Default {
        @Comment("EP requirement to evolve into Mystical Dark Fang.")
        public double epRequirement = 200000;
        @Comment("The ability needed to evolve into Mystical Dark Fang.")
        public String abilityRequirement = "mysticism:darkness_manipulation";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;
        @Comment("Minimal aura.")
        public double minAura = 125000;
        @Comment("Maximum aura.")
        public double maxAura = 125000;
        @Comment("Minimal magicule.")
        public double minMagicule = 125000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 125000;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 380;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;
        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.0f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion",
                "mysticism:darkness_manipulation", "tensura:godwolf_sense");



        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        @Override
        public double getAttack() {
            return attack;
        }

        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        /**
         * Returns 0.1f widened to double, 0.10000000149011612.
         */
        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Third tier of the darkness group, with one mastered ability. EP and every stat default match
     * MoltenSpiritWolf's.
     */
    public static class PenumbraSpiritWolf extends RaceConfig.Default {
        @Comment("EP requirement to evolve into Penumbra Spirit Wolf.")
        public double epRequirement = 800000;
        @Comment("The ability needed to evolve into Penumbra Spirit Wolf.")
        public String abilityRequirement = "mysticism:darkness_domination";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;
        @Comment("Minimal aura.")
        public double minAura = 425000;
        @Comment("Maximum aura.")
        public double maxAura = 425000;
        @Comment("Minimal magicule.")
        public double minMagicule = 425000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 425000;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 680;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;
        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.0f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion",
                "mysticism:darkness_manipulation", "tensura:godwolf_sense", "tensura:ultra_instinct");

        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        /**
         * Returns 680, the top ordinary health bonus in this file, shared by all six third-tier
         * blocks.
         */
        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        @Override
        public double getAttack() {
            return attack;
        }

        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * First tier of the frost group. It has three unmastered requirements that equal the last
     * three intrinsic entries in order, the same layout as ScorchWolf with different ids.
     */
    public static class FrostWolf extends RaceConfig.Default {
        @Comment("EP requirement to evolve into Frost Wolf.")
        public double epRequirement = 10000;

        @Comment("The first ability that needs to be mastered to evolve into Scorch Wolf.")
        public String abilityRequirement1 = "tensura:water_manipulation";
        @Comment("Does the first ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement1 = false;

        @Comment("The second ability that needs to be mastered to evolve into Scorch Wolf.")
        public String abilityRequirement2 = "tensura:wind_manipulation";
        @Comment("Does the second ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement2 = false;

        @Comment("The third ability that needs to be mastered to evolve into Scorch Wolf.")
        public String abilityRequirement3 = "mysticism:ice_manipulation";
        @Comment("Does the third ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement3 = false;

        @Comment("Minimal aura.")
        public double minAura = 5250;
        @Comment("Maximum aura.")
        public double maxAura = 5250;
        @Comment("Minimal magicule.")
        public double minMagicule = 5250;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5250;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 25;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;
        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.0f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0275f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion",
                "tensura:water_manipulation", "tensura:wind_manipulation", "mysticism:ice_manipulation");


        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        /**
         * Returns 25 unless reassigned.
         */
        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        @Override
        public double getAttack() {
            return attack;
        }

        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Second tier of the frost group. It has FrostWolf's three ids, each now mastered, and the
     * stat block that every second-tier block in this file shares.
     */
    public static class NivalisFrostWolf extends RaceConfig.Default {
        @Comment("EP requirement to evolve into Nivalis Frost Wolf.")
        public double epRequirement = 200000;

        @Comment("The first ability that needs to be mastered to evolve into Nivalis Frost Wolf.")
        public String abilityRequirement1 = "tensura:water_manipulation";
        @Comment("Does the first ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement1 = true;

        @Comment("The second ability that needs to be mastered to evolve into Nivalis Frost Wolf.")
        public String abilityRequirement2 = "tensura:wind_manipulation";
        @Comment("Does the second ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement2 = true;

        @Comment("The third ability that needs to be mastered to evolve into Nivalis Frost Wolf.")
        public String abilityRequirement3 = "mysticism:ice_manipulation";
        @Comment("Does the third ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement3 = true;

        @Comment("Minimal aura.")
        public double minAura = 125000;
        @Comment("Maximum aura.")
        public double maxAura = 125000;
        @Comment("Minimal magicule.")
        public double minMagicule = 125000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 125000;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 380;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;
        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.0f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion",
                "tensura:water_manipulation", "tensura:wind_manipulation", "mysticism:ice_manipulation", "tensura:godwolf_sense",
                "tensura:ultra_instinct", "mysticism:cryogenic_cessation");



        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        @Override
        public double getAttack() {
            return attack;
        }

        /**
         * Returns 0.0, exact because 0.0f widens without error.
         */
        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Third tier of the frost group. It has one mastered ability, EP 800000, and an intrinsic list
     * identical to NivalisFrostWolf's nine entries.
     */
    public static class GlacierSpiritWolf extends RaceConfig.Default {
        @Comment("EP requirement to evolve into Glacier Spirit Wolf.")
        public double epRequirement = 800000;
        @Comment("The ability needed to evolve into Glacier Spirit Wolf.")
        public String abilityRequirement = "mysticism:cryogenic_cessation";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;
        @Comment("Minimal aura.")
        public double minAura = 425000;
        @Comment("Maximum aura.")
        public double maxAura = 425000;
        @Comment("Minimal magicule.")
        public double minMagicule = 425000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 425000;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 680;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;
        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.0f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion",
                "tensura:water_manipulation", "tensura:wind_manipulation", "mysticism:ice_manipulation", "tensura:godwolf_sense",
                "tensura:ultra_instinct", "mysticism:cryogenic_cessation");

        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        @Override
        public double getAttack() {
            return attack;
        }

        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        /**
         * Returns 0.2f widened to 0.20000000298023224.
         */
        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * First tier of the guitar group. It needs a single ability, unmastered, and its intrinsic
     * list adds tensura:sticky_steel_thread to the shared three.
     */
    public static class GuitarWolf extends RaceConfig.Default {
        @Comment("EP requirement to evolve into Guitar Wolf.")
        public double epRequirement = 10000;

        @Comment("The ability needed to evolve into Guitar Wolf.")
        public String abilityRequirement = "tensura:sound_manipulation";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = false;

        @Comment("Minimal aura.")
        public double minAura = 5250;
        @Comment("Maximum aura.")
        public double maxAura = 5250;
        @Comment("Minimal magicule.")
        public double minMagicule = 5250;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5250;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 25;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;
        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.0f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0275f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:sticky_steel_thread");

        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        @Override
        public double getAttack() {
            return attack;
        }

        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        /**
         * Returns 0.0 exactly by default.
         */
        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Second tier of the guitar group: the same id as GuitarWolf, now mastered, with the shared
     * second-tier stat block.
     */
    public static class AmpedGuitarWolf extends RaceConfig.Default {
        @Comment("EP requirement to evolve into Amped Guitar Wolf.")
        public double epRequirement = 200000;

        @Comment("The ability needed to evolve into Amped Guitar Wolf.")
        public String abilityRequirement = "tensura:sound_manipulation";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        @Comment("Minimal aura.")
        public double minAura = 125000;
        @Comment("Maximum aura.")
        public double maxAura = 125000;
        @Comment("Minimal magicule.")
        public double minMagicule = 125000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 125000;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 380;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;
        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.0f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "tensura:sticky_steel_thread", "tensura:godwolf_sense");


        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        /**
         * Returns 380 unless reassigned.
         */
        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        @Override
        public double getAttack() {
            return attack;
        }

        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Third tier of the guitar group, with a single mastered ability and the shared third-tier
     * stats.
     */
    public static class StringSpiritWolf extends RaceConfig.Default {
        @Comment("EP requirement to evolve into String Spirit Wolf.")
        public double epRequirement = 800000;
        @Comment("The ability needed to evolve into String Spirit Wolf.")
        public String abilityRequirement = "tensura:sound_domination";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;
        @Comment("Minimal aura.")
        public double minAura = 425000;
        @Comment("Maximum aura.")
        public double maxAura = 425000;
        @Comment("Minimal magicule.")
        public double minMagicule = 425000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 425000;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 680;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;
        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.0f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion",
                "tensura:sticky_steel_thread", "tensura:godwolf_sense", "tensura:ultra_instinct");

        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        @Override
        public double getAttack() {
            return attack;
        }

        /**
         * Returns 0.0 exactly; attack speed stays at zero from the second tier on.
         */
        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * First tier of the light group. Like DarknessFang it uses a light level field instead of
     * ability requirements, holding 13 in place of 7, and its stats match the other first tiers.
     */
    public static class LightFang extends RaceConfig.Default {
        @Comment("EP requirement to evolve into Light Fang.")
        public double epRequirement = 10000;
        @Comment("Light level requirement (more than or equal to?) to evolve into Darkness Fang.")
        public int lightLevelRequirement = 13;
        @Comment("Minimal aura.")
        public double minAura = 5250;
        @Comment("Maximum aura.")
        public double maxAura = 5250;
        @Comment("Minimal magicule.")
        public double minMagicule = 5250;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5250;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 25;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;
        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.0f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0275f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "mysticism:light_manipulation");

        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        @Override
        public double getAttack() {
            return attack;
        }

        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        /**
         * Returns 0.1f widened to 0.10000000149011612 by default.
         */
        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Second tier of the light group. It requires LightFang's added skill, mastered, and uses the
     * shared second-tier stats.
     */
    public static class MysticalLightFang extends RaceConfig.Default {
        @Comment("EP requirement to evolve into Mystical Light Fang.")
        public double epRequirement = 200000;
        @Comment("The ability needed to evolve into Mystical Light Fang.")
        public String abilityRequirement = "mysticism:light_manipulation";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;
        @Comment("Minimal aura.")
        public double minAura = 125000;
        @Comment("Maximum aura.")
        public double maxAura = 125000;
        @Comment("Minimal magicule.")
        public double minMagicule = 125000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 125000;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 380;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;
        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.0f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion", "mysticism:light_manipulation", "tensura:godwolf_sense");

        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        @Override
        public double getAttack() {
            return attack;
        }

        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        /**
         * Returns 0.1f widened to double by default.
         */
        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Third tier of the light group, with one mastered ability, EP 800000 and the shared
     * third-tier stats.
     */
    public static class AntumbraSpiritWolf extends RaceConfig.Default {
        @Comment("EP requirement to evolve into Antumbra Spirit Wolf.")
        public double epRequirement = 800000;

        @Comment("The ability needed to evolve into Antumbra Spirit Wolf.")
        public String abilityRequirement = "mysticism:light_domination";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;

        @Comment("Minimal aura.")
        public double minAura = 425000;
        @Comment("Maximum aura.")
        public double maxAura = 425000;
        @Comment("Minimal magicule.")
        public double minMagicule = 425000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 425000;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 680;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;
        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.0f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion",
                "mysticism:light_manipulation", "tensura:godwolf_sense", "tensura:ultra_instinct");

        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        /**
         * Returns 4 unless reassigned, one more than either lower tier.
         */
        @Override
        public double getAttack() {
            return attack;
        }

        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * First tier of the star group. It has three unmastered requirements, like ScorchWolf and
     * FrostWolf, plus a height requirement.
     */
    public static class StarWolf extends RaceConfig.Default {
        @Comment("EP requirement to evolve into Star Wolf.")
        public double epRequirement = 10000;

        @Comment("The first ability that needs to be mastered to evolve into Star Wolf.")
        public String abilityRequirement1 = "tensura:water_manipulation";
        @Comment("Does the first ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement1 = false;

        @Comment("The second ability that needs to be mastered to evolve into Star Wolf.")
        public String abilityRequirement2 = "tensura:wind_manipulation";
        @Comment("Does the second ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement2 = false;

        @Comment("The third ability that needs to be mastered to evolve into Star Wolf.")
        public String abilityRequirement3 = "tensura:spatial_manipulation";
        @Comment("Does the third ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement3 = false;

        @Comment("The height requirement to evolve into Star Wolf.")
        public int heightRequirement = 120;

        @Comment("Minimal aura.")
        public double minAura = 5250;
        @Comment("Maximum aura.")
        public double maxAura = 5250;
        @Comment("Minimal magicule.")
        public double minMagicule = 5250;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5250;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 25;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 265;
        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.1f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.0f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.0275f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.1f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion",
                "tensura:water_manipulation", "tensura:wind_manipulation", "tensura:spatial_manipulation");

        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        @Override
        public double getAttack() {
            return attack;
        }

        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        /**
         * Returns 0.0275f widened to double by default.
         */
        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Second tier of the star group. It has StarWolf's three ids, each now mastered, and no height
     * field.
     */
    public static class TempestStarWolf extends RaceConfig.Default {
        @Comment("EP requirement to evolve into Tempest Star Wolf.")
        public double epRequirement = 200000;

        @Comment("The first ability that needs to be mastered to evolve into Tempest Star Wolf.")
        public String abilityRequirement1 = "tensura:water_manipulation";
        @Comment("Does the first ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement1 = true;

        @Comment("The second ability that needs to be mastered to evolve into Tempest Star Wolf.")
        public String abilityRequirement2 = "tensura:wind_manipulation";
        @Comment("Does the second ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement2 = true;

        @Comment("The third ability that needs to be mastered to evolve into Tempest Star Wolf.")
        public String abilityRequirement3 = "tensura:spatial_manipulation";
        @Comment("Does the third ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement3 = true;

        @Comment("Minimal aura.")
        public double minAura = 125000;
        @Comment("Maximum aura.")
        public double maxAura = 125000;
        @Comment("Minimal magicule.")
        public double minMagicule = 125000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 125000;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 380;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2320;
        @Comment("Bonus Attack Damage.")
        public double attack = 3;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.0f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.1f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.3f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion",
                "tensura:water_manipulation", "tensura:wind_manipulation", "tensura:spatial_manipulation", "tensura:godwolf_sense",
                "tensura:ultra_instinct", "tensura:black_lightning", "tensura:lightning_manipulation");



        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        @Override
        public double getAttack() {
            return attack;
        }

        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        /**
         * Returns 0.1f widened to 0.10000000149011612.
         */
        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }

    /**
     * Third tier of the star group. It has one mastered ability, the shared third-tier stats, and
     * an intrinsic list identical to TempestStarWolf's ten entries.
     */
    public static class StormSpiritWolf extends RaceConfig.Default {
        @Comment("EP requirement to evolve into Storm Spirit Wolf.")
        public double epRequirement = 800000;
        @Comment("The ability needed to evolve into Storm Spirit Wolf.")
        public String abilityRequirement = "tensura:black_lightning";
        @Comment("Does the ability need to be mastered? (true/false)")
        public boolean abilityMasteryRequirement = true;
        @Comment("Minimal aura.")
        public double minAura = 425000;
        @Comment("Maximum aura.")
        public double maxAura = 425000;
        @Comment("Minimal magicule.")
        public double minMagicule = 425000;
        @Comment("Maximum magicule.")
        public double maxMagicule = 425000;

        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 680;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4360;
        @Comment("Bonus Attack Damage.")
        public double attack = 4;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.0f;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.2f;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.4f;
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5f;

        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:thought_communication", "tensura:shadow_motion", "tensura:coercion",
                "tensura:water_manipulation", "tensura:wind_manipulation", "tensura:spatial_manipulation", "tensura:godwolf_sense",
                "tensura:ultra_instinct", "tensura:black_lightning", "tensura:lightning_manipulation");

        @Override
        public double getEpRequirement() {
            return epRequirement;
        }

        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        @Override
        public double getAttack() {
            return attack;
        }

        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        /**
         * Returns 0.4f widened to 0.4000000059604645, the top swim default in this file, which all
         * third-tier blocks share.
         */
        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }
}

/*
 * Defines thirteen sculk race tiers as nested RaceConfig.Default sections, each held in a public
 * field of one ManasConfig subclass whose name comes from getFileName. The sections are plain
 * data: public, mutable stat fields, getters that read those fields at call time, and an
 * intrinsicSkills list. Every tier after SculkWorm declares an epRequirement with a getter. The
 * flame and lightning sections also declare an int essenceRequired, for which no getter is
 * declared. Within each line, every intrinsicSkills list begins with the whole list of the tier
 * before it, and all thirteen lists begin with tensura:darkness_attack_resistance.
 */
package io.github.Talvovo.mysticism.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * Settings for the sculk races. From Sculk Worm three lines branch off: the normal line (Soul
 * Shrieker to Reaper Aberration), the flame line (Molten Perforator to Violence Deity) and the
 * lightning line (Charged Perforator to Dissonance Deity). EP requirements rise from 20000 to
 * 200000, 800000 and 2000000.
 */
@SyncToClient
public class SculkConfig extends ManasConfig {
    /**
     * Each field shares its name with its nested type, so in an expression SculkWorm is this
     * instance's section.
     */
    public SculkWorm SculkWorm = new SculkWorm();
    /**
     * The fields run in line order: the normal line first, then the flame line from
     * MoltenPerforator and the lightning line from ChargedPerforator. Each starts out non-null
     * with its defaults.
     */
    public SoulShrieker SoulShrieker = new SoulShrieker();
    public Warden Warden = new Warden();
    public SoulAberration SoulAberration = new SoulAberration();
    public ReaperAberration ReaperAberration = new ReaperAberration();
    public MoltenPerforator MoltenPerforator = new MoltenPerforator();
    public MagmaWorm MagmaWorm = new MagmaWorm();
    public EnflamedAberration EnflamedAberration = new EnflamedAberration();
    public ViolenceDeity ViolenceDeity = new ViolenceDeity();
    public ChargedPerforator ChargedPerforator = new ChargedPerforator();
    public OverloadingWorm OverloadingWorm = new OverloadingWorm();
    public LightningAberration LightningAberration = new LightningAberration();
    public DissonanceDeity DissonanceDeity = new DissonanceDeity();

    /**
     * Ends in sculk_config under the same mysticism/race/ prefix as the other race configs in this
     * package.
     */
    @Override
    public String getFileName() {
        return "mysticism/race/sculk_config";
    }

    /**
     * Starting race of the sculk line. It has no EP requirement of its own.
     */
    public static class SculkWorm extends RaceConfig.Default {
        /**
         * Aura ranges from 500 to 1000, the smallest starting aura of the three race configs here,
         * and magicule uses the same range. Every later sculk tier fixes min equal to max.
         */
        @Comment("Minimal aura.")
        public double minAura = 500;

        @Comment("Maximum aura.")
        public double maxAura = 1000;

        @Comment("Minimal magicule.")
        public double minMagicule = 500;

        @Comment("Maximum magicule.")
        public double maxMagicule = 1000;

        /**
         * The only negative size bonus in the class. The normal line then goes 0, 0.8, 1.0 and
         * 1.2, while the flame and lightning lines go 0, 1.0, 1.0 and 1.2.
         */
        @Comment("Bonus Size.")
        public double size = -0.25;

        @Comment("Bonus Max Health.")
        public double maxHealth = 0;

        /**
         * SculkWorm gets no health or spiritual bonus. Every later tier sets the spiritual bonus
         * at four times its health bonus, for example 80 and 320 for SoulShrieker, though nothing
         * enforces this.
         */
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 0;

        /**
         * Written as a double literal, so 0.5 is stored exactly. Later tiers mix int, double and
         * float literals for the same kind of field.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 0.5;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * A single entry that every other list in this class repeats as its first element.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_attack_resistance");

        /**
         * There is no getEpRequirement here because SculkWorm declares no epRequirement field.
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
     * First tier of the normal line, with aura and magicule fixed at 8000 each. The first flame
     * and lightning tiers use the same 8000 and the same 20000 EP gate.
     */
    public static class SoulShrieker extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 8000;

        @Comment("Maximum aura.")
        public double maxAura = 8000;

        @Comment("Minimal magicule.")
        public double minMagicule = 8000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 8000;

        @Comment("Bonus Size.")
        public double size = 0;

        /**
         * The highest health bonus of the three first tiers: 80, against 60 for MoltenPerforator
         * and 50 for ChargedPerforator.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 80;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 320;

        @Comment("Bonus Attack Damage.")
        public double attack = 2;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.05f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        /**
         * The EP gates on each line run 20000, 200000, 800000 and 2000000. The normal line
         * declares no essence count at any tier.
         */
        @Comment("EP requirement to evolve into a Soul Shrieker.")
        public double epRequirement = 20000;

        /**
         * Adds tensura:ultrasonic_waves and tensura:sound_manipulation after SculkWorm's entry.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_attack_resistance", "tensura:ultrasonic_waves", "tensura:sound_manipulation");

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
     * Second normal tier, with aura and magicule fixed at 150000. MagmaWorm and OverloadingWorm
     * share these values and the 200000 EP gate.
     */
    public static class Warden extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 150000;

        @Comment("Maximum aura.")
        public double maxAura = 150000;

        @Comment("Minimal magicule.")
        public double minMagicule = 150000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 150000;

        /**
         * This is a widened float, stored just above 0.8 at about 0.8000000119. It is the smallest
         * positive size bonus in the class.
         */
        @Comment("Bonus Size.")
        public double size = 0.8f;

        /**
         * The largest health bonus among the second tiers: 500, against 450 for MagmaWorm and 400
         * for OverloadingWorm. Its 2000 spiritual bonus keeps the four-to-one ratio.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 500;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2000;

        /**
         * Attack jumps from 2 to 8 here, the largest step into any second tier. MagmaWorm goes
         * from 2.5 to 7 and OverloadingWorm from 2 to 6.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 8;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        /**
         * 0.5 is exact in float, so this widens to exactly 0.5. It is the highest knockback bonus
         * of the second tiers, where the others have 0.3f.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.5f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.02f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Warden.")
        public double epRequirement = 200000;

        /**
         * Four entries: SoulShrieker's three plus tensura:physical_attack_resistance.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_attack_resistance", "tensura:ultrasonic_waves", "tensura:sound_manipulation", "tensura:physical_attack_resistance");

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
     * Third normal tier, with aura and magicule fixed at 600000, the value shared by every third
     * tier in this class.
     */
    public static class SoulAberration extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 600000;

        @Comment("Maximum aura.")
        public double maxAura = 600000;

        @Comment("Minimal magicule.")
        public double minMagicule = 600000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 600000;

        /**
         * 1.0 is exact in float, so the stored default is exactly 1.0.
         */
        @Comment("Bonus Size.")
        public double size = 1.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 900;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 3600;

        @Comment("Bonus Attack Damage.")
        public double attack = 10;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        /**
         * This is a widened float, stored just above 0.6 at about 0.6000000238. The normal line's
         * knockback runs 0.05, 0.5, 0.6 and 0.7.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.6f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Soul Aberration.")
        public double epRequirement = 800000;

        /**
         * Six entries: Warden's four plus tensura:sound_domination and
         * tensura:spiritual_attack_resistance, the second of which LightningAberration also gains
         * at its third tier.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_attack_resistance", "tensura:ultrasonic_waves", "tensura:sound_manipulation", "tensura:physical_attack_resistance", "tensura:sound_domination", "tensura:spiritual_attack_resistance");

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
     * Last normal tier, with aura and magicule fixed at 1200000. This is double the tier before
     * and the same as the final tiers of the other two lines.
     */
    public static class ReaperAberration extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 1200000;

        @Comment("Maximum aura.")
        public double maxAura = 1200000;

        @Comment("Minimal magicule.")
        public double minMagicule = 1200000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 1200000;

        /**
         * This is a widened float, stored just above 1.2 at about 1.2000000477.
         */
        @Comment("Bonus Size.")
        public double size = 1.2f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 1350;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 5400;

        /**
         * Final-tier attack differs by line: 13 here, 14 for ViolenceDeity and 12 for
         * DissonanceDeity.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 13;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1.5;

        /**
         * This is a widened float, stored just under 0.7 at about 0.6999999881. It is the highest
         * knockback bonus in the class.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.7f;

        /**
         * This is a widened float, stored just under 0.04 at about 0.0399999991.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Reaper Aberration.")
        public double epRequirement = 2000000;

        /**
         * Seven entries, ending with tensura:divine_ki_release, which is also the last entry of
         * the flame and lightning final tiers.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_attack_resistance", "tensura:ultrasonic_waves", "tensura:sound_manipulation", "tensura:physical_attack_resistance", "tensura:sound_domination", "tensura:spiritual_attack_resistance", "tensura:divine_ki_release");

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
     * First tier of the flame line. Each flame tier asks for Flame Essence besides EP.
     */
    public static class MoltenPerforator extends RaceConfig.Default {
        /**
         * Aura and magicule match SoulShrieker's fixed 8000. This tier differs from it in health,
         * attack and skills and in the added essence count, not in these bounds.
         */
        @Comment("Minimal aura.")
        public double minAura = 8000;

        @Comment("Maximum aura.")
        public double maxAura = 8000;

        @Comment("Minimal magicule.")
        public double minMagicule = 8000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 8000;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 60;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 240;

        /**
         * 2.5 is exact in float, so the stored default is exactly 2.5.
         */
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
         * The same 20000 gate as SoulShrieker, with an essence count added on top.
         */
        @Comment("EP requirement to evolve into a Molten Perforator.")
        public double epRequirement = 20000;

        /**
         * Flame counts run 1, 5, 10 and 20 over the four flame tiers, matching the lightning
         * counts. No getter is declared for this field, so it is read directly.
         */
        @Comment("Amount of Flame Essence needed eaten to evolve into a Molten Perforator.")
        public int essenceRequired = 1;

        /**
         * Four entries: SculkWorm's one plus three new ones, ending with mysticism:spark.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_attack_resistance", "tensura:flame_attack_resistance", "tensura:heat_resistance", "mysticism:spark");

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
     * Second flame tier, fixed at 150000 aura and magicule, with a 450 health bonus and an 1800
     * spiritual bonus.
     */
    public static class MagmaWorm extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 150000;

        @Comment("Maximum aura.")
        public double maxAura = 150000;

        @Comment("Minimal magicule.")
        public double minMagicule = 150000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 150000;

        @Comment("Bonus Size.")
        public double size = 1.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 450;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 1800;

        @Comment("Bonus Attack Damage.")
        public double attack = 7;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.5;

        /**
         * This is a widened float, stored just above 0.3 at about 0.3000000119. OverloadingWorm
         * uses the same value.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Magma Worm.")
        public double epRequirement = 200000;

        /**
         * Five times the first flame tier's count. The next two steps double it, to 10 and then
         * 20.
         */
        @Comment("Amount of Flame Essence needed eaten to evolve into a Magma Worm.")
        public int essenceRequired = 5;

        /**
         * Six entries: MoltenPerforator's four plus tensura:flame_manipulation and
         * mysticism:hell_hall.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_attack_resistance", "tensura:flame_attack_resistance", "tensura:heat_resistance", "mysticism:spark", "tensura:flame_manipulation", "mysticism:hell_hall");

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
     * Third flame tier, at the 600000 value shared by every third tier. Its 850 health bonus sits
     * between SoulAberration's 900 and LightningAberration's 750.
     */
    public static class EnflamedAberration extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 600000;

        @Comment("Maximum aura.")
        public double maxAura = 600000;

        @Comment("Minimal magicule.")
        public double minMagicule = 600000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 600000;

        @Comment("Bonus Size.")
        public double size = 1.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 850;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 3400;

        /**
         * The highest third-tier attack: 11, against 10 for SoulAberration and 9 for
         * LightningAberration.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 11;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.5f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into an Enflamed Aberration.")
        public double epRequirement = 800000;

        /**
         * Twice MagmaWorm's count of 5.
         */
        @Comment("Amount of Flame Essence needed eaten to evolve into an Enflamed Aberration.")
        public int essenceRequired = 10;

        /**
         * Eight entries: MagmaWorm's six plus tensura:flame_transform and
         * tensura:thermal_fluctuation_resistance.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_attack_resistance", "tensura:flame_attack_resistance", "tensura:heat_resistance", "mysticism:spark", "tensura:flame_manipulation", "mysticism:hell_hall", "tensura:flame_transform", "tensura:thermal_fluctuation_resistance");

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
     * Final flame tier, with aura and magicule fixed at 1200000, a 2000000 EP gate and a count of
     * 20 Flame Essence.
     */
    public static class ViolenceDeity extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 1200000;

        @Comment("Maximum aura.")
        public double maxAura = 1200000;

        @Comment("Minimal magicule.")
        public double minMagicule = 1200000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 1200000;

        @Comment("Bonus Size.")
        public double size = 1.2f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 1300;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 5200;

        /**
         * The highest attack bonus of any tier in this class.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 14;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1.5;

        /**
         * This is a widened float, stored at about 0.6000000238. DissonanceDeity shares it.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.6f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Violence Deity.")
        public double epRequirement = 2000000;

        /**
         * Twice EnflamedAberration's count, and the largest essence count in the class, tied with
         * DissonanceDeity.
         */
        @Comment("Amount of Flame Essence needed eaten to evolve into a Violence Deity.")
        public int essenceRequired = 20;

        /**
         * Ten entries, the longest list in this class: EnflamedAberration's eight plus
         * tensura:flame_domination and tensura:divine_ki_release.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_attack_resistance", "tensura:flame_attack_resistance", "tensura:heat_resistance", "mysticism:spark", "tensura:flame_manipulation", "mysticism:hell_hall", "tensura:flame_transform", "tensura:thermal_fluctuation_resistance", "tensura:flame_domination", "tensura:divine_ki_release");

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
     * First tier of the lightning line. Each lightning tier asks for Lightning Essence besides EP.
     */
    public static class ChargedPerforator extends RaceConfig.Default {
        /**
         * Same fixed 8000 as the other first tiers. This tier has the lowest first-tier health
         * bonus, 50, but the highest first-tier attack speed, 1 against 0.5, and movement bonus,
         * 0.03f against 0.02f.
         */
        @Comment("Minimal aura.")
        public double minAura = 8000;

        @Comment("Maximum aura.")
        public double maxAura = 8000;

        @Comment("Minimal magicule.")
        public double minMagicule = 8000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 8000;

        @Comment("Bonus Size.")
        public double size = 0;

        @Comment("Bonus Max Health.")
        public double maxHealth = 50;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 200;

        @Comment("Bonus Attack Damage.")
        public double attack = 2;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.05f;

        /**
         * This is a widened float, stored just under 0.03 at about 0.0299999993.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.03f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Charged Perforator.")
        public double epRequirement = 20000;

        /**
         * Lightning counts follow the flame ones: 1, 5, 10 and 20. No getter is declared for this
         * field, so it is read directly.
         */
        @Comment("Amount of Lightning Essence needed eaten to evolve into a Charged Perforator.")
        public int essenceRequired = 1;

        /**
         * Three entries, adding tensura:electricity_resistance and mysticism:discharge after
         * SculkWorm's entry.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_attack_resistance", "tensura:electricity_resistance", "mysticism:discharge");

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
     * Second lightning tier, fixed at 150000, with the lowest second-tier health bonus (400) and
     * the highest second-tier attack speed (1.5).
     */
    public static class OverloadingWorm extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 150000;

        @Comment("Maximum aura.")
        public double maxAura = 150000;

        @Comment("Minimal magicule.")
        public double minMagicule = 150000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 150000;

        @Comment("Bonus Size.")
        public double size = 1.0f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 400;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 1600;

        @Comment("Bonus Attack Damage.")
        public double attack = 6;

        /**
         * Written as a double literal, so this is stored as exactly 1.5.
         */
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1.5;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.3f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.04f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into an Overloading Worm.")
        public double epRequirement = 200000;

        /**
         * Five times ChargedPerforator's count.
         */
        @Comment("Amount of Lightning Essence needed eaten to evolve into an Overloading Worm.")
        public int essenceRequired = 5;

        /**
         * Five entries: ChargedPerforator's three plus tensura:lightning_manipulation and
         * mysticism:lightning_mode.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_attack_resistance", "tensura:electricity_resistance", "mysticism:discharge", "tensura:lightning_manipulation", "mysticism:lightning_mode");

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
     * Third lightning tier, at the shared 600000. Its attack speed is 2, against 1 on the other
     * third tiers.
     */
    public static class LightningAberration extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 600000;

        @Comment("Maximum aura.")
        public double maxAura = 600000;

        @Comment("Minimal magicule.")
        public double minMagicule = 600000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 600000;

        @Comment("Bonus Size.")
        public double size = 1.0f;

        /**
         * 750 health gives the 3000 spiritual bonus below through the same factor of four used by
         * every tier after SculkWorm.
         */
        @Comment("Bonus Max Health.")
        public double maxHealth = 750;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 3000;

        @Comment("Bonus Attack Damage.")
        public double attack = 9;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 2;

        /**
         * 0.5 is exact in float, so this widens to exactly 0.5. EnflamedAberration uses the same
         * value.
         */
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.5f;

        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.05f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Lightning Aberration.")
        public double epRequirement = 800000;

        @Comment("Amount of Lightning Essence needed eaten to evolve into a Lightning Aberration.")
        public int essenceRequired = 10;

        /**
         * Seven entries: OverloadingWorm's five plus tensura:black_lightning and
         * tensura:spiritual_attack_resistance.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_attack_resistance", "tensura:electricity_resistance", "mysticism:discharge", "tensura:lightning_manipulation", "mysticism:lightning_mode", "tensura:black_lightning", "tensura:spiritual_attack_resistance");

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
     * Final lightning tier, fixed at 1200000. It has the highest attack speed (2.5) and movement
     * bonus (0.06f) in the class, but the lowest final-tier attack (12).
     */
    public static class DissonanceDeity extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 1200000;

        @Comment("Maximum aura.")
        public double maxAura = 1200000;

        @Comment("Minimal magicule.")
        public double minMagicule = 1200000;

        @Comment("Maximum magicule.")
        public double maxMagicule = 1200000;

        @Comment("Bonus Size.")
        public double size = 1.2f;

        @Comment("Bonus Max Health.")
        public double maxHealth = 1200;

        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4800;

        @Comment("Bonus Attack Damage.")
        public double attack = 12;

        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 2.5;

        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.6f;

        /**
         * This is a widened float, stored just under 0.06 at about 0.0599999987.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.06f;

        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0;

        @Comment("EP requirement to evolve into a Dissonance Deity.")
        public double epRequirement = 2000000;

        /**
         * Twice LightningAberration's count, tied with ViolenceDeity for the largest essence
         * count.
         */
        @Comment("Amount of Lightning Essence needed eaten to evolve into a Dissonance Deity.")
        public int essenceRequired = 20;

        /**
         * Nine entries: LightningAberration's seven plus mysticism:dissonance, then the
         * tensura:divine_ki_release that ends every final tier's list.
         */
        @Comment("The list of intrinsic skills that the race gets.")
        public List<String> intrinsicSkills = List.of("tensura:darkness_attack_resistance", "tensura:electricity_resistance", "mysticism:discharge", "tensura:lightning_manipulation", "mysticism:lightning_mode", "tensura:black_lightning", "tensura:spiritual_attack_resistance", "mysticism:dissonance", "tensura:divine_ki_release");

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

        /**
         * The swim bonus is 0 on all thirteen tiers, so this returns 0.0 unless the field is
         * changed.
         */
        public double getSwimSpeed() {
            return this.swimSpeed;
        }
    }
}

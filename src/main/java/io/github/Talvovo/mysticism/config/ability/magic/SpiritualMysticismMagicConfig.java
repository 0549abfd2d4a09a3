/*
 * Holds the tunable numbers for the Gravitational Void spell as a ManasConfig annotated with
 * SyncToClient, with one nested ManasSubConfig that carries the values. The outer constructor
 * creates the sub-config, and the sub-config's constructor assigns every default, so a fresh
 * instance has usable values without reading any file.
 */
package io.github.Talvovo.mysticism.config.ability.magic;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

/**
 * The config of Mysticism spiritual magics
 */
@SyncToClient
public class SpiritualMysticismMagicConfig extends ManasConfig {
    public GravitationalVoid GravitationalVoid;
    @Override
    public String getFileName() {
        return "mysticism/ability/magic/spiritual_config";
    }
    public SpiritualMysticismMagicConfig() {
        // The field has the same name as its nested type. Java still resolves `new
        // GravitationalVoid()` to the class, because a class instance creation expression always
        // names a type.
        this.GravitationalVoid = new GravitationalVoid();
    }

    /**
     * The config of the Gravitational Void magic
     */
    public static class GravitationalVoid extends ManasSubConfig {
        @Comment("Cast time in tick.")
        public int castTime;
        @Comment("Cast time in tick when mastered.")
        public int castTimeMastered;
        @Comment("Magicule Cost to cast.")
        public double magiculeCost;
        @Comment("The base gravity damage of the black hole.")
        public float baseGravityDamage;
        @Comment("The base magic damage of the black hole.")
        public float baseMagicDamage;
        @Comment("The max gravity damage of the black hole.")
        public float maxGravityDamage;
        @Comment("The max magic damage of the black hole.")
        public float maxMagicDamage;
        @Comment("The maximum size of the black hole.")
        public int maxSize;
        @Comment("The lifespan of the black hole in ticks.")
        public int lifespan;
        @Comment("The lifespan of the black hole in ticks when the magic is mastered.")
        public int lifespanMastered;
        @Comment("The cooldown in second of the magic.")
        public int cooldown;
        @Comment("The cooldown in second of the magic when mastered.")
        public int cooldownMastered;

        public GravitationalVoid(){
            // At 20 ticks per second, 400 ticks is 20 seconds; mastery cuts this to 120 ticks, or
            // 6 seconds.
            this.castTime = 400;
            this.castTimeMastered = 120;
            this.magiculeCost = 500000;
            this.baseGravityDamage = 50f;
            this.baseMagicDamage = 50f;
            // The damage caps are five times the base values, 250 against 50, for both the gravity
            // and the magic part.
            this.maxGravityDamage = 250f;
            this.maxMagicDamage = 250f;
            this.maxSize = 10;
            // 1200 ticks is one minute, and the mastered 3600 ticks is three minutes.
            this.lifespan = 1200;
            this.lifespanMastered = 3600;
            this.cooldown = 420;
            this.cooldownMastered = 300;
        }
    }
}

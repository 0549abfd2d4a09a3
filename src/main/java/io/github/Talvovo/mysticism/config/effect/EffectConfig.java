/*
 * Defines the settings file for this mod's status effects, named by getFileName as
 * mysticism/effect/effects, with one nested section of Brimstone Flames settings whose fields each
 * carry their own @Comment text.
 */
package io.github.Talvovo.mysticism.config.effect;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

public class EffectConfig extends ManasConfig {

    /**
     * The field has the same name as its nested class type, and the new instance starts with the
     * defaults declared below.
     */
    public BrimstoneFlames BrimstoneFlames = new BrimstoneFlames();
    @Override
    public String getFileName() {
        return "mysticism/effect/effects";
    }

    public static class BrimstoneFlames extends ManasSubConfig {
        @Comment(value = "How much damage that the effect Brimstone Flames does each second per level.")
        public float brimstoneFlamesDamage = 15.0F;

        @Comment(value = "Should Brimstone Flames bypass Resistances and degrade Nullifications?")
        public boolean brimstoneFlamesBypassResistances = true;

        @Comment(value = "Should Brimstone Flames cancel Ultraspeed Regeneration?")
        public boolean brimstoneFlamesBypassUSR = true;

        @Comment(value = "Should Brimstone Flames cancel Infinite Regeneration?")
        public boolean brimstoneFlamesBypassIR = true;
    }
}

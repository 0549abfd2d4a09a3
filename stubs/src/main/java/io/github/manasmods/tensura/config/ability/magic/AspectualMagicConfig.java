package io.github.manasmods.tensura.config.ability.magic;

import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

/** Stand-in for Tensura's AspectualMagicConfig: casting times (ticks) of the mental magics. */
public class AspectualMagicConfig extends ManasConfig {
    public Dominate Dominate = new Dominate();
    public DemonDominate DemonDominate = new DemonDominate();
    public DemonMarionette DemonMarionette = new DemonMarionette();

    @Override
    public String getFileName() {
        return "tensura/ability/aspectual_magic";
    }

    public static class Dominate extends ManasSubConfig {
        public int castTime = 40;
    }

    public static class DemonDominate extends ManasSubConfig {
        public int castTime = 40;
    }

    public static class DemonMarionette extends ManasSubConfig {
        public int castTime = 40;
    }
}

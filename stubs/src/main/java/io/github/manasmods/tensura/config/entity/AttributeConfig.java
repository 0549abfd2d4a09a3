package io.github.manasmods.tensura.config.entity;

import io.github.manasmods.manascore.config.api.ManasConfig;

/** Stand-in for Tensura's AttributeConfig: base attribute gains per step of gained EP. */
public class AttributeConfig extends ManasConfig {
    public double HPGain = 2;
    public double SHPGain = 2;
    public double armorGain = 0.5;
    public double attackGain = 0.5;

    @Override
    public String getFileName() {
        return "tensura/entity/attribute";
    }
}

package io.github.manasmods.tensura.ability.magic.aspectual.mental;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.magic.aspectual.AspectualMagic;
import io.github.manasmods.tensura.config.ability.magic.AspectualMagicConfig;

import net.minecraft.class_1309;

/**
 * Stand-in for Tensura's DominateMagic: hold on a target for the casting time, release to take it over.
 * The held-ticks parameter is named arg3, the name the mod's mixin selects it by.
 */
public class DominateMagic extends AspectualMagic {
    public DominateMagic() {
        super(AspectualType.MENTAL);
    }

    @Override
    public int getDefaultCastTime() {
        return ConfigRegistry.getConfig(AspectualMagicConfig.class).Dominate.castTime;
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int arg3, int mode) {
        return this.holdControl(instance, entity, arg3, mode, 20);
    }

    @Override
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int arg3, int keyNumber, int mode) {
        this.releaseControl(instance, entity, arg3, mode, 600);
    }
}

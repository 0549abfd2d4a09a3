package io.github.manasmods.tensura.ability.battlewill.utility;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.battlewill.Battlewill;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

/** Stand-in for Tensura's AirFlightArt: while toggled on, a player may fly, paying aura every tick. */
public class AirFlightArt extends Battlewill {
    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return 0;
    }

    @Override
    public double getAuraCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return instance.isMastered(entity) ? 1 : 2;
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return true;
    }

    @Override
    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        return instance.isToggled();
    }

    @Override
    public void onTick(ManasSkillInstance instance, class_1309 entity) {
        if (this.isOutOfEnergy(entity, instance, 0, 1.0F)) {
            instance.setToggled(false);
            this.onToggleOff(instance, entity);
        }
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        if (entity instanceof class_1657 player) {
            player.method_31549().field_7478 = true;
            player.method_7355();
        }
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        if (entity instanceof class_1657 player && !player.method_7337() && !player.method_7325()) {
            player.method_31549().field_7478 = false;
            player.method_31549().field_7479 = false;
            player.method_7355();
        }
    }
}

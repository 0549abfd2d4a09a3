/*
 * When the effect is removed from a player, their flight permission and flying state are both
 * switched off and the change is synced to the client. This is skipped if the gravity skill is
 * toggled on, because that entity keeps its flight.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;

import java.awt.Color;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;

public class AwakenedForesightEffect extends TensuraMobEffect {
    public AwakenedForesightEffect() {
        super(class_4081.field_18271, new Color(89, 10, 126).getRGB());
    }


    @Override
    public void onEffectRemoved(class_1309 entity, class_1293 instance) {
        // Returning here leaves an entity that still flies through the toggled skill airborne, so
        // the effect's end does not ground it mid-air.
        if(checkCanFly(entity))
            return;

        if(entity instanceof class_1657 player){
            player.method_31549().field_7478 = false;
            player.method_31549().field_7479 = false;
            // Sends the edited abilities to the client. Without this, the client keeps believing
            // it may fly after the server has revoked it.
            player.method_7355();
        }
    }

    public static boolean checkCanFly(class_1309 entity){
        return SkillUtils.isSkillToggled(entity, ExtraSkills.GRAVITY_DOMINATION.get()) || SkillUtils.isSkillToggled(entity, ExtraSkills.GRAVITY_DOMINATION.get());
    }
}

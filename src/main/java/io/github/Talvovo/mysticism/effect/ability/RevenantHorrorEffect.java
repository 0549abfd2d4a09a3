/*
 * When this beneficial effect ends, survival and adventure players lose the ability to fly and
 * stop flying, unless a gravity skill is toggled on.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;

import java.awt.Color;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;

public class RevenantHorrorEffect extends TensuraMobEffect {

    public RevenantHorrorEffect() {
        super(class_4081.field_18271, new Color(89, 10, 126).getRGB());
    }

    @Override
    public void onEffectRemoved(class_1309 entity, class_1293 instance) {
        if (checkCanFly(entity)) return;

        if (entity instanceof class_1657 && !((class_1657)entity).method_7337() && !((class_1657)entity).method_7325()) {
            class_1657 player = (class_1657)entity;
            // Both allow-flying and flying are cleared, and the abilities update is sent so the
            // client leaves flight too.
            player.method_31549().field_7478 = false;
            player.method_31549().field_7479 = false;
            player.method_7355();
        }
    }
    /**
     * Returns true when the GRAVITY_DOMINATION extra skill is toggled on for the entity.
     */
    public static boolean checkCanFly(class_1309 entity) {
        return SkillUtils.isSkillToggled(entity, ExtraSkills.GRAVITY_DOMINATION.get()) || SkillUtils.isSkillToggled(entity, ExtraSkills.GRAVITY_DOMINATION.get());
    }
}

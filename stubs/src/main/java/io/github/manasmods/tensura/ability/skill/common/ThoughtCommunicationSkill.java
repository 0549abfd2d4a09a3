package io.github.manasmods.tensura.ability.skill.common;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.config.ability.skill.CommonSkillConfig;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;
import io.github.manasmods.tensura.util.SubordinateHelper;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_243;

/** Stand-in for Tensura's ThoughtCommunicationSkill: telepathic orders to the user's subordinates nearby. */
public class ThoughtCommunicationSkill extends Skill {
    public ThoughtCommunicationSkill() {
        super(SkillType.COMMON);
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        if (entity.method_5715()) movementTelepathy(instance, entity);
        else targetingBehaviour(instance, entity);
    }

    /** Subordinates within the telepathy radius walk to the spot the user looks at. */
    public static void movementTelepathy(ManasSkillInstance instance, class_1309 entity) {
        double radius = ConfigRegistry.getConfig(CommonSkillConfig.class).ThoughtCommunication.telepathyRadius;
        class_243 spot = ObjectSelectionHelper.getPlayerPOVHitResult(entity.method_37908(), entity, net.minecraft.class_3959.class_242.field_1348, radius).method_17784();
        for (class_1308 mob : subordinates(entity, radius)) mob.method_5942().method_6337(spot.field_1352, spot.field_1351, spot.field_1350, 1.0);
    }

    /** Subordinates within the telepathy radius attack the entity the user looks at. */
    public static void targetingBehaviour(ManasSkillInstance instance, class_1309 entity) {
        double radius = ConfigRegistry.getConfig(CommonSkillConfig.class).ThoughtCommunication.telepathyRadius;
        class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, radius, false, true);
        if (target == null) return;
        for (class_1308 mob : subordinates(entity, radius)) if (mob != target) mob.method_5980(target);
    }

    private static java.util.List<class_1308> subordinates(class_1309 owner, double radius) {
        return owner.method_37908().method_8390(class_1308.class, owner.method_5829().method_1014(radius),
                mob -> SubordinateHelper.isSubordinate(owner, mob));
    }
}

package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;

/** Stand-in for Tensura's SkillHelper. */
public class SkillHelper {
    /** Gives the entity the instance (through ManasCore's skill storage); false if it is known already or refused. */
    public static boolean learnSkill(class_1309 entity, ManasSkillInstance instance) {
        return SkillAPI.getSkillsFrom(entity).learnSkill(instance);
    }

    /** As above, the instance removed again after removeTime seconds (-1 keeps it for good). */
    public static boolean learnSkill(class_1309 entity, ManasSkillInstance instance, int removeTime) {
        instance.setRemoveTime(removeTime);
        return learnSkill(entity, instance);
    }

    public static boolean learnSkill(class_1309 entity, ManasSkill skill) {
        return learnSkill(entity, skill.createDefaultInstance());
    }

    public static boolean learnSkill(class_1309 entity, ManasSkill skill, int removeTime) {
        return learnSkill(entity, skill.createDefaultInstance(), removeTime);
    }

    /** Throws the player the way it looks, with the given strength, as a riptide does. */
    public static void riptidePush(class_1657 player, float strength) {
        class_243 look = player.method_5828(1.0F);
        player.method_5762(look.field_1352 * strength, look.field_1351 * strength, look.field_1350 * strength);
        player.field_6037 = true;
    }
}

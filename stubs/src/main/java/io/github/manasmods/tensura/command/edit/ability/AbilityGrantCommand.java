package io.github.manasmods.tensura.command.edit.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.TensuraSkillInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2168;
import net.minecraft.class_2300;
import net.minecraft.class_2561;
import net.minecraft.class_6880;

/** Stand-in for Tensura's AbilityGrantCommand: gives the selected living entities a skill, all skills, or a random one. */
public class AbilityGrantCommand {
    /** Gives the skill to every selected living entity; true if anyone learned it. */
    public boolean grant(class_2168 source, class_2300 targets, class_6880<ManasSkill> skill) {
        boolean granted = false;
        for (class_1309 entity : living(source, targets)) {
            TensuraSkillInstance instance = new TensuraSkillInstance(skill.comp_349());
            granted |= SkillHelper.learnSkill(entity, instance);
        }
        source.method_9226(() -> class_2561.method_43469("tensura.command.ability.grant", skill.comp_349().getName()), true);
        return granted;
    }

    /** Gives every registered skill the filter accepts. */
    public static void grantAllAbility(class_2168 source, class_2300 targets, Predicate<ManasSkill> filter) {
        for (class_1309 entity : living(source, targets))
            for (ManasSkill skill : SkillAPI.getSkillRegistry())
                if (filter.test(skill)) SkillHelper.learnSkill(entity, new TensuraSkillInstance(skill));
    }

    /** Gives each selected entity one random registered skill the filter accepts that it does not have yet. */
    public static void grantRandomAbility(class_2168 source, class_2300 targets, Predicate<ManasSkill> filter) {
        for (class_1309 entity : living(source, targets)) {
            List<ManasSkill> candidates = new ArrayList<>();
            for (ManasSkill skill : SkillAPI.getSkillRegistry())
                if (filter.test(skill) && SkillAPI.getSkillsFrom(entity).getSkill(skill).isEmpty()) candidates.add(skill);
            if (candidates.isEmpty()) continue;
            ManasSkill skill = candidates.get(entity.method_59922().method_43048(candidates.size()));
            SkillHelper.learnSkill(entity, new TensuraSkillInstance(skill));
        }
    }

    private static List<class_1309> living(class_2168 source, class_2300 targets) {
        List<class_1309> list = new ArrayList<>();
        for (class_1297 entity : targets.method_9816(source)) if (entity instanceof class_1309 living) list.add(living);
        return list;
    }
}

package io.github.manasmods.manascore.skill.impl;

import dev.architectury.registry.registries.Registrar;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

/** Stand-in for ManasCore's SkillRegistry: the registry of all skills (manascore:skills). */
public class SkillRegistry {
    public static final class_5321<class_2378<ManasSkill>> KEY = class_5321.method_29180(class_2960.method_60655("manascore", "skills"));
    public static final Registrar<ManasSkill> SKILLS = new Registrar<>(KEY);
}

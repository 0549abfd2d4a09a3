package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.common.ThoughtCommunicationSkill;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/** Stand-in for Tensura's CommonSkills: the common skills, in SkillRegistry.SKILLS under "tensura:" and the lower-cased field name. */
public class CommonSkills {
    public static final RegistrySupplier<ThoughtCommunicationSkill> THOUGHT_COMMUNICATION = register("thought_communication", ThoughtCommunicationSkill::new);
    public static final RegistrySupplier<Skill> POISON = register("poison", () -> new Skill(Skill.SkillType.COMMON));
    public static final RegistrySupplier<Skill> SELF_REGENERATION = register("self_regeneration", () -> new Skill(Skill.SkillType.COMMON));
    public static final RegistrySupplier<Skill> COERCION = register("coercion", () -> new Skill(Skill.SkillType.COMMON));
    public static final RegistrySupplier<Skill> HYDRAULIC_PROPULSION = register("hydraulic_propulsion", () -> new Skill(Skill.SkillType.COMMON));
    public static final RegistrySupplier<Skill> ULTRASONIC_WAVES = register("ultrasonic_waves", () -> new Skill(Skill.SkillType.COMMON));

    private static <E extends ManasSkill> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(class_2960.method_60655("tensura", name), supplier);
    }

    /** Loads the class, which registers the skills. */
    public static void init() {
    }
}

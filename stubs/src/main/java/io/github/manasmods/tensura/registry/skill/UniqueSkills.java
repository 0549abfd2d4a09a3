package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.unique.ChosenOneSkill;
import io.github.manasmods.tensura.ability.skill.unique.GreedSkill;
import io.github.manasmods.tensura.ability.skill.unique.VillainSkill;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/** Stand-in for Tensura's UniqueSkills: the unique skills, in SkillRegistry.SKILLS under "tensura:" and the lower-cased field name. */
public class UniqueSkills {
    public static final RegistrySupplier<GreedSkill> GREED = register("greed", GreedSkill::new);
    public static final RegistrySupplier<ChosenOneSkill> CHOSEN_ONE = register("chosen_one", ChosenOneSkill::new);
    public static final RegistrySupplier<VillainSkill> VILLAIN = register("villain", VillainSkill::new);
    public static final RegistrySupplier<Skill> ANTI_SKILL = register("anti_skill", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> CREATOR = register("creator", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> ENVY = register("envy", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> GLUTTONY = register("gluttony", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> GREAT_SAGE = register("great_sage", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> INFINITY_PRISON = register("infinity_prison", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> LUST = register("lust", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> MERCILESS = register("merciless", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> PREDATOR = register("predator", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> PRIDE = register("pride", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> SLOTH = register("sloth", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> SURVIVOR = register("survivor", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> THROWER = register("thrower", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> UNYIELDING = register("unyielding", () -> new Skill(Skill.SkillType.UNIQUE));
    public static final RegistrySupplier<Skill> WRATH = register("wrath", () -> new Skill(Skill.SkillType.UNIQUE));

    private static <E extends ManasSkill> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(class_2960.method_60655("tensura", name), supplier);
    }

    /** Loads the class, which registers the skills. */
    public static void init() {
    }
}

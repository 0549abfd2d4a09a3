package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.ElementalTransformSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.intrinsic.CharmSkill;
import io.github.manasmods.tensura.ability.skill.intrinsic.ParalysingBreathSkill;
import io.github.manasmods.tensura.ability.skill.intrinsic.PossessionSkill;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/** Stand-in for Tensura's IntrinsicSkills: the intrinsic skills, in SkillRegistry.SKILLS under "tensura:" and the lower-cased field name. */
public class IntrinsicSkills {
    public static final RegistrySupplier<PossessionSkill> POSSESSION = register("possession", PossessionSkill::new);
    public static final RegistrySupplier<CharmSkill> CHARM = register("charm", CharmSkill::new);
    public static final RegistrySupplier<ParalysingBreathSkill> PARALYSING_BREATH = register("paralysing_breath", ParalysingBreathSkill::new);
    public static final RegistrySupplier<ElementalTransformSkill> LIGHT_TRANSFORM = register("light_transform", () -> new ElementalTransformSkill(Element.LIGHT));
    public static final RegistrySupplier<ElementalTransformSkill> DARKNESS_TRANSFORM = register("darkness_transform", () -> new ElementalTransformSkill(Element.DARKNESS));
    public static final RegistrySupplier<ElementalTransformSkill> FLAME_TRANSFORM = register("flame_transform", () -> new ElementalTransformSkill(Element.FLAME));
    public static final RegistrySupplier<Skill> BEAST_TRANSFORMATION = register("beast_transformation", () -> new Skill(Skill.SkillType.INTRINSIC));
    public static final RegistrySupplier<Skill> DIVINE_KI_RELEASE = register("divine_ki_release", () -> new Skill(Skill.SkillType.INTRINSIC));
    public static final RegistrySupplier<Skill> DRAGON_SKIN = register("dragon_skin", () -> new Skill(Skill.SkillType.INTRINSIC));
    public static final RegistrySupplier<Skill> DRAGON_EYE = register("dragon_eye", () -> new Skill(Skill.SkillType.INTRINSIC));
    public static final RegistrySupplier<Skill> DRAGON_EAR = register("dragon_ear", () -> new Skill(Skill.SkillType.INTRINSIC));
    public static final RegistrySupplier<Skill> DRAGON_MODE = register("dragon_mode", () -> new Skill(Skill.SkillType.INTRINSIC));
    public static final RegistrySupplier<Skill> EYE_OF_TRUTH = register("eye_of_truth", () -> new Skill(Skill.SkillType.INTRINSIC));
    public static final RegistrySupplier<Skill> ICE_BREATH = register("ice_breath", () -> new Skill(Skill.SkillType.INTRINSIC));
    public static final RegistrySupplier<Skill> POISONOUS_BREATH = register("poisonous_breath", () -> new Skill(Skill.SkillType.INTRINSIC));
    public static final RegistrySupplier<Skill> UNPREDICTABILITY = register("unpredictability", () -> new Skill(Skill.SkillType.INTRINSIC));

    private static <E extends ManasSkill> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(class_2960.method_60655("tensura", name), supplier);
    }

    /** Loads the class, which registers the skills. */
    public static void init() {
    }
}

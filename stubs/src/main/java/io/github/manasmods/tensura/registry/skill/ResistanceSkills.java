package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.skill.resist.ResistSkill;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/** Stand-in for Tensura's ResistanceSkills: the resistance and nullification skills, in SkillRegistry.SKILLS under "tensura:" and the lower-cased field name. */
public class ResistanceSkills {
    public static final RegistrySupplier<ResistSkill> ABNORMAL_CONDITION_RESISTANCE = register("abnormal_condition_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> COLD_RESISTANCE = register("cold_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> CORROSION_RESISTANCE = register("corrosion_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> DARKNESS_ATTACK_RESISTANCE = register("darkness_attack_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> EARTH_ATTACK_RESISTANCE = register("earth_attack_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> ELECTRICITY_RESISTANCE = register("electricity_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> FLAME_ATTACK_RESISTANCE = register("flame_attack_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> HEAT_RESISTANCE = register("heat_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> HOLY_ATTACK_RESISTANCE = register("holy_attack_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> LIGHT_ATTACK_RESISTANCE = register("light_attack_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> MAGIC_RESISTANCE = register("magic_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> PARALYSIS_RESISTANCE = register("paralysis_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> PHYSICAL_ATTACK_RESISTANCE = register("physical_attack_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> POISON_RESISTANCE = register("poison_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> SPATIAL_ATTACK_RESISTANCE = register("spatial_attack_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> SPIRITUAL_ATTACK_RESISTANCE = register("spiritual_attack_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> THERMAL_FLUCTUATION_RESISTANCE = register("thermal_fluctuation_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> WATER_ATTACK_RESISTANCE = register("water_attack_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> WIND_ATTACK_RESISTANCE = register("wind_attack_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE));
    public static final RegistrySupplier<ResistSkill> COLD_NULLIFICATION = register("cold_nullification", () -> new ResistSkill(ResistSkill.ResistType.NULLIFICATION));
    public static final RegistrySupplier<ResistSkill> GRAVITY_ATTACK_NULLIFICATION = register("gravity_attack_nullification", () -> new ResistSkill(ResistSkill.ResistType.NULLIFICATION));
    public static final RegistrySupplier<ResistSkill> PHYSICAL_ATTACK_NULLIFICATION = register("physical_attack_nullification", () -> new ResistSkill(ResistSkill.ResistType.NULLIFICATION));
    public static final RegistrySupplier<ResistSkill> SPIRITUAL_ATTACK_NULLIFICATION = register("spiritual_attack_nullification", () -> new ResistSkill(ResistSkill.ResistType.NULLIFICATION));
    public static final RegistrySupplier<ResistSkill> THERMAL_FLUCTUATION_NULLIFICATION = register("thermal_fluctuation_nullification", () -> new ResistSkill(ResistSkill.ResistType.NULLIFICATION));

    private static <E extends ManasSkill> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(class_2960.method_60655("tensura", name), supplier);
    }

    /** Loads the class, which registers the skills. */
    public static void init() {
    }
}

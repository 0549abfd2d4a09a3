package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.extra.FlameManipulationSkill;
import io.github.manasmods.tensura.ability.skill.extra.HakiSkill;
import io.github.manasmods.tensura.ability.skill.extra.InfiniteRegenerationSkill;
import io.github.manasmods.tensura.ability.skill.extra.MagicDarknessTransformSkill;
import io.github.manasmods.tensura.ability.skill.extra.MagicEarthTransformSkill;
import io.github.manasmods.tensura.ability.skill.extra.MagicFlameTransformSkill;
import io.github.manasmods.tensura.ability.skill.extra.MagicLightTransformSkill;
import io.github.manasmods.tensura.ability.skill.extra.MagicSpaceTransformSkill;
import io.github.manasmods.tensura.ability.skill.extra.MagicWaterTransformSkill;
import io.github.manasmods.tensura.ability.skill.extra.MagicWindTransformSkill;
import io.github.manasmods.tensura.ability.skill.extra.SenseHeatSourceSkill;
import io.github.manasmods.tensura.ability.skill.extra.ThoughtAccelerationSkill;
import io.github.manasmods.tensura.ability.skill.extra.UltraspeedRegenerationSkill;
import io.github.manasmods.tensura.ability.skill.extra.WaterManipulationSkill;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/** Stand-in for Tensura's ExtraSkills: the extra skills, in SkillRegistry.SKILLS under "tensura:" and the lower-cased field name. */
public class ExtraSkills {
    public static final RegistrySupplier<FlameManipulationSkill> FLAME_MANIPULATION = register("flame_manipulation", FlameManipulationSkill::new);
    public static final RegistrySupplier<WaterManipulationSkill> WATER_MANIPULATION = register("water_manipulation", WaterManipulationSkill::new);
    public static final RegistrySupplier<HakiSkill> HAKI = register("haki", HakiSkill::new);
    public static final RegistrySupplier<HakiSkill> DEMON_LORD_HAKI = register("demon_lord_haki", HakiSkill::new);
    public static final RegistrySupplier<HakiSkill> SACRED_HAKI = register("sacred_haki", HakiSkill::new);
    public static final RegistrySupplier<InfiniteRegenerationSkill> INFINITE_REGENERATION = register("infinite_regeneration", InfiniteRegenerationSkill::new);
    public static final RegistrySupplier<UltraspeedRegenerationSkill> ULTRASPEED_REGENERATION = register("ultraspeed_regeneration", UltraspeedRegenerationSkill::new);
    public static final RegistrySupplier<SenseHeatSourceSkill> SENSE_HEAT_SOURCE = register("sense_heat_source", SenseHeatSourceSkill::new);
    public static final RegistrySupplier<ThoughtAccelerationSkill> THOUGHT_ACCELERATION = register("thought_acceleration", ThoughtAccelerationSkill::new);
    public static final RegistrySupplier<MagicDarknessTransformSkill> MAGIC_DARKNESS_TRANSFORM = register("magic_darkness_transform", MagicDarknessTransformSkill::new);
    public static final RegistrySupplier<MagicEarthTransformSkill> MAGIC_EARTH_TRANSFORM = register("magic_earth_transform", MagicEarthTransformSkill::new);
    public static final RegistrySupplier<MagicFlameTransformSkill> MAGIC_FLAME_TRANSFORM = register("magic_flame_transform", MagicFlameTransformSkill::new);
    public static final RegistrySupplier<MagicLightTransformSkill> MAGIC_LIGHT_TRANSFORM = register("magic_light_transform", MagicLightTransformSkill::new);
    public static final RegistrySupplier<MagicSpaceTransformSkill> MAGIC_SPACE_TRANSFORM = register("magic_space_transform", MagicSpaceTransformSkill::new);
    public static final RegistrySupplier<MagicWaterTransformSkill> MAGIC_WATER_TRANSFORM = register("magic_water_transform", MagicWaterTransformSkill::new);
    public static final RegistrySupplier<MagicWindTransformSkill> MAGIC_WIND_TRANSFORM = register("magic_wind_transform", MagicWindTransformSkill::new);
    public static final RegistrySupplier<Skill> EARTH_MANIPULATION = register("earth_manipulation", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> WIND_MANIPULATION = register("wind_manipulation", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> SPATIAL_MANIPULATION = register("spatial_manipulation", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> GRAVITY_MANIPULATION = register("gravity_manipulation", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> MOLECULAR_MANIPULATION = register("molecular_manipulation", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> LIGHTNING_MANIPULATION = register("lightning_manipulation", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> SOUND_MANIPULATION = register("sound_manipulation", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> FLAME_DOMINATION = register("flame_domination", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> WATER_DOMINATION = register("water_domination", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> WIND_DOMINATION = register("wind_domination", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> EARTH_DOMINATION = register("earth_domination", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> SPATIAL_DOMINATION = register("spatial_domination", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> GRAVITY_DOMINATION = register("gravity_domination", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> SOUND_DOMINATION = register("sound_domination", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> MAGIC_SENSE = register("magic_sense", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> MAGIC_JAMMING = register("magic_jamming", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> MORTAL_FEAR = register("mortal_fear", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> STEEL_STRENGTH = register("steel_strength", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> STICKY_STEEL_THREAD = register("sticky_steel_thread", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> SHADOW_MOTION = register("shadow_motion", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> ULTRA_INSTINCT = register("ultra_instinct", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> GODWOLF_SENSE = register("godwolf_sense", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> BLACK_LIGHTNING = register("black_lightning", () -> new Skill(Skill.SkillType.EXTRA));
    public static final RegistrySupplier<Skill> STRENGTHEN = register("strengthen", () -> new Skill(Skill.SkillType.EXTRA));

    private static <E extends ManasSkill> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(class_2960.method_60655("tensura", name), supplier);
    }

    /** Loads the class, which registers the skills. */
    public static void init() {
    }
}

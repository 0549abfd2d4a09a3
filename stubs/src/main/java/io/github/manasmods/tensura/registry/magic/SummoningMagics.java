package io.github.manasmods.tensura.registry.magic;

import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.magic.Magic;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/** Stand-in for Tensura's SummoningMagics: the summoning magics, in SkillRegistry.SKILLS under "tensura:" and the lower-cased field name. */
public class SummoningMagics {
    public static final RegistrySupplier<Magic> SUMMON_MEDIUM_ELEMENTAL = register("summon_medium_elemental", () -> new Magic(Magic.MagicType.SUMMONING));
    public static final RegistrySupplier<Magic> SUMMON_GREATER_ELEMENTAL = register("summon_greater_elemental", () -> new Magic(Magic.MagicType.SUMMONING));

    private static <E extends ManasSkill> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(class_2960.method_60655("tensura", name), supplier);
    }

    /** Loads the class, which registers the skills. */
    public static void init() {
    }
}

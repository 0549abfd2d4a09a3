package io.github.manasmods.tensura.registry.battlewill;

import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.battlewill.utility.AirFlightArt;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/** Stand-in for Tensura's UtilityArts: the utility battlewill arts, in SkillRegistry.SKILLS under "tensura:" and the lower-cased field name. */
public class UtilityArts {
    public static final RegistrySupplier<AirFlightArt> AIR_FLIGHT = register("air_flight", AirFlightArt::new);

    private static <E extends ManasSkill> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(class_2960.method_60655("tensura", name), supplier);
    }

    /** Loads the class, which registers the skills. */
    public static void init() {
    }
}

package io.github.Talvovo.mysticism.registry.magic;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Talvovo.mysticism.ability.magic.spiritual.earth.GravitationalVoidMagic;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public class SpiritualMysticismMagics {
    /**
     * Magic is a skill too, so it goes into the shared SkillRegistry.SKILLS under the "mysticism"
     * namespace, and its ids must stay distinct from those of the skill classes.
     */
    private static <E extends ManasSkill> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(class_2960.method_60655("mysticism", name), supplier);
    }

    public static final RegistrySupplier<GravitationalVoidMagic> GRAVITATIONAL_VOID = register("gravitational_void", GravitationalVoidMagic::new);

    /**
     * The body is empty. Calling it loads the class, which adds the magic above to
     * SkillRegistry.SKILLS.
     */
    public static void init() {}
}

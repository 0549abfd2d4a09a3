package io.github.manasmods.tensura.registry.magic;

import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/** Stand-in for Tensura's SpiritualMagics: the spiritual magics, in SkillRegistry.SKILLS under "tensura:" and the lower-cased field name. */
public class SpiritualMagics {
    public static final RegistrySupplier<SpiritualMagic> BLIZZARD = register("blizzard", () -> new SpiritualMagic(Element.WATER, SpiritualMagic.SpiritLevel.MEDIUM));

    private static <E extends ManasSkill> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(class_2960.method_60655("tensura", name), supplier);
    }

    /** Loads the class, which registers the skills. */
    public static void init() {
    }
}

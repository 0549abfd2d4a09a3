package io.github.manasmods.tensura.registry.magic;

import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.magic.aspectual.mental.DemonDominateMagic;
import io.github.manasmods.tensura.ability.magic.aspectual.mental.DemonMarionetteMagic;
import io.github.manasmods.tensura.ability.magic.aspectual.mental.DominateMagic;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/** Stand-in for Tensura's AspectualMagics: the aspectual magics, in SkillRegistry.SKILLS under "tensura:" and the lower-cased field name. */
public class AspectualMagics {
    public static final RegistrySupplier<DominateMagic> DOMINATE = register("dominate", DominateMagic::new);
    public static final RegistrySupplier<DemonDominateMagic> DEMON_DOMINATE = register("demon_dominate", DemonDominateMagic::new);
    public static final RegistrySupplier<DemonMarionetteMagic> DEMON_MARIONETTE = register("demon_marionette", DemonMarionetteMagic::new);

    private static <E extends ManasSkill> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(class_2960.method_60655("tensura", name), supplier);
    }

    /** Loads the class, which registers the skills. */
    public static void init() {
    }
}

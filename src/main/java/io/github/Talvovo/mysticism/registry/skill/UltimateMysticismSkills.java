package io.github.Talvovo.mysticism.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Talvovo.mysticism.ability.skill.ultimate.EmbryoSkill;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public class UltimateMysticismSkills {
    /**
     * Same shared SkillRegistry.SKILLS and "mysticism" namespace as the extra, intrinsic and
     * unique skill classes, so the ids must stay distinct from theirs.
     */
    private static <E extends ManasSkill> RegistrySupplier<E> register(String name, Supplier<E> supplier) {
        return SkillRegistry.SKILLS.register(class_2960.method_60655("mysticism", name), supplier);
    }

    public static final RegistrySupplier<EmbryoSkill> EMBRYO = register("embryo", EmbryoSkill::new);

    /**
     * The body is empty. Calling it loads the class, which adds the skill above to
     * SkillRegistry.SKILLS.
     */
    public static void init() {}
}

package io.github.manasmods.tensura.registry.advancement;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.tensura.advancement.ExistenceGainTrigger;

import net.minecraft.class_179;
import net.minecraft.class_2135;
import net.minecraft.class_7924;

/** Stand-in for Tensura's TensuraCriteriaTriggers: Tensura's advancement criteria. */
public class TensuraCriteriaTriggers {
    private static final DeferredRegister<class_179<?>> TRIGGERS = DeferredRegister.create("tensura", class_7924.field_47498);

    public static final RegistrySupplier<class_179<?>> EXISTENCE_GAIN = TRIGGERS.register("existence_gain", ExistenceGainTrigger::new);
    public static final RegistrySupplier<class_179<?>> LEARN_ALL_SCHEMATICS = TRIGGERS.register("learn_all_schematics", class_2135::new);

    public static void init() {
        TRIGGERS.register();
    }
}

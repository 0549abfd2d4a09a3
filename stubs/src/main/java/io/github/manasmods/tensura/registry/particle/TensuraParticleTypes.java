package io.github.manasmods.tensura.registry.particle;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.particle.option.SimpleAuraParticleOptions;
import io.github.manasmods.tensura.particle.option.SimpleBubbleParticleOptions;

import net.minecraft.class_2400;
import net.minecraft.class_2396;
import net.minecraft.class_7924;

/** Stand-in for Tensura's TensuraParticleTypes: Tensura's simple particle types. */
public class TensuraParticleTypes {
    private static final DeferredRegister<class_2396<?>> PARTICLE_TYPES = DeferredRegister.create("tensura", class_7924.field_41210);

    public static final RegistrySupplier<class_2400> BLACK_FIRE = PARTICLE_TYPES.register("black_fire", () -> new class_2400(false));
    public static final RegistrySupplier<class_2400> DARK_PURPLE_LIGHTNING_SPARK = PARTICLE_TYPES.register("dark_purple_lightning_spark", () -> new class_2400(false));
    public static final RegistrySupplier<class_2400> LIGHTNING_EFFECT = PARTICLE_TYPES.register("lightning_effect", () -> new class_2400(false));
    public static final RegistrySupplier<class_2400> LIGHTNING_SPARK = PARTICLE_TYPES.register("lightning_spark", () -> new class_2400(false));
    public static final RegistrySupplier<class_2400> PLASMA_FIRE = PARTICLE_TYPES.register("plasma_fire", () -> new class_2400(false));
    public static final RegistrySupplier<class_2400> RED_FIRE = PARTICLE_TYPES.register("red_fire", () -> new class_2400(false));
    public static final RegistrySupplier<class_2400> SNOWFLAKE = PARTICLE_TYPES.register("snowflake", () -> new class_2400(false));
    public static final RegistrySupplier<class_2400> SOLAR_FLASH = PARTICLE_TYPES.register("solar_flash", () -> new class_2400(false));
    public static final RegistrySupplier<class_2400> YELLOW_LIGHTNING_SPARK = PARTICLE_TYPES.register("yellow_lightning_spark", () -> new class_2400(false));
    public static final RegistrySupplier<class_2396<SimpleAuraParticleOptions>> SIMPLE_AURA = PARTICLE_TYPES.register("simple_aura", () -> new class_2396<>(false) {
    });
    public static final RegistrySupplier<class_2396<SimpleBubbleParticleOptions>> SIMPLE_BUBBLE = PARTICLE_TYPES.register("simple_bubble", () -> new class_2396<>(false) {
    });

    public static void init() {
        PARTICLE_TYPES.register();
    }
}

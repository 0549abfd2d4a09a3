package io.github.manasmods.tensura.registry.entity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.tensura.entity.magic.barrier.BarrierEntity;
import io.github.manasmods.tensura.entity.magic.beam.BeamProjectile;
import io.github.manasmods.tensura.entity.magic.breath.BreathEntity;
import io.github.manasmods.tensura.entity.magic.field.MarionetteLines;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1937;
import net.minecraft.class_7924;

/** Stand-in for Tensura's MiscEntityTypes: the entities of magic and skills ("tensura:" and the lower-cased name). */
public class MiscEntityTypes {
    private static final DeferredRegister<class_1299<?>> ENTITY_TYPES = DeferredRegister.create("tensura", class_7924.field_41266);

    public static final RegistrySupplier<class_1299<BreathEntity>> ICE_BREATH = ENTITY_TYPES.register("ice_breath", () ->
            class_1299.class_1300.<BreathEntity>method_5903(BreathEntity::new, class_1311.field_17715).method_17687(1.0F, 1.0F).method_5905("tensura:ice_breath"));
    public static final RegistrySupplier<class_1299<BreathEntity>> FLAME_BREATH = ENTITY_TYPES.register("flame_breath", () ->
            class_1299.class_1300.<BreathEntity>method_5903(BreathEntity::new, class_1311.field_17715).method_17687(1.0F, 1.0F).method_5905("tensura:flame_breath"));
    public static final RegistrySupplier<class_1299<BarrierEntity>> BLIZZARD = ENTITY_TYPES.register("blizzard", () ->
            class_1299.class_1300.<BarrierEntity>method_5903(BarrierEntity::new, class_1311.field_17715).method_17687(1.0F, 1.0F).method_5905("tensura:blizzard"));
    public static final RegistrySupplier<class_1299<BeamProjectile>> DARKNESS_CANNON = ENTITY_TYPES.register("darkness_cannon", () ->
            class_1299.class_1300.<BeamProjectile>method_5903(BeamProjectile::new, class_1311.field_17715).method_17687(0.5F, 0.5F).method_5905("tensura:darkness_cannon"));
    public static final RegistrySupplier<class_1299<BeamProjectile>> SOLAR_BEAM = ENTITY_TYPES.register("solar_beam", () ->
            class_1299.class_1300.<BeamProjectile>method_5903(BeamProjectile::new, class_1311.field_17715).method_17687(0.5F, 0.5F).method_5905("tensura:solar_beam"));
    public static final RegistrySupplier<class_1299<MarionetteLines>> MARIONETTE_LINES = ENTITY_TYPES.register("marionette_lines", () ->
            class_1299.class_1300.<MarionetteLines>method_5903(MarionetteLines::new, class_1311.field_17715).method_17687(1.0F, 1.0F).method_5905("tensura:marionette_lines"));

    public static void init() {
        ENTITY_TYPES.register();
    }
}

package io.github.manasmods.tensura.registry.sound;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7924;

/** Stand-in for Tensura's TensuraSoundEvents: Tensura's sound events ("tensura:" and the lower-cased name). */
public class TensuraSoundEvents {
    private static final DeferredRegister<class_3414> SOUND_EVENTS = DeferredRegister.create("tensura", class_7924.field_41225);

    public static final RegistrySupplier<class_3414> ACID_SIZZLE = register("acid_sizzle");
    public static final RegistrySupplier<class_3414> BREATH_FIRE = register("breath_fire");
    public static final RegistrySupplier<class_3414> BREATH_WATER = register("breath_water");
    public static final RegistrySupplier<class_3414> BUFF_ACTIVATE = register("buff_activate");
    public static final RegistrySupplier<class_3414> BUFF_DEACTIVATE = register("buff_deactivate");
    public static final RegistrySupplier<class_3414> CAST_DARK = register("cast_dark");
    public static final RegistrySupplier<class_3414> CAST_EARTH = register("cast_earth");
    public static final RegistrySupplier<class_3414> CAST_FIRE = register("cast_fire");
    public static final RegistrySupplier<class_3414> CAST_ICE = register("cast_ice");
    public static final RegistrySupplier<class_3414> CAST_LIGHT = register("cast_light");
    public static final RegistrySupplier<class_3414> CAST_LIGHTNING = register("cast_lightning");
    public static final RegistrySupplier<class_3414> CAST_SPACE = register("cast_space");
    public static final RegistrySupplier<class_3414> DEBUFF_ACTIVATE = register("debuff_activate");
    public static final RegistrySupplier<class_3414> DEBUFF_DEACTIVATE = register("debuff_deactivate");
    public static final RegistrySupplier<class_3414> DEFENCE_ACTIVATE = register("defence_activate");
    public static final RegistrySupplier<class_3414> DEFENCE_DEACTIVATE = register("defence_deactivate");
    public static final RegistrySupplier<class_3414> DIREWOLF_AMBIENT = register("direwolf_ambient");
    public static final RegistrySupplier<class_3414> DIREWOLF_DEATH = register("direwolf_death");
    public static final RegistrySupplier<class_3414> DIREWOLF_HURT = register("direwolf_hurt");
    public static final RegistrySupplier<class_3414> ENERGY_DRAIN = register("energy_drain");
    public static final RegistrySupplier<class_3414> GENERIC_CAST = register("generic_cast");
    public static final RegistrySupplier<class_3414> GENERIC_CAST_FAIL = register("generic_cast_fail");
    public static final RegistrySupplier<class_3414> GENERIC_HEAL = register("generic_heal");
    public static final RegistrySupplier<class_3414> GENERIC_SPLIT = register("generic_split");
    public static final RegistrySupplier<class_3414> GENERIC_UNCAST = register("generic_uncast");
    public static final RegistrySupplier<class_3414> INSTANT_MOVE = register("instant_move");
    public static final RegistrySupplier<class_3414> SPATIAL_STORAGE = register("spatial_storage");
    public static final RegistrySupplier<class_3414> TRANSFORM_DRAGON = register("transform_dragon");

    private static RegistrySupplier<class_3414> register(String id) {
        return SOUND_EVENTS.register(id, () -> class_3414.method_47908(class_2960.method_60655("tensura", id)));
    }

    public static void init() {
        SOUND_EVENTS.register();
    }
}

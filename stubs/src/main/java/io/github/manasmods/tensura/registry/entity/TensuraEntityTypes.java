package io.github.manasmods.tensura.registry.entity;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.config.entity.SpawnRateConfig;

import net.minecraft.class_5819;

/** Stand-in for Tensura's TensuraEntityTypes: the spawn settings of Tensura's entities. */
public class TensuraEntityTypes {
    public static final SpawnRateConfig CONFIG = ConfigRegistry.getConfig(SpawnRateConfig.class);

    /** True with the given chance (0 to 1). */
    public static boolean rollChance(double chance, class_5819 random) {
        return random.method_43058() < chance;
    }

    /** Registers Tensura's entity types. */
    public static void init() {
        MonsterEntityTypes.init();
        MiscEntityTypes.init();
        HumanEntityTypes.init();
    }
}

package io.github.manasmods.tensura.data.otherworlder;

import net.minecraft.class_2960;

/** Stand-in for Tensura's OtherworlderSpawnDistribution (data): how often an otherworlder type is chosen when one spawns. */
public record OtherworlderSpawnDistribution(class_2960 entity, double weight) {
    public static OtherworlderSpawnDistribution getDefault(class_2960 entity, double weight) {
        return new OtherworlderSpawnDistribution(entity, weight);
    }
}

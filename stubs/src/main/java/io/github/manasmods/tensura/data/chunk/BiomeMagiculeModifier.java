package io.github.manasmods.tensura.data.chunk;

import java.util.List;

import net.minecraft.class_2960;

/** Stand-in for Tensura's BiomeMagiculeModifier (data): how a biome changes the magicule present and its regeneration. */
public record BiomeMagiculeModifier(class_2960 biomeId, int priority, List<DataPackMagiculeModifier> magicule,
                                    List<DataPackMagiculeModifier> regeneration) {
}

package io.github.manasmods.tensura.data.chunk;

import java.util.List;

import net.minecraft.class_2960;

/** Stand-in for Tensura's LevelMagiculeModifier (data): how a dimension changes the magicule present and its regeneration. */
public record LevelMagiculeModifier(class_2960 levelId, int priority, List<DataPackMagiculeModifier> magicule,
                                    List<DataPackMagiculeModifier> regeneration) {
}

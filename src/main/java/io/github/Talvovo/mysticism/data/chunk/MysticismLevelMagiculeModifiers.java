package io.github.Talvovo.mysticism.data.chunk;

import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.manasmods.tensura.data.chunk.DataPackMagiculeModifier;
import io.github.manasmods.tensura.data.chunk.LevelMagiculeModifier;
import io.github.manasmods.tensura.registry.data.TensuraCustomData;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7891;

public class MysticismLevelMagiculeModifiers {
    /**
     * One entry per dimension of the mod. The biome entries of MysticismBiomeMagiculeModifiers
     * come on top of the Elemental Realm's.
     */
    public static void bootstrap(class_7891<LevelMagiculeModifier> context) {
        registerDefault(context, MysticismDimensions.ELEMENTAL_REALM_LOCATION, 2000.0D, 50.0D);
        registerDefault(context, MysticismDimensions.KAMUI_DIMENSION_LOCATION, 1000.0D, 50.0D);
    }

    /**
     * Each list holds one ADD modifier. The key is built from the dimension id, so each dimension
     * can have only one entry here.
     */
    private static void registerDefault(
            class_7891<LevelMagiculeModifier> context,
            class_2960 levelId,
            double base,
            double regen
    ) {
        class_5321<LevelMagiculeModifier> key = class_5321.method_29179(TensuraCustomData.LEVEL_MAGICULE, levelId);
        context.method_46838(key, new LevelMagiculeModifier(
                levelId,
                1,
                List.of(new DataPackMagiculeModifier(DataPackMagiculeModifier.Mode.ADD, base)),
                List.of(new DataPackMagiculeModifier(DataPackMagiculeModifier.Mode.ADD, regen))
        ));
    }
}

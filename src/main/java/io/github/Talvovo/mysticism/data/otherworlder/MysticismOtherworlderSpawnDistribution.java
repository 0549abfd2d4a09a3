/*
 * Builds otherworlder spawn distribution entries for a data-generation registry bootstrap:
 * bootstrap creates the default distribution for one human entity type with the value 0.125, and
 * register files it into the bootstrap context under a key made from the spawn distribution
 * registry and the entity id.
 */
package io.github.Talvovo.mysticism.data.otherworlder;

import io.github.manasmods.tensura.data.otherworlder.OtherworlderSpawnDistribution;
import io.github.manasmods.tensura.registry.data.TensuraCustomData;
import io.github.manasmods.tensura.registry.entity.HumanEntityTypes;

import net.minecraft.class_5321;
import net.minecraft.class_7891;

public class MysticismOtherworlderSpawnDistribution {
    public static void bootstrap(class_7891<OtherworlderSpawnDistribution> context) {
        register(context, OtherworlderSpawnDistribution.getDefault(HumanEntityTypes.FOLGEN.getId(),
                0.125));
    }

    public static void register(class_7891<OtherworlderSpawnDistribution> context, OtherworlderSpawnDistribution data)
    {
        // The entry's entity id doubles as its registry key name.
        class_5321<OtherworlderSpawnDistribution> key =
                class_5321.method_29179(TensuraCustomData.OTHERWORLDER_SPAWN_DISTRIBUTION, data.entity());
        context.method_46838(key, data);
    }
}

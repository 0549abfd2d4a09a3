package io.github.Talvovo.mysticism.neoforge.data.loot;

import io.github.Talvovo.mysticism.registry.block.MysticismBlocks;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.NotNull;

/**
 * Every block registered under the "mysticism" namespace must get a table in generate(), or data
 * generation fails with a missing loot table.
 */
public class MysticismBlockLootProvider extends BlockLootSubProvider {
    public MysticismBlockLootProvider(HolderLookup.Provider lookup) {
        // The empty set exempts no item from explosion decay, and enabling all feature flags keeps
        // flag-gated blocks in scope.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), lookup);
    }

    @Override
    protected void generate() {
        // With silk touch the ore block drops itself; otherwise it drops ice essence, increased by
        // Fortune.
        this.add((Block) MysticismBlocks.ICE_ORE.get(), (block) -> createOreDrop(block, (Item) MysticismMobDropItems.ICE_ESSENCE.get()));
    }

    @Override
    protected @NotNull Iterable<Block> getKnownBlocks() {
        return BuiltInRegistries.BLOCK.stream()
                .filter(block -> BuiltInRegistries.BLOCK.getKey(block).getNamespace().equals("mysticism"))
                .collect(Collectors.toList());
    }
}

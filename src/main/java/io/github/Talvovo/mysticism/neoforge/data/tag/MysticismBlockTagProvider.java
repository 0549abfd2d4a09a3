package io.github.Talvovo.mysticism.neoforge.data.tag;

import io.github.Talvovo.mysticism.registry.block.MysticismBlocks;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class MysticismBlockTagProvider extends BlockTagsProvider {
    public MysticismBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, ExistingFileHelper helper) {
        super(output, lookup, "mysticism", helper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Both tags are needed: the mineable tag sets the tool type, and the needs-diamond tag
        // only raises the required tier.
        this.mineableWithPickaxe(MysticismBlocks.ICE_ORE);
        this.needsDiamondTool(MysticismBlocks.ICE_ORE);

        // This appends to the shared common ores tag, so it merges with other mods' entries
        // instead of replacing them.
        this.tag(Tags.Blocks.ORES).add((Block) MysticismBlocks.ICE_ORE.get());
    }

    /**
     * Taking suppliers means registry objects are resolved only when addTags runs, after
     * registration. A call with no blocks still creates the tag and writes an empty tag file.
     */
    @SafeVarargs
    protected final void mineableWithPickaxe(Supplier<? extends Block>... blocks) {
        this.tag(BlockTags.MINEABLE_WITH_PICKAXE).add(Arrays.stream(blocks).map(Supplier::get).toArray(Block[]::new));
    }

    @SafeVarargs
    protected final void needsDiamondTool(Supplier<? extends Block>... blocks) {
        this.tag(BlockTags.NEEDS_DIAMOND_TOOL).add(Arrays.stream(blocks).map(Supplier::get).toArray(Block[]::new));
    }
}

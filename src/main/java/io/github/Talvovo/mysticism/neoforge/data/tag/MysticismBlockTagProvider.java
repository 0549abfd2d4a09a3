/*
 * Tags the ice ore block for block-breaking rules and NeoForge's shared ores tag. method_10514
 * routes the ore through two varargs helpers, each resolving block suppliers and adding the blocks
 * to one fixed vanilla block tag. It then adds the ore to the ores tag directly.
 */
package io.github.Talvovo.mysticism.neoforge.data.tag;

import io.github.Talvovo.mysticism.registry.block.MysticismBlocks;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_7225;
import net.minecraft.class_7784;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class MysticismBlockTagProvider extends BlockTagsProvider {
    public MysticismBlockTagProvider(class_7784 output, CompletableFuture<class_7225.class_7874> lookup, ExistingFileHelper helper) {
        super(output, lookup, "mysticism", helper);
    }

    @Override
    protected void method_10514(class_7225.class_7874 provider) {
        this.mineableWithPickaxe(MysticismBlocks.ICE_ORE);
        this.needsDiamondTool(MysticismBlocks.ICE_ORE);

        this.method_10512(Tags.Blocks.ORES).method_46829((class_2248) MysticismBlocks.ICE_ORE.get());
    }

    /**
     * Calls get() on every supplier before adding, so it must run after the blocks are registered;
     * several blocks can be tagged in one call.
     */
    @SafeVarargs
    protected final void mineableWithPickaxe(Supplier<? extends class_2248>... blocks) {
        this.method_10512(class_3481.field_33715).method_46830(Arrays.stream(blocks).map(Supplier::get).toArray(class_2248[]::new));
    }

    /**
     * Same pattern as the pickaxe helper but targeting a different vanilla tag, so a block passed
     * to both lands in both.
     */
    @SafeVarargs
    protected final void needsDiamondTool(Supplier<? extends class_2248>... blocks) {
        this.method_10512(class_3481.field_33717).method_46830(Arrays.stream(blocks).map(Supplier::get).toArray(class_2248[]::new));
    }
}

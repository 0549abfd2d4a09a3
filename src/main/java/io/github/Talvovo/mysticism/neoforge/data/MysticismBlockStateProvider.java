/*
 * Data-generation provider for block states in the mysticism namespace; registerStatesAndModels
 * gives ICE_ORE a single block state that points at one generated model using the same texture on
 * every face.
 */
package io.github.Talvovo.mysticism.neoforge.data;

import io.github.Talvovo.mysticism.registry.block.MysticismBlocks;

import net.minecraft.class_2248;
import net.minecraft.class_7784;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class MysticismBlockStateProvider extends BlockStateProvider {
    public MysticismBlockStateProvider(class_7784 output, ExistingFileHelper exFileHelper) {
        super(output, "mysticism", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        simpleBlock((class_2248) MysticismBlocks.ICE_ORE.get());
    }
}

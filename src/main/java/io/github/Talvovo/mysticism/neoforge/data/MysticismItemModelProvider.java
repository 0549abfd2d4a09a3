/*
 * Generates item model JSON for the mysticism namespace. registerModels runs two groups: flat
 * items built from one texture each, and spawn eggs.
 */
package io.github.Talvovo.mysticism.neoforge.data;

import io.github.Talvovo.mysticism.registry.block.MysticismBlocks;
import io.github.Talvovo.mysticism.registry.item.MysticismMaterialItems;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.Talvovo.mysticism.registry.item.MysticismSpawnEggs;

import net.minecraft.class_1792;
import net.minecraft.class_7784;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class MysticismItemModelProvider extends ItemModelProvider {
    public MysticismItemModelProvider(class_7784 output, ExistingFileHelper existingFileHelper) {
        super(output, "mysticism", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        this.generateMiscItems();
        this.generateSpawnEggs();
    }

    /**
     * basicItem writes a generated-parent model whose layer0 texture is item/<registry path>, so
     * each item listed here needs a texture of that name.
     */
    private void generateMiscItems() {
        this.basicItem(MysticismMaterialItems.DARKNESS_CORE.get());
        this.basicItem(MysticismMobDropItems.ICE_ESSENCE.get());
        this.basicItem(MysticismMobDropItems.LIGHTNING_ESSENCE.get());
        this.basicItem(MysticismMobDropItems.CRYPTID_ESSENCE.get());
        this.basicItem(MysticismMobDropItems.FLAME_ESSENCE.get());
        // The ICE_ORE block item is given a flat item texture here instead of inheriting the
        // block's model.
        this.basicItem((class_1792) MysticismBlocks.Items.ICE_ORE.get());
    }

    /**
     * spawnEggItem parents each model to the shared spawn egg template, so no per-item texture is
     * needed.
     */
    private void generateSpawnEggs() {
        this.spawnEggItem(MysticismSpawnEggs.OKAMI.get());
        this.spawnEggItem(MysticismSpawnEggs.TALVOVO.get());
    }

}

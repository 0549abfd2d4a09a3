/*
 * Generates block loot tables: ice ore drops ice essence, and the blocks the base loot provider
 * checks are narrowed to ids in the "mysticism" namespace.
 */
package io.github.Talvovo.mysticism.neoforge.data.loot;

import io.github.Talvovo.mysticism.registry.block.MysticismBlocks;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_2248;
import net.minecraft.class_7225;
import net.minecraft.class_7701;
import net.minecraft.class_7788;
import net.minecraft.class_7923;

import org.jetbrains.annotations.NotNull;

public class MysticismBlockLootProvider extends class_7788 {
    public MysticismBlockLootProvider(class_7225.class_7874 lookup) {
        // The empty set means no item is exempt from the base class's explosion decay handling.
        super(Set.of(), class_7701.field_40180.method_45383(), lookup);
    }

    @Override
    protected void method_10379() {
        // Built with the base class's ore-drop helper, so breaking the block yields the essence
        // item rather than the block.
        this.method_45994((class_2248) MysticismBlocks.ICE_ORE.get(), (block) -> method_45981(block, MysticismMobDropItems.ICE_ESSENCE.get()));
    }

    @Override
    protected @NotNull Iterable<class_2248> getKnownBlocks() {
        // Streams the whole block registry and keeps ids whose namespace is "mysticism"; the base
        // class expects a table from method_10379 for each block returned here.
        return class_7923.field_41175.method_10220()
                .filter(block -> class_7923.field_41175.method_10221(block).method_12836().equals("mysticism"))
                .collect(Collectors.toList());
    }
}

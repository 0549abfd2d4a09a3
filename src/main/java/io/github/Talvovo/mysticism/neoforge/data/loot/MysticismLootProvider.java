package io.github.Talvovo.mysticism.neoforge.data.loot;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_173;
import net.minecraft.class_2438;
import net.minecraft.class_7225;
import net.minecraft.class_7784;

/**
 * Writes the block loot tables of MysticismBlockLootProvider. No table is required up front, so
 * only what that provider generates is checked.
 */
public class MysticismLootProvider extends class_2438 {
    public MysticismLootProvider(class_7784 output, CompletableFuture<class_7225.class_7874> lookup) {
        super(output, Set.of(), List.of(new class_2438.class_7790(MysticismBlockLootProvider::new, class_173.field_1172)), lookup);
    }
}

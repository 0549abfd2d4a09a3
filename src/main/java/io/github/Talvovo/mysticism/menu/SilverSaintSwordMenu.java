/*
 * Builds a menu whose only slots are the player's 36 inventory slots, laid out from x 8 and y 168
 * with the hotbar at y 226. The public storage field holds a new SpatialStorageContainer(5, 128)
 * rather than the constructor argument, which is only passed to method_5435, and no slots are
 * added for that storage.
 */
package io.github.Talvovo.mysticism.menu;

import io.github.manasmods.tensura.menu.container.SpatialStorageContainer;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

import org.jetbrains.annotations.NotNull;

public class SilverSaintSwordMenu extends class_1703 {
    private final class_1657 player;
    public final SpatialStorageContainer storageContainer;

    public SilverSaintSwordMenu(int id, class_1661 inv, SpatialStorageContainer storageContainer) {
        super(null, id);
        this.player = inv.field_7546;
        this.storageContainer = new SpatialStorageContainer(5, 128);
        storageContainer.method_5435(inv.field_7546);
        this.addPlayerInventory(inv);
    }

    private void addPlayerInventory(class_1661 playerInventory) {
        // Player Inventory
        for (int i = 0; i < 3; i++) {
            for (int l = 0; l < 9; l++) {
                // Menu slots 0-26 map to inventory indices 9-35, and slots 27-35 map to indices
                // 0-8.
                this.method_7621(new class_1735(playerInventory, l + i * 9 + 9, 8 + l * 18, 168 + i * 18));
            }
        }
        // Hotbar
        for (int i = 0; i < 9; i++) {
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 226));
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return player.method_5805();
    }

    @Override
    public boolean method_7613(class_1799 pStack, class_1735 pSlot) {
        return super.method_7613(pStack, pSlot);
    }

    @Override
    public @NotNull class_1799 method_7601(class_1657 player, int index) {
        class_1735 from = this.field_7761.get(index);
        if (!from.method_7681()) {
            return class_1799.field_8037;
        } else {
            return class_1799.field_8037;
        }
    }

    public class_1657 getPlayer() {
        return player;
    }
}

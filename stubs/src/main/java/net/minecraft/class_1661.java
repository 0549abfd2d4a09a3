/*
 * Holds a player's main, armor and off-hand stacks behind one flat slot index: 0-35 main, 36-39
 * armor, 40 off hand.
 */
package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's class_1661 (PlayerInventory, net.minecraft.entity.player.PlayerInventory): 36 main slots (0-8 the hotbar), 4 armor, 1 off hand. */
public class class_1661 implements class_1263, class_1275 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> combinedInventory = List.of(this.field_7547, this.field_7548, this.field_7544);
    public int field_7545;
    public final class_1657 field_7546;
    private int changeCount;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    public class_1799 method_7391() {
        return this.field_7547.get(this.field_7545);
    }

    public int method_7364() {
        return this.changeCount;
    }

    /** Puts the stack into matching stacks first, then empty main slots; what does not fit stays in the stack. */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        // PlayerInventory first tops up the selected slot and the off hand, and puts damaged
        // stacks only into empty slots; this stub merges into main slots in index order.
        for (int i = 0; i < this.field_7547.size() && !stack.method_7960(); i++) {
            class_1799 slot = this.field_7547.get(i);
            if (!slot.method_7960() && class_1799.method_31577(slot, stack) && slot.method_7947() < slot.method_7914()) {
                int moved = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                slot.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        for (int i = 0; i < this.field_7547.size() && !stack.method_7960(); i++) {
            if (this.field_7547.get(i).method_7960()) {
                this.field_7547.set(i, stack.method_7972());
                stack.method_7939(0);
            }
        }
        this.method_5431();
        return stack.method_7960();
    }

    /** Inserts the stack; the rest is dropped at the player's feet. */
    public void method_7398(class_1799 stack) {
        if (!this.method_7394(stack)) this.field_7546.method_7328(stack, false);
    }

    public int method_5439() {
        return this.field_7547.size() + this.field_7548.size() + this.field_7544.size();
    }

    public boolean method_5442() {
        for (class_2371<class_1799> list : this.combinedInventory) {
            for (class_1799 stack : list) {
                if (!stack.method_7960()) return false;
            }
        }
        return true;
    }

    public class_1799 method_5438(int slot) {
        for (class_2371<class_1799> list : this.combinedInventory) {
            if (slot < list.size()) return list.get(slot);
            slot -= list.size();
        }
        return class_1799.field_8037;
    }

    public void method_5447(int slot, class_1799 stack) {
        for (class_2371<class_1799> list : this.combinedInventory) {
            if (slot < list.size()) {
                list.set(slot, stack);
                // Bumps the change count, which PlayerInventory's setStack does not.
                this.method_5431();
                return;
            }
            slot -= list.size();
        }
    }

    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = this.method_5438(slot);
        if (stack.method_7960() || amount <= 0) return class_1799.field_8037;
        class_1799 taken = stack.method_7971(amount);
        this.method_5431();
        return taken;
    }

    public class_1799 method_5441(int slot) {
        class_1799 stack = this.method_5438(slot);
        this.method_5447(slot, class_1799.field_8037);
        return stack;
    }

    public void method_5431() {
        this.changeCount++;
    }

    public boolean method_5443(class_1657 player) {
        // PlayerInventory accepts any player near its owner; this stub accepts only the owner.
        return player == this.field_7546;
    }

    public void method_5448() {
        for (class_2371<class_1799> list : this.combinedInventory) {
            for (int i = 0; i < list.size(); i++) list.set(i, class_1799.field_8037);
        }
        this.method_5431();
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43471("container.inventory");
    }
}

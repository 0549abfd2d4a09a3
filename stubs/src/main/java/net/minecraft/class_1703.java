/*
 * Holds a menu's slots and cursor stack and runs clicks on them, without ScreenHandler's slot
 * tracking or bundle clicks.
 */
package net.minecraft;

/**
 * Stand-in for Minecraft's class_1703 (ScreenHandler, net.minecraft.screen.ScreenHandler): a menu's slots and the stack on the
 * cursor; clicks move stacks between the slots and the cursor.
 */
public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    public final int field_7763;
    private final class_3917<?> type;
    private class_1799 cursorStack = class_1799.field_8037;
    private java.util.function.Consumer<class_1703> syncHandler = menu -> {};

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public class_3917<?> method_17358() { return type; }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) { return field_7761.get(index); }
    public class_1799 method_34255() { return cursorStack; }
    public void method_34254(class_1799 stack) { cursorStack = stack; }

    /** Sends the slots' contents to the client's copy of the menu, once a server player has opened it (see class_3222.method_14235). */
    public void method_7623() { syncHandler.accept(this); }

    /** Host: where the menu's contents go on a broadcast. */
    public void setSyncHandler(java.util.function.Consumer<class_1703> handler) { syncHandler = handler; }

    public boolean method_7604(class_1657 player, int id) { return false; }
    public boolean method_7613(class_1799 stack, class_1735 slot) { return true; }

    /** Hands the cursor stack back to the player. */
    public void method_7595(class_1657 player) {
        if (!cursorStack.method_7960()) {
            player.method_31548().method_7398(cursorStack);
            cursorStack = class_1799.field_8037;
        }
    }

    /**
     * Moves the stack into the slots from start to end (exclusive; backwards if fromLast): first onto matching stacks,
     * then into empty slots. True if any of it moved.
     */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        if (stack.method_7946()) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 held = slot.method_7677();
                if (held.method_7960() || !class_1799.method_31577(stack, held)) continue;
                int room = slot.method_7676(held) - held.method_7947();
                if (room <= 0) continue;
                int amount = Math.min(room, stack.method_7947());
                stack.method_7934(amount);
                held.method_7933(amount);
                slot.method_7668();
                moved = true;
            }
        }
        for (int n = 0; n < end - start && !stack.method_7960(); n++) {
            class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
            if (slot.method_7681() || !slot.method_7680(stack)) continue;
            slot.method_53512(stack.method_7971(Math.min(stack.method_7947(), slot.method_7676(stack))));
            moved = true;
        }
        return moved;
    }

    /** A click: pick up or put down (PICKUP), shift-move (QUICK_MOVE), swap with a hotbar slot (SWAP), drop (THROW), gather (PICKUP_ALL). */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (slotIndex == -999 && actionType == class_1713.field_7790) {
            if (!cursorStack.method_7960()) {
                player.method_7328(button == 0 ? cursorStack : cursorStack.method_7971(1), true);
                if (button == 0) cursorStack = class_1799.field_8037;
            }
            return;
        }
        if (slotIndex < 0 || slotIndex >= field_7761.size()) return;
        class_1735 slot = field_7761.get(slotIndex);
        switch (actionType) {
            case field_7790 -> pickup(slot, button, player);
            case field_7794 -> {
                if (!slot.method_7674(player)) return;
                class_1799 moved = method_7601(player, slotIndex);
                while (!moved.method_7960() && moved.method_7909() == slot.method_7677().method_7909()) moved = method_7601(player, slotIndex);
            }
            case field_7791 -> {
                class_1661 inventory = player.method_31548();
                class_1799 hotbar = inventory.method_5438(button);
                class_1799 held = slot.method_7677();
                if (!slot.method_7674(player) || !hotbar.method_7960() && !slot.method_7680(hotbar)) return;
                inventory.method_5447(button, held);
                slot.method_53512(hotbar);
                if (!held.method_7960()) slot.method_7667(player, held);
            }
            case field_7795 -> {
                // Throws even while the cursor holds a stack; ScreenHandler throws only when the
                // cursor is empty.
                if (!slot.method_7681() || !slot.method_7674(player)) return;
                class_1799 dropped = slot.method_7671(button == 0 ? 1 : slot.method_7677().method_7947());
                slot.method_7667(player, dropped);
                player.method_7328(dropped, true);
            }
            case field_7793 -> {
                if (cursorStack.method_7960()) return;
                // Makes one forward pass; ScreenHandler makes two, partial stacks before full
                // ones, and walks backwards for button 1.
                for (class_1735 other : field_7761) {
                    if (cursorStack.method_7947() >= cursorStack.method_7914()) break;
                    if (other.method_7681() && class_1799.method_31577(other.method_7677(), cursorStack) && other.method_7674(player) && method_7613(cursorStack, other)) {
                        class_1799 taken = other.method_7671(cursorStack.method_7914() - cursorStack.method_7947());
                        cursorStack.method_7933(taken.method_7947());
                        other.method_7667(player, taken);
                    }
                }
            }
            // CLONE ends here and does nothing; ScreenHandler puts a full copy of the slot's stack
            // on the cursor for creative players.
            default -> {}
        }
    }

    private void pickup(class_1735 slot, int button, class_1657 player) {
        class_1799 held = slot.method_7677();
        if (cursorStack.method_7960()) {
            if (held.method_7960() || !slot.method_7674(player)) return;
            class_1799 taken = slot.method_7671(button == 0 ? held.method_7947() : (held.method_7947() + 1) / 2);
            cursorStack = taken;
            slot.method_7667(player, taken);
        } else if (held.method_7960() || class_1799.method_31577(held, cursorStack)) {
            if (!slot.method_7680(cursorStack)) return;
            cursorStack = slot.method_32756(cursorStack, button == 0 ? cursorStack.method_7947() : 1);
            if (cursorStack.method_7960()) cursorStack = class_1799.field_8037;
        } else if (slot.method_7680(cursorStack) && slot.method_7674(player) && cursorStack.method_7947() <= slot.method_7676(cursorStack)) {
            class_1799 taken = held;
            slot.method_53512(cursorStack);
            cursorStack = taken;
            slot.method_7667(player, taken);
        }
    }
}

package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

/**
 * Stand-in for Minecraft's class_1706 (AnvilScreenHandler, net.minecraft.screen.AnvilScreenHandler): two inputs and a result. An
 * item combined with an enchanted book or another of the same item takes over its enchantments: equal levels go one up,
 * otherwise the higher stays, never above the enchantment's maximum level. Taking the result uses up the inputs.
 */
public class class_1706 extends class_1703 {
    private final class_1277 input = new class_1277(2) {
        @Override public void method_5431() { method_24928(); }
    };
    private final class_1277 output = new class_1277(1);

    public class_1706(int syncId, class_1661 playerInventory) {
        super(null, syncId);
        method_7621(new class_1735(input, 0, 27, 47));
        method_7621(new class_1735(input, 1, 76, 47));
        method_7621(new class_1735(output, 0, 134, 47) {
            @Override public boolean method_7680(class_1799 stack) { return false; }
            @Override public void method_7667(class_1657 player, class_1799 stack) {
                input.method_5441(0);
                input.method_5441(1);
                method_24928();
            }
        });
        for (int row = 0; row < 3; row++) for (int col = 0; col < 9; col++) method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; col++) method_7621(new class_1735(playerInventory, col, 8 + col * 18, 142));
    }

    public void method_24928() {
        class_1799 left = input.method_5438(0), right = input.method_5438(1);
        if (left.method_7960() || right.method_7960()) {
            output.field_5828.set(0, class_1799.field_8037);
            return;
        }
        boolean book = right.method_31574(class_1802.field_8598);
        if (!book && right.method_7909() != left.method_7909()) {
            output.field_5828.set(0, class_1799.field_8037);
            return;
        }
        class_1799 result = left.method_7972();
        class_9331<class_9304> type = result.method_31574(class_1802.field_8598) ? class_9334.field_49643 : class_9334.field_49633;
        class_9304.class_9305 merged = new class_9304.class_9305(result.method_57825(type, class_9304.field_49385));
        for (Object2IntMap.Entry<class_6880<class_1887>> e : right.method_57825(book ? class_9334.field_49643 : class_9334.field_49633, class_9304.field_49385).method_57539()) {
            class_6880<class_1887> holder = e.getKey();
            int current = merged.method_57546(holder);
            int level = current == e.getIntValue() ? current + 1 : Math.max(current, e.getIntValue());
            merged.method_57547(holder, Math.min(level, holder.comp_349().method_8183()));
        }
        result.method_57379(type, merged.method_57549());
        output.field_5828.set(0, result);
    }

    @Override public boolean method_7597(class_1657 player) { return true; }

    /** Shift-click: the result or an input goes to the player inventory, an inventory stack to the inputs. */
    @Override public class_1799 method_7601(class_1657 player, int slot) {
        class_1735 from = field_7761.get(slot);
        if (!from.method_7681()) return class_1799.field_8037;
        class_1799 stack = from.method_7677();
        class_1799 original = stack.method_7972();
        if (slot < 3 ? !method_7616(stack, 3, field_7761.size(), true) : !method_7616(stack, 0, 2, false)) return class_1799.field_8037;
        if (slot == 2) from.method_7667(player, original);
        else from.method_53512(stack.method_7960() ? class_1799.field_8037 : stack);
        return original;
    }

    /** Inputs go back to the player when the anvil closes. */
    @Override public void method_7595(class_1657 player) {
        super.method_7595(player);
        for (int i = 0; i < 2; i++) player.method_31548().method_7398(input.method_5441(i));
    }
}

/*
 * Keeps stacks in a fixed-size list; setting a slot caps the stack's count, and changes call
 * method_5431.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_1277 (SimpleInventory, net.minecraft.inventory.SimpleInventory): a fixed number of slots. */
public class class_1277 implements class_1263 {
    private final int field_5831;
    public final class_2371<class_1799> field_5828;

    public class_1277(int size) {
        this.field_5831 = size;
        this.field_5828 = class_2371.method_10213(size, class_1799.field_8037);
    }

    @Override public int method_5439() { return field_5831; }
    @Override public class_1799 method_5438(int slot) { return slot >= 0 && slot < field_5828.size() ? field_5828.get(slot) : class_1799.field_8037; }
    @Override public boolean method_5443(class_1657 player) { return true; }
    /**
     * No change listeners are notified here, whereas Minecraft's version tells each registered
     * listener.
     */
    @Override public void method_5431() {}
    @Override public void method_5448() { field_5828.clear(); method_5431(); }

    @Override public boolean method_5442() {
        for (class_1799 stack : field_5828) if (!stack.method_7960()) return false;
        return true;
    }

    @Override public void method_5447(int slot, class_1799 stack) {
        field_5828.set(slot, stack);
        stack.method_7939(Math.min(stack.method_7947(), method_58350(stack)));
        method_5431();
    }

    @Override public class_1799 method_5434(int slot, int amount) {
        // A slot out of range throws here, whereas Minecraft's version returns an empty stack.
        class_1799 taken = field_5828.get(slot).method_7960() || amount <= 0 ? class_1799.field_8037 : field_5828.get(slot).method_7971(amount);
        if (field_5828.get(slot).method_7960()) field_5828.set(slot, class_1799.field_8037);
        if (!taken.method_7960()) method_5431();
        return taken;
    }

    @Override public class_1799 method_5441(int slot) {
        class_1799 stack = field_5828.get(slot);
        field_5828.set(slot, class_1799.field_8037);
        return stack;
    }

    /** True if some slot is empty or holds the same item with room left. */
    public boolean method_27070(class_1799 stack) {
        for (class_1799 held : field_5828) {
            if (held.method_7960() || class_1799.method_31577(held, stack) && held.method_7947() < method_58350(held)) return true;
        }
        return false;
    }

    /** Puts the stack into matching stacks, then empty slots; returns what did not fit. */
    public class_1799 method_5491(class_1799 stack) {
        if (stack.method_7960()) return class_1799.field_8037;
        class_1799 rest = stack.method_7972();
        for (int i = 0; i < field_5831 && !rest.method_7960(); i++) {
            class_1799 held = field_5828.get(i);
            if (class_1799.method_31577(held, rest)) {
                int moved = Math.min(rest.method_7947(), method_58350(held) - held.method_7947());
                if (moved > 0) {
                    held.method_7933(moved);
                    rest.method_7934(moved);
                }
            }
        }
        for (int i = 0; i < field_5831 && !rest.method_7960(); i++) {
            if (field_5828.get(i).method_7960()) {
                field_5828.set(i, rest.method_7971(method_58350(rest)));
            }
        }
        method_5431();
        return rest.method_7960() ? class_1799.field_8037 : rest;
    }

    /** Empties the inventory, then adds each stack saved in the list. */
    public void method_7659(class_2499 list, class_7225.class_7874 registries) {
        method_5448();
        for (int i = 0; i < list.size(); i++) class_1799.method_57360(registries, list.method_10602(i)).ifPresent(this::method_5491);
    }

    public class_2499 method_7660(class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (class_1799 stack : field_5828) if (!stack.method_7960()) list.add(stack.method_57376(registries, new class_2487()));
        return list;
    }

    public class_2371<class_1799> method_54454() { return field_5828; }
}

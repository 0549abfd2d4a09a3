package net.minecraft;

import dev.architectury.registry.registries.DeferredSupplier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Stand-in for Minecraft's class_1792 (Item, net.minecraft.item.Item): the default components its settings gave, and the
 * default behaviour of an item (food is eaten; everything else does nothing when used).
 */
public class class_1792 implements class_1935 {
    final Map<class_9331<?>, Object> components;
    private final Supplier<class_1761> tab;

    public class_1792(class_1793 settings) {
        this.components = new HashMap<>(settings.components);
        this.tab = settings.tab;
    }

    @Override public class_1792 method_8389() { return this; }
    public class_1799 method_7854() { return new class_1799(this); }

    /** The creative tab the settings put this item in, or null. */
    public class_1761 arch$tab() { return tab == null ? null : tab.get(); }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    public class_2561 method_7848() { return class_2561.method_43471(method_7876()); }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; }

    /** Starts eating a food item the user can eat; anything else passes. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_4174 food = stack.method_57824(class_9334.field_50075);
        if (food == null) return class_1271.method_22430(stack);
        if (!user.method_7332(food.comp_2493())) return class_1271.method_22431(stack);
        user.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    /** Eating done: a player is fed (and counts the item as used), each food effect is applied at its chance, and one is used up. */
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        class_4174 food = stack.method_57824(class_9334.field_50075);
        if (food == null) return stack;
        if (user instanceof class_1657 player) {
            player.method_7344().method_7579(food);
            player.method_7342(class_3468.field_15372.method_14956(this), 1);
        }
        for (class_4174.class_9423 entry : food.comp_2495()) {
            if (world.field_9229.method_43057() < entry.comp_2497()) user.method_6092(new class_1293(entry.comp_2496()));
        }
        stack.method_7934(1);
        return stack;
    }

    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {}
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {}
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}

    public class_1839 method_7853(class_1799 stack) { return stack.method_57826(class_9334.field_50075) ? class_1839.field_8950 : class_1839.field_8952; }

    public int method_7881(class_1799 stack, class_1309 user) {
        class_4174 food = stack.method_57824(class_9334.field_50075);
        return food == null ? 0 : (int) (food.comp_2494() * 20.0f);
    }

    public boolean method_7886(class_1799 stack) { return !stack.method_57825(class_9334.field_49633, class_9304.field_49385).method_57543(); }

    @Override public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? super.toString() : id.method_12832();
    }

    /** How an item is made: its default components and tab. */
    public static class class_1793 {
        final Map<class_9331<?>, Object> components = new HashMap<>();
        boolean fireproof;
        Supplier<class_1761> tab;

        public class_1793() { components.put(class_9334.field_50071, 64); }

        public class_1793 method_7889(int maxCount) { components.put(class_9334.field_50071, maxCount); return this; }

        public class_1793 method_7895(int maxDamage) {
            components.put(class_9334.field_50072, maxDamage);
            components.put(class_9334.field_50071, 1);
            components.put(class_9334.field_49629, 0);
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) { components.put(class_9334.field_49635, rarity); return this; }
        /** Fire resistance: nothing burns items here, so it is only recorded. */
        public class_1793 method_24359() { fireproof = true; return this; }
        public class_1793 method_19265(class_4174 food) { components.put(class_9334.field_50075, food); return this; }

        /** Architectury: puts the item in the creative tab. */
        public class_1793 arch$tab(DeferredSupplier<class_1761> tab) { this.tab = tab; return this; }
        public class_1793 arch$tab(class_1761 tab) { this.tab = () -> tab; return this; }
    }

    /** What a tooltip is built with: the registries. */
    public interface class_9635 {
        class_9635 field_51353 = () -> null;

        class_7225.class_7874 method_59527();

        static class_9635 method_59530(class_7225.class_7874 registries) { return () -> registries; }
    }
}

package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import java.util.Set;

/** Stand-in for Minecraft's class_9304 (ItemEnchantmentsComponent, net.minecraft.component.type.ItemEnchantmentsComponent): enchantments and their levels. */
public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(new Object2IntLinkedOpenHashMap<>());
    private final Object2IntLinkedOpenHashMap<class_6880<class_1887>> enchantments;

    class_9304(Object2IntLinkedOpenHashMap<class_6880<class_1887>> enchantments) { this.enchantments = enchantments; }

    public int method_57536(class_6880<class_1887> enchantment) { return enchantments.getInt(enchantment); }
    public Set<class_6880<class_1887>> method_57534() { return enchantments.keySet(); }
    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() { return enchantments.object2IntEntrySet(); }
    public int method_57541() { return enchantments.size(); }
    public boolean method_57543() { return enchantments.isEmpty(); }

    @Override public boolean equals(Object o) { return o instanceof class_9304 e && e.enchantments.equals(enchantments); }
    @Override public int hashCode() { return enchantments.hashCode(); }
    /**
     * This stub has no tooltip-visibility flag, so equality, hash and this text depend on the
     * levels alone, while vanilla's component also carries and compares that flag.
     */
    @Override public String toString() { return "ItemEnchantments{" + enchantments + "}"; }

    /** A changeable copy; a level of 0 or less removes the enchantment. */
    public static class class_9305 {
        private final Object2IntLinkedOpenHashMap<class_6880<class_1887>> enchantments;

        public class_9305(class_9304 from) { this.enchantments = new Object2IntLinkedOpenHashMap<>(from.enchantments); }

        public void method_57547(class_6880<class_1887> enchantment, int level) {
            if (level <= 0) enchantments.removeInt(enchantment);
            else enchantments.put(enchantment, Math.min(level, 255));
        }

        public void method_57550(class_6880<class_1887> enchantment, int level) {
            if (level > 0) enchantments.merge(enchantment, Math.min(level, 255), Math::max);
        }

        public int method_57546(class_6880<class_1887> enchantment) { return enchantments.getInt(enchantment); }
        public Set<class_6880<class_1887>> method_57545() { return enchantments.keySet(); }
        public class_9304 method_57549() { return new class_9304(new Object2IntLinkedOpenHashMap<>(enchantments)); }
    }
}

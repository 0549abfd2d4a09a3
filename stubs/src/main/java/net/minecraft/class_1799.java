package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/** Stand-in for Minecraft's class_1799 (ItemStack, net.minecraft.item.ItemStack): an item, a count and the stack's components. */
public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799();
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components;

    private class_1799() {
        this.item = null;
        this.components = new HashMap<>();
    }

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
        this.components = new HashMap<>(this.item.components);
    }

    public class_1799(class_6880<class_1792> item) { this(item.comp_349(), 1); }
    public class_1799(class_6880<class_1792> item, int count) { this(item.comp_349(), count); }

    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7933(int amount) { method_7939(count + amount); }
    public void method_7934(int amount) { method_7933(-amount); }

    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public boolean method_31573(class_6862<class_1792> tag) { return method_41409().method_40220(tag); }
    public boolean method_41406(class_6880<class_1792> item) { return method_7909() == item.comp_349(); }
    public class_6880<class_1792> method_41409() { return class_7923.field_41178.method_47983(method_7909()); }

    // --- components

    @SuppressWarnings("unchecked")
    @Override public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }

    /** Sets the component (null removes it); returns the old value. */
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<? extends T> type) { return (T) components.remove(type); }

    public int method_7914() { return method_57825(class_9334.field_50071, 1); }
    public boolean method_7946() { return method_7914() > 1 && (!method_7963() || !method_7986()); }
    /**
     * Only the max damage and damage components count here; Minecraft also treats a stack carrying
     * the unbreakable component as not damageable, and this stub ignores that component.
     */
    public boolean method_7963() { return method_57826(class_9334.field_50072) && method_57826(class_9334.field_49629); }
    public int method_7919() { return class_3532.method_15340(method_57825(class_9334.field_49629, 0), 0, method_7936()); }
    public void method_7974(int damage) { method_57379(class_9334.field_49629, class_3532.method_15340(damage, 0, method_7936())); }
    public int method_7936() { return method_57825(class_9334.field_50072, 0); }
    public boolean method_7986() { return method_7963() && method_7919() > 0; }
    /**
     * Only the enchantments count in this stub; Minecraft first honours the glint override
     * component and otherwise asks the item, so the enchanted book's always-glint override is
     * never consulted here.
     */
    public boolean method_7942() { return !method_57825(class_9334.field_49633, class_9304.field_49385).method_57543(); }

    /** The holder hit the target with this stack: the item hears of the hit. */
    public boolean method_7979(class_1309 target, class_1657 attacker) { return method_7909().method_7873(this, target, attacker); }

    /** Wears the stack by the amount (not for creative players); it breaks when worn out. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // This stub wears the stack on either side and by the full amount; Minecraft wears it only
        // in a server world, lets enchantments such as Unbreaking lower the amount and sends the
        // equipment break status when the stack breaks.
        if (!method_7963() || entity instanceof class_1657 player && player.method_31549().field_7477) return;
        int damage = method_7919() + amount;
        method_7974(damage);
        if (damage >= method_7936()) method_7934(1);
    }

    // --- copies

    public class_1799 method_7972() { return method_46651(method_7947()); }

    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.clear();
        copy.components.putAll(components);
        return copy;
    }

    /** Takes up to amount off this stack into a new one. */
    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 split = method_46651(taken);
        method_7934(taken);
        return split;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        if (a.method_7960() || b.method_7960()) return a.method_7960() && b.method_7960();
        return a.item == b.item && a.components.equals(b.components);
    }


    // --- text

    public class_2561 method_7964() { return method_7909().method_7848(); }

    /**
     * Only brackets the item's name in this stub; Minecraft uses a custom name when one is set and
     * adds the rarity colour and a show-item hover event.
     */
    public class_2561 method_7954() {
        return class_2561.method_43473().method_10852(class_2561.method_43470("[")).method_10852(method_7964()).method_10852(class_2561.method_43470("]"));
    }

    // --- NBT

    /** Writes id, count and the saveable components (changed from the item's defaults) into a copy of prefix, a compound. */
    public class_2520 method_57376(class_7225.class_7874 registries, class_2520 prefix) {
        if (method_7960()) throw new IllegalStateException("Cannot encode empty ItemStack");
        class_2487 nbt = ((class_2487) prefix).method_10553();
        nbt.method_10582("id", class_7923.field_41178.method_10221(item).toString());
        nbt.method_10569("count", count);
        class_2487 saved = new class_2487();
        components.forEach((type, value) -> {
            if (Objects.equals(item.components.get(type), value)) return;
            class_2520 tag = encodeComponent(type, value);
            if (tag != null) saved.method_10566(class_7923.field_49658.method_10221(type).toString(), tag);
        });
        item.components.forEach((type, value) -> {
            if (!components.containsKey(type)) saved.method_10566("!" + class_7923.field_49658.method_10221(type), new class_2487());
        });
        if (!saved.method_33133()) nbt.method_10566("components", saved);
        return nbt;
    }

    /** Reads back what method_57376 wrote; empty if the item is unknown. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 nbt) {
        if (!(nbt instanceof class_2487 c) || !c.method_10545("id")) return Optional.empty();
        class_2960 id = class_2960.method_12829(c.method_10558("id"));
        if (id == null || !class_7923.field_41178.method_10250(id)) return Optional.empty();
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(id), c.method_10545("count") ? c.method_10550("count") : 1);
        class_2487 saved = c.method_10562("components");
        for (String key : saved.method_10541()) {
            boolean removed = key.startsWith("!");
            class_9331 type = class_7923.field_49658.method_10223(class_2960.method_60654(removed ? key.substring(1) : key));
            if (type == null) continue;
            if (removed) stack.components.remove(type);
            else {
                Object value = decodeComponent(type, saved.method_10580(key), registries);
                if (value != null) stack.components.put(type, value);
            }
        }
        return Optional.of(stack);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static class_2520 encodeComponent(class_9331 type, Object value) {
        if (value instanceof class_9304 enchantments) {
            class_2487 levels = new class_2487();
            for (Object2IntMap.Entry<class_6880<class_1887>> e : enchantments.method_57539()) {
                e.getKey().method_40230().ifPresent(k -> levels.method_10569(k.method_29177().toString(), e.getIntValue()));
            }
            return levels;
        }
        // Uses plain NBT ops and ignores registries, unlike Minecraft, which encodes through
        // registry-aware ops.
        return type.method_57875() == null ? null : (class_2520) type.method_57875().encodeStart(class_2509.field_11560, value).result().orElse(null);
    }

    private static Object decodeComponent(class_9331<?> type, class_2520 tag, class_7225.class_7874 registries) {
        if (type == class_9334.field_49633 || type == class_9334.field_49643) {
            class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
            class_7225.class_7226<class_1887> lookup = registries.method_46762(class_7924.field_41265);
            class_2487 levels = (class_2487) tag;
            for (String key : levels.method_10541()) {
                lookup.method_46746(class_5321.method_29179(class_7924.field_41265, class_2960.method_60654(key)))
                        .ifPresent(e -> builder.method_57547(e, levels.method_10550(key)));
            }
            return builder.method_57549();
        }
        return type.method_57875() == null ? null : type.method_57875().parse(class_2509.field_11560, tag).result().orElse(null);
    }

    @Override public String toString() { return method_7947() + " " + method_7909(); }
}

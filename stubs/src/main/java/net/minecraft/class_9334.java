package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * Stand-in for Minecraft's class_9334 (DataComponentTypes, net.minecraft.component.DataComponentTypes): the vanilla component
 * types the code uses, registered. Those with a codec are saved with a stack.
 */
public class class_9334 {
    public static final class_9331<Integer> field_50071 = register("max_stack_size", Codec.INT);
    public static final class_9331<Integer> field_50072 = register("max_damage", Codec.INT);
    public static final class_9331<Integer> field_49629 = register("damage", Codec.INT);
    public static final class_9331<class_1814> field_49635 = register("rarity", Codec.STRING.xmap(class_1814::valueOf, class_1814::name));
    public static final class_9331<class_9279> field_49628 = register("custom_data", class_9279.field_49303);
    /**
     * Lore, enchantments, stored enchantments and food get no codec here, so a stack's values for
     * them are not saved, while vanilla gives each one a codec.
     */
    public static final class_9331<class_9290> field_49632 = register("lore", null);
    public static final class_9331<class_9304> field_49633 = register("enchantments", null);
    public static final class_9331<class_9304> field_49643 = register("stored_enchantments", null);
    /**
     * Every parsed entry gets the one fixed slot, while vanilla reads a slot for each entry.
     */
    public static final class_9331<class_9285> field_49636 = register("attribute_modifiers", RecordCodecBuilder.<class_9285.class_9287>create(i -> i.group(
            class_7923.field_41190.method_40294().fieldOf("type").forGetter(class_9285.class_9287::comp_2395),
            class_2960.field_25139.fieldOf("id").forGetter(e -> e.comp_2396().comp_2447()),
            Codec.DOUBLE.fieldOf("amount").forGetter(e -> e.comp_2396().comp_2449()),
            Codec.STRING.fieldOf("operation").forGetter(e -> e.comp_2396().comp_2450().name())
    ).apply(i, (type, id, amount, operation) -> new class_9285.class_9287(type, new class_1322(id, amount, class_1322.class_1323.valueOf(operation)), class_9274.field_49217)))
            .listOf().xmap(entries -> new class_9285(entries, true), class_9285::comp_2393));
    public static final class_9331<class_4174> field_50075 = register("food", null);

    private static <T> class_9331<T> register(String id, Codec<T> codec) {
        return class_2378.method_10226(class_7923.field_49658, id, class_9331.<T>method_57873().method_57881(codec).method_57880());
    }
}

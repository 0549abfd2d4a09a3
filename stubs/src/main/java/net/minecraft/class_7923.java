/*
 * Only a few of Minecraft's built-in registries exist here, each added to the root during class
 * initialization in field order.
 */
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's class_7923 (Registries, net.minecraft.registry.Registries): the built-in registries, held by a root registry. */
public class class_7923 {
    public static final class_2378<class_2378<?>> field_41167 = new class_2370<>(class_5321.method_29180(class_2960.method_60656("root")));
    public static final class_7922<class_1792> field_41178 = add(new class_2348<>("air", class_7924.field_41197));
    public static final class_7922<class_2248> field_41175 = add(new class_2348<>("air", class_7924.field_41254));
    public static final class_7922<class_1299<?>> field_41177 = add(new class_2348<>("pig", class_7924.field_41266));
    public static final class_2378<class_1291> field_41174 = add(new class_2370<>(class_7924.field_41208));
    public static final class_2378<class_1320> field_41190 = add(new class_2370<>(class_7924.field_41251));
    public static final class_2378<class_3414> field_41172 = add(new class_2370<>(class_7924.field_41225));
    public static final class_2378<class_2396<?>> field_41180 = add(new class_2370<>(class_7924.field_41210));
    public static final class_2378<class_1761> field_44687 = add(new class_2370<>(class_7924.field_44688));
    public static final class_2378<class_179<?>> field_47496 = add(new class_2370<>(class_7924.field_47498));
    public static final class_2378<class_3917<?>> field_41187 = add(new class_2370<>(class_7924.field_41207));
    public static final class_2378<class_3448<?>> field_41193 = add(new class_2370<>(class_7924.field_41226));
    public static final class_2378<class_2960> field_41183 = add(new class_2370<>(class_7924.field_41263));
    public static final class_2378<class_3031<?>> field_41144 = add(new class_2370<>(class_7924.field_41267));
    public static final class_2378<class_9331<?>> field_49658 = add(new class_2370<>(class_7924.field_49659));
    public static final class_2378<class_9331<?>> field_51832 = add(new class_2370<>(class_5321.method_29180(class_2960.method_60656("enchantment_effect_component_type"))));
    public static final class_2378<MapCodec<? extends class_9721>> field_51834 = add(new class_2370<>(class_7924.field_51840));

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <R extends class_2378<?>> R add(R registry) {
        ((class_2378) field_41167).add(registry.method_30517(), registry);
        return registry;
    }
}

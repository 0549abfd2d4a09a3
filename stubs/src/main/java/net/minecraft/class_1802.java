package net.minecraft;

/** Stand-in for Minecraft's class_1802 (Items, net.minecraft.item.Items): the vanilla items the code names, registered. */
public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8598 = register("enchanted_book", new class_1772(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907)));
    public static final class_1792 field_8107 = register("arrow", new class_1744(new class_1792.class_1793()));
    public static final class_1792 field_8087 = register("tipped_arrow", new class_1744(new class_1792.class_1793()));
    public static final class_1792 field_8236 = register("spectral_arrow", new class_1744(new class_1792.class_1793()));
    public static final class_1792 field_8543 = register("snowball", new class_1823(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8803 = register("egg", new class_1771(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8634 = register("ender_pearl", new class_1776(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8287 = register("experience_bottle", new class_1779(new class_1792.class_1793()));
    public static final class_1792 field_8436 = register("splash_potion", new class_4537(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8150 = register("lingering_potion", new class_4537(new class_1792.class_1793().method_7889(1)));
    /**
     * Only durability 250 here; Minecraft's trident also has epic rarity and attack attribute
     * components.
     */
    public static final class_1792 field_8547 = register("trident", new class_1835(new class_1792.class_1793().method_7895(250)));
    public static final class_1792 field_8639 = register("firework_rocket", new class_1781(new class_1792.class_1793()));
    /**
     * A plain item in this stub, unlike Minecraft's wind charge item, so using it does only the
     * default.
     */
    public static final class_1792 field_49098 = register("wind_charge", new class_1792(new class_1792.class_1793()));
    // Named only by their fields in the code; registered under those names.
    public static final class_1792 field_8218 = register("field_8218", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8267 = register("field_8267", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8313 = register("field_8313", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8370 = register("field_8370", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8570 = register("field_8570", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8577 = register("field_8577", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8873 = register("field_8873", new class_1792(new class_1792.class_1793()));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10226(class_7923.field_41178, id, item);
    }
}

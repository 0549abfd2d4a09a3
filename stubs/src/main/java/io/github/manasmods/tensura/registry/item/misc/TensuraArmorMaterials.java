package io.github.manasmods.tensura.registry.item.misc;

import java.util.Map;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_6880;

/** Stand-in for Tensura's TensuraArmorMaterials: the armor materials of Tensura's leathers and metals. */
public class TensuraArmorMaterials {
    public static final class_6880<class_1741> MONSTER_LEATHER_A = material(2, 5, 4, 2, 15, 0F);
    public static final class_6880<class_1741> MONSTER_LEATHER_B = material(2, 6, 5, 2, 15, 0.5F);
    public static final class_6880<class_1741> MONSTER_LEATHER_C = material(3, 6, 5, 3, 15, 1F);
    public static final class_6880<class_1741> MONSTER_LEATHER_SPECIAL_A = material(3, 7, 6, 3, 18, 1.5F);
    public static final class_6880<class_1741> LOW_MAGISTEEL = material(3, 7, 6, 3, 12, 1F);
    public static final class_6880<class_1741> HIGH_MAGISTEEL = material(3, 8, 6, 3, 14, 2F);
    public static final class_6880<class_1741> PURE_MAGISTEEL = material(4, 8, 7, 4, 18, 3F);
    public static final class_6880<class_1741> ADAMANTITE = material(4, 9, 7, 4, 22, 4F);
    public static final class_6880<class_1741> HIHIIROKANE = material(5, 10, 8, 5, 25, 5F);

    /** Defense of boots, chestplate, leggings and helmet, enchantability and toughness. */
    private static class_6880<class_1741> material(int boots, int chestplate, int leggings, int helmet, int enchantability, float toughness) {
        Map<class_1738.class_8051, Integer> defense = Map.of(class_1738.class_8051.field_41937, boots, class_1738.class_8051.field_41935, chestplate,
                class_1738.class_8051.field_41936, leggings, class_1738.class_8051.field_41934, helmet, class_1738.class_8051.field_48838, chestplate);
        class_6880<class_3414> sound = class_6880.method_40223(class_3414.method_47908(class_2960.method_60656("item.armor.equip_generic")));
        // The material is wrapped as a direct holder with no registry name in this stub, while
        // Tensura registers its armor materials in the game's armor material registry.
        return class_6880.method_40223(new class_1741(defense, enchantability, sound, toughness, 0));
    }
}

package net.minecraft;

/** Stand-in for Minecraft's class_1738 (ArmorItem, net.minecraft.item.ArmorItem): a piece of armour of a material. */
public class class_1738 extends class_1792 {
    private final class_6880<class_1741> material;
    private final class_8051 type;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1792.class_1793 settings) {
        super(settings.method_7889(1));
        this.material = material;
        this.type = type;
    }

    public class_6880<class_1741> method_7686() { return material; }
    public class_8051 method_48398() { return type; }

    /** The armour pieces. */
    public enum class_8051 {
        field_41934, field_41935, field_41936, field_41937, field_48838
    }
}

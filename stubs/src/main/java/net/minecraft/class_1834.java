package net.minecraft;

/** Stand-in for Minecraft's class_1834 (ToolMaterials, net.minecraft.item.ToolMaterials): the vanilla tool tiers. */
public enum class_1834 implements class_1832 {
    field_8922(59, 2.0f, 0.0f, 15), field_8927(131, 4.0f, 1.0f, 5), field_8923(250, 6.0f, 2.0f, 14),
    field_8930(1561, 8.0f, 3.0f, 10), field_8929(32, 12.0f, 0.0f, 22), field_22033(2031, 9.0f, 4.0f, 15);

    private final int durability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;

    /**
     * Tiers have no repair ingredient and no tag of blocks they cannot mine, unlike Minecraft's.
     */
    class_1834(int durability, float miningSpeed, float attackDamage, int enchantability) {
        this.durability = durability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
    }

    @Override public int method_8025() { return durability; }
    @Override public float method_8027() { return miningSpeed; }
    @Override public float method_8028() { return attackDamage; }
    @Override public int method_8024() { return enchantability; }
}

package net.minecraft;

/** Stand-in for Minecraft's class_1304 (EquipmentSlot, net.minecraft.entity.EquipmentSlot). */
public enum class_1304 {
    /** main hand */
    field_6173,
    /** off hand */
    field_6171,
    /** feet */
    field_6166,
    /** legs */
    field_6172,
    /** chest */
    field_6174,
    /** head */
    field_6169
}

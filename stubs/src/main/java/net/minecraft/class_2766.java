package net.minecraft;

/** Stand-in for Minecraft's class_2766 (NoteBlockInstrument, net.minecraft.block.enums.NoteBlockInstrument): which sound a note block over this block plays. */
public enum class_2766 {
    field_12653
}

package net.minecraft;

/** Stand-in for Minecraft's class_2766 (NoteBlockInstrument, net.minecraft.block.enums.NoteBlockInstrument). */
public class class_2766 {
}

package net.minecraft;

/** Stand-in for Minecraft's class_2520 (NbtElement, net.minecraft.nbt.NbtElement): a value in an NBT tree. */
public interface class_2520 {
    byte field_33251 = 1, field_33252 = 2, field_33253 = 3, field_33254 = 4, field_33255 = 5, field_33256 = 6,
            field_33258 = 8, field_33259 = 9, field_33260 = 10, field_33261 = 11, field_33263 = 99;

    byte method_10711();

    class_2520 method_10707();
}

package net.minecraft;

/** Stand-in for Minecraft's class_6017 (IntProvider, net.minecraft.util.math.intprovider.IntProvider): gives an int, maybe random. */
public abstract class class_6017 {
    public abstract int method_35008(class_5819 random);
}

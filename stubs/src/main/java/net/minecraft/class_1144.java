package net.minecraft;

/** Stand-in for Minecraft's class_1144 (SoundManager, net.minecraft.client.sound.SoundManager). */
public class class_1144 {
    /** Nothing is heard here. */
    public void method_4873(class_1113 sound) {
    }
}

package net.minecraft;

/** Stand-in for Minecraft's class_3085 (LakeFeature, net.minecraft.world.gen.feature.LakeFeature). */
public class class_3085 extends class_3031<class_3085.class_6788> {
    public static class class_6788 implements class_3037 {
    }
}

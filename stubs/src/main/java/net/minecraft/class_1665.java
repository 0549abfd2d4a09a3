package net.minecraft;

/** Stand-in for Minecraft's class_1665 (PersistentProjectileEntity, net.minecraft.entity.projectile.PersistentProjectileEntity). */
public abstract class class_1665 extends class_1676 {
    public static class class_1666 {
    }
}

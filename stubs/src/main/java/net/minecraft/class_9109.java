package net.minecraft;

/** Stand-in for Minecraft's class_9109 (ProjectileDeflection, net.minecraft.entity.ProjectileDeflection). */
public interface class_9109 {
    /** The projectile is not deflected. */
    class_9109 field_48347 = (projectile, hitEntity, random) -> {
    };

    void deflect(class_1676 projectile, class_1297 hitEntity, class_5819 random);
}

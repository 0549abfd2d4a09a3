/*
 * Fly speed is stored but, unlike Minecraft's class, never read.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_1656 (PlayerAbilities, net.minecraft.entity.player.PlayerAbilities). */
public class class_1656 {
    public boolean field_7480;
    public boolean field_7479;
    public boolean field_7478;
    public boolean field_7477;
    private float flySpeed = 0.05F;

    public void method_7248(float flySpeed) {
        this.flySpeed = flySpeed;
    }
}

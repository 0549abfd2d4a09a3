package net.minecraft;

/** Stand-in for Minecraft's class_2784 (WorldBorder, net.minecraft.world.border.WorldBorder): a square around a centre. */
public class class_2784 {
    private double centerX, centerZ;
    private double size = 5.999997E7;

    public double method_11976() { return centerX - size / 2; }
    public double method_11958() { return centerZ - size / 2; }
    public double method_11963() { return centerX + size / 2; }
    public double method_11977() { return centerZ + size / 2; }
    public double method_11965() { return size; }
    public void method_11978(double x, double z) { centerX = x; centerZ = z; }
    public void method_11969(double size) { this.size = size; }

    public boolean method_11952(class_2338 pos) {
        return pos.method_10263() + 1 > method_11976() && pos.method_10263() < method_11963() && pos.method_10260() + 1 > method_11958() && pos.method_10260() < method_11977();
    }

    /** The block position nearest to the point that is inside the border. */
    public class_2338 method_39538(double x, double y, double z) {
        return class_2338.method_49637(class_3532.method_15350(x, method_11976(), method_11963() - 1.0E-5), y, class_3532.method_15350(z, method_11958(), method_11977() - 1.0E-5));
    }
}

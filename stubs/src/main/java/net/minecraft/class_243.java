package net.minecraft;

/** Stand-in for Minecraft's class_243 (Vec3d, net.minecraft.util.math.Vec3d): an immutable 3D vector. */
public class class_243 implements class_2374 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public static class_243 method_24955(class_2382 vec) { return new class_243(vec.method_10263() + 0.5, vec.method_10264(), vec.method_10260() + 0.5); }

    /** The look vector for a pitch and yaw in degrees. */
    public static class_243 method_1030(float pitch, float yaw) {
        // Uses exact double Math.cos and Math.sin, where Minecraft's fromPolar and its rotations
        // use MathHelper's float sine table, so results here can differ slightly.
        double f = Math.cos(-yaw * class_3532.field_29847 - Math.PI), g = Math.sin(-yaw * class_3532.field_29847 - Math.PI);
        double h = -Math.cos(-pitch * class_3532.field_29847), i = Math.sin(-pitch * class_3532.field_29847);
        return new class_243(g * h, i, f * h);
    }

    @Override public double method_10216() { return field_1352; }
    @Override public double method_10214() { return field_1351; }
    @Override public double method_10215() { return field_1350; }

    public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }
    public class_243 method_1019(class_243 v) { return method_1031(v.field_1352, v.field_1351, v.field_1350); }
    public class_243 method_1023(double x, double y, double z) { return method_1031(-x, -y, -z); }
    public class_243 method_1020(class_243 v) { return method_1023(v.field_1352, v.field_1351, v.field_1350); }
    public class_243 method_1021(double f) { return method_18805(f, f, f); }
    public class_243 method_18805(double x, double y, double z) { return new class_243(field_1352 * x, field_1351 * y, field_1350 * z); }
    public double method_1026(class_243 v) { return field_1352 * v.field_1352 + field_1351 * v.field_1351 + field_1350 * v.field_1350; }
    public double method_1027() { return method_1026(this); }
    public double method_1033() { return Math.sqrt(method_1027()); }
    public double method_37268() { return field_1352 * field_1352 + field_1350 * field_1350; }
    public double method_37267() { return Math.sqrt(method_37268()); }
    public double method_1025(class_243 v) { return method_1020(v).method_1027(); }
    public double method_1022(class_243 v) { return Math.sqrt(method_1025(v)); }

    public class_243 method_1029() {
        double len = method_1033();
        return len < 1.0E-4 ? field_1353 : new class_243(field_1352 / len, field_1351 / len, field_1350 / len);
    }

    public class_243 method_1037(float angle) {
        // Same exact-trigonometry difference as method_1030; method_1024 and method_31033 share
        // it.
        double c = Math.cos(angle), s = Math.sin(angle);
        return new class_243(field_1352, field_1351 * c + field_1350 * s, field_1350 * c - field_1351 * s);
    }

    public class_243 method_1024(float angle) {
        double c = Math.cos(angle), s = Math.sin(angle);
        return new class_243(field_1352 * c + field_1350 * s, field_1351, field_1350 * c - field_1352 * s);
    }

    public class_243 method_31033(float angle) {
        double c = Math.cos(angle), s = Math.sin(angle);
        return new class_243(field_1352 * c + field_1351 * s, field_1351 * c - field_1352 * s, field_1350);
    }

    @Override public boolean equals(Object o) {
        return o instanceof class_243 v && Double.compare(v.field_1352, field_1352) == 0 && Double.compare(v.field_1351, field_1351) == 0 && Double.compare(v.field_1350, field_1350) == 0;
    }
    @Override public int hashCode() { return java.util.Objects.hash(field_1352, field_1351, field_1350); }
    @Override public String toString() { return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")"; }
}

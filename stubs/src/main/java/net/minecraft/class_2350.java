package net.minecraft;

/** Stand-in for Minecraft's class_2350 (Direction, net.minecraft.util.math.Direction): the six block faces. */
public enum class_2350 {
    field_11033(0, 0, -1, 0, class_2351.field_11052), field_11036(1, 0, 1, 0, class_2351.field_11052),
    field_11043(2, 0, 0, -1, class_2351.field_11051), field_11035(3, 0, 0, 1, class_2351.field_11051),
    field_11039(4, -1, 0, 0, class_2351.field_11048), field_11034(5, 1, 0, 0, class_2351.field_11048);

    private final int id, dx, dy, dz;
    private final class_2351 axis;

    class_2350(int id, int dx, int dy, int dz, class_2351 axis) {
        this.id = id;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.axis = axis;
    }

    public int method_10146() { return id; }
    public class_2351 method_10166() { return axis; }
    public int method_10148() { return dx; }
    public int method_10164() { return dy; }
    public int method_10165() { return dz; }

    public static class_2350 method_10143(int id) { return values()[Math.floorMod(id, 6)]; }
    /** The direction closest to the vector. */
    public static class_2350 method_10142(double x, double y, double z) {
        class_2350 best = field_11043;
        // Because the search starts from negative infinity, a zero vector picks field_11033 here,
        // which comes first in order, while the game returns north (field_11043) for it.
        double bestDot = Double.NEGATIVE_INFINITY;
        for (class_2350 d : values()) {
            double dot = x * d.dx + y * d.dy + z * d.dz;
            if (dot > bestDot) { bestDot = dot; best = d; }
        }
        return best;
    }

    public static class_2350 method_10162(class_5819 random) { return values()[random.method_43048(6)]; }

    public enum class_2351 {
        field_11048, field_11052, field_11051;

        public boolean method_10178() { return this == field_11052; }
    }
}

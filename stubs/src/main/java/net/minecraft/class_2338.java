package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's class_2338 (BlockPos, net.minecraft.util.math.BlockPos). */
public class class_2338 extends class_2382 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);

    public class_2338(int x, int y, int z) { super(x, y, z); }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
    }

    public static class_2338 method_49638(class_2374 pos) { return method_49637(pos.method_10216(), pos.method_10214(), pos.method_10215()); }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }

    public class_2338 method_10084() { return method_10069(0, 1, 0); }
    public class_2338 method_10086(int n) { return method_10069(0, n, 0); }
    public class_2338 method_10074() { return method_10069(0, -1, 0); }
    public class_2338 method_10093(class_2350 d) { return method_10069(d.method_10148(), d.method_10164(), d.method_10165()); }
    public class_2338 method_10062() { return this; }

    /** Every position in the box between the two corners (inclusive), as separate positions. */
    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
        int x0 = Math.min(a.method_10263(), b.method_10263()), y0 = Math.min(a.method_10264(), b.method_10264()), z0 = Math.min(a.method_10260(), b.method_10260());
        int x1 = Math.max(a.method_10263(), b.method_10263()), y1 = Math.max(a.method_10264(), b.method_10264()), z1 = Math.max(a.method_10260(), b.method_10260());
        List<class_2338> all = new ArrayList<>();
        // This walks y outermost and x innermost, while the game's version steps x fastest, then
        // y, then z, and hands back one mutable position that it changes in place.
        for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++) for (int x = x0; x <= x1; x++) all.add(new class_2338(x, y, z));
        return all;
    }

    /** The same positions as method_10097; the one caller iterates them. */
    public static Iterable<class_2338> method_20437(class_2338 a, class_2338 b) { return method_10097(a, b); }

    /** A position that can be moved in place. */
    public static class class_2339 extends class_2338 {
        public class_2339() { super(0, 0, 0); }
        public class_2339(int x, int y, int z) { super(x, y, z); }
        public class_2339(double x, double y, double z) { this(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z)); }

        public class_2339 method_10103(int x, int y, int z) {
            method_20787(x);
            method_10099(y);
            method_20788(z);
            return this;
        }

        public class_2339 method_10102(double x, double y, double z) {
            return method_10103(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
        }

        @Override public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz); }
        @Override public class_2338 method_10062() { return new class_2338(method_10263(), method_10264(), method_10260()); }
    }
}

package net.minecraft;

/** Stand-in for Minecraft's class_1922 (BlockView, net.minecraft.world.BlockView): reads block states. */
public interface class_1922 extends class_5539 {
    class_2680 method_8320(class_2338 pos);

    /** Walks the blocks along the ray and returns the first face it hits, or a miss at the end. */
    default class_3965 method_17742(class_3959 context) {
        // Points are sampled four to a block rather than visiting each block crossed, so a corner
        // the ray only clips can be skipped, and the block's shape wins over the fluid's even when
        // the fluid is nearer, unlike Minecraft's.
        class_243 start = context.method_17750(), end = context.method_17747();
        class_243 dir = end.method_1020(start);
        int steps = (int) Math.ceil(dir.method_1033() * 4) + 1;
        class_2338 last = null;
        for (int i = 0; i <= steps; i++) {
            class_2338 pos = class_2338.method_49637(start.field_1352 + dir.field_1352 * i / steps, start.field_1351 + dir.field_1351 * i / steps, start.field_1350 + dir.field_1350 * i / steps);
            if (pos.equals(last)) continue;
            last = pos;
            class_2680 state = method_8320(pos);
            for (class_265 shape : new class_265[]{context.method_17748(state, this, pos), context.method_17749(state.method_26227(), this, pos)}) {
                for (class_238 box : shape.method_1096(pos.method_10263(), pos.method_10264(), pos.method_10260()).method_1090()) {
                    var hit = box.method_992(start, end);
                    if (hit.isPresent()) return new class_3965(hit.get(), face(box, hit.get()), pos, box.method_1006(start));
                }
            }
        }
        return class_3965.method_17778(end, class_2350.method_10142(-dir.field_1352, -dir.field_1351, -dir.field_1350), class_2338.method_49637(end.field_1352, end.field_1351, end.field_1350));
    }

    private static class_2350 face(class_238 box, class_243 p) {
        double[] d = {Math.abs(p.field_1351 - box.field_1322), Math.abs(p.field_1351 - box.field_1325), Math.abs(p.field_1350 - box.field_1321),
                Math.abs(p.field_1350 - box.field_1324), Math.abs(p.field_1352 - box.field_1323), Math.abs(p.field_1352 - box.field_1320)};
        int best = 0;
        for (int i = 1; i < 6; i++) if (d[i] < d[best]) best = i;
        return class_2350.values()[best];
    }

    default class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }
}

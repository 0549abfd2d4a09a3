package net.minecraft;

import java.util.Map;
import java.util.function.ToIntFunction;

/** Stand-in for Minecraft's class_4970 (AbstractBlock, net.minecraft.block.AbstractBlock): a block's settings and default behaviour. */
public abstract class class_4970 {
    protected final class_2251 field_23155;

    protected class_4970(class_2251 settings) { this.field_23155 = settings; }

    public float method_36555() { return field_23155.hardness; }

    /** Called while an entity is inside the block; does nothing unless a block overrides it. */
    protected void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {}

    /**
     * A collidable block always collides as a full cube here, whatever its outline. Minecraft
     * gives a collidable block its outline shape instead.
     */
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos) {
        return field_23155.collidable ? class_259.method_1077() : class_259.method_1073();
    }

    protected class_3610 method_9545(class_2680 state) { return class_3610.field_15906; }

    /** How a block is made: hardness, light, collision and the like. */
    public static class class_2251 {
        float hardness;
        float resistance;
        boolean collidable = true;
        boolean air;
        boolean replaceable;
        boolean opaque = true;
        boolean toolRequired;
        boolean dropsNothing;
        ToIntFunction<class_2680> luminance = state -> 0;
        class_3620 mapColor = class_3620.field_16008;
        class_2766 instrument;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_9634() { collidable = false; opaque = false; return this; }
        public class_2251 method_9629(float hardness, float resistance) { this.hardness = hardness; this.resistance = Math.max(0.0f, resistance); return this; }
        public class_2251 method_9632(float strength) { return method_9629(strength, strength); }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { this.luminance = luminance; return this; }
        public class_2251 method_29292() { toolRequired = true; return this; }
        public class_2251 method_31710(class_3620 color) { mapColor = color; return this; }
        public class_2251 method_51368(class_2766 instrument) { this.instrument = instrument; return this; }
        public class_2251 method_42327() { dropsNothing = true; return this; }
        public class_2251 method_51371() { replaceable = true; return this; }
        public class_2251 method_26250() { air = true; return this; }
        public class_2251 method_22488() { opaque = false; return this; }
    }

    /** A block with a value for each of its properties. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> propertyMap) { super(block, propertyMap); }

        public class_2248 method_26204() { return field_24739; }
        public boolean method_27852(class_2248 block) { return field_24739 == block; }
        public boolean method_26215() { return field_24739.field_23155.air; }
        public boolean method_45474() { return field_24739.field_23155.replaceable; }
        public boolean method_26225() { return field_24739.field_23155.opaque; }
        public int method_26213() { return field_24739.field_23155.luminance.applyAsInt(asBlockState()); }
        public float method_26214(class_1922 world, class_2338 pos) { return field_24739.field_23155.hardness; }
        public boolean method_29291() { return field_24739.field_23155.toolRequired; }
        public class_3610 method_26227() { return field_24739.method_9545(asBlockState()); }
        public class_265 method_26220(class_1922 world, class_2338 pos) { return field_24739.method_9549(asBlockState(), world, pos); }
        /**
         * Solid here means a non-empty collision shape and no fluid. Minecraft instead judges the
         * size of the collision box and a block's forced-solid settings, and does not look at the
         * fluid.
         */
        public boolean method_51366() { return !method_26220(null, class_2338.field_10980).method_1110() && method_26227().method_15769(); }
        public boolean method_26216(class_1922 world, class_2338 pos) { return method_26225() && !method_26220(world, pos).method_1110(); }
        /**
         * The side is ignored, so every side counts whenever the whole block counts as solid.
         * Minecraft checks the shape of that one face.
         */
        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 side) { return method_26216(world, pos); }

        public boolean method_26164(class_6862<class_2248> tag) { return class_7923.field_41175.method_47983(field_24739).method_40220(tag); }

        public void method_26178(class_1937 world, class_2338 pos, class_1297 entity) { field_24739.method_9548(asBlockState(), world, pos, entity); }

        protected abstract class_2680 asBlockState();
    }
}

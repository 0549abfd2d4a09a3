package net.minecraft;

/** Stand-in for Minecraft's class_1921 (RenderLayer, net.minecraft.client.render.RenderLayer): a named layer, with the texture it samples. */
public class class_1921 extends class_4668 {
    private final class_2960 texture;

    protected class_1921(String name, class_2960 texture) {
        super(name);
        this.texture = texture;
    }

    public static class_1921 method_23580(class_2960 texture) { return new class_1921("entity_translucent", texture); }
    /**
     * The x and y offsets are ignored here, while Minecraft's energy-swirl layer scrolls the
     * texture by them.
     */
    public static class_1921 method_23018(class_2960 texture, float x, float y) { return new class_1921("energy_swirl", texture); }
    public static class_1921 method_23574() { return new class_1921("end_portal", null); }
    /**
     * affectsOutline is ignored here, unlike Minecraft, where it is passed on to the layer's
     * parameters.
     */
    public static class_1921 method_24293(class_2960 texture, boolean affectsOutline) { return new class_1921("entity_cutout_no_cull", texture); }
    public static class_1921 method_29379(class_2960 texture) { return new class_1921("item_entity_translucent_cull", texture); }

    public static class_4687 method_24049(String name, class_293 vertexFormat, class_293.class_5596 drawMode, int expectedBufferSize,
                                          boolean hasCrumbling, boolean translucent, class_4688 phases) {
        // Only the name and phases are kept; the vertex format, draw mode, buffer size and
        // crumbling and translucent flags are dropped, unlike Minecraft, which keeps them for
        // drawing.
        return new class_4687(name, phases);
    }

    /** Stand-in for RenderLayer.MultiPhase: a layer built from phases. */
    public static final class class_4687 extends class_1921 {
        private final class_4688 phases;

        class_4687(String name, class_4688 phases) {
            super(name, null);
            this.phases = phases;
        }
    }

    /** Stand-in for RenderLayer.MultiPhaseParameters. */
    public static final class class_4688 {
        private final class_4668[] phases;

        class_4688(class_4668... phases) {
            this.phases = phases;
        }

        public static class_4689 method_23598() { return new class_4689(); }

        /** Stand-in for RenderLayer.MultiPhaseParameters.Builder. */
        public static class class_4689 {
            private class_4668.class_5939 texture;
            private class_4668.class_5942 program;
            private class_4668.class_4685 transparency;
            private class_4668.class_4686 writeMaskState;

            public class_4689 method_34577(class_4668.class_5939 texture) { this.texture = texture; return this; }
            public class_4689 method_34578(class_4668.class_5942 program) { this.program = program; return this; }
            public class_4689 method_23615(class_4668.class_4685 transparency) { this.transparency = transparency; return this; }
            public class_4689 method_23616(class_4668.class_4686 writeMaskState) { this.writeMaskState = writeMaskState; return this; }
            /**
             * affectsOutline is ignored, unlike Minecraft, where it sets the built parameters'
             * outline mode.
             */
            public class_4688 method_23617(boolean affectsOutline) { return new class_4688(texture, program, transparency, writeMaskState); }
        }
    }
}

package net.minecraft;

/** Stand-in for Minecraft's class_4668 (RenderPhase, net.minecraft.client.render.RenderPhase): a named piece of render state, kept as data. */
public class class_4668 {
    public static final class_4686 field_21350 = new class_4686("color_mask");
    public static final class_4685 field_21370 = new class_4685("translucent_transparency");
    public static final class_5942 field_29409 = new class_5942("beacon_beam_program");

    protected final String field_21363;

    public class_4668(String name) {
        this.field_21363 = name;
    }

    @Override
    public String toString() { return field_21363; }

    /** Stand-in for RenderPhase.Transparency. */
    public static class class_4685 extends class_4668 {
        public class_4685(String name) { super(name); }
    }

    /** Stand-in for RenderPhase.WriteMaskState. */
    public static class class_4686 extends class_4668 {
        public class_4686(String name) { super(name); }
    }

    /** Stand-in for RenderPhase.ShaderProgram. */
    public static class class_5942 extends class_4668 {
        public class_5942(String name) { super(name); }
    }

    /** Stand-in for RenderPhase.TextureBase. */
    public static class class_5939 extends class_4668 {
        public class_5939(String name) { super(name); }
    }

    /** Stand-in for RenderPhase.Texture: one texture id. */
    public static class class_4683 extends class_5939 {
        private final class_2960 id;

        public class_4683(class_2960 id, boolean blur, boolean mipmap) {
            super("texture");
            this.id = id;
        }
    }
}

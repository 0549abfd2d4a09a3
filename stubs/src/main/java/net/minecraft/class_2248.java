package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's class_2248 (Block, net.minecraft.block.Block): settings, states built from its properties, a default state. */
public class class_2248 extends class_4970 implements class_1935 {
    static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.build(class_2680::new);
        this.defaultState = field_10647.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

    protected final void method_9590(class_2680 state) { this.defaultState = state; }

    public final class_2680 method_9564() { return defaultState; }
    public class_2689<class_2248, class_2680> method_9595() { return field_10647; }
    public float method_9520() { return field_23155.resistance; }

    public String method_9539() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    public class_5250 method_9518() { return class_2561.method_43471(method_9539()); }

    /** The item made for this block, or air. */
    @Override public class_1792 method_8389() { return BLOCK_ITEMS.getOrDefault(this, class_1802.field_8162); }

    @Override public String toString() { return "Block{" + class_7923.field_41175.method_10221(this) + "}"; }
}

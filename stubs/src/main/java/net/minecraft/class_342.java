package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's class_342 (TextFieldWidget, net.minecraft.client.gui.widget.TextFieldWidget): a line of text that a click focuses and typing extends. */
public class class_342 extends class_339 {
    private String field_2092 = "";
    private boolean field_2095 = true;
    private Consumer<String> field_2088;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
    }

    public void method_1852(String text) {
        this.field_2092 = text;
        if (field_2088 != null) field_2088.accept(text);
    }

    public String method_1882() { return field_2092; }

    public void method_1858(boolean drawsBackground) { this.field_2095 = drawsBackground; }

    public void method_1863(Consumer<String> changedListener) { this.field_2088 = changedListener; }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        method_25365(true);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!method_25370()) return false;
        // Appends at the end, unlike Minecraft, which inserts at the cursor and stops at 32
        // characters.
        method_1852(field_2092 + chr);
        return true;
    }
}

/*
 * Stores bounds, active and visible flags, hover state and focus; a left click inside the bounds
 * is passed on to method_25348.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_339 (ClickableWidget, net.minecraft.client.gui.widget.ClickableWidget): a rectangle that takes left clicks while active and visible. */
public abstract class class_339 implements class_4068, class_364, class_8021 {
    protected int field_22758;
    protected int field_22759;
    private int field_22760;
    private int field_22761;
    protected boolean field_22762;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    private boolean focused;
    private class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.field_22760 = x;
        this.field_22761 = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    @Override public int method_46426() { return field_22760; }
    @Override public int method_46427() { return field_22761; }
    @Override public int method_25368() { return field_22758; }
    @Override public int method_25364() { return field_22759; }

    /** Notes whether the mouse is over the widget; nothing is drawn. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        this.field_22762 = field_22764 && isOver(mouseX, mouseY);
    }

    public boolean method_49606() { return field_22762; }

    @Override public void method_25365(boolean focused) { this.focused = focused; }
    @Override public boolean method_25370() { return focused; }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (!field_22763 || !field_22764 || button != 0 || !isOver(mouseX, mouseY)) return false;
        // Minecraft's ClickableWidget plays the button press sound before this call; this stub
        // plays no sound.
        method_25348(mouseX, mouseY);
        return true;
    }

    private boolean isOver(double mouseX, double mouseY) {
        return mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759;
    }

    public void method_25348(double mouseX, double mouseY) {
    }
}

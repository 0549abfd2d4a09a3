package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's class_437 (Screen, net.minecraft.client.gui.screen.Screen): a titled screen that keeps its widgets and passes them clicks; nothing is drawn. */
public abstract class class_437 implements class_4068, class_364 {
    protected final class_2561 field_22785;
    private final List<class_364> field_22786 = new ArrayList<>();
    protected class_310 field_22787;
    private class_2561 tooltip;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Lays the screen out for a client and size: its widgets are rebuilt by init. */
    public void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        field_22786.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public <T extends class_364> T method_37063(T child) {
        field_22786.add(child);
        return child;
    }

    public void method_37066(class_364 child) {
        field_22786.remove(child);
    }

    public List<? extends class_364> method_25396() {
        return field_22786;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_364 child : List.copyOf(field_22786)) {
            if (child instanceof class_4068 drawable) drawable.method_25394(context, mouseX, mouseY, delta);
        }
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    /** The first widget that takes the click ends it. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : List.copyOf(field_22786)) {
            if (child.method_25402(mouseX, mouseY, button)) return true;
        }
        return false;
    }

    /** Escape closes the screen. */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == class_3675.field_31958 && method_25422()) {
            method_25419();
            return true;
        }
        return false;
    }

    /** Typed text goes to the focused widget. */
    @Override
    public boolean method_25400(char chr, int modifiers) {
        for (class_364 child : List.copyOf(field_22786)) {
            if (child.method_25370() && child.method_25400(chr, modifiers)) return true;
        }
        return false;
    }

    /** The tooltip to show on the next frame; nothing is drawn. */
    public void method_47415(class_2561 tooltip) {
        this.tooltip = tooltip;
    }

    public boolean method_25422() {
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public void method_25432() {
    }
}

package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's class_304 (KeyBinding, net.minecraft.client.option.KeyBinding): a named key with its pressed state and queued presses. */
public class class_304 {
    /** Every key binding made, so a key event reaches the bindings on that key. */
    private static final List<class_304> ALL = new ArrayList<>();
    private final String field_1660;
    private final int code;
    private boolean field_1653;
    private int field_1661;

    public class_304(String translationKey, int code, String category) {
        this.field_1660 = translationKey;
        this.code = code;
        ALL.add(this);
    }

    public boolean method_1417(int keyCode, int scanCode) {
        return keyCode == code;
    }

    public boolean method_1434() { return field_1653; }

    public void method_23481(boolean pressed) { this.field_1653 = pressed; }

    /** Takes one queued press, if any. */
    public boolean method_1436() {
        if (field_1661 == 0) return false;
        field_1661--;
        return true;
    }

    /** A key went down (queuing a press for wasPressed) or up, for every binding on that key (the keyboard's path). */
    static void onKey(int keyCode, int scanCode, boolean pressed) {
        for (class_304 binding : ALL) {
            if (!binding.method_1417(keyCode, scanCode)) continue;
            binding.method_23481(pressed);
            if (pressed) binding.field_1661++;
        }
    }
}

package net.minecraft;

/** Stand-in for Minecraft's class_304 (KeyBinding, net.minecraft.client.option.KeyBinding): a named key with its pressed state and queued presses. */
public class class_304 {
    private final String field_1660;
    private final int code;
    private boolean field_1653;
    private int field_1661;

    public class_304(String translationKey, int code, String category) {
        this.field_1660 = translationKey;
        this.code = code;
    }

    public boolean method_1417(int keyCode, int scanCode) {
        return keyCode == code;
    }

    public void method_23481(boolean pressed) { this.field_1653 = pressed; }

    /** Takes one queued press, if any. */
    public boolean method_1436() {
        if (field_1661 == 0) return false;
        field_1661--;
        return true;
    }
}

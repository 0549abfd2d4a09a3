package net.minecraft;

/** Stand-in for Minecraft's class_364 (Element, net.minecraft.client.gui.Element): receives mouse, key and text input. */
public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }

    default boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return false;
    }

    default boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }

    default boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    default boolean method_25400(char chr, int modifiers) {
        return false;
    }

    /**
     * Focus is not kept: Minecraft leaves this and the query below abstract.
     */
    default void method_25365(boolean focused) {
    }

    default boolean method_25370() {
        return false;
    }
}

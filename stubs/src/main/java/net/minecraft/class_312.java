package net.minecraft;

import dev.architectury.event.events.client.ClientRawInputEvent;
import dev.architectury.event.events.client.ClientScreenInputEvent;

/**
 * Stand-in for Minecraft's class_312 (Mouse, net.minecraft.client.Mouse): the host hands cursor, button and scroll events
 * from the window here. The cursor position is kept in the screen's (scaled) coordinates.
 */
public class class_312 {
    private final class_310 field_1779;
    private double x;
    private double y;

    public class_312(class_310 client) {
        this.field_1779 = client;
    }

    public double method_1603() { return x; }

    public double method_1604() { return y; }

    public void method_1600(long window, double x, double y) {
        this.x = x;
        this.y = y;
    }

    /** Architectury's MOUSE_CLICKED_PRE may swallow the click; otherwise a press goes to the open screen. */
    public void method_1601(long window, int button, int action, int mods) {
        if (ClientRawInputEvent.MOUSE_CLICKED_PRE.invoker().mouseClicked(field_1779, button, action, mods).interruptsFurtherEvaluation()) return;
        if (field_1779.field_1755 != null && action == 1) field_1779.field_1755.method_25402(x, y, button);
    }

    /**
     * With a screen open, Architectury's MOUSE_SCROLLED_PRE may swallow the scroll, else the screen gets it; with none,
     * MOUSE_SCROLLED may swallow it, else the player's hotbar selection moves (down the bar when scrolled down).
     */
    public void method_1598(long window, double horizontal, double vertical) {
        class_437 screen = field_1779.field_1755;
        if (screen != null) {
            if (ClientScreenInputEvent.MOUSE_SCROLLED_PRE.invoker().mouseScrolled(field_1779, screen, x, y, horizontal, vertical).interruptsFurtherEvaluation()) return;
            screen.method_25401(x, y, horizontal, vertical);
            return;
        }
        if (ClientRawInputEvent.MOUSE_SCROLLED.invoker().mouseScrolled(field_1779, horizontal, vertical).interruptsFurtherEvaluation()) return;
        if (field_1779.field_1724 != null && vertical != 0) {
            class_1661 inventory = field_1779.field_1724.method_31548();
            inventory.field_7545 = Math.floorMod(inventory.field_7545 - (int) Math.signum(vertical), 9);
        }
    }
}

package net.minecraft;

import dev.architectury.event.events.client.ClientRawInputEvent;
import dev.architectury.event.events.client.ClientScreenInputEvent;

/**
 * Stand-in for Minecraft's class_309 (Keyboard, net.minecraft.client.Keyboard): the host hands key and character events
 * from the window here (action 1 press, 0 release, 2 repeat).
 */
public class class_309 {
    private final class_310 field_1678;

    public class_309(class_310 client) {
        this.field_1678 = client;
    }

    /** Architectury's KEY_PRESSED may swallow the key; otherwise an open screen gets the press, or with none the key bindings on that key are pressed or let go. */
    public void method_1466(long window, int key, int scancode, int action, int modifiers) {
        if (ClientRawInputEvent.KEY_PRESSED.invoker().keyPressed(field_1678, key, scancode, action, modifiers).interruptsFurtherEvaluation()) return;
        class_437 screen = field_1678.field_1755;
        if (screen != null) {
            if (action != 0) screen.method_25404(key, scancode, modifiers);
            return;
        }
        class_304.onKey(key, scancode, action != 0);
    }

    /** A typed character goes to the open screen, unless Architectury's CHAR_TYPED_PRE swallows it. */
    public void method_1457(long window, int codePoint, int modifiers) {
        class_437 screen = field_1678.field_1755;
        if (screen == null) return;
        if (ClientScreenInputEvent.CHAR_TYPED_PRE.invoker().charTyped(field_1678, screen, (char) codePoint, modifiers).interruptsFurtherEvaluation()) return;
        screen.method_25400((char) codePoint, modifiers);
    }
}

package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;
import net.minecraft.class_310;

/** Stand-in for Architectury's ClientRawInputEvent. Fired by the client stand-in on raw key, click and scroll input; interruptFalse swallows the input. */
public class ClientRawInputEvent {
    public static final Event<KeyPressed> KEY_PRESSED = EventFactory.createEventResult();
    public static final Event<MouseClicked> MOUSE_CLICKED_PRE = EventFactory.createEventResult();
    public static final Event<MouseScrolled> MOUSE_SCROLLED = EventFactory.createEventResult();

    public interface KeyPressed {
        EventResult keyPressed(class_310 client, int keyCode, int scanCode, int action, int modifiers);
    }

    public interface MouseClicked {
        EventResult mouseClicked(class_310 client, int button, int action, int mods);
    }

    public interface MouseScrolled {
        EventResult mouseScrolled(class_310 client, double amountX, double amountY);
    }
}

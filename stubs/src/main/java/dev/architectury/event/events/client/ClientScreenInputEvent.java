package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;
import net.minecraft.class_310;
import net.minecraft.class_437;

/** Stand-in for Architectury's ClientScreenInputEvent. Fired by the client stand-in before a screen gets typed characters or scrolls. */
public class ClientScreenInputEvent {
    public static final Event<KeyTyped> CHAR_TYPED_PRE = EventFactory.createEventResult();
    public static final Event<MouseScrolled> MOUSE_SCROLLED_PRE = EventFactory.createEventResult();

    public interface KeyTyped {
        EventResult charTyped(class_310 client, class_437 screen, char character, int keyCode);
    }

    public interface MouseScrolled {
        EventResult mouseScrolled(class_310 client, class_437 screen, double mouseX, double mouseY, double amountX, double amountY);
    }
}

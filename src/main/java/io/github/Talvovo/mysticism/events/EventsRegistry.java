/*
 * Registers the Crasher and Malleable damage listeners; calling init twice registers both twice.
 */
package io.github.Talvovo.mysticism.events;

public class EventsRegistry {

    public static void init() {
        CrasherEvents.register();
        MalleableEvents.register();
    }
}

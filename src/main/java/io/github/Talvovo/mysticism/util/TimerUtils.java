/*
 * Runs named, tick-counted callbacks on the server: register hooks the pre-tick event to advance
 * every timer in two concurrent maps and the stopping event to empty both, so nothing advances
 * until register is called. Callers get or create timers by string key, start them with a tick
 * count and actions, and cancel them by key. runLater builds a one-shot on top of the looping
 * Timer.
 */
package io.github.Talvovo.mysticism.util;

import dev.architectury.event.events.common.LifecycleEvent;
import dev.architectury.event.events.common.TickEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.MinecraftServer;

public final class TimerUtils {

    private static final Map<String, Timer> TIMERS = new ConcurrentHashMap<>();

    private static final Map<String, RepeatingTimer> REPEATING = new ConcurrentHashMap<>();

    private TimerUtils() {}

    public static void register() {
        TickEvent.SERVER_PRE.register(server -> {
            // Views over a concurrent map are weakly consistent, so a runLater action that removes
            // its own entry during this loop does not throw.
            TIMERS.values().forEach(Timer::update);
            REPEATING.values().forEach(RepeatingTimer::update);
        });
        LifecycleEvent.SERVER_STOPPING.register(server -> {
            TIMERS.clear();
            REPEATING.clear();
        });
    }

    /**
     * Reuses any timer already under this key and restarts it, replacing its delay and action. The
     * action runs once, and the finally block stops and unregisters the timer even if the action
     * throws, unless the action restarted the timer under the same key.
     */
    public static void runLater(String key, int delayTicks, Runnable action) {
        Timer t = getOrCreateTimer(key);
        // A one-slot array lets the lambda refer to itself, since a lambda cannot name its own
        // variable while that variable is being initialized.
        Runnable[] self = new Runnable[1];
        self[0] = () -> {
            try { action.run(); }
            finally {
                // Compared by identity: if the action called runLater again with this key, the
                // timer now holds a newer wrapper and must stay registered.
                if (t.action == self[0]) {
                    t.stop();
                    removeTimer(key);
                }
            }
        };
        t.start(delayTicks, self[0]);
    }

    public static boolean cancel(String key) {
        boolean cancelled = false;
        Timer t = TIMERS.remove(key);
        if (t != null) { t.stop(); cancelled = true; }
        RepeatingTimer r = REPEATING.remove(key);
        if (r != null) { r.stop(); cancelled = true; }
        return cancelled;
    }

    private static void removeTimer(String key) {
        TIMERS.remove(key);
    }

    public static Timer getOrCreateTimer(String name) {
        // Returns the existing timer when the key is taken, so callers sharing a name share one
        // instance and a later start overwrites the earlier delay and action.
        return TIMERS.computeIfAbsent(name, Timer::new);
    }

    public static RepeatingTimer getOrCreateRepeating(String name) {
        return REPEATING.computeIfAbsent(name, RepeatingTimer::new);
    }

    public static class Timer {
        private final String name;
        private int ticksElapsed;
        private int intervalTicks = 60;
        private boolean active;
        private Runnable action;

        public Timer(String name) { this.name = name; }

        /**
         * Delays below 1 become 1, so 0 or a negative value fires on the next tick.
         */
        public void start(int intervalTicks, Runnable action) {
            this.intervalTicks = Math.max(1, intervalTicks);
            this.ticksElapsed = 0;
            this.active = true;
            this.action = action;
        }

        public void stop() { this.active = false; }
        public void reset() { this.ticksElapsed = 0; }
        public boolean isActive() { return active; }
        public String getName() { return name; }

        private void update() {
            if (!active) return;
            // Keeps firing every interval until stopped: with interval 20 the action runs on
            // updates 20, 40, 60 and so on.
            if (++ticksElapsed >= intervalTicks) {
                if (action != null) action.run();
                ticksElapsed = 0;
            }
        }
    }

    public static class RepeatingTimer {
        private final String name;
        private int ticksElapsed = 0;
        private int maxTicks;
        private Runnable everyTickAction;
        private Runnable onComplete;
        private boolean active = false;

        public RepeatingTimer(String name) {
            this.name = name;
        }

        public void start(int durationTicks, Runnable everyTickAction, Runnable onComplete) {
            this.maxTicks = Math.max(1, durationTicks);
            this.everyTickAction = everyTickAction;
            this.onComplete = onComplete;
            this.ticksElapsed = 0;
            this.active = true;
        }

        public void stop()      { active = false; }
        public void reset()     { ticksElapsed = 0; }
        public boolean isActive() { return active; }
        public String getName() { return name; }

        private void update() {
            if (!active) return;
            // The per-tick action runs before counting, so a duration of 5 runs it five times and
            // onComplete right after the fifth, on the same tick. The timer then goes inactive but
            // stays in REPEATING, where start can rerun it.
            if (everyTickAction != null) everyTickAction.run();
            if (++ticksElapsed >= maxTicks) {
                if (onComplete != null) onComplete.run();
                active = false;
            }
        }
    }
}

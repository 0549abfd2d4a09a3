/*
 * Detects items gained by server players each tick. It compares a copied snapshot of the main,
 * armour and off-hand slots against the snapshot from the player's last changed tick, and calls
 * the callback for each slot that gained. It skips the diff while the inventory change counter is
 * unchanged, and drops the state of removed players.
 */
package io.github.Talvovo.mysticism.event;

import io.github.manasmods.manascore.skill.api.EntityEvents;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

/**
 * Lightweight, EventFactory-free change detector:
 * compares previous vs. current inventory lists each server tick.
 */
public final class InventoryAddWatcher {

    /* ─────────────────────────── public callback contract ─────────────────────────── */
    public interface AddedCallback {
        /**
         * stackAfter is a copy of the slot's new stack, and addedDelta is how many items it
         * gained.
         */
        void onAdded(class_3222 player, class_1799 stackAfter, int addedDelta);
    }

    /* ─────────────────────────── internal state ─────────────────────────── */
    private static final Map<class_3222, List<class_1799>> SNAP = new IdentityHashMap<>();
    /**
     * Last seen inventory change counter per player, compared by identity.
     */
    static final Map<class_3222, Integer> LAST_CHANGE = new IdentityHashMap<>();

    public static void register(AddedCallback cb) {

        EntityEvents.LIVING_POST_TICK.register(entity -> {

            if (!(entity instanceof class_3222 player)) return;

            // ——— A) Fast path: version unchanged → skip ———
            int changed = player.method_31548().method_7364();
            Integer last = LAST_CHANGE.get(player);
            // On a player's first tick no counter is stored, so the diff always runs once.
            if (last != null && last == changed) return;

            // ——— B) Diff the snapshot ———
            var inv = player.method_31548();
            // A player seen for the first time gets their current slots as the baseline, so items
            // they already hold are never reported.
            List<class_1799> prev = SNAP.computeIfAbsent(player, p -> snapshot(inv));
            List<class_1799> now = snapshot(inv);

            // Compares slot by slot, so both lists must have the same slot order and size.
            for (int i = 0; i < now.size(); i++) {
                class_1799 before = prev.get(i);
                class_1799 after = now.get(i);

                if (before.method_7960() && !after.method_7960()) {
                    // An empty slot that filled reports its whole count.
                    cb.onAdded(player, after.method_7972(), after.method_7947());
                } else if (!before.method_7960() && !after.method_7960()
                        && class_1799.method_31577(before, after)
                        && after.method_7947() > before.method_7947()) {
                    // The same item and components grew, for example 10 to 16, which reports 6;
                    // shrinking reports nothing.
                    cb.onAdded(player, after.method_7972(),
                            after.method_7947() - before.method_7947());
                } else if (!before.method_7960() && !after.method_7960()
                        && !class_1799.method_31577(before, after)) {
                    // A different stack replaced the old one, which reports its full new count.
                    cb.onAdded(player, after.method_7972(), after.method_7947());
                }
            }

            // ——— C) Update state for next tick ———
            // Players that left or respawned as a new object are dropped with their snapshots.
            SNAP.keySet().removeIf(class_3222::method_31481);
            LAST_CHANGE.keySet().removeIf(class_3222::method_31481);
            // The new snapshot and counter become the baseline for the next tick.
            SNAP.put(player, now);
            LAST_CHANGE.put(player, changed);
        });
    }

    /* ─────────────────────────── helpers ─────────────────────────── */
    private static List<class_1799> snapshot(class_1661 inv) {
        // Copies each stack, so later changes to the live inventory cannot alter the snapshot.
        int size = inv.field_7547.size() + inv.field_7548.size() + inv.field_7544.size();
        List<class_1799> out = new java.util.ArrayList<>(size);
        inv.field_7547.forEach(s -> out.add(s.method_7972()));   // main
        inv.field_7548.forEach(s -> out.add(s.method_7972()));   // armour
        inv.field_7544.forEach(s -> out.add(s.method_7972()));   // off-hand
        return out;
    }
}

/*
 * Keeps world-saved data recording, for each owner UUID, the set of subordinate UUIDs marked dead.
 * markDead adds entries, and consumeFor takes an owner's whole set out at once. Each change marks
 * the data dirty so the save writes it. get always resolves the instance kept on the server's
 * overworld, whichever level is passed. Saving and loading use an "owners" list of owner
 * compounds, each holding a "list" of subordinate compounds.
 */
package io.github.Talvovo.mysticism.world.ledgers;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

public class SubjugatorLedger extends class_18 {
    public static final String STORAGE_KEY = "mysticism_subjugator_ledger";
    public enum Status { ALIVE, DEAD }

    private final Map<UUID, Set<UUID>> deadByOwner = new HashMap<>();

    /**
     * A holder for one subordinate UUID. It saves under the same "subordinate" key as the
     * compounds inside each owner's list.
     */
    public static final class Entry {
        public UUID subordinate;
        public Entry() {}
        public Entry(UUID subordinate) { this.subordinate = subordinate; }
        public class_2487 save() { class_2487 t = new class_2487(); t.method_25927("subordinate", subordinate); return t; }
        public static Entry load(class_2487 t) { return new Entry(t.method_25926("subordinate")); }
    }

    /**
     * Uses the overworld's persistent-state manager, so every dimension shares one ledger. The
     * first call creates it through FACTORY.
     */
    public static SubjugatorLedger get(class_3218 level) {
        return level.method_8503().method_30002().method_17983()
                .method_17924(FACTORY, STORAGE_KEY);
    }

    public void markDead(UUID owner, UUID subordinate) {
        // The entry is marked dirty only when the UUID is newly added, so marking the same
        // subordinate twice is a no-op.
        if (deadByOwner.computeIfAbsent(owner, k -> new HashSet<>()).add(subordinate)) {
            method_80();
        }
    }

    /**
     * Removes the owner's whole set and returns it, so a second call returns an empty set until
     * more deaths are marked. If there is no entry, it returns an immutable empty set and leaves
     * the dirty state alone.
     */
    public Set<UUID> consumeFor(UUID owner) {
        Set<UUID> set = deadByOwner.remove(owner);
        if (set == null) return Collections.emptySet();
        method_80();
        return set;
    }

    @Override
    public class_2487 method_75(class_2487 tag, class_7225.class_7874 provider) {
        // Each owner becomes one compound with an "owner" UUID and a "list" of compounds that each
        // hold one "subordinate" UUID.
        class_2499 owners = new class_2499();
        for (Map.Entry<UUID, Set<UUID>> row : deadByOwner.entrySet()) {
            class_2487 o = new class_2487();
            o.method_25927("owner", row.getKey());
            class_2499 list = new class_2499();
            for (UUID sub : row.getValue()) {
                class_2487 t = new class_2487();
                t.method_25927("subordinate", sub);
                list.add(t);
            }
            o.method_10566("list", list);
            owners.add(o);
        }
        tag.method_10566("owners", owners);
        return tag;
    }

    public static SubjugatorLedger load(class_2487 tag, class_7225.class_7874 provider) {
        SubjugatorLedger d = new SubjugatorLedger();
        // Type 10 requests compound entries, which matches what the save writes.
        class_2499 owners = tag.method_10554("owners", 10);
        for (int i = 0; i < owners.size(); i++) {
            class_2487 o = owners.method_10602(i);
            UUID owner = o.method_25926("owner");
            class_2499 list = o.method_10554("list", 10);
            Set<UUID> set = new HashSet<>(list.size());
            for (int j = 0; j < list.size(); j++) {
                set.add(list.method_10602(j).method_25926("subordinate"));
            }
            // Owners with no subordinates are dropped, so empty sets never appear in the map after
            // a load.
            if (!set.isEmpty()) d.deadByOwner.put(owner, set);
        }
        return d;
    }

    /**
     * The factory creates a fresh ledger when no saved data exists and uses load otherwise. No
     * data-fixer type is given.
     */
    public static final class_18.class_8645<SubjugatorLedger> FACTORY =
            new class_18.class_8645<>(SubjugatorLedger::new, SubjugatorLedger::load, null);
}

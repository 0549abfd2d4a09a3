package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's class_26 (PersistentStateManager, net.minecraft.world.PersistentStateManager): a level's saved data by name. */
public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Map<String, class_2487> saved = new HashMap<>();
    private final class_7225.class_7874 registries;

    public class_26(class_7225.class_7874 registries) { this.registries = registries; }

    /** The loaded data of that name; else read back from what was saved; else a new one. */
    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        class_18 state = loaded.get(id);
        if (state == null) {
            class_2487 nbt = saved.get(id);
            state = nbt != null ? type.comp_1699().apply(nbt.method_10562("data"), registries) : type.comp_1698().get();
            loaded.put(id, state);
        }
        return (T) state;
    }

    /** Writes every changed entry to the saved copy. */
    public void method_125() {
        loaded.forEach((id, state) -> {
            if (!state.method_79()) return;
            class_2487 nbt = new class_2487();
            nbt.method_10566("data", state.method_75(new class_2487(), registries));
            saved.put(id, nbt);
            state.method_78(false);
        });
    }
}

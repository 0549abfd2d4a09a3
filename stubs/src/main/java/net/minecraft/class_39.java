package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Minecraft's class_39 (LootTables, net.minecraft.loot.LootTables): keys of the vanilla loot tables the code names. */
public class class_39 {
    private static final Set<class_5321<class_52>> ALL = new LinkedHashSet<>();

    // Named only by its field in the code; kept under that name.
    public static final class_5321<class_52> field_38438 = method_271(class_5321.method_29179(class_5321.<class_52>method_29180(class_2960.method_60656("loot_table")), class_2960.method_60656("field_38438")));

    private static class_5321<class_52> method_271(class_5321<class_52> key) {
        ALL.add(key);
        return key;
    }

    /** Every vanilla table key listed here (loaded with the game's built-in tables). */
    public static Set<class_5321<class_52>> method_270() {
        return Collections.unmodifiableSet(ALL);
    }
}

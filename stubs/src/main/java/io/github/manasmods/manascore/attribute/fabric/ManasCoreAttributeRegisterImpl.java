package io.github.manasmods.manascore.attribute.fabric;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/**
 * Stand-in for ManasCore's Fabric attribute registrar: makes a ranged attribute, registers it in the
 * attribute registry and lists it as one every living entity (generic) or every player has. The
 * entity stand-ins add the listed attributes to their attribute containers.
 */
public class ManasCoreAttributeRegisterImpl {
    public static final List<class_6880<class_1320>> GENERIC_ATTRIBUTES = new ArrayList<>();
    public static final List<class_6880<class_1320>> PLAYER_ATTRIBUTES = new ArrayList<>();

    public static class_6880<class_1320> registerGenericAttribute(String modID, String id, String name, double amount, double min, double max, boolean syncable, class_1320.class_9764 sentiment) {
        class_6880<class_1320> attribute = register(modID, id, name, amount, min, max, syncable, sentiment);
        GENERIC_ATTRIBUTES.add(attribute);
        return attribute;
    }

    public static class_6880<class_1320> registerPlayerAttribute(String modID, String id, String name, double amount, double min, double max, boolean syncable, class_1320.class_9764 sentiment) {
        class_6880<class_1320> attribute = register(modID, id, name, amount, min, max, syncable, sentiment);
        PLAYER_ATTRIBUTES.add(attribute);
        return attribute;
    }

    private static class_6880<class_1320> register(String modID, String id, String name, double amount, double min, double max, boolean syncable, class_1320.class_9764 sentiment) {
        class_1320 attribute = new class_1329(name, amount, min, max).method_26829(syncable).method_60493(sentiment);
        return class_2378.method_47985(class_7923.field_41190, class_2960.method_60655(modID, id), attribute);
    }
}

package io.github.manasmods.tensura.util.client;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_746;

/** Stand-in for Tensura's ClientHelper. */
public class ClientHelper {
    /** Seen from within distance (e.g. from inside), the entity is drawn without back-face culling; else translucent. */
    public static class_1921 getFirstViewRenderType(class_1297 entity, double distance, class_2960 texture) {
        class_746 player = class_310.method_1551().field_1724;
        if (player != null && player.method_5739(entity) <= distance) return class_1921.method_24293(texture, false);
        return class_1921.method_23580(texture);
    }
}

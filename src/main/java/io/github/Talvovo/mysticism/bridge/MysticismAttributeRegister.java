package io.github.Talvovo.mysticism.bridge;

import dev.architectury.injectables.annotations.ExpectPlatform;
import dev.architectury.injectables.annotations.ExpectPlatform$Transformed;

import io.github.Talvovo.mysticism.bridge.fabric.MysticismAttributeRegisterImpl;

import net.minecraft.class_1320;
import net.minecraft.class_6880;

/** Cross-platform bridge that forwards to MysticismAttributeRegisterImpl via Architectury. */
public class MysticismAttributeRegister {
    /**
     * Architectury replaces this body with the matching platform implementation at build time, so
     * keep the signatures aligned.
     */
    @ExpectPlatform
    @ExpectPlatform$Transformed
    public static class_6880<class_1320> registerGenericAttribute(String modID, String id, String name, double amount, double min, double max, boolean syncable, class_1320.class_9764 sentiment) {
        return MysticismAttributeRegisterImpl.registerGenericAttribute(modID, id, name, amount, min, max, syncable, sentiment);
    }
}

/*
 * Forwards player and generic attribute registration to ManasCore's Fabric registrar, passing
 * every argument through unchanged and returning the class_6880 holder that ManasCore produces.
 */
package io.github.Talvovo.mysticism.bridge.fabric;

import io.github.manasmods.manascore.attribute.fabric.ManasCoreAttributeRegisterImpl;

import net.minecraft.class_1320;
import net.minecraft.class_6880;

import org.jetbrains.annotations.NotNull;

public class MysticismAttributeRegisterImpl {

    @NotNull
    public static class_6880<class_1320> registerPlayerAttribute(String modID, String id, String name, double amount, double min, double max, boolean syncable, class_1320.class_9764 sentiment) {
        // This differs from registerGenericAttribute only in which ManasCore registrar method
        // receives the arguments.
        return ManasCoreAttributeRegisterImpl.registerPlayerAttribute(modID, id, name, amount, min, max, syncable, sentiment);
    }

    @NotNull
    public static class_6880<class_1320> registerGenericAttribute(String modID, String id, String name, double amount, double min, double max, boolean syncable, class_1320.class_9764 sentiment) {
        return ManasCoreAttributeRegisterImpl.registerGenericAttribute(modID, id, name, amount, min, max, syncable, sentiment);
    }
}

package net.tslat.smartbrainlib.api.core;

import com.mojang.serialization.Dynamic;
import net.minecraft.class_1309;
import net.minecraft.class_4095;
import net.tslat.smartbrainlib.api.SmartBrainOwner;

/** Stand-in for SmartBrainLib's SmartBrainProvider: makes the owner's SmartBrain. */
public class SmartBrainProvider<T extends class_1309 & SmartBrainOwner<T>> extends class_4095.class_5303<T> {
    private final T owner;
    private final boolean saveMemories;

    public SmartBrainProvider(T owner, boolean saveMemories) {
        this.owner = owner;
        this.saveMemories = saveMemories;
    }

    @Override
    public class_4095<T> method_28335(Dynamic<?> dynamic) {
        // saveMemories goes unused here; SmartBrainLib passes it to the brain.
        return new SmartBrain<>(this.owner);
    }
}

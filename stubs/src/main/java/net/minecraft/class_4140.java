package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Optional;

/** Stand-in for Minecraft's class_4140 (MemoryModuleType, net.minecraft.entity.ai.brain.MemoryModuleType): the key of one brain memory. */
public class class_4140<U> {
    public static final class_4140<class_1309> field_22355 = new class_4140<>(Optional.empty());
    public static final class_4140<Long> field_19385 = new class_4140<>(Optional.empty());
    public static final class_4140<Long> field_20616 = new class_4140<>(Optional.empty());
    // Vanilla memories the code only clears.
    public static final class_4140<Object> field_18445 = new class_4140<>(Optional.empty());
    public static final class_4140<Object> field_18446 = new class_4140<>(Optional.empty());
    public static final class_4140<Object> field_19293 = new class_4140<>(Optional.empty());

    private final Optional<Codec<U>> codec;

    public class_4140(Optional<Codec<U>> codec) {
        this.codec = codec;
    }
}

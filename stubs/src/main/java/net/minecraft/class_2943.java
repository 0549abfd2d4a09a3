/*
 * Handlers here are empty markers with no packet codec, unlike the game's.
 */
package net.minecraft;

import java.util.Optional;
import java.util.UUID;
import org.joml.Vector3f;

/** Stand-in for Minecraft's class_2943 (TrackedDataHandlerRegistry, net.minecraft.entity.data.TrackedDataHandlerRegistry). */
public class class_2943 {
    public static final class_2941<Boolean> field_13323 = new class_2941<>() {};
    public static final class_2941<Integer> field_13327 = new class_2941<>() {};
    public static final class_2941<Float> field_13320 = new class_2941<>() {};
    public static final class_2941<Optional<UUID>> field_13313 = new class_2941<>() {};
    public static final class_2941<class_2487> field_13318 = new class_2941<>() {};
    public static final class_2941<class_2350> field_13321 = new class_2941<>() {};
    public static final class_2941<Vector3f> field_42237 = new class_2941<>() {};
}

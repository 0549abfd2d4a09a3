/*
 * The feature constants here are plain fields, not entries registered under ids as in the game.
 */
package net.minecraft;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's class_3031 (Feature, net.minecraft.world.gen.feature.Feature): places blocks in a world when asked. */
public abstract class class_3031<FC extends class_3037> {
    public static final class_3031<class_3111> field_13552 = new class_2964(class_3111.field_24893);
    public static final class_3031<class_3085.class_6788> field_13573 = new class_3085(class_3085.class_6788.field_35706);
    public static final class_3031<class_3124> field_13517 = new class_3122(class_3124.field_24896);

    private final Codec<FC> codec;

    public class_3031(Codec<FC> codec) {
        this.codec = codec;
    }

    public abstract boolean method_13151(class_5821<FC> context);
}

/*
 * Points GeckoLib at the Waltz weapon's geometry, texture and animation files under the
 * "mysticism" namespace. WaltzRenderer constructs it, and the getters ignore the item passed in,
 * so all stacks share the same assets.
 */
package io.github.Talvovo.mysticism.item.client;

import io.github.Talvovo.mysticism.item.weapon.WaltzItem;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.model.GeoModel;

public class WaltzModel extends GeoModel<WaltzItem> {

    @Override
    public class_2960 getModelResource(WaltzItem animatable) {
        return class_2960.method_60655("mysticism", "geo/weapons/waltz.geo.json");
    }

    @Override
    public class_2960 getTextureResource(WaltzItem animatable) {
            return class_2960.method_60655("mysticism", "textures/item/waltz.png");
        }

    @Override
    public class_2960 getAnimationResource(WaltzItem animatable) {
        return class_2960.method_60655("mysticism", "animations/weapons/waltz.animation.json");
    }

    @Nullable
    @Override
    public class_1921 getRenderType(WaltzItem animatable, class_2960 texture) {
        // Uses class_1921.method_29379 on the caller's texture, not the method_23580 that the
        // Axiom and Ritual Scythe models use.
        return class_1921.method_29379(texture);
    }
}

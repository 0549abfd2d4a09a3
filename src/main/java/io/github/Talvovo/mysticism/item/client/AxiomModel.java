/*
 * Tells GeckoLib where the Axiom weapon's geometry, texture and animation files sit under the
 * "mysticism" namespace, and which class_1921 to draw it with. AxiomRenderer builds one of these
 * and GeckoLib calls the four getters while rendering. None of the getters reads the item passed
 * in, so every Axiom stack resolves to the same files.
 */
package io.github.Talvovo.mysticism.item.client;

import io.github.Talvovo.mysticism.item.weapon.AxiomItem;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.model.GeoModel;

public class AxiomModel extends GeoModel<AxiomItem> {

    @Override
    public class_2960 getModelResource(AxiomItem animatable) {
        return class_2960.method_60655("mysticism", "geo/weapons/axiom.geo.json");
    }

    @Override
    public class_2960 getTextureResource(AxiomItem animatable) {
            return class_2960.method_60655("mysticism", "textures/item/axiom.png");
        }

    @Override
    public class_2960 getAnimationResource(AxiomItem animatable) {
        return class_2960.method_60655("mysticism", "animations/weapons/axiom.animation.json");
    }

    @Nullable
    @Override
    public class_1921 getRenderType(AxiomItem animatable, class_2960 texture) {
        // Wraps whatever texture identifier the caller supplies in class_1921.method_23580; the
        // animatable is not consulted.
        return class_1921.method_23580(texture);
    }
}

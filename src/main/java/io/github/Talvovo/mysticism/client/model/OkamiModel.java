/*
 * Resolves the Okami's GeckoLib assets, choosing its texture from the entity's variant. Geometry
 * and animation are fixed, the texture comes from a variant-to-location map with a grey fallback,
 * and the render layer is built from whichever texture was chosen.
 */
package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.monster.OkamiEntity;
import io.github.Talvovo.mysticism.entity.variant.OkamiVariant;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class OkamiModel extends DefaultedEntityGeoModel<OkamiEntity> {
    public OkamiModel() {
        // True enables GeckoLib's head turning, so the head bone follows where the Okami looks.
        super(class_2960.method_60655("mysticism", "okami"),true);
    }

    @Override
    public class_2960 getModelResource(OkamiEntity animatable) {
        return class_2960.method_60655("mysticism", "geo/okami.geo.json");
    }

    @Override
    public class_2960 getTextureResource(OkamiEntity instance) {
        // The map is queried twice; a variant missing from it, or mapped to null, renders with
        // okami_grey.png instead of passing null to the renderer.
        if (OkamiVariant.LOCATION_BY_VARIANT.get(instance.method_47827()) == null) return class_2960.method_60655("mysticism", "textures/entity/monster/okami_grey.png");
        else return OkamiVariant.LOCATION_BY_VARIANT.get(instance.method_47827());
    }

    @Override
    public class_2960 getAnimationResource(OkamiEntity animatable) {
        return class_2960.method_60655("mysticism", "animations/okami.animation.json");
    }

    @Override
    @Nullable
    public class_1921 getRenderType(OkamiEntity animatable, class_2960 texture) {
        // Builds the layer from the texture GeckoLib supplies with a false flag rather than using
        // the base class default.
        return class_1921.method_24293(texture, false);
    }
}

/*
 * Renders the Kamui portal through GeckoLib's defaulted entity model while overriding every asset
 * path explicitly. Geometry, texture and animation come from fixed mysticism paths, and the render
 * layer is chosen by a shared Tensura client helper that receives the entity, so that choice can
 * vary per portal.
 */
package io.github.Talvovo.mysticism.client.model;

import io.github.Talvovo.mysticism.entity.skill.KamuiPortalEntity;
import io.github.manasmods.tensura.util.client.ClientHelper;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class KamuiPortalModel extends DefaultedEntityGeoModel<KamuiPortalEntity> {
    public KamuiPortalModel() {
        // The second argument is GeckoLib's head-turning flag; false leaves the head bone unmoved
        // by look direction.
        super(class_2960.method_60655("mysticism", "kamui_portal"), false);
    }

    /**
     * Required by the defaulted base class to build default paths; the explicit getters below take
     * precedence for all three assets.
     */
    protected String subtype() {
        return "entity/skill";
    }

    @Override
    public class_1921 getRenderType(KamuiPortalEntity animatable, class_2960 texture) {
        // Delegates the render layer to the helper, passing the portal, 2.5 and the texture it was
        // given.
        return ClientHelper.getFirstViewRenderType(animatable, 2.5, texture);
    }

    @Override
    public class_2960 getTextureResource(KamuiPortalEntity instance) {
        return class_2960.method_60655("mysticism", "textures/entity/skill/kamui_portal.png");
    }

    @Override
    public class_2960 getModelResource(KamuiPortalEntity animatable) {
        return class_2960.method_60655("mysticism", "geo/kamui_portal.geo.json");
    }

    @Override
    public class_2960 getAnimationResource(KamuiPortalEntity animatable) {
        return class_2960.method_60655("mysticism", "animations/kamui_portal.animation.json");
    }
}

/*
 * Renders SentryEntity with GeckoLib's GeoEntityRenderer and SentryModel, keeping all of the
 * parent renderer's default drawing behaviour.
 */
package io.github.Talvovo.mysticism.client.renderer.entity.skill;

import io.github.Talvovo.mysticism.client.model.SentryModel;
import io.github.Talvovo.mysticism.entity.skill.SentryEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SentryRenderer extends GeoEntityRenderer<SentryEntity> {

    public SentryRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new SentryModel());
    }
}

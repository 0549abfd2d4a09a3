/*
 * Renders tamable mobs with the humanoid player-shaped model from the Tensura library. The
 * constructor picks the slim or wide arm layout, and the texture is chosen for each entity when it
 * is drawn.
 */
package io.github.Talvovo.mysticism.client.entity.monster;

import io.github.Talvovo.mysticism.entity.golems.ClayGolemEntity;
import io.github.manasmods.tensura.client.entity.human.PlayerLikeModel;
import io.github.manasmods.tensura.client.entity.human.PlayerLikeRenderer;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.TamableAnimal;

import org.jetbrains.annotations.NotNull;

public class MagisteelGolemRenderer<T extends TamableAnimal> extends PlayerLikeRenderer<T> {

    /**
     * The slim flag sets both the baked player layer and the model's arm mode, so the geometry and
     * the model always match. The trailing 0.5F goes straight to the parent constructor.
     */
    public MagisteelGolemRenderer(EntityRendererProvider.Context context, boolean slim) {
        super(context,
                new PlayerLikeModel<>(context.bakeLayer(slim ? ModelLayers.PLAYER_SLIM : ModelLayers.PLAYER), slim), 0.5F);
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(T entity) {
        // The instanceof test matches ClayGolemEntity; the return after the block gives a texture
        // path for every other type.
        if (entity instanceof ClayGolemEntity){
            return ResourceLocation.fromNamespaceAndPath("mysticism", "textures/entity/golem/clay_golem.png");
        }
        return ResourceLocation.fromNamespaceAndPath("mysticism", "textures/entity/golem/clay_golem.png");
    }
}

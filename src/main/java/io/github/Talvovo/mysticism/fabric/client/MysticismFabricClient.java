/*
 * Registers client-side rendering hooks. Custom dimension effect objects are attached to the
 * Elemental Realm and Kamui dimension keys. A TailedBeastCloakLayer is added to living-entity
 * renderers through Fabric's feature-renderer callback.
 */
package io.github.Talvovo.mysticism.fabric.client;

import io.github.Talvovo.mysticism.client.layer.multi.TailedBeastCloakLayer;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.world.dimension.MysticismDimensionEffects;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.DimensionRenderingRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;

public final class MysticismFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        DimensionRenderingRegistry.registerDimensionEffects(MysticismDimensions.ELEMENTAL_REALM_LOCATION, new MysticismDimensionEffects.ElementalRealm());
        DimensionRenderingRegistry.registerDimensionEffects(MysticismDimensions.KAMUI_DIMENSION_LOCATION, new MysticismDimensionEffects.KamuiDimension());
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
            // The callback fires for each living entity renderer. The pattern match limits the
            // cloak layer to class_1007 renderers, and all other renderers get no extra layer.
            if (entityRenderer instanceof class_1007 playerRenderer) registrationHelper.register(new TailedBeastCloakLayer<>(playerRenderer));
        });
    }
}

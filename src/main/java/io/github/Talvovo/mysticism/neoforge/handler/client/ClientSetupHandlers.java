/*
 * Client-only listeners on the mod event bus, run during client setup. One binds a special-effects
 * object to each of two mod dimension keys. The other hands a TailedBeastCloakLayer to the
 * renderer returned for every skin entry the layer event lists.
 */
package io.github.Talvovo.mysticism.neoforge.handler.client;

import io.github.Talvovo.mysticism.client.layer.multi.TailedBeastCloakLayer;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.world.dimension.MysticismDimensionEffects;

import net.minecraft.class_1007;
import net.minecraft.class_8685;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;

@OnlyIn(Dist.CLIENT)
@EventBusSubscriber(modid = "mysticism", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetupHandlers {

    @SubscribeEvent
    private static void onDimensionSpecialEffectRegistry(final RegisterDimensionSpecialEffectsEvent event) {
        // Each location key is paired with a new effects instance, so adding a dimension means
        // adding another register call with its key.
        event.register(MysticismDimensions.ELEMENTAL_REALM_LOCATION, new MysticismDimensionEffects.ElementalRealm());
        event.register(MysticismDimensions.KAMUI_DIMENSION_LOCATION, new MysticismDimensionEffects.KamuiDimension());
    }

    @SubscribeEvent
    private static void onAddLayers(final EntityRenderersEvent.AddLayers event) {
        // Visiting every skin entry attaches the cloak to each skin variant's renderer.
        for (class_8685.class_7920 skin : event.getSkins()) {
            class_1007 renderer = event.getSkin(skin);
            // The layer is built around the renderer it is handed to, giving one layer instance
            // per skin renderer.
            renderer.method_4046(new TailedBeastCloakLayer<>(renderer));
        }
    }
}

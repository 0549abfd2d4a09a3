/*
 * Exposes a platform-neutral register entry point that calls straight through to the Fabric
 * GardenerFoodAPIImpl, which installs the entity-interaction listener.
 */
package io.github.Talvovo.mysticism.bridge;

import dev.architectury.injectables.annotations.ExpectPlatform;
import dev.architectury.injectables.annotations.ExpectPlatform$Transformed;

import io.github.Talvovo.mysticism.bridge.fabric.GardenerFoodAPIImpl;

public class GardenerFoodAPI {
    @ExpectPlatform
    @ExpectPlatform$Transformed
    public static void register() {
        GardenerFoodAPIImpl.register();
    }
}

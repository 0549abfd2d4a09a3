/*
 * Runs the mod's startup as one fixed sequence of init calls: configs, registry and handlers
 * first, then timers, storages, network, commands, game rules and the config screen entry, and
 * client-only setup last. After that it requires a handler class to be loadable by name, and stops
 * startup with an exception if it is not.
 */
package io.github.Talvovo.mysticism;

import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;

import io.github.Talvovo.mysticism.client.MysticismClient;
import io.github.Talvovo.mysticism.command.MysticismCommands;
import io.github.Talvovo.mysticism.config.MysticismConfigs;
import io.github.Talvovo.mysticism.handler.MysticismHandlers;
import io.github.Talvovo.mysticism.network.MysticismNetwork;
import io.github.Talvovo.mysticism.registry.MysticismRegistry;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.util.TimerUtils;
import io.github.Talvovo.mysticism.world.MysticismGameRules;

public final class Mysticism {
    public static final String MOD_ID = "mysticism";

    public static void init() {
        MysticismConfigs.init();
        MysticismRegistry.init();
        MysticismHandlers.init();

        //Timers
        TimerUtils.register();
        //Storages
        MysticismStorages.init();
        //Networks
        MysticismNetwork.init();
        //Commands
        MysticismCommands.init();
        //GameRules
        MysticismGameRules.init();
        //Config Screen
        MysticismConfigs.addToConfig();
        //Client Initializer
        if(Platform.getEnvironment() == Env.CLIENT) {
            // Reached only when Architectury reports the client environment, so a dedicated server
            // skips client setup.
            MysticismClient.init();
        }

        try {
            // Class.forName both finds and initializes the class, so its static setup runs here. A
            // lookup failure becomes a RuntimeException that ends init.
            Class.forName("io.github.Talvovo.mysticism.handler.BetaHandler");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Modification to remove BetaHandler.class has been detected.", e);
        }
    }
}

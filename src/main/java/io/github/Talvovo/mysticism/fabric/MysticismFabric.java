package io.github.Talvovo.mysticism.fabric;

import io.github.Talvovo.mysticism.Mysticism;
import io.github.Talvovo.mysticism.config.MysticismConfigs;
import io.github.Talvovo.mysticism.events.EventsRegistry;
import io.github.Talvovo.mysticism.fabric.world.MysticismWorldGeneration;
import io.github.manasmods.tensura.event.TensuraLevelEvents;

import net.fabricmc.api.ModInitializer;

public final class MysticismFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // All setup is deferred until Tensura's POST_INIT fires. addToConfig is called at the
        // end of that handler, after the rest of the setup.
        TensuraLevelEvents.POST_INIT.register(() ->{
            Mysticism.init();
            EventsRegistry.init();
            MysticismWorldGeneration.modifyBiomes();
            MysticismConfigs.addToConfig();


        });

    }
}

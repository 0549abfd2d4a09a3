package io.github.manasmods.tensura.config.client;

import io.github.manasmods.manascore.config.api.ManasConfig;

/** Stand-in for Tensura's MiscClientConfig (no setting is read by the mod). */
public class MiscClientConfig extends ManasConfig {
    @Override
    public String getFileName() {
        return "tensura/client/misc";
    }
}

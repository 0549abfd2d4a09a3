package io.github.manasmods.manascore.config.api;

/**
 * Stand-in for ManasCore's ManasConfig: a config whose public fields (and ManasSubConfig sections)
 * are saved to config/<getFileName()>.json by ConfigRegistry.
 */
public abstract class ManasConfig {
    /** Path of the file under the config folder, without extension; '/' makes sub-folders. */
    public abstract String getFileName();
}

package net.fabricmc.api;

/** Stand-in for Fabric's ModInitializer: the "main" entrypoint of fabric.mod.json. */
@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}

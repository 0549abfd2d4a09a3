package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2403;
import net.minecraft.class_7225;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Stand-in for NeoForge's GatherDataEvent: posted on the mod bus in a data run, for the mod to add its providers to the
 * generator; includeServer/includeClient say whether data (server) and assets (client) are wanted.
 */
public class GatherDataEvent extends Event implements IModBusEvent {
    private final class_2403 generator;
    private final CompletableFuture<class_7225.class_7874> lookupProvider;
    private final ExistingFileHelper existingFileHelper;
    private final boolean server;
    private final boolean client;

    public GatherDataEvent(class_2403 generator, CompletableFuture<class_7225.class_7874> lookupProvider, ExistingFileHelper existingFileHelper, boolean server, boolean client) {
        this.generator = generator;
        this.lookupProvider = lookupProvider;
        this.existingFileHelper = existingFileHelper;
        this.server = server;
        this.client = client;
    }

    public class_2403 getGenerator() { return generator; }
    public CompletableFuture<class_7225.class_7874> getLookupProvider() { return lookupProvider; }
    public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }
    public boolean includeServer() { return server; }
    public boolean includeClient() { return client; }
}

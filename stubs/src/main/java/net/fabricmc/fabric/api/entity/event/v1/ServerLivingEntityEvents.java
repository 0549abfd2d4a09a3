package net.fabricmc.fabric.api.entity.event.v1;

/** Stand-in for Fabric's ServerLivingEntityEvents. */
public class ServerLivingEntityEvents {
}

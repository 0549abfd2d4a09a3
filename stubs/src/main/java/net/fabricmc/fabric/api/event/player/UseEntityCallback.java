package net.fabricmc.fabric.api.event.player;

/** Stand-in for Fabric's UseEntityCallback. */
public class UseEntityCallback {
}

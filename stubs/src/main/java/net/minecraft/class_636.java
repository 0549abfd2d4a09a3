package net.minecraft;

/** Stand-in for Minecraft's class_636 (ClientPlayerInteractionManager, net.minecraft.client.network.ClientPlayerInteractionManager): sends menu clicks to the server. */
public class class_636 {
    private final class_634 field_3720;

    public class_636(class_634 networkHandler) {
        this.field_3720 = networkHandler;
    }

    public void method_2900(int syncId, int buttonId) {
        field_3720.method_52787(new class_2811(syncId, buttonId));
    }

    /** Applies the click to the player's open menu, then sends it to the server. */
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
        if (player.field_7512.field_7763 != syncId) return;
        player.field_7512.method_7593(slotId, button, actionType, player);
        field_3720.method_52787(new class_2813(syncId, slotId, button, actionType));
    }
}

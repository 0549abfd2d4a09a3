package net.minecraft;

/** Stand-in for Minecraft's class_3225 (ServerPlayerInteractionManager, net.minecraft.server.network.ServerPlayerInteractionManager): a server player's game mode. */
public class class_3225 {
    protected final class_3222 field_14008;
    private class_1934 gameMode = class_1934.field_9215;
    private class_1934 previousGameMode;

    public class_3225(class_3222 player) {
        this.field_14008 = player;
    }

    public class_1934 method_14257() {
        return this.gameMode;
    }

    public boolean method_14268() {
        return this.gameMode.method_8386();
    }

    public boolean method_30118(class_1934 gameMode) {
        if (gameMode == this.gameMode) return false;
        this.method_14261(gameMode, this.gameMode);
        return true;
    }

    /** Sets the mode and the abilities that come with it. */
    protected void method_14261(class_1934 gameMode, class_1934 previousGameMode) {
        this.previousGameMode = previousGameMode;
        this.gameMode = gameMode;
        // Creative flies and cannot be hurt; a spectator flies and cannot be hurt; other modes do neither.
        class_1656 abilities = this.field_14008.method_31549();
        boolean creative = gameMode == class_1934.field_9220;
        boolean spectator = gameMode == class_1934.field_9219;
        abilities.field_7478 = creative || spectator;
        abilities.field_7477 = creative;
        abilities.field_7480 = creative || spectator;
        abilities.field_7479 = spectator || creative && abilities.field_7479;
        this.field_14008.method_7355();
    }
}

package net.minecraft;

import dev.architectury.event.CompoundEventResult;
import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.InteractionEvent;

/** Stand-in for Minecraft's class_3225 (ServerPlayerInteractionManager, net.minecraft.server.network.ServerPlayerInteractionManager): a server player's game mode. */
public class class_3225 {
    protected final class_3222 field_14008;
    private class_1934 gameMode = class_1934.field_9215;
    private class_1934 previousGameMode;

    public class_3225(class_3222 player) {
        this.field_14008 = player;
    }

    /**
     * The player uses the item in the hand: Architectury's RIGHT_CLICK_ITEM may decide first (its stack, if any, goes
     * into the hand); otherwise the item's use runs and its resulting stack goes into the hand.
     */
    public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
        CompoundEventResult<class_1799> event = InteractionEvent.RIGHT_CLICK_ITEM.invoker().click(player, hand);
        if (event.interruptsFurtherEvaluation()) {
            if (event.object() != null) player.method_6122(hand, event.object());
            return event.isTrue() ? class_1269.field_5812 : class_1269.field_5814;
        }
        if (stack.method_7960()) return class_1269.field_5811;
        class_1271<class_1799> result = stack.method_7909().method_7836(world, player, hand);
        if (result.method_5466() != stack) player.method_6122(hand, result.method_5466());
        return result.method_5467();
    }

    /** The player uses a block: Architectury's RIGHT_CLICK_BLOCK may decide; the stand-in's blocks have no use of their own. */
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hitResult) {
        EventResult event = InteractionEvent.RIGHT_CLICK_BLOCK.invoker().click(player, hand, hitResult.method_17777(), hitResult.method_17780());
        if (event.interruptsFurtherEvaluation()) return event.isTrue() ? class_1269.field_5812 : class_1269.field_5814;
        return class_1269.field_5811;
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

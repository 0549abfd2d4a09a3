package io.github.Talvovo.mysticism.command;

import io.github.Talvovo.mysticism.command.edit.MysticEditStatCommand;
import io.github.Talvovo.mysticism.command.edit.MysticResetCommand;
import io.github.Talvovo.mysticism.command.get.MysticGetStatCommand;
import io.github.Talvovo.mysticism.handler.AttributeHandler;
import io.github.manasmods.manascore.command.CommandRegistry;
import io.github.manasmods.manascore.command.api.Command;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_2168;
import net.minecraft.class_2561;

/**
 * Root of the mod's commands. The tree follows the command packages: /mystic get stat ...,
 * /mystic edit stat ... and /mystic edit reset ...
 */
@Command(value = "mystic", subCommands = {MysticismCommands.Get.class, MysticismCommands.Edit.class})
public class MysticismCommands {
    public static void init() {
        CommandRegistry.registerCommand(MysticismCommands.class);
    }

    @Command(value = "get", subCommands = {MysticGetStatCommand.class})
    public static class Get {
    }

    @Command(value = "edit", subCommands = {MysticEditStatCommand.class, MysticResetCommand.class})
    public static class Edit {
    }

    /**
     * Feedback for a change made to the entity; ops are told as well.
     */
    public static void sendSuccess(class_2168 source, class_1309 entity, class_2561 message) {
        source.method_9226(() -> message, true);
    }

    /**
     * Feedback for a read-out, shown to the sender only in the given colour.
     */
    public static void sendSuccess(class_2168 source, class_2561 message, class_124 formatting) {
        source.method_9226(() -> class_2561.method_43473().method_10852(message).method_27692(formatting), false);
    }

    /**
     * Same format as AttributeHandler's, which holds the full million/billion handling.
     */
    public static class_2561 getShortenedNumber(double number) {
        return AttributeHandler.getShortenedNumber(number);
    }
}

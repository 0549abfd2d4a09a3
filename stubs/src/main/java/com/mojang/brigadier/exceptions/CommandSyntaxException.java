package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.Message;

/** Stand-in for Brigadier (Mojang)'s CommandSyntaxException: a command that could not be parsed or run, with where. */
public class CommandSyntaxException extends Exception {
    private final CommandExceptionType type;
    private final Message message;
    private final String input;
    private final int cursor;

    public CommandSyntaxException(CommandExceptionType type, Message message) { this(type, message, null, -1); }

    public CommandSyntaxException(CommandExceptionType type, Message message, String input, int cursor) {
        // Never records a stack trace; Brigadier records one by default.
        super(message.getString(), null, true, false);
        this.type = type;
        this.message = message;
        this.input = input;
        this.cursor = cursor;
    }

    private static final CommandExceptionType PARSE = new CommandExceptionType() {};

    /** An error of the replacement's own parser (unknown command, bad number, ...). */
    public static CommandSyntaxException of(String message, String input, int cursor) {
        return new CommandSyntaxException(PARSE, new LiteralMessage(message), input, cursor);
    }

    @Override
    public String getMessage() {
        String text = message.getString();
        // Shows all of the input before the cursor; Brigadier shows only its last ten characters,
        // led by an ellipsis when cut.
        return input == null || cursor < 0 ? text : text + " at position " + cursor + ": " + input.substring(0, Math.min(cursor, input.length())) + "<--[HERE]";
    }

    public Message getRawMessage() { return message; }
    public CommandExceptionType getType() { return type; }
    public String getInput() { return input; }
    public int getCursor() { return cursor; }
}

package com.mojang.brigadier.context;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.lang.invoke.MethodType;
import java.util.List;
import java.util.Map;

/** Stand-in for Brigadier (Mojang)'s CommandContext: the source, the command line and the arguments read from it. */
public class CommandContext<S> {
    private final S source;
    private final String input;
    /**
     * Holds bare values; Brigadier's context keeps a ParsedArgument per name, with its range in
     * the input, and unwraps it in getArgument.
     */
    private final Map<String, Object> arguments;
    private final Command<S> command;
    private final List<CommandNode<S>> nodes;

    public CommandContext(S source, String input, Map<String, Object> arguments, Command<S> command, List<CommandNode<S>> nodes) {
        this.source = source;
        this.input = input;
        this.arguments = arguments;
        this.command = command;
        this.nodes = nodes;
    }

    public S getSource() { return source; }
    public String getInput() { return input; }
    public Command<S> getCommand() { return command; }
    public List<CommandNode<S>> getNodes() { return nodes; }

    /** The value read for the named argument; clazz may be a primitive type (int.class). */
    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = arguments.get(name);
        if (value == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        Class<?> wrapped = MethodType.methodType(clazz).wrap().returnType();
        if (!wrapped.isInstance(value)) throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + clazz);
        @SuppressWarnings("unchecked") V v = (V) value;
        return v;
    }

    /**
     * Always builds a new context; Brigadier returns this same context when the source is the same
     * object.
     */
    public CommandContext<S> copyFor(S source) { return new CommandContext<>(source, input, arguments, command, nodes); }
}

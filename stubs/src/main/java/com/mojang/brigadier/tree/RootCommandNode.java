package com.mojang.brigadier.tree;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContextBuilder;

/** Stand-in for Brigadier (Mojang)'s RootCommandNode: the nameless top of the command tree. */
public class RootCommandNode<S> extends CommandNode<S> {
    public RootCommandNode() { super(null, s -> true); }

    @Override public String getName() { return ""; }
    @Override public void parse(StringReader reader, CommandContextBuilder<S> context) {}
    @Override public String toString() { return "<root>"; }
}

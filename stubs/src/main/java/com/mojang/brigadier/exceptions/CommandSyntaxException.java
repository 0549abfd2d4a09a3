package com.mojang.brigadier.exceptions;

/** Stand-in for Brigadier (Mojang)'s CommandSyntaxException. */
public class CommandSyntaxException extends Exception {
}

package com.mojang.brigadier.exceptions;

/** Stand-in for Brigadier (Mojang)'s CommandExceptionType. */
public interface CommandExceptionType {
}

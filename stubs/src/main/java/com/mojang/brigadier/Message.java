package com.mojang.brigadier;

/** Stand-in for Brigadier (Mojang)'s Message: text of a command error. */
public interface Message {
    String getString();
}

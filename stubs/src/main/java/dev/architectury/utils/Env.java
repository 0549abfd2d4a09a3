package dev.architectury.utils;

/** Stand-in for Architectury's Env. */
public enum Env {
    CLIENT, SERVER;
}

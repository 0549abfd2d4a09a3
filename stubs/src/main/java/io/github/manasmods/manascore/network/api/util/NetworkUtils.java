package io.github.manasmods.manascore.network.api.util;

/** Stand-in for ManasCore's NetworkUtils. */
public class NetworkUtils {
}

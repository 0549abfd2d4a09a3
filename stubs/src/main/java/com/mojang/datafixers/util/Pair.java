package com.mojang.datafixers.util;

/** Stand-in for DataFixerUpper (Mojang)'s Pair. */
public class Pair<T, U> {
}

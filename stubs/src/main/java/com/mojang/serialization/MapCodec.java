package com.mojang.serialization;

/** Stand-in for DataFixerUpper (Mojang)'s MapCodec. */
public class MapCodec<T> {
}

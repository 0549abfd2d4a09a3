package com.mojang.serialization;

/** Stand-in for DataFixerUpper (Mojang)'s Codec. */
public class Codec<T> {
}

package com.mojang.serialization;

/** Stand-in for DataFixerUpper (Mojang)'s Dynamic. */
public class Dynamic<T> {
}

package com.mojang.serialization.codecs;

/** Stand-in for DataFixerUpper (Mojang)'s RecordCodecBuilder. */
public class RecordCodecBuilder {
}

package dev.architectury.platform;

/** Stand-in for Architectury's Platform. */
public class Platform {
}

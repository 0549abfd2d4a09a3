package dev.architectury.injectables.annotations;

/** Stand-in for Architectury's ExpectPlatform. */
public @interface ExpectPlatform {
}

package dev.architectury.injectables.annotations;

/** Stand-in for Architectury's ExpectPlatform$Transformed. */
public @interface ExpectPlatform$Transformed {
}

package dev.architectury.injectables.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Stand-in for Architectury's ExpectPlatform: marks a static method whose body a platform implementation replaces. Here the body runs as written. */
@Target(ElementType.METHOD)
public @interface ExpectPlatform {
}

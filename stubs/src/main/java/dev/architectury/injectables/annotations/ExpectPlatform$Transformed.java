package dev.architectury.injectables.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Stand-in for Architectury's ExpectPlatform$Transformed: the marker its transformer leaves on a method it already rewrote. */
@Target(ElementType.METHOD)
public @interface ExpectPlatform$Transformed {
}

package io.github.manasmods.manascore.command.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for ManasCore's Command: a command class, its literal and the classes of its sub-commands (literals under it). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Command {
    String value();

    Class<?>[] subCommands() default {};
}

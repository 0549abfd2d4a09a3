package io.github.manasmods.manascore.command.api.parameter.primitive;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for ManasCore's LiteralArg: a fixed word in the command path; the parameter gets the word. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface LiteralArg {
    String value();
}

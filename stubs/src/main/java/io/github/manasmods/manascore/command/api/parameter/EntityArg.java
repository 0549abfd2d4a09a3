package io.github.manasmods.manascore.command.api.parameter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for ManasCore's EntityArg: an entity selector argument (class_2300) of the given kind. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface EntityArg {
    Type value();

    String name() default "target";

    enum Type {
        ENTITY, ENTITIES, PLAYERS;
    }
}

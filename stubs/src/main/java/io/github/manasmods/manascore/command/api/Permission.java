package io.github.manasmods.manascore.command.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for ManasCore's Permission: on a command class (all its commands) or an @Execute method; the source needs the level. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Permission {
    String value();

    PermissionLevel permissionLevel() default PermissionLevel.PLAYER;

    enum PermissionLevel {
        PLAYER(0), MODERATOR(1), GAMEMASTER(2);

        private final int level;

        PermissionLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }
}

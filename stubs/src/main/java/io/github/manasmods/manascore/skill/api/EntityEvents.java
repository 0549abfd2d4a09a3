package io.github.manasmods.manascore.skill.api;

/** Stand-in for ManasCore's EntityEvents. */
public class EntityEvents {
    public enum ProjectileHitResult {
        DEFAULT, PASS;
    }
}

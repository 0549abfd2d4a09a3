package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for Minecraft's class_4558 (AbstractCriterion, net.minecraft.advancement.criterion.AbstractCriterion): counts how often each player triggered it. */
public abstract class class_4558<T> implements class_179<T> {
    private final Map<UUID, Integer> triggered = new HashMap<>();

    protected void record(class_3222 player) { triggered.merge(player.method_5667(), 1, Integer::sum); }

    /** Host: how often the player triggered this criterion. */
    public int triggerCount(UUID player) { return triggered.getOrDefault(player, 0); }
}

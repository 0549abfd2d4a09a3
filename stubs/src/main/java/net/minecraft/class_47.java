package net.minecraft;

/** Stand-in for Minecraft's class_47 (LootContext, net.minecraft.loot.context.LootContext): the level and random a loot roll uses. */
public class class_47 {
    private final class_3218 world;
    private final class_5819 random;

    public class_47(class_3218 world, class_5819 random) {
        this.world = world;
        this.random = random;
    }

    public class_3218 method_299() { return world; }
    public class_5819 method_294() { return random; }
}

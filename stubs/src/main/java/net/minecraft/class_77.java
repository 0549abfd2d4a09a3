package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

/** Stand-in for Minecraft's class_77 (ItemEntry, net.minecraft.loot.entry.ItemEntry): one stack of an item. */
public class class_77 extends class_85 {
    private final class_1792 item;

    /**
     * Takes no quality or functions, unlike Minecraft's item entry, whose constructor also takes
     * both.
     */
    private class_77(class_1792 item, int weight, List<class_5341> conditions) {
        super(weight, conditions);
        this.item = item;
    }

    @Override protected void generateLoot(Consumer<class_1799> lootConsumer, class_47 context) { lootConsumer.accept(new class_1799(item)); }

    public static class_85.class_86<?> method_411(class_1935 item) { return new Builder(item.method_8389()); }

    private static final class Builder extends class_85.class_86<Builder> {
        private final class_1792 item;

        Builder(class_1792 item) { this.item = item; }

        @Override protected Builder method_418() { return this; }
        @Override public class_79 method_419() { return new class_77(item, weight, method_420()); }
    }
}

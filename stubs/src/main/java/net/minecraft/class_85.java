package net.minecraft;

import java.util.List;
import java.util.function.Consumer;

/** Stand-in for Minecraft's class_85 (LeafEntry, net.minecraft.loot.entry.LeafEntry): an entry that makes stacks, chosen by weight. */
public abstract class class_85 extends class_79 {
    protected final int field_995;

    protected class_85(int weight, List<class_5341> conditions) {
        super(conditions);
        this.field_995 = weight;
    }


    /** Makes this entry's stacks if its conditions pass. */
    public void method_433(Consumer<class_1799> lootConsumer, class_47 context) {
        if (method_414(context)) generateLoot(lootConsumer, context);
    }

    protected abstract void generateLoot(Consumer<class_1799> lootConsumer, class_47 context);

    public abstract static class class_86<T extends class_86<T>> extends class_79.class_80<T> {
        protected int weight = 1;

        public T method_437(int weight) {
            this.weight = weight;
            return method_418();
        }
    }
}

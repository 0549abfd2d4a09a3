/*
 * Menu slot whose placement check comes entirely from a predicate given at construction, so one
 * class serves any fixed-item rule a menu needs.
 */
package io.github.Talvovo.mysticism.menu.slot;

import java.util.function.Predicate;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * Slot that takes only the stacks its filter accepts.
 */
public class FixedItemSlot extends class_1735 {
    private final Predicate<class_1799> filter;

    public FixedItemSlot(class_1263 pContainer, int pSlot, int xPosition, int yPosition, Predicate<class_1799> filter) {
        super(pContainer, pSlot, xPosition, yPosition);
        this.filter = filter;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        // No other check is made: a filter that accepts only one item rejects every other stack.
        return this.filter.test(stack);
    }
}

package io.github.manasmods.tensura.client.screen.templates;

import net.minecraft.class_332;

/**
 * Stand-in for Tensura's IScrollBar: a screen list with a scroll bar. The offset (0 to 1) picks the
 * first shown entry; the bar is dragged, scrolled or clicked. Nothing is drawn.
 */
public interface IScrollBar {
    int BAR_WIDTH = 12;

    int getScrollBarX();

    int getScrollBarY();

    int getScrollBarTotalSpace();

    int getScrollBarListSize();

    int getScrollBarRenderCount();

    float getScrollOffset();

    void setScrollOffset(float scrollOffset);

    boolean isScrolling();

    void setScrolling(boolean scrolling);

    int getListStartIndex();

    void setListStartIndex(int listStartIndex);

    /** A click on the bar starts dragging it. */
    default boolean clickedScrollBar(double mouseX, double mouseY) {
        int x = this.getScrollBarX(), y = this.getScrollBarY();
        boolean onBar = mouseX >= x && mouseX < x + BAR_WIDTH && mouseY >= y && mouseY < y + this.getScrollBarTotalSpace();
        this.setScrolling(onBar && this.getScrollBarListSize() > this.getScrollBarRenderCount());
        return this.isScrolling();
    }

    default boolean draggedScrollBar(double mouseY) {
        if (!this.isScrolling()) return false;
        this.setScrollOffsetAndIndex((float) ((mouseY - this.getScrollBarY()) / this.getScrollBarTotalSpace()));
        return true;
    }

    default void scrolledScrollBar(double delta) {
        int hidden = this.getScrollBarListSize() - this.getScrollBarRenderCount();
        this.setScrollOffsetAndIndex(hidden > 0 ? (float) (this.getScrollOffset() - delta / hidden) : 0.0F);
    }

    private void setScrollOffsetAndIndex(float offset) {
        float clamped = Math.max(0.0F, Math.min(1.0F, offset));
        int hidden = Math.max(0, this.getScrollBarListSize() - this.getScrollBarRenderCount());
        this.setScrollOffset(clamped);
        this.setListStartIndex(Math.round(clamped * hidden));
    }

    default void renderScrollBar(class_332 graphics, int mouseX, int mouseY) {
    }
}

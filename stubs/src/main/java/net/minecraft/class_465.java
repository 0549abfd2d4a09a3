package net.minecraft;

/** Stand-in for Minecraft's class_465 (HandledScreen, net.minecraft.client.gui.screen.ingame.HandledScreen): a screen over a menu, centred, that turns clicks on slots into slot clicks. */
public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    protected final T field_2797;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25267 = 8;
    protected int field_25268 = 6;
    protected int field_2776;
    protected int field_2800;
    protected class_1735 field_2787;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    @Override
    public T method_17577() {
        return field_2797;
    }

    @Override
    protected void method_25426() {
        this.field_2776 = (this.field_22789 - this.field_2792) / 2;
        this.field_2800 = (this.field_22790 - this.field_2779) / 2;
    }

    /** The slot under the mouse becomes the focused slot; the foreground is laid out from the screen's corner. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        this.field_2787 = slotAt(mouseX, mouseY);
        context.method_51448().method_22903();
        context.method_51448().method_46416(field_2776, field_2800, 0.0F);
        method_2388(context, mouseX, mouseY);
        context.method_51448().method_22909();
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
    }

    /** Nothing is drawn. */
    protected void method_2380(class_332 context, int x, int y) {
    }

    /**
     * A click on a slot is always sent with one fixed action type, and a click off every slot is
     * refused. Minecraft's screen also handles shift quick-moves, double clicks, drags and
     * throwing the cursor stack outside the window.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (super.method_25402(mouseX, mouseY, button)) return true;
        class_1735 slot = slotAt(mouseX, mouseY);
        if (slot == null) return false;
        method_2383(slot, slot.field_7874, button, class_1713.field_7790);
        return true;
    }

    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType) {
        if (slot != null) slotId = slot.field_7874;
        field_22787.field_1761.method_2906(field_2797.field_7763, slotId, button, actionType, field_22787.field_1724);
    }

    /** The inventory key closes the screen, as escape does. */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (super.method_25404(keyCode, scanCode, modifiers)) return true;
        if (field_22787.field_1690.field_1822.method_1417(keyCode, scanCode)) {
            method_25419();
            return true;
        }
        return false;
    }

    private class_1735 slotAt(double mouseX, double mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            double x = mouseX - field_2776, y = mouseY - field_2800;
            if (x >= slot.field_7873 - 1 && x < slot.field_7873 + 17 && y >= slot.field_7872 - 1 && y < slot.field_7872 + 17) return slot;
        }
        return null;
    }
}

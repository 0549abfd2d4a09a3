/*
 * Holds fixed default key bindings and the camera perspective in memory only; unlike Minecraft's
 * GameOptions, the constructor takes no client or file and loads or saves no options.
 */
package net.minecraft;

/** Stand-in for Minecraft's class_315 (GameOptions, net.minecraft.client.option.GameOptions): the key bindings the code reads and the camera perspective. */
public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward", 87, "key.categories.movement");
    public final class_304 field_1913 = new class_304("key.left", 65, "key.categories.movement");
    public final class_304 field_1881 = new class_304("key.back", 83, "key.categories.movement");
    public final class_304 field_1849 = new class_304("key.right", 68, "key.categories.movement");
    public final class_304 field_1903 = new class_304("key.jump", 32, "key.categories.movement");
    public final class_304 field_1832 = new class_304("key.sneak", 340, "key.categories.movement");
    public final class_304 field_1867 = new class_304("key.sprint", 341, "key.categories.movement");
    public final class_304 field_1822 = new class_304("key.inventory", 69, "key.categories.inventory");
    public final class_304 field_1831 = new class_304("key.swapOffhand", 70, "key.categories.inventory");
    // The mouse-button bindings have no key code (-1), so no key matches them.
    public final class_304 field_1886 = new class_304("key.attack", -1, "key.categories.gameplay");
    public final class_304 field_1904 = new class_304("key.use", -1, "key.categories.gameplay");
    public final class_304 field_1871 = new class_304("key.pickItem", -1, "key.categories.gameplay");
    public final class_304 field_1824 = new class_304("key.togglePerspective", 294, "key.categories.misc");
    public final class_304[] field_1852 = new class_304[9];
    private class_5498 perspective = class_5498.field_26664;

    public class_315() {
        for (int i = 0; i < 9; i++) field_1852[i] = new class_304("key.hotbar." + (i + 1), 49 + i, "key.categories.inventory");
    }

    public class_5498 method_31044() { return perspective; }

    public void method_31043(class_5498 perspective) { this.perspective = perspective; }
}

package net.minecraft;

import dev.architectury.event.events.client.ClientTickEvent;

/** Stand-in for Minecraft's class_310 (MinecraftClient, net.minecraft.client.MinecraftClient): the client with its player, options and current screen. */
public class class_310 {
    private static class_310 field_1700;

    public class_746 field_1724;
    public class_636 field_1761;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    public class_1297 field_1719;
    public final class_309 field_1774 = new class_309(this);
    public final class_312 field_1729 = new class_312(this);
    private final class_1144 soundManager = new class_1144();
    private final class_898 entityRenderDispatcher = new class_898();
    /** The scaled size of the default 854x480 window at GUI scale 2. */
    private final int scaledWidth = 427;
    private final int scaledHeight = 240;

    /** The host makes one client; it becomes the instance. */
    public class_310() {
        field_1700 = this;
    }

    public static class_310 method_1551() { return field_1700; }

    public class_1144 method_1483() { return soundManager; }

    public class_898 method_1561() { return entityRenderDispatcher; }

    /** One client tick: Architectury's CLIENT_PRE (the stand-in client has no world of its own to tick). */
    public void method_1574() {
        ClientTickEvent.CLIENT_PRE.invoker().tick(this);
    }

    public class_1297 method_1560() { return field_1719; }

    /** Makes screen the current one and lays it out; null closes the current screen. */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, scaledWidth, scaledHeight);
    }
}

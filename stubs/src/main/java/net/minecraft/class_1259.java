/*
 * Stores a boss bar's name, fill and style, with each setter only keeping the value and
 * method_5410 returning the bar.
 */
package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's class_1259 (BossBar, net.minecraft.entity.boss.BossBar). */
public abstract class class_1259 {
    private final UUID uuid;
    protected class_2561 name;
    protected float percent = 1.0F;
    protected class_1260 color;
    protected class_1261 style;
    protected boolean dragonMusic;

    public class_1259(UUID uuid, class_2561 name, class_1260 color, class_1261 style) {
        this.uuid = uuid;
        this.name = name;
        this.color = color;
        this.style = style;
    }

    public void method_5413(class_2561 name) {
        this.name = name;
    }

    public void method_5408(float percent) {
        this.percent = percent;
    }

    public class_1259 method_5410(boolean dragonMusic) {
        this.dragonMusic = dragonMusic;
        return this;
    }

    public enum class_1260 {
        field_5780
    }

    public enum class_1261 {
        field_5790
    }
}

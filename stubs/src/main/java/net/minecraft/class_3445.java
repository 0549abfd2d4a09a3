package net.minecraft;

/** Stand-in for Minecraft's class_3445 (Stat, net.minecraft.stat.Stat): one counted statistic, a stat type applied to a value. */
public class class_3445<T> {
    private final class_3448<T> type;
    private final T value;

    protected class_3445(class_3448<T> type, T value) {
        this.type = type;
        this.value = value;
    }
}

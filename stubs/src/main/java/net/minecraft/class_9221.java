package net.minecraft;

/** Stand-in for Minecraft's class_9221 (DataTracked, net.minecraft.entity.data.DataTracked). */
public interface class_9221 {
    /** Called whenever one of the holder's synched values changes. */
    void method_5674(class_2940<?> data);
}

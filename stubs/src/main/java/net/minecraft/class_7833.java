package net.minecraft;

import org.joml.Quaternionf;

/** Stand-in for Minecraft's class_7833 (RotationAxis, net.minecraft.util.math.RotationAxis): a rotation about one axis. */
@FunctionalInterface
public interface class_7833 {
    class_7833 field_40713 = rad -> new Quaternionf().rotationX(-rad);
    class_7833 field_40714 = rad -> new Quaternionf().rotationX(rad);
    class_7833 field_40715 = rad -> new Quaternionf().rotationY(-rad);
    class_7833 field_40716 = rad -> new Quaternionf().rotationY(rad);
    class_7833 field_40717 = rad -> new Quaternionf().rotationZ(-rad);
    class_7833 field_40718 = rad -> new Quaternionf().rotationZ(rad);

    Quaternionf rotation(float rad);

    default Quaternionf rotationDegrees(float deg) {
        return rotation((float) Math.toRadians(deg));
    }
}

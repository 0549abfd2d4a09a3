package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** Stand-in for Minecraft's class_4587 (MatrixStack, net.minecraft.client.util.math.MatrixStack): a stack of transforms. */
public class class_4587 {
    private final Deque<class_4665> field_20898 = new ArrayDeque<>();

    public class_4587() {
        field_20898.add(new class_4665(new Matrix4f(), new Matrix3f()));
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    public void method_46416(float x, float y, float z) {
        field_20898.getLast().field_21327.translate(x, y, z);
    }

    /**
     * The normal matrix always takes the reciprocal scale here. Minecraft's stack leaves it alone
     * for a uniform positive scale and renormalises it after a non-uniform one.
     */
    public void method_22905(float x, float y, float z) {
        class_4665 entry = field_20898.getLast();
        entry.field_21327.scale(x, y, z);
        entry.field_21328.scale(1.0F / x, 1.0F / y, 1.0F / z);
    }

    public void method_22907(Quaternionf rotation) {
        class_4665 entry = field_20898.getLast();
        entry.field_21327.rotate(rotation);
        entry.field_21328.rotate(rotation);
    }

    public void method_22903() {
        class_4665 entry = field_20898.getLast();
        field_20898.addLast(new class_4665(new Matrix4f(entry.field_21327), new Matrix3f(entry.field_21328)));
    }

    public void method_22909() {
        field_20898.removeLast();
    }

    public class_4665 method_23760() {
        return field_20898.getLast();
    }

    /** Stand-in for MatrixStack.Entry: a position and a normal matrix. */
    public static final class class_4665 {
        final Matrix4f field_21327;
        final Matrix3f field_21328;

        class_4665(Matrix4f positionMatrix, Matrix3f normalMatrix) {
            this.field_21327 = positionMatrix;
            this.field_21328 = normalMatrix;
        }

        public Matrix4f method_23761() { return field_21327; }
    }
}

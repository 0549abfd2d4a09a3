package net.minecraft;

/** Stand-in for Minecraft's class_572 (BipedEntityModel, net.minecraft.client.render.entity.model.BipedEntityModel): head, body, arms and legs of a humanoid. */
public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3398;
    public final class_630 field_3394;
    public final class_630 field_3391;
    public final class_630 field_3401;
    public final class_630 field_27433;
    public final class_630 field_3392;
    public final class_630 field_3397;

    public class_572(class_630 root) {
        this.field_3398 = root.method_32086("head");
        this.field_3394 = root.method_32086("hat");
        this.field_3391 = root.method_32086("body");
        this.field_3401 = root.method_32086("right_arm");
        this.field_27433 = root.method_32086("left_arm");
        this.field_3392 = root.method_32086("right_leg");
        this.field_3397 = root.method_32086("left_leg");
    }

    /** The named parts the constructor looks up; they carry no boxes, since nothing is drawn. */
    public static class_5609 method_32011(class_5605 dilation, float pivotOffsetY) {
        // Dilation and pivot offset are ignored here; Minecraft sizes the boxes and pivots with
        // them.
        class_5609 data = new class_5609();
        for (String name : new String[]{"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"}) {
            data.method_32111().method_32117(name, class_5606.method_32108(), class_5603.field_27701);
        }
        return data;
    }

    /**
     * The body is empty, so no part is posed, unlike Minecraft, which turns the head, arms and
     * legs from these angles.
     */
    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        for (class_630 part : new class_630[]{field_3398, field_3394, field_3391, field_3401, field_27433, field_3392, field_3397}) {
            part.method_22699(matrices, vertices, light, overlay, color);
        }
    }
}

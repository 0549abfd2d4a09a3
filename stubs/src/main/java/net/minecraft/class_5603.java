package net.minecraft;

/** Stand-in for Minecraft's class_5603 (ModelTransform, net.minecraft.client.model.ModelTransform): a part's pivot and rotation. */
public final class class_5603 {
    public static final class_5603 field_27701 = new class_5603(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);

    public final float field_27702, field_27703, field_27704;
    public final float field_27705, field_27706, field_27707;

    /**
     * Only the zero transform can exist; Minecraft offers pivot and rotation factories.
     */
    private class_5603(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
        this.field_27702 = pivotX;
        this.field_27703 = pivotY;
        this.field_27704 = pivotZ;
        this.field_27705 = pitch;
        this.field_27706 = yaw;
        this.field_27707 = roll;
    }
}

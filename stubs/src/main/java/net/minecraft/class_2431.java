package net.minecraft;

/** Stand-in for Minecraft's class_2431 (ExperienceDroppingBlock, net.minecraft.block.ExperienceDroppingBlock): a block that drops experience, an amount drawn from its provider. */
public class class_2431 extends class_2248 {
    private final class_6017 experienceDropped;

    public class_2431(class_6017 experienceDropped, class_4970.class_2251 settings) {
        super(settings);
        this.experienceDropped = experienceDropped;
    }
}

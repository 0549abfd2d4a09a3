package net.minecraft;

/** Stand-in for Minecraft's class_1409 (MobNavigation, net.minecraft.entity.ai.pathing.MobNavigation): navigation on the ground. */
public class class_1409 extends class_1408 {
    private boolean canPathThroughDoors;

    public class_1409(class_1308 entity, class_1937 world) {
        super(entity, world);
    }

    public void method_6363(boolean canPathThroughDoors) {
        this.canPathThroughDoors = canPathThroughDoors;
    }
}

package io.github.manasmods.tensura.entity.magic.barrier;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1937;

/** Stand-in for Tensura's DarkCubeEntity: a barrier of darkness that traps and hurts what is inside. */
public class DarkCubeEntity extends BarrierEntity {
    public static final class_1299<DarkCubeEntity> TYPE = class_1299.class_1300.<DarkCubeEntity>method_5903(DarkCubeEntity::new, class_1311.field_17715).method_5905("tensura:dark_cube");
    protected float visualSize = 0.0F;

    public DarkCubeEntity(class_1299<? extends DarkCubeEntity> type, class_1937 level) {
        super(type, level);
    }

    public DarkCubeEntity(class_1937 level, class_1309 owner) {
        super(TYPE, level, owner);
    }

    public float getVisualSize() {
        return this.visualSize;
    }

    public void setVisualSize(float visualSize) {
        this.visualSize = visualSize;
    }
}

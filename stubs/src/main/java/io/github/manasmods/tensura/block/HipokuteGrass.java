package io.github.manasmods.tensura.block;

import net.minecraft.class_2302;
import net.minecraft.class_2758;
import net.minecraft.class_4970;

/** Stand-in for Tensura's HipokuteGrass: the crop of hipokute herbs, growing through the crop ages. */
public class HipokuteGrass extends class_2302 {
    public HipokuteGrass(class_4970.class_2251 settings) {
        super(settings);
    }

    public class_2758 getAgeProperty() {
        return this.method_9824();
    }

    public int getMaxAge() {
        return this.method_9827();
    }
}

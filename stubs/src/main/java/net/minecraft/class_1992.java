package net.minecraft;

import java.util.Set;

/** Stand-in for Minecraft's class_1992 (FixedBiomeSource, net.minecraft.world.biome.source.FixedBiomeSource): one biome everywhere. */
public class class_1992 extends class_1966 {
    private final class_6880<class_1959> field_9486;

    public class_1992(class_6880<class_1959> biome) {
        this.field_9486 = biome;
    }

    @Override
    public Set<class_6880<class_1959>> method_28443() { return Set.of(field_9486); }

    @Override
    public class_6880<class_1959> method_38109(int x, int y, int z, class_6544.class_6552 noise) { return field_9486; }
}

package net.minecraft;

/** Stand-in for Minecraft's class_4656 (SimpleBlockStateProvider, net.minecraft.world.gen.stateprovider.SimpleBlockStateProvider): always the same state. */
public class class_4656 extends class_4651 {
    private final class_2680 field_21314;

    protected class_4656(class_2680 state) {
        this.field_21314 = state;
    }

    @Override
    public class_2680 method_23455(class_5819 random, class_2338 pos) {
        return field_21314;
    }
}

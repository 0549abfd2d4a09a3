package net.minecraft;

/**
 * Stand-in for Minecraft's class_5504 (BuiltinBiomes, net.minecraft.world.biome.BuiltinBiomes): the base-game biomes the
 * stand-in server has, with their weather and colours (no features or spawns of their own).
 */
public final class class_5504 {
    public static void method_40363(class_7891<class_1959> registerable) {
        registerable.method_46838(class_1972.field_9453, overworld(0.0F, 0.5F, 8364543));
        registerable.method_46838(class_5321.method_29179(class_7924.field_41236, class_2960.method_60656("jagged_peaks")), overworld(-0.7F, 0.9F, 8756735));
    }

    /** An overworld biome: the game's overworld water and fog colours, the sky's as the game works it out from the temperature. */
    private static class_1959 overworld(float temperature, float downfall, int skyColor) {
        return new class_1959.class_1960().method_48164(true).method_8747(temperature).method_8727(downfall)
                .method_24379(new class_4763.class_4764().method_24395(4159204).method_24397(329011).method_24392(12638463).method_30820(skyColor).method_24391())
                .method_30974(new class_5483.class_5496().method_31007()).method_30973(new class_5485.class_7868().method_46671()).method_30972();
    }
}

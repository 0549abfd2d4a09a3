package net.minecraft;

/** Stand-in for Minecraft's class_2246 (Blocks, net.minecraft.block.Blocks): the vanilla blocks the code names, registered under their ids. */
public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_51371().method_9634().method_42327().method_26250()));
    public static final class_2248 field_10340 = register("stone", solid(1.5f, 6.0f));
    public static final class_2248 field_10115 = register("andesite", solid(1.5f, 6.0f));
    public static final class_2248 field_10445 = register("cobblestone", solid(2.0f, 6.0f));
    public static final class_2248 field_9989 = register("mossy_cobblestone", solid(2.0f, 6.0f));
    public static final class_2248 field_9987 = register("bedrock", solid(-1.0f, 3600000.0f));
    public static final class_2248 field_10382 = register("water", new class_2404(fluid().method_22488()));
    public static final class_2248 field_10164 = register("lava", new class_2404(fluid().method_9631(state -> 15)));
    /**
     * Sand and red sand are plain blocks in this stub, so they never fall as the game's sand does.
     */
    public static final class_2248 field_10102 = register("sand", solid(0.5f, 0.5f));
    public static final class_2248 field_10534 = register("red_sand", solid(0.5f, 0.5f));
    public static final class_2248 field_10184 = register("red_sandstone", solid(0.8f, 0.8f));
    public static final class_2248 field_10566 = register("dirt", solid(0.5f, 0.5f));
    public static final class_2248 field_10253 = register("coarse_dirt", solid(0.5f, 0.5f));
    public static final class_2248 field_10520 = register("podzol", solid(0.5f, 0.5f));
    public static final class_2248 field_10415 = register("terracotta", solid(1.25f, 4.2f));
    public static final class_2248 field_10235 = register("cyan_terracotta", solid(1.25f, 4.2f));
    public static final class_2248 field_10515 = register("netherrack", solid(0.4f, 0.4f));
    public static final class_2248 field_22091 = register("basalt", solid(1.25f, 4.2f));
    public static final class_2248 field_23869 = register("blackstone", solid(1.5f, 6.0f));
    /**
     * A plain block here, so standing on it does no harm, unlike the game's magma block.
     */
    public static final class_2248 field_10092 = register("magma_block", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5f).method_9631(state -> 3)));
    public static final class_2248 field_10471 = register("end_stone", solid(3.0f, 9.0f));
    public static final class_2248 field_10462 = register("end_stone_bricks", solid(3.0f, 9.0f));
    public static final class_2248 field_10455 = register("end_rod", new class_2248(class_4970.class_2251.method_9637().method_9629(0.0f, 0.0f).method_9631(state -> 14).method_22488()));
    /**
     * Ice and packed ice get no slipperiness in this stub; in the game both are slippery (0.98),
     * and ice also melts.
     */
    public static final class_2248 field_10295 = register("ice", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5f).method_22488()));
    public static final class_2248 field_10225 = register("packed_ice", solid(0.5f, 0.5f));
    public static final class_2248 field_10491 = register("snow_block", solid(0.2f, 0.2f));
    public static final class_2248 field_28049 = register("dripstone_block", solid(1.5f, 1.0f));

    private static class_2248 solid(float hardness, float resistance) {
        return new class_2248(class_4970.class_2251.method_9637().method_9629(hardness, resistance));
    }

    private static class_4970.class_2251 fluid() {
        return class_4970.class_2251.method_9637().method_9634().method_9632(100.0f).method_51371().method_42327();
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10226(class_7923.field_41175, id, block);
    }
}

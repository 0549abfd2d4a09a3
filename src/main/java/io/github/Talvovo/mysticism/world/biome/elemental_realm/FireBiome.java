/*
 * Builds one realm biome in the same layout as its siblings: spawn, feature and effects builders
 * filled in turn and joined by the class_1959.class_1960 chain in create, with no state kept. It
 * has the most spawn entries, four under field_6302. It is the only biome with field_6099, and the
 * only one whose fog, water and water fog colors all differ (0x330000, 0xFF4500, 0x660000). It
 * also adds FIRE_BLOB, LAVA_LAKE and the field_11240 particle.
 */
package io.github.Talvovo.mysticism.world.biome.elemental_realm;

import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.world.MysticismPlacedFeatures;
import io.github.manasmods.tensura.registry.entity.MonsterEntityTypes;

import net.minecraft.class_1143;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_2398;
import net.minecraft.class_2893;
import net.minecraft.class_3417;
import net.minecraft.class_4761;
import net.minecraft.class_4763;
import net.minecraft.class_4967;
import net.minecraft.class_4968;
import net.minecraft.class_5463;
import net.minecraft.class_5483;
import net.minecraft.class_5485;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class FireBiome {

    /**
     * Every spawn and feature call has to come before the return, because method_31007 and
     * method_46671 finish mobs and features inside it. Apart from the colors and particle, the
     * effects and build values are the same as in DarknessBiome and the rest.
     */
    public static class_1959 create(class_7891<?> context) {

        // Mob spawns
        class_5483.class_5496 mobs = new class_5483.class_5496();
        // Under field_6302 the first numbers are 10, 1, 10 and 15, for a total of 36. SALAMANDER
        // comes up about 10 times in 36 and TALVOVO 1 in 36.
        mobs.method_31011(class_1311.field_6302, new class_5483.class_1964(MonsterEntityTypes.SALAMANDER.get(), 10, 1, 2));
        // SALAMANDER's 2.0, 2.0 is half of the 4.0, 4.0 pair that TALVOVO gets just below.
        mobs.method_31009(MonsterEntityTypes.SALAMANDER.get(), 2.0, 2.0);

        mobs.method_31011(class_1311.field_6302, new class_5483.class_1964(MysticismMonsterEntityTypes.TALVOVO.get(), 1, 1, 1));
        mobs.method_31009(MysticismMonsterEntityTypes.TALVOVO.get(), 4.0, 4.0);

        // field_6099 is a spawn entry that only this biome adds. Without its 10, the total would
        // be 26 and TALVOVO would come up about 1 time in 26.
        mobs.method_31011(class_1311.field_6302, new class_5483.class_1964(class_1299.field_6099, 10, 1, 2));

        // This entry is under field_6294, not field_6302, so it is left out of the 36.
        mobs.method_31011(class_1311.field_6294, new class_5483.class_1964(class_1299.field_38384, 5, 1, 2));

        mobs.method_31011(class_1311.field_6302, new class_5483.class_1964(class_1299.field_6059, 15, 1, 3));

        // Features
        class_5485.class_7868 features = new class_5485.class_7868();
        // The shared field_33120 entry goes through the class_7924.field_41238 lookup, while the
        // two keys below use class_7924.field_41245.
        features.method_46675(class_2893.class_2894.field_13169, context.method_46799(class_7924.field_41238).method_46747(class_5463.field_33120));
        features.method_46676(class_2893.class_2895.field_13171, context.method_46799(class_7924.field_41245).method_46747(MysticismPlacedFeatures.FIRE_BLOB));
        // LAVA_LAKE shares the field_13171 step with FIRE_BLOB. The two calls differ only in the
        // MysticismPlacedFeatures key.
        features.method_46676(class_2893.class_2895.field_13171, context.method_46799(class_7924.field_41245).method_46747(MysticismPlacedFeatures.LAVA_LAKE));

        // Effects
        class_4763 effects = new class_4763.class_4764()
                .method_24392(0x330000) // Fog
                .method_24395(0xFF4500) // Water
                .method_24397(0x660000) // Water fog
                .method_30820(0) // Sky
                .method_24942(class_3417.field_22455)
                .method_24943(new class_4968(class_3417.field_22456, 6000, 8, 2.0))
                .method_24944(new class_4967(class_3417.field_22454, 0.0111))
                .method_27346(class_1143.method_27283(class_3417.field_23794))
                .method_24393(new class_4761(class_2398.field_11240, 0.00250F))
                .method_24391();

        // Biome build
        return new class_1959.class_1960()
                .method_48164(false)
                .method_30973(features.method_46671())
                .method_8727(0.0F)
                .method_8747(0.6F)
                .method_30777(class_1959.class_5484.field_26407)
                .method_24379(effects)
                .method_30974(mobs.method_31007()).method_30972();
    }
}

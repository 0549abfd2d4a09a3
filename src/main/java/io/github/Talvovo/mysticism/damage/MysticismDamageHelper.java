/*
 * Builds class_1282 values for the mod's damage-type keys and tests a source against the VOID key.
 * Each create resolves the key through the world's lookup for class_7924.field_42534, the same
 * registry that the keys in MysticismDamageTypes are made for.
 */
package io.github.Talvovo.mysticism.damage;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class MysticismDamageHelper {
    public static class_1282 create(class_3218 level, class_5321<class_8110> type) {
        return new class_1282(level.method_30349().method_30530(class_7924.field_42534).method_40290(type));
    }

    /**
     * Resolves the key through the entity's own world whichever branch runs. Unlike the level
     * overload, it passes the entity as the constructor's second argument.
     */
    public static class_1282 create(class_1309 entity, class_5321<class_8110> type) {
        class_1937 world = entity.method_37908();
        if (world instanceof class_3218 level) {
            return new class_1282(level.method_30349().method_30530(class_7924.field_42534).method_40290(type), entity);
        } else {
            return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(type), entity);
        }
    }

    public static boolean isVoidDamage(class_1282 damageSource) {
        return damageSource.method_49708(MysticismDamageTypes.VOID);
    }
}

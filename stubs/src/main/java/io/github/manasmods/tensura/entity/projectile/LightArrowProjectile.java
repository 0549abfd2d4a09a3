/*
 * A light arrow built with the static TYPE, then given its owner.
 */
package io.github.manasmods.tensura.entity.projectile;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1676;
import net.minecraft.class_1937;

/** Stand-in for Tensura's LightArrowProjectile: a flying arrow of light. */
public class LightArrowProjectile extends TensuraFlyingProjectile {
    public static final class_1299<LightArrowProjectile> TYPE = class_1299.class_1300.<LightArrowProjectile>method_5903(LightArrowProjectile::new, class_1311.field_17715).method_5905("tensura:light_arrow");

    public LightArrowProjectile(class_1299<? extends class_1676> type, class_1937 level) {
        super(type, level);
    }

    public LightArrowProjectile(class_1937 level, class_1309 owner) {
        this(TYPE, level);
        this.method_7432(owner);
    }
}

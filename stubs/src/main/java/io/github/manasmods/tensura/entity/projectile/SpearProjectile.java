/*
 * Thrown-item projectile with its own type; the owner constructor adds no damage.
 */
package io.github.manasmods.tensura.entity.projectile;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/** Stand-in for Tensura's SpearProjectile: a thrown spear. */
public class SpearProjectile extends ThrownItemProjectile {
    public static final class_1299<SpearProjectile> TYPE = class_1299.class_1300.<SpearProjectile>method_5903(SpearProjectile::new, class_1311.field_17715).method_5905("tensura:spear");

    public SpearProjectile(class_1299<? extends SpearProjectile> type, class_1937 level) {
        super(type, level);
    }

    public SpearProjectile(class_1937 level, class_1309 owner, class_1799 stack, boolean canPickup) {
        super(TYPE, level, owner, stack, canPickup);
    }
}

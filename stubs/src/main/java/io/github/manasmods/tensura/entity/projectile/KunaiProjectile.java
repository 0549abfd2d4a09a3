/*
 * A thrown kunai; the owner constructor always uses the static TYPE built here.
 */
package io.github.manasmods.tensura.entity.projectile;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/** Stand-in for Tensura's KunaiProjectile: a thrown kunai. */
public class KunaiProjectile extends ThrownItemProjectile {
    public static final class_1299<KunaiProjectile> TYPE = class_1299.class_1300.<KunaiProjectile>method_5903(KunaiProjectile::new, class_1311.field_17715).method_5905("tensura:kunai");

    public KunaiProjectile(class_1299<? extends KunaiProjectile> type, class_1937 level) {
        super(type, level);
    }

    public KunaiProjectile(class_1937 level, class_1309 owner, class_1799 stack, boolean canPickup) {
        super(TYPE, level, owner, stack, canPickup);
    }
}

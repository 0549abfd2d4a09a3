/*
 * Arrow-based projectile placed just below the owner's eyes and carrying an item. Only the public
 * damage constructor adds the stack's weapon damage, and only the loyalty level is saved beyond
 * the arrow's own data.
 */
package io.github.manasmods.tensura.entity.projectile;

import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_9274;

/**
 * Stand-in for Tensura's ThrownItemProjectile: an arrow-like projectile that carries a copy of the
 * thrown item stack and a loyalty level; its damage is the given amount plus the stack's attack damage.
 */
public class ThrownItemProjectile extends class_1665 {
    public static final class_1299<ThrownItemProjectile> TYPE = class_1299.class_1300.<ThrownItemProjectile>method_5903(ThrownItemProjectile::new, class_1311.field_17715).method_5905("tensura:thrown_item");
    protected class_1799 sourceItem = class_1799.field_8037;
    protected int loyaltyLevel = 0;

    public ThrownItemProjectile(class_1299<? extends ThrownItemProjectile> type, class_1937 level) {
        super(type, level);
    }

    protected ThrownItemProjectile(class_1299<? extends ThrownItemProjectile> type, class_1937 level, class_1309 owner, class_1799 stack, boolean canPickup) {
        this(type, level);
        this.method_7432(owner);
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        this.sourceItem = stack;
        if (!canPickup) this.field_7572 = class_1665.class_1666.field_7593;
    }

    public ThrownItemProjectile(class_1937 level, class_1309 owner, class_1799 stack, boolean canPickup, float damage) {
        this(TYPE, level, owner, stack, canPickup);
        this.method_7438(damage + TensuraDamageHelper.getWeaponBaseDamage(stack, class_9274.field_49217));
    }

    public class_1799 getSourceItem() {
        return this.sourceItem;
    }

    public int getLoyaltyLevel() {
        return this.loyaltyLevel;
    }

    public void setLoyaltyLevel(int loyaltyLevel) {
        this.loyaltyLevel = loyaltyLevel;
    }

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10569("Loyalty", this.loyaltyLevel);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        this.loyaltyLevel = tag.method_10550("Loyalty");
    }
}

/*
 * Eight metal tiers, each fixing durability, speed, damage and enchantability, which the four
 * overrides return as stored.
 */
package io.github.manasmods.tensura.item;

import net.minecraft.class_1832;

/** Stand-in for Tensura's TensuraToolTiers: the tool tiers of Tensura's metals (durability, speed, damage, enchantability). */
public enum TensuraToolTiers implements class_1832 {
    SILVER(250, 6.0F, 2.0F, 20),
    LOW_MAGISTEEL(500, 7.0F, 2.5F, 12),
    HIGH_MAGISTEEL(1000, 8.0F, 3.0F, 14),
    MITHRIL(1500, 9.0F, 4.0F, 16),
    PURE_MAGISTEEL(2000, 9.0F, 5.0F, 18),
    ORICHALCUM(2500, 10.0F, 6.0F, 20),
    ADAMANTITE(3000, 11.0F, 7.0F, 22),
    HIHIIROKANE(4000, 12.0F, 10.0F, 25);

    private final int durability;
    private final float speed;
    private final float damage;
    private final int enchantability;

    TensuraToolTiers(int durability, float speed, float damage, int enchantability) {
        this.durability = durability;
        this.speed = speed;
        this.damage = damage;
        this.enchantability = enchantability;
    }

    @Override
    public int method_8025() {
        return this.durability;
    }

    @Override
    public float method_8027() {
        return this.speed;
    }

    @Override
    public float method_8028() {
        return this.damage;
    }

    @Override
    public int method_8024() {
        return this.enchantability;
    }
}

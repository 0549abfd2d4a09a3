package io.github.manasmods.tensura.item.weapon;

import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1832;

/**
 * Stand-in for Tensura's SimpleScytheItem: a scythe of a tier with two sets of attack values (damage,
 * speed, reach, knockback, critical damage and critical chance), the normal one and the swept one.
 */
public class SimpleScytheItem extends class_1829 {
    protected final int damage, sweepDamage;
    protected final float speed, sweepSpeed;
    protected final double reach, knockback, critDamage, sweepReach, sweepKnockback, sweepCritDamage;
    protected final int critChance, sweepCritChance;

    public SimpleScytheItem(class_1832 tier, int damage, float speed, double reach, double knockback, double critDamage, int critChance,
                            int sweepDamage, float sweepSpeed, double sweepReach, double sweepKnockback, double sweepCritDamage, int sweepCritChance,
                            class_1792.class_1793 properties) {
        super(tier, properties);
        this.damage = damage;
        this.speed = speed;
        this.reach = reach;
        this.knockback = knockback;
        this.critDamage = critDamage;
        this.critChance = critChance;
        this.sweepDamage = sweepDamage;
        this.sweepSpeed = sweepSpeed;
        this.sweepReach = sweepReach;
        this.sweepKnockback = sweepKnockback;
        this.sweepCritDamage = sweepCritDamage;
        this.sweepCritChance = sweepCritChance;
    }
}

/*
 * A tamable mob whose inventory has one slot per equipment slot, in ordinal order, followed by 36
 * more; updateContainerEquipment copies those first slots onto the entity. Each ranged attack
 * starts only while usingRangedWeapon holds, which here means a spear or trident is in hand. It
 * throws a one-item copy of the main-hand stack at a third of the target's height, with velocity
 * 1.6 and no spread; a non-spear throw adds the mob's attack damage. Owner feeding heals by the
 * food's nutrition, on the server only, while the mob is below full health. Each tick a sleeping
 * mob that has a target wakes. The evolution state is saved, and getMaxEvolutionState is fixed at
 * 2.
 */
package io.github.manasmods.tensura.entity.template;

import io.github.manasmods.manascore.attribute.api.ManasCoreAttributes;
import io.github.manasmods.tensura.entity.ai.behaviour.attack.CustomRangeAttack;
import io.github.manasmods.tensura.entity.projectile.SpearProjectile;
import io.github.manasmods.tensura.entity.projectile.ThrownItemProjectile;
import io.github.manasmods.tensura.item.weapon.SimpleSpearItem;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1835;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_4174;
import net.minecraft.class_5134;
import net.minecraft.class_9334;
import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Tensura's PlayerLikeEntity: a humanoid tamable mob with an inventory whose first
 * slots are its equipment, an evolution state, owner feeding, and the humanoid ranged attacks.
 */
public abstract class PlayerLikeEntity extends TensuraTamableEntity {
    /** Equipment slots first (one per EquipmentSlot, by ordinal), then the chest slots. */
    public final class_1277 inventory = new class_1277(class_1304.values().length + 36);
    protected int evolutionState = 0;

    protected PlayerLikeEntity(class_1299<? extends class_1321> type, class_1937 level) {
        super(type, level);
    }

    // ----- humanoid ranged attacks: each runs while the matching weapon is held

    public static <E extends class_1308> CustomRangeAttack<E> getBowAttack() {
        return rangedAttack(0, false);
    }

    public static <E extends class_1308> CustomRangeAttack<E> getCrossbowAttack() {
        return rangedAttack(0, false);
    }

    public static <E extends class_1308> CustomRangeAttack<E> getSpearAttack(int delay) {
        return rangedAttack(delay, true);
    }

    private static <E extends class_1308> CustomRangeAttack<E> rangedAttack(int delay, boolean spear) {
        CustomRangeAttack<E> attack = new CustomRangeAttack<>(delay);
        attack.startCondition(entity -> entity instanceof PlayerLikeEntity playerLike && playerLike.usingRangedWeapon() && playerLike.holdsSpear() == spear);
        return attack.performAttack((entity, target) -> ((PlayerLikeEntity) entity).shootAt(target));
    }

    /** Throws a copy of the held weapon at the target. */
    protected void shootAt(class_1309 target) {
        class_1799 weapon = this.method_6047().method_7972();
        weapon.method_7939(1);
        ThrownItemProjectile projectile = this.holdsSpear() ? new SpearProjectile(this.method_37908(), this, weapon, false)
                : new ThrownItemProjectile(this.method_37908(), this, weapon, false, (float) this.method_45325(class_5134.field_23721));
        projectile.method_5814(this.method_23317(), this.method_23320() - 0.1, this.method_23321());
        projectile.method_7485(target.method_23317() - this.method_23317(), target.method_23323(0.3333) - projectile.method_23318(), target.method_23321() - this.method_23321(), 1.6F, 0.0F);
        this.method_37908().method_8649(projectile);
    }

    protected boolean holdsSpear() {
        class_1792 item = this.method_6047().method_7909();
        return item instanceof SimpleSpearItem || item instanceof class_1835;
    }

    /** Minecraft's stand-in has no bow or crossbow items, so a spear is the only ranged weapon. */
    public boolean usingRangedWeapon() {
        return this.holdsSpear();
    }

    // ----- inventory

    public int getSlotId(class_1304 slot) {
        return slot.ordinal();
    }

    /** Puts the equipment part of the inventory on the entity. */
    public void updateContainerEquipment() {
        for (class_1304 slot : class_1304.values()) {
            this.method_5673(slot, this.inventory.method_5438(this.getSlotId(slot)));
        }
    }

    @Nullable
    public class_1792 getEquipmentForArmor(class_1304 slot, int chance) {
        return null;
    }

    /** The owner's click opens nothing here; only feeding and commands act. */
    public class_1269 getInventoryInteraction(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    /** Food given by the owner heals by its nutrition while the entity is hurt. */
    public class_1269 handleEating(class_1657 player, class_1268 hand, class_1799 stack) {
        class_4174 food = stack.method_57824(class_9334.field_50075);
        if (food == null || !this.method_6171(player) || this.method_6032() >= this.method_6063()) return class_1269.field_5811;
        if (!this.method_37908().field_9236) {
            this.method_6025(food.comp_2491());
            stack.method_7934(1);
        }
        return class_1269.method_29236(this.method_37908().field_9236);
    }

    public boolean shouldHeal() {
        return this.method_6032() < this.method_6063() / 2.0F;
    }

    public boolean shouldStopTarget(class_1309 mob, @Nullable class_1309 target) {
        return target == null || !target.method_5805() || target == this.method_35057() || (this.method_35057() != null && target.method_5722(this.method_35057()));
    }

    public boolean shouldSwim() {
        return this.method_5799();
    }

    protected boolean shouldWakeUp() {
        return this.method_5968() != null;
    }

    protected void updatePoses() {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().field_9236 && this.method_6113() && this.shouldWakeUp()) this.method_18400();
        this.updatePoses();
    }

    // ----- evolution

    public int getCurrentEvolutionState() {
        return this.evolutionState;
    }

    public void setCurrentEvolutionState(int state) {
        this.evolutionState = state;
    }

    public int getMaxEvolutionState() {
        return 2;
    }

    public static void gainMaxHealth(class_1309 entity, double amount) {
        gain(entity.method_5996(class_5134.field_23716), amount);
        entity.method_6033(entity.method_6063());
    }

    public static void gainMovementSpeed(class_1309 entity, double amount) {
        gain(entity.method_5996(class_5134.field_23719), amount);
    }

    public static void gainSwimSpeed(class_1309 entity, double amount) {
        gain(entity.method_5996(ManasCoreAttributes.SWIM_SPEED_MULTIPLIER), amount);
    }

    private static void gain(@Nullable class_1324 attribute, double amount) {
        if (attribute != null) attribute.method_6192(attribute.method_6201() + amount);
    }

    // ----- saving

    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10569("EvolutionState", this.evolutionState);
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        this.evolutionState = tag.method_10550("EvolutionState");
    }
}

package io.github.manasmods.tensura.entity.magic.barrier;

import com.mojang.datafixers.util.Pair;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.entity.TensuraProjectile;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Tensura's BarrierEntity: a barrier of radius size around its position, reaching up
 * to twice its size plus its height. Entities that may not walk through it cannot cross its bounds
 * (those inside stay inside, those outside stay out); every 20 ticks it hurts and affects the
 * enemies of its owner inside. Damage lowers its health and breaks it at 0. It has one part per
 * face, spawned into the level when shouldCreateParts says so.
 */
public class BarrierEntity extends TensuraProjectile {
    protected BarrierPart[] parts;
    protected float height = 0.0F;
    protected float health = 0.0F;
    protected float secondaryDamage = 0.0F;
    protected boolean effectStack = false;
    private boolean partsSpawned = false;

    public BarrierEntity(class_1299<? extends BarrierEntity> type, class_1937 level) {
        super(type, level);
        this.field_5960 = true;
        class_2350[] directions = class_2350.values();
        this.parts = new BarrierPart[directions.length];
        for (int i = 0; i < directions.length; i++) this.parts[i] = new BarrierPart(this, directions[i]);
    }

    public BarrierEntity(class_1299<? extends BarrierEntity> type, class_1937 level, @Nullable class_1309 owner) {
        this(type, level);
        if (owner != null) this.method_7432(owner);
    }

    /**
     * Keeps the owner's barrier of this type around pos alive for another life, or spawns a new one
     * with the given damage, size, height, life, health, skill and (aura, magicule) cost.
     */
    @Nullable
    public static BarrierEntity getLastingBarrier(class_1299<? extends BarrierEntity> type, float damage, float size, float height, int life, float health,
                                                  class_243 pos, class_1309 owner, ManasSkillInstance instance, int mode,
                                                  Pair<Double, Double> cost, Pair<Double, Double> lastingCost, int heldTicks) {
        class_1937 level = owner.method_37908();
        for (BarrierEntity barrier : level.method_8390(BarrierEntity.class, new class_238(pos, pos).method_1014(1.0), e -> e.method_5864() == type && e.method_24921() == owner)) {
            barrier.setLife(barrier.getAge() + life);
            return barrier;
        }
        BarrierEntity barrier = type.method_5883(level);
        if (barrier == null) return null;
        barrier.method_7432(owner);
        barrier.setDamage(damage);
        barrier.setSize(size);
        barrier.setHeight(height);
        barrier.setLife(life);
        barrier.setHealth(health);
        barrier.setSkill(instance);
        barrier.setApCost(cost.getFirst());
        barrier.setMpCost(cost.getSecond());
        barrier.method_33574(pos);
        level.method_8649(barrier);
        return barrier;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_31481()) {
            for (BarrierPart part : this.parts) if (part != null) part.method_31472();
            return;
        }
        if (this.method_37908().method_8608()) {
            this.spawnParticle();
            return;
        }
        if (!this.partsSpawned) {
            this.partsSpawned = true;
            if (this.shouldCreateParts()) for (BarrierPart part : this.parts) {
                part.method_33574(this.method_19538());
                this.method_37908().method_8649(part);
            }
        }
        class_238 box = this.method_5829();
        for (class_1297 entity : this.method_37908().method_8333(this, box.method_1014(2.0), e -> !(e instanceof BarrierPart))) {
            if (this.canWalkThrough(entity)) continue;
            boolean inside = box.method_1006(entity.method_19538());
            boolean wasInside = box.method_1006(new class_243(entity.field_6014, entity.field_6036, entity.field_5969));
            if (inside != wasInside) {
                entity.method_5814(entity.field_6014, entity.field_6036, entity.field_5969);
                entity.method_18799(class_243.field_1353);
            }
            if (inside && this.age % 20 == 0 && entity instanceof class_1309 living && this.isEnemy(living)) this.affect(living);
        }
    }

    private boolean isEnemy(class_1309 target) {
        class_1297 owner = this.method_24921();
        return owner == null || (target != owner && !target.method_5722(owner));
    }

    private void affect(class_1309 target) {
        float amount = this.damage + this.secondaryDamage;
        if (amount > 0.0F) this.dealDamage(target, amount, 1.0F);
        if (this.mobEffect == null) return;
        class_1293 current = this.effectStack ? target.method_6112(this.mobEffect.method_5579()) : null;
        int amplifier = current != null ? current.method_5578() + 1 : this.mobEffect.method_5578();
        target.method_37222(new class_1293(this.mobEffect.method_5579(), this.mobEffect.method_5584(), amplifier), this.method_24921());
    }

    /** Whether the entity may cross the barrier's bounds: its owner only, by default. */
    public boolean canWalkThrough(class_1297 entity) {
        return entity == this.method_24921();
    }

    public boolean shouldCreateParts() {
        return true;
    }

    /** Client-side particles; none by default. */
    public void spawnParticle() {
    }

    /** Lowers the health by the damage; the barrier breaks when it reaches 0. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5679(source) || this.method_37908().method_8608() || this.method_31481()) return false;
        this.health -= amount;
        if (this.health <= 0.0F) this.method_31472();
        return true;
    }

    @Override
    protected class_238 method_33332() {
        double x = this.method_23317(), y = this.method_23318(), z = this.method_23321();
        return new class_238(x - this.size, y, z - this.size, x + this.size, y + this.size * 2.0F + this.height, z + this.size);
    }

    public float getHeight() {
        return this.height;
    }

    public void setHeight(float height) {
        this.height = height;
        this.method_18382();
    }

    public float getHealth() {
        return this.health;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public void setSecondaryDamage(float secondaryDamage) {
        this.secondaryDamage = secondaryDamage;
    }

    public void setEffectStack(boolean effectStack) {
        this.effectStack = effectStack;
    }

    @Override
    protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10548("Height", this.height);
        tag.method_10548("Health", this.health);
        tag.method_10548("SecondaryDamage", this.secondaryDamage);
        tag.method_10556("EffectStack", this.effectStack);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        this.height = tag.method_10583("Height");
        this.health = tag.method_10583("Health");
        this.secondaryDamage = tag.method_10583("SecondaryDamage");
        this.effectStack = tag.method_10577("EffectStack");
    }
}

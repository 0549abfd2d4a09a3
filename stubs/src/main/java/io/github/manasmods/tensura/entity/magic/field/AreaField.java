package io.github.manasmods.tensura.entity.magic.field;

import io.github.manasmods.tensura.entity.TensuraProjectile;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2487;

/**
 * Stand-in for Tensura's AreaField: a field of radius size around its position, reaching up to
 * twice its size. Every tickEachHit ticks (and at once if it is instant) it damages what is inside
 * and applies its effects; in between, entities inside keep their burning.
 */
public class AreaField extends TensuraProjectile {
    protected int tickEachHit = 20;
    protected int burnTicks = 0;
    protected float visualSize = 0.0F;

    public AreaField(class_1299<? extends class_1676> type, class_1937 level) {
        super(type, level);
        this.field_5960 = true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_31481()) return;
        if (this.method_37908().method_8608()) {
            this.spawnAmbientParticles();
            return;
        }
        boolean hitTick = this.age % Math.max(1, this.tickEachHit) == 0 || (this.age == 1 && this.isInstant());
        class_238 area = this.getArea();
        for (class_1297 target : this.method_37908().method_8333(this, area, this::method_26958)) {
            if (!this.isInside(target)) continue;
            if (hitTick) this.dealDamage(target);
            if (target instanceof class_1309 living) this.applyEffect(living, hitTick);
        }
    }

    /** A field reaches everything alive inside it, its owner too; subclasses leave out whom they spare. */
    @Override
    protected boolean method_26958(class_1297 target) {
        return target.method_5805() && !target.method_7325();
    }

    /** The box the field covers: size around the position, from its feet up to twice its size. */
    protected class_238 getArea() {
        double x = this.method_23317(), y = this.method_23318(), z = this.method_23321();
        return new class_238(x - this.size, y, z - this.size, x + this.size, y + this.size * 2.0F, z + this.size);
    }

    protected boolean isInside(class_1297 target) {
        double dx = target.method_23317() - this.method_23317();
        double dz = target.method_23321() - this.method_23321();
        return dx * dx + dz * dz <= this.size * this.size;
    }

    protected boolean dealDamage(class_1297 target) {
        return this.dealDamage(target, this.damage, 1.0F);
    }

    /** On a hit the mob effects are applied; every tick inside keeps the target burning. */
    public void applyEffect(class_1309 target, boolean instant) {
        if (instant) this.applyMobEffects(target);
        if (this.burnTicks > 0) target.method_20803(Math.max(target.method_20802(), this.burnTicks));
    }

    public boolean isInstant() {
        return false;
    }

    /** Client-side particles; none by default. */
    public void spawnAmbientParticles() {
    }

    public int getTickEachHit() {
        return this.tickEachHit;
    }

    public void setTickEachHit(int tickEachHit) {
        this.tickEachHit = tickEachHit;
    }

    public void setBurnTicks(int burnTicks) {
        this.burnTicks = burnTicks;
    }

    public float getVisualSize() {
        return this.visualSize;
    }

    public void setVisualSize(float visualSize) {
        this.visualSize = visualSize;
    }

    @Override
    protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10569("TickEachHit", this.tickEachHit);
        tag.method_10569("BurnTicks", this.burnTicks);
        tag.method_10548("VisualSize", this.visualSize);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_10545("TickEachHit")) this.tickEachHit = tag.method_10550("TickEachHit");
        this.burnTicks = tag.method_10550("BurnTicks");
        this.visualSize = tag.method_10583("VisualSize");
    }
}

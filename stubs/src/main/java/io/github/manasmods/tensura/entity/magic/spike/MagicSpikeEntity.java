package io.github.manasmods.tensura.entity.magic.spike;

import io.github.manasmods.tensura.entity.TensuraProjectile;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

/**
 * Stand-in for Tensura's MagicSpikeEntity: a spike that rises out of the ground for its extending
 * ticks, then strikes every living entity it touches (but its owner) once, and breaks when its life
 * (40 ticks unless set) runs out.
 */
public class MagicSpikeEntity extends TensuraProjectile {
    protected int extendingTick = 0;

    public MagicSpikeEntity(class_1299<? extends class_1676> type, class_1937 level) {
        super(type, level);
        this.life = 40;
        this.field_5960 = true;
    }

    @Override
    public void method_5773() {
        if (!this.method_37908().method_8608() && this.life > 0 && this.age + 1 >= this.life) {
            this.age++;
            this.onBreak();
            return;
        }
        super.method_5773();
        if (this.method_37908().method_8608()) return;
        if (this.age == Math.max(1, this.extendingTick)) {
            for (class_1297 entity : this.method_37908().method_8333(this, this.method_5829(), e -> e instanceof class_1309 && e != this.method_24921() && this.method_30949(e))) {
                this.applyEffect((class_1309) entity);
            }
        }
    }

    /** The spike strikes whatever it meets. */
    @Override
    public boolean method_30949(class_1297 entity) {
        return true;
    }

    /** Hurts the target by the damage. */
    public void applyEffect(class_1309 target) {
        target.method_5643(this.getDamageSource(this.getDamageType(), 0.0F), this.damage);
    }

    public void onBreak() {
        this.method_31472();
    }

    public void setExtendingTick(int extendingTick) {
        this.extendingTick = extendingTick;
    }

    @Override
    protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10569("ExtendingTick", this.extendingTick);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        this.extendingTick = tag.method_10550("ExtendingTick");
    }
}

/*
 * Item entity that the server removes once its field_6012 counter reaches 600, spawning a burst of
 * LIGHTNING_EFFECT particles around itself as it goes. It also refuses damage from any source in
 * the field_42253 tag and passes every other source to the normal handling.
 */
package io.github.Talvovo.mysticism.entity.item;

import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;

import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_8103;

public class LightningEssenceItemEntity extends class_1542 {
    public LightningEssenceItemEntity(class_1937 level, double x, double y, double z, class_1799 itemStack) {
        super(level, x, y, z, itemStack);
    }
    public void method_5773() {
        super.method_5773();
        // field_9236 is true on the client, so the particle burst and method_31472 run only on the
        // server; removal stops the check from firing again on later ticks.
        if (!this.method_37908().field_9236) {
            if (this.field_6012 >= 600) {
                TensuraParticleHelper.addServerParticlesAroundSelf(this, (class_2394) TensuraParticleTypes.LIGHTNING_EFFECT.get());
                this.method_31472();
            }
        }
    }

    /**
     * A source in the field_42253 tag returns false without calling the superclass, so that damage
     * never reaches normal handling; any other source is passed through unchanged.
     */
    public boolean method_5643(class_1282 damageSource, float amount) {
        return !damageSource.method_48789(class_8103.field_42253) ? super.method_5643(damageSource, amount) : false;
    }
}

/*
 * Defines a darkness-element magic spike projectile on top of the shared spike base, supplying its
 * texture and damage type. Hits skip elemental spirits, and a landed hit damages the target and
 * pushes it upward. Breaking the spike emits block particles and a sound, then removes it.
 */
package io.github.Talvovo.mysticism.entity.magic.spike;

import io.github.Talvovo.mysticism.registry.entity.MysticismProjectileEntityTypes;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.entity.magic.spike.MagicSpikeEntity;
import io.github.manasmods.tensura.entity.template.subclass.IElementalSpirit;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

import org.jetbrains.annotations.NotNull;

public class DarknessSpikeEntity extends MagicSpikeEntity {
    public DarknessSpikeEntity(class_1299<? extends DarknessSpikeEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * Builds the spike with the registered darkness type and records the caster as its owner.
     */
    public DarknessSpikeEntity(class_1937 level, class_1309 owner) {
        this(MysticismProjectileEntityTypes.DARKNESS_SPIKE.get(), level);
        this.method_7432(owner);
    }

    public class_2960 getTexture() {
        return class_2960.method_60655("mysticism", "textures/entity/darkness_spike.png");
    }

    public class_5321<class_8110> getDamageType() {
        return TensuraDamageTypes.DARKNESS_ELEMENTAL;
    }

    @Override
    public boolean method_30949(@NotNull class_1297 entity) {
        // Elemental spirits are never hit; every other entity falls back to the parent's hit test.
        return entity instanceof IElementalSpirit ? false : super.method_30949(entity);
    }

    public void applyEffect(class_1309 target) {
        class_1282 damageSource = this.getDamageSource(this.getDamageType(), 0.0F);
        // The lift applies only when the damage call reports success, so a blocked hit leaves
        // motion untouched.
        if (TensuraDamageHelper.hurtDouble(target, damageSource, damage, damageSource, 0.0F)) {
            // Adds 1.0 to vertical velocity, e.g. (0.2, -0.5, 0) becomes (0.2, 0.5, 0).
            target.method_18799(target.method_18798().method_1031(0.0, 1.0, 0.0));
        }
    }

    public void onBreak() {
        class_2394 particle = new class_2388(class_2398.field_11217, class_2246.field_28049.method_9564());
        // Called twice with the same particle to double the burst.
        TensuraParticleHelper.addServerParticlesAroundSelf(this, particle);
        TensuraParticleHelper.addServerParticlesAroundSelf(this, particle);
        // A null player plays the sound to everyone nearby, at the spike's position.
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_28025, class_3419.field_15248, 1.0F, 1.0F);
        this.method_31472();
    }
}

/*
 * Breath projectile, built on BreathEntity, that deals TensuraDamageTypes.MAGIC_GENERIC damage and
 * starts with method_5875(true) and 100 burn ticks. The second constructor records the shooting
 * entity via method_7432. applyMobEffects and spawnParticle later read that entity back through
 * method_24921. On each hit the configured mob effect, if one is set, is applied, followed by
 * paralysis sized by ParalysingBreathSkill's config. spawnParticle sprays PLASMA_FIRE particles
 * from a point in front of the owner along their look direction.
 */
package io.github.Talvovo.mysticism.entity.projectile;

import io.github.Talvovo.mysticism.registry.entity.MysticismProjectileEntityTypes;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.skill.intrinsic.ParalysingBreathSkill;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.entity.magic.breath.BreathEntity;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

public class DraconicBreathProjectile extends BreathEntity {
    public DraconicBreathProjectile(class_1299<? extends DraconicBreathProjectile> enttyType, class_1937 level) {
        super(enttyType,level);
        this.method_5875(true);
        this.setBurnTicks(100);
    }

    /**
     * Uses the registered DRACONIC_BREATH_PROJECTILE type, so every setting from the main
     * constructor also applies here.
     */
    public  DraconicBreathProjectile(class_1937 level, class_1309 entity) {
        this(MysticismProjectileEntityTypes.DRACONIC_BREATH_PROJECTILE.get(), level);
        this.method_7432(entity);
    }

    public class_5321<class_8110> getDamageType() {
        return TensuraDamageTypes.MAGIC_GENERIC;
   }

    protected boolean applyMobEffects(class_1309 entity) {
        // The skill stays null when no skill instance is attached, and both addEffect calls accept
        // it either way.
        ManasSkill skill = this.getSkill() != null ? this.getSkill().getSkill() : null;
        if (this.getMobEffect() != null) {
            TensuraMobEffect.addEffect(entity, this.getMobEffect(), this.method_24921(), skill);
       }
        // The amplifier is the configured level minus one, so a configured level of 2 gives
        // amplifier 1; the duration is taken straight from the same config.
        class_1293 instance = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.PARALYSIS), ParalysingBreathSkill.CONFIG.paralysisDuration, ParalysingBreathSkill.CONFIG.paralysisLevel - 1, true, true, true);
        TensuraMobEffect.addEffect(entity, instance, this.method_24921(), skill);
        return false;
   }

    public void spawnParticle() {
        class_1297 ownerEntity = this.method_24921();
        // Nothing is emitted unless the owner is a living entity.
        if (ownerEntity instanceof class_1309) {
            class_1309 owner = (class_1309)ownerEntity;
            class_243 lookAngle = owner.method_5720().method_1029();
            // The spawn point sits 1.6 units along the normalized look vector, and is then raised
            // by 0.9 times the owner's method_5751 value.
            class_243 firePos = owner.method_19538().method_1019(lookAngle.method_1021(1.6));
            double x = firePos.field_1352;
            double y = firePos.field_1351 + (double)(owner.method_5751() * (float)0.9);
            double z = firePos.field_1350;
            // Speed is 0.35 plus 0.35 times the random draw; for example, a draw of 0.5 gives
            // 0.525.
            double force = 0.35 * owner.method_59922().method_43058() + 0.35;

            for(int i = 0; i < 20; ++i) {
                // Each particle's start point is jittered by up to 0.15 on each axis.
                double offsetX = Math.random() * 0.3 - 0.15;
                double offsetY = Math.random() * 0.3 - 0.15;
                double offsetZ = Math.random() * 0.3 - 0.15;
                class_243 randomOffset = (new class_243(Math.random() - (double)0.5F, Math.random() - (double)0.5F, Math.random() - (double)0.5F)).method_1029();
                // The look vector is weighted by 3 before a unit random vector is added, which
                // keeps the spray in a cone; for example, a random vector perpendicular to the
                // look leaves the result about 18 degrees (atan of 1/3) off axis before it is
                // renormalized and scaled to force.
                class_243 blendedDirection = lookAngle.method_1021((double)3.0F).method_1019(randomOffset).method_1029().method_1021(force);
                owner.method_37908().method_8406((class_2394) TensuraParticleTypes.PLASMA_FIRE.get(), x + offsetX, y + offsetY, z + offsetZ, blendedDirection.field_1352, blendedDirection.field_1351, blendedDirection.field_1350);
            }
        }
    }
}

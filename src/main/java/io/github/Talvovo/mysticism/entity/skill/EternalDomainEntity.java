/*
 * Area field, built on AreaField, that remembers the living entity that created it and sorts each
 * target it affects by its relation to that owner. The owner receives STILLNESS, the owner's
 * allies are left alone, and everything else receives FIXATION unless method_56992 is true for it.
 * spawnAmbientParticles draws a flattened sphere of two particle types around the field, redrawing
 * it on every tick while the visual size differs from the real size. CONFIG is loaded once, in the
 * static block, from the registered UniqueMysticismSkillConfig.
 */
package io.github.Talvovo.mysticism.entity.skill;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.entity.magic.field.AreaField;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;

public class EternalDomainEntity extends AreaField {
    /**
     * Assigned by the static initializer from the Coalescence section of the registered
     * UniqueMysticismSkillConfig.
     */
    private static final UniqueMysticismSkillConfig.Coalescence CONFIG;

    public EternalDomainEntity(class_1299<? extends class_1676> pEntityType, class_1937 pLevel) {
        super(pEntityType,pLevel);
    }

    public EternalDomainEntity(class_1937 level, class_1309 entity) {
        this(MysticismSkillEntityTypes.ETERNAL_DOMAIN.get(), level);
        this.method_7432(entity);
    }

    /**
     * Returns false for the owner and the owner's allies and true for every other target; when the
     * owner is absent or not a living entity, every target takes the foreign path.
     */
    protected boolean applyMobEffects(class_1309 target) {
        class_1297 ownerEntity = this.method_24921();
        if (ownerEntity instanceof class_1309) {
            class_1309 owner = (class_1309)ownerEntity;
            // The ally check runs first but skips the owner itself, so the owner still receives
            // STILLNESS.
            if (target != owner && target.method_5722(owner)) {
                return false;
            }
            if (target == owner) {
                // Both this effect and FIXATION last 100 with amplifier 0, and both name the
                // field's owner as their source.
                target.method_37222(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.STILLNESS), 100, 0, false, true), this.method_24921());
                return false;
            }
        }
        // A target for which method_56992 is true gets no FIXATION but still returns true.
        if (!target.method_56992()) {
            target.method_37222(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION), 100, 0 , false, true), this.method_24921());
        }
        return true;
    }

    public void spawnAmbientParticles() {
        // Redraw the particle sphere while the field is resizing, otherwise every 5 ticks
        if (this.getVisualSize() != this.getSize() || this.getAge() % 5 == 0) {
            class_1937 level = this.method_37908();
            float radius = this.getVisualSize();
            // The centre is raised by getSize rather than by the visual size, and each particle
            // adds a further 1.0 on y.
            class_243 pos = this.method_19538().method_1031(0.0, (double)this.getSize(), 0.0);
            // Sphere resolution scales with the visual radius: radius 5 gives ySteps 16 and xSteps
            // 32, so the loops visit 32 by 32 = 1024 points, with two particles at each. A radius
            // below 0.3125 makes ySteps 0, which skips the inner loop and draws nothing.
            int ySteps = (int)(3.2 * (double)radius);
            int xSteps = (int)(6.4 * (double)radius);
            float yDeg = 180.0F / (float)ySteps * ((float)Math.PI / 180F);
            float xDeg = 360.0F / (float)xSteps * ((float)Math.PI / 180.0F);

            for(int x = 0; x < xSteps; ++x) {
                for(int y = -ySteps; y < ySteps; ++y) {
                    // For a draw between 0 and 1, each jitter falls between -0.05 and 0, so points
                    // only ever shift toward the negative side.
                    double offsetX = level.field_9229.method_43058() * 0.05 - 0.05;
                    double offsetY = level.field_9229.method_43058() * 0.05 - 0.05;
                    double offsetZ = level.field_9229.method_43058() * 0.05 - 0.05;
                    // The point (0, 0, radius) is turned through the three rotation calls by
                    // y·yDeg, x·xDeg and a fixed -π/2. method_18805 then scales y by 0.85, which
                    // flattens the sphere.
                    class_243 location = (new class_243((double)0.0F, (double)0.0F, (double)radius)).method_1024((float)y * yDeg).method_1037((float) x * xDeg).method_31033(-((float)Math.PI / 2F)).method_18805((double)1.0F, (double)0.85F, (double)1.0F);
                    level.method_8406(class_2398.field_22247, pos.field_1352 + location.field_1352 + offsetX, pos.field_1351 + (double)1.0F + location.field_1351 + offsetY, pos.field_1350 + location.field_1350 + offsetZ, (double)0.0F, (double)0.0F, (double)0.0F);
                    level.method_8406(class_2398.field_23956, pos.field_1352 + location.field_1352 + offsetX, pos.field_1351 + (double)1.0F + location.field_1351 + offsetY, pos.field_1350 + location.field_1350 + offsetZ, (double)0.0F, (double)0.0F, (double)0.0F);
                }
            }
        }
    }

    static {
        // Runs once at class load, so the config must already be registered with ConfigRegistry by
        // the time this class is first used.
        CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Coalescence;
    }
}

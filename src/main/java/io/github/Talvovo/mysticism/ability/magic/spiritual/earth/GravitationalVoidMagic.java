/*
 * An earth-element spiritual spell at lord spirit level that, once the key has been held for the
 * full cast time with enough energy, spawns a damaging black hole entity just in front of the
 * caster. While the key is held, applyCastingVisual draws a gravity magic circle around the
 * caster. On release, onRelease checks the hold time and energy, swings the main hand, grants
 * mastery and sets the cooldown, then hands off to placeblackHole. placeblackHole builds the
 * entity from the shared config, positions and spawns it, and plays two cast sounds.
 */
package io.github.Talvovo.mysticism.ability.magic.spiritual.earth;

import com.mojang.datafixers.util.Pair;

import io.github.Talvovo.mysticism.config.ability.magic.SpiritualMysticismMagicConfig;
import io.github.Talvovo.mysticism.entity.magic.misc.BlackHoleEntity;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.entity.magic.MagicCircle;
import io.github.manasmods.tensura.entity.variant.MagicCircleVariant;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class GravitationalVoidMagic extends SpiritualMagic {
    /**
     * Read once when the class loads, so every value below comes from the same config section.
     */
    private static final SpiritualMysticismMagicConfig.GravitationalVoid CONFIG = (ConfigRegistry.getConfig(SpiritualMysticismMagicConfig.class)).GravitationalVoid;

    public GravitationalVoidMagic() {
        super(Element.EARTH, SpiritLevel.LORD);
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/magic/spiritual/gravitational_void.png");
    }

    public int getDefaultCastTime() {
        return CONFIG.castTime;
    }

    public int getMasteryCastTime() {
        return CONFIG.castTimeMastered;
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    @Override
    protected void applyCastingVisual(ManasSkillInstance instance, class_1657 entity, int heldTicks, int mode, int castTime) {
        super.applyCastingVisual(instance, entity, heldTicks, mode, castTime);
        // A cast time of one tick or less draws no circle, so near-instant casts show only the
        // base casting visual.
        if (castTime > 1) {
            // The pair carries zero in its first slot and this spell's magicule cost in its
            // second.
            MagicCircle.castMagicCircle(3.0F, 25, MagicCircleVariant.GRAVITY, entity, instance.getOrCreateTag(), 0.750F, class_243.field_1353, instance, mode, Pair.of(0.0, this.getMagiculeCost(entity, instance, mode)));
        }
    }

    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        // Both conditions must hold, so releasing early or when out of energy does nothing at all,
        // with no cooldown and no mastery.
        if (heldTicks >= getCastingTime(instance, entity) && !EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
            entity.method_23667(class_1268.field_5808, true);
            instance.addMasteryPoint(entity);
            // Cooldown uses the mastered value once the instance is mastered, otherwise the normal
            // one.
            instance.setCoolDown(instance.isMastered(entity) ? CONFIG.cooldownMastered : CONFIG.cooldown, mode);
            placeblackHole(instance, entity, mode);
        }
    }

    private void placeblackHole(ManasSkillInstance instance, class_1309 entity, int mode) {
        BlackHoleEntity blackHole = new BlackHoleEntity(entity.method_37908(), entity);

        // Size, lifetime and both damage pairs come straight from config, so the base lifespan
        // here is replaced below when the instance is mastered.
        blackHole.setMaxSize(CONFIG.maxSize);
        blackHole.setMaxLifeTime(CONFIG.lifespan);
        blackHole.setDamage(CONFIG.baseGravityDamage);
        blackHole.setSecondaryDamage(CONFIG.baseMagicDamage);
        blackHole.setMaxDamage(CONFIG.maxGravityDamage);
        blackHole.setMaxSecondaryDamage(CONFIG.maxMagicDamage);

        if (instance.isMastered(entity)) {
            blackHole.setMaxLifeTime(CONFIG.lifespanMastered);
            instance.setCoolDown(CONFIG.cooldownMastered, mode);
        } else{
            instance.setCoolDown(CONFIG.cooldown, mode);
        }

        // Links the black hole to its caster, skill instance, this spell and the mode it was cast
        // in.
        blackHole.setSkill(entity, instance, this, mode);

        // Center the black hole at eye level, one block ahead along the look direction
        blackHole.method_33574(entity.method_19538().method_1031(0, entity.method_5751() - (blackHole.method_5829().method_17940() * 0.5), 0).method_1019(entity.method_5720().method_1029()));

        // Spawn the black hole entity
        entity.method_37908().method_8649(blackHole);

        // Passing a null player plays the sound for everyone nearby, and both sounds come from the
        // caster's position.
        entity.method_37908().method_43128((class_1657)null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.CAST_SPACE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        entity.method_37908().method_43128((class_1657)null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.CAST_EARTH.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);

    }

}

/*
 * Held transformation that, while held, scales movement speed, plays bubble and aura visuals, and
 * each tick paralyses and damages every living entity within a configured radius. It reuses the
 * ElementalTransform config for speed, cost, radius, damage and effect length. Holding checks
 * energy every 20 ticks and earns mastery every masteryHoldTick ticks. The public onDamageEntity
 * adds stronger paralysis to the holder's own physical hits while the skill is ticking.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.impl.TickingSkill;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.config.ability.skill.IntrinsicSkillConfig;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.ITransformation;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.particle.option.SimpleAuraParticleOptions;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public class ParalysisTransformSkill extends Skill implements ITransformation  {
    protected static final IntrinsicSkillConfig.ElementalTransform CONFIG = ConfigRegistry.getConfig(IntrinsicSkillConfig.class).ElementalTransform;

    public ParalysisTransformSkill() {
        super(SkillType.INTRINSIC);
        // field_6331 multiplies the total, so the value given is speedMultiplier minus one: a
        // multiplier of 1.5 becomes 0.5, scaling speed to 1.5 times.
        this.addHeldAttributeModifier(
                class_5134.field_23719,
                class_2960.method_60655("mysticism", "paralysis_transform"),
                CONFIG.speedMultiplier - 1.0D,
                class_1322.class_1323.field_6331
        );
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/intrinsic/paralysis_transform.png");
    }

    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost * 1;
    }

    protected void applyVisualEffect(class_1309 entity) {
        entity.method_37908().method_43128(null,entity.method_19538().field_1352,entity.method_19538().field_1351,entity.method_19538().field_1350,TensuraSoundEvents.BREATH_WATER.get(), TensuraSkill.ABILITY_SOUND, 1F, 1F);
        TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleUtils.getParalyzingBubble(), 1);
        // The aura size is four times the attribute read through method_45325, so a value of 1.0
        // gives 4.
        double size = entity.method_45325(class_5134.field_47760) * 4;
        TensuraParticleHelper.addServerAuraParticles(entity, new SimpleAuraParticleOptions(1.0F, 0.75F, 0.27F, 1.0F, (float)size, -0.3F), 5, 0.01D);
    }

    protected void onDamageEntity(ManasSkillInstance instance, class_1309 user, class_1309 target, class_1282 source) {
        class_6880<class_1291> paralysis = TensuraMobEffects.getReference(TensuraMobEffects.PARALYSIS);
        // Aura paralysis uses amplifier 0, one level below the paralysis from hits in the public
        // overload.
        TensuraMobEffect.addEffect(target, new class_1293(paralysis, CONFIG.effectDuration, 0, false, false, false), user, this);
        // Damage is dealt after the effect is added, using the source that onHeld builds once per
        // tick.
        target.method_5643(source, CONFIG.damage);
    }

    public boolean onDamageEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        // Only physical hits made while the skill is ticking add paralysis; every path returns
        // true.
        if (TickingSkill.isTickingSkill(owner, this) && TensuraDamageHelper.isPhysicalAttack(source)) {
            class_6880<class_1291> paralysis = TensuraMobEffects.getReference(TensuraMobEffects.PARALYSIS);
            TensuraMobEffect.addEffect(target, new class_1293(paralysis, CONFIG.effectDuration, 1, false, false, false), owner, this);
        }
        return true;
    }

    /**
     * Called every tick when the skill is active/held.
     */
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        // Returning false here ends the hold before any cost, mastery or effect.
        if (failedToActivate(entity, null)) return false;
        // Energy is checked only on held ticks 0, 20, 40 and so on, and a failed check returns
        // false to end the hold.
        if(heldTicks % 20 == 0 && EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
            return false;
        }
        // heldTicks > 0 keeps tick 0 from earning a point; with masteryHoldTick 40, points come at
        // ticks 40, 80 and so on.
        if ((heldTicks % BASE_CONFIG.Mastery.masteryHoldTick == 0) && heldTicks > 0)
            instance.addMasteryPoint(entity);
        applyVisualEffect(entity);
        // The search box is the holder's bounding box grown by CONFIG.radius on every side; the
        // filter drops the holder, entities no longer alive and those that method_5722 matches
        // against the holder.
        List<class_1309> list = entity.method_37908().method_8390(class_1309.class, entity.method_5829().method_1014(CONFIG.radius), (living) ->
                !living.method_5779(entity) && living.method_5805() && !living.method_5722(entity)
        );
        if (!list.isEmpty()) {
            // One source is created per tick and shared by all targets, and none is made when
            // nobody is in range.
            class_1282 source = createSource(instance, entity, TensuraDamageTypes.PARALYZING, mode);
            for (class_1309 target : list) {
                onDamageEntity(instance, entity, target, source);
            }
        }
        return true;
    }
}

/*
 * Intrinsic transformation skill that works while its key is held. Each onHeld call checks
 * activation and, periodically, energy; grants mastery on a fixed tick interval; and plays sound
 * and particles. It then applies the corrosion effect and configured damage to every qualifying
 * entity in a box around the user. A second damage hook, active only while the skill is ticking
 * for its owner, adds a higher-amplifier corrosion effect to physical hits. All paths read the
 * shared static CONFIG section.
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

public class CorrosionTransformSkill extends Skill implements ITransformation {
    /**
     * Read once when the class loads; every cost, duration, damage, radius and multiplier below
     * comes from this shared section.
     */
    protected static final IntrinsicSkillConfig.ElementalTransform CONFIG = ConfigRegistry.getConfig(IntrinsicSkillConfig.class).ElementalTransform;


    public CorrosionTransformSkill() {
        super(Skill.SkillType.INTRINSIC);
        // The modifier amount is the configured multiplier minus one, e.g. 1.5 gives 0.5 and 1.0
        // gives 0.
        this.addHeldAttributeModifier(class_5134.field_23719, class_2960.method_60655("mysticism", "corrosion_transform"), CONFIG.speedMultiplier - (double)1.0F, class_1322.class_1323.field_6331);
    }

    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/intrinsic/corrosion_transform.png");
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    protected void applyVisualEffect(class_1309 entity) {
        entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.BREATH_WATER.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleUtils.getAcidBubble(), (double)1.0F);
        // Aura size is the attribute value times four, e.g. 0.9 gives 3.6.
        double size = entity.method_45325(class_5134.field_47760) * (double)4.0F;
        TensuraParticleHelper.addServerAuraParticles(entity, new SimpleAuraParticleOptions(0.2F, 0.99F, 0.24F, 1.0F, (float)size, -0.3F), 5, 0.01);
    }

    /**
     * Applies corrosion at amplifier 0 for effectDuration, credited to the user and this skill,
     * then deals CONFIG.damage with the source that onHeld built.
     */
    protected void onDamageEntity(ManasSkillInstance instance, class_1309 user, class_1309 target, class_1282 source) {
        class_6880<class_1291> corrosion = TensuraMobEffects.getReference(TensuraMobEffects.CORROSION);
        TensuraMobEffect.addEffect(target, new class_1293(corrosion, CONFIG.effectDuration, 0, false, false, false), user, this);
        target.method_5643(source, CONFIG.damage);
    }

    /**
     * This overload also receives the amount. Corrosion at amplifier 1 is added only while this
     * skill ticks for the owner and the source counts as physical; the amount is never changed,
     * and true is returned on both paths.
     */
    public boolean onDamageEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        if (TickingSkill.isTickingSkill(owner, this) && TensuraDamageHelper.isPhysicalAttack(source)) {
            class_6880<class_1291> corrosion = TensuraMobEffects.getReference(TensuraMobEffects.CORROSION);
            TensuraMobEffect.addEffect(target, new class_1293(corrosion, CONFIG.effectDuration, 1, false, false, false), owner, this);
        }

        return true;
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        // Activation failure is checked first. Energy is checked only on ticks divisible by 20 (0,
        // 20, 40), so between those ticks a hold is not stopped for lack of energy.
        if (this.failedToActivate(entity, null)) {
            return false;
        } else if (heldTicks % 20 == 0 && EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
            return false;
        } else {
            // heldTicks > 0 skips tick 0; with masteryHoldTick 100, points come at 100, 200 and so
            // on.
            if (heldTicks % BASE_CONFIG.Mastery.masteryHoldTick == 0 && heldTicks > 0) {
                instance.addMasteryPoint(entity);
            }

            this.applyVisualEffect(entity);
            List<class_1309> list = entity.method_37908().method_8390(class_1309.class, entity.method_5829().method_1014(CONFIG.radius), (targetx) -> {
                // Keeps candidates for which method_5779 and method_5722 against the user are
                // false and method_5805 is true.
                return !targetx.method_5779(entity) && targetx.method_5805() && !targetx.method_5722(entity);
            });
            if (!list.isEmpty()) {
                // Built once, only when targets exist, and shared by every target in the loop.
                class_1282 damageSource = this.createSource(instance, entity, TensuraDamageTypes.CORROSION, mode);

                for(class_1309 target : list) {
                    this.onDamageEntity(instance, entity, target, damageSource);
                }
            }

            return true;
        }
    }
}

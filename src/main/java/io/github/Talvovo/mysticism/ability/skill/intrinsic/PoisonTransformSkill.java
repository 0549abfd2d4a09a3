/*
 * Turns the holder into a poison aura. While the skill is held, onHeld plays sound and particles,
 * then poisons and damages each nearby entity that passes its filter, reusing one damage source
 * per tick. A speed modifier, built once in the constructor from CONFIG.speedMultiplier, is
 * attached as a held modifier. The five-argument onDamageEntity adds a stronger FATAL_POISON to
 * targets of physical attacks while the skill is ticking. All tuning values come from the shared
 * ElementalTransform config loaded in the static block.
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

public class PoisonTransformSkill extends Skill implements ITransformation {
    /**
     * Filled in the static block when the class is first loaded, so it is already set when the
     * constructor reads it.
     */
    protected static final IntrinsicSkillConfig.ElementalTransform CONFIG;

    public PoisonTransformSkill() {
        super(SkillType.INTRINSIC);
        // The modifier value is the multiplier minus one and is fixed at construction: a
        // speedMultiplier of 1.5 gives 0.5, and 1.0 gives 0.
        this.addHeldAttributeModifier(class_5134.field_23719, class_2960.method_60655("mysticism", "poison_transform"), CONFIG.speedMultiplier - 1.0, class_1322.class_1323.field_6331);
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/intrinsic/poison_transform.png");
    }

    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    protected void applyVisualEffect(class_1309 entity) {
        entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.BREATH_WATER.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleUtils.getPoisonBubble(), 1.0);
        // The aura size scales with an attribute of the entity; an attribute value of 1.0 gives
        // size 4.0.
        double size = entity.method_45325(class_5134.field_47760) * 4.0;
        TensuraParticleHelper.addServerAuraParticles(entity, new SimpleAuraParticleOptions(0.52F, 0.0F, 0.84F, 1.0F, (float)size, -0.3F), 5, 0.01);
    }

    /**
     * Called by onHeld for each target with amplifier 0 and CONFIG.damage. The poison is added
     * before the damage call, so it is applied even when the damage does not take effect.
     */
    protected void onDamageEntity(ManasSkillInstance instance, class_1309 user, class_1309 target, class_1282 source) {
        class_6880<class_1291> poison = TensuraMobEffects.getReference(TensuraMobEffects.FATAL_POISON);
        TensuraMobEffect.addEffect(target, new class_1293(poison, CONFIG.effectDuration, 0, false, false, false), user, this);
        target.method_5643(source, CONFIG.damage);
    }

    /**
     * Only physical attacks made while the skill is ticking add FATAL_POISON, at amplifier 1, one
     * step above the aura's. The hit amount is left unchanged, and true is returned on every path.
     */
    public boolean onDamageEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        if (TickingSkill.isTickingSkill(owner, this) && TensuraDamageHelper.isPhysicalAttack(source)) {
            class_6880<class_1291> poison = TensuraMobEffects.getReference(TensuraMobEffects.FATAL_POISON);
            TensuraMobEffect.addEffect(target, new class_1293(poison, CONFIG.effectDuration, 1, false, false, false), owner, this);
        }

        return true;
    }

    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        if (this.failedToActivate(entity, null)) {
            return false;
        } else if (heldTicks % 20 == 0 && EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
            return false;
        } else {
            // The heldTicks > 0 guard keeps tick 0 from granting mastery, since 0 is a multiple of
            // any value. With a masteryHoldTick of 100, points come at 100, 200 and so on.
            if (heldTicks % this.BASE_CONFIG.Mastery.masteryHoldTick == 0 && heldTicks > 0) {
                instance.addMasteryPoint(entity);
            }

            this.applyVisualEffect(entity);
            List<class_1309> list = entity.method_37908().method_8390(class_1309.class, entity.method_5829().method_1014(CONFIG.radius), (living) -> !living.method_5779(entity) && living.method_5805() && !living.method_5722(entity));
            if (!list.isEmpty()) {
                // One damage source is built per tick and shared by every target; it is not built
                // when the search finds nobody.
                class_1282 damageSource = this.createSource(instance, entity, TensuraDamageTypes.POISONOUS_BREATH, mode);

                for(class_1309 target : list) {
                    this.onDamageEntity(instance, entity, target, damageSource);
                }
            }

            return true;
        }
    }

    static {
        CONFIG = ConfigRegistry.getConfig(IntrinsicSkillConfig.class).ElementalTransform;
    }
}

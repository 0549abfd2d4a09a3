package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.impl.TickingSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.extra.HakiSkill;
import io.github.manasmods.tensura.entity.magic.field.haki.HakiField;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.List;
import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.jetbrains.annotations.Nullable;

/**
 * Two modes: a held Haki (Might) and a pressed cleanse of harmful effects (Tenacious Resolve).
 */
public class VictoriousHarbingerSkill extends Skill {
    protected static final UniqueMysticismSkillConfig.VictoriousHarbinger CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).VictoriousHarbinger;
    protected static final ResourceLocation VICTORIOUS_HARBINGER = ResourceLocation.fromNamespaceAndPath("mysticism", "victorious_harbinger");

    public VictoriousHarbingerSkill() {
        super(Skill.SkillType.UNIQUE);
    }


    @Override
    public @Nullable ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "textures/skill/unique/victorious_harbinger.png");
    }

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }

    @Override
    public int getModes(ManasSkillInstance instance) {
        return 2;
    }

    @Override
    public int nextMode(LivingEntity entity, ManasSkillInstance instance, int currentMode, boolean reverse) {
        if (reverse) return currentMode - 1 < 0 ? this.getModes(instance) - 1 : currentMode - 1;
        else return (currentMode + 1) % this.getModes(instance);
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "victorious_harbinger.might";
            case 1 -> "victorious_harbinger.tenacious_resolve";
            default -> super.getModeId(instance, mode);
        };
    }

    @Override
    public double getMagiculeCost(LivingEntity entity, ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> CONFIG.mightCost;
            case 1 -> CONFIG.tenaciousResolveCost;
            default -> 0.0;
        };
    }

    @Override
    public boolean onEffectAdded(ManasSkillInstance instance, LivingEntity entity, @Nullable Entity source, Changeable<MobEffectInstance> effect) {
        // The id takes the form namespace:path, which is the format entries in immunityList must
        // use.
        var effectHolder = Objects.requireNonNull(effect.get()).getEffect();
        String id = effectHolder.unwrapKey()
                .map(key -> key.location().toString())
                .orElse(null);
        // Refuses only effects whose id is listed. Effects with no registry key are always
        // allowed.
        return id == null ||!CONFIG.immunityList.contains(id);
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity entity) {
        return instance.getMastery() >= 0;
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, LivingEntity entity) {
        AttributeInstance relentlessBarrage = entity.getAttribute(Attributes.ATTACK_SPEED);
        // ADD_MULTIPLIED_BASE 0.1 adds 10% of the base value, so a base of 4.0 gains 0.4.
        // addOrReplace keeps repeated toggles from stacking.
        if (relentlessBarrage != null)  relentlessBarrage.addOrReplacePermanentModifier(new AttributeModifier(VICTORIOUS_HARBINGER, 0.1, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, LivingEntity entity) {
        AttributeInstance relentlessBarrage = entity.getAttribute(Attributes.ATTACK_SPEED);
        // Removes by the same id used in onToggleOn.
        if (relentlessBarrage != null) relentlessBarrage.removeModifier(VICTORIOUS_HARBINGER);
        super.onToggleOff(instance, entity);
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode) {
        if (mode == 1) {
            // iterate over a copy, the effects are replaced inside the loop
            for (MobEffectInstance effect : List.copyOf(entity.getActiveEffects())) {
                MobEffect mobEffect = effect.getEffect().value();
                // Only harmful effects are weakened. Beneficial and neutral effects are kept
                // unchanged.
                if (mobEffect.getCategory() == MobEffectCategory.HARMFUL) {
                    int oldAmplifier = effect.getAmplifier();
                    // The level drops by effectLevel and never goes below 0. The duration keeps
                    // 75%, rounded down: 200 ticks become 150.
                    int newAmplifier = Math.max(0, oldAmplifier - CONFIG.effectLevel);
                    int oldDuration = effect.getDuration();
                    int newDuration = (int) (oldDuration * 0.75f);
                    // The old instance is removed first. Vanilla addEffect will not overwrite an
                    // existing effect with a lower amplifier.
                    entity.removeEffect(effect.getEffect());
                    entity.addEffect(new MobEffectInstance(effect.getEffect(), newDuration, newAmplifier, effect.isAmbient(), effect.isVisible(), effect.showIcon()));
                }
            }
            // Mastery and the fixed 60 cooldown apply even when nothing harmful was active.
            instance.addMasteryPoint(entity);
            instance.setCoolDown(60, mode);
        }
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, LivingEntity entity, int heldTicks, int mode) {
        if (mode == 0) {
            // Energy is checked once a second, on ticks divisible by 20, including tick 0.
            if (heldTicks % 20 == 0 && EnergyHelper.isOutOfEnergy(entity, instance, mode)) return false;

            if (heldTicks % BASE_CONFIG.Mastery.masteryHoldTick == 0 && heldTicks > 0)
                instance.addMasteryPoint(entity);
            HakiSkill.summonHaki(instance, entity, mode, heldTicks, this, HakiField.HakiVariant.MORTAL_FEAR, .5);
            return true;
        }
        // Holding in any mode other than 0 does nothing.
        return false;
    }


    @Override
    public void onRelease(ManasSkillInstance instance, LivingEntity entity, int heldTicks, int keyNumber, int mode) {
        // The cooldown is set only when the ticking check for index 0 passes, and it is stored
        // under the released mode.
        if (TickingSkill.isTickingSkill(entity, this, 0)) {
            instance.setCoolDown(CONFIG.mightCooldown, mode);
        }
    }
}

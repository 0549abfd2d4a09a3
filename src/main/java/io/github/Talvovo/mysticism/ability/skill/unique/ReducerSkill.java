/*
 * Runs a two-mode unique skill built on attribute modifiers and effects, all keyed by the REDUCER
 * id. Learning the skill, and each respawn where conqueredEnd is false, adds REDUCER modifiers to
 * the magicule and aura regeneration multipliers. Toggling on adds a negative REDUCER modifier to
 * MAGIC_COST_MULTIPLIER, and toggling off removes it. Forgetting the skill removes all three.
 * onPressed toggles REDUCER_HOLY_COAT in mode 0 and REDUCER_PURITY_EDGE in any other mode,
 * checking energy only when an effect is applied.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.AttributeHelper;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public class ReducerSkill extends Skill {
    public static final UniqueMysticismSkillConfig.Reducer CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Reducer;

    /**
     * One id shared by the modifiers on three different attributes; each attribute holds its own
     * REDUCER modifier, so removal by this id in onToggleOff and onForgetSkill reaches each of
     * them.
     */
    private static final class_2960 REDUCER = class_2960.method_60655("mysticism","reducer");

    public ReducerSkill() {
        super(SkillType.UNIQUE);
    }

    public int getModes(ManasSkillInstance instance) {
        return 2;
    }

    @Override
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        return (mode == 0) ? 1 : 0;
    }

    @Override
    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/reducer.png");
    }

    @Override
    public void onLearnSkill(ManasSkillInstance instance, class_1309 entity) {
        class_1324 attr = entity.method_5996(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER);
        // Uses the same id, amounts and operation as onRespawn, so the two methods must stay in
        // step if either changes.
        if (attr != null)        attr.method_61163(new class_1322(REDUCER,CONFIG.magiculeRegenerationMultiplierBuff, class_1322.class_1323.field_6328));
        class_1324 attr2 = entity.method_5996(TensuraAttributes.AURA_REGENERATION_MULTIPLIER);
        if (attr2 != null) attr2.method_61163(new class_1322(REDUCER,CONFIG.auraRegenerationMultiplierBuff, class_1322.class_1323.field_6328));
    }

    public void onRespawn(ManasSkillInstance instance, class_3222 owner, boolean conqueredEnd) {
        // Nothing is added when conqueredEnd is true; otherwise the learn-time modifiers are put
        // back on the respawned owner.
        if (conqueredEnd) return;
        class_1324 attr = owner.method_5996(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER);
        if (attr != null) attr.method_61163(new class_1322(REDUCER,CONFIG.magiculeRegenerationMultiplierBuff, class_1322.class_1323.field_6328));
        class_1324 attr2 = owner.method_5996(TensuraAttributes.AURA_REGENERATION_MULTIPLIER);
        if (attr2 != null) attr2.method_61163(new class_1322(REDUCER,CONFIG.auraRegenerationMultiplierBuff, class_1322.class_1323.field_6328));
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        // The amount is the negated config value, so a configured 0.2 is added as -0.2. Mastery is
        // read only at toggle-on, so becoming mastered while toggled keeps the old amount until
        // the next toggle.
        AttributeHelper.addPermanentAttribute(entity, TensuraAttributes.MAGIC_COST_MULTIPLIER, REDUCER,
                instance.isMastered(entity) ? -CONFIG.purificationReductionMastered : -CONFIG.purificationReduction, class_1322.class_1323.field_6328);
    }

    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.removeAttribute(entity, TensuraAttributes.MAGIC_COST_MULTIPLIER, REDUCER);
    }

    @Override
    public void onForgetSkill(ManasSkillInstance instance, class_1309 entity) {
        // Toggle-off runs first so the MAGIC_COST_MULTIPLIER modifier goes along with the two
        // regeneration ones.
        this.onToggleOff(instance, entity);
        class_1324 attr1 = entity.method_5996(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER);
        if (attr1 != null) attr1.method_6200(REDUCER);
        class_1324 attr2 = entity.method_5996(TensuraAttributes.AURA_REGENERATION_MULTIPLIER);
        if (attr2 != null) attr2.method_6200(REDUCER);
    }

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquisition;
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        // Any non-negative mastery allows toggling; a negative mastery value blocks it.
        return instance.getMastery()>=0;
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "reducer.emancipation";
            case 1 -> "reducer.purity_edge";
            default -> super.getModeId(instance, mode);
        };
    }
    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        // Any mode other than 0 or 1 reports 2000.
        return switch (mode) {
            case 0 -> CONFIG.emancipationCost;
            case 1 -> CONFIG.purityEdgeCost;
            default -> 2000;
        };
    }
    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        if (mode == 0) {
            // Pressing while the coat is present just removes it, with no energy check, particles
            // or sound.
            if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.REDUCER_HOLY_COAT))){
                entity.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.REDUCER_HOLY_COAT));
            } else {
                // Energy is checked only on the applying path, and a failure returns before the
                // effect or any feedback is created.
                if (EnergyHelper.isOutOfEnergy(entity,instance,mode)) return;
                // A duration of -1 keeps the coat until it is removed, here by the next press; the
                // source ability is set to this skill and mode.
                var buffEffect = new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.REDUCER_HOLY_COAT), -1, 0, false, false, false);
                buffEffect.tensura$setSourceAbility(instance.getSkill(), mode);
                // Two reversed waves with a radius of three times the entity width, at one third
                // and two thirds of its height; both modes use the same pair.
                TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleUtils.getColorlessReversedWave(0.9F, entity.method_17681() * 3.0F), entity.method_23317(), entity.method_23318() + entity.method_17682() * 0.33D, entity.method_23321());
                TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleUtils.getColorlessReversedWave(0.9F, entity.method_17681() * 3.0F), entity.method_23317(), entity.method_23318() + entity.method_17682() * 0.66D, entity.method_23321());
                // The activation sound plays only for class_1657 entities.
                if (entity instanceof class_1657 player) {
                    player.method_17356(TensuraSoundEvents.BUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                }
                entity.method_6092(buffEffect);
            }
        } else {
            // Every mode other than 0 lands here. Removing Purity Edge spawns the wave particles
            // but plays no sound.
            if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.REDUCER_PURITY_EDGE))) {
                entity.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.REDUCER_PURITY_EDGE));
                TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleUtils.getColorlessReversedWave(0.9F, entity.method_17681() * 3.0F), entity.method_23317(), entity.method_23318() + entity.method_17682() * 0.33D, entity.method_23321());
                TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleUtils.getColorlessReversedWave(0.9F, entity.method_17681() * 3.0F), entity.method_23317(), entity.method_23318() + entity.method_17682() * 0.66D, entity.method_23321());

            } else {
                if (EnergyHelper.isOutOfEnergy(entity,instance,mode)) return;
                // The duration comes from the mastered or unmastered recoil time in config rather
                // than -1.
                int time = instance.isMastered(entity) ? CONFIG.purityEdgeRecoilTimeMastered : CONFIG.purityEdgeRecoilTime;
                var effect = new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.REDUCER_PURITY_EDGE), time, 0, false, false, false);
                effect.tensura$setSourceAbility(instance.getSkill(), mode);
                TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleUtils.getColorlessReversedWave(0.9F, entity.method_17681() * 3.0F), entity.method_23317(), entity.method_23318() + entity.method_17682() * 0.33D, entity.method_23321());
                TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleUtils.getColorlessReversedWave(0.9F, entity.method_17681() * 3.0F), entity.method_23317(), entity.method_23318() + entity.method_17682() * 0.66D, entity.method_23321());
                if (entity instanceof class_1657 player) {
                    player.method_17356(TensuraSoundEvents.BUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                }
                entity.method_6092(effect);
            }
        }
    }
}

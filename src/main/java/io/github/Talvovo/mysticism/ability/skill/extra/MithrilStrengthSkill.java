/*
 * Defines an extra skill that grants the Strengthen effect, either as a timed buff on key press
 * or, once mastered, as a toggle that keeps the effect up while energy lasts. Acquiring it needs a
 * stag beetle race and a mastered Steel Strength. While toggled, onTick refreshes a short
 * Strengthen effect each tick and turns the skill off with a chat message once energy runs out.
 * onToggleOn runs onTick once so the effect starts at once. onToggleOff removes Strengthen only up
 * to the toggle's level and leaves stronger effects in place.
 */
package io.github.Talvovo.mysticism.ability.skill.extra;

import io.github.Talvovo.mysticism.config.ability.skill.ExtraMysticismSkillConfig;
import io.github.Talvovo.mysticism.race.insect.beetle.stag.DivineStagBeetleRace;
import io.github.Talvovo.mysticism.race.insect.beetle.stag.StagBeetleSavantRace;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class MithrilStrengthSkill extends Skill {
    /**
     * Config holds the magicule cost and the Strengthen levels and durations used by both the
     * press and the toggle.
     */
    private static final ExtraMysticismSkillConfig.MithrilStrength CONFIG = ConfigRegistry.getConfig(ExtraMysticismSkillConfig.class).MithrilStrength;

    public MithrilStrengthSkill() {
        super(SkillType.EXTRA);
    }

    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/extra/mithril_strength.png");
    }

    public boolean checkAcquiringRequirement(class_1657 player, double v) {
        return checkStagBeetleRequirement(player) && SkillUtils.isSkillMastered(player, (ManasSkill) ExtraSkills.STEEL_STRENGTH.get());
    }
    private boolean checkStagBeetleRequirement(class_1657 who){
        // Looks up the race twice; an entity with no race maps to null, which fails both
        // instanceof tests, so the method returns false.
        if (RaceAPI.getRaceFrom(who).getRace().map(ManasRaceInstance::getRace).orElse(null) instanceof StagBeetleSavantRace || RaceAPI.getRaceFrom(who).getRace().map(ManasRaceInstance::getRace).orElse(null) instanceof DivineStagBeetleRace)
            return true;
        return false;
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        // Toggling is locked until mastery; before that only the press path in onPressed applies.
        return instance.isMastered(entity);
    }

    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        // onTick only runs while toggled, so the refresh below stops as soon as the toggle is
        // cleared.
        return instance.isToggled();
    }

    public void onTick(ManasSkillInstance instance, class_1309 entity) {
        // Energy is checked with mode 0 on each tick; when it is exhausted, the player gets a red
        // message, the toggle is cleared, and onToggleOff strips the effect.
        if (EnergyHelper.isOutOfEnergy(entity, instance, 0)) {
            entity.method_43496(class_2561.method_43469("tensura.skill.lack_magicule.toggled_off", new Object[]{instance.getChatDisplayName(true)}).method_10862(class_2583.field_24360.method_10977(class_124.field_1061)));
            instance.setToggled(false);
            instance.onToggleOff(entity);
        } else {
            // Reapplied every tick with a 240-tick duration, so it does not lapse while toggled.
            // The amplifier is strengthenLevel - 1 because effect amplifiers start at 0, so level
            // 2 gives amplifier 1.
            TensuraMobEffect.addEffect(entity, new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.STRENGTHEN), 240, CONFIG.strengthenLevel-1, false, false, false), entity, this);
        }
    }

    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // A press works only if Strengthen is absent or the toggle is on, so an untoggled user
        // cannot refresh an active buff by pressing again. The entity must also have energy for
        // this mode.
        if ((!entity.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.STRENGTHEN)) || instance.isToggled()) && !EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
            instance.addMasteryPoint(entity);
            // Mastery doubles the duration and switches to strengthenLevelMastered: with
            // strengthenDuration 600, a mastered press lasts 1200 ticks.
            TensuraMobEffect.addEffect(entity, new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.STRENGTHEN), instance.isMastered(entity) ? CONFIG.strengthenDuration * 2 : CONFIG.strengthenDuration, instance.isMastered(entity) ? CONFIG.strengthenLevelMastered-1 : CONFIG.strengthenLevel-1, false, false, true), entity, this, mode);
            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 0.5F, 0.5F);
            // Two colorless reversed-wave rings, three times the entity's width, at one third and
            // two thirds of its height.
            TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleUtils.getColorlessReversedWave(0.9F, entity.method_17681() * 3.0F), entity.method_23317(), entity.method_23318() + (double)entity.method_17682() * 0.33, entity.method_23321());
            TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleUtils.getColorlessReversedWave(0.9F, entity.method_17681() * 3.0F), entity.method_23317(), entity.method_23318() + (double)entity.method_17682() * 0.66, entity.method_23321());
        }
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        // Runs one tick immediately so the effect and the energy check apply on the toggle tick
        // instead of waiting for the next one.
        this.onTick(instance, entity);
        entity.method_37908().method_43128((class_1657)null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 0.5F, 0.5F);
        TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleUtils.getColorlessReversedWave(0.9F, entity.method_17681() * 3.0F), entity.method_23317(), entity.method_23318() + (double)entity.method_17682() * 0.33, entity.method_23321());
        TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleUtils.getColorlessReversedWave(0.9F, entity.method_17681() * 3.0F), entity.method_23317(), entity.method_23318() + (double)entity.method_17682() * 0.66, entity.method_23321());
    }

    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        class_1293 effect = entity.method_6112(TensuraMobEffects.getReference(TensuraMobEffects.STRENGTHEN));
        // Only an effect at or below the toggle amplifier is removed. With strengthenLevel 2
        // (amplifier 1), an effect at amplifier 2 from a mastered press survives the toggle-off.
        if (effect != null && effect.method_5578() <= CONFIG.strengthenLevel-1) {
            entity.method_6016(TensuraMobEffects.getReference(TensuraMobEffects.STRENGTHEN));
        }

        entity.method_37908().method_43128((class_1657)null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.BUFF_DEACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 0.5F, 0.5F);
    }
}

/*
 * Toggles a lightning transformation carried by the LIGHTNING_MODE effect: a press while the
 * effect is absent starts it, and a press while it is present ends it. Starting spends energy,
 * sets a cooldown, doubles the holder's magicule and aura, and applies the effect for a
 * mastery-dependent duration with sound and particles. While the effect lasts, canTick lets onTick
 * count ticks in the instance tag for mastery, and canIgnoreCoolDown lets the ending press through
 * the cooldown set at the start. Forgetting the skill strips the effect.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.config.ability.skill.IntrinsicMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.effect.template.ITransformation;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_2394;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class LightningModeSkill extends Skill implements ITransformation {
    private static final IntrinsicMysticismSkillConfig.LightningMode CONFIG =
            ConfigRegistry.getConfig(IntrinsicMysticismSkillConfig.class).LightningMode;

    public LightningModeSkill() {
        super(SkillType.INTRINSIC);
    }
    @Override
    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism","textures/skill/intrinsic/lightning_mode.png");
    }

    @Override
    public double getMagiculeCost(class_1309 livingEntity, ManasSkillInstance instance, int mode) {
        // The cost is flat, the same for every mode and entity.
        return CONFIG.magiculeCost;
    }

    @Override
    public boolean canIgnoreCoolDown(ManasSkillInstance instance, class_1309 entity, int mode) {
        // Tied to the effect so that the second press, which ends the transformation, is not
        // blocked by the cooldown set when it began.
        return canTick(instance, entity);
    }

    @Override
    public boolean canTick(ManasSkillInstance instance,class_1309 entity) {
        return entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.LIGHTNING_MODE));
    }

    @Override
    public void onTick(ManasSkillInstance instance, class_1309 entity) {
        class_2487 data = instance.getOrCreateTag();
        int time = data.method_10550("activatedTimes");
        // Counts ticks while transformed; an absent key reads as 0, so the first tick earns a
        // point and then one every masteryActivateTime ticks, for example ticks 0, 5, 10 for a
        // setting of 5.
        if (time%BASE_CONFIG.Mastery.masteryActivateTime==0) instance.addMasteryPoint(entity);
        data.method_10569("activatedTimes",time+1);
    }

    @Override
    public void onForgetSkill(ManasSkillInstance instance, class_1309 entity) {
        // Removing only when the effect is present keeps forgetting the skill from touching an
        // entity that is not transformed.
        if(canTick(instance,entity)){
            entity.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.LIGHTNING_MODE));
        }
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // failedToActivate is asked before either branch, so when it reports failure neither
        // starting nor ending happens.
        if (failedToActivate(entity, TensuraMobEffects.getReference(MysticismMobEffects.LIGHTNING_MODE))){
            return;
        }
        if(!entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.LIGHTNING_MODE))) {
            // An energy shortage cancels the start before mastery, cooldown or stats change.
            if (EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
                return;
            }
            instance.addMasteryPoint(entity);
            instance.setCoolDown(CONFIG.cooldown, mode);

            IExistence existence = TensuraStorages.getExistenceFrom(entity);
            // Doubling uses the values at that moment, so 1,500 magicule becomes 3,000; markDirty
            // then flags the storage as changed.
            existence.setMagicule(existence.getMagicule() * 2);
            existence.setAura(existence.getAura() * 2);
            existence.markDirty();

            entity.method_37908()
                    .method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            TensuraSoundEvents.TRANSFORM_DRAGON.get(),
                            TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            // Amplifier 0 with all three flags false; the duration is the mastered one when the
            // instance is mastered.
            TensuraMobEffect.addEffect(entity, new class_1293(
                    TensuraMobEffects.getReference(MysticismMobEffects.LIGHTNING_MODE),
                    instance.isMastered(entity) ? CONFIG.transformationDurationMastered : CONFIG.transformationDuration, 0, false, false, false), entity, this, mode);
            TensuraParticleHelper.addServerParticlesAroundSelf(entity, (class_2394) TensuraParticleTypes.YELLOW_LIGHTNING_SPARK.get(), 3.0D);
            // The gold wave's size is seven times the entity's width, and it is centred at half
            // the entity's height.
            TensuraParticleHelper.spawnServerParticles(entity.method_37908(), TensuraParticleUtils.getGoldWave(1.0F, entity.method_17681() * 7.0F, -0.5F, false), entity.method_23317(), entity.method_23318() + (entity.method_17682() / 2.0F), entity.method_23321());
            TensuraParticleHelper.spawnServerParticles(entity.method_37908(), (class_2394) TensuraParticleTypes.YELLOW_LIGHTNING_SPARK.get(), entity.method_23317(), entity.method_23318(), entity.method_23321(), 25, 0.08D, 0.08D, 0.08D, 0.5D, true);
        }else {
            // Ending the transformation needs no energy and sets no cooldown; only the effect is
            // removed and the deactivate sound played.
            entity.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.LIGHTNING_MODE));
            entity.method_37908()
                    .method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            TensuraSoundEvents.BUFF_DEACTIVATE.get(),
                            TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        }
    }
}

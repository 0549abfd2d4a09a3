/*
 * Grants an intrinsic skill that poisons targets struck by the holder's own physical attacks.
 * Acquiring it needs one of five Loxodrome scorpion races plus a mastered Poison skill, and the
 * skill can only be toggled once it is itself mastered. Each qualifying hit in onTouchEntity
 * applies regular poison, or fatal poison once mastered, plays a sizzle sound, sprays bubbles at
 * the target and bumps an activation counter kept in the instance tag, which drives mastery gain.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.config.ability.skill.IntrinsicMysticismSkillConfig;
import io.github.Talvovo.mysticism.race.insect.scorpion.loxodrome.DivineLoxodromeScorpionRace;
import io.github.Talvovo.mysticism.race.insect.scorpion.loxodrome.LoxodromeScorpionInsectarRace;
import io.github.Talvovo.mysticism.race.insect.scorpion.loxodrome.LoxodromeScorpionRace;
import io.github.Talvovo.mysticism.race.insect.scorpion.loxodrome.LoxodromeScorpionSavantRace;
import io.github.Talvovo.mysticism.race.insect.scorpion.loxodrome.PoisonSoulInsectRace;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public class LethalPoisonSkill  extends Skill {

    /**
     * The config is read once when the class loads, so the duration and levels come from what the
     * registry holds at that moment.
     */
    private static final IntrinsicMysticismSkillConfig.LethalPoison CONFIG = ConfigRegistry.getConfig(IntrinsicMysticismSkillConfig.class).LethalPoison;
    public LethalPoisonSkill() {
        super(SkillType.INTRINSIC);
    }
    @Override
    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism","textures/skill/intrinsic/lethal_poison.png");
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance manasSkillInstance, class_1309 livingEntity) {
        return manasSkillInstance.isMastered(livingEntity);
    }

    @Override
    public boolean checkAcquiringRequirement(class_1657 player, double newEP) {
        // Both the race check and a mastered Poison skill must hold; the race check runs first, so
        // a wrong race skips the mastery lookup.
        return checkLoxodromeRequirement(player) &&
                SkillUtils.isSkillMastered(player, (ManasSkill) CommonSkills.POISON.get());
    }

    private boolean checkLoxodromeRequirement(class_1657 player){
        // Each branch fetches the race again; with no race, orElse(null) makes every instanceof
        // false, so the player is refused rather than hitting an error.
        return RaceAPI.getRaceFrom(player).getRace().map(ManasRaceInstance::getRace).orElse(null) instanceof LoxodromeScorpionRace ||
                RaceAPI.getRaceFrom(player).getRace().map(ManasRaceInstance::getRace).orElse(null) instanceof LoxodromeScorpionInsectarRace ||
                RaceAPI.getRaceFrom(player).getRace().map(ManasRaceInstance::getRace).orElse(null) instanceof LoxodromeScorpionSavantRace ||
                RaceAPI.getRaceFrom(player).getRace().map(ManasRaceInstance::getRace).orElse(null) instanceof PoisonSoulInsectRace ||
                RaceAPI.getRaceFrom(player).getRace().map(ManasRaceInstance::getRace).orElse(null) instanceof DivineLoxodromeScorpionRace;
    }

    @Override
    public boolean onTouchEntity(
            ManasSkillInstance instance, class_1309 self, class_1309 target, class_1282 source, Changeable<Float> amount
    ) {
        // The skill works while it sits in a slot or is toggled on; only when neither holds is the
        // hit left alone. Every path returns true.
        if (!this.isInSlot(self, instance) && !instance.isToggled()) {
            return true;
        }
        // Only hits whose source entity is the holder itself count, so damage that method_5526
        // ties to another entity adds no poison.
        if (source.method_5526() != self) {
            return true;
        }
        if(!TensuraDamageHelper.isPhysicalAttack(source)) return true;
        class_1937 level = self.method_37908();
        class_6880<class_1291> poison = instance.isMastered(self) ? TensuraMobEffects.getReference(TensuraMobEffects.FATAL_POISON) : class_1294.field_5899;
        // The amplifier is the configured level minus one, so a level of 3 yields amplifier 2;
        // mastery switches both the effect and which level field is used.
        TensuraMobEffect.addEffect(target, new class_1293(poison, CONFIG.duration, (instance.isMastered(self) ? CONFIG.levelMastered : CONFIG.level)-  1, true, true, true), self, this);
        level.method_43128(null,self.method_23317(),self.method_23318(),self.method_23321(), TensuraSoundEvents.ACID_SIZZLE.get(), TensuraSkill.ABILITY_SOUND, 1f, 1f);
        ((class_3218)level).method_14199(TensuraParticleUtils.getPoisonBubble(),target.method_19538().field_1352,target.method_19538().field_1351 + target.method_17682()/2.0, target.method_19538().field_1350 , 20,0.08,0.08,0.08,0.15);
        class_2487 data = instance.getOrCreateTag();
        int time = data.method_10550("activatedTimes");
        // An absent key reads as 0, so the very first activation already earns a point; with
        // masteryActivateTime 10, points come on activations 0, 10, 20 and so on. The counter is
        // written only after the check.
        if (time%BASE_CONFIG.Mastery.masteryActivateTime==0) instance.addMasteryPoint(self);
        data.method_10569("activatedTimes",time+1);
        return true;
    }
}

/*
 * Adds a holy bonus hit to attacks made by an entity under this effect, but only if that entity
 * has the Relapse intrinsic skill. onDamagingEntity checks for the skill and skips hits that are
 * already holy. It then reads a per-race damage value from the Relapse config and deals that value
 * to the target as a separate holy hit. The effect is removed once the skill's "WholeHits" counter
 * is at or below zero.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.ability.skill.intrinsic.RelapseSkill;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.magic.Magic;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.DamageAction;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class SanctifyingLightEffect extends TensuraMobEffect implements DamageAction {

    public SanctifyingLightEffect() {
        super(class_4081.field_18271, (new Color(200,150,126)).getRGB());
    }

    @Override
    public boolean onDamagingEntity(class_1309 attacker, class_1309 target, class_1282 source, Changeable<Float> amount) {
        // Without the Relapse skill the effect adds nothing, and the original hit goes through
        // unchanged.
        if(!checkAttackerSkill(attacker)) return true;
        // The extra hit dealt below is also holy damage from the same attacker, so this check
        // stops that hit from triggering yet another one.
        if(source.method_49708(TensuraDamageTypes.HOLY_DAMAGE)) return true;
        float holyDamage = (float) damageFromRace(attacker);
        // Races with no configured value get 0 here, so they get no extra hit and keep the effect.
        if(holyDamage <= 0) return true;

        // The holy hit carries the attacker's Relapse skill instance and the spiritual magic type.
        // The original source and amount are left as they were.
        class_1282 holySource = TensuraDamageTypes.getEntityDamageSource(attacker.method_37908(), TensuraDamageTypes.HOLY_DAMAGE, attacker)
                .tensura$setAbilityInstance(SkillAPI.getSkillsFrom(attacker).getSkill(IntrinsicMysticismSkills.RELAPSE.get()).orElse(null))
                .tensura$setMagicType(Magic.MagicType.SPIRITUAL);
        target.method_5643(holySource, holyDamage);
        if(checkIfClear(attacker))attacker.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.SANCTIFYING_LIGHT));

        return DamageAction.super.onDamagingEntity(attacker, target, source, amount);
    }

    private boolean checkAttackerSkill(class_1309 entity){
        Optional<ManasSkillInstance> skill = SkillAPI.getSkillsFrom(entity).getSkill(IntrinsicMysticismSkills.RELAPSE.get());
        return skill.isPresent();
    }

    /**
     * Whole, Ascended and Divine Excelsius each read their own gimel damage value from the Relapse
     * config. Any other race, or an entity with no race, gives 0.
     */
    private double damageFromRace(class_1309 entity){
        return RaceAPI.getRaceFrom(entity).getRace().map(manasRaceInstance -> {
            if(manasRaceInstance.getRace().equals(MysticismRaces.WHOLE.get())) {
                return RelapseSkill.CONFIG.gimelDamageWhole;
            }
            if(manasRaceInstance.getRace().equals(MysticismRaces.ASCENDED.get())) {
                return RelapseSkill.CONFIG.gimelDamageAscended;
            }
            if(manasRaceInstance.getRace().equals(MysticismRaces.DIVINE_EXCELSIUS.get())) {
                return RelapseSkill.CONFIG.gimelDamageExcelsius;
            } else {
                return 0F;
            }
        }).orElse(0F);

    }

    private boolean checkIfClear(class_1309 entity){
        Optional<ManasSkillInstance> skill = SkillAPI.getSkillsFrom(entity).getSkill(IntrinsicMysticismSkills.RELAPSE.get());
        if(skill.isPresent()){
            // NBT getInt reads a missing key as 0, so a skill tag that has never stored
            // "WholeHits" counts as clear, and the effect is removed after the first holy hit.
            int remainingHits = skill.get().getOrCreateTag().method_10550("WholeHits");
            return (remainingHits <= 0);
        }
        else {
            // Without the skill the check reports clear, but onDamagingEntity only reaches this
            // call after checkAttackerSkill has already found the skill.
            return true;
        }
    }
}

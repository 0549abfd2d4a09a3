/*
 * A one-strike beneficial effect from the REDUCER skill. While active, it adds a flat point of
 * resistance degradation, and the next player attack spends it to deal holy damage equal to a
 * share of the target's maximum health. The strike puts the REDUCER skill on its normal or
 * mastered cooldown, and so does an unused expiry. If the effect runs out unused, its holder
 * instead takes holy recoil damage scaled by its own maximum health.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.ability.skill.unique.ReducerSkill;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.DamageAction;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_4081;

public class ReducerPurityEdgeEffect extends TensuraMobEffect implements DamageAction {
    private static final class_2960 PURITY_EDGE = class_2960.method_60655("mysticism", "purity_edge");

    public ReducerPurityEdgeEffect() {
        super(class_4081.field_18271, new Color(255, 255, 255).getRGB());
        this.method_5566(TensuraAttributes.RESISTANCE_DEGRADATION, PURITY_EDGE, 1.0, class_1322.class_1323.field_6328);
    }

    @Override
    public boolean onPlayerAttack(class_1657 player, class_1297 attacked) {
        class_1293 instance = player.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.REDUCER_PURITY_EDGE));
        if (instance != null) {
            class_1282 source = TensuraDamageHelper.getAbilityDamageSource(TensuraDamageTypes.HOLY_DAMAGE, player, instance.tensura$getSourceAbility());
            source = source.tensura$setElement(Element.HOLY);
            // Only living targets take the strike, since the damage is a fraction of max health. A
            // target with 40 max health and a percentage of 0.25 takes 10.
            if (attacked instanceof class_1309) {
                class_1309 entity = (class_1309)attacked;
                boolean master = SkillUtils.isSkillMastered(player, UniqueMysticismSkills.REDUCER.get());
                entity.method_5643(source, entity.method_6063() * (master ? ReducerSkill.CONFIG.purityEdgeDamagePercentageMastered : ReducerSkill.CONFIG.purityEdgeDamagePercentage));
                entity.field_6008 = 0;
            }
        }

        // The effect is removed and the cooldown set on any attack, even when the target is not
        // living or the instance lookup found nothing.
        player.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.REDUCER_PURITY_EDGE));

        Optional<ManasSkillInstance> opt = SkillAPI.getSkillsFrom(player).getSkill(UniqueMysticismSkills.REDUCER.get());
        if (opt.isPresent()) {
            int cooldown = opt.get().isMastered(player) ? ReducerSkill.CONFIG.purityEdgeCooldownMastered : ReducerSkill.CONFIG.purityEdgeCooldown;
            opt.get().setCoolDown(cooldown, 1);
        }


        return true;
    }

    @Override
    public void onEffectRemoved(class_1309 entity, class_1293 instance) {
        // Removals with duration left, such as the one onPlayerAttack makes, skip the recoil and
        // cooldown here. Only a removal with no time left goes on.
        if (instance.method_5584() > 0) return;
        if (entity instanceof class_1657) {
            class_1657 player = (class_1657)entity;
            // Creative players are spared both the recoil and the cooldown.
            if (player.method_7337()) return;
        }
        class_1282 source = TensuraDamageHelper.getAbilityDamageSource(TensuraDamageTypes.HOLY_DAMAGE, entity, instance.tensura$getSourceAbility());
        source = source.tensura$setElement(Element.HOLY);
        boolean mastered = SkillUtils.isSkillMastered(entity, UniqueMysticismSkills.REDUCER.get());
        // Recoil is a share of the holder's own max health: 20 max health with a recoil of 0.1
        // deals 2.
        entity.method_5643(source, mastered ?  entity.method_6063() * ReducerSkill.CONFIG.purityEdgeRecoilMastered : (float)entity.method_6063() * ReducerSkill.CONFIG.purityEdgeRecoil);

        Optional<ManasSkillInstance> opt = SkillAPI.getSkillsFrom(entity).getSkill(UniqueMysticismSkills.REDUCER.get());
        if (opt.isPresent()) {
            int cooldown = opt.get().isMastered(entity) ? ReducerSkill.CONFIG.purityEdgeCooldownMastered : ReducerSkill.CONFIG.purityEdgeCooldown;
            opt.get().setCoolDown(cooldown, 1);
        }
    }
}

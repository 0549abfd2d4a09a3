/*
 * A counter stance. While active, the effect cuts two attributes to nothing and waits for a
 * physical hit from a living attacker. That hit ends the stance by removing this effect and puts
 * Imbalanced on the attacker for a configured time. When the effect goes away on the server, the
 * Restricted skill gets a cooldown whose length depends on mastery, unless the skill's tag asks
 * for removal without one.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.effect.template.DamageAction;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.awt.Color;
import java.util.Map;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

public class CounteringEffect extends TensuraMobEffect implements DamageAction {
    /**
     * Restricted section of the mysticism skill config. It supplies the imbalance duration and
     * both cooldown lengths used below.
     */
    private static final UniqueMysticismSkillConfig.Restricted CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Restricted;
    public static final class_2960 COUNTERING = class_2960.method_60655("mysticism", "countering");
    private static final String FORCE_REMOVE_TAG = "RestrictedForceRemove";

    public CounteringEffect() {
        super(class_4081.field_18273, new Color(255, 255, 255, 0).getRGB());
        // A multiplier of -1 at base level wipes out the attribute's value. The override below
        // keeps it at -1 whatever the amplifier.
        this.method_5566(class_5134.field_23723, COUNTERING, -1, class_1322.class_1323.field_6331);
        this.method_5566(class_5134.field_23719, COUNTERING, -1, class_1322.class_1323.field_6331);
    }

    // The countering modifiers are always applied at base level, whatever the amplifier
    @Override
    public void method_5555(class_5131 attributeMap, int amplifier) {
        for(Map.Entry<class_6880<class_1320>, class_1291.class_8634> entry : this.field_5885.entrySet()) {
            class_1324 attributeInstance = attributeMap.method_45329(entry.getKey());
            if (attributeInstance != null) {
                // Drops any modifier already carrying this id first, so re-applying the effect
                // replaces the modifier instead of stacking a second one.
                attributeInstance.method_6200(entry.getValue().comp_2182());
                // Every modifier here uses the countering id, so effectAmp is always 0. For
                // example, amplifier 3 would normally give -1 × 4 = -4, but here it stays -1 × 1 =
                // -1.
                int effectAmp = entry.getValue().comp_2182().equals(class_2960.method_60655("mysticism", "countering")) ? 0 : amplifier;
                attributeInstance.method_61163(entry.getValue().method_52522(effectAmp));
            }
        }
    }

    @Override
    public boolean onBeingDamaged(class_1309 entity, class_1282 source, Changeable<Float> amount) {
        // Non-physical damage passes through untouched, and the stance stays up.
        if(!TensuraDamageHelper.isPhysicalAttack(source)){
            return true;
        }

        if(source.method_5529() instanceof class_1309 attacker){
            // Removing the effect consumes the stance, so only the first qualifying hit is
            // countered.
            entity.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.COUNTERING));
            // The Imbalanced effect carries no particles or icon and names the countering entity
            // as its applier.
            attacker.method_37222(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.IMBALANCED), CONFIG.counterImbalanceDuration, 0, false, false, false), entity);

            // False is reported only for a countered hit. Every other path returns true.
            return false;
        }

        // A physical hit with no living attacker behind it is also not countered.
        return true;
    }

    @Override
    public void onEffectRemoved(class_1309 entity, class_1293 instance) {
        super.onEffectRemoved(entity, instance);
        // The cooldown is written only on the server side.
        if (entity.method_37908().method_8608()) return;

        // No cooldown when the skill is flagged to be removed without one
        SkillAPI.getSkillsFrom(entity).getSkill(UniqueMysticismSkills.RESTRICTED.get()).ifPresent(skillInstance -> {
            // Despite its name, incurCD holds the skip flag. When it is true, no cooldown is set.
            // A missing key reads as false, so the cooldown applies by default.
            boolean incurCD = skillInstance.getOrCreateTag().method_10577("shouldRemoveWithoutCooldown");

            if (!incurCD) {
                int cooldown = skillInstance.isMastered(entity) ? CONFIG.counterCooldownMastered : CONFIG.counterCooldown;
                skillInstance.setCoolDown(cooldown, 1);
            }
        });
    }
}

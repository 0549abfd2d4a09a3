/*
 * Implements a two-mode unique skill that also has a toggle effect. While toggled on, an attribute
 * modifier keyed by VICTORIOUS_HARBINGER is added, and toggling off removes it by that same key.
 * Mode 0 works while the key is held: it checks energy every 20 ticks and summons a MORTAL_FEAR
 * haki, and a cooldown is set on release. Mode 1 acts on a single press, weakening and shortening
 * active effects of one category. Separately, onEffectAdded checks incoming effects against
 * CONFIG.immunityList.
 */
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

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class VictoriousHarbingerSkill extends Skill {
    protected static final UniqueMysticismSkillConfig.VictoriousHarbinger CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).VictoriousHarbinger;
    /**
     * A shared identifier lets onToggleOff remove exactly the modifier that onToggleOn added.
     */
    protected static final class_2960 VICTORIOUS_HARBINGER = class_2960.method_60655("mysticism", "victorious_harbinger");

    public VictoriousHarbingerSkill() {
        super(Skill.SkillType.UNIQUE);
    }


    @Override
    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/victorious_harbinger.png");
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
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int currentMode, boolean reverse) {
        // Wraps in both directions. With 2 modes, reverse from 0 gives 1, and forward from 1 gives
        // (1 + 1) % 2 = 0.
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
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> CONFIG.mightCost;
            case 1 -> CONFIG.tenaciousResolveCost;
            default -> 0.0;
        };
    }

    @Override
    public boolean onEffectAdded(ManasSkillInstance instance, class_1309 entity, @Nullable class_1297 source, Changeable<class_1293> effect) {
        // Objects.requireNonNull throws if the changeable holds null.
        var effectHolder = Objects.requireNonNull(effect.get()).method_5579();
        String id = effectHolder.method_40230()
                .map(key -> key.method_29177().toString())
                .orElse(null);
        // Returns false only when the effect key's string is listed in CONFIG.immunityList. A
        // holder without a key yields null here, which gives true.
        return id == null ||!CONFIG.immunityList.contains(id);
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.getMastery() >= 0;
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        class_1324 relentlessBarrage = entity.method_5996(class_5134.field_23723);
        // Adds 0.1 with operation field_6330, but only when the entity has this attribute. The
        // same null guard protects removal in onToggleOff.
        if (relentlessBarrage != null)  relentlessBarrage.method_61163(new class_1322(VICTORIOUS_HARBINGER, 0.1, class_1322.class_1323.field_6330));
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        class_1324 relentlessBarrage = entity.method_5996(class_5134.field_23723);
        if (relentlessBarrage != null) relentlessBarrage.method_6200(VICTORIOUS_HARBINGER);
        // The modifier is removed before the parent's toggle-off logic runs.
        super.onToggleOff(instance, entity);
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // A press in mode 0 does nothing here, because that mode acts through onHeld.
        if (mode == 1) {
            if (EnergyHelper.isOutOfEnergy(entity, instance, mode)) return;
            // iterate over a copy, the effects are replaced inside the loop
            for (class_1293 effect : List.copyOf(entity.method_6026())) {
                class_1291 mobEffect = effect.method_5579().comp_349();
                // Only effects whose category is field_18272 are rebuilt, and all others are left
                // as they are.
                if (mobEffect.method_18792() == class_4081.field_18272) {
                    int oldAmplifier = effect.method_5578();
                    // The amplifier drops by CONFIG.effectLevel but never below 0. With
                    // effectLevel 1, an amplifier of 2 becomes 1 and an amplifier of 0 stays 0.
                    int newAmplifier = Math.max(0, oldAmplifier - CONFIG.effectLevel);
                    int oldDuration = effect.method_5584();
                    // The cast truncates the result, so 200 ticks become 150 and 45 ticks become
                    // 33.
                    int newDuration = (int) (oldDuration * 0.75f);
                    // The old effect is removed before the rebuilt one is added, and its remaining
                    // three flags are copied across.
                    entity.method_6016(effect.method_5579());
                    entity.method_6092(new class_1293(effect.method_5579(), newDuration, newAmplifier, effect.method_5591(), effect.method_5581(), effect.method_5592()));
                }
            }
            // Mastery and the 60-tick cooldown apply whenever the energy check passes, even if no
            // effect was changed.
            instance.addMasteryPoint(entity);
            instance.setCoolDown(60, mode);
        }
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        if (mode == 0) {
            // Energy is checked once every 20 held ticks, starting at tick 0. Failing that check
            // is the only way mode 0 returns false.
            if (heldTicks % 20 == 0 && EnergyHelper.isOutOfEnergy(entity, instance, mode)) return false;

            // The heldTicks > 0 guard skips tick 0, which every modulus would otherwise match.
            if (heldTicks % BASE_CONFIG.Mastery.masteryHoldTick == 0 && heldTicks > 0)
                instance.addMasteryPoint(entity);
            // Runs on every held tick in mode 0, with 0.5 as the last argument.
            HakiSkill.summonHaki(instance, entity, mode, heldTicks, this, HakiField.HakiVariant.MORTAL_FEAR, .5);
            return true;
        }
        return false;
    }


    @Override
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        // The cooldown goes on the released mode, but only when isTickingSkill reports this skill
        // as ticking for mode 0.
        if (TickingSkill.isTickingSkill(entity, this, 0)) {
            instance.setCoolDown(CONFIG.mightCooldown, mode);
        }
    }
}

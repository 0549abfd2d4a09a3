/*
 * Intrinsic skill that adds armor and toughness modifiers, both keyed by the EXOSKELETON id, while
 * held or, once mastered, while toggled on. Their sizes come from an armor material chosen by the
 * user's max EP. An IsHeld flag in the instance tag records an active hold, so onTick can remove
 * the modifiers if a hold ends without onRelease. When the DRAGON_SKIN skill is toggled on, a
 * toggled exoskeleton is switched off and a mastered user cannot hold it.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.config.ability.skill.IntrinsicMysticismSkillConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.impl.TickingSkill;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.item.misc.TensuraArmorMaterials;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

public class ExoskeletonSkill extends Skill {
    private static final IntrinsicMysticismSkillConfig.Exoskeleton CONFIG = ConfigRegistry.getConfig(IntrinsicMysticismSkillConfig.class).Exoskeleton;
    /**
     * Single id for both modifiers: method_6199 lookups on it keep a second copy from being added,
     * and method_6200 removes both by it.
     */
    protected static final class_2960 EXOSKELETON = class_2960.method_60655("mysticism", "exoskeleton");

    public ExoskeletonSkill() {
        super(SkillType.INTRINSIC);
    }

    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/intrinsic/exoskeleton.png");
    }

    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        return instance.getMastery() >= (double)0.0F;
    }

    @Override
    public void onTick(ManasSkillInstance instance, class_1309 entity) {
        // A toggled instance is forced off whenever DRAGON_SKIN is toggled. The user gets a
        // message, the toggle and onToggleOff run to strip the modifiers, and markDirty flags the
        // change.
        if (this.dragonSkinToggled(entity) && instance.isToggled()) {
            entity.method_43496(class_2561.method_43469("tensura.skill.lack_requirement.toggled_off", new Object[]{instance.getChatDisplayName(true)}).method_10862(class_2583.field_24360.method_10977(class_124.field_1061)));
            instance.setToggled(false);
            instance.onToggleOff(entity);
            instance.markDirty();
        }

        // Clears the modifiers if the hold ended without a release callback
        if (!instance.isToggled() && !TickingSkill.isTickingSkill(entity, this) && instance.getOrCreateTag().method_10577("IsHeld")) {
            // Clearing the flag first makes this cleanup run once; the next tick finds IsHeld
            // false and skips it.
            instance.getOrCreateTag().method_10556("IsHeld", false);
            class_1324 armor = entity.method_5996(class_5134.field_23724);
            if (armor != null) {
                armor.method_6200(EXOSKELETON);
            }

            class_1324 toughness = entity.method_5996(class_5134.field_23725);
            if (toughness != null) {
                toughness.method_6200(EXOSKELETON);
            }

            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.DEFENCE_DEACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        }

    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        // Toggling requires mastery; an unmastered user only gets the held behavior.
        return instance.isMastered(entity);
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        class_1324 armor = entity.method_5996(class_5134.field_23724);
        // Added only when absent, so repeated toggles never stack. The value is computed at that
        // moment and stays fixed until removed, even if max EP later crosses a threshold.
        if (armor != null && armor.method_6199(EXOSKELETON) == null) {
            armor.method_61163(new class_1322(EXOSKELETON, (double)this.calculateArmor(entity), class_1322.class_1323.field_6328));
        }

        class_1324 toughness = entity.method_5996(class_5134.field_23725);
        if (toughness != null && toughness.method_6199(EXOSKELETON) == null) {
            toughness.method_61163(new class_1322(EXOSKELETON, (double)this.calculateToughness(entity), class_1322.class_1323.field_6328));
        }

        entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.DEFENCE_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        class_1324 armor = entity.method_5996(class_5134.field_23724);
        if (armor != null) {
            armor.method_6200(EXOSKELETON);
        }

        class_1324 toughness = entity.method_5996(class_5134.field_23725);
        if (toughness != null) {
            toughness.method_6200(EXOSKELETON);
        }

        entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.DEFENCE_DEACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        // Blocks only a mastered user with DRAGON_SKIN on; an unmastered user still holds
        // normally, matching the check in onRelease.
        if (instance.isMastered(entity) && this.dragonSkinToggled(entity)) {
            return false;
        } else {
            // Set on every held call so onTick can detect a hold that ended without onRelease.
            instance.getOrCreateTag().method_10556("IsHeld", true);
            if (heldTicks == 0) {
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.DEFENCE_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            }

            class_1324 armor = entity.method_5996(class_5134.field_23724);
            // Same add-if-absent check as onToggleOn, so holding while toggled does not add a
            // second modifier.
            if (armor != null && armor.method_6199(EXOSKELETON) == null) {
                armor.method_61163(new class_1322(EXOSKELETON, (double)this.calculateArmor(entity), class_1322.class_1323.field_6328));
            }

            class_1324 toughness = entity.method_5996(class_5134.field_23725);
            if (toughness != null && toughness.method_6199(EXOSKELETON) == null) {
                toughness.method_61163(new class_1322(EXOSKELETON, (double)this.calculateToughness(entity), class_1322.class_1323.field_6328));
            }

            if (heldTicks % BASE_CONFIG.Mastery.masteryHoldTick == 0 && heldTicks > 0) {
                instance.addMasteryPoint(entity);
            }

            return true;
        }
    }

    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        if (!instance.isMastered(entity) || !this.dragonSkinToggled(entity)) {
            instance.getOrCreateTag().method_10556("IsHeld", false);
            // While toggled, the modifiers belong to the toggle and are left in place; only the
            // flag is reset.
            if (instance.isToggled()) {
                return;
            }

            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.DEFENCE_DEACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            class_1324 armor = entity.method_5996(class_5134.field_23724);
            if (armor != null) {
                armor.method_6200(EXOSKELETON);
            }

            class_1324 toughness = entity.method_5996(class_5134.field_23725);
            if (toughness != null) {
                toughness.method_6200(EXOSKELETON);
            }

            // A fixed cooldown of 3, set only after a release has removed the modifiers.
            instance.setCoolDown(3, 0);
        }
    }

    // Half of the material's summed defense over the four armor pieces (not BODY, animal armor)
    protected int calculateArmor(class_1309 entity) {
        int armor = 0;
        Map<class_1738.class_8051, Integer> map = ((class_1741)this.getMaterial(entity).comp_349()).comp_2298();

        // Worked example: piece values 3, 8, 6 and 3 sum to 20 and give 10; an odd sum of 21 also
        // gives 10 through integer division. Pieces missing from the map count as 0.
        for(class_1738.class_8051 type : class_1738.class_8051.values()) {
            if (type != class_1738.class_8051.field_48838)
                armor += (Integer)map.getOrDefault(type, 0);
        }

        return armor / 2;
    }

    protected float calculateToughness(class_1309 entity) {
        // Twice the material's comp_2303 value, e.g. 1.5 gives 3.0.
        return ((class_1741)this.getMaterial(entity).comp_349()).comp_2303() * 2.0F;
    }

    protected class_6880<class_1741> getMaterial(class_1309 entity) {
        // Thresholds are checked from the highest down, and the first one met wins. With EP
        // between mlAEP and mlSAEP the result is MONSTER_LEATHER_A, and below mlBEP it is
        // MONSTER_LEATHER_C. This ladder only works as intended when the config values descend in
        // that order.
        double EP = EnergyHelper.getMaxEP(entity);
        if (EP >= CONFIG.hihiirokaneEP) {
            return TensuraArmorMaterials.HIHIIROKANE;
        } else if (EP >= CONFIG.mlSAEP) {
            return TensuraArmorMaterials.MONSTER_LEATHER_SPECIAL_A;
        } else if (EP >= CONFIG.mlAEP) {
            return TensuraArmorMaterials.MONSTER_LEATHER_A;
        } else{
            return EP >= CONFIG.mlBEP ? TensuraArmorMaterials.MONSTER_LEATHER_B : TensuraArmorMaterials.MONSTER_LEATHER_C;
        }
    }

    private boolean dragonSkinToggled(class_1309 entity) {
        // False when the entity has no DRAGON_SKIN instance, so its absence never blocks this
        // skill.
        return (Boolean)SkillAPI.getSkillsFrom(entity).getSkill((ManasSkill) IntrinsicSkills.DRAGON_SKIN.get()).map(ManasSkillInstance::isToggled).orElse(false);
    }
}

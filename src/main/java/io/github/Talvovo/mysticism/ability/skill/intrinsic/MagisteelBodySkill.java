/*
 * Toggled skill that adds flat armor and armor toughness matching an armor material picked by the
 * holder's maximum EP. Toggling on computes both values through getMaterial and attaches them as
 * modifiers under one shared id, which toggling off removes again. Material tiers rise from low
 * magisteel up to hihiirokane at configured EP thresholds.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.config.ability.skill.IntrinsicMysticismSkillConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.item.misc.TensuraArmorMaterials;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

public class MagisteelBodySkill extends Skill {
    private static final IntrinsicMysticismSkillConfig.MagisteelBody CONFIG =
            ConfigRegistry.getConfig(IntrinsicMysticismSkillConfig.class).MagisteelBody;
    /**
     * One id serves both attributes; onToggleOn uses it to detect an existing modifier and
     * onToggleOff uses it to find what to remove.
     */
    protected static final class_2960 MAGISTEEL_BODY = class_2960.method_60655("mysticism", "magisteel_body");


    public MagisteelBodySkill() {
        super(SkillType.INTRINSIC);
    }

    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/intrinsic/magisteel_body.png");
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        // Any mastery of 0 or more passes, so the toggle is open whenever mastery is not negative.
        return instance.getMastery() >= 0;
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        class_1324 armor = entity.method_5996(class_5134.field_23724);
        // The id check keeps a second toggle-on from stacking; it also means the values stay as
        // computed at that moment, even if max EP later changes, until the skill is toggled off
        // and on again.
        if (armor != null && armor.method_6199(MAGISTEEL_BODY) == null) {
            // field_6328 adds the amount as a flat value to the attribute.
            armor.method_61163(new class_1322(MAGISTEEL_BODY, (this.calculateArmor(entity)), class_1322.class_1323.field_6328));
        }

        class_1324 toughness = entity.method_5996(class_5134.field_23725);
        if (toughness != null && toughness.method_6199(MAGISTEEL_BODY) == null) {
            toughness.method_61163(new class_1322(MAGISTEEL_BODY, (this.calculateToughness(entity)), class_1322.class_1323.field_6328));
        }

        entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.DEFENCE_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1f, 1f);
    }

    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        class_1324 armor = entity.method_5996(class_5134.field_23724);
        if (armor != null) {
            // Removing by the shared id undoes exactly what onToggleOn added.
            armor.method_6200(MAGISTEEL_BODY);
        }

        class_1324 toughness = entity.method_5996(class_5134.field_23725);
        if (toughness != null) {
            toughness.method_6200(MAGISTEEL_BODY);
        }

        entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.DEFENCE_DEACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1f, 1f);
    }

    protected int calculateArmor(class_1309 entity) {
        int armor = 0;
        // This adds the material's defense for each of the four armor pieces, skipping BODY (animal
        // armor), and a type missing from the map counts as 0. For example, 3 + 8 + 6 + 3 gives 20.
        Map<class_1738.class_8051, Integer> map = ((class_1741) this.getMaterial(entity).comp_349()).comp_2298();
        for (class_1738.class_8051 type : class_1738.class_8051.values()) {
            if (type != class_1738.class_8051.field_48838)
                armor += map.getOrDefault(type, 0);
        }
        return armor;
    }

    protected float calculateToughness(class_1309 entity) {
        // Toughness is doubled, so a material with toughness 3 gives 6; armor is not doubled.
        return ((class_1741)getMaterial(entity).comp_349()).comp_2303() * 2.0F;
    }

    protected class_6880<class_1741> getMaterial(class_1309 entity) {
        // Thresholds are tested from the highest down, so the first one reached wins: an EP
        // between the adamantite and hihiirokane thresholds yields adamantite, and anything under
        // highMagisteelEP yields low magisteel.
        double EP = EnergyHelper.getMaxEP(entity);
        if (EP >= CONFIG.hihiirokaneEP)
            return TensuraArmorMaterials.HIHIIROKANE;
        if (EP >= CONFIG.adamantiteEP)
            return TensuraArmorMaterials.ADAMANTITE;
        if (EP >= CONFIG.pureMagisteelEP)
            return TensuraArmorMaterials.PURE_MAGISTEEL;
        if (EP >= CONFIG.highMagisteelEP)
            return TensuraArmorMaterials.HIGH_MAGISTEEL;
        return TensuraArmorMaterials.LOW_MAGISTEEL;
    }
}

package io.github.manasmods.tensura.ability.skill;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.config.ability.skill.IntrinsicSkillConfig;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.ITransformation;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

/**
 * Stand-in for Tensura's ElementalTransformSkill: while held, the body becomes its element, moves
 * faster and hurts every living entity close by, paying magicule every second.
 */
public class ElementalTransformSkill extends Skill implements ITransformation {
    private final Element element;

    public ElementalTransformSkill(Element element) {
        super(SkillType.INTRINSIC);
        this.element = element;
        this.addHeldAttributeModifier(class_5134.field_23719, class_2960.method_60655("tensura", element.name().toLowerCase() + "_transform"),
                config().speedMultiplier - 1.0, class_1322.class_1323.field_6331);
    }

    private static IntrinsicSkillConfig.ElementalTransform config() {
        return ConfigRegistry.getConfig(IntrinsicSkillConfig.class).ElementalTransform;
    }

    /** The elemental transform skill of an element, or null when the element has none. */
    public static ManasSkill getTransformSkill(Element element) {
        return switch (element) {
            case DARKNESS -> IntrinsicSkills.DARKNESS_TRANSFORM.get();
            case FLAME -> IntrinsicSkills.FLAME_TRANSFORM.get();
            case LIGHT -> IntrinsicSkills.LIGHT_TRANSFORM.get();
            default -> null;
        };
    }

    public Element getElement() {
        return this.element;
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return config().magiculeCost;
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        if (this.failedToActivate(entity, null)) return false;
        if (heldTicks % 20 == 0 && this.isOutOfEnergy(entity, instance, mode, 1.0F)) return false;
        if (heldTicks % BASE_CONFIG.Mastery.masteryHoldTick == 0 && heldTicks > 0) instance.addMasteryPoint(entity);
        List<class_1309> list = entity.method_37908().method_8390(class_1309.class, entity.method_5829().method_1014(config().radius),
                living -> living != entity && living.method_5805() && !living.method_5722(entity));
        for (class_1309 target : list)
            target.method_5643(this.createSource(instance, entity, this.damageType(), mode), config().damage);
        return true;
    }

    private class_5321<class_8110> damageType() {
        return switch (this.element) {
            case DARKNESS -> TensuraDamageTypes.DARKNESS_ELEMENTAL;
            case FLAME -> TensuraDamageTypes.FIRE_ELEMENTAL;
            case LIGHT -> TensuraDamageTypes.LIGHT_ELEMENTAL;
            case EARTH -> TensuraDamageTypes.EARTH_ELEMENTAL;
            case WATER -> TensuraDamageTypes.WATER_ELEMENTAL;
            case WIND -> TensuraDamageTypes.WIND_ELEMENTAL;
            default -> TensuraDamageTypes.MAGIC_GENERIC;
        };
    }
}

package io.github.manasmods.tensura.ability;

import dev.architectury.event.EventResult;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.event.TensuraSkillEvents;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_8110;

/**
 * Stand-in for Tensura's TensuraSkill: a ManasSkill with magicule/aura costs, acquiring costs and
 * learning. An instance whose mastery is below 0 is still being learned; it is learned fully when
 * its learning points reach 0.
 */
public class TensuraSkill extends ManasSkill {
    public static final class_3419 ABILITY_SOUND = class_3419.field_15248;
    /** The held modifiers by attribute (one id may be used on several attributes). */
    private final Map<class_6880<class_1320>, class_1322> heldModifiers = new LinkedHashMap<>();

    @Override
    public ManasSkillInstance createDefaultInstance() {
        return new TensuraSkillInstance(this);
    }

    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return 0;
    }

    public double getAuraCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return 0;
    }

    /** Checks and spends this mode's aura and magicule costs, scaled by costMultiplier. */
    public boolean isOutOfEnergy(class_1309 entity, ManasSkillInstance instance, int mode, float costMultiplier) {
        return EnergyHelper.isOutOfEnergy(entity, this.getAuraCost(entity, instance, mode) * costMultiplier,
                this.getMagiculeCost(entity, instance, mode) * costMultiplier);
    }

    public double getDefaultAcquiringMagiculeCost() {
        return 0;
    }

    /** Temporary instances and instances still being learned cost nothing to acquire. */
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        if (instance.isTemporarySkill() || instance.getMastery() < 0) return 0;
        return this.getDefaultAcquiringMagiculeCost();
    }

    public boolean checkAcquiringRequirement(class_1657 player, double newEP) {
        return false;
    }

    public int getAcquirementMastery(class_1309 entity) {
        return 0;
    }

    /** Learning points an instance must gather before the skill (or a learnable mode) is learned. */
    public int getLearningPointRequirement() {
        return 100;
    }

    /** A new instance that still has to be learned: its mastery starts at minus the requirement. */
    public ManasSkillInstance createLearningInstance(class_1309 entity) {
        ManasSkillInstance instance = this.createDefaultInstance();
        if (this.getLearningPointRequirement() > 0) instance.setMastery(-this.getLearningPointRequirement());
        return instance;
    }

    public double getDefaultLearningIncrement(ManasSkillInstance instance, class_1309 entity, int mode) {
        return attributeOr(entity, TensuraAttributes.ABILITY_LEARNING_GAIN, 1);
    }

    /** One use: learning progress while the instance is being learned, else mastery (ABILITY_MASTERY_GAIN points). */
    @Override
    public void addMasteryPoint(ManasSkillInstance instance, class_1309 entity) {
        if (instance.getMastery() < 0) this.addMasteryPoint(instance, entity, this.getDefaultLearningIncrement(instance, entity, 0));
        else this.addMasteryPoint(instance, entity, attributeOr(entity, TensuraAttributes.ABILITY_MASTERY_GAIN, 1));
    }

    @Override
    public void addMasteryPoint(ManasSkillInstance instance, class_1309 entity, double points) {
        if (instance.getMastery() < 0) this.addLearningPoint(instance, entity, points);
        else super.addMasteryPoint(instance, entity, points);
    }

    private void addLearningPoint(ManasSkillInstance instance, class_1309 entity, double points) {
        double requirement = -instance.getMastery();
        Changeable<Double> newPoint = Changeable.of(points);
        if (TensuraSkillEvents.SKILL_LEARNING.invoker().learn(instance, entity, 0, requirement, newPoint).isFalse()) return;
        if (newPoint.get() == null) return;
        instance.setMastery(Math.min(0, instance.getMastery() + newPoint.get()));
        instance.markDirty();
        if (instance.getMastery() >= 0) instance.onLearnSkill(entity);
    }

    /**
     * A press on a mode that still has to be learned adds learning points to that mode instead of
     * using it; returns true while the press was spent on learning.
     */
    public boolean learnMode(ManasSkillInstance instance, class_1309 entity, int mode) {
        if (!this.getModeLearningList(instance).contains(mode)) return false;
        class_2487 tag = instance.getOrCreateTag();
        String key = "ModeLearning" + mode;
        double requirement = this.getLearningPointRequirement();
        if (tag.method_10574(key) >= requirement) return false;
        Changeable<Double> newPoint = Changeable.of(this.getDefaultLearningIncrement(instance, entity, mode));
        EventResult result = TensuraSkillEvents.SKILL_LEARNING.invoker().learn(instance, entity, mode, requirement, newPoint);
        if (!result.isFalse() && newPoint.get() != null) {
            tag.method_10549(key, Math.min(requirement, tag.method_10574(key) + newPoint.get()));
            instance.markDirty();
        }
        return true;
    }

    public List<Integer> getModeLearningList(ManasSkillInstance instance) {
        return List.of();
    }

    /** Whether this skill sits in the entity's active ability preset. */
    public boolean isInSlot(class_1309 entity) {
        return TensuraStorages.getAbilityFrom(entity).isAbilityInActivePreset(this);
    }

    public boolean isInSlot(class_1309 entity, ManasSkillInstance instance) {
        return this.isInSlot(entity);
    }

    /** A damage source of the given type caused by the entity through this skill instance. */
    public class_1282 createSource(ManasSkillInstance instance, class_1309 entity, class_5321<class_8110> type, int mode) {
        return TensuraDamageTypes.getEntityDamageSource(entity.method_37908(), type, entity)
                .tensura$setAbilityInstance(instance);
    }

    public class_2960 getSkillIcon() {
        class_2960 id = this.getRegistryName();
        return class_2960.method_60655(id.method_12836(), "textures/skill/" + id.method_12832() + ".png");
    }

    public class_5250 getSkillTitle() {
        class_2960 id = this.getRegistryName();
        return class_2561.method_43471(id.method_12836() + ".skill." + id.method_12832().replace('/', '.'));
    }

    public class_5250 getSkillDescription() {
        class_2960 id = this.getRegistryName();
        return class_2561.method_43471(id.method_12836() + ".skill." + id.method_12832().replace('/', '.') + ".description");
    }

    public String getModeId(ManasSkillInstance instance, int mode) {
        return "default";
    }

    public boolean canBeSlotted(ManasSkillInstance instance, int mode) {
        return true;
    }

    public boolean canBeSlotted(ManasSkillInstance instance, class_1309 entity, int mode) {
        return this.canBeSlotted(instance, mode);
    }

    public void onNumberKeyPress(ManasSkillInstance instance, class_1657 player, int number) {
    }

    /** A modifier the entity has while it holds this skill's key (see addHeldAttributeModifiers). */
    public void addHeldAttributeModifier(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) {
        this.heldModifiers.put(attribute, new class_1322(id, amount, operation));
    }

    public boolean hasHeldAttributeModifiers() {
        return !this.heldModifiers.isEmpty();
    }

    /** Puts the held modifiers on the entity; Tensura calls this while the skill's key is held. */
    public void addHeldAttributeModifiers(ManasSkillInstance instance, class_1309 entity, int mode) {
        this.heldModifiers.forEach((held, modifier) -> {
            class_1324 attribute = entity.method_5996(held);
            if (attribute != null && !attribute.method_6196(modifier.comp_2447())) attribute.method_26835(modifier);
        });
    }

    /** Takes the held modifiers off again once the key is released. */
    public void removeHeldAttributeModifiers(ManasSkillInstance instance, class_1309 entity) {
        this.heldModifiers.forEach((held, modifier) -> {
            class_1324 attribute = entity.method_5996(held);
            if (attribute != null) attribute.method_6200(modifier.comp_2447());
        });
    }

    private static double attributeOr(class_1309 entity, class_6880<class_1320> attribute, double fallback) {
        class_1324 instance = entity.method_5996(attribute);
        return instance == null ? fallback : instance.method_6194();
    }
}

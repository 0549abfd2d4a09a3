package io.github.manasmods.tensura.util;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

/**
 * Stand-in for Tensura's EnergyHelper: checks and spends an entity's magicule and aura (kept in its
 * IExistence), and reads its maxima from the MAX_MAGICULE and MAX_AURA attributes. EP is magicule
 * plus aura.
 */
public class EnergyHelper {
    private static final class_2960 SPIRITUAL_EP_LIMIT = class_2960.method_60655("tensura", "spiritual_ep_limit");

    /** Checks and spends the skill instance's costs in this mode. */
    public static boolean isOutOfEnergy(class_1309 entity, ManasSkillInstance instance, int mode) {
        return isOutOfEnergy(entity, instance, mode, 1.0F);
    }

    public static boolean isOutOfEnergy(class_1309 entity, ManasSkillInstance instance, int mode, float costMultiplier) {
        if (instance.getSkill() instanceof TensuraSkill skill) return skill.isOutOfEnergy(entity, instance, mode, costMultiplier);
        return false;
    }

    /**
     * True (and a message to the entity) when it holds less aura than apCost or less magicule than
     * mpCost; otherwise both are spent and false is returned. Creative players spend nothing.
     */
    public static boolean isOutOfEnergy(class_1309 entity, double apCost, double mpCost) {
        if (entity instanceof class_1657 player && player.method_31549().field_7477) return false;
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        if (existence.getAura() < apCost) {
            entity.method_43496(class_2561.method_43471("tensura.skill.lack_aura").method_27692(class_124.field_1061));
            return true;
        }
        if (existence.getMagicule() < mpCost) {
            entity.method_43496(class_2561.method_43471("tensura.skill.lack_magicule").method_27692(class_124.field_1061));
            return true;
        }
        existence.setAura(existence.getAura() - apCost);
        existence.setMagicule(existence.getMagicule() - mpCost);
        existence.markDirty();
        return false;
    }

    /** Spends as much of amount as the aura above minimumAura allows; returns the part that was lacking. */
    public static double isOutOfAuraConsuming(class_1309 entity, double amount, double minimumAura) {
        if (entity instanceof class_1657 player && player.method_31549().field_7477) return 0;
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        double spent = Math.max(0, Math.min(amount, existence.getAura() - minimumAura));
        existence.setAura(existence.getAura() - spent);
        existence.markDirty();
        return amount - spent;
    }

    /**
     * Drains magicule (MAGICULE) or magicule and aura (EP) from source, amount being a fraction of
     * what it holds when percentage is set; with GainType NORMAL a living attacker receives what was
     * drained. True when anything was drained.
     */
    public static boolean drainEnergy(class_1309 source, class_1297 attacker, double amount, boolean percentage, DrainType drainType, GainType gainType) {
        IExistence existence = TensuraStorages.getExistenceFrom(source);
        double fromMagicule = Math.min(existence.getMagicule(), percentage ? existence.getMagicule() * amount : amount);
        double fromAura = 0;
        if (drainType == DrainType.EP) {
            fromMagicule = Math.min(existence.getMagicule(), percentage ? existence.getMagicule() * amount : amount / 2);
            fromAura = Math.min(existence.getAura(), percentage ? existence.getAura() * amount : amount / 2);
        }
        existence.setMagicule(existence.getMagicule() - fromMagicule);
        existence.setAura(existence.getAura() - fromAura);
        existence.markDirty();
        if (attacker instanceof class_1309 living && living != source && gainType != GainType.NONE) {
            gainMagicule(living, fromMagicule, gainType);
            gainAura(living, fromAura);
        }
        return fromMagicule + fromAura > 0;
    }

    /** Adds (or with a negative amount removes) magicule, within 0 and the maximum; GainType NONE adds nothing. */
    public static void gainMagicule(class_1309 entity, double amount, GainType gainType) {
        if (gainType == GainType.NONE) return;
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        existence.setMagicule(Math.min(getMaxMagicule(entity), existence.getMagicule() + amount));
        existence.markDirty();
    }

    private static void gainAura(class_1309 entity, double amount) {
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        existence.setAura(Math.min(getMaxAura(entity), existence.getAura() + amount));
        existence.markDirty();
    }

    public static double getMaxMagicule(class_1309 entity) {
        return value(entity, TensuraAttributes.MAX_MAGICULE);
    }

    public static double getMaxAura(class_1309 entity) {
        return value(entity, TensuraAttributes.MAX_AURA);
    }

    public static double getMaxEP(class_1309 entity) {
        return getMaxMagicule(entity) + getMaxAura(entity);
    }

    /** Max EP from the attributes' base values, without modifiers. */
    public static double getBaseMaxEP(class_1309 entity) {
        class_1324 magicule = entity.method_5996(TensuraAttributes.MAX_MAGICULE);
        class_1324 aura = entity.method_5996(TensuraAttributes.MAX_AURA);
        return (magicule == null ? 0 : magicule.method_6201()) + (aura == null ? 0 : aura.method_6201());
    }

    public static void setMaxMagicule(class_1309 entity, double value) {
        class_1324 instance = entity.method_5996(TensuraAttributes.MAX_MAGICULE);
        if (instance != null) instance.method_6192(value);
    }

    public static void setMaxAura(class_1309 entity, double value) {
        class_1324 instance = entity.method_5996(TensuraAttributes.MAX_AURA);
        if (instance != null) instance.method_6192(value);
    }

    /**
     * EP the killer gains from the dead entity: half the dead entity's max EP, none from excluded
     * types or entities set to skip their EP drop. With gainMultiplier the killer's MAGICULE_GAIN
     * and AURA_GAIN attributes apply (their mean).
     */
    public static double getEPGain(class_1309 dead, class_1309 killer, boolean gainMultiplier) {
        if (dead.method_5864().method_20210(TensuraEntityTags.EP_DROP_EXCLUDED)) return 0;
        if (TensuraStorages.getExistenceFrom(dead).isSkippingEPDrop()) return 0;
        double gain = getMaxEP(dead) / 2;
        if (gainMultiplier && killer != null)
            gain *= (valueOr(killer, TensuraAttributes.MAGICULE_GAIN, 1) + valueOr(killer, TensuraAttributes.AURA_GAIN, 1)) / 2;
        return gain;
    }

    /** Lifts the cap a spiritual body puts on the maximum magicule and aura. */
    public static void removeSpiritualEPLimit(class_1309 entity) {
        for (class_6880<class_1320> attribute : java.util.List.of(TensuraAttributes.MAX_MAGICULE, TensuraAttributes.MAX_AURA)) {
            class_1324 instance = entity.method_5996(attribute);
            if (instance != null) instance.method_6200(SPIRITUAL_EP_LIMIT);
        }
    }

    private static double value(class_1309 entity, class_6880<class_1320> attribute) {
        return valueOr(entity, attribute, 0);
    }

    private static double valueOr(class_1309 entity, class_6880<class_1320> attribute, double fallback) {
        class_1324 instance = entity.method_5996(attribute);
        return instance == null ? fallback : instance.method_6194();
    }

    public enum DrainType {
        EP, MAGICULE;
    }

    public enum GainType {
        NONE, NORMAL;
    }
}

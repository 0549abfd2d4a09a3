package io.github.manasmods.tensura.damage;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.magic.Magic;
import io.github.manasmods.tensura.data.TensuraTags;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ability.AbilitySlot;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_8110;
import net.minecraft.class_8111;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

/** Stand-in for Tensura's TensuraDamageHelper: kinds of damage and ways of dealing it. */
public class TensuraDamageHelper {
    /** A melee hit: the attacker is living, hits directly and uses neither magic nor a skill. */
    public static boolean isPhysicalAttack(class_1282 source) {
        return source.method_5529() instanceof class_1309 && source.method_5526() == source.method_5529()
                && source.tensura$getMagicType() == null && source.tensura$getAbilityInstance() == null;
    }

    public static boolean isCold(class_1282 source) {
        return source.method_49708(TensuraDamageTypes.ICE_ELEMENTAL) || source.method_49708(class_8111.field_42354);
    }

    public static boolean isSpiritual(class_1282 source) {
        return source.method_48789(TensuraTags.DamageTypes.IS_SPIRITUAL);
    }

    /** Damage with no causing entity: burning, poison, drowning and the like. */
    public static boolean isNaturalEffects(class_1282 source) {
        return source.method_5529() == null;
    }

    public static boolean isTensuraMagic(class_1282 source) {
        return source.tensura$getMagicType() != null
                || source.tensura$getAbilityInstance() != null && source.tensura$getAbilityInstance().getSkill() instanceof Magic;
    }

    /** Hurts target with both sources in turn (the second hit is not stopped by the first's invulnerability); true if either hurt. */
    public static boolean hurtDouble(class_1297 target, class_1282 first, float firstDamage, class_1282 second, float secondDamage) {
        boolean hurt = firstDamage > 0 && target.method_5643(first, firstDamage);
        if (target instanceof class_1309 living) living.field_6008 = 0;
        return secondDamage > 0 && target.method_5643(second, secondDamage) || hurt;
    }

    /** Hurts target with damage split: ratio of it through first, the rest through second. */
    public static boolean hurtSplit(class_1309 target, class_1282 first, float ratio, class_1282 second, float damage) {
        return hurtDouble(target, first, damage * ratio, second, damage * (1 - ratio));
    }

    /** Elemental damage: ratio of it through the (elemental) source, the rest as generic magic from the same attacker. */
    public static boolean hurtSplitElemental(class_1297 target, class_1282 source, float ratio, float damage) {
        class_1282 magic = TensuraDamageTypes.getIndirectEntityDamageSource(target.method_37908(), TensuraDamageTypes.MAGIC_GENERIC,
                source.method_5529(), source.method_5526());
        return hurtDouble(target, source, damage * ratio, magic, damage * (1 - ratio));
    }

    /** Damage to the soul: the target's spiritual health drops; at none left the target dies. */
    public static void directSpiritualHurt(class_1309 target, class_1309 attacker, float damage) {
        IExistence existence = TensuraStorages.getExistenceFrom(target);
        existence.setSpiritualHealth(existence.getSpiritualHealth() - damage);
        existence.markDirty();
        if (existence.getSpiritualHealth() <= 0)
            target.method_5643(TensuraDamageTypes.getEntityDamageSource(target.method_37908(), TensuraDamageTypes.SPIRITUAL, attacker), Float.MAX_VALUE);
    }

    /** Records the attacker as the one who last hurt the target. */
    public static void markHurt(class_1309 target, class_1309 attacker) {
        target.method_6015(attacker);
    }

    /** A source of the type from the attacker through the ability in the slot. */
    public static class_1282 getAbilityDamageSource(class_5321<class_8110> type, class_1309 attacker, AbilitySlot ability) {
        return withAbility(TensuraDamageTypes.getEntityDamageSource(attacker.method_37908(), type, attacker), attacker, ability);
    }

    /** As above, the attacker given by its UUID (it may be gone: the source then has no attacker). */
    public static class_1282 getUUIDDamageSource(class_5321<class_8110> type, class_3218 level, UUID attacker, AbilitySlot ability) {
        class_1297 entity = attacker == null ? null : level.method_14190(attacker);
        class_1282 source = TensuraDamageTypes.getEntityDamageSource(level, type, entity);
        return entity instanceof class_1309 living ? withAbility(source, living, ability) : source;
    }

    private static class_1282 withAbility(class_1282 source, class_1309 attacker, AbilitySlot ability) {
        if (ability == null || ability.getSkill() == null) return source;
        ManasSkillInstance instance = SkillAPI.getSkillsFrom(attacker).getSkill(ability.getSkill()).orElse(null);
        return instance == null ? source : source.tensura$setAbilityInstance(instance).tensura$setAbilityMode(ability.getMode());
    }

    /** The attack damage the item's modifiers for the slot add. */
    public static float getWeaponBaseDamage(class_1799 stack, class_9274 slot) {
        class_9285 modifiers = stack.method_57825(class_9334.field_49636, class_9285.field_49326);
        double damage = 0;
        for (class_9285.class_9287 entry : modifiers.comp_2393())
            if (entry.comp_2397() == slot && entry.comp_2395().equals(class_5134.field_23721)) damage += entry.comp_2396().comp_2449();
        return (float) damage;
    }
}

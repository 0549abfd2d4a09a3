package io.github.manasmods.tensura.util;

import io.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.Objects;
import java.util.UUID;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_3218;
import net.minecraft.class_6025;

/**
 * Stand-in for Tensura's SubordinateHelper. An entity's master is its temporary owner (e.g. under
 * mind control), else its permanent owner (the one who named it), else the owner of a tamed mob.
 */
public class SubordinateHelper {
    public static UUID getSubordinateOwnerUUID(class_1309 entity) {
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        if (existence.getTemporaryOwner() != null) return existence.getTemporaryOwner();
        if (existence.getPermanentOwner() != null) return existence.getPermanentOwner();
        return entity instanceof class_6025 ownable ? ownable.method_6139() : null;
    }

    public static class_1309 getSubordinateOwner(class_1309 entity) {
        UUID owner = getSubordinateOwnerUUID(entity);
        if (owner == null || !(entity.method_37908() instanceof class_3218 level)) return null;
        return level.method_14190(owner) instanceof class_1309 living ? living : null;
    }

    /** Whether entity serves owner; the mod asks it owner first (Subjugator's followers, Hidden Ruler's paste target). */
    public static boolean isSubordinate(class_1309 owner, class_1309 entity) {
        return owner != null && owner.method_5667().equals(getSubordinateOwnerUUID(entity));
    }

    /** Allies: the same entity, master and subordinate, subordinates of one master, or team mates. */
    public static boolean isAlly(class_1309 entity, class_1309 other) {
        if (entity == other || isSubordinate(entity, other) || isSubordinate(other, entity) || entity.method_5722(other)) return true;
        UUID owner = getSubordinateOwnerUUID(entity);
        return owner != null && Objects.equals(owner, getSubordinateOwnerUUID(other));
    }

    public static void removeTarget(class_1308 mob) {
        mob.method_5980(null);
    }

    public static void setAggressive(class_1308 mob) {
        mob.method_19540(true);
    }

    /** The subordinate stays where it is. */
    public static void setStay(class_1308 mob) {
        if (mob instanceof class_1321 tamable) tamable.method_24346(true);
        if (mob instanceof TensuraTamableEntity tensura) tensura.setWandering(false);
        mob.method_5942().method_6340();
    }

    /** The subordinate follows its master. */
    public static void setFollow(class_1308 mob) {
        if (mob instanceof class_1321 tamable) tamable.method_24346(false);
        if (mob instanceof TensuraTamableEntity tensura) tensura.setWandering(false);
    }

    /** The subordinate roams freely. */
    public static void setWander(class_1308 mob) {
        if (mob instanceof class_1321 tamable) tamable.method_24346(false);
        if (mob instanceof TensuraTamableEntity tensura) tensura.setWandering(true);
    }
}

package io.github.manasmods.tensura.storage;

import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.tensura.storage.ability.AbilityStorage;
import io.github.manasmods.tensura.storage.ability.IAbilityWielder;
import io.github.manasmods.tensura.storage.effect.EffectStorage;
import io.github.manasmods.tensura.storage.effect.IEffect;
import io.github.manasmods.tensura.storage.ep.ExistenceStorage;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.storage.player.ITensuraPlayer;
import io.github.manasmods.tensura.storage.player.TensuraPlayerStorage;
import io.github.manasmods.tensura.storage.spirit.ISpiritWielder;
import io.github.manasmods.tensura.storage.spirit.SpiritStorage;

import net.minecraft.class_1309;
import net.minecraft.class_3222;

/** Stand-in for Tensura's TensuraStorages: the per-entity storages, attached through ManasCore's storage registry. */
public class TensuraStorages {
    public static void init() {
        ExistenceStorage.init();
        SpiritStorage.init();
        EffectStorage.init();
        AbilityStorage.init();
        TensuraPlayerStorage.init();
        EntityEvents.LIVING_POST_TICK.register(entity -> {
            if (!entity.method_37908().method_8608()) ExistenceStorage.tick(entity, getExistenceFrom(entity));
        });
    }

    public static IExistence getExistenceFrom(class_1309 entity) {
        return entity.manasCore$getStorage(ExistenceStorage.getKey());
    }

    public static ISpiritWielder getSpiritFrom(class_1309 entity) {
        return entity.manasCore$getStorage(SpiritStorage.getKey());
    }

    public static IEffect getEffectFrom(class_1309 entity) {
        return entity.manasCore$getStorage(EffectStorage.getKey());
    }

    public static IAbilityWielder getAbilityFrom(class_1309 entity) {
        return entity.manasCore$getStorage(AbilityStorage.getKey());
    }

    public static ITensuraPlayer getPlayerDataFrom(class_3222 player) {
        return player.manasCore$getStorage(TensuraPlayerStorage.getKey());
    }

    /** Clears the entity's effect state. */
    public static void resetEffect(class_1309 entity) {
        IEffect effect = getEffectFrom(entity);
        effect.setMeatShield(false);
        effect.setSeverance(0);
        effect.markDirty();
    }
}

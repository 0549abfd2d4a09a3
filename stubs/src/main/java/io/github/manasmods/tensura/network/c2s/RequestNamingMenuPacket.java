package io.github.manasmods.tensura.network.c2s;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.tensura.event.TensuraEntityEvents;
import io.github.manasmods.tensura.handler.DeathHandler;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1309;
import net.minecraft.class_2561;

/**
 * Stand-in for Tensura's RequestNamingMenuPacket: naming an entity. The namer (if any) pays a share
 * of the named entity's EP in magicule and becomes its permanent owner; the named entity gains that
 * much EP and carries the name.
 */
public class RequestNamingMenuPacket {
    public static void name(class_1309 target, class_1309 namer, NamingType type, String name) {
        double cost = EnergyHelper.getBaseMaxEP(target) * type.getCostRate();
        Changeable<Double> epGain = Changeable.of(cost);
        Changeable<Double> costChange = Changeable.of(cost);
        if (TensuraEntityEvents.NAMING_EVENT.invoker().name(target, namer, epGain, costChange, type, name).isFalse()) return;
        IExistence existence = TensuraStorages.getExistenceFrom(target);
        existence.setName(name);
        if (namer != null) {
            existence.setPermanentOwner(namer.method_5667());
            IExistence namerExistence = TensuraStorages.getExistenceFrom(namer);
            namerExistence.setMagicule(namerExistence.getMagicule() - costChange.get());
            namerExistence.markDirty();
        }
        existence.markDirty();
        target.method_5665(class_2561.method_43470(name));
        if (epGain.get() != null && epGain.get() > 0) DeathHandler.gainEPEntity(target, namer, epGain.get());
    }

    /** How much of the named entity's EP the naming costs (and gives). */
    public enum NamingType {
        LOW(0.1), MEDIUM(0.25), HIGH(0.5);

        private final double costRate;

        NamingType(double costRate) {
            this.costRate = costRate;
        }

        public double getCostRate() {
            return this.costRate;
        }
    }
}

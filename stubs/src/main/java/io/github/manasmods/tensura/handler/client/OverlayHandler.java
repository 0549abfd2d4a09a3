package io.github.manasmods.tensura.handler.client;

import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;

/**
 * Stand-in for Tensura's OverlayHandler: the analysis overlay of the entity looked at. The lines it
 * would draw (name, health, magicule, aura, EP) are kept in ANALYSIS instead of being drawn.
 */
public class OverlayHandler {
    public static final List<String> ANALYSIS = new ArrayList<>();

    public static void renderEntityAnalysis(class_1309 target) {
        ANALYSIS.clear();
        String name = target.method_5476().getString();
        ANALYSIS.add(name);
        ANALYSIS.add("Health: " + target.method_6032() + "/" + target.method_6063());
        IExistence existence = TensuraStorages.getExistenceFrom(target);
        ANALYSIS.add("Magicule: " + existence.getMagicule());
        ANALYSIS.add("Aura: " + existence.getAura());
        ANALYSIS.add("EP: " + EnergyHelper.getMaxEP(target));
    }
}

package io.github.manasmods.tensura.registry;

import dev.architectury.registry.registries.DeferredRegister;

import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_7924;

/** Stand-in for Tensura's TensuraStats: the custom statistic of bosses a player has defeated. */
public class TensuraStats {
    private static final DeferredRegister<class_2960> CUSTOM_STATS = DeferredRegister.create("tensura", class_7924.field_41263);
    public static final class_2960 BOSS_DEFEATED = makeCustomStat("boss_defeated");

    private static class_2960 makeCustomStat(String name) {
        class_2960 id = class_2960.method_60655("tensura", name);
        CUSTOM_STATS.register(name, () -> id);
        return id;
    }

    public static int getBossDefeated(class_1657 player) {
        if (!(player instanceof class_3222 serverPlayer)) return 0;
        return serverPlayer.method_14248().method_15025(class_3468.field_15419.method_14956(BOSS_DEFEATED));
    }

    public static void init() {
        CUSTOM_STATS.register();
    }
}

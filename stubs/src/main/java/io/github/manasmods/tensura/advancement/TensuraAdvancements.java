package io.github.manasmods.tensura.advancement;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_3222;

/** Stand-in for Tensura's TensuraAdvancements: Tensura's advancement ids, and the advancements each player holds. */
public class TensuraAdvancements {
    private static final Map<UUID, Set<class_2960>> GRANTED = new HashMap<>();

    public static class Basic {
        public static final class_2960 ACQUIRE_SILVERWARE = id("basic/acquire_silverware");
        public static final class_2960 ADAMANTITE = id("basic/adamantite");
        public static final class_2960 GETCHA_LEATHERS = id("basic/getcha_leathers");
        public static final class_2960 GOLD_RUSH = id("basic/gold_rush");
        public static final class_2960 HIGH_MAGISTEEL = id("basic/high_magisteel");
        public static final class_2960 HIHIIROKANE = id("basic/hihiirokane");
        public static final class_2960 INFAMY_FAMOUS = id("basic/infamy_famous");
        public static final class_2960 LOW_MAGISTEEL = id("basic/low_magisteel");
        public static final class_2960 MITHRIL = id("basic/mithril");
        public static final class_2960 ORICHALCUM = id("basic/orichalcum");
        public static final class_2960 PURE_MAGISTEEL = id("basic/pure_magisteel");
    }

    public static class Adventure {
        public static final class_2960 ARACHNOPHOBIC = id("adventure/arachnophobic");
        public static final class_2960 BELIEVE_T0_FLY = id("adventure/believe_t0_fly");
        public static final class_2960 GETCHA_BETTER_LEATHERS = id("adventure/getcha_better_leathers");
        public static final class_2960 GOODNIGHT_SPIDER = id("adventure/goodnight_spider");
        public static final class_2960 HISS_TORY = id("adventure/hiss_tory");
        public static final class_2960 MASTER_SMITH = id("adventure/master_smith");
        public static final class_2960 RULER_OF_MONSTERS = id("adventure/ruler_of_monsters");
        public static final class_2960 RULER_OF_THE_SKIES = id("adventure/ruler_of_the_skies");
        public static final class_2960 SHELL_LIZARD = id("adventure/shell_lizard");
        public static final class_2960 START_SMITHING = id("adventure/start_smithing");
        public static final class_2960 VIGILANT = id("adventure/vigilant");
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655("tensura", path);
    }

    public static void grant(class_3222 player, class_2960 advancement) {
        GRANTED.computeIfAbsent(player.method_5667(), uuid -> new HashSet<>()).add(advancement);
    }

    public static void revoke(class_3222 player, class_2960 advancement) {
        Set<class_2960> granted = GRANTED.get(player.method_5667());
        if (granted != null) granted.remove(advancement);
    }

    public static boolean hasAdvancement(class_3222 player, class_2960 advancement) {
        return GRANTED.getOrDefault(player.method_5667(), Set.of()).contains(advancement);
    }
}

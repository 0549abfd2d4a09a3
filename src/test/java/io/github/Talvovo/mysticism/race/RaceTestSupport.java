package io.github.Talvovo.mysticism.race;

import io.github.Talvovo.mysticism.TestHost;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeAll;

import java.util.List;
import java.util.function.Supplier;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Base of the race tests: the mod is started before a test names a race (the registry's class reads the
 * configs), and the shared steps: a player of a race, the requirements of its evolutions, eating, ticking.
 */
public abstract class RaceTestSupport {
    @BeforeAll
    static void startMod() {
        TestHost.start();
    }

    /** A player joins (the mod started first) and takes the race through ManasCore's race storage, as the race selection does. */
    public static class_3222 player(String name, Supplier<? extends ManasRace> race) {
        class_3222 player = TestHost.player(name);
        assertTrue(RaceAPI.getRaceFrom(player).setRace(race.get(), false));
        return player;
    }

    public static ManasRace race(class_1309 entity) {
        return RaceAPI.getRaceFrom(entity).getRace().map(ManasRaceInstance::getRace).orElse(null);
    }

    public static ManasRaceInstance instance(class_1309 entity) {
        return RaceAPI.getRaceFrom(entity).getRace().orElseThrow();
    }

    /** The progress of each requirement of this kind that evolving from the player's race into target asks. */
    public static List<Float> progresses(class_3222 player, ManasRace target, Class<? extends EvolutionRequirement> kind) {
        ManasRaceInstance current = instance(player);
        List<Float> progress = ((TensuraRace) target).getEvolutionRequirements(current, player).keySet().stream()
                .filter(kind::isInstance).map(requirement -> requirement.getProgress(current, player)).toList();
        assertFalse(progress.isEmpty(), "no such requirement");
        return progress;
    }

    /** The progress of the one requirement of this kind that evolving from the player's race into target asks. */
    public static float progress(class_3222 player, ManasRace target, Class<? extends EvolutionRequirement> kind) {
        return progresses(player, target, kind).get(0);
    }

    /** Gives the player a base EP of exactly ep, all of it as base max magicule. */
    public static void giveEP(class_3222 player, double ep) {
        player.method_5996(TensuraAttributes.MAX_AURA).method_6192(0);
        player.method_5996(TensuraAttributes.MAX_MAGICULE).method_6192(ep);
    }

    /** The player eats the item count times: uses it from the main hand and lets the ticks finish the use. */
    public static void eat(class_3222 player, class_1792 item, int count) {
        for (int i = 0; i < count; i++) {
            player.method_6122(class_1268.field_5808, new class_1799(item));
            player.field_13974.method_14256(player, player.method_37908(), player.method_6047(), class_1268.field_5808);
            tick(40);
        }
    }

    public static void tick(int ticks) {
        TestHost.start().tick(ticks);
    }
}

/*
 * Runs /mystic get, edit stat and edit reset through the Fabric start's dispatcher, from the
 * console or from a player source built by source() at a chosen permission level. Each test then
 * checks both the stored soul energy and the MAX_SOUL_ENERGY attribute value, along with the
 * feedback. render() flattens feedback into translation keys with their argument lists, so most
 * assertions compare keys rather than translated text. The console test is the exception: it
 * captures System.out to see the loaded language. last() reads only the newest message a player
 * received, so each check must come right after the command that produced it. start.run returns 1
 * when a command succeeds and 0 when it is refused or fails to parse.
 */
package io.github.Talvovo.mysticism.command;

import host.FabricStart;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2588;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8828;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/** The /mystic command leaves, run as the game runs a typed command: through the Fabric start's dispatcher. */
class MysticismCommandsTest {
    /**
     * Each test instance takes the host from TestHost.start() and uses its server, console and
     * run().
     */
    private final FabricStart start = TestHost.start();

    /** The player's own command source at the given permission level (as the server makes one for a typed command). */
    private class_2168 source(class_3222 player, int level) {
        // The permission level is passed in explicitly, so tests can try levels 0, 1 and 2 against
        // the same player.
        return new class_2168(player, player.method_19538(), (class_3218) player.method_37908(), level, player.method_5477().getString(),
                player.method_5477(), start.server, player);
    }

    /** A message with its translation arguments, e.g. "mysticism.command.soul_energy.set(Ann, 20)". */
    private static String render(class_2561 text) {
        // Translatable content becomes its key followed by its arguments in parentheses, with
        // nested texts rendered recursively, e.g. key plus (Ann, -20). A key with no arguments
        // still gets "()". Literal content gives its own string, and any other content kind gives
        // nothing.
        String own = text.method_10851() instanceof class_2588 t ? t.method_11022() + Arrays.stream(t.method_11023())
                .map(a -> a instanceof class_2561 c ? render(c) : String.valueOf(a)).collect(Collectors.joining(", ", "(", ")"))
                : text.method_10851() instanceof class_8828 l ? l.comp_737() : "";
        // Sibling texts are appended after the node's own part, in order, with no separator.
        return own + text.method_10855().stream().map(MysticismCommandsTest::render).collect(Collectors.joining());
    }

    private static String last(class_3222 player) {
        // At least one message must have been sent, or the index is -1.
        return render(player.sentMessages.get(player.sentMessages.size() - 1));
    }

    private static double soulEnergy(class_3222 player) {
        return MysticismStorages.getSoulEnergyFrom(player).getSoulEnergy();
    }

    private static double maxBase(class_3222 player) {
        // The tests read the method_6201 value of the attribute instance, which is the number the
        // max set and add commands are expected to write.
        return player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY).method_6201();
    }

    @Test
    void editCurrentSetsAndAddsFromTheConsoleAndTellsOps() {
        class_3222 ann = TestHost.player("Ann");
        // Ann's profile goes through method_14582 on the player list. The console feedback checked
        // below through last(ann) relies on her receiving it.
        start.server.method_3760().method_14582(ann.method_7334());
        // Negative values are accepted for current: -20 is stored and reported as is.
        assertEquals(1, start.run("/mystic edit stat Ann soulEnergy current set -20", start.console()));
        assertEquals(-20, soulEnergy(ann));
        assertEquals("mysticism.command.soul_energy.set(Ann, -20)", last(ann));
        assertEquals(1, start.run("/mystic edit stat Ann soulEnergy current add 2500070", start.console()));
        // The add is relative: -20 + 2500070 = 2500050.
        assertEquals(2500050, soulEnergy(ann));
        // A value in the millions is reported through Tensura's million_index key with one
        // decimal: 2500050 shows as 2.5.
        assertEquals("mysticism.command.soul_energy.set(Ann, tensura.main_menu.million_index(2.5))", last(ann));
        start.run("/mystic edit stat Ann soulEnergy current set 5000000000", start.console());
        // 5000000000 is past the int range, and the stored value ends at Integer.MAX_VALUE
        // (2147483647). The run result is not checked here.
        assertEquals(Integer.MAX_VALUE, soulEnergy(ann));
    }

    @Test
    void editMaxSetsAndAddsTheBaseAndRefillsCurrentOnlyWhenAsked() {
        class_3222 bea = TestHost.player("Bea");
        class_2168 gamemaster = source(bea, 2);
        // The rolled current value is kept, so the test can show that max edits without a refill
        // leave current alone.
        double rolled = soulEnergy(bea);
        assertEquals(1, start.run("mystic edit stat @s soulEnergy max set 1000", gamemaster));
        assertEquals(1000, maxBase(bea));
        assertEquals(rolled, soulEnergy(bea));
        assertEquals("mysticism.command.soul_energy.set_max(Bea, 1000)", last(bea));
        // The trailing true refills current to the new max: 1000 + 500 = 1500, and current becomes
        // 1500.
        assertEquals(1, start.run("mystic edit stat @s soulEnergy max add 500 true", gamemaster));
        assertEquals(1500, maxBase(bea));
        assertEquals(1500, soulEnergy(bea));
        assertEquals("mysticism.command.soul_energy.set_max(Bea, 1500)", last(bea));
        // With no flag, the max rises to 1600 but current stays at 1500.
        assertEquals(1, start.run("mystic edit stat @s soulEnergy max add 100", gamemaster));
        assertEquals(1600, maxBase(bea));
        assertEquals(1500, soulEnergy(bea));
        // With true, a lower max also pulls current down to match: 200 and 200.
        assertEquals(1, start.run("mystic edit stat @s soulEnergy max set 200 true", gamemaster));
        assertEquals(200, maxBase(bea));
        assertEquals(200, soulEnergy(bea));
        // An explicit false behaves like no flag: the max is 300 and current stays 200.
        assertEquals(1, start.run("mystic edit stat @s soulEnergy max set 300 false", gamemaster));
        assertEquals(300, maxBase(bea));
        assertEquals(200, soulEnergy(bea));
    }

    @Test
    void resetRerollsTheMaxAndFillsCurrent() {
        class_3222 cal = TestHost.player("Cal");
        assertEquals(1, start.run("mystic edit reset Cal soulEnergy", start.console()));
        double max = maxBase(cal);
        // The rerolled max must fall in 500000..7000000 and be a multiple of 100.
        assertTrue(max >= 500000 && max <= 7000000 && max % 100 == 0, "rerolled max " + max);
        assertEquals(max, soulEnergy(cal));
        // Reset feedback is plain text, "Soul Energy: " plus the max as an int, not a translation
        // key.
        assertEquals("Soul Energy: " + (int) max, last(cal));
    }

    @Test
    void getShowsOwnStatsToPlayersAndOthersToModerators() {
        class_3222 dan = TestHost.player("Dan");
        class_3222 eve = TestHost.player("Eve");
        MysticismStorages.getSoulEnergyFrom(dan).setSoulEnergy(50);
        MysticismStorages.getSoulEnergyFrom(eve).setSoulEnergy(77);
        dan.method_5996(MysticismAttributes.MAX_SOUL_ENERGY).method_6192(50);
        eve.method_5996(MysticismAttributes.MAX_SOUL_ENERGY).method_6192(50);
        // At level 0 and with no name, the command reads the caller's own stats.
        assertEquals(1, start.run("mystic get stat soulEnergy current", source(dan, 0)));
        assertEquals("mysticism.command.soul_energy.get(Dan, 50)", last(dan));
        // The message's style is compared whole: the empty style with field_1075 applied, so any
        // change to the feedback's formatting breaks this.
        assertEquals(class_2583.field_24360.method_27706(class_124.field_1075), dan.sentMessages.get(dan.sentMessages.size() - 1).method_10866());
        assertEquals(1, start.run("mystic get stat soulEnergy max", source(dan, 0)));
        assertEquals("mysticism.command.soul_energy.get_max(Dan, 50)", last(dan));
        // Level 1 is enough to read another named player's stats, and the reply still goes to Dan.
        assertEquals(1, start.run("mystic get stat Eve soulEnergy current", source(dan, 1)));
        assertEquals("mysticism.command.soul_energy.get(Eve, 77)", last(dan));
        assertEquals(1, start.run("mystic get stat Eve soulEnergy max", source(dan, 1)));
        assertEquals("mysticism.command.soul_energy.get_max(Eve, 50)", last(dan));
    }

    @Test
    void theConsolePrintsTheFeedbackInTheLoadedLanguage() {
        MysticismStorages.getSoulEnergyFrom(TestHost.player("Steve")).setSoulEnergy(42);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush is on, so the console line is in the buffer before the stream is restored.
        System.setOut(new PrintStream(printed, true));
        try {
            start.run("mystic get stat Steve soulEnergy current", start.console());
        } finally {
            // The real System.out is put back even if the command throws.
            System.setOut(out);
        }
        // The console gets translated English text, not the key shown to players through render().
        assertEquals("Steve's soul energy is currently 42.", printed.toString().strip());
    }

    @Test
    void refusesMissingPermissionsNonPlayersAndBadArguments() {
        class_3222 fay = TestHost.player("Fay");
        double rolled = soulEnergy(fay);
        // At level 0 a player cannot name a target, not even themselves.
        assertEquals(0, start.run("mystic get stat Fay soulEnergy current", source(fay, 0)));
        assertEquals(0, start.run("mystic edit stat @s soulEnergy current set 5", source(fay, 1)));
        // Level 1 can read but cannot edit or reset. The unchanged current value below proves that
        // neither refused edit ran.
        assertEquals(0, start.run("mystic edit reset @s soulEnergy", source(fay, 1)));
        assertEquals(rolled, soulEnergy(fay));
        // The console has no stats of its own, so the form with no target fails there.
        assertEquals(0, start.run("mystic get stat soulEnergy current", start.console()));
        assertEquals(0, start.run("mystic edit stat @s soulEnergy max set -5", source(fay, 2)));
        // A negative max and a flag that is not a boolean are both refused, and the base stays at
        // its rolled value.
        assertEquals(0, start.run("mystic edit stat @s soulEnergy max set 10 maybe", source(fay, 2)));
        assertEquals(rolled, maxBase(fay));
        assertEquals(0, start.run("mystic get stat Nobody soulEnergy current", source(fay, 1)));
        // Unknown names and multi-entity selectors fail with the game's own selector errors, sent
        // as plain text.
        assertEquals("No entity was found", last(fay));
        assertEquals(0, start.run("mystic get stat @a soulEnergy current", source(fay, 1)));
        assertTrue(last(fay).startsWith("Only one entity is allowed"), last(fay));
        // None of the refusals ever sent one of the mod's own feedback keys.
        assertTrue(TestHost.messages(fay).stream().noneMatch(m -> m.startsWith("mysticism.command")));
    }
}

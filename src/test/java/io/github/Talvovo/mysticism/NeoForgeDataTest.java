/*
 * Runs the NeoForge data generation into a temporary folder and checks what the mod's providers
 * write: the English lang file, damage types, race tags, the dimension type, block loot, the
 * otherworlder spawn weight, and the biome modifier. The race names and descriptions in the lang
 * file are also checked against each other.
 */
package io.github.Talvovo.mysticism;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.NeoForgeStart;
import io.github.Talvovo.mysticism.world.MysticismGameRules;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

/** The NeoForge start's data run: the mod's providers write their files into the folder it is given. */
class NeoForgeDataTest {
    @Test
    void dataRunWritesTheModsFiles(@TempDir Path out) throws Exception {
        // Starts NeoForge without a client and writes every provider's output under the given
        // folder.
        NeoForgeStart.start(false).gatherData(out);
        JsonObject lang = JsonParser.parseString(Files.readString(out.resolve("assets/mysticism/lang/en_us.json"))).getAsJsonObject();
        assertTrue(lang.has("mysticism.race.attuned_wyrm"));
        assertTrue(lang.has("death.attack.mysticism.balance"));
        assertTrue(Files.exists(out.resolve("data/mysticism/damage_type/balance.json")));
        // Both the game rule's name entry and its ".description" entry must be in the lang file.
        String rule = "gamerule." + MysticismGameRules.UNIQUE_SE_COST.method_20771();
        assertTrue(lang.has(rule) && lang.has(rule + ".description"), rule);
        // Each race has its own name, names no race by a class name, and an "An evolved ..." description names
        // what it evolved from: its own name less the first word.
        Set<String> names = new HashSet<>();
        for (String key : lang.keySet()) {
            // Only race name keys are visited; each one's description is looked up through its key
            // with ".description" added.
            if (!key.startsWith("mysticism.race.") || key.endsWith(".description")) continue;
            String name = lang.get(key).getAsString(), notes = lang.get(key + ".description").getAsString();
            assertTrue(names.add(name), key + " repeats the name " + name);
            // A lowercase letter followed directly by an uppercase one, as in "AttunedWyrm", means
            // a class name leaked into the text.
            assertFalse((name + " " + notes).matches(".*[a-z][A-Z].*"), key);
            // For a race named "Gale Spirit Wolf", everything after the first space gives "Spirit
            // Wolf", so the description must begin "an evolved spirit wolf", compared without
            // regard to case.
            if (notes.startsWith("An evolved "))
                assertTrue(notes.toLowerCase().startsWith("an evolved " + name.substring(name.indexOf(' ') + 1).toLowerCase()), key);
        }
        // These two wolves must not share one description.
        assertNotEquals(lang.get("mysticism.race.magic_spirit_wolf.description"), lang.get("mysticism.race.gale_spirit_wolf.description"));
        assertTrue(Files.exists(out.resolve("data/mysticism/tags/manascore/races/direwolf.json")));
        assertTrue(Files.exists(out.resolve("data/mysticism/dimension_type/elemental_realm.json")));
        assertTrue(Files.exists(out.resolve("data/mysticism/loot_table/blocks/ice_ore.json")));
        JsonObject folgen = JsonParser.parseString(Files.readString(out.resolve("data/tensura/tensura/otherworlder_spawn_distribution/folgen.json"))).getAsJsonObject();
        // The Folgen spawn entry is written into Tensura's data folder with a weight of 0.125.
        assertEquals(0.125, folgen.get("weight").getAsDouble());
        String okami = Files.readString(out.resolve("data/mysticism/neoforge/biome_modifier/add_okami.json"));
        // The NeoForge biome modifier must name both the spawn biome tag and the Okami entity.
        assertTrue(okami.contains("\"#mysticism:okami_spawn\"") && okami.contains("\"mysticism:okami\""), okami);
    }
}

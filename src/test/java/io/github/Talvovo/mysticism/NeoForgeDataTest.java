package io.github.Talvovo.mysticism;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.NeoForgeStart;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

/** The NeoForge start's data run: the mod's providers write their files into the folder it is given. */
class NeoForgeDataTest {
    @Test
    void dataRunWritesTheModsFiles(@TempDir Path out) throws Exception {
        NeoForgeStart.start(false).gatherData(out);
        JsonObject lang = JsonParser.parseString(Files.readString(out.resolve("assets/mysticism/lang/en_us.json"))).getAsJsonObject();
        assertTrue(lang.has("mysticism.race.attuned_wyrm"));
        assertTrue(Files.exists(out.resolve("data/mysticism/tags/manascore/races/direwolf.json")));
        assertTrue(Files.exists(out.resolve("data/mysticism/dimension_type/elemental_realm.json")));
        assertTrue(Files.exists(out.resolve("data/mysticism/loot_table/blocks/ice_ore.json")));
        JsonObject folgen = JsonParser.parseString(Files.readString(out.resolve("data/tensura/tensura/otherworlder_spawn_distribution/folgen.json"))).getAsJsonObject();
        assertEquals(0.125, folgen.get("weight").getAsDouble());
    }
}

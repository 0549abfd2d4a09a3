/*
 * Checks the mod's ManasCore configs in three ways. Each class in MOD_CONFIGS must be registered,
 * and its file under the run's config folder must parse to the same JSON tree that Gson makes from
 * the object in memory. The start must merge the mod's race, skill and boss ids into Tensura's
 * configs; after that, merging again leaves edited lists alone until the general config's refresh
 * flag is set to true in its file. Each mysticism race in the server's race registry must read its
 * own section of a registered config, with sane magicule and aura ranges. The second test points
 * ConfigRegistry at a temporary folder first, so its saves land there.
 */
package io.github.Talvovo.mysticism.config;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import host.FabricStart;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.config.ability.magic.SpiritualMysticismMagicConfig;
import io.github.Talvovo.mysticism.config.ability.skill.ExtraMysticismSkillConfig;
import io.github.Talvovo.mysticism.config.ability.skill.IntrinsicMysticismSkillConfig;
import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.config.effect.EffectConfig;
import io.github.Talvovo.mysticism.config.entity.MysticismSpawnRateConfig;
import io.github.Talvovo.mysticism.config.race.*;
import io.github.Talvovo.mysticism.config.race.direwolf.DirewolfConfig;
import io.github.Talvovo.mysticism.config.race.direwolf.SpecialDirewolfConfig;
import io.github.Talvovo.mysticism.config.race.insect.*;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.tensura.config.ReincarnationConfig;
import io.github.manasmods.tensura.config.ability.skill.UniqueSkillConfig;
import io.github.manasmods.tensura.config.entity.PlayerConfig;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

/** The mod's ManasCore configs: their files, the merge into Tensura's configs, and the race sections the races read. */
class MysticismConfigsTest {
    /**
     * A config class missing from this list is never checked for its file, so each new mod config
     * needs an entry here.
     */
    private static final List<Class<? extends ManasConfig>> MOD_CONFIGS = List.of(AngelConfig.class, AntConfig.class,
            BeetleConfig.class, CentipedeConfig.class, DaemonDollConfig.class, DirewolfConfig.class, SpecialDirewolfConfig.class,
            DragonoidConfig.class, EffectConfig.class, ElementalConfig.class, ExtraMysticismSkillConfig.class, ForgottenConfig.class,
            MantisConfig.class, MysticismGeneralConfig.class, IntrinsicMysticismSkillConfig.class, PhantomConfig.class,
            UniqueMysticismSkillConfig.class, ScorpionConfig.class, SculkConfig.class, WaspConfig.class, WyrmConfig.class,
            RestrictedHumanConfig.class, MysticismSpawnRateConfig.class, SpiritualMysticismMagicConfig.class);
    /**
     * These ids are expected in Tensura's race lists after the merge. Their order is also the
     * order in which missing ids are appended in the refresh check.
     */
    private static final List<String> RACES = List.of("mysticism:attuned_wyrm", "mysticism:direwolf", "mysticism:dragonoid",
            "mysticism:forgotten", "mysticism:insect", "mysticism:lesser_angel", "mysticism:lesser_elemental", "mysticism:phantom",
            "mysticism:restricted_human", "mysticism:sculk_worm");

    @Test
    void everyModConfigIsWrittenToItsOwnFileUnderRunConfigAndReadsBackTheSame() throws Exception {
        TestHost.start();
        Gson gson = new Gson();
        for (Class<? extends ManasConfig> type : MOD_CONFIGS) {
            ManasConfig config = ConfigRegistry.getConfig(type);
            assertNotNull(config, type + " is registered");
            // Each file sits at the run folder's config/<getFileName()>.json.
            Path file = FabricStart.RUN.resolve("config").resolve(config.getFileName() + ".json");
            try (Reader reader = Files.newBufferedReader(file)) {
                JsonReader json = new JsonReader(reader);
                // The lenient reader accepts looser-than-strict JSON, such as comments, in the
                // written file.
                json.setLenient(true);
                // Trees are compared rather than strings, so whitespace and key order do not
                // matter, only names and values.
                assertEquals(JsonParser.parseString(gson.toJson(config)), JsonParser.parseReader(json), type.getSimpleName() + " read back from " + file);
            }
        }
    }

    @Test
    void theStartMergesTheModsIdsIntoTensurasConfigsOnceUntilRefreshIsSetAgain(@TempDir Path dir) throws Exception {
        TestHost.start();
        ConfigRegistry.setConfigFolder(dir);
        ReincarnationConfig reinc = ConfigRegistry.getConfig(ReincarnationConfig.class);
        UniqueSkillConfig unique = ConfigRegistry.getConfig(UniqueSkillConfig.class);
        PlayerConfig player = ConfigRegistry.getConfig(PlayerConfig.class);
        MysticismGeneralConfig general = ConfigRegistry.getConfig(MysticismGeneralConfig.class);
        // The start's merge leaves refresh false, and the rest of this test depends on that.
        assertFalse(general.General.refresh);
        assertTrue(reinc.Races.startingRaces.containsAll(RACES) && reinc.Races.randomRaces.containsAll(RACES)
                && reinc.Races.reincarnationRacesMastered.containsAll(RACES));
        // Only some ids go into every list: sculk_worm is in reincarnationRaces but phantom is
        // not, and butcher is a starting skill but not a second skill.
        assertTrue(reinc.Races.reincarnationRaces.contains("mysticism:sculk_worm"));
        assertFalse(reinc.Races.reincarnationRaces.contains("mysticism:phantom"));
        assertTrue(reinc.Skills.startingSkills.contains("mysticism:butcher"));
        assertTrue(reinc.Skills.secondSkills.contains("mysticism:scholar"));
        assertFalse(reinc.Skills.secondSkills.contains("mysticism:butcher"));
        assertTrue(unique.Creator.uniqueSkills.contains("mysticism:gardener"));
        assertFalse(unique.Creator.uniqueSkills.contains("mysticism:butcher"));
        assertTrue(unique.GodlyCraftsman.enchantmentBlacklist.contains("mysticism:brimstone_flames"));
        assertTrue(player.ResetScroll.bossesCounter.contains("mysticism:talvovo"));

        // With refresh off, a removed id stays removed.
        reinc.Races.startingRaces = new ArrayList<>(List.of("tensura:human", "mysticism:direwolf", "tensura:human"));
        // With refresh false the merge does nothing, so even the duplicate tensura:human survives.
        MysticismConfigs.addToConfig();
        assertEquals(List.of("tensura:human", "mysticism:direwolf", "tensura:human"), reinc.Races.startingRaces);

        // refresh set in the file is read on the next launch: the missing ids come back once, after the kept ones.
        ConfigRegistry.saveAllConfigs();
        Path generalFile = dir.resolve(general.getFileName() + ".json");
        // The edit relies on Gson's "key": value spacing. If the text is not found, nothing
        // changes and the list check below fails.
        Files.writeString(generalFile, Files.readString(generalFile).replace("\"refresh\": false", "\"refresh\": true"));
        // A new MysticismGeneralConfig is registered so the edited file's true value is what the
        // next addToConfig sees.
        ConfigRegistry.registerConfig(new MysticismGeneralConfig());
        MysticismConfigs.addToConfig();
        List<String> expected = new ArrayList<>(List.of("tensura:human", "mysticism:direwolf"));
        // Expected: [tensura:human, mysticism:direwolf] followed by the other nine RACES in list
        // order. The second tensura:human is dropped, and direwolf keeps its place rather than
        // being appended again.
        RACES.stream().filter(id -> !expected.contains(id)).forEach(expected::add);
        assertEquals(expected, reinc.Races.startingRaces);
        // The merge turns refresh back off, both in memory and in the saved file, so the ids come
        // back only once.
        assertFalse(ConfigRegistry.getConfig(MysticismGeneralConfig.class).General.refresh);
        assertTrue(Files.readString(generalFile).contains("\"refresh\": false"));
        assertTrue(Files.readString(dir.resolve(reinc.getFileName() + ".json")).contains("\"mysticism:sculk_worm\""));
    }

    @Test
    void everyRaceReadsItsSectionOfARegisteredConfig() throws Exception {
        FabricStart start = TestHost.start();
        class_3222 player = TestHost.player("Racer");
        // Races come from the live server's registry, so they include every race the mod
        // registered.
        var races = start.server.method_30611().method_30530(RaceRegistry.KEY);
        int checked = 0;
        Set<RaceConfig.Default> sections = new HashSet<>();
        for (class_2960 id : races.method_10235()) {
            // Only mysticism-namespace ids are checked and counted.
            if (!id.method_12836().equals("mysticism")) continue;
            TensuraRace race = (TensuraRace) races.method_10223(id);
            RaceConfig.Default section = race.getDefaultConfig();
            // A race left on the base RaceConfig.Default class counts as having no section of its
            // own.
            assertNotEquals(RaceConfig.Default.class, section.getClass(), id + " has its own section");
            assertTrue(race == MysticismRaces.INSECT.get() || sections.add(section), id + " shares its section"); // Insect reads Ant's, as it is re-rolled into a line
            assertTrue(isSectionOfRegisteredConfig(section), id + " reads the registered config's section");
            // Each range must start above zero, and its max must not be below its min.
            assertTrue(section.getMinMagicule() > 0 && section.getMaxMagicule() >= section.getMinMagicule(), id + " magicule range");
            assertTrue(section.getMinAura() > 0 && section.getMaxAura() >= section.getMinAura(), id + " aura range");
            // The check fails if any intrinsic skill comes back null, which the message ties to an
            // unregistered skill.
            assertFalse(race.getIntrinsicSkills(race.createDefaultInstance(), player).contains(null), id + " intrinsic skills are registered skills");
            for (EvolutionRequirement requirement : race.getEvolutionRequirements(race.createDefaultInstance(), player).keySet()) {
                // Only EP requirements are checked: a fresh instance and a new player must show
                // progress below 1, that is, not yet met.
                if (requirement instanceof EvolutionRequirement.EPRequirement)
                    assertTrue(requirement.getProgress(race.createDefaultInstance(), player) < 1, id + " has an EP requirement a new player has not met");
            }
            checked++;
        }
        // The count must match the number of mysticism races exactly, so adding or removing one
        // means changing 186.
        assertEquals(186, checked);
    }

    private static boolean isSectionOfRegisteredConfig(Object section) throws IllegalAccessException {
        // The config type is taken as the class that encloses the section's class, and the
        // registered instance of that type is looked up. If none is registered, the result is
        // false.
        ManasConfig config = ConfigRegistry.getConfig((Class<? extends ManasConfig>) section.getClass().getEnclosingClass());
        if (config == null) return false;
        // Only public fields, including inherited ones, are scanned. A match needs the very same
        // object (==), so a copy with equal values does not count.
        for (Field field : config.getClass().getFields()) if (field.get(config) == section) return true;
        return false;
    }
}

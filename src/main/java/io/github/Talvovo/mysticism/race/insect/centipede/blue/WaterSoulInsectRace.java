/*
 * Defines the water soul insect, a side branch of the blue line. It extends the insectar and, like
 * the savant, evolves only into the divine blue centipede. It is reached from the insectar's
 * next-evolution list and from the awakening route in BlueCentipedeRace. The harvest festival
 * route is inherited as null, and the water element is applied on race set through
 * BlueCentipedeRace.
 */
package io.github.Talvovo.mysticism.race.insect.centipede.blue;

import io.github.Talvovo.mysticism.config.race.insect.CentipedeConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class WaterSoulInsectRace extends BlueCentipedeInsectarRace {
    protected static final CentipedeConfig.WaterSoulInsect CONFIG = ConfigRegistry.getConfig(CentipedeConfig.class).WaterSoulInsect;
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance race, class_1309 user) {
        return MysticismRaces.DIVINE_BLUE_CENTIPEDE.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance race, class_1309 user) {
        return MysticismRaces.DIVINE_BLUE_CENTIPEDE.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance race, class_1309 user) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DIVINE_BLUE_CENTIPEDE.get());
        return list;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance race, class_1309 user) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.BLUE_CENTIPEDE_INSECTAR.get());
        return list;
    }

    /**
     * Half the weight goes to EP and half to owning a given skill. The skill id string from the
     * config is turned into a class_2960 key and looked up in the skill registry. This lookup runs
     * each time the method is called rather than once when the class loads.
     */
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance race, class_1309 user) {
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50f,
                new EvolutionRequirement.AbilityRequirement(SkillAPI.getSkillRegistry().get(class_2960.method_60654(CONFIG.abilityRequirement)), false), 50f);
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance race, class_1309 user) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}

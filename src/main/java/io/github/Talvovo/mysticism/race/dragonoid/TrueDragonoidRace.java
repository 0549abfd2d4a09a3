/*
 * Defines the final dragonoid stage. It keeps DragonoidRace's alignment, difficulty and flight
 * toggle, but it reads the TrueDragonoid config section. It offers no further evolution and names
 * the base dragonoid race as its only predecessor. Reaching it takes a single EP requirement whose
 * amount comes from config.
 */
package io.github.Talvovo.mysticism.race.dragonoid;

import io.github.Talvovo.mysticism.config.race.DragonoidConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class TrueDragonoidRace extends DragonoidRace{

    /**
     * Hides the parent's CONFIG. Inherited methods would still read the Dragonoid section, so
     * every method that needs this stage's values is overridden below.
     */
    protected static final DragonoidConfig.TrueDragonoid CONFIG;

    static {
        CONFIG = ConfigRegistry.getConfig(DragonoidConfig.class).TrueDragonoid;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        // A null default evolution, a null awakening evolution and an empty next list together
        // make this the end of the chain.
        return null;
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 livingEntity) {
        return new ArrayList<>();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 livingEntity) {
        List<ManasRace> manasRaces = new ArrayList<>();
        manasRaces.add(MysticismRaces.DRAGONOID.get());
        return manasRaces;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 livingEntity) {
        // Must stay overridden; the inherited version would return the base dragonoid's intrinsic
        // skills.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        // Returns an immutable single-entry map that pairs the configured EP threshold with the
        // value 100F.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }
}

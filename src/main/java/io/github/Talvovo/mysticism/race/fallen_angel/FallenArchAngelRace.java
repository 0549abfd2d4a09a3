/*
 * Defines the fallen arch angel tier, which sits between the greater angel and cherub tiers. It
 * extends the greater angel race and overrides the evolution targets, requirements and config
 * reads. Flight toggling, alignment, respawn and skill handling are inherited from the lesser
 * tier. Its own static CONFIG hides the parent's, so every method declared here reads the arch
 * angel section of AngelConfig.
 */
package io.github.Talvovo.mysticism.race.fallen_angel;

import io.github.Talvovo.mysticism.config.race.AngelConfig;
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

public class FallenArchAngelRace extends FallenGreaterAngelRace {

    /**
     * Loaded once when the class initialises; subclasses declare their own CONFIG, so any method
     * they do not override still reads this arch angel section.
     */
    protected static final AngelConfig.FallenArchAngel CONFIG = ConfigRegistry.getConfig(AngelConfig.class).FallenArchAngel;
    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FALLEN_CHERUB.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FALLEN_CHERUB.get();
    }

    /**
     * Returning null gives no harvest festival route from this tier; the cherub and seraph tiers
     * inherit this method, so they have none either.
     */
    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.FALLEN_CHERUB.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // this.CONFIG is a static access bound to this class's field, so the EP requirement uses
        // the arch angel epRequirement even when running on a subclass; its weight is 100f.
        return Map.of(new EvolutionRequirement.EPRequirement(this.CONFIG.epRequirement), 100f);
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(MysticismRaces.FALLEN_GREATER_ANGEL.get());
    }
    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}

/*
 * Defines the fallen greater angel tier, the second step after the lesser tier. Its default and
 * harvest festival evolutions both lead to the arch angel tier, while awakening skips ahead to the
 * cherub tier. It extends the lesser angel race, keeping its flight toggle, alignment, respawn and
 * evolution reward logic. It redeclares CONFIG so tier-specific reads use the greater angel
 * section.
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

public class FallenGreaterAngelRace extends FallenLesserAngelRace {
    /**
     * Hides the lesser tier's CONFIG; code declared in the lesser class still reads the lesser
     * section even when running on this subclass, which is why getIntrinsicSkills is overridden
     * below.
     */
    protected static final AngelConfig.FallenGreaterAngel CONFIG = ConfigRegistry.getConfig(AngelConfig.class).FallenGreaterAngel;
    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FALLEN_ARCH_ANGEL.get();
    }

    /**
     * Awakening bypasses the arch angel tier; getNextEvolutions lists only the arch angel, so the
     * cherub appears here and not there.
     */
    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FALLEN_CHERUB.get();
    }

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FALLEN_ARCH_ANGEL.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.FALLEN_ARCH_ANGEL.get());
        return list;
    }

    /**
     * EP requirement taken from the greater angel config, weighted 100f.
     */
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        return Map.of(new EvolutionRequirement.EPRequirement(this.CONFIG.epRequirement), 100f);
    }

    /**
     * Points back to the lesser tier, the root of this chain.
     */
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(MysticismRaces.FALLEN_LESSER_ANGEL.get());
    }
    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}

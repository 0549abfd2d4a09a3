/*
 * Defines the final fallen tier, entered from Fallen Lord, with no further evolution: the default
 * and awakening results are null and the next list is empty. Reaching it depends wholly on an
 * awakening requirement. It reads its own config section for the default config and the intrinsic
 * skills.
 */
package io.github.Talvovo.mysticism.race.fallen;

import io.github.Talvovo.mysticism.config.race.AngelConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class FallenRace extends FallenLordRace{

    /**
     * Hides FallenLordRace.CONFIG. The Fallen section is seen only by methods declared in this
     * class, which is why getDefaultConfig and getIntrinsicSkills are repeated here.
     */
    protected static final AngelConfig.Fallen CONFIG = ConfigRegistry.getConfig(AngelConfig.class).Fallen;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return this.CONFIG;
    }

    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 owner) {
        return null;
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 owner) {
        return null;
    }
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 owner) {
        // Returns an immutable empty list, so callers see no evolution targets and cannot add one.
        return List.of();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 owner) {
        return List.of(MysticismRaces.FALLEN_LORD.get());
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 owner) {
        return MysticismRaceUtils.parseResourceIntoSkills(this.CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 owner) {
        return Map.of(new EvolutionRequirement.AwakenRequirement(), 100F);
    }

}

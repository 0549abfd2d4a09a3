/*
 * Final stage of the phantom chain, reached only from STAFF_OFFICER. It has no default or
 * awakening evolution and an empty list of next evolutions. Its one requirement is awakening.
 * Intrinsic skills come from the MysticAngel section of PhantomConfig, while CHAOS alignment, the
 * flight toggle and evolution rewards are inherited from StaffOfficerRace, and the null
 * harvest-festival result from GeneralRace.
 */
package io.github.Talvovo.mysticism.race.phantom;

import io.github.Talvovo.mysticism.config.race.PhantomConfig;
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

public class MysticAngelRace extends  StaffOfficerRace{
    protected static final PhantomConfig.MysticAngel CONFIG = ConfigRegistry.getConfig(PhantomConfig.class).MysticAngel;
    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        // Null means there is no successor; both evolution getters return null here.
        return null;
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        return null;
    }


    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        // Empty immutable list, consistent with the null evolutions above.
        return List.of();
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 living) {
        return List.of(MysticismRaces.STAFF_OFFICER.get());
    }



    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }


    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 living) {
        // The awakening requirement alone carries the full weight of 100, with no EP threshold.
        return Map.of(new EvolutionRequirement.AwakenRequirement(), 100F);
    }
}

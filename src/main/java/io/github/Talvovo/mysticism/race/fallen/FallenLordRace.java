/*
 * Defines the fourth fallen tier, reached from Arch Fallen, whose only evolution on every path is
 * the final Fallen race. Its own config section supplies the default config, the EP threshold and
 * the intrinsic skills. The null harvest-festival result, along with the ability, alignment,
 * respawn and reward logic, is inherited from the classes above.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class FallenLordRace extends ArchFallenRace{

    /**
     * Hides ArchFallenRace.CONFIG. Each method below that reads it is redeclared so that the
     * Fallen Lord section is used, not the parent's.
     */
    protected static final AngelConfig.FallenLord CONFIG = ConfigRegistry.getConfig(AngelConfig.class).FallenLord;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return this.CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 owner) {
        return MysticismRaces.FALLEN.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 owner) {
        return MysticismRaces.FALLEN.get();
    }
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 owner) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.FALLEN.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 owner) {
        return List.of(MysticismRaces.ARCH_FALLEN.get());
    }
    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 owner) {
        return MysticismRaceUtils.parseResourceIntoSkills(this.CONFIG.intrinsicSkills);
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 owner) {
        // Two requirements weighted 50 each, so EP and a name count equally toward the total of
        // 100. Map.of gives the two entries no fixed iteration order.
        return Map.of(new EvolutionRequirement.EPRequirement(this.CONFIG.epRequirement), 50F, new EvolutionRequirement.NamedRequirement(), 50F);
    }

}

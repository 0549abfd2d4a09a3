/*
 * Defines Divine Excelsius, the final stage of the Whole branch, reached only from Ascended. It
 * names no next stage and no default, and it inherits AscendedRace's null awakening evolution, so
 * nothing follows it. Its requirements pair the Divine Excelsius EP threshold with one CHARYBDIS
 * slay, and its skills come from the DivineExcelsius section of ForgottenConfig.
 */
package io.github.Talvovo.mysticism.race.forgotten.whole;

import io.github.Talvovo.mysticism.config.race.ForgottenConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.template.MysticismEvolutionRequirement;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.entity.MonsterEntityTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class DivineExcelsiusRace extends AscendedRace {
    /**
     * Hides AscendedRace.CONFIG, and every override in this class reads this section.
     */
    protected static final ForgottenConfig.DivineExcelsius CONFIG = ConfigRegistry.getConfig(ForgottenConfig.class).DivineExcelsius;

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 target) {
        // A fresh empty list; together with the null default below, this race has no successor.
        return new ArrayList<>();
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 target) {

        return null;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 target) {
        List<ManasRace> races = new ArrayList<>();
        races.add(MysticismRaces.ASCENDED.get());

        return races;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 target) {
        // Each entry weighs 50, so the EP threshold and the single CHARYBDIS slay count equally
        // toward the total of 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 50F, new MysticismEvolutionRequirement.SlayRequirement(MonsterEntityTypes.CHARYBDIS.get(),1), 50F);
    }
}

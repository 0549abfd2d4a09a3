/*
 * Defines the third angel tier, reached from Greater Angel and leading only to Cherub. It keeps
 * the constructor setup, alignment, respawn point and ability toggle from GreaterAngelRace and
 * LesserAngelRace. It overrides only the config source, the evolution targets, the requirement map
 * and the intrinsic skill list.
 */
package io.github.Talvovo.mysticism.race.angel;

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

public class ArchAngelRace extends GreaterAngelRace{
    /**
     * Hides the superclass CONFIG of the same name. Static fields bind by declared class, so any
     * method that reads CONFIG must be redeclared here to see the ArchAngel section.
     */
    protected static final AngelConfig.ArchAngel CONFIG = ConfigRegistry.getConfig(AngelConfig.class).ArchAngel;

    public ArchAngelRace() {
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        // The default, awakening and harvest festival routes all return Cherub, so this tier has
        // no branch.
        return MysticismRaces.CHERUB.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.CHERUB.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.CHERUB.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.CHERUB.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return List.of(MysticismRaces.GREATER_ANGEL.get());
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        // One EP requirement built from this tier's CONFIG.epRequirement, paired with 100F as the
        // only entry.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        // Overridden so the skill list comes from the ArchAngel config; the inherited method would
        // read GreaterAngelRace.CONFIG.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}

/*
 * Third stage of the phantom chain, between FIELD_OFFICER and STAFF_OFFICER. Default and awakening
 * evolution both lead to STAFF_OFFICER, and it has no harvest-festival evolution. The EP threshold
 * and intrinsic skills come from the General section of PhantomConfig. Alignment, respawn and
 * evolution rewards are inherited from PhantomRace through FieldOfficerRace.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class GeneralRace extends FieldOfficerRace{

    /**
     * Hides FieldOfficerRace.CONFIG, so only the overrides in this class read the General section.
     */
    protected static final PhantomConfig.General CONFIG = ConfigRegistry.getConfig(PhantomConfig.class).General;
    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.STAFF_OFFICER.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        // Same target as the default evolution, unlike FieldOfficerRace, where awakening skips a
        // stage.
        return MysticismRaces.STAFF_OFFICER.get();
    }

    @Override
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 entity) {
        // Returning null replaces the inherited result, which would otherwise name GENERAL, this
        // race itself, as its own harvest-festival target.
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.STAFF_OFFICER.get());
        return list;
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 living) {
        // One EP requirement of weight 100, read from the General section.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 living) {
        // Only FIELD_OFFICER is listed, matching the race whose default evolution leads here.
        return List.of(MysticismRaces.FIELD_OFFICER.get());
    }



    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}

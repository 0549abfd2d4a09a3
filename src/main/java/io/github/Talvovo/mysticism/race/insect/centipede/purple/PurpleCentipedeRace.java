/*
 * Defines the first purple centipede stage, entered from the plain centipede, and the base class
 * that the later purple stages extend. Default and harvest festival evolutions both lead to the
 * insectar, awakening leads straight to the spatial soul insect, and only the insectar is listed
 * as a next evolution. Its onRaceSet hook sets the entity's element to space. No subclass here
 * overrides that hook, so every purple stage does the same when set.
 */
package io.github.Talvovo.mysticism.race.insect.centipede.purple;

import io.github.Talvovo.mysticism.config.race.insect.CentipedeConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.insect.centipede.CentipedeRace;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.element.IElement;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class PurpleCentipedeRace extends CentipedeRace {
    /**
     * Read once when the class loads. Subclasses declare their own CONFIG, which hides this one
     * only in code written inside them.
     */
    protected static final CentipedeConfig.PurpleCentipede CONFIG =
            ConfigRegistry.getConfig(CentipedeConfig.class).PurpleCentipede;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.PURPLE_CENTIPEDE_INSECTAR.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.SPATIAL_SOUL_INSECT.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.PURPLE_CENTIPEDE_INSECTAR.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.PURPLE_CENTIPEDE_INSECTAR.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.CENTIPEDE.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // The skill list is parsed from this config section's entries on each call rather than
        // cached here.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public void onRaceSet (ManasRaceInstance instance, class_1309 living) {
        // Entities without element storage get null and are skipped. For the others, the element
        // is overwritten with space whatever it held before, and markDirty flags the storage as
        // changed.
        IElement element = MysticismStorages.getElementFrom(living);
        if (element != null) {
            element.setElement(Element.SPACE);
            element.markDirty();
        }
    }
}

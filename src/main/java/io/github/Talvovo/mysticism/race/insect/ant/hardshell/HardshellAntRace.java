/*
 * Defines the first hardshell ant stage, entered from the base ant race once the configured EP is
 * reached. It leads to the insectar stage by default, by harvest festival and as its only next
 * evolution. Whenever the race is set, it switches the entity's stored element to earth. Every
 * later hardshell stage extends this class, directly or through another stage, so each one runs
 * this constructor, and since none override onRaceSet, each one inherits the earth element
 * assignment.
 */
package io.github.Talvovo.mysticism.race.insect.ant.hardshell;

import io.github.Talvovo.mysticism.config.race.insect.AntConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.insect.ant.AntRace;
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
import net.minecraft.class_1322;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class HardshellAntRace extends AntRace {
    /**
     * Read once when the class loads, from the registered AntConfig. Subclasses declare their own
     * CONFIG, which hides this one only inside their own bodies.
     */
    protected static final AntConfig.HardshellAnt CONFIG = ConfigRegistry.getConfig(AntConfig.class).HardshellAnt;

    public HardshellAntRace() {
        // Subclass constructors call this one implicitly before their own code, so this modifier
        // is added for every race in the line.
        this.addAttributeModifier(class_5134.field_23724, DEFAULT_RACE_ID, CONFIG.getArmor(), class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 living) {
        return MysticismRaces.HARDSHELL_ANT_INSECTAR.get();
    }

    @Override
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 living) {
        // Harvest festival gives the same target as the default path. HardshellAntInsectarRace
        // returns null here, so in this line the route exists only at this stage.
        return MysticismRaces.HARDSHELL_ANT_INSECTAR.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 living) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.HARDSHELL_ANT_INSECTAR.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 living) {
        List<ManasRace> list = new ArrayList<>();
        // The only predecessor is the base ant race, which makes this class the entry point of the
        // hardshell branch.
        list.add(MysticismRaces.ANT.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 living) {
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 living) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public void onRaceSet(ManasRaceInstance raceInstance, class_1309 livingEntity) {
        // This may be null when the entity has no element storage. In that case the race is still
        // set, and the element is left untouched.
        IElement element = MysticismStorages.getElementFrom(livingEntity);
        if (element != null) {
            element.setElement(Element.EARTH);
            // The storage is marked changed only after EARTH is written, so anything that checks
            // the dirty flag sees the new element.
            element.markDirty();
        }
    }
}

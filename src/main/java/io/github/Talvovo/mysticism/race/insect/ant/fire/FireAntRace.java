/*
 * Defines the first fire ant stage, which follows the base ant race. It leads only to
 * FireAntInsectarRace, both by default and on the harvest festival path. Its getters return the
 * FireAnt config section, an EP requirement and the parsed intrinsic skills. When the race is set
 * on an entity, onRaceSet switches that entity's stored element to FLAME. None of the later fire
 * ant races override onRaceSet, so each of them makes the same element change.
 */
package io.github.Talvovo.mysticism.race.insect.ant.fire;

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

public class FireAntRace extends AntRace
{
    /**
     * Read once when the class loads. Each subclass declares its own CONFIG, and methods written
     * in this class keep reading this FireAnt section.
     */
    protected static final AntConfig.FireAnt CONFIG = ConfigRegistry.getConfig(AntConfig.class).FireAnt;

    public FireAntRace()
    {
        // Subclass constructors call this one first, so each later fire ant race also receives
        // this modifier before its own.
        this.addAttributeModifier(class_5134.field_23724, DEFAULT_RACE_ID, CONFIG.getArmor(), class_1322.class_1323.field_6328);
    }

    @Override
    public RaceConfig.Default getDefaultConfig()
    {
        return CONFIG;
    }

    /**
     * getAwakeningEvolution is not overridden here, so that path comes from AntRace.
     */
    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FIRE_ANT_INSECTAR.get();
    }

    /**
     * Points to the same race as the default path, so both routes out of this stage agree.
     */
    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FIRE_ANT_INSECTAR.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity)
    {
        List<ManasRace> list = new ArrayList<>();

        // The single entry matches both evolution getters above.
        list.add(MysticismRaces.FIRE_ANT_INSECTAR.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity)
    {
        List<ManasRace> list = new ArrayList<>();

        // The line starts from the plain ant race.
        list.add(MysticismRaces.ANT.get());
        return list;
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity)
    {
        // EP is the only requirement, weighted 100.0F and using this stage's FireAnt threshold.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }
    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity)
    {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    /**
     * Receives the entity that is taking this race. Every fire ant subclass inherits this method,
     * so each stage resets the element to FLAME when it is set.
     */
    public void onRaceSet(ManasRaceInstance instance, class_1309 living) {
        IElement element = MysticismStorages.getElementFrom(living);
        // An entity with no element storage is left unchanged, and no element is written.
        if (element != null) {
            element.setElement(Element.FLAME);
            // Flags the storage as changed after the new element has been written, so the flag
            // covers the FLAME value.
            element.markDirty();
        }
    }
}

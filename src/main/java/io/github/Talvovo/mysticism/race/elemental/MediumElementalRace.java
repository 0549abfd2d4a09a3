/*
 * Sets up the second tier, MEDIUM_ELEMENTAL, which sits between LESSER_ELEMENTAL and
 * GREATER_ELEMENTAL and inherits the flight toggle, respawn and intrinsic skills from
 * LesserElementalRace. On race set it reuses the element stored by the previous tier and rolls a
 * new one only when none exists. It then learns the transform skill that
 * ElementalTransformSkill.getTransformSkill maps to that element.
 */
package io.github.Talvovo.mysticism.race.elemental;

import io.github.Talvovo.mysticism.config.MysticismGeneralConfig;
import io.github.Talvovo.mysticism.config.race.ElementalConfig;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.element.ElementUtils;
import io.github.Talvovo.mysticism.storage.element.IElement;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.ElementalTransformSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.jetbrains.annotations.Nullable;

public class MediumElementalRace extends LesserElementalRace {
    /**
     * This field hides LesserElementalRace.CONFIG. getDefaultConfig returns this section, but
     * setFlyingSpeed still reads the lesser section.
     */
    protected static final ElementalConfig.MediumElemental CONFIG = ConfigRegistry.getConfig(ElementalConfig.class).MediumElemental;
    protected static final MysticismGeneralConfig.General GENERAL = ConfigRegistry.getConfig(MysticismGeneralConfig.class).General;
    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.GREATER_ELEMENTAL.get();
    }

    /**
     * The default and harvest-festival evolutions both lead to GREATER_ELEMENTAL, which is also
     * the only entry in getNextEvolutions.
     */
    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.GREATER_ELEMENTAL.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.GREATER_ELEMENTAL.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.LESSER_ELEMENTAL.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // EP alone carries the full weight of 100.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }

    @Override
    public void onRaceSet(ManasRaceInstance instance, class_1309 living){
        if(living instanceof class_1657 player){
            IElement elementStorage = MysticismStorages.getElementFrom(player);
            Element element = elementStorage.getElement();
            if (element == null) {
                Element[] elements = Element.values();
                // This roll only happens when no element is stored. It stores and grants the
                // element the same way LesserElementalRace does, but sets no spirit level.
                Element randomElement = elements[living.method_59922().method_43048(7)];
                elementStorage.setElement(randomElement);
                elementStorage.markDirty();
                ElementUtils.grantMagicAndResistance(player,randomElement);
            }
            Element newElement = elementStorage.getElement();
            ManasSkill elementalTransform = ElementalTransformSkill.getTransformSkill(newElement);
            // A null skill means the element has no transform skill, and the method returns
            // without learning anything.
            if (elementalTransform == null)
                return;
            SkillHelper.learnSkill(player, elementalTransform);
        }
    }
}

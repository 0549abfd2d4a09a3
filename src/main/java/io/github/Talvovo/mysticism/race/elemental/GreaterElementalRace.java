/*
 * Sets up the third tier of the elemental race chain. Its previous evolution is MEDIUM_ELEMENTAL
 * and its next ones are ELEMENTAL_LORD and MAJIN_LORD, and it takes its EP threshold from the
 * GreaterElemental config section. When the race is set on a class_1657, onRaceSet reuses the
 * element an earlier tier stored and rolls a random one only if none is stored. It then learns the
 * matching magic transform skill at negative mastery and the medium-elemental summon, and records
 * the MEDIUM spirit level for that element. Flight toggling, respawn and intrinsic skills are
 * inherited unchanged through MediumElementalRace from LesserElementalRace.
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
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.ability.skill.extra.MagicDarknessTransformSkill;
import io.github.manasmods.tensura.ability.skill.extra.MagicEarthTransformSkill;
import io.github.manasmods.tensura.ability.skill.extra.MagicFlameTransformSkill;
import io.github.manasmods.tensura.ability.skill.extra.MagicLightTransformSkill;
import io.github.manasmods.tensura.ability.skill.extra.MagicSpaceTransformSkill;
import io.github.manasmods.tensura.ability.skill.extra.MagicWaterTransformSkill;
import io.github.manasmods.tensura.ability.skill.extra.MagicWindTransformSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.magic.SummoningMagics;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.spirit.ISpiritWielder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.jetbrains.annotations.Nullable;

public class GreaterElementalRace extends MediumElementalRace{
    /**
     * This static field hides the CONFIG of both parent classes. Code in this class reads the
     * GreaterElemental section, but inherited methods that name CONFIG directly, such as
     * LesserElementalRace.setFlyingSpeed, still read the section of the class that declares them.
     */
    protected static final ElementalConfig.GreaterElemental CONFIG = ConfigRegistry.getConfig(ElementalConfig.class).GreaterElemental;
    protected static final MysticismGeneralConfig.General GENERAL = ConfigRegistry.getConfig(MysticismGeneralConfig.class).General;
    /**
     * Callers of getDefaultConfig get the GreaterElemental section instead of the MediumElemental
     * section returned by the parent.
     */
    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }


    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.ELEMENTAL_LORD.get();
    }

    /**
     * Returning null removes the harvest-festival evolution that MediumElementalRace offers, so
     * this tier has none.
     */
    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // A new list is built on every call, so a caller that changes it does not affect later
        // calls.
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.ELEMENTAL_LORD.get());
        list.add(MysticismRaces.MAJIN_LORD.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList();
        list.add(MysticismRaces.MEDIUM_ELEMENTAL.get());
        return list;
    }
    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // There is one requirement, EP at CONFIG.epRequirement, weighted 100. Map.of returns an
        // unmodifiable map.
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }
    @Override
    public void onRaceSet(ManasRaceInstance instance, class_1309 living){
        if(living instanceof class_1657 player){
            IElement elementStorage = MysticismStorages.getElementFrom(player);
            Element element = elementStorage.getElement();
            // A null element means no earlier tier stored one, for example when this race is set
            // directly. A value is then picked from Element.values(), stored, marked dirty and
            // granted its magic and resistance, so the switch below has an element to work on.
            if (element == null) {
                Element[] elements = Element.values();
                Element randomElement = elements[living.method_59922().method_43048(7)];
                elementStorage.setElement(randomElement);
                elementStorage.markDirty();
                ElementUtils.grantMagicAndResistance(player,randomElement);
            }
            Element newElement = elementStorage.getElement();
            ManasSkillInstance magicTransform = null;
            // Each case creates the default instance of the transform skill for its element. An
            // element with no case leaves magicTransform null.
            switch(newElement) {
                case DARKNESS -> magicTransform = ((MagicDarknessTransformSkill) ExtraSkills.MAGIC_DARKNESS_TRANSFORM.get()).createDefaultInstance();
                case LIGHT -> magicTransform = ((MagicLightTransformSkill) ExtraSkills.MAGIC_LIGHT_TRANSFORM.get()).createDefaultInstance();
                case FLAME -> magicTransform = ((MagicFlameTransformSkill)ExtraSkills.MAGIC_FLAME_TRANSFORM.get()).createDefaultInstance();
                case WATER -> magicTransform = ((MagicWaterTransformSkill)ExtraSkills.MAGIC_WATER_TRANSFORM.get()).createDefaultInstance();
                case WIND -> magicTransform = ((MagicWindTransformSkill)ExtraSkills.MAGIC_WIND_TRANSFORM.get()).createDefaultInstance();
                case EARTH -> magicTransform = ((MagicEarthTransformSkill)ExtraSkills.MAGIC_EARTH_TRANSFORM.get()).createDefaultInstance();
                case SPACE -> magicTransform = ((MagicSpaceTransformSkill)ExtraSkills.MAGIC_SPACE_TRANSFORM.get()).createDefaultInstance();
            }
            // Returning here also skips the summon magic and the spirit level, so both depend on
            // the element having a transform skill.
            if (magicTransform == null)
                return;
            // Mastery is set to -100.0 before learnSkill, so the skill is learned with that
            // mastery rather than the default.
            magicTransform.setMastery(-100.0);
            SkillHelper.learnSkill(player, magicTransform);
            SkillHelper.learnSkill(player, (ManasSkill)SummoningMagics.SUMMON_MEDIUM_ELEMENTAL.get());
            ISpiritWielder spiritStorage = TensuraStorages.getSpiritFrom(living);
            // The spirit storage keeps a level per element. Only the current element is raised to
            // MEDIUM, and markDirty flags the change.
            spiritStorage.setSpiritLevel(newElement, SpiritualMagic.SpiritLevel.MEDIUM);
            spiritStorage.markDirty();
        }
    }
}

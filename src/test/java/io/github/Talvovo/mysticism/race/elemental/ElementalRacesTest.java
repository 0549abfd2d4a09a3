/*
 * Tests the elemental line. A lesser elemental is given one of seven elements together with the
 * matching attack resistance, a LESSER spirit level and Possession. A medium elemental keeps that
 * element and learns its transform skill. Majin lord requires MAJIN alignment and a physical body,
 * and grants GREATER spirits and greater elemental summoning. The element is kept in
 * MysticismStorages and spirit levels in TensuraStorages, and the tests read both after
 * evolveRace.
 */
package io.github.Talvovo.mysticism.race.elemental;

import io.github.Talvovo.mysticism.race.RaceTestSupport;
import io.github.Talvovo.mysticism.race.template.MysticismEvolutionRequirement;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.magic.SummoningMagics;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class ElementalRacesTest extends RaceTestSupport {
    @Test
    void lesserElementalRollsAnElementAndGetsItsResistanceAndSpirit() {
        class_3222 player = player("Lesser", MysticismRaces.LESSER_ELEMENTAL);
        Element element = MysticismStorages.getElementFrom(player).getElement();
        // Maps each element the roll may give to the resistance skill expected for it. An element
        // outside these seven keys fails the next assertion, whose message names the rolled
        // element.
        Map<Element, ManasSkill> resistances = Map.of(
                Element.DARKNESS, ResistanceSkills.DARKNESS_ATTACK_RESISTANCE.get(), Element.EARTH, ResistanceSkills.EARTH_ATTACK_RESISTANCE.get(),
                Element.FLAME, ResistanceSkills.FLAME_ATTACK_RESISTANCE.get(), Element.LIGHT, ResistanceSkills.LIGHT_ATTACK_RESISTANCE.get(),
                Element.SPACE, ResistanceSkills.SPATIAL_ATTACK_RESISTANCE.get(), Element.WATER, ResistanceSkills.WATER_ATTACK_RESISTANCE.get(),
                Element.WIND, ResistanceSkills.WIND_ATTACK_RESISTANCE.get());
        assertTrue(resistances.containsKey(element), "rolled " + element);
        // The granted resistance must carry NoMagiculeCost set to true in its tag. orElseThrow
        // fails the test if the skill was never learned.
        assertTrue(SkillAPI.getSkillsFrom(player).getSkill(resistances.get(element)).orElseThrow().getOrCreateTag().method_10577("NoMagiculeCost"));
        assertEquals(SpiritualMagic.SpiritLevel.LESSER, TensuraStorages.getSpiritFrom(player).getSpiritLevel(element));
        assertTrue(SkillUtils.hasSkill(player, IntrinsicSkills.POSSESSION.get()));
    }

    @Test
    void mediumElementalKeepsTheElementAndLearnsItsTransform() {
        class_3222 player = player("Medium", MysticismRaces.LESSER_ELEMENTAL);
        // FLAME is fixed before evolving so the test can check that the element survives evolution
        // and that the flame transform is learned.
        MysticismStorages.getElementFrom(player).setElement(Element.FLAME);
        RaceHelper.evolveRace(player, MysticismRaces.MEDIUM_ELEMENTAL.get(), true, true);
        assertEquals(Element.FLAME, MysticismStorages.getElementFrom(player).getElement());
        assertTrue(SkillUtils.hasSkill(player, IntrinsicSkills.FLAME_TRANSFORM.get()));
    }

    @Test
    void majinLordAsksForAMajinInABodyAndSummonsGreaterSpirits() {
        class_3222 player = player("Majin", MysticismRaces.GREATER_ELEMENTAL);
        IExistence existence = TensuraStorages.getExistenceFrom(player);
        // With DEFAULT alignment in spiritual form, both majin lord requirements read 0. Switching
        // to MAJIN with a physical body makes both read 1.
        existence.setAlignment(Alignment.DEFAULT);
        existence.setSpiritualForm(true);
        assertEquals(0, progress(player, MysticismRaces.MAJIN_LORD.get(), MysticismEvolutionRequirement.AlignmentRequirement.class));
        assertEquals(0, progress(player, MysticismRaces.MAJIN_LORD.get(), EvolutionRequirement.PhysicalBodyRequirement.class));
        existence.setAlignment(Alignment.MAJIN);
        existence.setSpiritualForm(false);
        assertEquals(1, progress(player, MysticismRaces.MAJIN_LORD.get(), MysticismEvolutionRequirement.AlignmentRequirement.class));
        assertEquals(1, progress(player, MysticismRaces.MAJIN_LORD.get(), EvolutionRequirement.PhysicalBodyRequirement.class));

        RaceHelper.evolveRace(player, MysticismRaces.MAJIN_LORD.get(), true, true);
        // The element is read after evolving rather than fixed in advance, and whatever it is, its
        // spirit level must be GREATER.
        Element element = MysticismStorages.getElementFrom(player).getElement();
        assertEquals(SpiritualMagic.SpiritLevel.GREATER, TensuraStorages.getSpiritFrom(player).getSpiritLevel(element));
        assertTrue(SkillUtils.hasSkill(player, SummoningMagics.SUMMON_GREATER_ELEMENTAL.get()));
    }
}

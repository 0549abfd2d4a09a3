/*
 * Checks the light skills through the skill API: Manipulation's toggle boost and held solar beam,
 * how it is granted from three light skills, how its mastery grants Domination, and Domination's
 * ring of light arrows and its mastery-gated resist degradation. Arrow counts are read straight
 * after a press with no tick between, so they reflect what the press itself spawned. Each test
 * makes its own player, and arrows are counted only when tied to that player.
 */
package io.github.Talvovo.mysticism.ability.skill.extra;

import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.entity.magic.beam.BeamProjectile;
import io.github.manasmods.tensura.entity.projectile.LightArrowProjectile;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.entity.MiscEntityTypes;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.SkillTestKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Light Manipulation (light boost, solar beam, learned from light skills) and Light Domination (boost, ring of light arrows). */
class LightSkillsTest {
    private static final LightManipulationSkill MANIPULATION = registered(() -> ExtraMysticismSkills.LIGHT_MANIPULATION.get());
    private static final LightDominationSkill DOMINATION = registered(() -> ExtraMysticismSkills.LIGHT_DOMINATION.get());

    /**
     * Counts light arrows in the player's box grown by 30 whose method_24921 is this player,
     * compared by reference.
     */
    private static int arrows(class_3222 player) {
        return player.method_37908().method_8390(LightArrowProjectile.class, player.method_5829().method_1014(30), arrow -> arrow.method_24921() == player).size();
    }

    @Test
    void toggleMultipliesTheLightBoostAndBack() {
        class_3222 player = player("LightToggle");
        learn(player, MANIPULATION);
        SkillAPI.getSkillsFrom(player).toggleSkill(MANIPULATION);
        assertEquals(1.5, player.method_45325(TensuraAttributes.LIGHT_BOOST), 1e-9);
        SkillAPI.getSkillsFrom(player).toggleSkill(MANIPULATION);
        assertEquals(1.0, player.method_45325(TensuraAttributes.LIGHT_BOOST), 1e-9);
    }

    @Test
    void holdFiresTheSolarBeam() {
        class_3222 player = player("LightBeam");
        class_1308 target = mob(player, 5);
        ManasSkillInstance instance = learn(player, MANIPULATION);
        float health = target.method_6032();
        SkillAPI.getSkillsFrom(player).pressSkill(MANIPULATION, 0);
        tick(3);
        // Mastery is still 0 after 3 held ticks because the first held tick does not count, in
        // contrast with the darkness cannon.
        assertEquals(0, instance.getMastery(), "the first held tick does not count");
        assertEquals(1, player.method_37908().method_8390(BeamProjectile.class, player.method_5829().method_1014(3),
                beam -> beam.method_5864() == MiscEntityTypes.SOLAR_BEAM.get()).size());
        assertTrue(target.method_6032() < health);
    }

    @Test
    void learnedOnceThreeLightSkillsCountAndMasteredLeadsToDomination() {
        class_3222 player = player("LightLearner");
        // The two mastered transforms plus Domination make three light skills; the mastery point
        // on Domination triggers the check that grants Manipulation, and orElseThrow fails the
        // test if it was not granted.
        learnMastered(player, IntrinsicSkills.LIGHT_TRANSFORM.get());
        learnMastered(player, ExtraSkills.MAGIC_LIGHT_TRANSFORM.get());
        ManasSkillInstance domination = learn(player, DOMINATION);
        domination.addMasteryPoint(player);
        ManasSkillInstance manipulation = SkillAPI.getSkillsFrom(player).getSkill(MANIPULATION).orElseThrow();

        // Domination is forgotten first; otherwise hasSkill would already be true and the
        // assertion below would prove nothing about the mastery grant.
        SkillAPI.getSkillsFrom(player).forgetSkill(DOMINATION);
        manipulation.setMastery(manipulation.getMaxMastery() - 1);
        manipulation.addMasteryPoint(player);
        assertTrue(SkillUtils.hasSkill(player, DOMINATION));
        // Only shows that 2000001 passes; the exact bound is not pinned here.
        assertTrue(DOMINATION.checkAcquiringRequirement(player, 2000001));
    }

    @Test
    void dominationPressFiresARingOfLightArrowsAtTheTarget() {
        class_3222 player = player("LightArrows");
        class_1308 target = mob(player, 8);
        ManasSkillInstance instance = learn(player, DOMINATION);
        float health = target.method_6032();
        SkillAPI.getSkillsFrom(player).pressSkill(DOMINATION, 0);
        // Ten arrows, a magicule reading of 999800 and a cooldown of 3, all read right after the
        // press with no tick in between.
        assertEquals(10, arrows(player));
        assertEquals(999800, TensuraStorages.getExistenceFrom(player).getMagicule());
        assertEquals(3, instance.getCoolDown(0));
        // The arrows need time to reach the target, so 10 ticks pass before the health reading is
        // compared.
        tick(10);
        assertTrue(target.method_6032() < health);

        class_3222 master = player("LightArrowsMastered");
        learnMastered(master, DOMINATION);
        SkillAPI.getSkillsFrom(master).pressSkill(DOMINATION, 0);
        // A mastered press fires 15 arrows instead of 10.
        assertEquals(15, arrows(master));
    }

    @Test
    void dominationToggleBoostsAndDegradesResistanceOnlyWhenMastered() {
        class_3222 player = player("LightDominion");
        Skills skills = SkillAPI.getSkillsFrom(player);
        ManasSkillInstance instance = learn(player, DOMINATION);
        skills.toggleSkill(DOMINATION);
        assertEquals(3.0, player.method_45325(TensuraAttributes.LIGHT_BOOST), 1e-9);
        // Unmastered, the toggle boosts to 3.0 but degradation stays 0.
        assertEquals(0, player.method_45325(TensuraAttributes.LIGHT_RESIST_DEGRADATION));
        // The toggle is turned off before mastery is raised, so the next toggle on applies the
        // mastered effects from the start.
        skills.toggleSkill(DOMINATION);
        instance.setMastery(instance.getMaxMastery());
        skills.toggleSkill(DOMINATION);
        assertEquals(1, player.method_45325(TensuraAttributes.LIGHT_RESIST_DEGRADATION));
        skills.toggleSkill(DOMINATION);
        assertEquals(1.0, player.method_45325(TensuraAttributes.LIGHT_BOOST), 1e-9);
        // Toggling off restores both the boost and the degradation to their base values.
        assertEquals(0, player.method_45325(TensuraAttributes.LIGHT_RESIST_DEGRADATION));
    }
}

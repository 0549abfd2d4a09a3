/*
 * Drives the darkness skills through the skill API on test players and checks what each action
 * leaves behind: spawned entities, magicule spent, cooldowns, attribute values, mastery and which
 * skills get granted. Each test makes its own named player with the SkillTestKit helpers, learns a
 * skill, then presses, toggles or adds mastery points and advances ticks so delayed effects can
 * land. Both skill constants are resolved once through registered, so all tests share the same
 * skill objects but never a player.
 */
package io.github.Talvovo.mysticism.ability.skill.extra;

import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.entity.magic.barrier.DarkCubeEntity;
import io.github.manasmods.tensura.entity.magic.beam.BeamProjectile;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.entity.MiscEntityTypes;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.github.Talvovo.mysticism.ability.SkillTestKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Darkness Manipulation (dark cube, darkness boost, learned from darkness skills) and Darkness Domination (boost, cannon). */
class DarknessSkillsTest {
    private static final DarknessManipulationSkill MANIPULATION = registered(() -> ExtraMysticismSkills.DARKNESS_MANIPULATION.get());
    private static final DarknessDominationSkill DOMINATION = registered(() -> ExtraMysticismSkills.DARKNESS_DOMINATION.get());

    /**
     * Finds dark cubes in the area given by the player's box grown by 20, and keeps only those
     * whose method_24921 is this very player object (a reference comparison), so cubes tied to
     * other test players are not counted.
     */
    private static List<DarkCubeEntity> cubes(class_3222 player) {
        return player.method_37908().method_8390(DarkCubeEntity.class, player.method_5829().method_1014(20), cube -> cube.method_24921() == player);
    }

    @Test
    void pressTrapsTheTargetInADarkCubeThatHurtsIt() {
        class_3222 player = player("DarkCube");
        class_1308 target = mob(player, 6);
        ManasSkillInstance instance = learn(player, MANIPULATION);
        SkillAPI.getSkillsFrom(player).pressSkill(MANIPULATION, 0);
        // get(0) throws if the press spawned no cube, which fails the test before any assertion
        // runs.
        DarkCubeEntity cube = cubes(player).get(0);
        assertEquals(target.method_19538(), cube.method_19538());
        assertEquals(10, cube.getDamage());
        assertEquals(300, cube.getLife());
        // Pinned as an absolute amount, so it depends on both the press cost and the magicule the
        // player helper starts with; changing either breaks this check.
        assertEquals(999200, TensuraStorages.getExistenceFrom(player).getMagicule());
        // Read straight after the press, before any tick has passed.
        assertEquals(4, instance.getCoolDown(0));
        float health = target.method_6032();
        // The cube hurts its target over time, so 20 ticks are advanced before the health reading
        // is compared.
        tick(20);
        assertTrue(target.method_6032() < health);
    }

    @Test
    void sneakPressWindsDownOnlyTheOwnCube() {
        class_3222 player = player("DarkUncast");
        ManasSkillInstance instance = learn(player, MANIPULATION);
        SkillAPI.getSkillsFrom(player).pressSkill(MANIPULATION, 0);
        // One tick passes before the cube is fetched, and the rest of the test works on that same
        // object.
        tick(1);
        DarkCubeEntity cube = cubes(player).get(0);
        // Clearing cooldown slot 0 lets the second press run at once; otherwise the cooldown of 4
        // that the first press set would block it.
        instance.setCoolDown(0, 0);
        // The test name ties this call to sneaking; with it set, the press takes the wind-down
        // path instead of casting another cube.
        player.method_5660(true);
        double magicule = TensuraStorages.getExistenceFrom(player).getMagicule();
        SkillAPI.getSkillsFrom(player).pressSkill(MANIPULATION, 0);
        // The existing cube is not removed but has its life cut to 20, no second cube appears, and
        // the magicule reading is unchanged, so winding down costs nothing.
        assertEquals(20, cube.getLife());
        assertEquals(1, cubes(player).size());
        assertEquals(magicule, TensuraStorages.getExistenceFrom(player).getMagicule());
    }

    @Test
    void toggleMultipliesTheDarknessBoostAndBack() {
        class_3222 player = player("DarkToggle");
        learn(player, MANIPULATION);
        SkillAPI.getSkillsFrom(player).toggleSkill(MANIPULATION);
        // Toggling on yields 1.5 over a base of 1.0 and toggling off restores 1.0; the 1e-9
        // tolerance absorbs floating-point rounding.
        assertEquals(1.5, player.method_45325(TensuraAttributes.DARKNESS_BOOST), 1e-9);
        SkillAPI.getSkillsFrom(player).toggleSkill(MANIPULATION);
        assertEquals(1.0, player.method_45325(TensuraAttributes.DARKNESS_BOOST), 1e-9);
    }

    @Test
    void learnedOnceThreeDarknessSkillsCount() {
        class_3222 player = player("DarkLearner");
        learnMastered(player, IntrinsicSkills.DARKNESS_TRANSFORM.get());
        ManasSkillInstance domination = learn(player, DOMINATION);
        domination.addMasteryPoint(player);
        // After one mastered darkness skill plus Domination gaining a point, Manipulation is still
        // not granted.
        assertFalse(SkillUtils.hasSkill(player, MANIPULATION), "two darkness skills are not enough");
        learnMastered(player, ExtraSkills.MAGIC_DARKNESS_TRANSFORM.get());
        // The third darkness skill only counts once another mastery point is added, which is when
        // the grant is checked.
        domination.addMasteryPoint(player);
        // orElseThrow fails the test if the skill is absent; a negative mastery marks it as
        // granted but still to be learned.
        assertTrue(SkillAPI.getSkillsFrom(player).getSkill(MANIPULATION).orElseThrow().getMastery() < 0, "learned as a skill still to be learned");
    }

    @Test
    void masteryLeadsToDominationOnlyWithEnoughEP() {
        class_3222 weak = player("DarkWeak");
        // The weak player gets 100000, well under the 2000000 bound checked at the end, while the
        // strong player keeps the helper's default energy.
        energy(weak, 100000);
        ManasSkillInstance instance = learn(weak, MANIPULATION);
        // Setting mastery to max minus one and then adding a single point crosses into mastered,
        // the moment the Domination grant is checked.
        instance.setMastery(instance.getMaxMastery() - 1);
        instance.addMasteryPoint(weak);
        assertTrue(instance.isMastered(weak));
        assertFalse(SkillUtils.hasSkill(weak, DOMINATION));

        class_3222 strong = player("DarkStrong");
        instance = learn(strong, MANIPULATION);
        instance.setMastery(instance.getMaxMastery() - 1);
        instance.addMasteryPoint(strong);
        assertTrue(SkillUtils.hasSkill(strong, DOMINATION));
        // The bound is inclusive: 2000000 passes and 1999999 fails.
        assertTrue(DOMINATION.checkAcquiringRequirement(strong, 2000000));
        assertFalse(DOMINATION.checkAcquiringRequirement(strong, 1999999));
    }

    @Test
    void dominationToggleBoostsAndDegradesResistanceOnlyWhenMastered() {
        class_3222 player = player("DarkDominion");
        Skills skills = SkillAPI.getSkillsFrom(player);
        ManasSkillInstance instance = learn(player, DOMINATION);
        // The starting degradation value is captured so the test does not depend on the
        // attribute's default.
        double degradation = player.method_45325(TensuraAttributes.DARKNESS_RESIST_DEGRADATION);
        skills.toggleSkill(DOMINATION);
        assertEquals(3.0, player.method_45325(TensuraAttributes.DARKNESS_BOOST), 1e-9);
        // Unmastered, the toggle only boosts (to 3.0) and leaves degradation exactly where it was.
        assertEquals(degradation, player.method_45325(TensuraAttributes.DARKNESS_RESIST_DEGRADATION));
        skills.toggleSkill(DOMINATION);
        assertEquals(1.0, player.method_45325(TensuraAttributes.DARKNESS_BOOST), 1e-9);

        // Once mastered, toggling on sets degradation to 1.0 and toggling off restores the
        // captured value.
        instance.setMastery(instance.getMaxMastery());
        skills.toggleSkill(DOMINATION);
        assertEquals(1.0, player.method_45325(TensuraAttributes.DARKNESS_RESIST_DEGRADATION));
        skills.toggleSkill(DOMINATION);
        assertEquals(degradation, player.method_45325(TensuraAttributes.DARKNESS_RESIST_DEGRADATION));
    }

    @Test
    void dominationHoldFiresTheDarknessCannon() {
        class_3222 player = player("DarkCannon");
        class_1308 target = mob(player, 5);
        ManasSkillInstance instance = learn(player, DOMINATION);
        float health = target.method_6032();
        SkillAPI.getSkillsFrom(player).pressSkill(DOMINATION, 0);
        tick(3);
        // Mastery of 1 after 3 held ticks shows that the first held tick already counts, unlike
        // the solar beam in the light tests.
        assertEquals(1, instance.getMastery(), "the first held tick counts");
        // Exactly one beam of the darkness cannon type must be found in the player's box grown by
        // 3.
        assertEquals(1, player.method_37908().method_8390(BeamProjectile.class, player.method_5829().method_1014(3),
                beam -> beam.method_5864() == MiscEntityTypes.DARKNESS_CANNON.get()).size());
        assertTrue(target.method_6032() < health);
    }
}

/*
 * Exercises Mysticism's hooks into Tensura skills and magic by calling the skills themselves on
 * the test host started in the static block. Each test builds players with rich, which gives ample
 * soul energy and puts each player on its own z line facing +x, so mobs spawned by mobAhead three
 * blocks in front do not overlap between cases. Skills are taught through learn, and casts are
 * driven through hold, which presses, runs server ticks, then releases. Results are read back from
 * skill costs, the MIND_CONTROL effect, toggle state, skill tags, attributes and player messages.
 * Distinct player names and z values keep the cases apart in the shared world.
 */
package io.github.Talvovo.mysticism;

import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillClientUtils;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.extra.FlameManipulationSkill;
import io.github.manasmods.tensura.ability.skill.extra.WaterManipulationSkill;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.entity.HumanEntityTypes;
import io.github.manasmods.tensura.registry.entity.MiscEntityTypes;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.util.EnergyHelper;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import org.junit.jupiter.api.Test;

import java.util.Objects;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

/** The mixins into Tensura's skills and magic (mixin/abilities), each seen through the skill's own path. */
class AbilityMixinsTest {
    static {
        // Runs when the class loads, so the host is up before any helper or test reaches the
        // registries or the server.
        TestHost.start();
    }

    /**
     * Returns a player with both the MAX_SOUL_ENERGY attribute and its stored soul energy set to
     * 1e9, so no cast in these tests is refused for lack of soul energy. The player is placed at x
     * 0, y 100 on the given z; mobAhead depends on this facing and position.
     */
    private static class_3222 rich(String name, double z) {
        class_3222 player = TestHost.player(name);
        player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY).method_6192(1.0E9);
        MysticismStorages.getSoulEnergyFrom(player).setSoulEnergy(1.0E9);
        // Looking along +x, at its own z line.
        player.method_5808(0, 100, z, -90, 0);
        return player;
    }

    /** A Tensura skill from the skill registry, by its tensura: id. */
    private static TensuraSkill tensura(String path) {
        // The cast assumes the id names a TensuraSkill; the callers pass "air_flight", "dominate",
        // "demon_dominate" and "demon_marionette".
        return (TensuraSkill) SkillAPI.getSkillRegistry().get(class_2960.method_60655("tensura", path));
    }

    private static ManasSkillInstance learn(class_3222 player, ManasSkill skill) {
        // On refusal the failure message carries the skill and the player's messages, which shows
        // why learning was rejected.
        assertTrue(SkillAPI.getSkillsFrom(player).learnSkill(skill), () -> skill + " " + TestHost.messages(player));
        // Returns the stored instance rather than the skill, so callers can change its mastery,
        // tag or cost inputs.
        return SkillAPI.getSkillsFrom(player).getSkill(skill).orElseThrow();
    }

    private static void masterSubjugator(class_3222 player) {
        // Raises Subjugator to its own max mastery; the domination and Greed tests compare a
        // caster set up this way with one who lacks the skill.
        ManasSkillInstance subjugator = learn(player, UniqueMysticismSkills.SUBJUGATOR.get());
        subjugator.setMastery(subjugator.getMaxMastery());
    }

    private static class_1308 mobAhead(class_3222 player) {
        class_1308 mob = class_1299.field_6099.method_5883(player.method_37908());
        // Three blocks along +x at the player's own height and z, so the mob sits straight in the
        // line rich sets up.
        mob.method_5814(player.method_23317() + 3, player.method_23318(), player.method_23321());
        player.method_37908().method_8649(mob);
        return mob;
    }

    /** Presses the skill, holds it for the ticks, lets go. */
    private static void hold(class_3222 player, ManasSkill skill, int ticks) {
        // Press and release both use slot 0. The ticks in between let a held cast progress: with 2
        // ticks a caster without Subjugator takes no mob, while a mastered one does.
        SkillAPI.getSkillsFrom(player).pressSkill(skill, 0);
        TestHost.start().tick(ticks);
        SkillAPI.getSkillsFrom(player).releaseSkill(skill, 0);
    }

    private static boolean controlled(class_1309 entity) {
        // Tensura's MIND_CONTROL effect is the one signal every domination case reads.
        return entity.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.MIND_CONTROL));
    }

    @Test
    void airFlightArtCostsRestrictedHoldersDoubleAuraAndNoMagicule() {
        TensuraSkill art = tensura("air_flight");
        class_3222 player = rich("Flyer", 0);
        ManasSkillInstance flight = learn(player, art);
        // The base aura cost of 2 doubles to 4 once Restricted is learned, and the magicule cost
        // drops to 0.
        assertEquals(2, art.getAuraCost(player, flight, 0));
        learn(player, UniqueMysticismSkills.RESTRICTED.get());
        assertEquals(4, art.getAuraCost(player, flight, 0));
        assertEquals(0, art.getMagiculeCost(player, flight, 0));
    }

    @Test
    void masteredSubjugatorCastsDominationAtOnce() {
        // z starts at 1000 and steps by 20 per spell; each novice and master pair sits 10 apart,
        // giving 1000/1010 for dominate and 1020/1030 for demon_dominate. Marionette then uses the
        // next free line, 1040.
        int z = 1000;
        for (ManasSkill magic : new ManasSkill[]{tensura("dominate"), tensura("demon_dominate")}) {
            class_3222 novice = rich("Novice" + z, z);
            class_1308 spared = mobAhead(novice);
            learn(novice, magic);
            hold(novice, magic, 2);
            assertFalse(controlled(spared));

            class_3222 master = rich("Master" + z, z + 10);
            masterSubjugator(master);
            class_1308 dominated = mobAhead(master);
            learn(master, magic);
            hold(master, magic, 2);
            assertTrue(controlled(dominated), magic.getClass().getSimpleName());
            // Recasting after the skill is forgotten shows the quick capture depends on Subjugator
            // being held, not on anything left over from the first cast.
            recastWithoutSubjugator(master, magic, dominated);
            z += 20;
        }

        ManasSkill marionette = tensura("demon_marionette");
        class_3222 puppeteer = rich("Puppeteer", z);
        masterSubjugator(puppeteer);
        class_1308 puppet = mobAhead(puppeteer);
        ManasSkillInstance lines = learn(puppeteer, marionette);
        // Demon marionette acts through a lines entity, so one is spawned and its id is written
        // into the skill's tag under FieldID before the cast.
        var field = MiscEntityTypes.MARIONETTE_LINES.get().method_5883(puppeteer.method_37908());
        puppeteer.method_37908().method_8649(field);
        lines.getOrCreateTag().method_10569("FieldID", field.method_5628());
        hold(puppeteer, marionette, 2);
        assertTrue(controlled(puppet));
        recastWithoutSubjugator(puppeteer, marionette, puppet);
    }

    /** Once Subjugator is lost, a cast held for 2 ticks no longer takes a new mob. */
    private static void recastWithoutSubjugator(class_3222 caster, ManasSkill magic, class_1308 taken) {
        // The first mob is taken out of the world so only the freshly spawned one can be the
        // target being checked.
        taken.method_31472();
        SkillAPI.getSkillsFrom(caster).forgetSkill(UniqueMysticismSkills.SUBJUGATOR.get());
        class_1308 mob = mobAhead(caster);
        hold(caster, magic, 2);
        assertFalse(controlled(mob), magic.getClass().getSimpleName());
    }

    @Test
    void greedOfAMasteredSubjugatorControlsAtOnce() {
        class_3222 novice = rich("GreedyNovice", 2000);
        class_1308 spared = mobAhead(novice);
        learn(novice, UniqueSkills.GREED.get());
        // Greed is held for a single tick; without Subjugator that leaves the mob free.
        hold(novice, UniqueSkills.GREED.get(), 1);
        assertFalse(controlled(spared));

        class_3222 master = rich("GreedyMaster", 2010);
        masterSubjugator(master);
        class_1308 servant = mobAhead(master);
        learn(master, UniqueSkills.GREED.get());
        hold(master, UniqueSkills.GREED.get(), 1);
        assertTrue(controlled(servant));
        // Mind control from Greed lasts 30 seconds, 30 × 20 = 600 ticks, with a tolerance of 2 for
        // the ticks already run.
        assertEquals(30 * 20, servant.method_6112(TensuraMobEffects.getReference(TensuraMobEffects.MIND_CONTROL)).method_5584(), 2);
    }

    private static class_2338 findBiome(class_3218 level, class_5321<class_1959> biome) {
        // Probes 256 points, x = 0, 16, …, 4080, at y 100 and z 64, returning the first point in
        // the wanted biome; if none match, the test fails naming the biome.
        for (int x = 0; x < 4096; x += 16) {
            class_2338 pos = new class_2338(x, 100, 64);
            if (level.method_23753(pos).method_40225(biome)) return pos;
        }
        throw new AssertionError("no " + biome);
    }

    @Test
    void flameAndWaterManipulationWorkWithTheirElementOrBiome() {
        class_3222 player = rich("Elementalist", 3000);
        // With no element set, neither check passes.
        assertFalse(FlameManipulationSkill.canUseFire(player));
        assertFalse(WaterManipulationSkill.hasWater(player));
        MysticismStorages.getElementFrom(player).setElement(Element.FLAME);
        assertTrue(FlameManipulationSkill.canUseFire(player));
        MysticismStorages.getElementFrom(player).setElement(Element.WATER);
        assertTrue(WaterManipulationSkill.hasWater(player));
        // Switching to WATER removes fire use, so the stored element is one value, not a set.
        assertFalse(FlameManipulationSkill.canUseFire(player));

        // WIND matches neither check, so the passes below inside the realm come from the biome
        // alone.
        MysticismStorages.getElementFrom(player).setElement(Element.WIND);
        class_3218 realm = TestHost.start().server.method_3847(MysticismDimensions.ELEMENTAL_REALM);
        class_2338 fire = findBiome(realm, MysticismBiomes.FIRE_BIOME);
        // Moves to the block centre of the found column in the Elemental Realm.
        player.method_48105(realm, fire.method_10263() + 0.5, fire.method_10264(), fire.method_10260() + 0.5, Set.of(), 0, 0);
        assertTrue(FlameManipulationSkill.canUseFire(player));
        class_2338 water = findBiome(realm, MysticismBiomes.WATER_BIOME);
        player.method_48105(realm, water.method_10263() + 0.5, water.method_10264(), water.method_10260() + 0.5, Set.of(), 0, 0);
        assertTrue(WaterManipulationSkill.hasWater(player));
    }

    @Test
    void regenerationCannotBeToggledWhileTenacityIsOn() {
        class_3222 player = rich("Tenacious", 4000);
        var skills = SkillAPI.getSkillsFrom(player);
        ManasSkillInstance infinite = learn(player, ExtraSkills.INFINITE_REGENERATION.get());
        ManasSkillInstance ultraspeed = learn(player, ExtraSkills.ULTRASPEED_REGENERATION.get());
        learn(player, IntrinsicMysticismSkills.TENACITY.get());
        // Tenacity is toggled on first; while it stays on, both regeneration toggles must leave
        // their instances off.
        skills.toggleSkill(IntrinsicMysticismSkills.TENACITY.get());
        assertTrue(SkillUtils.isSkillToggled(player, IntrinsicMysticismSkills.TENACITY.get()));
        skills.toggleSkill(ExtraSkills.INFINITE_REGENERATION.get());
        skills.toggleSkill(ExtraSkills.ULTRASPEED_REGENERATION.get());
        assertFalse(infinite.isToggled() || ultraspeed.isToggled());

        // The second toggle turns Tenacity off, after which Infinite Regeneration toggles on
        // normally.
        skills.toggleSkill(IntrinsicMysticismSkills.TENACITY.get());
        skills.toggleSkill(ExtraSkills.INFINITE_REGENERATION.get());
        assertTrue(infinite.isToggled());
    }

    private static double possess(String name, double z, class_1308 body, ManasRaceSupplier race) {
        // Sets the body's attribute to 77, puts the body three blocks ahead in the player's world,
        // and presses Possession once without a release. It returns the player's value of the same
        // attribute, which equals 77 only if it was copied. A null race leaves the player's race
        // as it was.
        class_3222 player = rich(name, z);
        if (race != null) RaceAPI.getRaceFrom(player).setRace(race.get(), false);
        body.method_5996(class_5134.field_23716).method_6192(77);
        body.method_5814(3, 100, z);
        player.method_37908().method_8649(body);
        learn(player, IntrinsicSkills.POSSESSION.get());
        SkillAPI.getSkillsFrom(player).pressSkill(IntrinsicSkills.POSSESSION.get(), 0);
        // The assertion message is the player name, which tells the three cases apart.
        assertTrue(body.method_31481(), name);
        return player.method_45326(class_5134.field_23716);
    }

    /**
     * Named supplier type so that both a lambda and null fit possess's race parameter.
     */
    private interface ManasRaceSupplier extends java.util.function.Supplier<io.github.manasmods.manascore.race.api.ManasRace> {
    }

    @Test
    void possessionCopiesNoStatsWithoutARaceOrForDollsInABoneGolem() {
        class_1937 world = TestHost.start().server.method_30002();
        // Only the ant player takes on 77. The player with no race and the Greater Doll in a bone
        // golem both keep a different value.
        assertEquals(77, possess("Ghost", 5000, class_1299.field_6099.method_5883(world), () -> MysticismRaces.ANT.get()));
        assertNotEquals(77, possess("Raceless", 5010, class_1299.field_6099.method_5883(world), null));
        assertNotEquals(77, possess("DollGhost", 5020, Objects.requireNonNull(HumanEntityTypes.BONE_GOLEM.get().method_5883(world)), () -> MysticismRaces.GREATER_DOLL.get()));
    }

    @Test
    void restrictedHoldersGetTheirNullificationFreeOfMagicules() {
        // Runs twice on the same z line with different names ("Resisterfalse", "Resistertrue").
        // Without Restricted the nullification's tag has no NoMagiculeCost flag and max aura stays
        // at 5000. With it the flag is true and max aura falls by the 1000 price to 4000.
        for (boolean restricted : new boolean[]{false, true}) {
            class_3222 player = rich("Resister" + restricted, 6000);
            player.method_5996(TensuraAttributes.MAX_AURA).method_6192(5000);
            ManasSkillInstance resistance = learn(player, ResistanceSkills.COLD_RESISTANCE.get());
            if (restricted) learn(player, UniqueMysticismSkills.RESTRICTED.get());
            // Adding the full max mastery in one call makes Cold Resistance yield Cold
            // Nullification, which the next line requires to exist.
            resistance.getSkill().addMasteryPoint(resistance, player, resistance.getMaxMastery());
            ManasSkillInstance nullification = SkillAPI.getSkillsFrom(player).getSkill(ResistanceSkills.COLD_NULLIFICATION.get()).orElseThrow();
            assertEquals(restricted, nullification.getOrCreateTag().method_10577("NoMagiculeCost"));
            // The nullification's own price, 1000.
            assertEquals(restricted ? 4000 : 5000, player.method_5996(TensuraAttributes.MAX_AURA).method_6201());
        }
        // Too little aura for the nullification: the resistance stays, nothing is learned.
        class_3222 poor = rich("PoorResister", 6010);
        // 700 aura is below the 1000 price, so with Restricted the acquisition fails with the
        // "acquire_failed.ap" message.
        poor.method_5996(TensuraAttributes.MAX_AURA).method_6192(700);
        ManasSkillInstance resistance = learn(poor, ResistanceSkills.COLD_RESISTANCE.get());
        learn(poor, UniqueMysticismSkills.RESTRICTED.get());
        resistance.getSkill().addMasteryPoint(resistance, poor, resistance.getMaxMastery());
        assertTrue(TestHost.messages(poor).contains("mysticism.skill.acquire_failed.ap"));
        assertTrue(SkillUtils.hasSkill(poor, ResistanceSkills.COLD_RESISTANCE.get()));
        assertFalse(SkillUtils.hasSkill(poor, ResistanceSkills.COLD_NULLIFICATION.get()));
    }

    @Test
    void senseHeatSourceSeesNothingInTheElementalRealm() {
        class_3222 player = rich("Sensor", 7000);
        learn(player, ExtraSkills.SENSE_HEAT_SOURCE.get());
        SkillAPI.getSkillsFrom(player).toggleSkill(ExtraSkills.SENSE_HEAT_SOURCE.get());
        // Toggled on outside the realm, at least one xray type reports HEAT_SOURCE for this
        // player.
        assertTrue(SkillClientUtils.XRAY_TYPES.stream().anyMatch(type -> type.apply(player) == SkillClientUtils.XrayType.HEAT_SOURCE));
        player.method_48105(TestHost.start().server.method_3847(MysticismDimensions.ELEMENTAL_REALM), 0, 100, 7000, Set.of(), 0, 0);
        // After moving into the Elemental Realm at y 100 on the same z, every xray type returns
        // null.
        assertTrue(SkillClientUtils.XRAY_TYPES.stream().allMatch(type -> type.apply(player) == null));
    }
}

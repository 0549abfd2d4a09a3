/*
 * Exercises the ability handler through the public skill, race and event APIs on TestHost players.
 * The tests check soul energy balances, message keys sent to the player, cooldowns, mastery values
 * and attribute values. Most tests build on playerWithSoulEnergy and seCost. seCost reproduces the
 * charge a unique skill is expected to cost. The one test that changes the shared uniqueSECost
 * game rule puts it back in a finally block, so later tests on the same server see it enabled.
 */
package io.github.Talvovo.mysticism.handler;

import dev.architectury.event.EventResult;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.ability.skill.unique.MalleableSkill;
import io.github.Talvovo.mysticism.config.MysticismGeneralConfig;
import io.github.Talvovo.mysticism.config.race.DragonoidConfig;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.world.MysticismGameRules;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.event.TensuraSkillEvents;
import io.github.manasmods.tensura.handler.DeathHandler;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.magic.SpiritualMagics;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import net.minecraft.class_1293;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** AbilityHandler: soul-energy costs of unique skills, cooldowns, Malleable boosts, plunder, Dragonoid and Insect races. */
class AbilityHandlerTest {
    /**
     * Sets the MAX_SOUL_ENERGY base to 1.0E9 before storing the balance. This order matters if a
     * balance is bounded by the maximum at the time it is set.
     */
    private static class_3222 playerWithSoulEnergy(String name, double soulEnergy) {
        class_3222 player = TestHost.player(name);
        player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY).method_6192(1.0E9);
        MysticismStorages.getSoulEnergyFrom(player).setSoulEnergy(soulEnergy);
        return player;
    }

    /**
     * The expected charge is the skill's magicule acquisition cost for a default instance times
     * the general config's seCostMultiplier. For example, a cost of 2000 with a multiplier of 0.5
     * gives 1000. The cast requires the skill to be a TensuraSkill.
     */
    private static double seCost(ManasSkill skill) {
        return ((TensuraSkill) skill).getAcquiringMagiculeCost(skill.createDefaultInstance())
                * ConfigRegistry.getConfig(MysticismGeneralConfig.class).General.seCostMultiplier;
    }

    @Test
    void uniqueSkillCostsSoulEnergyAndForgettingRefundsIt() {
        ManasSkill skill = UniqueMysticismSkills.THE_BALANCE.get();
        double cost = seCost(skill);
        // A zero cost would make the deduction and refund checks below unable to tell a charge
        // from no charge.
        assertTrue(cost > 0);
        // Starting at cost + 100 means a correct deduction leaves exactly 100.
        class_3222 player = playerWithSoulEnergy("Balance", cost + 100);
        assertTrue(SkillAPI.getSkillsFrom(player).learnSkill(skill));
        assertEquals(100, MysticismStorages.getSoulEnergyFrom(player).getSoulEnergy(), 1e-6);
        assertTrue(TestHost.messages(player).contains("mysticism.soulEnergy.lost_energy"));

        // Forgetting should refund the full cost, bringing the balance back to cost + 100.
        SkillAPI.getSkillsFrom(player).forgetSkill(skill);
        assertEquals(cost + 100, MysticismStorages.getSoulEnergyFrom(player).getSoulEnergy(), 1e-6);
        assertTrue(TestHost.messages(player).contains("mysticism.soulEnergy.skill_gain_energy"));
    }

    @Test
    void uniqueSkillUnlockIsRefusedWithoutSoulEnergyAndFreeWhenWaived() {
        ManasSkill skill = UniqueMysticismSkills.THE_BALANCE.get();
        double cost = seCost(skill);
        // One short of the cost: learning must fail, leave the balance unchanged and send the
        // no_skill key.
        class_3222 poor = playerWithSoulEnergy("Poor", cost - 1);
        assertFalse(SkillAPI.getSkillsFrom(poor).learnSkill(skill));
        assertEquals(cost - 1, MysticismStorages.getSoulEnergyFrom(poor).getSoulEnergy(), 1e-6);
        assertTrue(TestHost.messages(poor).contains("mysticism.soulEnergy.no_skill"));

        // A NoSoulEnergyCost instance is free once: the flag is used up.
        ManasSkillInstance gifted = skill.createDefaultInstance();
        gifted.getOrCreateTag().method_10556("NoSoulEnergyCost", true);
        assertTrue(SkillAPI.getSkillsFrom(poor).learnSkill(gifted));
        // After learning, the tag no longer holds the flag. The balance is still cost - 1, so
        // nothing was charged.
        assertFalse(gifted.getOrCreateTag().method_10545("NoSoulEnergyCost"));
        assertEquals(cost - 1, MysticismStorages.getSoulEnergyFrom(poor).getSoulEnergy(), 1e-6);

        // With the uniqueSECost game rule off, unlocks are free.
        class_3222 other = playerWithSoulEnergy("Ruled", 0);
        // This player has a balance of 0, so only the disabled rule can let the unlock succeed.
        var rule = TestHost.start().server.method_3767().method_20746(MysticismGameRules.UNIQUE_SE_COST);
        // The rule must start enabled. The finally block enables it again even if the assertion
        // fails, so other tests still pay costs.
        assertTrue(rule.method_20753());
        rule.method_20758(false, TestHost.start().server);
        try {
            assertTrue(SkillAPI.getSkillsFrom(other).learnSkill(skill));
        } finally {
            rule.method_20758(true, TestHost.start().server);
        }
    }

    @Test
    void severedArmDoublesCooldowns() {
        class_3222 player = TestHost.player("Severed");
        SkillAPI.getSkillsFrom(player).learnSkill(IntrinsicMysticismSkills.TENACITY.get());
        ManasSkillInstance instance = SkillAPI.getSkillsFrom(player).getSkill(IntrinsicMysticismSkills.TENACITY.get()).orElseThrow();
        // Without the effect the cooldown is stored as given.
        instance.setCoolDown(100, 0);
        assertEquals(100, instance.getCoolDown(0));
        // With SEVERED_ARM active, setting the same 100 stores 200. The cooldown is set again
        // after the effect is applied, so the doubling is checked at the time of setting.
        player.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.SEVERED_ARM), 200, 0));
        instance.setCoolDown(100, 0);
        assertEquals(200, instance.getCoolDown(0));
    }

    @Test
    void malleableBoostsResistAndEarthSkillLearningAndMastery() {
        // A large balance, so learning MALLEABLE is not refused for lack of soul energy.
        class_3222 player = playerWithSoulEnergy("Clay", 1.0E8);
        var skills = SkillAPI.getSkillsFrom(player);
        skills.learnSkill(UniqueMysticismSkills.MALLEABLE.get());
        TensuraSkill resist = ResistanceSkills.COLD_RESISTANCE.get();
        ManasSkillInstance learning = null;
        // Checks one earth skill and one resistance skill. Each is learned as a learning instance,
        // and a single mastery point must raise mastery by 1 + CONFIG.learningPoint, e.g. 1 + 2 =
        // 3 for a learningPoint of 2.
        for (TensuraSkill skill : List.of(ExtraSkills.EARTH_MANIPULATION.get(), resist)) {
            learning = skill.createLearningInstance(player);
            skills.learnSkill(learning);
            double before = learning.getMastery();
            skill.addMasteryPoint(learning, player, 1);
            assertEquals(before + 1 + MalleableSkill.CONFIG.learningPoint, learning.getMastery(), 1e-9);
        }

        // Mastery gains get the bonus only while Malleable is toggled on.
        learning.setMastery(0);
        // Mastery was reset to 0 and MALLEABLE is not yet toggled on, so one point leaves exactly
        // 1.
        resist.addMasteryPoint(learning, player, 1);
        assertEquals(1, learning.getMastery(), 1e-9);
        skills.toggleSkill(UniqueMysticismSkills.MALLEABLE.get());
        // The second point adds 1 + CONFIG.masteryPoint to the 1 already present, giving 2 +
        // masteryPoint.
        resist.addMasteryPoint(learning, player, 1);
        assertEquals(2 + MalleableSkill.CONFIG.masteryPoint, learning.getMastery(), 1e-9);
    }

    @Test
    void masteryGainOnAnIceSkillTeachesIceManipulation() {
        class_3222 player = TestHost.player("Frost");
        var skills = SkillAPI.getSkillsFrom(player);
        skills.learnSkill(ExtraMysticismSkills.CRYOGENIC_CESSATION.get());
        // ICE_MANIPULATION must be absent after learning CRYOGENIC_CESSATION alone, so its later
        // presence can only come from the mastery gain.
        assertFalse(skills.getSkill(ExtraMysticismSkills.ICE_MANIPULATION.get()).isPresent());
        ManasSkillInstance ice = skills.getSkill(ExtraMysticismSkills.CRYOGENIC_CESSATION.get()).orElseThrow();
        ice.getSkill().addMasteryPoint(ice, player, 1);
        assertTrue(skills.getSkill(ExtraMysticismSkills.ICE_MANIPULATION.get()).isPresent());
    }

    @Test
    void eternalPermafrostFailsAboutHalfTheMagicCasts() {
        class_3222 player = TestHost.player("Frozen");
        ManasSkill magic = SpiritualMagics.BLIZZARD.get();
        SkillAPI.getSkillsFrom(player).learnSkill(magic);
        ManasSkillInstance blizzard = SkillAPI.getSkillsFrom(player).getSkill(magic).orElseThrow();
        player.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.ETERNAL_PERMAFROST), 2000, 0));
        // Counts casts over 40 attempts. The bounds 5 < hindered < 35 leave a wide margin around
        // the expected 20, so random spread rarely fails the test.
        int hindered = 0;
        for (int i = 0; i < 40; i++) {
            // The cooldown is cleared before each cast so a cooldown from the previous iteration
            // cannot block this one.
            blizzard.setCoolDown(0, 0);
            // Messages are read from the size before the press, so only a message produced by this
            // cast is checked, and only the first one.
            int before = TestHost.messages(player).size();
            SkillAPI.getSkillsFrom(player).pressSkill(magic, 0);
            SkillAPI.getSkillsFrom(player).releaseSkill(magic, 0);
            if (TestHost.messages(player).size() > before && TestHost.messages(player).get(before).equals("mysticism.effect.eternal_permafrost.hindered")) {
                hindered++;
                // A hindered cast must leave a cooldown of exactly 5.
                assertEquals(5, blizzard.getCoolDown(0));
            }
        }
        assertTrue(hindered > 5 && hindered < 35, "hindered " + hindered);
    }

    @Test
    void magisteelBodyCannotBePlundered() {
        class_3222 target = TestHost.player("Steel");
        class_3222 thief = TestHost.player("Thief");
        // The plunder event invoker is called directly, and an isFalse result is read as the
        // plunder being refused. THE_BALANCE is the control, which must not be refused.
        EventResult magisteel = TensuraSkillEvents.SKILL_PLUNDER.invoker().plunder(target, thief, false, Changeable.of(IntrinsicMysticismSkills.MAGISTEEL_BODY.get()));
        EventResult other = TensuraSkillEvents.SKILL_PLUNDER.invoker().plunder(target, thief, false, Changeable.of(UniqueMysticismSkills.THE_BALANCE.get()));
        assertTrue(magisteel.isFalse());
        assertFalse(other.isFalse());
    }

    @Test
    void dragonoidStatsFollowMaxMagiculeUntilTheRaceIsLeft() {
        var config = ConfigRegistry.getConfig(DragonoidConfig.class).Dragonoid;
        class_3222 player = TestHost.player("Drake");
        RaceAPI.getRaceFrom(player).setRace(MysticismRaces.DRAGONOID.get(), false);
        // The MAX_MAGICULE base starts at minMP, the bottom of the configured band.
        player.method_5996(TensuraAttributes.MAX_MAGICULE).method_6192(config.minMP);
        // Gaining EP raises the max magicule base halfway between the bounds.
        DeathHandler.gainEPEntity(player, TestHost.player("Prey"), (config.maxMP - config.minMP));
        // progress is where the resulting MAX_MAGICULE value lies between minMP and maxMP. For
        // example, minMP 1000, maxMP 5000 and a value of 3000 give 0.5. It must land strictly
        // inside the band.
        double progress = (player.method_45326(TensuraAttributes.MAX_MAGICULE) - config.minMP) / (config.maxMP - config.minMP);
        assertTrue(progress > 0 && progress < 1, "progress " + progress);
        // With progress 0.5, a dragonoidMinHP of 20 and a dragonoidMaxHP of 40, the expected value
        // is 30. Spiritual health is then 30 × 6.48 = 194.4. Attack damage follows the same linear
        // rule with its own bounds.
        double health = config.dragonoidMinHP + (config.dragonoidMaxHP - config.dragonoidMinHP) * progress;
        assertEquals(health, player.method_45326(class_5134.field_23716), 1e-6);
        assertEquals(health * 6.48, player.method_45326(TensuraAttributes.MAX_SPIRITUAL_HEALTH), 1e-6);
        assertEquals(config.dragonoidMinAttackDamage + (config.dragonoidMaxAttackDamage - config.dragonoidMinAttackDamage) * progress,
                player.method_45326(class_5134.field_23721), 1e-6);

        // Switching to ANT must drop the Dragonoid values. The attribute compared with health
        // above must read 20, and class_5134.field_23719 must read 0.1.
        RaceAPI.getRaceFrom(player).setRace(MysticismRaces.ANT.get(), false);
        assertEquals(20, player.method_45326(class_5134.field_23716), 1e-6);
        assertEquals(0.1, player.method_45326(class_5134.field_23719), 1e-6);
        // After the maximum drops, method_6032 must not exceed method_6063.
        assertTrue(player.method_6032() <= player.method_6063());
    }

    @Test
    void insectRaceBecomesOneOfTheSixInsects() {
        class_3222 player = TestHost.player("Bug");
        // INSECT should be replaced at once by one of the six concrete insect races. The race's
        // toString is the failure message, so a wrong pick shows up in the report.
        RaceAPI.getRaceFrom(player).setRace(MysticismRaces.INSECT.get(), false);
        var race = RaceAPI.getRaceFrom(player).getRace().orElseThrow().getRace();
        assertTrue(List.of(MysticismRaces.ANT.get(), MysticismRaces.BEETLE.get(), MysticismRaces.CENTIPEDE.get(),
                MysticismRaces.MANTIS.get(), MysticismRaces.SCORPION.get(), MysticismRaces.WASP.get()).contains(race), race.toString());
    }
}

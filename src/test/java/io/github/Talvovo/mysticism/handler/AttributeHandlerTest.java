/*
 * Tests the attribute handler with TestHost players. It covers ice elemental hits against a
 * target, learning a soul-energy-priced skill, awakening via RaceHelper, and naming via
 * RequestNamingMenuPacket.name. The player helper sets the MAX_SOUL_ENERGY base before the current
 * balance, so each test starts from a known maximum and balance. Gains are read back as the rise
 * in MAX_SOUL_ENERGY over that base.
 */
package io.github.Talvovo.mysticism.handler;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.UltimateMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.soulEnergy.ISoulEnergy;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.network.c2s.RequestNamingMenuPacket;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1282;
import net.minecraft.class_1934;
import net.minecraft.class_3222;
import net.minecraft.class_8111;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** AttributeHandler: cold resistance bypass, MysticSkill soul-energy cost, soul energy on awakening and naming. */
class AttributeHandlerTest {
    private static class_3222 player(String name, double maxSoulEnergy, double soulEnergy) {
        class_3222 player = TestHost.player(name);
        player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY).method_6192(maxSoulEnergy);
        MysticismStorages.getSoulEnergyFrom(player).setSoulEnergy(soulEnergy);
        return player;
    }

    @Test
    void coldHitsOfADegradingAttackerBypassResistance() {
        class_3222 attacker = TestHost.player("Chiller");
        class_3222 target = TestHost.player("Chilled");
        class_1282 before = attacker.method_48923().method_48797(TensuraDamageTypes.ICE_ELEMENTAL, attacker, attacker);
        // A first ice hit before COLD_RESIST_DEGRADATION is raised must leave the bypass level at
        // 0. The later level of 1 is therefore due to the attribute.
        target.method_5643(before, 1);
        assertEquals(0, before.tensura$getResistanceBypassLevel());

        attacker.method_5996(MysticismAttributes.COLD_RESIST_DEGRADATION).method_6192(1);
        class_1282 cold = attacker.method_48923().method_48797(TensuraDamageTypes.ICE_ELEMENTAL, attacker, attacker);
        class_1282 plain = attacker.method_48923().method_48797(class_8111.field_42320, attacker, attacker);
        // field_6008 is set to 0 before each hit so the value left by the previous hit on the same
        // target does not affect the next one.
        target.field_6008 = 0;
        target.method_5643(cold, 1);
        target.field_6008 = 0;
        target.method_5643(plain, 1);
        // Only the ICE_ELEMENTAL source gets level 1. The class_8111.field_42320 source from the
        // same attacker stays at 0.
        assertEquals(1, cold.tensura$getResistanceBypassLevel());
        assertEquals(0, plain.tensura$getResistanceBypassLevel());
    }

    @Test
    void mysticSkillNeedsMoreSoulEnergyThanItsCostOutsideCreative() {
        var embryo = UltimateMysticismSkills.EMBRYO.get();
        double cost = embryo.getAcquiringSoulEnergyCost(embryo.createDefaultInstance());
        // A balance equal to the cost is refused: learning needs strictly more than the cost.
        class_3222 poor = player("Unborn", 1.0E6, cost);
        assertFalse(SkillAPI.getSkillsFrom(poor).learnSkill(embryo));
        assertTrue(TestHost.messages(poor).contains("mysticism.skill.acquire_failed.soul_energy"));

        // The test name limits the rule to players outside creative. Changing the game mode
        // through method_30118 lets the same player, with the same balance, learn the skill.
        poor.field_13974.method_30118(class_1934.field_9220);
        assertTrue(SkillAPI.getSkillsFrom(poor).learnSkill(embryo));

        // cost + 50 passes the strict check, and the full cost is deducted, leaving 50.
        class_3222 rich = player("Born", 1.0E6, cost + 50);
        assertTrue(SkillAPI.getSkillsFrom(rich).learnSkill(embryo));
        assertEquals(50, MysticismStorages.getSoulEnergyFrom(rich).getSoulEnergy(), 1e-6);
    }

    @Test
    void awakeningAddsTheSameRollToMaxAndCurrentSoulEnergy() {
        class_3222 player = player("Lord", 400_000, 300_000);
        RaceHelper.awaken(player, true);
        // The awakening roll must fall in [500,000, 1,000,000) and be added to both the maximum
        // and the balance. For example, a roll of 600,000 gives a maximum of 1,000,000 and a
        // balance of 900,000.
        double gain = player.method_45326(MysticismAttributes.MAX_SOUL_ENERGY) - 400_000;
        assertTrue(gain >= 500_000 && gain < 1_000_000, "gain " + gain);
        assertEquals(300_000 + gain, MysticismStorages.getSoulEnergyFrom(player).getSoulEnergy(), 1e-6);
        assertTrue(TestHost.messages(player).contains("mysticism.soulEnergy.acquire_awakening"));
    }

    @Test
    void namingWithoutNamerGivesARandomGrant() {
        class_3222 player = player("Nameless", 100_000, 50_000);
        // A null namer takes the random path. The grant must fall in [100,000, 250,000) and be
        // added to both the maximum and the balance.
        RequestNamingMenuPacket.name(player, null, RequestNamingMenuPacket.NamingType.LOW, "Benimaru");
        double gain = player.method_45326(MysticismAttributes.MAX_SOUL_ENERGY) - 100_000;
        assertTrue(gain >= 100_000 && gain < 250_000, "gain " + gain);
        assertEquals(50_000 + gain, MysticismStorages.getSoulEnergyFrom(player).getSoulEnergy(), 1e-6);
    }

    @Test
    void namingByAStrongerNamerClosesTheGapOnceCappedAtAMillion() {
        class_3222 namer = player("Rimuru", 3_000_000, 0);
        // The namer gets 1.0E7 magicule as both base maximum and current value.
        namer.method_5996(TensuraAttributes.MAX_MAGICULE).method_6192(1.0E7);
        TensuraStorages.getExistenceFrom(namer).setMagicule(1.0E7);
        class_3222 target = player("Shion", 800_000, 100_000);
        RequestNamingMenuPacket.name(target, namer, RequestNamingMenuPacket.NamingType.LOW, "Shion");
        ISoulEnergy soulEnergy = MysticismStorages.getSoulEnergyFrom(target);
        // The namer's 3,000,000 maximum exceeds the target's 800,000 by 2,200,000, but the grant
        // is capped at 1,000,000. The maximum becomes 1,800,000 and the balance 100,000 +
        // 1,000,000 = 1,100,000.
        assertEquals(1_800_000, target.method_45326(MysticismAttributes.MAX_SOUL_ENERGY), 1e-6);
        assertEquals(1_100_000, soulEnergy.getSoulEnergy(), 1e-6);
        assertTrue(soulEnergy.getNamingBoost());

        // A second naming by the same namer must not raise the maximum again, and getNamingBoost
        // is set after the first.
        RequestNamingMenuPacket.name(target, namer, RequestNamingMenuPacket.NamingType.LOW, "Shion");
        assertEquals(1_800_000, target.method_45326(MysticismAttributes.MAX_SOUL_ENERGY), 1e-6);
    }

    @Test
    void aMajinNamerMakesALesserElementalMajin() {
        class_3222 namer = player("Clayman", 3_000_000, 0);
        namer.method_5996(TensuraAttributes.MAX_MAGICULE).method_6192(1.0E7);
        TensuraStorages.getExistenceFrom(namer).setMagicule(1.0E7);
        TensuraStorages.getExistenceFrom(namer).setAlignment(Alignment.MAJIN);
        class_3222 target = player("Wisp", 800_000, 0);
        // The target starts as LESSER_ELEMENTAL with DEFAULT alignment. Naming by a MAJIN namer
        // must change its alignment to MAJIN.
        RaceAPI.getRaceFrom(target).setRace(MysticismRaces.LESSER_ELEMENTAL.get(), false);
        TensuraStorages.getExistenceFrom(target).setAlignment(Alignment.DEFAULT);
        RequestNamingMenuPacket.name(target, namer, RequestNamingMenuPacket.NamingType.LOW, "Wisp");
        assertEquals(Alignment.MAJIN, TensuraStorages.getExistenceFrom(target).getAlignment());
    }
}

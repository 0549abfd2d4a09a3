/*
 * Checks soul gain on kills with JUnit tests against the in-process TestHost world. The helpers
 * build a Spiritualist player, spawn a mob with magicule near a player, and kill it with a hit
 * attributed to a chosen killer. Each test works out the expected soul points the same way the
 * assertion reads them: EP gain times epToSoulRate over 100, truncated to int. It also checks that
 * kills give nothing to a player without the skill, or to a servant in place of its owner.
 */
package io.github.Talvovo.mysticism.handler;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.EnergyHelper;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.class_8111;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** SoulHandler: kills give souls (from the dead entity's EP) to a Spiritualist killer, or to the killer's owner. */
class SoulHandlerTest {
    /**
     * Sets both the soul energy cap and the current soul energy to 1.0E9 before learning, so the
     * learn has ample soul energy. The learnSkill result is asserted so that a refused learn fails
     * here rather than later as a zero soul count.
     */
    private static class_3222 spiritualist(String name) {
        class_3222 player = TestHost.player(name);
        player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY).method_6192(1.0E9);
        MysticismStorages.getSoulEnergyFrom(player).setSoulEnergy(1.0E9);
        assertTrue(SkillAPI.getSkillsFrom(player).learnSkill(UniqueMysticismSkills.SPIRITUALIST.get()));
        return player;
    }

    /**
     * The mob spawns in the given player's world, two blocks along x from that player, with a
     * MAX_MAGICULE base of 10,000 so that its EP gain is above zero.
     */
    private static class_1308 prey(class_3222 near) {
        class_1308 mob = class_1299.field_6099.method_5883(near.method_37908());
        mob.method_5814(near.method_23317() + 2, near.method_23318(), near.method_23321());
        mob.method_5996(TensuraAttributes.MAX_MAGICULE).method_6192(10_000);
        near.method_37908().method_8649(mob);
        return mob;
    }

    private static void kill(class_1309 dead, class_1309 killer) {
        // The killer is passed as both entities of the damage source, so the handler can attribute
        // the kill to it; 1.0E6 is far above any health the mob has.
        dead.method_5643(killer.method_48923().method_48797(class_8111.field_42320, killer, killer), 1.0E6f);
        // Asserting the death here keeps a surviving hit from passing later as "no souls gained".
        assertFalse(dead.method_5805());
    }

    @Test
    void aSpiritualistKillerGainsSoulsFromTheDeadEntitysEP() {
        class_3222 hunter = spiritualist("SoulHunter");
        class_1308 prey = prey(hunter);
        // Computed before the kill because the mob is gone afterwards. For example, a gain of
        // 123.4 at a rate of 50 gives 61.7 souls, which the int cast in the assertion truncates to
        // 61.
        double souls = EnergyHelper.getEPGain(prey, hunter, false) * ConfigRegistry.getConfig(RaceConfig.class).epToSoulRate / 100.0;
        assertTrue(souls > 0);
        kill(prey, hunter);
        assertEquals((int) souls, TensuraStorages.getExistenceFrom(hunter).getSoulPoints());

        // A player made with TestHost.player alone has no Spiritualist skill, so the same kind of
        // kill must leave it at 0.
        class_3222 plain = TestHost.player("PlainHunter");
        kill(prey(plain), plain);
        assertEquals(0, TensuraStorages.getExistenceFrom(plain).getSoulPoints());
    }

    @Test
    void aSubordinatesKillGivesItsOwnerTheSouls() {
        class_3222 owner = spiritualist("SoulOwner");
        class_1308 servant = prey(owner);
        // Ties the servant to the owner by the owner's UUID; this link is how the kill is credited
        // upward.
        TensuraStorages.getExistenceFrom(servant).setPermanentOwner(owner.method_5667());
        class_1308 prey = prey(owner);
        // The gain is computed with the owner as the receiver, because the owner, not the servant,
        // is credited.
        double souls = EnergyHelper.getEPGain(prey, owner, false) * ConfigRegistry.getConfig(RaceConfig.class).epToSoulRate / 100.0;
        kill(prey, servant);
        assertEquals((int) souls, TensuraStorages.getExistenceFrom(owner).getSoulPoints());
        // The servant keeps nothing, so the souls are redirected rather than duplicated.
        assertEquals(0, TensuraStorages.getExistenceFrom(servant).getSoulPoints());
    }
}

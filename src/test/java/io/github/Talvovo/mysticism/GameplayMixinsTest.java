/*
 * Verifies Mysticism's hooks into Tensura gameplay: effect ticking, praying paths, daemon
 * evolutions, reset scrolls, hardcore respawn, the death penalty and energy regeneration. Most
 * tests set up a control subject next to one given a race, skill or effect, run server ticks or
 * direct calls, and compare health, storage values, attributes, evolution lists or player
 * messages. Hardcore mode is switched on only inside try/finally so the shared server goes back to
 * normal afterwards.
 */
package io.github.Talvovo.mysticism;

import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.block.entity.PrayingPathBlockEntity;
import io.github.manasmods.tensura.item.misc.ResetScrollItem;
import io.github.manasmods.tensura.race.demon.ArchDaemonRace;
import io.github.manasmods.tensura.race.demon.GreaterDaemonRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.race.TensuraRaces;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2799;
import net.minecraft.class_3222;
import net.minecraft.class_8111;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The mixins into Tensura's effect, block, races, reset scroll and existence storage, and the server's respawn handling. */
class GameplayMixinsTest {
    static {
        TestHost.start();
    }

    /**
     * Like the ability tests' helper but without moving the player: soul energy max and current
     * value are both 1e9, so the Schrodinger setups are not limited by soul energy.
     */
    private static class_3222 rich(String name) {
        class_3222 player = TestHost.player(name);
        player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY).method_6192(1.0E9);
        MysticismStorages.getSoulEnergyFrom(player).setSoulEnergy(1.0E9);
        return player;
    }

    @Test
    void brimstoneFlamesCutInstantRegenerationToAFifthEveryHundredTicks() {
        class_3222 near = TestHost.player("Regenerator");
        class_1308 burning = class_1299.field_6099.method_5883(near.method_37908());
        class_1308 healthy = class_1299.field_6099.method_5883(near.method_37908());
        for (class_1308 mob : new class_1308[]{burning, healthy}) {
            near.method_37908().method_8649(mob);
            // Both mobs start at health 10 with the same 101-tick Instant Regeneration, so only
            // Brimstone Flames separates them.
            mob.method_6033(10);
            mob.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.INSTANT_REGENERATION), 101, 0));
        }
        burning.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.BRIMSTONE_FLAMES), 1011, 0));
        TestHost.start().tick(1);
        // After one tick the healthy mob is back at 20 while the burning one has healed nothing.
        assertEquals(20, healthy.method_6032(), 1e-4);
        assertEquals(10, burning.method_6032(), 1e-4);
        TestHost.start().tick(1);
        // The next tick heals the burning mob by a fifth of its missing 10, 10 / 5 = 2, bringing
        // it to 12.
        assertEquals(12, burning.method_6032(), 1e-4);
    }

    /** A praying path whose progress the test can read. */
    private static final class Path extends PrayingPathBlockEntity {
        Path(class_2338 pos) {
            super(pos, Element.WATER);
        }

        int progress() {
            return prayingTicks;
        }
    }

    @Test
    void prayingPathsPauseWhileALesserElementalPrays() {
        // Slot 0 holds the plain player's progress and slot 1 the Lesser Elemental's.
        int progress[] = new int[2];
        for (int i = 0; i < 2; i++) {
            class_3222 player = TestHost.player("Prayer" + i);
            if (i == 1) RaceAPI.getRaceFrom(player).setRace(MysticismRaces.LESSER_ELEMENTAL.get(), false);
            // Paths sit 100 blocks apart on x at y 60, z 900, and each player stands one block
            // above its own path's centre.
            class_2338 pos = new class_2338(100 * i, 60, 900);
            player.method_5814(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5);
            player.method_5660(true);
            Path path = new Path(pos);
            // The block entity tick is called directly five times, with no server tick in between,
            // so progress counts only these calls.
            for (int t = 0; t < 5; t++) PrayingPathBlockEntity.tick(player.method_37908(), pos, class_2246.field_10340.method_9564(), path);
            progress[i] = path.progress();
        }
        // A plain sneaking player gains one tick of progress per call, 5 in all; the Lesser
        // Elemental leaves it at 0.
        assertEquals(5, progress[0]);
        assertEquals(0, progress[1]);
    }

    @Test
    void daemonsCanEvolveIntoDolls() {
        class_3222 player = TestHost.player("Daemon");
        var arch = (ArchDaemonRace) TensuraRaces.ARCH_DAEMON.get();
        var greater = (GreaterDaemonRace) TensuraRaces.GREATER_DAEMON.get();
        // Arch Daemon's next evolutions include Arch Doll.
        assertTrue(arch.getNextEvolutions(arch.createDefaultInstance(), player).contains(MysticismRaces.ARCH_DOLL.get()));
        var fromGreater = greater.getNextEvolutions(greater.createDefaultInstance(), player);
        // Greater Doll is added to Greater Daemon's options while Arch Daemon stays among them.
        assertTrue(fromGreater.contains(MysticismRaces.GREATER_DOLL.get()) && fromGreater.contains(TensuraRaces.ARCH_DAEMON.get()));
    }

    private static void read(class_3222 player, ResetScrollItem.ResetType type) {
        // Puts a new scroll of the given type in the main hand and uses it in the player's own
        // world, as a right-click would.
        player.method_6122(class_1268.field_5808, new class_1799(new ResetScrollItem(type, new class_1792.class_1793())));
        player.field_13974.method_14256(player, player.method_37908(), player.method_5998(class_1268.field_5808), class_1268.field_5808);
    }

    @Test
    void resetScrollsResetTheModsElementAndSoulEnergy() {
        class_3222 player = TestHost.player("Scholar");
        player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY).method_6192(200_000);
        MysticismStorages.getSoulEnergyFrom(player).setSoulEnergy(10);
        MysticismStorages.getElementFrom(player).setElement(Element.FLAME);
        read(player, ResetScrollItem.ResetType.RACE);
        // A race reset clears the FLAME element but leaves the soul energy at 10.
        assertNotEquals(Element.FLAME, MysticismStorages.getElementFrom(player).getElement());
        assertEquals(10, MysticismStorages.getSoulEnergyFrom(player).getSoulEnergy());

        read(player, ResetScrollItem.ResetType.SKILL);
        // A skill reset refills soul energy to its 200,000 max.
        assertEquals(200_000, MysticismStorages.getSoulEnergyFrom(player).getSoulEnergy());

        MysticismStorages.getSoulEnergyFrom(player).setSoulEnergy(10);
        read(player, ResetScrollItem.ResetType.EVERYTHING);
        double max = player.method_45326(MysticismAttributes.MAX_SOUL_ENERGY);
        // A full reset rerolls the max into [700,000, 1,200,000), refills soul energy to exactly
        // that value and sends the full-reset message.
        assertTrue(max >= 700_000 && max < 1_200_000, "max " + max);
        assertEquals(max, MysticismStorages.getSoulEnergyFrom(player).getSoulEnergy());
        assertTrue(TestHost.messages(player).contains("mysticism.soulEnergy.acquire_full_reset"));
    }

    @Test
    void schrodingerLetsADeadPlayerRespawnInHardcore() {
        // Hardcore is switched on for this test alone and switched back in the finally block,
        // because the server is shared.
        TestHost.start().server.setHardcore(true);
        try {
            class_3222 cat = rich("Schrodinger");
            SkillAPI.getSkillsFrom(cat).learnSkill(UniqueMysticismSkills.SCHRODINGER.get());
            class_3222 plain = TestHost.player("Mortal");
            for (class_3222 player : new class_3222[]{cat, plain}) {
                // Damage of 1e7 is enough to kill either player; each one then sends a respawn
                // request over its own connection.
                player.method_5643(player.method_48923().method_48809(), 1.0E7f);
                assertFalse(player.method_5805());
                player.field_13987.receive(new class_2799(class_2799.class_2800.field_12774));
            }
            TestHost.start().tick(1);
            // After a tick the cat's connection holds a new, live player object, while the plain
            // player's connection still holds the original, so hardcore still keeps a player
            // without Schrodinger dead.
            assertNotSame(cat, cat.field_13987.field_14140);
            assertTrue(cat.field_13987.field_14140.method_5805());
            assertTrue(cat.field_13987.field_14140.field_6008 > 50);
            assertSame(plain, plain.field_13987.field_14140);
        } finally {
            TestHost.start().server.setHardcore(false);
        }
    }

    private static double deathPenalty(class_3222 player) {
        // Sets the max magicule to 1000, kills with 1e7 damage of a fixed damage type, and returns
        // how far the max fell; for example, a max of 900 after death gives a penalty of 100.
        player.method_5996(TensuraAttributes.MAX_MAGICULE).method_6192(1000);
        player.method_5643(player.method_48923().method_48797(class_8111.field_42320, null, null), 1.0E7f);
        return 1000 - player.method_45326(TensuraAttributes.MAX_MAGICULE);
    }

    @Test
    void forgottenRacesAndMasteredSchrodingerEscapeTheDeathPenalty() {
        class_3222 plain = TestHost.player("Penalised");
        RaceAPI.getRaceFrom(plain).setRace(MysticismRaces.ANT.get(), false);
        // An ant without Schrodinger pays a positive penalty, the baseline the next two cases are
        // measured against.
        assertTrue(deathPenalty(plain) > 0);

        class_3222 forgotten = TestHost.player("Forgotten");
        RaceAPI.getRaceFrom(forgotten).setRace(MysticismRaces.FORGOTTEN.get(), false);
        assertEquals(0, deathPenalty(forgotten));

        class_3222 cat = rich("MasterCat");
        RaceAPI.getRaceFrom(cat).setRace(MysticismRaces.ANT.get(), false);
        SkillAPI.getSkillsFrom(cat).learnSkill(UniqueMysticismSkills.SCHRODINGER.get());
        ManasSkillInstance schrodinger = SkillAPI.getSkillsFrom(cat).getSkill(UniqueMysticismSkills.SCHRODINGER.get()).orElseThrow();
        // Only at full mastery does Schrodinger cancel the penalty for the same ant race.
        schrodinger.setMastery(schrodinger.getMaxMastery());
        assertEquals(0, deathPenalty(cat));
    }

    @Test
    void constantEnergyFreezesRegeneration() {
        class_3222 player = TestHost.player("Frozen");
        player.method_5996(TensuraAttributes.MAX_MAGICULE).method_6192(10_000);
        player.method_5996(TensuraAttributes.MAX_AURA).method_6192(10_000);
        IExistence existence = TensuraStorages.getExistenceFrom(player);
        // Both pools start empty under a 10,000 max, so any regeneration would show as a value
        // above 0.
        existence.setMagicule(0);
        existence.setAura(0);
        player.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_ENERGY), 200, 0));
        TestHost.start().tick(5);
        // After five ticks under Constant Energy both pools are still 0.
        assertEquals(0, existence.getMagicule());
        assertEquals(0, existence.getAura());
        player.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_ENERGY));
        TestHost.start().tick(5);
        // Once the effect is removed, five more ticks raise both pools, so the freeze came from
        // the effect.
        assertTrue(existence.getMagicule() > 0 && existence.getAura() > 0);
    }
}

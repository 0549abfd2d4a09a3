/*
 * Covers Schrödinger's lives, the hardcore respawn, keeping energy on death once mastered, touch
 * poison and the safe-fall toggle. Deaths come from die, a generic hit of Float.MAX_VALUE.
 * Hardcore is a flag on the shared test server, so each test that sets it clears it again in a
 * finally block, and later tests run in normal mode.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1294;
import net.minecraft.class_2799;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillPlayer.*;
import static org.junit.jupiter.api.Assertions.*;

/** Schrödinger: nine lives spent in hardcore deaths, the hardcore respawn, no death penalty once mastered, poison on touch, safe falls. */
class SchrodingerSkillTest {
    private static final SchrodingerSkill SCHRODINGER = skill("schrodinger");

    private static void die(class_3222 player) {
        player.method_5643(player.method_48923().method_48809(), Float.MAX_VALUE);
    }

    @Test
    void hardcoreDeathsSpendTheNineLives() {
        class_3222 player = join("NineLives", SCHRODINGER);
        assertEquals(9, instance(player, SCHRODINGER).getOrCreateTag().method_10550("Lives"));
        // Outside hardcore a death spends no life, so the count stays 9.
        die(player);
        assertEquals(9, instance(player, SCHRODINGER).getOrCreateTag().method_10550("Lives"));

        class_3222 hardcore = join("HardcoreLives", SCHRODINGER);
        MinecraftServer server = hardcore.method_5682();
        server.setHardcore(true);
        try {
            die(hardcore);
        } finally {
            server.setHardcore(false);
        }
        // A death in hardcore spends one of the nine lives.
        assertEquals(8, instance(hardcore, SCHRODINGER).getOrCreateTag().method_10550("Lives"));
    }

    @Test
    void aDeadHolderRespawnsInHardcore() {
        class_3222 player = join("HardcoreRespawn", SCHRODINGER);
        class_3222 mortal = join("HardcoreMortal", null);
        MinecraftServer server = player.method_5682();
        server.setHardcore(true);
        try {
            die(player);
            die(mortal);
            // Each dead player sends a respawn request through its network handler, and one tick
            // lets the server handle both.
            player.field_13987.receive(new class_2799(class_2799.class_2800.field_12774));
            mortal.field_13987.receive(new class_2799(class_2799.class_2800.field_12774));
            tick(1);
        } finally {
            server.setHardcore(false);
        }
        class_3222 respawned = server.method_3760().method_14602(player.method_5667());
        // The holder is replaced by a new living player whose invulnerability timer is above 50,
        // while the player without the skill remains the same object.
        assertNotSame(player, respawned);
        assertTrue(respawned.method_5805());
        assertTrue(respawned.field_6008 > 50);
        assertSame(mortal, server.method_3760().method_14602(mortal.method_5667()));
    }

    @Test
    void aMasteredHolderKeepsItsEnergyOnDeath() {
        class_3222 player = join("Undying", SCHRODINGER);
        master(player, SCHRODINGER);
        die(player);
        // Once the skill is mastered, the base value of maximum magicule is still ENERGY after
        // dying.
        assertEquals(ENERGY, player.method_5996(TensuraAttributes.MAX_MAGICULE).method_6201(), 1e-6);
    }

    @Test
    void touchingPoisonsWhileSlottedFatallyOnceMastered() {
        class_3222 player = join("Toxic", SCHRODINGER);
        var golem = golem(player, 2);
        golem.method_5643(player.method_48923().method_48802(player), 1);
        // A 1-point hit from the unmastered holder poisons the golem for 160 ticks.
        assertEquals(160, golem.method_6112(class_1294.field_5899).method_5584());

        master(player, SCHRODINGER);
        // After mastering, the same touch on a second golem gives fatal poison.
        var other = golem(player, 3);
        other.method_5643(player.method_48923().method_48802(player), 1);
        assertTrue(other.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.FATAL_POISON)));
    }

    @Test
    void toggleAddsSafeFallDistance() {
        class_3222 player = join("Feline", SCHRODINGER);
        double fall = player.method_45325(class_5134.field_49079);
        toggle(player, SCHRODINGER);
        // The toggle adds 32 to safe fall distance.
        assertEquals(fall + 32, player.method_45325(class_5134.field_49079), 1e-9);
    }
}

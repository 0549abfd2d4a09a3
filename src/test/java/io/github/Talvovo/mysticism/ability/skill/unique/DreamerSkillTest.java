/*
 * Exercises each Dreamer mode through the SkillKit helpers against the shared test host. Mode 0
 * saves a dream on one press and restores or discards it on the next, mode 1 held spreads
 * drowsiness, mode 2 held drains a drowsy mob, and slotting regenerates magicule. Each test learns
 * the skill on its own freshly named player. It then reads the outcome from that player's skill
 * instance tag, cooldowns, magicule and the values the dream is meant to restore.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1293;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Dreamer: a dream saves a snapshot a second press or death restores; a held hypnosis makes those around drowsy; a held dream eater drains a drowsy target; slotted it regenerates magicule. */
class DreamerSkillTest {
    static {
        // Static blocks and static field initializers run in source order, so the host is running
        // before the registry lookup below.
        TestHost.start();
    }

    /**
     * Resolved once for the class; every test learns this same skill object onto a different
     * player.
     */
    private static final DreamerSkill DREAMER = (DreamerSkill) UniqueMysticismSkills.DREAMER.get();

    @Test
    void dreamSavesASnapshotThatTheNextPressRestores() {
        class_3222 player = player("Sleeper");
        var instance = learn(player, DREAMER);
        double x = player.method_23317();
        use(player, DREAMER, 0);
        assertTrue(instance.getOrCreateTag().method_10577("Dream"));
        // The saving press costs magicule, so the value is below the 100000 a fresh player starts
        // with. The restore must bring back exactly this lowered amount, not the full pool.
        double saved = magicule(player);
        assertTrue(saved < 100000);
        // The stat is set to 5 and the player is moved three units along the first axis; these are
        // the changes the second press must undo.
        player.method_6033(5);
        player.method_5814(x + 3, 100, 0.5);
        use(player, DREAMER, 0);
        assertEquals(player.method_6063(), player.method_6032());
        // Half a unit of tolerance is allowed on the restored position.
        assertEquals(x, player.method_23317(), 0.5);
        assertEquals(saved, magicule(player), 1e-6);
        assertFalse(instance.getOrCreateTag().method_10577("Dream"));
        // Restoring spends the dream and starts a cooldown of 300 on mode 0.
        assertEquals(300, instance.getCoolDown(0));
    }

    @Test
    void aSneakingPressDiscardsTheDream() {
        class_3222 player = player("Waker");
        var instance = learn(player, DREAMER);
        use(player, DREAMER, 0);
        player.method_6033(5);
        // With sneaking set, the same mode 0 press takes the discard branch: the dream flag clears
        // and the stat keeps the 5 set above, so no restore ran.
        player.method_5660(true);
        use(player, DREAMER, 0);
        assertFalse(instance.getOrCreateTag().method_10577("Dream"));
        assertEquals(5, player.method_6032());
    }

    @Test
    void aSavedDreamSavesTheDreamerFromDeath() {
        class_3222 player = player("Survivor");
        var instance = learn(player, DREAMER);
        use(player, DREAMER, 0);
        // A mob source two units away deals 1000. Survival here rests on the dream: it is spent,
        // the player is reset as after a restore, and the death message key is sent.
        player.method_5643(player.method_48923().method_48812(mob(player, 2)), 1000);
        assertTrue(player.method_5805());
        assertEquals(player.method_6063(), player.method_6032());
        assertFalse(instance.getOrCreateTag().method_10577("Dream"));
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.dreamer.dream.death"));
    }

    @Test
    void heldHypnosisMakesThoseAroundDrowsy() {
        class_3222 player = player("Hypnotist");
        learn(player, DREAMER);
        class_1308 mob = mob(player, 5);
        // Press without release keeps mode 1 held, and a single tick is enough for the mob five
        // units away to gain drowsiness.
        press(player, DREAMER, 1);
        tick(1);
        assertTrue(mob.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.DROWSINESS)));
    }

    @Test
    void heldDreamEaterDrainsADrowsyTarget() {
        class_3222 player = player("Eater");
        learn(player, DREAMER);
        class_1308 mob = mob(player, 5);
        // Drowsiness is applied directly with a long duration so the drain does not depend on
        // hypnosis having run first.
        mob.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.DROWSINESS), 1000, 0));
        press(player, DREAMER, 2);
        // After 80 held ticks the mob is still untouched, and within two more ticks it has lost
        // some. The first drain therefore lands on tick 81 or 82 of the hold.
        tick(80);
        assertEquals(mob.method_6063(), mob.method_6032());
        tick(2);
        assertTrue(mob.method_6032() < mob.method_6063());
    }

    @Test
    void slottedItRegeneratesMagicule() {
        class_3222 player = player("Rested");
        learn(player, DREAMER);
        slot(player, DREAMER);
        // Zeroing magicule first means whatever is present after one tick came from the slotted
        // regeneration, which must be at least 500.
        TensuraStorages.getExistenceFrom(player).setMagicule(0);
        tick(1);
        assertTrue(magicule(player) >= 500);
    }
}

/*
 * Tests the Constant skill's four modes on a test host. Mode 0 is held through press, a tick and
 * release. Mode 1 records the highest physical hit in the ConstantDamage tag for 100 ticks, and
 * mode 2 replays that value on the next hit. Mode 3 can be reached only at full mastery. The
 * magicule checks compare against a pool of 100000, with tolerances where costs build up over
 * ticks.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Constant: held health mode keeps health as it was; physical records the highest hit, destruction replays it; energy makes costs free and charges them twice after. */
class ConstantSkillTest {
    static {
        TestHost.start();
    }

    private static final ConstantSkill CONSTANT = (ConstantSkill) UniqueMysticismSkills.CONSTANT.get();

    @Test
    void heldHealthModeKeepsHealthAsItWas() {
        class_3222 player = player("Steadfast");
        var instance = learn(player, CONSTANT);
        class_1308 mob = mob(player, 2);
        press(player, CONSTANT, 0);
        tick(1);
        // A 5-damage attack from the mob during the held mode leaves health at its maximum. The
        // pool is checked against a cost of 1000 with a tolerance of 60.
        player.method_5643(player.method_48923().method_48812(mob), 5);
        assertEquals(player.method_6063(), player.method_6032());
        assertEquals(100000 - 1000, magicule(player), 60);
        // Release removes CONSTANT_HEALTH and sets the mode 0 cooldown to 15.
        release(player, CONSTANT);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_HEALTH)));
        assertEquals(15, instance.getCoolDown(0));
    }

    @Test
    void healthModeIsRefusedWithoutMagicule() {
        class_3222 player = player("Frail");
        learn(player, CONSTANT);
        // A pool of 500 is not enough, so the press never applies CONSTANT_HEALTH.
        energy(player, 500);
        press(player, CONSTANT, 0);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_HEALTH)));
    }

    @Test
    void physicalRecordsTheHighestHitAndDestructionReplaysIt() {
        class_3222 player = player("Recorder");
        var instance = learn(player, CONSTANT);
        class_1308 dummy = mob(player, 2);
        use(player, CONSTANT, 1);
        // A second player records at the same time, and the player's stored value still follows
        // only the player's own hits.
        class_3222 rival = player("RivalRecorder");
        learn(rival, CONSTANT);
        use(rival, CONSTANT, 1);
        // Hits of 3, 7 and 2 leave 7 stored, the highest rather than the last.
        hit(player, dummy, 3);
        hit(player, dummy, 7);
        hit(player, dummy, 2);
        assertEquals(7, instance.getOrCreateTag().method_10583("ConstantDamage"));
        // After 100 ticks recording ends: mode 1 goes on cooldown, the destruction.available key
        // is sent, and a later hit of 9 leaves the 7 unchanged.
        tick(100);
        assertTrue(instance.onCoolDown(1));
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.constant.destruction.available"));
        hit(player, dummy, 9);
        assertEquals(7, instance.getOrCreateTag().method_10583("ConstantDamage"));

        // Switching moves to mode 2. After the press, a hit of 1 deals the stored 7, so the new
        // victim ends at its maximum minus 7.
        SkillAPI.getSkillsFrom(player).switchMode(CONSTANT, false);
        assertEquals(2, instance.getMode());
        SkillAPI.getSkillsFrom(player).pressSkill(CONSTANT, 0);
        class_1308 victim = mob(player, 3);
        hit(player, victim, 1);
        assertEquals(victim.method_6063() - 7, victim.method_6032(), 1e-6);
    }

    @Test
    void energyModeIsReachedOnlyWhenMastered() {
        class_3222 player = player("Climber");
        var instance = learn(player, CONSTANT);
        // From mode 1 without full mastery, the switch wraps to 0. With full mastery, the same
        // switch lands on 3.
        instance.setMode(1);
        SkillAPI.getSkillsFrom(player).switchMode(CONSTANT, false);
        assertEquals(0, instance.getMode());
        instance.setMode(1);
        instance.setMastery(instance.getMaxMastery());
        SkillAPI.getSkillsFrom(player).switchMode(CONSTANT, false);
        assertEquals(3, instance.getMode());
    }

    @Test
    void energyModeMakesCostsFreeAndChargesThemTwiceWhenItEnds() {
        class_3222 player = player("Debtor");
        master(player, CONSTANT);
        learn(player, UniqueMysticismSkills.THE_BALANCE.get());
        mob(player, 3);
        // With mode 3 active, using The Balance leaves the pool at 100000 - 1000 and adds no
        // charge of its own.
        use(player, CONSTANT, 3);
        assertTrue(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_ENERGY)));
        use(player, UniqueMysticismSkills.THE_BALANCE.get(), 0);
        assertEquals(100000 - 1000, magicule(player), 1e-6);
        // The 201 ticks outlast the effect. When it ends, the deferred cost is charged twice:
        // 99000 - 2 × 500 = 98000, within a tolerance of 100.
        tick(201);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_ENERGY)));
        assertEquals(100000 - 1000 - 2 * 500, magicule(player), 100);
    }
}

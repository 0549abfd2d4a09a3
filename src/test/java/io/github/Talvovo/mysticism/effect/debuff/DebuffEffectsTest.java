/*
 * Checks the three debuffs against the shared test server. Each test makes a fresh mob or player,
 * adds the effect, and advances the server through TestHost. It then reads back one of four
 * results: health, the Brimstone mark kept in MysticismStorages, the effect's amplifier, or
 * movement speed. All mobs share one level, and each is placed at its own x so the tests don't
 * touch each other.
 */
package io.github.Talvovo.mysticism.effect.debuff;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.config.effect.EffectConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The debuffs: Brimstone Flames burns and marks, Eternal Permafrost slows and thaws a level at a time, Enkidu grounds and binds. */
class DebuffEffectsTest {
    private static final class_3218 LEVEL = TestHost.start().server.method_30002();

    /**
     * Spawns a mob whose health attribute and current health are both set to 1000. Damage can then
     * be read as 1000 minus the current health, and the burns never kill it.
     */
    private static class_1308 mob(double x) {
        class_1308 mob = class_1299.field_6099.method_5883(LEVEL);
        mob.method_5814(x, 120, 1500);
        mob.method_5996(class_5134.field_23716).method_6192(1000);
        mob.method_6033(1000);
        LEVEL.method_8649(mob);
        return mob;
    }

    @Test
    void brimstoneFlamesBurnEverySecondWhileTheBearerIsMarked() {
        class_1308 mob = mob(0);
        // Amplifier 1 for 21; the storage mark is expected to be set as soon as the effect is
        // added, before any tick runs.
        mob.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.BRIMSTONE_FLAMES), 21, 1));
        assertTrue(MysticismStorages.getEffectDataFrom(mob).isOnBrimstoneFlames());
        TestHost.start().tick(2);
        // Two TestHost ticks give two burns of the configured damage. For example, a configured 5
        // leaves 1000 - 2 × 5 = 990.
        assertEquals(1000 - 2 * ConfigRegistry.getConfig(EffectConfig.class).BrimstoneFlames.brimstoneFlamesDamage, mob.method_6032(), 1e-3);
        // Removing the effect must also clear the storage mark, not only stop the burning.
        mob.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.BRIMSTONE_FLAMES));
        assertFalse(MysticismStorages.getEffectDataFrom(mob).isOnBrimstoneFlames());
    }

    @Test
    void eternalPermafrostSlowsByLevelAndThawsALevelEveryTwoSeconds() {
        class_1308 mob = mob(10);
        double speed = mob.method_45325(class_5134.field_23719);
        // Amplifier 2 is expected to cut speed to 0.4 of the base value read just before.
        mob.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.ETERNAL_PERMAFROST), 81, 2));
        assertEquals(speed * 0.4, mob.method_45325(class_5134.field_23719), 1e-9);
        TestHost.start().tick(2);
        class_1293 frost = mob.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.ETERNAL_PERMAFROST));
        // After two TestHost ticks the amplifier has thawed from 2 to 1. Speed is then expected at
        // 0.55 of base, so the slow is worked out again from the new level rather than kept from
        // the old one.
        assertEquals(1, frost.method_5578());
        assertEquals(speed * 0.55, mob.method_45325(class_5134.field_23719), 1e-9);
    }

    @Test
    void enkiduGroundsAFlyingPlayerAndBindsItsMoves() {
        class_3222 player = TestHost.player("Bound");
        // Both ability flags are set so the player starts able to fly and in flight; only the
        // second one is checked below.
        player.method_31549().field_7478 = true;
        player.method_31549().field_7479 = true;
        // Amplifier 0 for 100. One tick later the flight flag must be cleared and speed must read
        // exactly 0.
        player.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.ENKIDU), 100, 0));
        TestHost.start().tick(1);
        assertFalse(player.method_31549().field_7479);
        assertEquals(0, player.method_45325(class_5134.field_23719), 1e-9);
    }
}

/*
 * Checks the on-hit effects of two weapons. The helpers spawn a mob one block along x from the
 * player and put a stack in the player's main hand, returning the same stack so its damage can be
 * read. The player then attacks directly. The Waltz test reads the strength of the Chill effect on
 * the target. The Ritual Scythe test compares spiritual health lost on a charged swing and on an
 * immediate follow-up swing.
 */
package io.github.Talvovo.mysticism.item.weapon;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The weapons' own hits: Waltz chills, the Ritual Scythe cuts the soul (fully on a charged swing, a tenth otherwise). */
class WeaponItemsTest {
    private static class_1308 targetBeside(class_3222 player) {
        class_1308 target = class_1299.field_6099.method_5883(player.method_37908());
        target.method_5814(player.method_23317() + 1, player.method_23318(), player.method_23321());
        player.method_37908().method_8649(target);
        return target;
    }

    private static class_1799 hold(class_3222 player, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    @Test
    void waltzHitChillsTheTarget() {
        class_3222 player = TestHost.player("WaltzDancer");
        hold(player, new class_1799(MysticismWeaponItems.WALTZ.get()));
        class_1308 target = targetBeside(player);
        player.method_7324(target);
        // Expects the Chill effect's method_5578 value to be 2.
        assertEquals(2, target.method_6112(TensuraMobEffects.getReference(TensuraMobEffects.CHILL)).method_5578());
    }

    @Test
    void ritualScytheCutsTheSoulFullyWhenChargedAndATenthWhenNot() {
        class_3222 player = TestHost.player("ScytheReaper");
        class_1799 scythe = hold(player, new class_1799(MysticismWeaponItems.RITUAL_SCYTHE.get()));
        class_1308 target = targetBeside(player);
        IExistence soul = TensuraStorages.getExistenceFrom(target);
        // Starting at 1000 spiritual health makes the loss readable straight from the result: 1000
        // − 970 is a 30-point cut.
        soul.setSpiritualHealth(1000);
        // Five ticks pass before the first swing so that it counts as charged; the second swing
        // follows at once, with no ticks between, so it does not.
        TestHost.start().tick(5);

        player.method_7324(target);
        assertEquals(970, soul.getSpiritualHealth(), 1e-3);
        assertEquals(1, scythe.method_7919());

        class_1308 next = targetBeside(player);
        IExistence nextSoul = TensuraStorages.getExistenceFrom(next);
        nextSoul.setSpiritualHealth(1000);
        player.method_7324(next);
        // The uncharged swing takes a tenth of the charged cut: 30 / 10 = 3, so 1000 − 3 = 997.
        assertEquals(997, nextSoul.getSpiritualHealth(), 1e-3);
        // The stack's method_7919 value is still 1 after the second swing, so that swing added no
        // damage to the scythe.
        assertEquals(1, scythe.method_7919());
    }
}

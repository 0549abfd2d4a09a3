/*
 * Gets the ledger from two levels of the test server to show that both give one instance, then
 * records dead subordinates for an owner. It saves the ledger with method_75 and rebuilds it
 * through FACTORY. The rebuilt ledger must hand out the recorded set on the first consumeFor and
 * nothing after that.
 */
package io.github.Talvovo.mysticism.world.ledgers;

import host.FabricStart;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

import java.util.Set;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

/** The Subjugator ledger: the server's saved data of dead subordinates per owner, handed out once. */
class SubjugatorLedgerTest {
    @Test
    void deadSubordinatesAreSavedWithTheWorldAndHandedOutOnce() {
        FabricStart start = TestHost.start();
        class_3218 realm = start.server.method_3847(MysticismDimensions.ELEMENTAL_REALM);
        SubjugatorLedger ledger = SubjugatorLedger.get(realm);
        // The realm and the method_30002 level give back the same instance.
        assertSame(ledger, SubjugatorLedger.get(start.server.method_30002()));

        UUID owner = UUID.randomUUID(), first = UUID.randomUUID(), second = UUID.randomUUID();
        ledger.markDead(owner, first);
        ledger.markDead(owner, second);
        // method_79 is true after the two new entries. After method_78(false), marking first again
        // leaves it false, so a repeat changes nothing.
        assertTrue(ledger.method_79());
        ledger.method_78(false);
        ledger.markDead(owner, first);
        assertFalse(ledger.method_79());

        class_2487 saved = ledger.method_75(new class_2487(), start.server.method_30611());
        // FACTORY's comp_1699 is applied to the saved NBT with the server's registries.
        SubjugatorLedger loaded = SubjugatorLedger.FACTORY.comp_1699().apply(saved, start.server.method_30611());
        // first was marked twice but appears once. This call empties the owner's set, so the next
        // call returns nothing, as does a call for an owner never recorded.
        assertEquals(Set.of(first, second), loaded.consumeFor(owner));
        assertTrue(loaded.consumeFor(owner).isEmpty());
        assertTrue(loaded.consumeFor(UUID.randomUUID()).isEmpty());
    }
}

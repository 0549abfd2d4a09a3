/*
 * Checks that a dropped lightning essence entity, added to the test level, is still present after
 * 599 ticks and removed on the 600th, which is 30 seconds at 20 ticks a second.
 */
package io.github.Talvovo.mysticism.entity.item;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Dropped lightning essence fades after 30 seconds. */
class LightningEssenceItemEntityTest {
    @Test
    void itFadesAfterThirtySeconds() {
        class_3218 level = TestHost.start().server.method_30002();
        LightningEssenceItemEntity essence = new LightningEssenceItemEntity(level, 0, 100, 0, new class_1799(MysticismMobDropItems.LIGHTNING_ESSENCE.get()));
        level.method_8649(essence);
        // 599 ticks is one short of 600, so the entity must still exist; the next tick has to
        // remove it, which proves the limit is exact.
        TestHost.start().tick(599);
        assertFalse(essence.method_31481());
        TestHost.start().tick(1);
        assertTrue(essence.method_31481());
    }
}

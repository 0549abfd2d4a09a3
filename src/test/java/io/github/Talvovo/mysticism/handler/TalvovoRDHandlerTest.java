/*
 * Checks Talvovo's Recursion Depth in one test on the server's overworld. A mob with 1000 max
 * health and 1000 current health is hit once normally and then three times with Recursion Depth
 * active. The test then ticks until the mode ends and checks that the recorded hits are dealt
 * again, increased, in a burst.
 */
package io.github.Talvovo.mysticism.handler;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.entity.boss.talvovo.TalvovoEntity;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1282;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_8111;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** TalvovoRDHandler: during Recursion Depth each Talvovo hit on a target is 0.9 times the last, and the hits are recorded for the burst. */
class TalvovoRDHandlerTest {
    @Test
    void recursionDepthHitsDecayAndAreRepaidInTheBurst() {
        class_3218 world = TestHost.start().server.method_30002();
        TalvovoEntity talvovo = MysticismMonsterEntityTypes.TALVOVO.get().method_5883(world);
        talvovo.method_5814(0, 100, 0);
        world.method_8649(talvovo);
        class_1308 target = class_1299.field_6099.method_5883(world);
        target.method_5996(class_5134.field_23716).method_6192(1000);
        target.method_6033(1000);
        target.method_5814(3, 100, 0);
        world.method_8649(target);

        // A single damage source with Talvovo as both entities is reused for every hit, so all
        // four hits count as Talvovo's.
        class_1282 hit = world.method_48963().method_48797(class_8111.field_42320, talvovo, talvovo);
        target.method_5643(hit, 10);
        // Before activation a hit lands in full: 1000 − 10 = 990.
        assertEquals(990, target.method_6032(), 1e-3);
        talvovo.activateRecursionDepth();
        for (int i = 0; i < 3; i++) {
            // field_6008 is zeroed before each hit because the assertion below counts all three
            // hits as landed.
            target.field_6008 = 0;
            target.method_5643(hit, 10);
        }
        // Each hit is 0.9 times the one before: 10, then 10 × 0.9 = 9, then 9 × 0.9 = 8.1, which
        // gives 27.1 in all.
        float taken = 10 + 9 + 8.1f;
        assertEquals(990 - taken, target.method_6032(), 1e-3);

        // Ticks at most 110 times and stops as soon as the mode ends, so the loop cannot hang; the
        // next assertion catches a mode that never ends.
        for (int i = 0; i < 110 && talvovo.isRecursionDepthActive(); i++) TestHost.start().tick(1);
        assertFalse(talvovo.isRecursionDepthActive());
        // The total loss becomes 2.5 times the decayed hits, so the burst adds 1.5 × 27.1 = 40.65
        // on top: 990 − 67.75 = 922.25. The tolerance is wider than before because the figures are
        // floats.
        assertEquals(990 - taken * 2.5f, target.method_6032(), 1e-2);
    }
}

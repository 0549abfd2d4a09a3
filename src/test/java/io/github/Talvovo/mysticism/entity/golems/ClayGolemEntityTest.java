/*
 * Checks that a clay golem given its owner's UUID resolves that UUID to the same online player
 * object, and that the UUID survives being written to an NBT compound and read into a second
 * golem.
 */
package io.github.Talvovo.mysticism.entity.golems;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** A clay golem knows its owner, also once saved and loaded again. */
class ClayGolemEntityTest {
    @Test
    void itKeepsItsOwnerThroughSaveAndLoad() {
        class_3218 level = TestHost.start().server.method_30002();
        class_3222 owner = TestHost.player("Potter");
        ClayGolemEntity golem = MysticismMonsterEntityTypes.CLAY_GOLEM.get().method_5883(level);
        // Only the UUID is stored; getOwnerPlayer has to find the very same player instance, which
        // is why assertSame is used.
        golem.method_6174(owner.method_5667());
        assertSame(owner, golem.getOwnerPlayer());

        ClayGolemEntity loaded = MysticismMonsterEntityTypes.CLAY_GOLEM.get().method_5883(level);
        // The first golem is written into an empty compound and read into a new golem that was
        // never added to the level.
        loaded.method_5651(golem.method_5647(new class_2487()));
        assertSame(owner, loaded.getOwnerPlayer());
    }
}

/*
 * Tests the Elemental Realm portal block in the test server's overworld. portalAt places the
 * portal state and returns it. Then either a server tick moves a player standing in it into the
 * Elemental Realm, or the state's entity hook is called directly on an item and a mob. The checks
 * read each entity's level, position and effects.
 */
package io.github.Talvovo.mysticism.block;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.block.MysticismBlocks;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The Elemental Realm portal: a living entity inside it (on the next tick) is taken to the Elemental Realm at the same place, levitating. */
class ElementalRealmPortalTest {
    /**
     * Starting TestHost in this initializer makes sure the server exists before any test places a
     * block.
     */
    private static final class_3218 OVERWORLD = TestHost.start().server.method_30002();

    private static class_2680 portalAt(class_2338 pos) {
        OVERWORLD.method_8501(pos, MysticismBlocks.ELEMENTAL_REALM_PORTAL.get().method_9564());
        return OVERWORLD.method_8320(pos);
    }

    @Test
    void aPlayerInsideIsTakenToTheElementalRealm() {
        class_3222 player = TestHost.player("PortalWalker");
        player.method_5814(20.5, 70, 30.5);
        // The portal goes at the player's block position. One tick later the player must be in
        // ELEMENTAL_REALM at the same x and y, with the effect and the flag checked last.
        portalAt(player.method_24515());
        TestHost.start().tick(1);

        assertEquals(MysticismDimensions.ELEMENTAL_REALM, player.method_37908().method_27983());
        assertEquals(20.5, player.method_23317());
        assertEquals(70, player.method_23318());
        assertTrue(player.method_6059(class_1294.field_5906));
        assertTrue(player.method_30230());
    }

    @Test
    void itemsAndEntitiesJustBackFromAPortalStay() {
        class_2338 pos = new class_2338(40, 70, 40);
        class_2680 portal = portalAt(pos);
        class_1542 item = new class_1542(OVERWORLD, 40.5, 70, 40.5, new class_1799(class_1802.field_8107));
        OVERWORLD.method_8649(item);
        class_1308 mob = class_1299.field_6099.method_5883(OVERWORLD);
        mob.method_5814(40.5, 70, 40.5);
        OVERWORLD.method_8649(mob);
        // The mob is marked as just back from a portal. Both entities are then handed to the
        // portal state directly, without a tick, and each must stay in the overworld.
        mob.method_30229();

        portal.method_26178(OVERWORLD, pos, item);
        portal.method_26178(OVERWORLD, pos, mob);
        assertSame(OVERWORLD, item.method_37908());
        assertSame(OVERWORLD, mob.method_37908());
    }
}

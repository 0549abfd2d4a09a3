/*
 * Drives two item paths with a TestHost player and level. First, an essence is used from the main
 * hand through the player's field_13974, and the use is completed by ticking the server. Second,
 * each spawn egg's entity type is spawned into the level from method_30002 so that its base health
 * can be compared.
 */
package io.github.Talvovo.mysticism.registry.item;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import java.util.Map;
import java.util.function.Supplier;

import static org.junit.jupiter.api.Assertions.*;

/** The essences are eaten even by a full player and count as used (what evolutions read); each spawn egg spawns its monster with its attributes. */
class MysticismItemsTest {
    @Test
    void aFullPlayerEatsAnEssenceAndItCountsAsUsed() {
        class_3222 player = TestHost.player("EssenceEater");
        // method_7587 is asserted false first, so the use below succeeds in the state the class
        // comment calls full.
        assertFalse(player.method_7344().method_7587());
        // A stack of 2 is used so that 1 left afterwards proves exactly one was consumed.
        class_1799 essence = new class_1799(MysticismMobDropItems.FLAME_ESSENCE.get(), 2);
        player.method_6122(class_1268.field_5808, essence);
        player.field_13974.method_14256(player, player.method_37908(), essence, class_1268.field_5808);
        // The use runs over server ticks, so 32 ticks pass before the count and the per-item stat,
        // which must read 1, are checked.
        TestHost.start().tick(32);
        assertEquals(1, essence.method_7947());
        assertEquals(1, player.method_14248().method_15025(class_3468.field_15372.method_14956(MysticismMobDropItems.FLAME_ESSENCE.get())));
    }

    @Test
    void eachSpawnEggSpawnsItsMonsterWithItsAttributes() {
        class_3218 level = TestHost.start().server.method_30002();
        // The egg map goes from egg to monster type, and the health map goes from type to base
        // health (44, 1800, 50). The health map is keyed by the same supplier objects as the egg
        // map's values, so the lookup matches on those objects.
        Map<Supplier<class_1792>, Supplier<? extends class_1299<?>>> eggs = Map.of(
                MysticismSpawnEggs.OKAMI, MysticismMonsterEntityTypes.OKAMI,
                MysticismSpawnEggs.TALVOVO, MysticismMonsterEntityTypes.TALVOVO,
                MysticismSpawnEggs.SHADOW_IMP, MysticismMonsterEntityTypes.SHADOW_IMP);
        Map<Supplier<? extends class_1299<?>>, Double> health = Map.of(
                MysticismMonsterEntityTypes.OKAMI, 44.0, MysticismMonsterEntityTypes.TALVOVO, 1800.0, MysticismMonsterEntityTypes.SHADOW_IMP, 50.0);
        eggs.forEach((egg, type) -> {
            // The cast to class_1826 throws ClassCastException for an egg of any other class.
            // assertSame then requires exactly the expected type.
            class_1299<?> spawned = ((class_1826) egg.get()).method_8015(new class_1799(egg.get()));
            assertSame(type.get(), spawned);
            // The mob is spawned at 500, 0, 500 with these arguments as given and is cast to
            // class_1308.
            class_1308 mob = (class_1308) spawned.method_5888(level, null, new class_2338(500, 0, 500), class_3730.field_16459, true, false);
            // Base health is compared exactly with the map's value.
            assertEquals(health.get(type), mob.method_5996(class_5134.field_23716).method_6201());
        });
    }
}

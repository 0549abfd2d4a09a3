/*
 * Checks the loot changes in two ways. deathDrops spawns a mob, kills it with a 1.0E7 hit, and
 * collects item entities in a two-block box around its spot. rolls draws one loot table 2000 times
 * with a fixed seed and counts the stacks. Mobs are spawned 10 blocks apart along x, so each box
 * only catches its own mob's drops.
 */
package io.github.Talvovo.mysticism.handler;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.item.MysticismMaterialItems;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.manasmods.tensura.registry.entity.MonsterEntityTypes;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_39;
import net.minecraft.class_47;
import net.minecraft.class_5321;
import net.minecraft.class_52;
import net.minecraft.class_5819;
import net.minecraft.class_3218;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** LootHandler: the loaded loot tables of some mobs (and one vanilla table) get an essence or darkness-core pool. */
class LootHandlerTest {
    private static List<class_1799> deathDrops(class_1299<? extends class_1309> type, double x) {
        class_3218 world = TestHost.start().server.method_30002();
        class_1309 mob = type.method_5883(world);
        mob.method_5814(x, 100, 0);
        world.method_8649(mob);
        mob.method_5643(world.method_48963().method_48809(), 1.0E7f);
        // The mob must be dead before collecting, or an empty list would pass for no drops.
        assertFalse(mob.method_5805());
        return world.method_8390(class_1542.class, new class_238(x - 1, 99, -1, x + 1, 101, 1), e -> true)
                .stream().map(class_1542::method_6983).toList();
    }

    private static int rolls(class_5321<class_52> key, class_1792 item) {
        class_3218 world = TestHost.start().server.method_30002();
        class_52 table = TestHost.start().server.method_58576().method_58295(key);
        // Seeding the random with 42 makes the counts repeat between runs.
        class_47 context = new class_47(world, class_5819.method_43049(42));
        List<class_1799> drops = new ArrayList<>();
        for (int i = 0; i < 2000; i++) table.method_320(context, drops::add);
        // Any stack of another item fails the test, so a count can only come from the added pool.
        assertTrue(drops.stream().allMatch(stack -> stack.method_31574(item)));
        return drops.size();
    }

    @Test
    void elementalSpiritsDropTheirEssenceOnDeath() {
        TestHost.start();
        List<class_1799> ifrit = deathDrops(MonsterEntityTypes.IFRIT.get(), 5000);
        List<class_1799> undine = deathDrops(MonsterEntityTypes.UNDINE.get(), 5010);
        List<class_1799> sylphide = deathDrops(MonsterEntityTypes.SYLPHIDE.get(), 5020);
        assertTrue(ifrit.size() == 1 && ifrit.get(0).method_31574(MysticismMobDropItems.FLAME_ESSENCE.get()));
        assertTrue(undine.size() == 1 && undine.get(0).method_31574(MysticismMobDropItems.ICE_ESSENCE.get()));
        assertTrue(sylphide.size() == 1 && sylphide.get(0).method_31574(MysticismMobDropItems.LIGHTNING_ESSENCE.get()));
        // class_1299.field_6079 is the control type, whose death must drop nothing here.
        assertTrue(deathDrops(class_1299.field_6079, 5030).isEmpty());
    }

    @Test
    void otherPoolsDropWithTheirChance() {
        TestHost.start();
        int wasp = rolls(MonsterEntityTypes.ARMY_WASP.get().method_16351(), MysticismMobDropItems.CRYPTID_ESSENCE.get());
        int blaze = rolls(class_1299.field_6099.method_16351(), MysticismMobDropItems.FLAME_ESSENCE.get());
        int darkness = rolls(class_39.field_38438, MysticismMaterialItems.DARKNESS_CORE.get());
        // With 2000 rolls, the bounds centre on about 400, 27 and 300 stacks. That is roughly 20
        // %, 1.4 % and 15 % per roll for wasp, blaze and darkness.
        assertTrue(wasp > 300 && wasp < 500, "wasp " + wasp);
        assertTrue(blaze > 5 && blaze < 50, "blaze " + blaze);
        assertTrue(darkness > 200 && darkness < 400, "darkness " + darkness);
    }
}

/*
 * Checks two behaviours of the damage handler, each in its own server world from TestHost. First,
 * cold hits from an attacker with COLD_BOOST are compared against plain hits on two fresh
 * class_1299.field_6099 entities. Second, many lightning bolts are spawned far from other tests,
 * and LightningEssenceItemEntity drops are collected near their strike points.
 */
package io.github.Talvovo.mysticism.handler;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.entity.item.LightningEssenceItemEntity;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1538;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8111;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** DamageHandler: cold damage scaled by COLD_BOOST; lightning bolts sometimes leave a lightning essence. */
class DamageHandlerTest {
    @Test
    void coldDamageIsMultipliedByTheAttackersColdBoost() {
        class_3222 attacker = TestHost.player("Yeti");
        // A COLD_BOOST base of 1.5 turns 10 ice damage into a drop of 15 below method_6063. The
        // mob hit by the class_8111.field_42320 source loses exactly 10.
        attacker.method_5996(MysticismAttributes.COLD_BOOST).method_6192(1.5);
        class_3218 world = (class_3218) attacker.method_37908();
        class_1308 cold = class_1299.field_6099.method_5883(world);
        class_1308 plain = class_1299.field_6099.method_5883(world);
        cold.method_5643(attacker.method_48923().method_48797(TensuraDamageTypes.ICE_ELEMENTAL, attacker, attacker), 10);
        plain.method_5643(attacker.method_48923().method_48797(class_8111.field_42320, attacker, attacker), 10);
        assertEquals(cold.method_6063() - 15, cold.method_6032(), 1e-4);
        assertEquals(plain.method_6063() - 10, plain.method_6032(), 1e-4);
    }

    @Test
    void someLightningBoltsDropALightningEssenceWhereTheyStrike() {
        class_3218 world = TestHost.start().server.method_30002();
        for (int i = 0; i < 400; i++) {
            class_1538 bolt = class_1299.field_6112.method_5883(world);
            // The 400 bolts stand at x = 10,000, 10,020, ..., 17,980, with y 100 and z 10,000. One
            // box from x 9,000 to 19,000 therefore covers every strike point.
            bolt.method_24203(10_000 + i * 20, 100, 10_000);
            world.method_8649(bolt);
        }
        // Five ticks give each bolt time to reach the tick on which it rolls.
        TestHost.start().tick(5);
        List<LightningEssenceItemEntity> essences = world.method_8390(LightningEssenceItemEntity.class,
                new class_238(9_000, 0, 9_000, 19_000, 200, 11_000), e -> true);
        // One 10 % roll per bolt (on its second tick): about 40 of 400.
        assertTrue(essences.size() > 15 && essences.size() < 65, "essences " + essences.size());
        LightningEssenceItemEntity essence = essences.get(0);
        assertTrue(essence.method_6983().method_31574(MysticismMobDropItems.LIGHTNING_ESSENCE.get()));
        // An essence must sit exactly on a strike point: x a multiple of 20 above 10,000, and y
        // 100.
        assertEquals(0, (essence.method_23317() - 10_000) % 20, 1e-9);
        assertEquals(100, essence.method_23318(), 1e-9);
    }
}

/*
 * Checks two magic entities in the shared test level, each owned by a named test player. The test
 * places sturdy 1000-health mobs and, for the flare, a tamed Okami, then advances the server and
 * reads velocity, health, removal and nearby entities. The black hole sits 30 blocks from its
 * caster and the flare sits on its caster, so the owner's safety is checked directly.
 */
package io.github.Talvovo.mysticism.entity.magic;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.entity.magic.field.BlueFlare;
import io.github.Talvovo.mysticism.entity.magic.misc.BlackHoleEntity;
import io.github.Talvovo.mysticism.entity.monster.OkamiEntity;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.manasmods.tensura.entity.magic.field.MagicExplosion;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The black hole pulls, crushes what reaches its heart and bursts when its time is up; the blue flare burns what stands in it but its owner's side. */
class MagicEntitiesTest {
    private static final class_3218 LEVEL = TestHost.start().server.method_30002();

    /**
     * Mobs get 1000 health, so damage shows as an exact drop and nothing dies mid-test.
     */
    private static class_1308 sturdyMobAt(double x, double y, double z) {
        class_1308 mob = class_1299.field_6099.method_5883(LEVEL);
        mob.method_5814(x, y, z);
        mob.method_5996(class_5134.field_23716).method_6192(1000);
        mob.method_6033(1000);
        LEVEL.method_8649(mob);
        return mob;
    }

    @Test
    void aBlackHolePullsCrushesAndBurstsAtTheEnd() {
        class_3222 caster = TestHost.player("VoidCaster");
        caster.method_5814(0, 100, 900);
        BlackHoleEntity hole = new BlackHoleEntity(LEVEL, caster);
        hole.method_5814(30, 100, 900);
        LEVEL.method_8649(hole);
        // This mob starts eight blocks east of the hole at x 30.
        class_1308 far = sturdyMobAt(38, 100, 900);
        class_1308 heart = sturdyMobAt(30, 100, 900);
        // The mob is moved down from 100.8 by one of its own height values, so the point that far
        // above its feet sits at 100.8 in the hole's centre.
        heart.method_5814(30, 100.8 - heart.method_5751(), 900);
        TestHost.start().tick(1);
        // A negative x velocity means the far mob is pulled west, toward the hole.
        assertTrue(far.method_18798().field_1352 < 0);
        // After one tick the mob at the heart has lost exactly 60 of its 1000 health.
        assertEquals(940, heart.method_6032(), 1e-3);

        // After 120 more ticks the hole must be removed and have left a MagicExplosion within two
        // blocks of its box.
        TestHost.start().tick(120);
        assertTrue(hole.method_31481());
        assertFalse(LEVEL.method_8390(MagicExplosion.class, hole.method_5829().method_1014(2), e -> true).isEmpty());
    }

    @Test
    void theBlueFlareBurnsWhoStandsInItButNotItsOwnersSide() {
        class_3222 caster = TestHost.player("FlareCaster");
        caster.method_5814(100, 100, 900);
        BlueFlare flare = new BlueFlare(LEVEL, caster);
        flare.method_5814(100, 100, 900);
        // Size 4, damage 10, and one hit every 10 ticks, so one interval passes in the 10 ticks
        // run below.
        flare.setSize(4);
        flare.setDamage(10);
        flare.setTickEachHit(10);
        LEVEL.method_8649(flare);
        // The foe stands two blocks east of the flare's centre and the owner's tamed pet two
        // blocks west, both inside size 4.
        class_1308 foe = sturdyMobAt(102, 100, 900);
        OkamiEntity pet = MysticismMonsterEntityTypes.OKAMI.get().method_5883(LEVEL);
        pet.method_5814(98, 100, 900);
        pet.method_6170(caster);
        LEVEL.method_8649(pet);
        TestHost.start().tick(10);
        assertTrue(foe.method_6032() < 1000);
        // The pet and the caster must both stay at full health, so the owner's side is skipped.
        assertEquals(pet.method_6063(), pet.method_6032());
        assertEquals(caster.method_6063(), caster.method_6032());
    }
}

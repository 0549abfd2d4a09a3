/*
 * Checks Mysticism's entity hooks by driving entity actions on the test host and watching the
 * events, effects and spawns that result. The sneak test registers listeners on
 * MysticismPlayerEvent and MysticismEntityEvent and inspects the lists they fill. The spawn test
 * forces the greater-spirit chance to 1.0 and restores it in a finally block so later tests see
 * the configured value. The height test compares the realm at y 57 and 58 against the overworld.
 */
package io.github.Talvovo.mysticism;

import io.github.Talvovo.mysticism.event.MysticismEntityEvent;
import io.github.Talvovo.mysticism.event.MysticismPlayerEvent;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;
import io.github.manasmods.tensura.entity.monster.AkashEntity;
import io.github.manasmods.tensura.entity.monster.IfritEntity;
import io.github.manasmods.tensura.entity.monster.SylphideEntity;
import io.github.manasmods.tensura.entity.monster.UndineEntity;
import io.github.manasmods.tensura.entity.monster.WarGnomeEntity;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.entity.MonsterEntityTypes;
import io.github.manasmods.tensura.registry.entity.TensuraEntityTypes;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5321;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The mixins into entities (mixin/entities): Entity's crouch, dismount and burning; the elemental mobs' greater spirits and height limit. */
class EntityMixinsTest {
    static {
        // Starts the host when the class loads, before any test spawns entities.
        TestHost.start();
    }

    @Test
    void sneakingFiresTheCrouchAndForcedDismountEvents() {
        class_3222 player = TestHost.player("Sneaker");
        class_1308 rider = class_1299.field_6099.method_5883(player.method_37908());
        player.method_37908().method_8649(rider);
        // The mob must be attached to the player first, so the sneak below has a passenger to
        // force off.
        assertTrue(rider.method_5804(player));
        List<class_1657> crouched = new ArrayList<>();
        List<List<class_1297>> dismounted = new ArrayList<>();
        // Listeners are added after mounting, so only events from the sneak calls below are
        // collected.
        MysticismPlayerEvent.PLAYER_CROUCH.register(crouched::add);
        MysticismEntityEvent.ENTITY_FORCE_DISMOUNT.register((who, passengers) -> dismounted.add(passengers));
        player.method_5660(true);
        assertTrue(player.method_5715());
        player.method_18276();
        // The dismount event carries the passenger list, which here is exactly the one rider.
        assertTrue(dismounted.contains(List.of(rider)));
        assertTrue(crouched.contains(player));
        // Records the count so the calls that follow, ending with sneaking turned off, can be
        // shown to fire no further dismount.
        int fired = dismounted.size();
        rider.method_5715();
        player.method_5660(false);
        player.method_5715();
        assertEquals(fired, dismounted.size());
    }

    @Test
    void brimstoneFlamesCountAsBurning() {
        class_3222 player = TestHost.player("Burner");
        class_1308 mob = class_1299.field_6099.method_5883(player.method_37908());
        player.method_37908().method_8649(mob);
        assertFalse(mob.method_5809());
        // Brimstone Flames for 200 ticks at amplifier 0 is enough to make an otherwise unlit mob
        // report as burning.
        mob.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.BRIMSTONE_FLAMES), 200, 0));
        assertTrue(mob.method_5809());
    }

    private static class_2338 findBiome(class_3218 level, class_5321<class_1959> biome) {
        // Probes 512 points, x = 0, 16, …, 8176, at y 80 and z 256, which is a wider search than
        // the ability tests use; it fails the test naming the biome if none match.
        for (int x = 0; x < 8192; x += 16) {
            class_2338 pos = new class_2338(x, 80, 256);
            if (level.method_23753(pos).method_40225(biome)) return pos;
        }
        throw new AssertionError("no " + biome);
    }

    @Test
    void naturalSpawnsInTheirRealmBiomeBecomeGreaterSpirits() {
        class_3218 realm = TestHost.start().server.method_3847(MysticismDimensions.ELEMENTAL_REALM);
        // Each row pairs a base elemental mob, the realm biome where it upgrades, and the greater
        // spirit class it should become.
        Object[][] cases = {
                {MonsterEntityTypes.AQUA_FROG.get(), MysticismBiomes.WATER_BIOME, UndineEntity.class},
                {MonsterEntityTypes.BEAST_GNOME.get(), MysticismBiomes.EARTH_BIOME, WarGnomeEntity.class},
                {MonsterEntityTypes.FEATHERED_SERPENT.get(), MysticismBiomes.WIND_BIOME, SylphideEntity.class},
                {MonsterEntityTypes.SALAMANDER.get(), MysticismBiomes.FIRE_BIOME, IfritEntity.class},
                {MonsterEntityTypes.WINGED_CAT.get(), MysticismBiomes.SPACE_BIOME, AkashEntity.class}};
        // The configured chance is saved, then forced to 1.0 so the upgrade is certain rather than
        // random.
        double chance = TensuraEntityTypes.CONFIG.SpecialVariant.greaterSpiritChance;
        TensuraEntityTypes.CONFIG.SpecialVariant.greaterSpiritChance = 1.0;
        try {
            for (Object[] c : cases) {
                class_1299<?> type = (class_1299<?>) c[0];
                @SuppressWarnings("unchecked") class_2338 pos = findBiome(realm, (class_5321<class_1959>) c[1]);
                // Two spawns at the same spot with different spawn reasons. The first must be
                // replaced, so the returned entity ends up removed; the one named bred must stay.
                class_1297 spawned = type.method_5888(realm, null, pos, class_3730.field_16459, true, false);
                class_1297 bred = type.method_5888(realm, null, pos, class_3730.field_16471, true, false);
                assertTrue(spawned.method_31481(), type.toString());
                assertFalse(bred.method_31481(), type.toString());
                // Exactly one greater spirit within 2 blocks of the spot shows the replaced spawn
                // produced one, and the bred spawn did not also upgrade.
                assertEquals(1, realm.method_8390((Class<? extends class_1297>) c[2], new class_238(pos).method_1014(2), e -> true).size(), type.toString());
            }
        } finally {
            // Restored even when an assertion fails, because the config object is shared with
            // every other test.
            TensuraEntityTypes.CONFIG.SpecialVariant.greaterSpiritChance = chance;
        }
    }

    @Test
    void someElementalMobsDoNotSpawnLowInTheRealm() {
        class_3218 realm = TestHost.start().server.method_3847(MysticismDimensions.ELEMENTAL_REALM);
        class_3218 overworld = TestHost.start().server.method_30002();
        for (class_1299<? extends class_1308> type : List.of(MonsterEntityTypes.FEATHERED_SERPENT.get(), MonsterEntityTypes.SALAMANDER.get(), MonsterEntityTypes.WINGED_CAT.get())) {
            // Within the realm, y 57 is refused and y 58 allowed for these three types; the
            // overworld at y 57 is allowed, so the limit applies to the realm only.
            assertFalse(at(type, realm, 57).method_5979(realm, class_3730.field_16459), type.toString());
            assertTrue(at(type, realm, 58).method_5979(realm, class_3730.field_16459), type.toString());
            assertTrue(at(type, overworld, 57).method_5979(overworld, class_3730.field_16459), type.toString());
        }
    }

    private static class_1308 at(class_1299<? extends class_1308> type, class_3218 level, int y) {
        // The mob is created and placed at the block centre of x 0, z 0 but is not added to the
        // world; it exists only for the spawn-rule check.
        class_1308 mob = type.method_5883(level);
        mob.method_5814(0.5, y, 0.5);
        return mob;
    }
}

/*
 * Places players and a TalvovoEntity at chosen coordinates, runs server ticks, and checks which
 * dimension and position each ends up in. It also checks whether class_1538 entities appear near
 * players in the Elemental Realm. playerIn moves a fresh TestHost player into the given level
 * through method_48105, with an empty set and zero angles.
 */
package io.github.Talvovo.mysticism.handler;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.entity.boss.talvovo.TalvovoEntity;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.manasmods.tensura.registry.dimension.TensuraDimensions;
import net.minecraft.class_1294;
import net.minecraft.class_1538;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

/** ElementalRealmHandler: the Labyrinth's height band leads into the Elemental Realm, its floor back out; Talvovo is lifted; wind biome lightning. */
class ElementalRealmHandlerTest {
    private static class_3222 playerIn(String name, class_3218 level, double x, double y, double z) {
        class_3222 player = TestHost.player(name);
        player.method_48105(level, x, y, z, Set.of(), 0, 0);
        return player;
    }

    @Test
    void labyrinthHeightBandLeadsIntoTheElementalRealm() {
        MinecraftServer server = TestHost.start().server;
        class_3218 labyrinth = server.method_3847(TensuraDimensions.LABYRINTH);
        // At y 180 the player is inside the band. It moves to the Elemental Realm, keeps y 180,
        // and gets class_1294.field_5906.
        class_3222 climber = playerIn("Climber", labyrinth, 40, 180, 40);
        // At y 157 the player stays in the Labyrinth, so the band's lower edge lies above 157.
        class_3222 below = playerIn("BelowBand", labyrinth, 40, 157, 40);
        TestHost.start().tick(1);
        assertEquals(MysticismDimensions.ELEMENTAL_REALM, climber.method_37908().method_27983());
        assertEquals(180, climber.method_23318(), 1e-9);
        assertTrue(climber.method_6059(class_1294.field_5906));
        assertTrue(climber.method_30230());
        assertSame(labyrinth, below.method_37908());
    }

    @Test
    void theElementalRealmsFloorLeadsBackToTheLabyrinth() {
        MinecraftServer server = TestHost.start().server;
        // A player at y -60 in the Elemental Realm must arrive at the fixed point 17, 109, 683 in
        // the Labyrinth, whatever its x 300 and z 300.
        class_3222 faller = playerIn("Faller", server.method_3847(MysticismDimensions.ELEMENTAL_REALM), 300, -60, 300);
        TestHost.start().tick(1);
        assertEquals(TensuraDimensions.LABYRINTH, faller.method_37908().method_27983());
        assertEquals(17, faller.method_23317(), 1e-9);
        assertEquals(109, faller.method_23318(), 1e-9);
        assertEquals(683, faller.method_23321(), 1e-9);
    }

    @Test
    void talvovoFallingOutOfTheWorldIsLiftedBack() {
        class_3218 world = TestHost.start().server.method_30002();
        TalvovoEntity talvovo = MysticismMonsterEntityTypes.TALVOVO.get().method_5883(world);
        // Talvovo at y -60 must be lifted to about y 150 within one tick while keeping x 5. The
        // 1.0 tolerance on y allows movement during that tick.
        talvovo.method_5814(5, -60, 7);
        world.method_8649(talvovo);
        TestHost.start().tick(1);
        assertEquals(150, talvovo.method_23318(), 1.0);
        assertEquals(5, talvovo.method_23317(), 1e-6);
        assertTrue(talvovo.method_6059(class_1294.field_5906));
    }

    @Test
    void lightningStrikesAroundPlayersInTheElementalRealm() {
        class_3218 realm = TestHost.start().server.method_3847(MysticismDimensions.ELEMENTAL_REALM);
        List<class_3222> players = new ArrayList<>();
        // Five players stand on the same point. Up to 20,000 ticks run, stopping at the first tick
        // with a class_1538 within 130 blocks on x and z and between y -100 and 300.
        for (int i = 0; i < 5; i++) players.add(playerIn("Stormwatcher" + i, realm, 1000, 100, 1000));
        boolean struck = false;
        for (int i = 0; i < 20000 && !struck; i++) {
            TestHost.start().tick(1);
            struck = !realm.method_8390(class_1538.class, new class_238(1000 - 130, -100, 1000 - 130, 1000 + 130, 300, 1000 + 130), e -> true).isEmpty();
        }
        assertTrue(struck);
    }
}

/*
 * Exercises the mod's storages through the MysticismStorages accessors. One test sets every value
 * on a player, saves it with method_5647 and loads that NBT into a second player with method_5651.
 * Another loads a fresh player's NBT over a used player to show that unset values clear. The third
 * covers the player storage's per-target mark counts. The entity and player storages are cast to
 * their concrete classes, whose methods these tests call.
 */
package io.github.Talvovo.mysticism.storage;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.storage.entity.MysticismEntityStorage;
import io.github.Talvovo.mysticism.storage.player.MysticismPlayerStorage;
import io.github.manasmods.tensura.ability.magic.Element;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

/** The mod's five entity storages: written into the entity's NBT with it and read back when the entity loads. */
class MysticismStoragesTest {
    @Test
    void storagesAreSavedWithTheEntityAndLoadedBack() {
        class_3222 saved = TestHost.player("Saved");
        // target serves both the mark counter and the last hit, while applier is a different UUID,
        // so a mix-up between the fields would show.
        UUID target = UUID.randomUUID(), applier = UUID.randomUUID();
        MysticismStorages.getElementFrom(saved).setElement(Element.WATER);
        MysticismStorages.getEffectDataFrom(saved).setOnBrimstoneFlames(true);
        MysticismEntityStorage entity = (MysticismEntityStorage) MysticismStorages.getEntityDataFrom(saved);
        entity.setButcherMarks(3);
        entity.setLastMarkApplier(applier);
        MysticismPlayerStorage player = (MysticismPlayerStorage) MysticismStorages.getPlayerDataFrom(saved);
        // Two increments on one target must load back as a count of 2.
        player.incrementMarks(target);
        player.incrementMarks(target);
        player.setLastHitTarget(target);
        // A fractional and a negative coordinate check that the position loads back exactly.
        player.setPosition(new class_243(1.5, 64, -3));
        MysticismStorages.getSoulEnergyFrom(saved).setSoulEnergy(1234.5);
        MysticismStorages.getSoulEnergyFrom(saved).setNamingBoost(true);

        class_3222 loaded = TestHost.player("Loaded");
        // Loading saved's NBT into another player shows that the values travel through the NBT
        // alone.
        loaded.method_5651(saved.method_5647(new class_2487()));

        assertEquals(Element.WATER, MysticismStorages.getElementFrom(loaded).getElement());
        assertTrue(MysticismStorages.getEffectDataFrom(loaded).isOnBrimstoneFlames());
        MysticismEntityStorage loadedEntity = (MysticismEntityStorage) MysticismStorages.getEntityDataFrom(loaded);
        assertEquals(3, loadedEntity.getButcherMarks());
        assertEquals(applier, loadedEntity.getLastMarkApplier());
        MysticismPlayerStorage loadedPlayer = (MysticismPlayerStorage) MysticismStorages.getPlayerDataFrom(loaded);
        assertEquals(2, loadedPlayer.getMarks(target));
        assertEquals(target, loadedPlayer.getLastHitTarget());
        assertEquals(new class_243(1.5, 64, -3), loadedPlayer.getPosition());
        assertEquals(1234.5, MysticismStorages.getSoulEnergyFrom(loaded).getSoulEnergy());
        assertTrue(MysticismStorages.getSoulEnergyFrom(loaded).getNamingBoost());
    }

    @Test
    void unsetValuesSaveAsNoneAndLoadWithoutTakingOldOnes() {
        class_3222 fresh = TestHost.player("Fresh");
        // Kept for the end: unlike the cleared fields, soul energy from the fresh NBT must load
        // back as this same number.
        double rolled = MysticismStorages.getSoulEnergyFrom(fresh).getSoulEnergy();
        class_2487 nbt = fresh.method_5647(new class_2487());

        class_3222 used = TestHost.player("Used");
        MysticismStorages.getElementFrom(used).setElement(Element.FLAME);
        MysticismEntityStorage entity = (MysticismEntityStorage) MysticismStorages.getEntityDataFrom(used);
        entity.setButcherMarks(2);
        entity.setLastMarkApplier(UUID.randomUUID());
        MysticismPlayerStorage player = (MysticismPlayerStorage) MysticismStorages.getPlayerDataFrom(used);
        player.setLastHitTarget(UUID.randomUUID());
        player.incrementMarks(UUID.randomUUID());
        player.setPosition(new class_243(1, 2, 3));
        // The fresh NBT has nothing set, and it is loaded over used. Every value set above must go
        // back to unset instead of keeping its old value.
        used.method_5651(nbt);

        // entity and player were taken before the load, so these checks pass only if loading
        // writes into those same storage objects.
        assertNull(MysticismStorages.getElementFrom(used).getElement());
        assertEquals(0, entity.getButcherMarks());
        assertNull(entity.getLastMarkApplier());
        assertNull(player.getLastHitTarget());
        // No entries may remain in the marks tag.
        assertTrue(player.getMarksTag().method_10541().isEmpty());
        assertNull(player.getPosition());
        assertEquals(rolled, MysticismStorages.getSoulEnergyFrom(used).getSoulEnergy());
    }

    @Test
    void butcherTargetsOverAThresholdSkipBadKeys() {
        MysticismPlayerStorage player = (MysticismPlayerStorage) MysticismStorages.getPlayerDataFrom(TestHost.player("Butcher"));
        UUID three = UUID.randomUUID(), two = UUID.randomUUID();
        for (int i = 0; i < 3; i++) player.incrementMarks(three);
        player.incrementMarks(two);
        player.incrementMarks(two);
        // A key that is not a UUID, with a count of 9, is written straight into the marks tag.
        // getTargetsOver must skip it rather than fail, even though 9 is over the threshold.
        player.getMarksTag().method_10569("not-a-uuid", 9);
        // three has 3 marks and two has 2. A threshold of 3 returns only three, and after three is
        // cleared, a threshold of 2 returns two. So a count equal to the threshold counts as over
        // it.
        assertEquals(List.of(three), player.getTargetsOver(3));
        player.clearMarks(three);
        // A cleared target reads back as 0.
        assertEquals(0, player.getMarks(three));
        assertEquals(List.of(two), player.getTargetsOver(2));
    }
}

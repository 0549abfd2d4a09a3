/*
 * Checks the Okami in the shared test level. spawn uses the entity type's full spawn call, so
 * spawn setup runs, and places each Okami at its own x, z. The tests cover saving its variant, its
 * placement rule and configured spawn chance, owner and stranger interaction, breeding, evolving
 * and melee. The spawn-chance test changes a shared config value and puts it back in a finally
 * block so later tests see the original.
 */
package io.github.Talvovo.mysticism.entity.monster;

import dev.architectury.registry.level.entity.SpawnPlacementsRegistry;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.entity.variant.OkamiVariant;
import io.github.Talvovo.mysticism.registry.entity.MysticismEntityTypes;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1317;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.tslat.smartbrainlib.util.BrainUtils;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The Okami: its variant, its spawn rules, its orders, breeding, naming evolution and fighting. */
class OkamiEntityTest {
    private static final class_3218 LEVEL = TestHost.start().server.method_30002();

    private static OkamiEntity spawn(double x, double z) {
        OkamiEntity okami = MysticismMonsterEntityTypes.OKAMI.get().method_5888(LEVEL, null, class_2338.method_49637(x, 0, z), class_3730.field_16459, true, false);
        LEVEL.method_8649(okami);
        return okami;
    }

    @Test
    void itsVariantIsSavedAndLoaded() {
        OkamiEntity okami = spawn(100, 100);

        okami.method_47826(OkamiVariant.BROWN);
        OkamiEntity loaded = MysticismMonsterEntityTypes.OKAMI.get().method_5883(LEVEL);
        // The variant is set after spawn, then written to a compound and read into a fresh Okami.
        loaded.method_5651(okami.method_5647(new class_2487()));
        assertEquals(OkamiVariant.BROWN, loaded.method_47827());
    }

    @Test
    @SuppressWarnings("unchecked")
    void spawnsNaturallyOnSolidGroundAtTheConfiguredChance() {
        // The placement rule is tested at y 1, first with nothing placed below and then with stone
        // placed on the block beneath.
        class_2338 pos = new class_2338(300, 1, 300);
        var placement = (SpawnPlacementsRegistry.Placement<OkamiEntity>) SpawnPlacementsRegistry.getPlacement(MysticismMonsterEntityTypes.OKAMI.get());
        class_1317.class_4306<OkamiEntity> rule = placement.predicate();
        assertFalse(rule.test(MysticismMonsterEntityTypes.OKAMI.get(), LEVEL, class_3730.field_16459, pos, LEVEL.method_8409()));
        LEVEL.method_8501(pos.method_10074(), class_2246.field_10340.method_9564());
        assertTrue(rule.test(MysticismMonsterEntityTypes.OKAMI.get(), LEVEL, class_3730.field_16459, pos, LEVEL.method_8409()));

        OkamiEntity okami = MysticismMonsterEntityTypes.OKAMI.get().method_5883(LEVEL);
        float chance = MysticismEntityTypes.MYSTICISM_CONFIG.SpawnChance.okamiChance;
        // The config value is global, so it is restored even when an assertion fails.
        try {
            // At chance 0 the spawn check must refuse and at chance 1 it must allow, which shows
            // the check reads this config value.
            MysticismEntityTypes.MYSTICISM_CONFIG.SpawnChance.okamiChance = 0.0F;
            assertFalse(okami.method_5979(LEVEL, class_3730.field_16459));
            MysticismEntityTypes.MYSTICISM_CONFIG.SpawnChance.okamiChance = 1.0F;
            assertTrue(okami.method_5979(LEVEL, class_3730.field_16459));
        } finally {
            MysticismEntityTypes.MYSTICISM_CONFIG.SpawnChance.okamiChance = chance;
        }
    }

    @Test
    void ownersClickOrdersItToSitWhileAStrangersDoesNot() {
        class_3222 owner = TestHost.player("OkamiOwner");
        class_3222 stranger = TestHost.player("OkamiStranger");
        OkamiEntity okami = spawn(0, 2);
        okami.method_6170(owner);

        // The stranger clicks first and must not make it sit; the owner's click then does, and
        // sends the sit message key.
        stranger.method_7287(okami, class_1268.field_5808);
        assertFalse(okami.method_24345());
        owner.method_7287(okami, class_1268.field_5808);
        assertTrue(okami.method_24345());
        assertTrue(TestHost.messages(owner).contains("tensura.message.pet.sit"));
    }

    @Test
    void twoOkamisInLoveBreedABabyOfTheOwner() {
        class_3222 owner = TestHost.player("OkamiBreeder");
        OkamiEntity mother = spawn(40, 0);
        OkamiEntity father = spawn(41, 0);
        // Only the mother is tamed, but the owner puts both into love; five ticks are enough for a
        // baby to appear.
        mother.method_6170(owner);
        mother.method_6480(owner);
        father.method_6480(owner);
        TestHost.start().tick(5);

        // The first baby Okami within four blocks of the mother; orElseThrow fails the test when
        // none was born.
        OkamiEntity baby = LEVEL.method_8390(OkamiEntity.class, mother.method_5829().method_1014(4), OkamiEntity::method_6109).stream().findFirst().orElseThrow();
        assertTrue(baby.method_6181());
        assertSame(owner, baby.method_35057());
    }

    @Test
    void namingEvolvesItUpToItsLastState() {
        OkamiEntity okami = spawn(60, 0);
        // Three evolve calls still leave the state at 2, the last one. At that state max health is
        // 64 and there are 36 chest slots.
        okami.evolve();
        okami.evolve();
        okami.evolve();
        assertEquals(2, okami.getCurrentEvolutionState());
        assertEquals(64.0F, okami.method_6063());
        assertEquals(36, okami.getChestSlots());
    }

    @Test
    void itPunchesItsAttackTarget() {
        OkamiEntity okami = spawn(80, 0);
        // A vanilla mob at its default health stands one block east as prey.
        class_1308 prey = class_1299.field_6099.method_5883(LEVEL);
        prey.method_5814(okami.method_23317() + 1, okami.method_23318(), okami.method_23321());
        LEVEL.method_8649(prey);
        float health = prey.method_6032();
        okami.method_5980(prey);
        // The target is set both on the mob and in its brain memory, which the brain-driven attack
        // reads.
        BrainUtils.setTargetOfEntity(okami, prey);
        TestHost.start().tick(5);
        // After five ticks exactly one punch of 1.5 is expected.
        assertEquals(health - 1.5F, prey.method_6032(), 1e-4);
    }
}

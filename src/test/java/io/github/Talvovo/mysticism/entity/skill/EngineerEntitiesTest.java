/*
 * Places the Engineer's builds next to a test player and checks how they behave over server ticks.
 * Every owner stands at y 90, z -300, at its own x, so builds from different tests stay apart.
 * build spawns a build, tames it to the owner and runs its spawn setup before adding it, so each
 * build starts out already belonging to that player. Tests then set a counter such as the
 * proximity time, tick the server, and read level, health, food or removal. The bubble shield test
 * changes the static EngineerSkill.CONFIG flag and puts it back in a finally block, because that
 * flag is shared by every later test.
 */
package io.github.Talvovo.mysticism.entity.skill;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.ability.skill.unique.EngineerSkill;
import io.github.Talvovo.mysticism.entity.monster.OkamiEntity;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1321;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The Engineer's builds: sentries shoot their owner's foes (with missiles from level 3), level up near the owner, two at most; dispensers feed (from level 2 also heal) their owner; the bubble shield yields only to hits from inside, and only when its config allows. */
class EngineerEntitiesTest {
    private static final class_3218 LEVEL = TestHost.start().server.method_30002();

    /**
     * Offsets the build dx blocks along +x from the owner, at the owner's height and z.
     */
    private static <T extends class_1321> T build(class_1299<T> type, class_3222 owner, double dx) {
        T built = type.method_5883(LEVEL);
        built.method_5814(owner.method_23317() + dx, owner.method_23318(), owner.method_23321());
        // Taming happens before the spawn setup call and before adding, so the build already has
        // its owner when it enters the world.
        built.method_6170(owner);
        // The setup uses the local difficulty at the build's own block.
        built.method_5943(LEVEL, LEVEL.method_8404(built.method_24515()), class_3730.field_16459, null);
        LEVEL.method_8649(built);
        return built;
    }

    /**
     * 1000 health, so the attacks checked below never kill a foe and any loss shows as a value
     * under 1000.
     */
    private static class_1308 sturdyMobAt(double x, double y, double z) {
        class_1308 mob = class_1299.field_6099.method_5883(LEVEL);
        mob.method_5814(x, y, z);
        mob.method_5996(class_5134.field_23716).method_6192(1000);
        mob.method_6033(1000);
        LEVEL.method_8649(mob);
        return mob;
    }

    /**
     * Every player uses y 90 and z -300; the callers choose distinct x values.
     */
    private static class_3222 ownerAt(String name, double x) {
        class_3222 owner = TestHost.player(name);
        owner.method_5814(x, 90, -300);
        return owner;
    }

    @Test
    void aSentryShootsAMobButNotItsOwnersPet() {
        class_3222 owner = ownerAt("SentryOwner", 0);
        SentryEntity sentry = build(MysticismSkillEntityTypes.SENTRY.get(), owner, 2);
        OkamiEntity pet = MysticismMonsterEntityTypes.OKAMI.get().method_5883(LEVEL);
        // The pet stands 5 blocks from the sentry on -z, within reach, so only ownership keeps it
        // from being picked as a target.
        pet.method_5814(sentry.method_23317(), sentry.method_23318(), sentry.method_23321() - 5);
        pet.method_6170(owner);
        LEVEL.method_8649(pet);
        // Six blocks from the sentry on +x.
        class_1308 foe = sturdyMobAt(sentry.method_23317() + 6, sentry.method_23318(), sentry.method_23321());
        TestHost.start().tick(20);
        // After 20 ticks the sentry's target is the foe rather than the pet.
        assertSame(foe, sentry.method_5968());
        assertTrue(foe.method_6032() < 1000);
        assertEquals(pet.method_6063(), pet.method_6032());
        // The owner, two blocks away, is also left unhurt.
        assertEquals(owner.method_6063(), owner.method_6032());
    }

    @Test
    void aSentryLevelsUpAfterLongEnoughNearItsOwner() {
        class_3222 owner = ownerAt("SentryTrainer", 100);
        SentryEntity sentry = build(MysticismSkillEntityTypes.SENTRY.get(), owner, 2);
        // One short of the level 2 threshold, so the single tick below, with the owner 2 blocks
        // away, pushes the sentry across it.
        sentry.setPlayerProximityTime(sentry.LEVEL_2_PROXIMITY_TIME - 1);
        TestHost.start().tick(1);
        assertEquals(2, sentry.getSentryLevel());
        // The level-up sends the owner the message under this key.
        assertTrue(TestHost.messages(owner).contains("mysticism.skill.engineer.turret_evolved"));
    }

    @Test
    void aLevelThreeSentryAlsoFiresMissilesAtFarFoes() {
        class_3222 owner = ownerAt("SentryVeteran", 500);
        SentryEntity sentry = build(MysticismSkillEntityTypes.SENTRY.get(), owner, 2);
        // Set at the level 3 threshold, with the foe 12 blocks away.
        sentry.setPlayerProximityTime(sentry.LEVEL_3_PROXIMITY_TIME);
        class_1308 foe = sturdyMobAt(sentry.method_23317() + 12, sentry.method_23318(), sentry.method_23321());
        TestHost.start().tick(20);
        assertEquals(3, sentry.getSentryLevel());
        // At most 695 means at least one missile's 305 landed in the 20 ticks.
        assertTrue(foe.method_6032() <= 1000 - 305);
    }

    @Test
    void aThirdSentryTakesTheOldestOnesPlace() {
        class_3222 owner = ownerAt("SentryHoarder", 200);
        SentryEntity first = build(MysticismSkillEntityTypes.SENTRY.get(), owner, 2);
        SentryEntity second = build(MysticismSkillEntityTypes.SENTRY.get(), owner, 3);
        // Three sentries for one owner: after one tick the first is removed and the two newer ones
        // stay.
        SentryEntity third = build(MysticismSkillEntityTypes.SENTRY.get(), owner, 4);
        TestHost.start().tick(1);
        assertTrue(first.method_31481());
        assertFalse(second.method_31481());
        assertFalse(third.method_31481());
    }

    @Test
    void aDispenserFeedsItsOwnerEveryFiveSeconds() {
        class_3222 owner = ownerAt("DispenserOwner", 300);
        // A second player only one block away, so feeding has to pick the owner rather than the
        // nearest player.
        class_3222 stranger = ownerAt("DispenserStranger", 301);
        owner.method_7344().method_7580(10);
        stranger.method_7344().method_7580(10);
        build(MysticismSkillEntityTypes.DISPENSER.get(), owner, 2);
        // 100 ticks are five seconds at the server's 20 ticks a second.
        TestHost.start().tick(100);
        // Exactly one feed in that time: 10 becomes 11, while the stranger stays at 10.
        assertEquals(11, owner.method_7344().method_7586());
        assertEquals(10, stranger.method_7344().method_7586());
    }

    @Test
    void aLevelTwoDispenserAlsoHealsItsOwner() {
        class_3222 owner = ownerAt("DispenserVeteran", 600);
        // Starts well below full health so the heal can be measured.
        owner.method_6033(5);
        DispenserEntity dispenser = build(MysticismSkillEntityTypes.DISPENSER.get(), owner, 2);
        dispenser.setPlayerProximityTime(DispenserEntity.LEVEL_2_PROXIMITY_TIME);
        TestHost.start().tick(100);
        assertEquals(2, dispenser.getDispenserLevel());
        // Exactly one LEVEL_2_HP_REGEN is added over the 100 ticks.
        assertEquals(5 + DispenserEntity.LEVEL_2_HP_REGEN, owner.method_6032(), 1e-4);
    }

    @Test
    void theBubbleShieldOnlyYieldsToHitsFromInsideWhenItsConfigAllows() {
        class_3222 owner = ownerAt("BubbleOwner", 400);
        BubbleShieldBarrierEntity shield = BubbleShieldBarrierEntity.create(LEVEL, owner);
        shield.method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
        LEVEL.method_8649(shield);
        class_1308 outside = sturdyMobAt(owner.method_23317() + 30, owner.method_23318(), owner.method_23321());
        // Two blocks from the owner and one block up, inside the bubble; the outside mob is 30
        // blocks away.
        class_1308 inside = sturdyMobAt(owner.method_23317() + 2, owner.method_23318() + 1, owner.method_23321());
        // With the config flag at its default of false, even a hit from inside is refused.
        assertFalse(shield.method_5643(LEVEL.method_48963().method_48812(inside), 30));
        EngineerSkill.CONFIG.bubbleShieldShouldHurt = true;
        try {
            assertFalse(shield.method_5643(LEVEL.method_48963().method_48812(outside), 30));
            // The refused outside hit leaves the shield at 100.
            assertEquals(100, shield.getHealth());
            shield.method_5643(LEVEL.method_48963().method_48812(inside), 30);
            // The inside hit of 30 lands: 100 - 30 = 70.
            assertEquals(70, shield.getHealth());
        } finally {
            // Restores the shared static flag even when an assertion fails, so later tests see the
            // default.
            EngineerSkill.CONFIG.bubbleShieldShouldHurt = false;
        }
    }
}

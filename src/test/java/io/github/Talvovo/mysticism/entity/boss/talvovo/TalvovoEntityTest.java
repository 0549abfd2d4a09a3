/*
 * Checks the Talvovo boss in the shared test level. spawn runs the entity type's full spawn call,
 * so spawn-time setup such as its weapons takes effect. Each test uses its own x at z -200.
 * sturdyMobAt gives a 1000-health partner, so fights run for many ticks without a death. The tests
 * drive the boss with direct damage calls, brain memory and TestHost ticks, then read health,
 * effects, flags or item entities nearby.
 */
package io.github.Talvovo.mysticism.entity.boss.talvovo;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.entity.projectile.SentryBulletProjectile;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.entity.MysticismProjectileEntityTypes;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1542;
import net.minecraft.class_1934;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import net.minecraft.class_8111;
import net.tslat.smartbrainlib.util.BrainUtils;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Talvovo, the boss: armed at spawn, its recursion depth, halved projectile hits, dodges, the effects it refuses, regeneration and hand drops. */
class TalvovoEntityTest {
    private static final class_3218 LEVEL = TestHost.start().server.method_30002();

    private static TalvovoEntity spawn(double x) {
        // The created entity still has to be added to the level to tick; the spawn call only
        // creates it and runs spawn setup.
        TalvovoEntity talvovo = MysticismMonsterEntityTypes.TALVOVO.get().method_5888(LEVEL, null, class_2338.method_49637(x, 0, -200), class_3730.field_16459, true, false);
        LEVEL.method_8649(talvovo);
        return talvovo;
    }

    private static class_1308 sturdyMobAt(double x, double y, double z) {
        // Same 1000-health setup as elsewhere, so dealt damage is 1000 minus current health.
        class_1308 mob = class_1299.field_6099.method_5883(LEVEL);
        mob.method_5814(x, y, z);
        mob.method_5996(class_5134.field_23716).method_6192(1000);
        mob.method_6033(1000);
        LEVEL.method_8649(mob);
        return mob;
    }

    @Test
    void itSpawnsWieldingAxiomAndWaltz() {
        TalvovoEntity talvovo = spawn(0);
        // Axiom is expected in the main hand and Waltz in the off hand.
        assertSame(MysticismWeaponItems.AXIOM.get(), talvovo.method_6047().method_7909());
        assertSame(MysticismWeaponItems.WALTZ.get(), talvovo.method_6079().method_7909());
    }

    @Test
    void recursionDepthRepaysWhatItsHitsDealtOneAndAHalfTimesWhenItEnds() {
        TalvovoEntity talvovo = spawn(20);
        class_1308 target = sturdyMobAt(talvovo.method_23317() + 1, talvovo.method_23318(), talvovo.method_23321());
        // The target is set both on the mob and in the brain memory, because the brain-driven
        // behaviour reads the memory.
        talvovo.method_5980(target);
        BrainUtils.setTargetOfEntity(talvovo, target);
        TestHost.start().tick(2);
        assertTrue(talvovo.isRecursionDepthActive());
        // Ninety ticks of fighting while the recursion depth window runs.
        TestHost.start().tick(90);
        // Clearing both target and memory stops further hits, so dealt below counts only the hits
        // made inside the window.
        talvovo.method_5980(null);
        BrainUtils.clearMemory(talvovo, net.minecraft.class_4140.field_22355);
        TestHost.start().tick(1);
        // Damage taken so far; at least 25 is needed so the later repayment is large enough to
        // measure.
        float dealt = 1000 - target.method_6032();
        assertTrue(dealt >= 25);

        // Fifteen more ticks let the window end and the repayment land.
        TestHost.start().tick(15);
        assertFalse(talvovo.isRecursionDepthActive());
        // The repayment is 1.5 × dealt on top of dealt itself, so health is 1000 - 2.5 × dealt.
        // For example, dealt 30 gives 925.
        assertEquals(1000 - 2.5F * dealt, target.method_6032(), 1e-2);
    }

    @Test
    void projectilesDealItHalfDamage() {
        TalvovoEntity talvovo = spawn(40);
        float health = talvovo.method_6032();
        SentryBulletProjectile bullet = new SentryBulletProjectile(MysticismProjectileEntityTypes.SENTRY_BULLET.get(), LEVEL);
        // A sentry bullet with no owner is the direct source of 20 damage; exactly 10 is expected
        // to be taken.
        talvovo.method_5643(LEVEL.method_48963().method_48811(bullet, null), 20);
        assertEquals(health - 10, talvovo.method_6032(), 1e-4);
    }

    @Test
    void itRefusesPlainBoonsButTakesBrimstoneFlames() {
        TalvovoEntity talvovo = spawn(60);
        // A plain vanilla effect and Brimstone Flames are both offered, but only the second is
        // expected to stay.
        talvovo.method_6092(new class_1293(class_1294.field_5904, 100, 0));
        talvovo.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.BRIMSTONE_FLAMES), 100, 0));
        assertFalse(talvovo.method_6059(class_1294.field_5904));
        assertTrue(talvovo.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.BRIMSTONE_FLAMES)));
    }

    @Test
    void itHealsTenEverySecondAndSeventyFiveEveryTenWhileHurt() {
        TalvovoEntity talvovo = spawn(80);
        // Health is lowered to 500 so it counts as hurt and the healing runs.
        talvovo.method_6033(500);
        TestHost.start().tick(20);
        // Twenty ticks, one second, add 10: 500 → 510.
        assertEquals(510, talvovo.method_6032(), 1e-4);
        TestHost.start().tick(180);
        // After 200 ticks in all, 665 is 500 plus nine heals of 10 and one of 75.
        assertEquals(665, talvovo.method_6032(), 1e-4);
    }

    @Test
    void itDodgesSomeMeleeBlows() {
        TalvovoEntity talvovo = spawn(140);
        class_1308 attacker = sturdyMobAt(talvovo.method_23317() + 1, talvovo.method_23318(), talvovo.method_23321());
        int landed = 0;
        for (int i = 0; i < 100; i++) {
            // Zeroed before each of the 100 blows so every blow starts from the same state; only
            // dodging should decide whether it lands.
            talvovo.field_6008 = 0;
            if (talvovo.method_5643(LEVEL.method_48963().method_48812(attacker), 1)) landed++;
        }
        // Dodging is random, so the bounds are wide. More than half must land, but not all 100,
        // which proves at least one dodge.
        assertTrue(landed > 50 && landed < 100, "landed " + landed);
    }

    @Test
    void itDropsOneHandOrBothForAFighterWithRepeater() {
        TalvovoEntity alone = spawn(100);
        // 5000 generic damage kills it with no player involved; one item entity is expected within
        // two blocks of its box.
        alone.method_5643(LEVEL.method_48963().method_48797(class_8111.field_42347, null, null), 5000);
        assertEquals(1, LEVEL.method_8390(class_1542.class, alone.method_5829().method_1014(2), item -> true).size());

        class_3222 fighter = TestHost.player("RepeaterFighter");
        // The game mode is switched around learning Repeater, then set to another mode before the
        // fight.
        fighter.method_7336(class_1934.field_9220);
        SkillAPI.getSkillsFrom(fighter).learnSkill(UniqueMysticismSkills.REPEATER.get());
        fighter.method_7336(class_1934.field_9215);
        TalvovoEntity fought = spawn(120);
        // A 1-point hit from the fighter counts it as having fought the boss before the killing
        // blow from a source with no attacker.
        fought.method_5643(LEVEL.method_48963().method_48815(null, fighter), 1);
        fought.method_5643(LEVEL.method_48963().method_48797(class_8111.field_42347, null, null), 5000);
        // Killed after a Repeater holder hit it, the boss drops two items instead of one.
        assertEquals(2, LEVEL.method_8390(class_1542.class, fought.method_5829().method_1014(2), item -> true).size());
    }
}

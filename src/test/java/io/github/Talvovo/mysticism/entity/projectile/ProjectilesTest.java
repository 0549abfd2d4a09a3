/*
 * Runs the mod's projectiles against test mobs and checks what each hit leaves behind. Each test
 * spawns an owner and targets with sturdyMobAt on the row y 80, z 500, and gives each test its own
 * x range. It then launches a projectile with fire, advances the shared server with
 * TestHost.start().tick, and checks target health, projectile removal, applied effects or a
 * spawned field. Targets sit a few blocks ahead of the owner on +x, so the fixed one-block-a-tick
 * flight decides how many ticks each test needs.
 */
package io.github.Talvovo.mysticism.entity.projectile;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.entity.magic.field.BlueFlare;
import io.github.Talvovo.mysticism.entity.monster.OkamiEntity;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.entity.MysticismProjectileEntityTypes;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.entity.TensuraProjectile;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import dev.architectury.event.EventResult;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_8110;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import static org.junit.jupiter.api.Assertions.*;

/** The mod's projectiles fired at mobs: what each hit does to its target, its neighbours and its owner's side. */
class ProjectilesTest {
    /**
     * Resolved once when the class loads, so every test spawns into the same world; this is why
     * each test places its mobs at its own x offset.
     */
    private static final class_3218 LEVEL = TestHost.start().server.method_30002();

    /**
     * Gives the mob 1000 health so that a single hit never kills it and the lost amount can be
     * read as 1000 minus the current value.
     */
    private static class_1308 sturdyMobAt(double x, double y, double z) {
        class_1308 mob = class_1299.field_6099.method_5883(LEVEL);
        mob.method_5814(x, y, z);
        // The maximum is raised before the current value is set, so the 1000 is not capped by the
        // smaller default maximum.
        mob.method_5996(class_5134.field_23716).method_6192(1000);
        mob.method_6033(1000);
        LEVEL.method_8649(mob);
        return mob;
    }

    /** Fires the projectile from beside the owner along +x at one block a tick. */
    private static <T extends class_1676> T fire(T projectile, class_1309 owner) {
        projectile.method_7432(owner);
        // Starts at the owner's own x and half a block up, so the shot travels at body height
        // toward mobs standing on the same row.
        projectile.method_5814(owner.method_23317(), owner.method_23318() + 0.5, owner.method_23321());
        // A velocity of (1, 0, 0) covers one block a tick: a target 4 blocks ahead is reached in
        // about four ticks, and the tests tick a few more as margin.
        projectile.method_18800(1, 0, 0);
        projectile.method_5875(true);
        LEVEL.method_8649(projectile);
        return projectile;
    }

    @Test
    void aSentryBulletHurtsWhatItHitsButNeverItsOwner() {
        class_1308 owner = sturdyMobAt(0, 80, 500);
        // Four blocks ahead on +x, directly in the flight path.
        class_1308 target = sturdyMobAt(4, 80, 500);
        SentryBulletProjectile bullet = fire(new SentryBulletProjectile(MysticismProjectileEntityTypes.SENTRY_BULLET.get(), LEVEL), owner);
        bullet.setDamage(7);
        TestHost.start().tick(8);
        // The bullet starts inside the owner's position yet leaves it at exactly 1000, so the
        // owner is excluded from hits.
        assertEquals(1000, owner.method_6032());
        // With damage 7, the expected value is 1000 - 7 = 993.
        assertEquals(993, target.method_6032(), 1e-3);
        // The bullet is removed once it has hit.
        assertTrue(bullet.method_31481());
    }

    @Test
    void aSentryMissileStrikesForThreeHundredAndFive() {
        class_1308 owner = sturdyMobAt(20, 80, 500);
        class_1308 target = sturdyMobAt(24, 80, 500);
        // No damage is set here, so the 305 checked below comes from the missile itself.
        SentryMissileProjectile missile = fire(new SentryMissileProjectile(MysticismProjectileEntityTypes.SENTRY_MISSILE.get(), LEVEL), owner);
        TestHost.start().tick(8);
        assertEquals(1000 - 305, target.method_6032(), 1e-3);
        assertTrue(missile.method_31481());
    }

    @Test
    void magicShotsHurtWithTheirOwnDamageTypes() {
        List<class_5321<class_8110>> types = new ArrayList<>();
        EntityEvents.LIVING_HURT.register((entity, source, amount) -> {
            // Only sources whose damage type has a registry key are recorded, in hurt order, for
            // the exact list comparison at the end.
            source.method_48793().method_40230().ifPresent(types::add);
            return EventResult.pass();
        });
        // Factories rather than instances, so each shot is built inside its loop pass against the
        // shared level.
        List<Function<class_3218, TensuraProjectile>> shots = List.of(
                l -> new StasisShotProjectile(MysticismProjectileEntityTypes.STASIS_SHOT.get(), l),
                l -> new DraconicPulseProjectile(MysticismProjectileEntityTypes.DRACONIC_PULSE_PROJECTILE.get(), l),
                l -> new DraconicMeteorProjectile(MysticismProjectileEntityTypes.DRACONIC_METEOR_PROJECTILE.get(), l));
        for (int i = 0; i < shots.size(); i++) {
            // Each shot gets its own 10-block slot (owners at x 40, 50 and 60), and its target
            // stands 4 blocks further on.
            class_1308 owner = sturdyMobAt(40 + 10 * i, 80, 500);
            class_1308 target = sturdyMobAt(44 + 10 * i, 80, 500);
            TensuraProjectile shot = fire(shots.get(i).apply(LEVEL), owner);
            shot.setDamage(10);
            TestHost.start().tick(8);
            // Each target loses exactly the 10 set by setDamage: 1000 - 10 = 990.
            assertEquals(990, target.method_6032(), 1e-3);
        }
        // One hurt per shot gives three entries in shot order: SEVERANCE for the stasis shot, then
        // MAGIC_GENERIC for the pulse and for the meteor.
        assertEquals(List.of(TensuraDamageTypes.SEVERANCE, TensuraDamageTypes.MAGIC_GENERIC, TensuraDamageTypes.MAGIC_GENERIC), types);
    }

    @Test
    void draconicBreathParalyses() {
        class_1308 owner = sturdyMobAt(100, 80, 500);
        // Only 2 blocks ahead, so 5 ticks are enough.
        class_1308 target = sturdyMobAt(102, 80, 500);
        DraconicBreathProjectile breath = fire(new DraconicBreathProjectile(LEVEL, owner), owner);
        breath.setDamage(5);
        TestHost.start().tick(5);
        // Only some loss is required here, not an exact amount.
        assertTrue(target.method_6032() < 1000);
        assertTrue(target.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.PARALYSIS)));
    }

    @Test
    void aBlueFlareProjectileLeavesABlueFlareWhereItHits() {
        class_1308 owner = sturdyMobAt(120, 80, 500);
        class_1308 target = sturdyMobAt(124, 80, 500);
        BlueFlareProjectile projectile = fire(new BlueFlareProjectile(LEVEL, owner), owner);
        projectile.setDamage(12);
        projectile.setAreaRadius(3);
        projectile.setAreaLife(40);
        TestHost.start().tick(6);
        assertTrue(projectile.method_31481());
        // Searches a box around the target grown by 3 in every direction; getFirst throws if no
        // flare was left, which fails the test.
        BlueFlare flare = LEVEL.method_8390(BlueFlare.class, target.method_5829().method_1014(3), f -> true).getFirst();
        // The projectile's settings carry into the flare: damage 12 stays 12, and area radius 3
        // becomes size 3.
        assertEquals(12, flare.getDamage());
        assertEquals(3, flare.getSize());
        // The flare keeps the projectile's owner as its own owner.
        assertSame(owner, flare.method_24921());
    }

    @Test
    void aTailedBeastBombSplashesEveryoneButItsOwnersSide() {
        // A player owner, so the pet below can be tamed to it and counts as the owner's side.
        class_3222 owner = TestHost.player("BombThrower");
        owner.method_5814(140, 80, 500);
        class_1308 target = sturdyMobAt(144, 80, 500);
        // Two blocks from the target along z, inside the blast radius of 4.
        class_1308 neighbour = sturdyMobAt(144, 80, 502);
        OkamiEntity pet = MysticismMonsterEntityTypes.OKAMI.get().method_5883(LEVEL);
        // Two blocks on the other side of the target, also inside the radius, so only the
        // ownership check can spare it.
        pet.method_5814(144, 80, 498);
        pet.method_6170(owner);
        LEVEL.method_8649(pet);
        TailedBeastBombProjectile bomb = fire(new TailedBeastBombProjectile(LEVEL, owner), owner);
        bomb.setDamage(30);
        bomb.setExplosionDamage(20);
        bomb.setBlastRadius(4);
        TestHost.start().tick(6);
        // The direct target takes both hits: 1000 - 30 - 20 = 950.
        assertEquals(950, target.method_6032(), 1e-3);
        // The neighbour takes only the explosion: 1000 - 20 = 980.
        assertEquals(980, neighbour.method_6032(), 1e-3);
        // The owner's pet is left at its full health.
        assertEquals(pet.method_6063(), pet.method_6032());
        assertTrue(neighbour.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.INSANITY)));
    }
}

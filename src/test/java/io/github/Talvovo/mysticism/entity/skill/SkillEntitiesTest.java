/*
 * Spawns the skills' entities around test players and checks what they do over server ticks. Every
 * owner stands at y 90, z 300, at its own x. Where an entity reads its owner's skill data, learn
 * first gives the player the skill. The tests then spawn the entity, tick, and read effects,
 * counters in the skill's tag, positions relative to the owner, removal after a lifespan, or the
 * items the entity throws. sturdyMobAt gives bystanders 1000 health, so damage shows as a value
 * below 1000 and no mob dies mid-test.
 */
package io.github.Talvovo.mysticism.entity.skill;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.ability.skill.unique.GatekeeperSkill;
import io.github.Talvovo.mysticism.entity.monster.OkamiEntity;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.entity.projectile.ThrownItemProjectile;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1322;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** What the skills' entities do once in the world. */
class SkillEntitiesTest {
    private static final class_3218 LEVEL = TestHost.start().server.method_30002();

    private static class_1308 sturdyMobAt(double x, double y, double z) {
        class_1308 mob = class_1299.field_6099.method_5883(LEVEL);
        mob.method_5814(x, y, z);
        mob.method_5996(class_5134.field_23716).method_6192(1000);
        mob.method_6033(1000);
        LEVEL.method_8649(mob);
        return mob;
    }

    private static class_3222 ownerAt(String name, double x) {
        class_3222 owner = TestHost.player(name);
        owner.method_5814(x, 90, 300);
        return owner;
    }

    /** The player learns the skill as a creative player may, for free. */
    private static ManasSkillInstance learn(class_3222 player, ManasSkill skill) {
        // The game mode is switched only around learnSkill and back afterwards, so the checks that
        // follow run in the normal mode.
        player.method_7336(class_1934.field_9220);
        SkillAPI.getSkillsFrom(player).learnSkill(skill);
        player.method_7336(class_1934.field_9215);
        // orElseThrow fails the test at once if the skill was not learned.
        return SkillAPI.getSkillsFrom(player).getSkill(skill).orElseThrow();
    }

    @Test
    void theProviderHaloSpeedsWhoPassesThroughAndCountsThemForItsOwner() {
        class_3222 owner = ownerAt("HaloProvider", 0);
        ManasSkillInstance provider = learn(owner, UniqueMysticismSkills.PROVIDER.get());
        ProviderHaloEntity halo = new ProviderHaloEntity(MysticismSkillEntityTypes.PROVIDER_HALO.get(), LEVEL);
        halo.method_7432(owner);
        halo.method_5814(owner.method_23317() + 5, owner.method_23318(), owner.method_23321());
        LEVEL.method_8649(halo);
        // Placed at the halo's own spot, one block up, so it overlaps the halo without any
        // movement.
        class_1308 passer = sturdyMobAt(halo.method_23317(), halo.method_23318() + 1, halo.method_23321());
        TestHost.start().tick(2);
        assertTrue(passer.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.PAY_IT_FORWARD)));
        // The owner's skill tag counts the single pass as one contribution.
        assertEquals(1, provider.getOrCreateTag().method_10550("Contributions"));
    }

    @Test
    void theSolidificationShieldCannotBeBroken() {
        class_3222 owner = ownerAt("ShieldHolder", 100);
        SolidificationShieldEntity shield = new SolidificationShieldEntity(LEVEL, owner);
        shield.method_5814(owner.method_23317() + 2, owner.method_23318(), owner.method_23321());
        LEVEL.method_8649(shield);
        // A hit of a million from a mob one block past the shield; one tick later the shield is
        // still not removed.
        shield.method_5643(LEVEL.method_48963().method_48812(sturdyMobAt(owner.method_23317() + 3, owner.method_23318(), owner.method_23321())), 1.0E6F);
        TestHost.start().tick(1);
        assertFalse(shield.method_31481());
    }

    @Test
    void theEternalDomainFixesFoesAndStillsItsOwnerButSparesAllies() {
        class_3222 owner = ownerAt("DomainLord", 200);
        EternalDomainEntity domain = new EternalDomainEntity(LEVEL, owner);
        domain.method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
        // Size 6 covers both mobs, each 2 blocks from the centre on opposite sides.
        domain.setSize(6);
        LEVEL.method_8649(domain);
        class_1308 foe = sturdyMobAt(owner.method_23317() + 2, owner.method_23318(), owner.method_23321());
        OkamiEntity ally = MysticismMonsterEntityTypes.OKAMI.get().method_5883(LEVEL);
        ally.method_5814(owner.method_23317() - 2, owner.method_23318(), owner.method_23321());
        ally.method_6170(owner);
        LEVEL.method_8649(ally);
        TestHost.start().tick(20);
        assertTrue(foe.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION)));
        // The owner, standing at the centre, gets STILLNESS instead of FIXATION.
        assertTrue(owner.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.STILLNESS)));
        // The owner's tamed ally is left without FIXATION.
        assertFalse(ally.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION)));
    }

    @Test
    void aChasingRelapseCloneTargetsTheNearestButHitsForNothing() {
        class_3222 owner = ownerAt("CloneMaker", 300);
        RelapseCloneEntity clone = MysticismSkillEntityTypes.RELAPSE_CLONE.get().method_5883(LEVEL);
        clone.method_5814(owner.method_23317() + 2, owner.method_23318(), owner.method_23321());
        clone.method_6170(owner);
        LEVEL.method_8649(clone);
        class_1308 mob = sturdyMobAt(owner.method_23317() + 8, owner.method_23318(), owner.method_23321());
        // The behaviour is set after spawning; the one tick below is enough for the clone to pick
        // the mob 6 blocks away.
        clone.setRelapseBehavior(RelapseCloneEntity.RelapseBehavior.CHASE_NO_DAMAGE);
        TestHost.start().tick(1);
        assertSame(mob, clone.method_5968());
        // A direct attack on the mob, outside the tick loop.
        clone.method_6121(mob);
        // Under CHASE_NO_DAMAGE the mob keeps its full 1000.
        assertEquals(1000, mob.method_6032());
    }

    @Test
    void aKamuiPortalTrackingItsOwnerFollowsAboveIt() {
        class_3222 owner = ownerAt("PortalOwner", 400);
        KamuiPortalEntity.summonPortalOnEntity(1, 100, owner, owner, null, false, true);
        // Looks for the portal in a box grown by 3 around the owner; getFirst throws if none was
        // summoned.
        KamuiPortalEntity portal = LEVEL.method_8390(KamuiPortalEntity.class, owner.method_5829().method_1014(3), p -> true).getFirst();
        // The owner moves 10 blocks after the portal exists.
        owner.method_5814(owner.method_23317() + 10, owner.method_23318(), owner.method_23321());
        TestHost.start().tick(1);
        assertEquals(owner.method_23317(), portal.method_23317(), 1e-6);
        // One tick later the portal is at the owner's x and one block above the owner's y.
        assertEquals(owner.method_23318() + 1, portal.method_23318(), 1e-6);
    }

    @Test
    void enkiduChainsStayOnTheirOwnerUntilTheirLifespanEnds() {
        class_3222 owner = ownerAt("EnkiduBound", 500);
        EnkiduEntity chains = new EnkiduEntity(LEVEL, owner);
        chains.setLifespan(80);
        LEVEL.method_8649(chains);
        // The owner moves 4 blocks after the chains are added.
        owner.method_5814(owner.method_23317() + 4, owner.method_23318(), owner.method_23321());
        TestHost.start().tick(1);
        // One tick later the chains are at the owner's new x.
        assertEquals(owner.method_23317(), chains.method_23317(), 1e-6);
        TestHost.start().tick(78);
        // Alive after 79 ticks in all, against a lifespan of 80.
        assertFalse(chains.method_31481());
        TestHost.start().tick(2);
        // Removed by tick 81, so removal falls within the first ticks after the lifespan ends.
        assertTrue(chains.method_31481());
    }

    @Test
    void aGateThrowsAWeaponFromItsOwnersStorageEverySecondThatHitsWithItsAttackDamage() {
        class_3222 owner = ownerAt("GateKeeper", 600);
        ManasSkillInstance gatekeeper = learn(owner, UniqueMysticismSkills.GATEKEEPER.get());
        class_1799 waltz = new class_1799(MysticismWeaponItems.WALTZ.get());
        // Gives the weapon a 10-point attack damage modifier under the id base_attack_damage.
        waltz.method_57379(class_9334.field_49636, class_9285.method_57480().method_57487(class_5134.field_23721,
                new class_1322(class_2960.method_60656("base_attack_damage"), 10, class_1322.class_1323.field_6328), class_9274.field_49217).method_57486());
        // The call returns true when the item went into the owner's weapon storage.
        assertTrue(((GatekeeperSkill) gatekeeper.getSkill()).addItemToWeaponStorage(gatekeeper, owner, waltz));
        LEVEL.method_8649(new GateEntity(MysticismSkillEntityTypes.GATE.get(), LEVEL, owner, gatekeeper));
        // Six blocks from the owner on +z.
        class_1308 mob = sturdyMobAt(owner.method_23317(), owner.method_23318(), owner.method_23321() + 6);
        // Twenty ticks make one second, enough for the first throw.
        TestHost.start().tick(20);
        // getFirst throws, and so fails the test, if nothing was thrown within 40 blocks.
        ThrownItemProjectile thrown = LEVEL.method_8390(ThrownItemProjectile.class, owner.method_5829().method_1014(40), p -> true).getFirst();
        assertSame(MysticismWeaponItems.WALTZ.get(), thrown.getSourceItem().method_7909());
        assertSame(owner, thrown.method_24921());
        // Five more ticks for the thrown weapon to reach the mob.
        TestHost.start().tick(5);
        assertTrue(mob.method_6032() < 1000);
    }

    @Test
    void anUncontrolledJinchurikiHoldsItsOwnersViewAndLeavesItNauseousWhenItsLifeRunsOut() {
        class_3222 owner = ownerAt("Jinchuriki", 700);
        learn(owner, UniqueMysticismSkills.JINCHURIKI.get());
        UncontrolledJinchurikiEntity beast = MysticismSkillEntityTypes.UNCONTROLLED_JINCHURIKI.get().method_5883(LEVEL);
        beast.method_5814(owner.method_23317(), owner.method_23318(), owner.method_23321());
        beast.method_6170(owner);
        class_2487 life = new class_2487();
        // The remaining life is set through a save and reload of the entity's data: the data is
        // written out, the RemainingLife key is overwritten with 5, and the result is read back
        // in.
        beast.method_5652(life);
        life.method_10569("RemainingLife", 5);
        beast.method_5651(life);
        LEVEL.method_8649(beast);
        TestHost.start().tick(1);
        // After one tick the owner's view is held by the beast.
        assertSame(beast, owner.method_14242());
        TestHost.start().tick(5);
        // The five further ticks use up the 5 of remaining life, so the beast is removed.
        assertTrue(beast.method_31481());
        // Once the beast is gone, the owner has the nausea effect the test name refers to.
        assertTrue(owner.method_6059(class_1294.field_5916));
    }
}

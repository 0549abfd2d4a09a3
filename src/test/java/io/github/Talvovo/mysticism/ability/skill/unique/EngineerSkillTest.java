/*
 * Checks the Engineer skill's turret building and bubble shield on the test host. Mode 0 is held:
 * pressing, ticking past the build time and releasing places the turret named by the instance
 * tag's building entry, which a scroll switches. Mode 1 is a single press. Placed entities are
 * found with the around helper, and the tests then inspect owner, placement row, magicule,
 * cooldowns and, for the sentry, whether a mob near it gets hurt.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.entity.skill.BubbleShieldBarrierEntity;
import io.github.Talvovo.mysticism.entity.skill.DispenserEntity;
import io.github.Talvovo.mysticism.entity.skill.SentryEntity;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Engineer: a build held five seconds places the selected turret where the engineer looks (the sentry then shoots what comes near); a press raises a bubble shield. */
class EngineerSkillTest {
    static {
        TestHost.start();
    }

    private static final EngineerSkill ENGINEER = (EngineerSkill) UniqueMysticismSkills.ENGINEER.get();

    private static <T extends class_1297> List<T> around(class_3222 player, Class<T> type) {
        // Lists every entity of the requested class in the player's area widened by 8. The
        // predicate accepts all of them, so counts include anything of that class nearby.
        return player.method_37908().method_8390(type, player.method_5829().method_1014(8), e -> true);
    }

    /** Holds the build key, looking down at the floor in front, until the turret is placed. */
    private static void build(class_3222 player) {
        // The doc above says the build aims at the floor in front, so the value 60 is set before
        // the press for the target spot to be taken from it.
        player.method_36457(60);
        press(player, ENGINEER, 0);
        // 101 ticks is one more than the 100 after which no sentry exists yet in the held-build
        // test, so the turret is placed before the key is released.
        tick(101);
        release(player, ENGINEER);
    }

    @Test
    void heldBuildPlacesASentryWhereTheEngineerLooks() {
        class_3222 player = player("Builder");
        var instance = learn(player, ENGINEER);
        player.method_36457(60);
        press(player, ENGINEER, 0);
        // At tick 100 nothing is built and at tick 101 the sentry appears, which pins completion
        // of the five-second hold to the 101st tick.
        tick(100);
        assertTrue(around(player, SentryEntity.class).isEmpty());
        tick(1);
        List<SentryEntity> sentries = around(player, SentryEntity.class);
        assertEquals(1, sentries.size());
        assertSame(player, sentries.get(0).method_35057());
        assertEquals(100, sentries.get(0).method_24515().method_10264());
        // A sentry costs 500 of the 100000 starting magicule. The tolerance of 60 allows for small
        // changes over the 101-tick hold.
        assertEquals(100000 - 500, magicule(player), 60);
        assertEquals(30, instance.getCoolDown(0));
    }

    @Test
    void aScrollSelectsTheDispenser() {
        class_3222 player = player("Supplier");
        var instance = learn(player, ENGINEER);
        // A scroll of one moves the building selection to Dispenser, and the next build then
        // places that instead of a sentry.
        SkillAPI.getSkillsFrom(player).scrollSkill(ENGINEER, 1);
        assertEquals("Dispenser", instance.getOrCreateTag().method_10558("building"));
        build(player);
        assertEquals(1, around(player, DispenserEntity.class).size());
        assertTrue(around(player, SentryEntity.class).isEmpty());
    }

    @Test
    void noTurretIsBuiltWithoutTheMagiculeForIt() {
        class_3222 player = player("Broke");
        var instance = learn(player, ENGINEER);
        // With only 100 magicule neither turret can be paid for.
        energy(player, 100);
        build(player);
        // Clearing the mode 0 cooldown lets the dispenser attempt run regardless. The final zero
        // cooldown then shows a failed build sets none.
        instance.setCoolDown(0, 0);
        SkillAPI.getSkillsFrom(player).scrollSkill(ENGINEER, 1);
        build(player);
        assertTrue(around(player, SentryEntity.class).isEmpty());
        assertTrue(around(player, DispenserEntity.class).isEmpty());
        assertEquals(0, instance.getCoolDown(0));
    }

    @Test
    void theSentryShootsAndItsBulletsHurtTheTarget() {
        class_3222 player = player("Gunner");
        learn(player, ENGINEER);
        build(player);
        SentryEntity sentry = around(player, SentryEntity.class).get(0);
        // The mob is spawned 6 units from the sentry rather than the player. The loop ticks up to
        // 100 times, stopping as soon as the mob is hurt, and the hurt must be credited to the
        // sentry itself.
        class_1308 mob = mob(sentry, 6);
        for (int i = 0; i < 100 && mob.method_6032() == mob.method_6063(); i++) tick(1);
        assertTrue(mob.method_6032() < mob.method_6063());
        assertSame(sentry, mob.method_6065());
    }

    @Test
    void bubbleShieldPressRaisesABarrierAroundTheEngineer() {
        class_3222 player = player("Bubbler");
        var instance = learn(player, ENGINEER);
        // A single mode 1 press raises exactly one barrier and starts a cooldown of 25 on that
        // mode.
        use(player, ENGINEER, 1);
        assertEquals(1, around(player, BubbleShieldBarrierEntity.class).size());
        assertEquals(25, instance.getCoolDown(1));
    }
}

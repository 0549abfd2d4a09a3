/*
 * Checks the Shadow Imp's retaliation in the shared test level. Each imp is spawned through the
 * entity type at y 70. The target is a 100-health mob whose on-ground flag is set by hand. attack
 * makes the imp take a 1-point blow from the target, and the imp picks a spike or a shadow ball by
 * that flag. After ticking, the tests read the target's health, a bystander's health, the imp's
 * flying flag and the Insanity effect.
 */
package io.github.Talvovo.mysticism.entity.monster;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The Shadow Imp's attack: a darkness spike under a grounded target (which spares elemental spirits), a shadow ball at an airborne one, flying once it is apart. */
class ShadowImpEntityTest {
    private static final class_3218 LEVEL = TestHost.start().server.method_30002();

    /**
     * Spawned through the type's full spawn call at y 70, then added so it ticks.
     */
    private static ShadowImpEntity imp(double x, double z) {
        ShadowImpEntity imp = MysticismMonsterEntityTypes.SHADOW_IMP.get().method_5888(LEVEL, null, class_2338.method_49637(x, 70, z), class_3730.field_16459, true, false);
        LEVEL.method_8649(imp);
        return imp;
    }

    /**
     * The on-ground flag is set directly, so the imp sees a grounded or airborne target no matter
     * where the mob really stands.
     */
    private static class_1308 sturdyMobAt(double x, double y, double z, boolean onGround) {
        class_1308 mob = class_1299.field_6099.method_5883(LEVEL);
        mob.method_5814(x, y, z);
        mob.method_5996(class_5134.field_23716).method_6192(100);
        mob.method_6033(100);
        mob.method_24830(onGround);
        LEVEL.method_8649(mob);
        return mob;
    }

    /** The target hurts the imp, which retaliates. */
    private static void attack(ShadowImpEntity imp, class_1308 target) {
        // The damage source names the target as attacker, which is how the imp picks its
        // retaliation target.
        imp.method_5643(target.method_48923().method_48812(target), 1.0F);
    }

    @Test
    void aGroundedTargetIsStruckByASpikeThatSparesSpirits() {
        ShadowImpEntity imp = imp(0, 300);
        // A grounded target three blocks east of the imp, with a second imp placed on the target's
        // spot as a bystander.
        class_1308 target = sturdyMobAt(imp.method_23317() + 3, imp.method_23318(), imp.method_23321(), true);
        ShadowImpEntity bystander = imp(target.method_23317(), target.method_23321());
        attack(imp, target);
        TestHost.start().tick(30);
        // The spike takes 20 from the target's 100. The bystander imp must still read 50, so the
        // spike skips it.
        assertEquals(80, target.method_6032(), 1e-4);
        assertEquals(50, bystander.method_6032(), 1e-4);
    }

    @Test
    void anAirborneTargetIsHitByAShadowBallThatDrivesItInsane() {
        ShadowImpEntity imp = imp(40, 300);
        // Five blocks east, one block up, and not on the ground, so the shadow ball is chosen.
        class_1308 target = sturdyMobAt(imp.method_23317() + 5, imp.method_23318() + 1, imp.method_23321(), false);
        attack(imp, target);
        TestHost.start().tick(1);
        // One tick after the blow the imp is already flying.
        assertTrue(imp.isFlying());
        TestHost.start().tick(30);
        // After 30 more ticks the ball has taken 20 of 100 and left the Insanity effect on the
        // target.
        assertEquals(80, target.method_6032(), 1e-4);
        assertTrue(target.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.INSANITY)));
    }
}

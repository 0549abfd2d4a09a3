/*
 * Tests the Crasher skill on a test host. Held mode 0 is checked for its effect on a nearby mob
 * and for what it costs. Mode 1 is prepared by scrolling, which stores a dimension name in the
 * tag. Pressing and then releasing mode 1 moves the player to that dimension. The last two tests
 * check hit results while the skill is slotted and an attribute modifier added while it is
 * toggled.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Crasher: held destroyer haki slows and hurts those around; the dimension hopper hops to the scrolled-to dimension on release; slotted, physical hits turn into void damage. */
class CrasherSkillTest {
    static {
        TestHost.start();
    }

    private static final CrasherSkill CRASHER = (CrasherSkill) UniqueMysticismSkills.CRASHER.get();

    @Test
    void heldHakiSlowsAndHurtsThoseAround() {
        class_3222 player = player("Crusher");
        learn(player, CRASHER);
        class_1308 mob = mob(player, 5);
        // One tick of held mode 0 slows the mob 5 blocks away and brings its health to 0, for
        // about 250 magicule.
        press(player, CRASHER, 0);
        tick(1);
        assertTrue(mob.method_6059(class_1294.field_5909));
        assertEquals(0, mob.method_6032());
        assertEquals(100000 - 250, magicule(player), 60);
    }

    @Test
    void hakiDoesNothingWithoutMagicule() {
        class_3222 player = player("Weak");
        learn(player, CRASHER);
        // With a pool of 200, even 21 ticks of holding leave the mob at full health.
        energy(player, 200);
        class_1308 mob = mob(player, 5);
        press(player, CRASHER, 0);
        tick(21);
        assertEquals(mob.method_6063(), mob.method_6032());
    }

    @Test
    void releasedHopperHopsToTheScrolledDimension() {
        class_3222 player = player("Hopper");
        var instance = learn(player, CRASHER);
        // Mode 1 is set directly. One scroll step picks the Nether and stores its name under the
        // dimension key.
        instance.setMode(1);
        SkillAPI.getSkillsFrom(player).scrollSkill(CRASHER, 1);
        assertEquals("Nether", instance.getOrCreateTag().method_10558("dimension"));
        // A block is placed at y 99 beneath the player's Nether x, which is the overworld x
        // divided by 8 and rounded down (for example 20 gives 2). The player arrives standing on
        // it at y 100.
        class_3218 nether = TestHost.start().server.method_3847(class_1937.field_25180);
        int x = (int) Math.floor(player.method_23317() / 8);
        nether.method_8501(new class_2338(x, 99, 0), class_2246.field_10340.method_9564());
        // Press, a tick and then release make the hop. It happens on release, and mode 1 then gets
        // a cooldown of 600.
        SkillAPI.getSkillsFrom(player).pressSkill(CRASHER, 0);
        tick(1);
        release(player, CRASHER);
        assertSame(nether, player.method_37908());
        assertEquals(x, player.method_24515().method_10263());
        assertEquals(100, player.method_24515().method_10264());
        assertEquals(600, instance.getCoolDown(1));
    }

    @Test
    void hoppingToTheCurrentDimensionIsRefused() {
        class_3222 player = player("Homebody");
        var instance = learn(player, CRASHER);
        instance.setMode(1);
        assertEquals("", instance.getOrCreateTag().method_10558("dimension"), "none chosen yet: the Overworld by default");
        // With nothing scrolled, the target is the dimension the player is already in, so release
        // reports received_same and sets no cooldown.
        SkillAPI.getSkillsFrom(player).pressSkill(CRASHER, 0);
        tick(1);
        release(player, CRASHER);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.crasher.dimension_hopper.received_same"));
        assertFalse(instance.onCoolDown(1));
    }

    @Test
    void slottedPhysicalHitsBecomeVoidDamage() {
        class_3222 player = player("Voider");
        learn(player, CRASHER);
        class_1308 mob = mob(player, 2);
        // The helper returns true for the hit before slotting and false for the one after, yet
        // both land: the mob ends at its maximum minus 2 minus 3.
        assertTrue(hit(player, mob, 2));
        slot(player, CRASHER);
        assertFalse(hit(player, mob, 3));
        assertEquals(mob.method_6063() - 5, mob.method_6032(), 1e-6);
    }

    @Test
    void toggleQuickensAttacks() {
        class_3222 player = player("Quick");
        learn(player, CRASHER);
        toggle(player, CRASHER);
        // Toggling adds the mysticism:crasher modifier to the attribute read here, and toggling
        // again removes it.
        assertTrue(player.method_5996(class_5134.field_23723).method_6196(class_2960.method_60655("mysticism", "crasher")));
        toggle(player, CRASHER);
        assertFalse(player.method_5996(class_5134.field_23723).method_6196(class_2960.method_60655("mysticism", "crasher")));
    }
}

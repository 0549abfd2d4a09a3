/*
 * Drives the client's input path through an in-process ClientStart, sending raw key events, mouse
 * buttons and scrolls, then reads the key mapping, the selected hotbar index, the open screen and
 * the perspective. The first test runs each input with Fixation applied and again after removing
 * it, so a difference can only come from the effect. The second test learns Jinchuriki free of
 * soul energy and triggers the uncontrolled cloak. It checks that keys and view stay locked until
 * the server changes the player's game mode and a client tick passes.
 */
package io.github.Talvovo.mysticism.handler.client;

import host.ClientStart;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.entity.skill.UncontrolledJinchurikiEntity;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.client.screen.MainScreen;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1934;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_418;
import net.minecraft.class_5498;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The client's input handlers: Fixation swallows the player's input, the uncontrolled Tailed Beast Cloak locks keys and view. */
class InputHandlersTest {
    /**
     * GLFW key codes for W and Escape, fed to method_1466 with action 1.
     */
    private static final int KEY_W = 87;
    private static final int KEY_ESCAPE = 256;

    @Test
    void fixationSwallowsKeysClicksAndScrollsButNotEscape() {
        class_310 client = new ClientStart(TestHost.start(), "Fixated").client;
        // Fixation is added here with the values 200 and 0.
        client.field_1724.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION), 200, 0));
        client.field_1774.method_1466(0, KEY_W, 0, 1, 0);
        assertFalse(client.field_1690.field_1894.method_1434());
        // A scroll of −1 would move the hotbar index from 0 to 1, as the unfixated check further
        // down shows; under Fixation it stays at 0.
        client.field_1729.method_1598(0, 0, -1);
        assertEquals(0, client.field_1724.method_31548().field_7545);
        // A click on the death screen's respawn button (centre 213, 142 of 427x240) does not reach it.
        client.method_1507(new class_418(class_2561.method_43470("fell"), false));
        client.field_1729.method_1600(0, 213, 142);
        client.field_1729.method_1601(0, 0, 1, 0);
        assertInstanceOf(class_418.class, client.field_1755);
        client.method_1507(new MainScreen());
        // Escape is the one input let through: it still closes the open screen.
        client.field_1774.method_1466(0, KEY_ESCAPE, 0, 1, 0);
        assertNull(client.field_1755);

        client.field_1724.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION));
        // The same key and scroll are sent again without the effect. Now they take effect, which
        // shows that the earlier blocks came from Fixation.
        client.field_1774.method_1466(0, KEY_W, 0, 1, 0);
        assertTrue(client.field_1690.field_1894.method_1434());
        client.field_1729.method_1598(0, 0, -1);
        assertEquals(1, client.field_1724.method_31548().field_7545);
    }

    @Test
    void uncontrolledCloakLocksKeysAndThirdPersonUntilThePlayerViewsThroughItsOwnEyesAgain() {
        ClientStart local = new ClientStart(TestHost.start(), "Host");
        class_310 client = local.client;
        ManasSkillInstance instance = UniqueMysticismSkills.JINCHURIKI.get().createDefaultInstance();
        // The tag is set before learning so the learn is not refused for soul energy.
        instance.getOrCreateTag().method_10556("NoSoulEnergyCost", true);
        assertTrue(SkillAPI.getSkillsFrom(local.serverPlayer).learnSkill(instance));
        SkillAPI.getSkillsFrom(local.serverPlayer).switchMode(UniqueMysticismSkills.JINCHURIKI.get(), false);
        // W is pressed before the cloak so the test can check that an already-held key is
        // released, not only that new presses are blocked.
        client.field_1774.method_1466(0, KEY_W, 0, 1, 0);
        SkillAPI.getSkillsFrom(local.serverPlayer).pressSkill(UniqueMysticismSkills.JINCHURIKI.get(), 0);
        // Once the press is handled, the client's method_1560 returns the cloak entity and the
        // local player's method_7325 reports true.
        assertInstanceOf(UncontrolledJinchurikiEntity.class, client.method_1560());
        assertTrue(client.field_1724.method_7325());

        // The key held before the cloak is let go on the next tick, and new presses are swallowed.
        client.method_1574();
        assertFalse(client.field_1690.field_1894.method_1434());
        // Perspective field_26665 is the view held while the cloak is on.
        assertEquals(class_5498.field_26665, client.field_1690.method_31044());
        client.field_1774.method_1466(0, KEY_W, 0, 1, 0);
        assertFalse(client.field_1690.field_1894.method_1434());
        client.field_1729.method_1598(0, 0, -1);
        // The scroll is swallowed as well, so the hotbar index stays at 0.
        assertEquals(0, client.field_1724.method_31548().field_7545);

        // Changing the server player's game mode to field_9215 ends the lock. It takes effect on
        // the next client tick, when the perspective goes back to field_26664 and W registers
        // again.
        local.serverPlayer.method_7336(class_1934.field_9215);
        client.method_1574();
        assertEquals(class_5498.field_26664, client.field_1690.method_31044());
        client.field_1774.method_1466(0, KEY_W, 0, 1, 0);
        assertTrue(client.field_1690.field_1894.method_1434());
    }
}

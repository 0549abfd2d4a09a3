/*
 * Checks that, once the shared Fabric host has started, the mod's races, skills, dimensions,
 * command, storages and payloads are registered. It also runs the mixin environment's audit. Both
 * tests use the one TestHost boot, which starts with a client, so a payload sent to a player also
 * reaches the client-side state.
 */
package io.github.Talvovo.mysticism;

import dev.architectury.networking.NetworkManager;
import host.FabricStart;
import io.github.Talvovo.mysticism.client.ability.CaptivatorClientState;
import io.github.Talvovo.mysticism.network.s2c.SyncLieModePacket;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

import static org.junit.jupiter.api.Assertions.*;

/** The Fabric start: the mod's registries, dimensions, storages, payloads and commands are in place once it has started. */
class StartTest {
    @Test
    void fabricStartRegistersTheMod() {
        FabricStart start = TestHost.start();
        // Exactly 186 races are registered under the mysticism namespace; adding or removing a
        // race changes this count.
        assertEquals(186, start.server.method_30611().method_30530(RaceRegistry.KEY).method_10235().stream()
                .filter(id -> id.method_12836().equals("mysticism")).count());
        // The registry entry must be the same object that the mod's own supplier returns, not just
        // an entry with an equal id.
        assertSame(MysticismRaces.ATTUNED_WYRM.get(), start.server.method_30611().method_30530(RaceRegistry.KEY)
                .method_10223(class_2960.method_60655("mysticism", "attuned_wyrm")));
        assertSame(UniqueMysticismSkills.GATEKEEPER.get(), start.server.method_30611().method_30530(SkillRegistry.KEY)
                .method_10223(class_2960.method_60655("mysticism", "gatekeeper")));
        assertTrue(class_7923.field_41177.method_10235().contains(class_2960.method_60655("mysticism", "talvovo")));
        assertNotNull(start.server.method_3847(MysticismDimensions.ELEMENTAL_REALM));
        assertNotNull(start.server.method_3847(MysticismDimensions.KAMUI_DIMENSION));
        // The mod's root command is named "mystic".
        assertNotNull(start.dispatcher.getRoot().getChild("mystic"));

        class_3222 player = TestHost.player("Starter");
        assertNotNull(MysticismStorages.getSoulEnergyFrom(player));
        assertNotNull(MysticismStorages.getPlayerDataFrom(player));
        // The host runs in client mode, so this server-to-client payload reaches the Captivator
        // client state, which turns lie mode on.
        NetworkManager.sendToPlayer(player, new SyncLieModePacket(true));
        assertTrue(CaptivatorClientState.isLieMode());
    }

    /** Every mixin of mysticism.mixins.json finds its target and injection points (each injection is required). */
    @Test
    void everyMixinApplies() {
        TestHost.start();
        // The audit loads every pending mixin target, so any mixin that fails to apply throws
        // here.
        assertDoesNotThrow(() -> MixinEnvironment.getCurrentEnvironment().audit());
    }
}

/*
 * Starts NeoForge on the client side, joins a player to a served world and gives it the
 * tailed-beast cloak effect for 200 ticks. Every player renderer the NeoForge start collected must
 * then ask for exactly one layer for that player: energy_swirl.
 */
package io.github.Talvovo.mysticism.neoforge.handler.client;

import host.ClientStart;
import host.FabricStart;
import host.NeoForgeStart;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1293;
import net.minecraft.class_746;
import net.minecraft.class_897;
import org.junit.jupiter.api.Test;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The NeoForge client start's layer handler (AddLayers on the mod bus): the player renderers draw the tailed-beast cloak. */
class ClientSetupHandlersTest {
    @Test
    void thePlayerRenderersGetTheTailedBeastCloak() {
        NeoForgeStart neo = NeoForgeStart.start(true);
        class_746 player = new ClientStart(FabricStart.serve(Path.of(System.getProperty("mysticism.data", "target/generated-data"))), "NeoCloaked").client.field_1724;
        player.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK), 200, 0));
        // Comparing against a one-element list fails on a missing layer, an extra layer or a
        // different one.
        for (class_897<?> renderer : neo.playerRenderers.values()) assertEquals(List.of("energy_swirl"), TestHost.layersAsked(renderer, player));
    }
}

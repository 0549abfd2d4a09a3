/*
 * Tests the mod's client setup through a ClientStart. Every entity type registered under the
 * mysticism namespace must get a renderer, some types must get a specific renderer class, and two
 * model layers must be registered. A second test gives the client player TAILED_BEAST_CLOAK and
 * asks each player renderer, and the uncontrolled jinchuriki renderer, which layers it would draw.
 */
package io.github.Talvovo.mysticism.client;

import dev.architectury.registry.client.level.entity.EntityModelLayerRegistry;
import host.ClientStart;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.client.renderer.BlackHoleRenderer;
import io.github.Talvovo.mysticism.client.renderer.MagicBoltRenderer;
import io.github.Talvovo.mysticism.client.renderer.ModModelLayers;
import io.github.Talvovo.mysticism.client.renderer.entity.skill.BubbleShieldBarrierRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.skill.DispenserRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.skill.SentryBulletRenderer;
import io.github.Talvovo.mysticism.registry.entity.MysticismProjectileEntityTypes;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The client entrypoint: a renderer for every entity type the mod registers, built with the model layers it registers, and the cloak layer it adds. */
class MysticismClientTest {
    @Test
    void everyModEntityTypeHasARendererInClientMode() {
        ClientStart local = new ClientStart(TestHost.start(), "Viewer");
        // Types are picked from the entity type registry by the namespace of their id. A mod type
        // without a renderer fails the loop with its id in the message, and the non-empty check
        // catches a filter that matches nothing.
        List<class_1299<?>> types = class_7923.field_41177.method_10220()
                .filter(type -> class_7923.field_41177.method_10221(type).method_12836().equals("mysticism")).toList();
        assertFalse(types.isEmpty());
        for (class_1299<?> type : types) assertNotNull(local.renderers.get(type), "no renderer for " + class_7923.field_41177.method_10221(type));

        // These types must also map to specific renderer classes, and the magic bolt and spinning
        // cube layers must be among the registered definitions.
        assertInstanceOf(MagicBoltRenderer.class, local.renderers.get(MysticismProjectileEntityTypes.BLUE_FLARE_PROJECTILE.get()));
        assertInstanceOf(SentryBulletRenderer.class, local.renderers.get(MysticismProjectileEntityTypes.SENTRY_BULLET.get()));
        assertInstanceOf(BubbleShieldBarrierRenderer.class, local.renderers.get(MysticismSkillEntityTypes.BUBBLE_SHIELD_BARRIER.get()));
        assertInstanceOf(DispenserRenderer.class, local.renderers.get(MysticismSkillEntityTypes.DISPENSER.get()));
        assertInstanceOf(BlackHoleRenderer.class, local.renderers.get(MysticismSkillEntityTypes.BLACK_HOLE.get()));
        assertTrue(EntityModelLayerRegistry.getDefinitions().keySet().containsAll(List.of(MagicBoltRenderer.MAGIC_BOLT, ModModelLayers.SPINNING_CUBE)));
    }

    @Test
    void theTailedBeastCloakIsRenderedOnCloakedPlayersAndUncontrolledJinchuriki() {
        ClientStart local = new ClientStart(TestHost.start(), "Cloaked");
        class_746 player = local.client.field_1724;
        player.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK), 200, 0));
        // Each entry of playerRenderers must ask for exactly the energy_swirl layer for the
        // cloaked player. A fresh uncontrolled jinchuriki created in the player's level must ask
        // for the same.
        for (class_897<?> renderer : local.playerRenderers.values()) assertEquals(List.of("energy_swirl"), TestHost.layersAsked(renderer, player));
        assertEquals(List.of("energy_swirl"), TestHost.layersAsked(local.renderers.get(MysticismSkillEntityTypes.UNCONTROLLED_JINCHURIKI.get()),
                MysticismSkillEntityTypes.UNCONTROLLED_JINCHURIKI.get().method_5883(player.method_37908())));
    }
}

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
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The client entrypoint: a renderer for every entity type the mod registers, built with the model layers it registers, and the cloak layer it adds. */
class MysticismClientTest {
    @Test
    void everyModEntityTypeHasARendererInClientMode() {
        ClientStart local = new ClientStart(TestHost.start(), "Viewer");
        List<class_1299<?>> types = class_7923.field_41177.method_10220()
                .filter(type -> class_7923.field_41177.method_10221(type).method_12836().equals("mysticism")).toList();
        assertFalse(types.isEmpty());
        for (class_1299<?> type : types) assertNotNull(local.renderers.get(type), "no renderer for " + class_7923.field_41177.method_10221(type));

        assertInstanceOf(MagicBoltRenderer.class, local.renderers.get(MysticismProjectileEntityTypes.BLUE_FLARE_PROJECTILE.get()));
        assertInstanceOf(SentryBulletRenderer.class, local.renderers.get(MysticismProjectileEntityTypes.SENTRY_BULLET.get()));
        assertInstanceOf(BubbleShieldBarrierRenderer.class, local.renderers.get(MysticismSkillEntityTypes.BUBBLE_SHIELD_BARRIER.get()));
        assertInstanceOf(DispenserRenderer.class, local.renderers.get(MysticismSkillEntityTypes.DISPENSER.get()));
        assertInstanceOf(BlackHoleRenderer.class, local.renderers.get(MysticismSkillEntityTypes.BLACK_HOLE.get()));
        assertTrue(EntityModelLayerRegistry.getDefinitions().keySet().containsAll(List.of(MagicBoltRenderer.MAGIC_BOLT, ModModelLayers.SPINNING_CUBE)));
    }

    /** The render layers a renderer asks buffers for (nothing is drawn on the stand-ins). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List<String> layersAsked(class_897 renderer, class_1297 entity) {
        List<String> layers = new ArrayList<>();
        renderer.method_3936(entity, 0, 0, new class_4587(), layer -> { layers.add(layer.toString()); return null; }, 0);
        return layers;
    }

    @Test
    void theTailedBeastCloakIsRenderedOnCloakedPlayersAndUncontrolledJinchuriki() {
        ClientStart local = new ClientStart(TestHost.start(), "Cloaked");
        class_746 player = local.client.field_1724;
        player.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK), 200, 0));
        for (class_897<?> renderer : local.playerRenderers.values()) assertEquals(List.of("energy_swirl"), layersAsked(renderer, player));
        assertEquals(List.of("energy_swirl"), layersAsked(local.renderers.get(MysticismSkillEntityTypes.UNCONTROLLED_JINCHURIKI.get()),
                MysticismSkillEntityTypes.UNCONTROLLED_JINCHURIKI.get().method_5883(player.method_37908())));
    }
}

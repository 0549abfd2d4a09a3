package host;

import dev.architectury.networking.NetworkManager;
import dev.architectury.registry.client.level.entity.EntityModelLayerRegistry;
import io.github.manasmods.manascore.storage.impl.StorageManager;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3469;
import net.minecraft.class_3887;
import net.minecraft.class_583;
import net.minecraft.class_5599;
import net.minecraft.class_5617;
import net.minecraft.class_5619;
import net.minecraft.class_634;
import net.minecraft.class_636;
import net.minecraft.class_746;
import net.minecraft.class_8685;
import net.minecraft.class_897;
import net.minecraft.class_922;

import java.util.Map;

/**
 * Host: the client side of the Fabric start's client mode. The client's player is a local player on the in-process
 * server (packets go straight to the server's handler), and the entity and player renderers are built from what the mod
 * registered, each living one offered to Fabric API's feature renderer callback.
 */
public final class ClientStart {
    public final class_310 client = new class_310();
    public final class_3222 serverPlayer;
    public final Map<class_1299<?>, class_897<?>> renderers;
    public final Map<class_8685.class_7920, class_897<? extends class_1657>> playerRenderers;

    public ClientStart(FabricStart start, String name) {
        serverPlayer = start.join(name);
        class_634 connection = new class_634(packet -> serverPlayer.field_13987.receive(packet));
        client.field_1724 = new class_746(start.server.method_30002(), serverPlayer.method_7334(), connection, new class_3469());
        // The client's player is the server's player as the client knows it: same id and UUID, the storages synced to it, menus mirrored.
        client.field_1724.method_5838(serverPlayer.method_5628());
        client.field_1724.method_5826(serverPlayer.method_5667());
        StorageManager.share(client.field_1724, serverPlayer);
        serverPlayer.clientPlayer = client.field_1724;
        client.field_1719 = client.field_1724;
        client.field_1761 = new class_636(connection);
        NetworkManager.setClientPlayer(serverPlayer);
        class_5617.class_5618 context = new class_5617.class_5618(new class_5599(EntityModelLayerRegistry.getDefinitions()), client.field_1772);
        renderers = class_5619.method_32176(context);
        playerRenderers = class_5619.method_32177(context);
        renderers.forEach((type, renderer) -> addFeatures(type, renderer, context));
        playerRenderers.values().forEach(renderer -> addFeatures(class_1299.field_6097, renderer, context));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void addFeatures(class_1299<?> type, class_897<?> renderer, class_5617.class_5618 context) {
        if (renderer instanceof class_922 living) LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers((class_1299) type, living,
                new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
                    @Override
                    public <T extends class_1309> void register(class_3887<T, ? extends class_583<T>> featureRenderer) { living.method_4046(featureRenderer); }
                }, context);
    }
}

/*
 * Registers every custom packet type with its codec and handler through the networking helper.
 * Three client-to-server requests and six server-to-client menu-opening or sync payloads are
 * registered. Each handler passes the decoded packet and its context to that packet's own handling
 * code, so the logic for each message lives in the packet class rather than here.
 */
package io.github.Talvovo.mysticism.network;

import io.github.Talvovo.mysticism.network.c2s.RequestButcheringEffects;
import io.github.Talvovo.mysticism.network.c2s.RequestChangeEnchantmentLevelPacket;
import io.github.Talvovo.mysticism.network.c2s.RequestRuptureOnTarget;
import io.github.Talvovo.mysticism.network.s2c.OpenButcheringMenuPayload;
import io.github.Talvovo.mysticism.network.s2c.OpenCustomStorageMenuPayload;
import io.github.Talvovo.mysticism.network.s2c.OpenFlarefrostStorehouseMenuPayload;
import io.github.Talvovo.mysticism.network.s2c.OpenProjectileEjectionMenuPayload;
import io.github.Talvovo.mysticism.network.s2c.OpenRupturingMenuPayload;
import io.github.Talvovo.mysticism.network.s2c.SyncLieModePacket;
import io.github.manasmods.manascore.network.api.util.NetworkUtils;

public class MysticismNetwork {
    public static void init() {
        // Client-to-server requests each get an instance handler that checks the side itself and
        // queues its work.
        NetworkUtils.registerC2SPayload(RequestButcheringEffects.TYPE, RequestButcheringEffects.STREAM_CODEC, (packet, context) -> packet.handle(context));
        NetworkUtils.registerC2SPayload(RequestRuptureOnTarget.TYPE, RequestRuptureOnTarget.STREAM_CODEC, (packet, context) -> packet.handle(context));
        NetworkUtils.registerC2SPayload(RequestChangeEnchantmentLevelPacket.TYPE, RequestChangeEnchantmentLevelPacket.STREAM_CODEC, (packet, context) -> packet.handle(context));
        // Server-to-client payloads are registered the same way, using the S2C variant of the
        // helper.
        NetworkUtils.registerS2CPayload(OpenButcheringMenuPayload.TYPE, OpenButcheringMenuPayload.STREAM_CODEC, (packet, context) -> packet.handle(context));
        NetworkUtils.registerS2CPayload(OpenFlarefrostStorehouseMenuPayload.TYPE, OpenFlarefrostStorehouseMenuPayload.STREAM_CODEC, (packet, context) -> packet.handle(context));
        NetworkUtils.registerS2CPayload(OpenRupturingMenuPayload.TYPE, OpenRupturingMenuPayload.STREAM_CODEC, (packet, context) -> packet.handle(context));
        NetworkUtils.registerS2CPayload(OpenProjectileEjectionMenuPayload.TYPE, OpenProjectileEjectionMenuPayload.STREAM_CODEC, (packet, context) -> packet.handle(context));
        NetworkUtils.registerS2CPayload(OpenCustomStorageMenuPayload.TYPE, OpenCustomStorageMenuPayload.STREAM_CODEC, (packet, context) -> packet.handle(context));
        // This payload's handler is static and takes the packet as an argument, unlike the
        // instance handlers above.
        NetworkUtils.registerS2CPayload(SyncLieModePacket.TYPE, SyncLieModePacket.STREAM_CODEC, (packet, context) -> SyncLieModePacket.handle(packet, context));
    }
}

/*
 * Carries a single lie-mode boolean, and the codec writes and reads only that value. Unlike the
 * other payloads, handle is static, takes the message as a parameter and checks no environment. It
 * only queues CaptivatorClientState.setLieMode with the received flag.
 */
package io.github.Talvovo.mysticism.network.s2c;

import dev.architectury.networking.NetworkManager;

import io.github.Talvovo.mysticism.client.ability.CaptivatorClientState;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

public record SyncLieModePacket(boolean lieMode) implements class_8710 {
    public static final class_8710.class_9154<SyncLieModePacket> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("mysticism", "sync_lie_mode"));

    /**
     * This codec is built inline, not in a static block. It therefore depends on TYPE being
     * declared above it only for readability, not for correctness.
     */
    public static final class_9139<class_2540, SyncLieModePacket> STREAM_CODEC =
            class_8710.method_56484(SyncLieModePacket::encode, SyncLieModePacket::new);

    public SyncLieModePacket(class_2540 buf) {
        this(buf.readBoolean());
    }

    public void encode(class_2540 buf) {
        buf.method_52964(lieMode);
    }

    @Override public @NotNull class_8710.class_9154<? extends class_8710> method_56479() { return TYPE; }

    public static void handle(SyncLieModePacket msg, NetworkManager.PacketContext context) {
        // The state change goes through context.queue instead of running directly in the receiving
        // callback.
        context.queue(() -> CaptivatorClientState.setLieMode(msg.lieMode));
    }
}

package dev.architectury.networking;

import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Stand-in for Architectury's NetworkManager. Client and server run in one process, so a payload sent
 * to one side is handed straight to the receiver registered for it on that side (no encoding). In server mode a
 * server-to-client payload reaches only a player with a client.
 */
public class NetworkManager {
    public enum Side {
        S2C, C2S
    }

    public interface NetworkReceiver<T> {
        void receive(T value, PacketContext context);
    }

    public interface PacketContext {
        /** The receiving player on the client side, the sending player on the server side. */
        class_1657 getPlayer();

        /** Runs the task on the receiving side's thread; in-process that is now. */
        void queue(Runnable task);

        Env getEnvironment();
    }

    private static final Map<Object, NetworkReceiver<?>> S2C = new HashMap<>();
    private static final Map<Object, NetworkReceiver<?>> C2S = new HashMap<>();
    private static class_3222 clientPlayer;

    public static <T extends class_8710> void registerReceiver(Side side, class_8710.class_9154<T> type, class_9139<? super class_2540, T> codec, NetworkReceiver<T> receiver) {
        (side == Side.S2C ? S2C : C2S).put(type, receiver);
    }

    public static void sendToPlayer(class_3222 player, class_8710 payload) {
        if (Platform.getEnvironment() == Env.SERVER && player.clientPlayer == null) return;
        deliver(S2C, payload, player, Env.CLIENT);
    }

    public static void sendToServer(class_8710 payload) {
        deliver(C2S, payload, clientPlayer, Env.SERVER);
    }

    /** Host: the server-side player of the in-process client, i.e. the sender of sendToServer payloads. */
    public static void setClientPlayer(class_3222 player) {
        clientPlayer = player;
    }

    @SuppressWarnings("unchecked")
    private static void deliver(Map<Object, NetworkReceiver<?>> receivers, class_8710 payload, class_1657 player, Env env) {
        NetworkReceiver<class_8710> receiver = (NetworkReceiver<class_8710>) receivers.get(payload.method_56479());
        if (receiver == null) throw new IllegalStateException("No " + env + " receiver for payload " + payload.method_56479());
        receiver.receive(payload, new PacketContext() {
            @Override
            public class_1657 getPlayer() {
                return player;
            }

            @Override
            public void queue(Runnable task) {
                task.run();
            }

            @Override
            public Env getEnvironment() {
                return env;
            }
        });
    }
}

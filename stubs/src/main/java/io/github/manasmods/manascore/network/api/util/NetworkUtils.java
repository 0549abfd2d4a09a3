package io.github.manasmods.manascore.network.api.util;

import dev.architectury.networking.NetworkManager;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/** Stand-in for ManasCore's NetworkUtils: registers a payload's receiver on the side that receives it. */
public class NetworkUtils {
    public static <T extends class_8710> void registerC2SPayload(class_8710.class_9154<T> type, class_9139<? super class_2540, T> codec, NetworkManager.NetworkReceiver<T> receiver) {
        NetworkManager.registerReceiver(NetworkManager.Side.C2S, type, codec, receiver);
    }

    public static <T extends class_8710> void registerS2CPayload(class_8710.class_9154<T> type, class_9139<? super class_2540, T> codec, NetworkManager.NetworkReceiver<T> receiver) {
        NetworkManager.registerReceiver(NetworkManager.Side.S2C, type, codec, receiver);
    }
}

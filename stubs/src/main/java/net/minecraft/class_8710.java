package net.minecraft;

/** Stand-in for Minecraft's class_8710 (CustomPayload, net.minecraft.network.packet.CustomPayload). */
public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    static <B, T extends class_8710> class_9139<B, T> method_56484(class_9143<B, T> encoder, class_9141<B, T> decoder) {
        return class_9139.method_56438(encoder, decoder);
    }

    /** The payload's type: its id. */
    public record class_9154<T extends class_8710>(class_2960 comp_2242) {
    }
}

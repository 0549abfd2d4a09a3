/*
 * Asks the client to open the rupturing menu. The payload carries an entity id, a skill id and a
 * list of target ids. The target list is written and read with the same element writer and reader
 * pair that RequestRuptureOnTarget uses. handle does nothing outside the client environment; on
 * the client it queues ClientAccess.handleOpenRupturingMenuPayload with this payload.
 */
package io.github.Talvovo.mysticism.network.s2c;

import dev.architectury.networking.NetworkManager;
import dev.architectury.utils.Env;

import java.util.List;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

public record OpenRupturingMenuPayload(int entityId, class_2960 skill, List<Integer> targetIds) implements class_8710 {
    public static final class_8710.class_9154<OpenRupturingMenuPayload> TYPE = new class_8710.class_9154(class_2960.method_60655("mysticism", "open_rupturing_menu"));
    public static final class_9139<class_2540, OpenRupturingMenuPayload> STREAM_CODEC;

    public OpenRupturingMenuPayload(class_2540 buf) {
        // The read order (entityId, skill, then the list) must match encode. A list written with N
        // ids is read back as N ids in the same order.
        this(buf.readInt(), buf.method_10810(), buf.method_34066((buffer) -> ((class_2540) buffer).method_10816()));
    }

    public void encode(class_2540 buf) {
        buf.method_53002(this.entityId);
        buf.method_10812(this.skill);
        buf.method_34062(this.targetIds, (buffer, id) -> ((class_2540) buffer).method_10804((Integer) id));
    }

    public void handle(NetworkManager.PacketContext context) {
        if (context.getEnvironment() == Env.CLIENT) {
            context.queue(() -> {
                ClientAccess.handleOpenRupturingMenuPayload(this);
            });
        }

    }

    @NotNull
    public class_8710.class_9154<OpenRupturingMenuPayload> method_56479() {
        return TYPE;
    }

    static {
        STREAM_CODEC = class_8710.method_56484(OpenRupturingMenuPayload::encode, OpenRupturingMenuPayload::new);
    }
}

/*
 * Server-to-client payload that opens the projectile ejection menu. It has the same five fields
 * and wire layout as the flarefrost storehouse payload (four ints, then the skill identifier) but
 * its own type id, and it is handed to ClientAccess.handleOpenProjectileEjectionMenuPayload.
 */
package io.github.Talvovo.mysticism.network.s2c;

import dev.architectury.networking.NetworkManager;
import dev.architectury.utils.Env;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

public record OpenProjectileEjectionMenuPayload(int containerId, int size, int stackSize, int entityId, class_2960 skill) implements class_8710 {
    public static final class_8710.class_9154<OpenProjectileEjectionMenuPayload> TYPE = new class_8710.class_9154(class_2960.method_60655("mysticism", "open_projectile_ejection_menu"));
    public static final class_9139<class_2540, OpenProjectileEjectionMenuPayload> STREAM_CODEC;

    public OpenProjectileEjectionMenuPayload(class_2540 buf) {
        // The four ints are containerId, size, stackSize and entityId in that order; a mismatch
        // with encode shifts the values without any error.
        this(buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt(), buf.method_10810());
    }

    public void encode(class_2540 buf) {
        buf.method_53002(this.containerId);
        buf.method_53002(this.size);
        buf.method_53002(this.stackSize);
        buf.method_53002(this.entityId);
        buf.method_10812(this.skill);
    }

    public void handle(NetworkManager.PacketContext context) {
        // The handler is reached only in the client environment.
        if (context.getEnvironment() == Env.CLIENT) {
            // context.queue moves the work off the network thread.
            context.queue(() -> {
                ClientAccess.handleOpenProjectileEjectionMenuPayload(this);
            });
        }

    }

    @NotNull
    public class_8710.class_9154<OpenProjectileEjectionMenuPayload> method_56479() {
        return TYPE;
    }

    static {
        // encode and the buffer constructor are bound together here; a field change needs edits in
        // both.
        STREAM_CODEC = class_8710.method_56484(OpenProjectileEjectionMenuPayload::encode, OpenProjectileEjectionMenuPayload::new);
    }
}

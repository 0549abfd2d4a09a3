/*
 * Tells the client to open a storage menu. The payload carries the storage kind, container id,
 * size, stack size, page, a mastery flag, an entity id and a skill id. encode and the buffer
 * constructor handle these fields in one fixed order. handle acts only in the client environment,
 * where it queues a call to the ClientAccess method that matches the storage kind.
 */
package io.github.Talvovo.mysticism.network.s2c;

import dev.architectury.networking.NetworkManager;
import dev.architectury.utils.Env;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record OpenCustomStorageMenuPayload(OpenCustomStorageMenuPayload.StorageType storageType, int containerId, int size, int stackSize, int page, boolean mastered, int entityId, class_2960 skill) implements class_8710 {
    public static final class_8710.class_9154<OpenCustomStorageMenuPayload> TYPE = new class_8710.class_9154(class_2960.method_60655("mysticism", "open_custom_storage_menu"));
    public static final class_9139<class_2540, OpenCustomStorageMenuPayload> STREAM_CODEC;

    /**
     * The book storage sends no mastery, so it goes as false.
     */
    public OpenCustomStorageMenuPayload(StorageType storageType, int containerId, int size, int stackSize, int page, int entityId, class_2960 skill) {
        this(storageType, containerId, size, stackSize, page, false, entityId, skill);
    }

    public OpenCustomStorageMenuPayload(class_2540 buf) {
        // Reads exactly mirror encode: the enum first, then four ints, the boolean, the entity int
        // and the skill id last. Reordering either side alone misreads every later field.
        this((StorageType)buf.method_10818(StorageType.class), buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt(), buf.readBoolean(), buf.readInt(), buf.method_10810());
    }

    public void encode(class_2540 buf) {
        buf.method_10817(this.storageType);
        buf.method_53002(this.containerId);
        buf.method_53002(this.size);
        buf.method_53002(this.stackSize);
        buf.method_53002(this.page);
        buf.method_52964(this.mastered);
        buf.method_53002(this.entityId);
        buf.method_10812(this.skill);
    }

    public void handle(NetworkManager.PacketContext context) {
        // A packet arriving in any other environment is ignored.
        if (context.getEnvironment() == Env.CLIENT) {
            context.queue(() -> {
                // Each of the two StorageType constants has a case. A constant added without a
                // case would open no menu.
                switch (this.storageType()) {
                    case BOOK -> ClientAccess.handleOpenBookStorageMenuPayload(this);
                    case WEAPON -> ClientAccess.handleOpenWeaponStorageMenuPayload(this);
                }

            });
        }
    }

    public class_8710.class_9154<OpenCustomStorageMenuPayload> method_56479() {
        return TYPE;
    }

    static {
        STREAM_CODEC = class_8710.method_56484(OpenCustomStorageMenuPayload::encode, OpenCustomStorageMenuPayload::new);
    }

    /**
     * Chooses which ClientAccess handler opens the menu. It is sent as the first field of the
     * payload.
     */
    public static enum StorageType {
        BOOK,
        WEAPON
    }
}

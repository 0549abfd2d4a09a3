/*
 * Entity built on PlayerLikeEntity that carries an optional owner UUID in its field_6011 data
 * slot. method_5693 declares the slot with an empty default, method_6174 writes it, and
 * getOwnerUuid reads it. getOwnerPlayer turns that UUID into a player, but only in a server level.
 * The UUID is saved under the "Owner" NBT key and restored from it, and setAttributes supplies the
 * attribute builder for the type.
 */
package io.github.Talvovo.mysticism.entity.golems;

import io.github.manasmods.tensura.entity.template.PlayerLikeEntity;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class ClayGolemEntity extends PlayerLikeEntity {
    /**
     * The slot's default is supplied in method_5693, so a golem that has never been given an owner
     * reads Optional.empty().
     */
    private static final class_2940<Optional<UUID>> DATA_OWNER = class_2945.method_12791(ClayGolemEntity.class, class_2943.field_13313);
    private static final String NBT_OWNER = "Owner";
    public ClayGolemEntity(class_1299<? extends ClayGolemEntity> type, class_1937 level) {
        super(type,level);
        this.method_5977(true);
    }
    /**
     * Starts from class_1308.method_26828 and sets nine attribute values; for example, field_23716
     * is 40 and field_23719 is 0.1.
     */
    public static class_5132.class_5133 setAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23724, 8)
                .method_26868(class_5134.field_23721, 1)
                .method_26868(class_5134.field_23722, 1)
                .method_26868(class_5134.field_23716, 40)
                .method_26868(class_5134.field_23719, 0.1)
                .method_26868(class_5134.field_23717, 32)
                .method_26868(class_5134.field_23718, 0.5)
                .method_26868(class_5134.field_47761, 1)
                .method_26868(class_5134.field_47759, 2);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(DATA_OWNER, Optional.empty());
    }

    @Override
    public void method_6174(@Nullable UUID owner) {
        this.field_6011.method_12778(DATA_OWNER, Optional.ofNullable(owner));
    }
    public Optional<UUID> getOwnerUuid() {
        return this.field_6011.method_12789(DATA_OWNER);
   }

   /**
    * Returns null on the client, when no UUID is stored, or when method_18470 finds no matching
    * player in this server level.
    */
   @Nullable
    public class_1657 getOwnerPlayer() {
        class_1937 level = this.method_37908();
        if (level instanceof class_3218 serverLevel) {
            return this.getOwnerUuid().map(serverLevel::method_18470).orElse(null);
        }
        return null;
   }

    @Override
    public void method_5674(class_2940<?> accessor) {
        super.method_5674(accessor);
   }
    @Override
    public void method_5652(class_2487 tag) {
        super.method_5652(tag);
        this.getOwnerUuid().ifPresent((uuid) -> tag.method_25927(NBT_OWNER, uuid));
    }

    @Override
    public void method_5749(class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_25928(NBT_OWNER)) {
            this.method_6174(tag.method_25926(NBT_OWNER));
        }
    }


}

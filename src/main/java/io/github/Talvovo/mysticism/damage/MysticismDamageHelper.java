package io.github.Talvovo.mysticism.damage;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class MysticismDamageHelper {
    /**
     * Resolves the holder from the level's registry access; throws if the key is not registered in
     * that level's damage type registry.
     */
    public static DamageSource create(ServerLevel level, ResourceKey<DamageType> type) {
        return new DamageSource(level.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(type));
    }

    /**
     * The entity is passed as the source's entity, which vanilla uses as both the causing and the
     * direct entity.
     */
    public static DamageSource create(LivingEntity entity, ResourceKey<DamageType> type) {
        Level world = entity.level();
        if (world instanceof ServerLevel level) {
            return new DamageSource(level.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(type), entity);
        } else {
            return new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(type), entity);
        }
    }

    /**
     * True only for sources whose type is mysticism:void.
     */
    public static boolean isVoidDamage(DamageSource damageSource) {
        return damageSource.is(MysticismDamageTypes.VOID);
    }
}

/*
 * Gives BeastGnomeEntity a chance, inside the mod's earth biome, to bring a WarGnomeEntity into
 * the world when it is spawned. The HEAD injection on method_5943 either finishes the spawn itself
 * through the superclass or returns without effect, so the gnome's own logic proceeds.
 */
package io.github.Talvovo.mysticism.mixin.entities;

import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;
import io.github.manasmods.tensura.entity.monster.BeastGnomeEntity;
import io.github.manasmods.tensura.entity.monster.WarGnomeEntity;
import io.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import io.github.manasmods.tensura.registry.entity.MonsterEntityTypes;
import io.github.manasmods.tensura.registry.entity.TensuraEntityTypes;

import net.minecraft.class_1266;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_1321;
import net.minecraft.class_1937;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BeastGnomeEntity.class)
public class MixinBeastGnomeEntity extends TensuraTamableEntity {

    protected MixinBeastGnomeEntity(class_1299<? extends class_1321> pEntityType, class_1937 pLevel) {
        super((class_1299) pEntityType, pLevel);
    }

    @Inject(method = "method_5943(Lnet/minecraft/class_5425;Lnet/minecraft/class_1266;Lnet/minecraft/class_3730;Lnet/minecraft/class_1315;)Lnet/minecraft/class_1315;",
            at = @At(value = "HEAD"),
            cancellable = true
    )
    public void finalizeSpawn(class_5425 pLevel, class_1266 pDifficulty, class_3730 pReason, class_1315 pSpawnData, CallbackInfoReturnable<class_1315> cir) {
        // The checks are nested: the reason must be accepted by canSpawnSpecialVariant, the biome
        // at the current block position must match EARTH_BIOME, and a random roll against the
        // shared greaterSpiritChance setting must succeed.
        if (this.canSpawnSpecialVariant(pReason)){
            if (pLevel.method_23753(this.method_24515()).method_40225(MysticismBiomes.EARTH_BIOME))
                if (TensuraEntityTypes.rollChance(TensuraEntityTypes.CONFIG.SpecialVariant.greaterSpiritChance, pLevel.method_8409())) {
                    WarGnomeEntity spirit = new WarGnomeEntity(MonsterEntityTypes.WAR_GNOME.get(), this.method_37908());
                    spirit.method_5814(this.method_23317(), this.method_23318(), this.method_23321());
                    // The war gnome is finalized with this spawn's own level, difficulty, reason
                    // and data before method_8649 adds it, so it is set up when it enters the
                    // level.
                    spirit.method_5943(pLevel, pDifficulty, pReason, pSpawnData);
                    this.method_37908().method_8649(spirit);
                    this.method_31745(class_1297.class_5529.field_26999);
                    // Returning TensuraTamableEntity's result via super cancels BeastGnomeEntity's
                    // own override body.
                    cir.setReturnValue(super.method_5943(pLevel, pDifficulty, pReason, pSpawnData));

                }
        }
    }
}

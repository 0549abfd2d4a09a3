/*
 * Limits WingedCatEntity spawns in the Elemental Realm dimension to block heights of 58 and up. It
 * also lets a winged cat spawning in the mod's space biome bring an AkashEntity with it. Each hook
 * injects at the HEAD of its target: a set return value decides the result, and an untouched
 * callback leaves the original code in charge.
 */
package io.github.Talvovo.mysticism.mixin.entities;

import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;
import io.github.manasmods.tensura.entity.monster.AkashEntity;
import io.github.manasmods.tensura.entity.monster.WingedCatEntity;
import io.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import io.github.manasmods.tensura.registry.entity.MonsterEntityTypes;
import io.github.manasmods.tensura.registry.entity.TensuraEntityTypes;

import net.minecraft.class_1266;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_1321;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WingedCatEntity.class)
public class MixinWingedCatEntity extends TensuraTamableEntity {

    protected MixinWingedCatEntity(class_1299<? extends class_1321> pEntityType, class_1937 pLevel) {
        // The cast to raw class_1299 lets the wildcard-typed parameter reach the
        // TensuraTamableEntity constructor.
        super((class_1299) pEntityType, pLevel);
    }

    @Inject(method = "method_5979(Lnet/minecraft/class_1936;Lnet/minecraft/class_3730;)Z",
            at = @At(value = "HEAD"),
            cancellable = true
    )
    public void checkSpawnRules(class_1936 pLevel, class_3730 pSpawnReason, CallbackInfoReturnable<Boolean> cir) {
        // The dimension test needs a server level, so other level types keep the original spawn
        // rules.
        if(pLevel instanceof class_3218 serverLevel){
            // In ELEMENTAL_REALM a cat at block Y 57 is refused outright, while at Y 58 the
            // original check still decides.
            if(serverLevel.method_27983().equals(MysticismDimensions.ELEMENTAL_REALM) && this.method_24515().method_10264() < 58)
                cir.setReturnValue(false);
        }
    }

    @Inject(method = "method_5943(Lnet/minecraft/class_5425;Lnet/minecraft/class_1266;Lnet/minecraft/class_3730;Lnet/minecraft/class_1315;)Lnet/minecraft/class_1315;",
            at = @At(value = "HEAD"),
            cancellable = true
    )
    public void finalizeSpawn(class_5425 pLevel, class_1266 pDifficulty, class_3730 pReason, class_1315 pSpawnData, CallbackInfoReturnable<class_1315> cir) {
        // All three gates must pass: a special-variant reason, SPACE_BIOME at the current block
        // position, and a greaterSpiritChance roll.
        if (this.canSpawnSpecialVariant(pReason)){
            if (pLevel.method_23753(this.method_24515()).method_40225(MysticismBiomes.SPACE_BIOME))
                if (TensuraEntityTypes.rollChance(TensuraEntityTypes.CONFIG.SpecialVariant.greaterSpiritChance, pLevel.method_8409())) {
                    AkashEntity spirit = new AkashEntity(MonsterEntityTypes.AKASH.get(), this.method_37908());
                    spirit.method_5814(this.method_23317(), this.method_23318(), this.method_23321());
                    spirit.method_5943(pLevel, pDifficulty, pReason, pSpawnData);
                    // method_8649 adds the akash only after it has been positioned and finalized
                    // with this spawn's arguments.
                    this.method_37908().method_8649(spirit);
                    this.method_31745(class_1297.class_5529.field_26999);
                    // The superclass result becomes the return value, which cancels
                    // WingedCatEntity's own finalization body.
                    cir.setReturnValue(super.method_5943(pLevel, pDifficulty, pReason, pSpawnData));
                }
        }
    }
}

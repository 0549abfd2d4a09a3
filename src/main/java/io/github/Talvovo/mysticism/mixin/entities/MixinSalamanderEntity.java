/*
 * Blocks low SalamanderEntity spawns in the Elemental Realm dimension and, in the mod's fire
 * biome, can add an IfritEntity when a salamander finishes spawning. Both hooks run at the HEAD of
 * their target and cancel it only by setting a return value. Otherwise the salamander's own method
 * executes.
 */
package io.github.Talvovo.mysticism.mixin.entities;

import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;
import io.github.manasmods.tensura.entity.monster.IfritEntity;
import io.github.manasmods.tensura.entity.monster.SalamanderEntity;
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

@Mixin(SalamanderEntity.class)
public class MixinSalamanderEntity extends TensuraTamableEntity {

    protected MixinSalamanderEntity(class_1299<? extends class_1321> pEntityType, class_1937 pLevel) {
        // The raw cast makes the bounded wildcard type fit the TensuraTamableEntity constructor.
        super((class_1299) pEntityType, pLevel);
    }

    @Inject(method = "method_5979(Lnet/minecraft/class_1936;Lnet/minecraft/class_3730;)Z",
            at = @At(value = "HEAD"),
            cancellable = true
    )
    public void checkSpawnRules(class_1936 pLevel, class_3730 pSpawnReason, CallbackInfoReturnable<Boolean> cir) {
        // Non-server levels skip the height test entirely.
        if(pLevel instanceof class_3218 serverLevel){
            // Y below 58 in ELEMENTAL_REALM fails: a salamander at Y 40 gets false, while one at Y
            // 58 is judged by the original rules.
            if(serverLevel.method_27983().equals(MysticismDimensions.ELEMENTAL_REALM) && this.method_24515().method_10264() < 58)
                cir.setReturnValue(false);
        }
    }

    @Inject(method = "method_5943(Lnet/minecraft/class_5425;Lnet/minecraft/class_1266;Lnet/minecraft/class_3730;Lnet/minecraft/class_1315;)Lnet/minecraft/class_1315;",
            at = @At(value = "HEAD"),
            cancellable = true
    )
    public void finalizeSpawn(class_5425 pLevel, class_1266 pDifficulty, class_3730 pReason, class_1315 pSpawnData, CallbackInfoReturnable<class_1315> cir) {
        // The fire path needs a reason accepted by canSpawnSpecialVariant, FIRE_BIOME at this
        // block position and a successful greaterSpiritChance roll from the level's random.
        if (this.canSpawnSpecialVariant(pReason)){
            if (pLevel.method_23753(this.method_24515()).method_40225(MysticismBiomes.FIRE_BIOME))
                if (TensuraEntityTypes.rollChance(TensuraEntityTypes.CONFIG.SpecialVariant.greaterSpiritChance, pLevel.method_8409())) {
                    IfritEntity spirit = new IfritEntity(MonsterEntityTypes.IFRIT.get(), this.method_37908());
                    spirit.method_5814(this.method_23317(), this.method_23318(), this.method_23321());
                    // The ifrit is finalized with the same arguments before method_8649 adds it to
                    // this entity's level.
                    spirit.method_5943(pLevel, pDifficulty, pReason, pSpawnData);
                    this.method_37908().method_8649(spirit);
                    this.method_31745(class_1297.class_5529.field_26999);
                    // The super call resolves to TensuraTamableEntity, and setting its result as
                    // the return value skips the rest of SalamanderEntity's method.
                    cir.setReturnValue(super.method_5943(pLevel, pDifficulty, pReason, pSpawnData));
                }
        }
    }
}

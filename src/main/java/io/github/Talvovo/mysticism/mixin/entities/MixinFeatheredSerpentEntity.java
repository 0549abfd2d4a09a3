/*
 * Restricts where FeatheredSerpentEntity may spawn in the Elemental Realm dimension and lets it
 * produce a SylphideEntity in the mod's wind biome. Both injections sit at the HEAD of their
 * targets and are cancellable. Setting a return value replaces the original result, while
 * returning silently lets the original method run.
 */
package io.github.Talvovo.mysticism.mixin.entities;

import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;
import io.github.manasmods.tensura.entity.monster.FeatheredSerpentEntity;
import io.github.manasmods.tensura.entity.monster.SylphideEntity;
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

@Mixin(FeatheredSerpentEntity.class)
public class MixinFeatheredSerpentEntity extends TensuraTamableEntity {

    protected MixinFeatheredSerpentEntity(class_1299<? extends class_1321> pEntityType, class_1937 pLevel) {
        // The raw cast passes the wildcard-typed argument through to the TensuraTamableEntity
        // constructor.
        super((class_1299) pEntityType, pLevel);
    }

    @Inject(method = "method_5979(Lnet/minecraft/class_1936;Lnet/minecraft/class_3730;)Z",
            at = @At(value = "HEAD"),
            cancellable = true
    )
    public void checkSpawnRules(class_1936 pLevel, class_3730 pSpawnReason, CallbackInfoReturnable<Boolean> cir) {
        // Only server levels are checked; other level types fall through to the original rules.
        if(pLevel instanceof class_3218 serverLevel){
            // In ELEMENTAL_REALM, a serpent whose block Y is 57 or lower is refused, so Y 57
            // returns false. At Y 58 and above, or in any other dimension, the original check
            // decides.
            if(serverLevel.method_27983().equals(MysticismDimensions.ELEMENTAL_REALM) && this.method_24515().method_10264() < 58)
                cir.setReturnValue(false);
        }
    }

    @Inject(method = "method_5943(Lnet/minecraft/class_5425;Lnet/minecraft/class_1266;Lnet/minecraft/class_3730;Lnet/minecraft/class_1315;)Lnet/minecraft/class_1315;",
            at = @At(value = "HEAD"),
            cancellable = true
    )
    public void finalizeSpawn(class_5425 pLevel, class_1266 pDifficulty, class_3730 pReason, class_1315 pSpawnData, CallbackInfoReturnable<class_1315> cir) {
        // The special-variant reason, WIND_BIOME at the current block position and a
        // greaterSpiritChance roll must all pass, in that order.
        if (this.canSpawnSpecialVariant(pReason)){
            if (pLevel.method_23753(this.method_24515()).method_40225(MysticismBiomes.WIND_BIOME))
                if (TensuraEntityTypes.rollChance(TensuraEntityTypes.CONFIG.SpecialVariant.greaterSpiritChance, pLevel.method_8409())) {
                    SylphideEntity spirit = new SylphideEntity(MonsterEntityTypes.SYLPHIDE.get(), this.method_37908());
                    spirit.method_5814(this.method_23317(), this.method_23318(), this.method_23321());
                    spirit.method_5943(pLevel, pDifficulty, pReason, pSpawnData);
                    this.method_37908().method_8649(spirit);
                    this.method_31745(class_1297.class_5529.field_26999);
                    // Returning super's result, from TensuraTamableEntity, cancels the serpent's
                    // own finalization body after the sylphide has been finalized and added.
                    cir.setReturnValue(super.method_5943(pLevel, pDifficulty, pReason, pSpawnData));
                }
        }
    }
}

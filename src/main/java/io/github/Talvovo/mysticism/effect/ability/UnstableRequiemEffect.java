/*
 * Makes an affected entity explode when the effect ends. While the effect lasts, onBeingDamaged
 * answers false for every hit. On removal it spawns a MagicExplosion at the entity's position, and
 * any entity that is not a player is then removed from the world.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.tensura.effect.template.DamageAction;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.entity.magic.field.MagicExplosion;

import java.awt.Color;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4081;

public class UnstableRequiemEffect extends TensuraMobEffect implements DamageAction {
    public UnstableRequiemEffect(){
        super(class_4081.field_18271, (new Color(255,181,0, 255)).getRGB());
    }

    /**
     * The answer ignores both the source and the amount, so every incoming hit gets the same
     * result.
     */
    public boolean onBeingDamaged(class_1309 entity, class_1282 source, Changeable<Float> amount){
        return false;
    }

    @Override
    public void onEffectRemoved(class_1309 pLivingEntity, class_1293 pEffectInstance) {
        super.onEffectRemoved(pLivingEntity, pEffectInstance);
        // The explosion is built with the affected entity's world and the entity itself, and it is
        // placed at that entity's current x, y and z before being added to the world.
        MagicExplosion explosion = new MagicExplosion(pLivingEntity.method_37908(), pLivingEntity);
        explosion.setDamage(250);
        explosion.setSecondaryDamage(50);
        explosion.setTickEachHit(1);
        explosion.setLife(50);
        explosion.method_5814(pLivingEntity.method_23317(), pLivingEntity.method_23318(), pLivingEntity.method_23321());
        explosion.setSize(15F);
        pLivingEntity.method_37908().method_8649(explosion);
        // Players stay in the world after the blast, while every other entity is removed through
        // method_5650.
        if(!(pLivingEntity instanceof class_1657)) pLivingEntity.method_5650(class_1297.class_5529.field_26999);
    }
}

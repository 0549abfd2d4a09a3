package io.github.manasmods.tensura.effect.ability;

import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.class_1309;
import net.minecraft.class_4081;

/** Stand-in for Tensura's InstantRegenerationEffect: every tick the missing health and spiritual health are restored. */
public class InstantRegenerationEffect extends TensuraMobEffect {
    public InstantRegenerationEffect() {
        super(class_4081.field_18271, 0xFF6B6B);
    }

    @Override
    public boolean method_5572(class_1309 entity, int amplifier) {
        float lackedHealth = entity.method_6063() - entity.method_6032();
        if (lackedHealth > 0) this.heal(entity, lackedHealth);
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        double currentSHP = existence.getSpiritualHealth();
        double maxSHP = entity.method_45325(TensuraAttributes.MAX_SPIRITUAL_HEALTH);
        if (currentSHP < maxSHP) this.healSHP(entity, existence, currentSHP, maxSHP - currentSHP, maxSHP);
        return true;
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    private void heal(class_1309 entity, float lackedHealth) {
        entity.method_6025(lackedHealth);
    }

    private void healSHP(class_1309 entity, IExistence existence, double currentSHP, double lackedSHP, double maxSHP) {
        existence.setSpiritualHealth(Math.min(currentSHP + lackedSHP, maxSHP));
        existence.markDirty();
    }
}

package io.github.manasmods.tensura.ability.magic.aspectual;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.magic.Magic;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2487;

/** Stand-in for Tensura's AspectualMagic: magic of an aspect, here the mental ones that take over a target. */
public class AspectualMagic extends Magic {
    private final AspectualType aspectualType;

    public AspectualMagic(AspectualType aspectualType) {
        super(MagicType.ASPECTUAL);
        this.aspectualType = aspectualType;
    }

    public AspectualType getAspectualType() {
        return this.aspectualType;
    }

    /** While held: the entity looked at within range becomes the target ("TargetID"); false without one. */
    protected boolean holdControl(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode, double range) {
        class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, range, false, true);
        if (target == null) return false;
        instance.getOrCreateTag().method_10569("TargetID", target.method_5628());
        if (entity instanceof class_1657 player)
            this.applyCastingVisual(instance, player, heldTicks, mode, this.getCastingTime(instance, entity));
        return true;
    }

    /** On release after the casting time: the target is mind controlled by the caster for the duration. */
    protected void releaseControl(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode, int duration) {
        class_2487 tag = instance.getOrCreateTag();
        if (heldTicks < this.getCastingTime(instance, entity) || !tag.method_10545("TargetID")) return;
        class_1297 found = entity.method_37908().method_8469(tag.method_10550("TargetID"));
        tag.method_10551("TargetID");
        if (!(found instanceof class_1309 target) || !target.method_5805() || this.isOutOfEnergy(entity, instance, mode, 1.0F)) return;
        target.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.MIND_CONTROL), duration, 0));
        IExistence existence = TensuraStorages.getExistenceFrom(target);
        existence.setTemporaryOwner(entity.method_5667());
        existence.markDirty();
        instance.addMasteryPoint(entity);
    }

    public enum AspectualType {
        MENTAL;
    }
}

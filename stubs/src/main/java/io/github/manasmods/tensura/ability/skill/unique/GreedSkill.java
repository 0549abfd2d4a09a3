package io.github.manasmods.tensura.ability.skill.unique;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_2487;

/**
 * Stand-in for Tensura's GreedSkill: holding it in mode 0 on an entity builds up control, one
 * second ("heldSeconds" in the instance tag) per second held; on release the target is mind
 * controlled by the user for that many seconds.
 */
public class GreedSkill extends Skill {
    public GreedSkill() {
        super(SkillType.UNIQUE);
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        if (mode != 0) return false;
        class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, 30, false, true);
        if (target == null) return false;
        class_2487 tag = instance.getOrCreateTag();
        tag.method_10569("GreedTarget", target.method_5628());
        if (heldTicks > 0 && heldTicks % 20 == 0) tag.method_10569("heldSeconds", tag.method_10550("heldSeconds") + 1);
        return true;
    }

    @Override
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        class_2487 tag = instance.getOrCreateTag();
        int seconds = tag.method_10550("heldSeconds");
        tag.method_10551("heldSeconds");
        if (mode != 0 || seconds <= 0 || !(entity.method_37908().method_8469(tag.method_10550("GreedTarget")) instanceof class_1309 target)) return;
        TensuraMobEffect.addEffect(target, new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.MIND_CONTROL), seconds * 20, 0), entity, this, mode);
        IExistence existence = TensuraStorages.getExistenceFrom(target);
        existence.setTemporaryOwner(entity.method_5667());
        existence.markDirty();
        instance.addMasteryPoint(entity);
    }
}

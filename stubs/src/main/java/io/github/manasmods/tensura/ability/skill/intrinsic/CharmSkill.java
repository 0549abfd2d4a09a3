package io.github.manasmods.tensura.ability.skill.intrinsic;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;
import io.github.manasmods.tensura.util.SubordinateHelper;

import net.minecraft.class_1293;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

/** Stand-in for Tensura's CharmSkill: charms the entity looked at into serving the user for a while. */
public class CharmSkill extends Skill {
    public CharmSkill() {
        super(SkillType.INTRINSIC);
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        charm(instance, entity, mode);
    }

    /** Whether the target's mind can be taken over: not of a type immune to it, nor a creative player. */
    public static boolean canMindControl(class_1309 target, class_1937 level) {
        if (target.method_5864().method_20210(TensuraEntityTags.NO_MIND_CONTROL)) return false;
        return !(target instanceof class_1657 player && player.method_31549().field_7477);
    }

    /** The entity looked at within 10 blocks is mind controlled for 30 seconds (60 mastered) and serves the user. */
    public static void charm(ManasSkillInstance instance, class_1309 entity, int mode) {
        class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, 10, false, true);
        if (target == null || target.method_5864().method_20210(TensuraEntityTags.NO_CHARM) || !canMindControl(target, entity.method_37908())) return;
        int duration = instance.isMastered(entity) ? 1200 : 600;
        TensuraMobEffect.addEffect(target, new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.MIND_CONTROL), duration, 0),
                entity, instance.getSkill(), mode);
        IExistence existence = TensuraStorages.getExistenceFrom(target);
        existence.setTemporaryOwner(entity.method_5667());
        existence.addNeutralTarget(entity.method_5667());
        existence.markDirty();
        if (target instanceof class_1308 mob) SubordinateHelper.removeTarget(mob);
        instance.addMasteryPoint(entity);
    }
}

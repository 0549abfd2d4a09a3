package io.github.manasmods.tensura.ability.skill.intrinsic;

import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.entity.human.golem.BoneGolemEntity;
import io.github.manasmods.tensura.event.TensuraEntityEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_5134;

/**
 * Stand-in for Tensura's PossessionSkill: a spiritual being takes over the body it looks at, gaining
 * the body's health and attack (up to limits) and its skills; the body is left behind. A possessed bone
 * golem is noted on the possessor's race instance (tag BoneGolem).
 */
public class PossessionSkill extends Skill {
    public PossessionSkill() {
        super(SkillType.INTRINSIC);
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        if (!(entity instanceof class_1657 player) || SkillUtils.inSpiritualWorld(entity.method_37908().method_27983())) return;
        class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, 5, false, true);
        if (target == null || target instanceof class_1657 || target.method_5864().method_20210(TensuraEntityTags.NO_POSSESSION)) return;
        if (TensuraEntityEvents.POSSESSION_EVENT.invoker().possess(target, entity).isFalse()) return;
        // The race remembers a possessed bone golem (read by the "possess a golem" evolution requirements).
        if (target instanceof BoneGolemEntity) RaceAPI.getRaceFrom(entity).getRace().ifPresent(race -> {
            race.getOrCreateTag().method_10556("BoneGolem", true);
            race.markDirty();
        });
        copyStatsAndSkills(target, player, 100, 500);
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        existence.setSpiritualForm(false);
        existence.markDirty();
        player.method_5808(target.method_23317(), target.method_23318(), target.method_23321(), target.method_36454(), target.method_36455());
        target.method_31472();
        instance.addMasteryPoint(entity);
        instance.setCoolDown(60, mode);
    }

    /** The owner takes the target's max health and attack damage (at most maxHealth and maxAttack) and learns its skills. */
    public static void copyStatsAndSkills(class_1309 target, class_1657 owner, double maxAttack, double maxHealth) {
        copyBase(target, owner, class_5134.field_23716, maxHealth);
        copyBase(target, owner, class_5134.field_23721, maxAttack);
        owner.method_6033(owner.method_6063());
        Skills skills = SkillAPI.getSkillsFrom(owner);
        for (ManasSkillInstance skill : SkillAPI.getSkillsFrom(target).getLearnedSkills())
            if (skills.getSkill(skill.getSkill()).isEmpty()) skills.learnSkill(skill.copy());
    }

    private static void copyBase(class_1309 target, class_1657 owner, net.minecraft.class_6880<net.minecraft.class_1320> attribute, double max) {
        class_1324 from = target.method_5996(attribute), to = owner.method_5996(attribute);
        if (from != null && to != null) to.method_6192(Math.min(max, from.method_6201()));
    }
}

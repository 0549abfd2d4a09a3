/*
 * Turns a qualifying physical hit by the owner into a burst of repeated hits on the same target
 * with the same damage, then puts the skill on cooldown. onDamageEntity is the only entry point.
 * It screens the hit, plays a sound, and schedules CONFIG.amount minus one follow-up hits through
 * the server's task queue. The static BULLET_PUNCH_REPEATING set is shared by every instance and
 * marks a target while a follow-up hit is being dealt to it.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.config.ability.skill.IntrinsicMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.sound.MysticismSoundEvents;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_8103;

import org.jetbrains.annotations.Nullable;

public class BulletPunchSkill extends Skill {
    // Targets currently taking a repeated hit, so those hits don't trigger the skill again
    private static final Set<UUID> BULLET_PUNCH_REPEATING = new HashSet<>();

    protected static final IntrinsicMysticismSkillConfig.BulletPunch CONFIG
            = ConfigRegistry.getConfig(IntrinsicMysticismSkillConfig.class).BulletPunch;

    public BulletPunchSkill() {
        super(SkillType.INTRINSIC);
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/intrinsic/bullet_punch.png");
    }

    /**
     * Toggling is offered only once the skill is mastered; when toggled, the skill also works
     * while it is not in a slot.
     */
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.isMastered(entity);
    }

    public boolean onDamageEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        // Every exit returns true, whether or not the skill fires; the checks run in order and the
        // first match skips the effect.
        if (BULLET_PUNCH_REPEATING.contains(target.method_5667())) return true;
        if (!TensuraDamageHelper.isPhysicalAttack(source)) return true;
        if (source.method_48789(class_8103.field_42247)) return true;
        if (instance.onCoolDown(0)) return true;
        if (!isInSlot(owner) && !instance.isToggled()) return true;

        // The damage is read once here and reused by each follow-up, so later changes to amount do
        // not reach them.
        float damage = amount.get();

        owner.method_37908().method_8396(null, owner.method_24515(),
                MysticismSoundEvents.BULLET_PUNCH.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);

        // Starts at 1 because the triggering hit counts as the first: an amount of 3 schedules two
        // extra hits, and an amount of 1 or less schedules none.
        for (int i = 1; i < CONFIG.amount; i++) {
            // Each follow-up runs later as a server task, not inside this damage call, and a
            // target that has died by then is skipped.
            owner.method_5770().method_8503().method_20493(() -> {
                if (target.method_5805()) {
                    BULLET_PUNCH_REPEATING.add(target.method_5667());
                    try {
                        // Reset to 0 before each repeat, so the value left on field_6008 by the
                        // previous hit does not carry into this one.
                        target.field_6008 = 0;
                        target.method_5643(source, damage);
                        target.method_37908().method_8421(target, (byte) 2);
                    } finally {
                        // Removed in finally, so a hit that throws cannot leave the target marked
                        // and shut out of the skill for good.
                        BULLET_PUNCH_REPEATING.remove(target.method_5667());
                    }
                }
            });
        }

        // Mastery is added before the cooldown is picked, so the hit that completes mastery
        // already gets cooldownMastered.
        instance.addMasteryPoint(owner);
        int cooldown = instance.isMastered(owner) ? CONFIG.cooldownMastered : CONFIG.cooldown;
        instance.setCoolDown(cooldown, 0);
        return true;
    }
}

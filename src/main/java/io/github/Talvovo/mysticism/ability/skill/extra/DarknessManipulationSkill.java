/*
 * Defines an extra skill that is acquired once the holder's darkness spirit level is at least 1.
 * While toggled on, it multiplies the darkness elemental boost by a config factor, and toggling
 * off removes that same factor. A normal press spends energy and spawns a dark cube barrier at the
 * targeted entity or the looked-at block, then starts a cooldown. A press while sneaking instead
 * cuts the remaining life of the caster's own cube under the crosshair. Mastering the skill grants
 * Darkness Domination when base max EP is high enough, and the static learner grants this skill
 * from a count of mastered darkness-tagged skills.
 */
package io.github.Talvovo.mysticism.ability.skill.extra;

import io.github.Talvovo.mysticism.config.ability.skill.ExtraMysticismSkillConfig;
import io.github.Talvovo.mysticism.data.MysticismSkillTags;
import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.entity.magic.barrier.BarrierPart;
import io.github.manasmods.tensura.entity.magic.barrier.DarkCubeEntity;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.AttributeHelper;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3959;

import org.jetbrains.annotations.Nullable;

public class DarknessManipulationSkill extends Skill {
    public static final ExtraMysticismSkillConfig.DarknessManipulation CONFIG = ConfigRegistry.getConfig(ExtraMysticismSkillConfig.class).DarknessManipulation;
    public DarknessManipulationSkill() {
        super(SkillType.EXTRA);
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism","textures/skill/extra/darkness_manipulation.png");
    }

    @Override
    public boolean checkAcquiringRequirement(class_1657 player, double newEP) {
        // Only the darkness spirit level is checked; newEP plays no part in whether this skill can
        // be acquired.
        return TensuraStorages.getSpiritFrom(player).getSpiritLevelId(Element.DARKNESS)>=1;

    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity){
        return true;
    }

    public void onSkillMastered(ManasSkillInstance instance, class_1309 entity) {
        // The test is strict less-than, so base max EP exactly equal to dominationEpAcquirement
        // still grants Darkness Domination.
        if (EnergyHelper.getBaseMaxEP(entity)<CONFIG.dominationEpAcquirement) return;
        SkillHelper.learnSkill(entity, ExtraMysticismSkills.DARKNESS_DOMINATION.get().createLearningInstance(entity));
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.multiplyElementalBoost(entity, TensuraAttributes.DARKNESS_BOOST, CONFIG.manipulationBoost);
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        // Removes the same manipulationBoost factor that onToggleOn multiplied in, so the config
        // value must not change between the two calls for the boost to return to its prior value.
        AttributeHelper.removeElementalMultiplier(entity, TensuraAttributes.DARKNESS_BOOST, CONFIG.manipulationBoost);
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // The sneaking branch charges no energy, adds no mastery and sets no cooldown; it only
        // acts on an existing cube.
        if(entity.method_5715()){
            double distance = CONFIG.range;
            @Nullable BarrierPart part = ObjectSelectionHelper.getTargetingEntity(BarrierPart.class, entity, distance, 0.5, false, false, false);
            if(part!=null){
                var barrier = part.getBarrier();
                // Only cubes owned by the presser are affected, so sneaking cannot shorten another
                // caster's barrier.
                if(barrier instanceof DarkCubeEntity darkCube && darkCube.method_24921() == entity){
                    darkCube.setLife(20);
                    entity.method_37908().method_43128(null, part.method_23317(), part.method_23318(), part.method_23321(), TensuraSoundEvents.GENERIC_UNCAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                }
            }
            // Returning here means a sneaking press never casts a new cube.
            return;
        }
        // The energy check runs before the swing and mastery gain, so a press without enough
        // energy does nothing at all.
        if (EnergyHelper.isOutOfEnergy(entity, instance, mode)) return;
        entity.method_23667(class_1268.field_5808, true);
        instance.addMasteryPoint(entity);
        DarkCubeEntity cube = new DarkCubeEntity(entity.method_37908(), entity);
        double distance = CONFIG.range;
        @Nullable class_1297 target = ObjectSelectionHelper.getTargetingEntity(entity, distance, false, true);
        class_243 pos;
        // An entity in range takes priority and the cube is centred on its position; otherwise the
        // ray hit point is used.
        if(target!=null){
            pos = target.method_19538();
        }
        else {
            // The ray ignores fluids and stops at distance; the hit point is raised by 0.25 so the
            // cube does not sit inside the block surface.
            var result = ObjectSelectionHelper.getPlayerPOVHitResult(entity.method_37908(), entity, class_3959.class_242.field_1348, distance);
            pos = result.method_17784().method_1031(0.0, 0.25, 0.0);
        }
        cube.method_33574(pos);
        cube.setDamage(instance.isMastered(entity) ? CONFIG.cubeDamageMastered : CONFIG.cubeDamage);
        cube.setSkill(entity, instance, this, mode);
        cube.setLife(CONFIG.cubeDuration);
        cube.setSize(CONFIG.cubeRadius);
        // The visual size is copied from the collision size just set, so the two always match the
        // cubeRadius config.
        cube.setVisualSize(cube.getSize());
        entity.method_37908().method_8649(cube);
        entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.CAST_DARK.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        // Both the cooldown and the damage above switch to their mastered values once the instance
        // is mastered, and the cooldown applies only to this mode.
        instance.setCoolDown(instance.isMastered(entity) ? CONFIG.cooldownMastered : CONFIG.cooldown, mode);
        // Resets the stored HeldTicks counter to 0; markDirty then flags the changed instance so
        // the new tag state is saved.
        instance.getOrCreateTag().method_10569("HeldTicks", 0);
        instance.markDirty();
    }

    /**
     * Counts 1 if the source skill is darkness-tagged, plus 1 for each learned skill that is
     * permanent, mastered and darkness-tagged. It grants Darkness Manipulation when the count
     * reaches darknessSkillAcquirement. For example, with a threshold of 3, a tagged source plus
     * two such mastered skills gives 3 and the skill is learned.
     */
    public static void learnDarknessManipulation(ManasSkillInstance source, class_1309 entity){
        int skills = source.is(MysticismSkillTags.DARKNESS_SKILLS) ? 1: 0;
        for(ManasSkillInstance instance: SkillAPI.getSkillsFrom(entity).getLearnedSkills()){
            if(instance.isTemporarySkill()) continue;
            if(!instance.isMastered(entity)) continue;
            if(!instance.is(MysticismSkillTags.DARKNESS_SKILLS)) continue;
            skills++;
        }
        if(skills<CONFIG.darknessSkillAcquirement) return;
        SkillHelper.learnSkill(entity, ExtraMysticismSkills.DARKNESS_MANIPULATION.get().createLearningInstance(entity));
    }
}

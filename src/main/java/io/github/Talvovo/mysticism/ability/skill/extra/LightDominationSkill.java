/*
 * Provides the higher light skill, which can be acquired only after Light Manipulation is mastered
 * and EP reaches the domination threshold. Toggling on multiplies the light boost and, if this
 * skill is mastered, applies light resistance degradation; toggling off undoes both. A press in
 * mode 0 spends energy, finds a point on the targeted entity or the looked-at block, and fires a
 * ring of light arrows around the caster's eyes toward that point. It reads the LightManipulation
 * config section, which LightManipulationSkill also uses.
 */
package io.github.Talvovo.mysticism.ability.skill.extra;

import io.github.Talvovo.mysticism.config.ability.skill.ExtraMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.entity.projectile.LightArrowProjectile;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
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

public class LightDominationSkill extends Skill {
    public LightDominationSkill() {
        super(SkillType.EXTRA);
    }

    public static final ExtraMysticismSkillConfig.LightManipulation CONFIG = ConfigRegistry.getConfig(ExtraMysticismSkillConfig.class).LightManipulation;

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism","textures/skill/extra/light_domination.png");
    }

    @Override
    public boolean checkAcquiringRequirement(class_1657 player, double newEP) {
        if(!SkillUtils.isSkillMastered(player, ExtraMysticismSkills.LIGHT_MANIPULATION.get())) return false;
        // Needs LIGHT_MANIPULATION mastered and newEP at or above dominationEpAcquirement.
        return newEP>=LightManipulationSkill.CONFIG.dominationEpAcquirement;
    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity){
        return true;
    }


    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.multiplyElementalBoost(entity, TensuraAttributes.LIGHT_BOOST, CONFIG.dominationBoost);
        if(!instance.isMastered(entity)) return;
        // Degradation is added only if the skill is mastered when toggled on; toggle-off removes
        // it regardless.
        AttributeHelper.applyDominationDegradation(entity, TensuraAttributes.LIGHT_RESIST_DEGRADATION, LightManipulationSkill.CONFIG.resistDegradationAcquirement);

    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.removeElementalMultiplier(entity, TensuraAttributes.LIGHT_BOOST, CONFIG.dominationBoost);
        AttributeHelper.removeDominationDegradation(entity, TensuraAttributes.LIGHT_RESIST_DEGRADATION);
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // Presses in any mode other than 0 are ignored, as are presses without enough energy,
        // before any swing or mastery gain.
        if (mode!=0 || EnergyHelper.isOutOfEnergy(entity, instance, mode)) return;
        entity.method_23667(class_1268.field_5808, true);
        instance.addMasteryPoint(entity);
        double distance = CONFIG.range;
        @Nullable class_1297 target = ObjectSelectionHelper.getTargetingEntity(entity, distance, false, true);
        class_243 pos;
        if(target!=null){
            // An entity target is aimed at its eye height; otherwise the fluid-ignoring ray hit
            // point is raised by 0.5.
            pos = target.method_33571();
        }
        else {
            var result = ObjectSelectionHelper.getPlayerPOVHitResult(entity.method_37908(), entity, class_3959.class_242.field_1348, distance);
            pos = result.method_17784().method_1031(0.0, 0.5, 0.0);
        }

        // arrows
        if(instance.isMastered(entity)) {
            spawnLightArrows(instance, entity, pos, CONFIG.arrowNumber, 2.0, mode);
            spawnLightArrows(instance, entity, pos, CONFIG.arrowNumberMastered-CONFIG.arrowNumber, 3.0, mode);
        } else {
            spawnLightArrows(instance, entity, pos, CONFIG.arrowNumber, 2.5, mode);
        }
        // The cooldown is a fixed 3 on mode 0 and does not come from the config or depend on
        // mastery.
        instance.setCoolDown(3, 0);

    }

    /**
     * Places arrowAmount arrows evenly on a circle of the given radius around the caster's eyes,
     * facing the look direction, and aims each one at pos. arrowAmount must be positive because it
     * is a divisor. The step is integer degrees, so 7 arrows use 51 each and leave a 3 degree gap.
     */
    private void spawnLightArrows(ManasSkillInstance instance, class_1309 entity, class_243 pos, int arrowAmount, double distance, int mode){
        int arrowRot = 360/ arrowAmount;
        for(int i=0; i< arrowAmount; i++){
            // Starts from an upward offset of length distance and spins it about Z by arrowRot*i
            // minus half a step. It then tilts by pitch and turns by yaw so the ring faces where
            // the caster looks. For example, with 4 arrows the angles are -45, 45, 135 and 225
            // degrees.
            var arrowPos = entity.method_33571().method_1019(
                    new class_243(0, distance, 0)
                            .method_31033(((float) arrowRot*i-arrowRot/2f) * ((float) Math.PI / 180F))
                            .method_1037(-entity.method_36455() * ((float) Math.PI / 180F))
                            .method_1024(-entity.method_36454() * ((float) Math.PI / 180F))
            );
            LightArrowProjectile arrow = new LightArrowProjectile(entity.method_37908(), entity);
            arrow.setSpeed(2.0F);
            arrow.method_33574(arrowPos);
            // The direction is the normalized vector from this arrow's own spawn point to pos, so
            // all arrows in the ring converge on the target.
            arrow.shootFromRot(pos.method_1020(arrowPos).method_1029());
            arrow.setLife(50);
            // Speed 2.0 and life 50 are fixed, and damage comes from CONFIG.damage whether or not
            // the skill is mastered.
            arrow.setDamage(CONFIG.damage);
            arrow.setElementalAttack(true);
            arrow.setSkill(entity, instance, this, mode);
            entity.method_37908().method_8649(arrow);
            // One cast sound plays at each arrow's position, so a ring of n arrows plays n sounds.
            entity.method_37908().method_43128(null, arrow.method_23317(), arrow.method_23318(), arrow.method_23321(), TensuraSoundEvents.CAST_LIGHT.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        }


    }

}

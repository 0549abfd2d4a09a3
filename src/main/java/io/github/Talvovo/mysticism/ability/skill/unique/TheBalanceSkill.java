/*
 * Implements a one-mode unique skill that, on a key press, strikes the entity being targeted
 * within CONFIG.range using a damage source of MysticismDamageTypes.BALANCE. The instance tag key
 * "MisfortunePoint" carries state between calls. onLearnSkill sets it to 0, and onPressed reads it
 * to choose between a per-point strike and a fixed one, then writes it back. Costs, range and
 * amounts all come from the shared CONFIG.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.damage.MysticismDamageTypes;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3417;

import org.jetbrains.annotations.Nullable;

public class TheBalanceSkill extends Skill {
    /**
     * Read once when the class loads, so every instance of this skill shares the same values.
     */
    protected static final UniqueMysticismSkillConfig.TheBalance CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).TheBalance;
    public TheBalanceSkill() {super(Skill.SkillType.UNIQUE);}

    @Override
    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/the_balance.png");
    }


    public double getDefaultAcquiringMagiculeCost() {return CONFIG.mpAcquirement;}

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {return CONFIG.magiculeCost;}

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.getMastery() >= 0;
    }

    @Override
    public void onLearnSkill(ManasSkillInstance instance, class_1309 entity) {
        super.onLearnSkill(instance, entity);
        // Written after super.onLearnSkill so that the counter starts at 0 on a freshly learned
        // instance.
        class_2487 tag = instance.getOrCreateTag();
        tag.method_10569("MisfortunePoint", 0);
    }

    @Override
    public int getModes(ManasSkillInstance instance) {return 1;}

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return "mysticism.balance.misfortune_release";
    }

    @Override
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int currentMode, boolean reverse) {
        // Only one mode exists, so cycling lands on 0 in either direction.
        return 0;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // The energy check comes first. Once it passes, a mastery point is granted even if no
        // target is found below.
        if (EnergyHelper.isOutOfEnergy(entity, instance, mode)) return;

        instance.addMasteryPoint(entity);
        class_1937 level = entity.method_37908();
        class_1309 target = ObjectSelectionHelper.getTargetingEntity(entity, CONFIG.range, false);

        // With nothing targeted, the skill only plays a sound at the user and returns, leaving
        // MisfortunePoint unchanged.
        if (target == null) {
            level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    class_3417.field_14793.comp_349(), TensuraSkill.ABILITY_SOUND, 0.7f, 1.2f);
            return;
        }

        class_2487 tag = instance.getOrCreateTag();
        int points = tag.method_10550("MisfortunePoint");
        class_1282 src = this.createSource(instance, entity, MysticismDamageTypes.BALANCE, mode );

        // The comparison is strictly greater. With thresholdPoints 10 and perPointDamage 2, 12
        // points give 24 and reset the counter to 0, while exactly 10 points fall through to the
        // fixed heavyDamage branch.
        if (points > CONFIG.thresholdPoints) {
            target.method_5643(src, (float) (CONFIG.perPointDamage * points));
            tag.method_10569("MisfortunePoint", 0);
        } else {
            target.method_5643(src, (float) CONFIG.heavyDamage);
            // In this branch points is at most thresholdPoints, so left is always 0. For example,
            // points 4 and threshold 10 give max(0, -6) = 0.
            int left = Math.max(0, points - CONFIG.thresholdPoints);
            tag.method_10569("MisfortunePoint", left);
        }

        // This call and the sound after it run only when a target was struck.
        entity.method_23667(class_1268.field_5808, true);
        level.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                class_3417.field_14706, TensuraSkill.ABILITY_SOUND, 1.0f, 1.0f);
    }

}

package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.damage.MysticismDamageTypes;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Single-mode skill that spends a stored misfortune tally on a targeted hit.
 */
public class TheBalanceSkill extends Skill {
    protected static final UniqueMysticismSkillConfig.TheBalance CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).TheBalance;
    public TheBalanceSkill() {super(Skill.SkillType.UNIQUE);}

    @Override
    public @Nullable ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "textures/skill/unique/the_balance.png");
    }


    public double getDefaultAcquiringMagiculeCost() {return CONFIG.mpAcquirement;}

    @Override
    public double getMagiculeCost(LivingEntity entity, ManasSkillInstance instance, int mode) {return CONFIG.magiculeCost;}

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity entity) {
        return instance.getMastery() >= 0;
    }

    @Override
    public void onLearnSkill(ManasSkillInstance instance, LivingEntity entity) {
        super.onLearnSkill(instance, entity);
        // Starts the tally at 0. getInt also returns 0 for a missing key, so older tags read the
        // same.
        CompoundTag tag = instance.getOrCreateTag();
        tag.putInt("MisfortunePoint", 0);
    }

    @Override
    public int getModes(ManasSkillInstance instance) {return 1;}

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return "mysticism.balance.misfortune_release";
    }

    @Override
    public int nextMode(LivingEntity entity, ManasSkillInstance instance, int currentMode, boolean reverse) {
        return 0;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode) {
        // No mastery, sound or damage happens when energy is short.
        if (EnergyHelper.isOutOfEnergy(entity, instance, mode)) return;

        // The mastery point is granted even when the press finds no target.
        instance.addMasteryPoint(entity);
        Level level = entity.level();
        LivingEntity target = ObjectSelectionHelper.getTargetingEntity(entity, CONFIG.range, false);

        // A miss plays a bell and leaves the tally untouched.
        if (target == null) {
            level.playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                    SoundEvents.NOTE_BLOCK_BELL.value(), TensuraSkill.ABILITY_SOUND, 0.7f, 1.2f);
            return;
        }

        CompoundTag tag = instance.getOrCreateTag();
        int points = tag.getInt("MisfortunePoint");
        DamageSource src = this.createSource(instance, entity, MysticismDamageTypes.BALANCE, mode );

        // The comparison is strict. With a threshold of 10 and perPointDamage of 2, 11 points deal
        // 22 damage and reset the tally to 0, while exactly 10 points take the heavyDamage branch.
        if (points > CONFIG.thresholdPoints) {
            target.hurt(src, (float) (CONFIG.perPointDamage * points));
            tag.putInt("MisfortunePoint", 0);
        } else {
            target.hurt(src, (float) CONFIG.heavyDamage);
            int left = Math.max(0, points - CONFIG.thresholdPoints);
            tag.putInt("MisfortunePoint", left);
        }

        entity.swing(InteractionHand.MAIN_HAND, true);
        level.playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                SoundEvents.PLAYER_ATTACK_SWEEP, TensuraSkill.ABILITY_SOUND, 1.0f, 1.0f);
    }

}

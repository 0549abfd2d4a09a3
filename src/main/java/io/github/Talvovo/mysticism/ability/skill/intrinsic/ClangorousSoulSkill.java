package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.config.ability.skill.IntrinsicMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.sound.MysticismSoundEvents;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class ClangorousSoulSkill extends Skill {

    protected static final IntrinsicMysticismSkillConfig.ClangorousSoul CONFIG
            = ConfigRegistry.getConfig(IntrinsicMysticismSkillConfig.class).ClangorousSoul;

    public ClangorousSoulSkill() {
        super(SkillType.INTRINSIC);
    }

    @Nullable
    public ResourceLocation getSkillIcon() {
        return ResourceLocation.fromNamespaceAndPath("mysticism", "textures/skill/intrinsic/clangorous_soul.png");
    }

    @Override
    public void onPressed(ManasSkillInstance instance, LivingEntity entity, int keyNumber, int mode) {
        // Collects living entities in the inflated box, leaving out the user, dead or allied
        // entities and any that cannot attack the user.
        List<LivingEntity> list = entity.level().getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox().inflate(instance.isMastered(entity) ? (double)CONFIG.tauntRadiusMastered : (double)CONFIG.tauntRadius),
        (living) -> !living.is(entity) && living.isAlive() && !living.isAlliedTo(entity) && living.canAttack(entity));
        entity.level().playSound(null, entity.getX(),entity.getY(),entity.getZ(), MysticismSoundEvents.CLANGOROUS_SOUL, TensuraSkill.ABILITY_SOUND, 1, 1);
        // The sound always plays, but mastery and cooldown apply only when at least one entity was
        // found.
        if (!list.isEmpty()) {
            for (LivingEntity target : list) {
                // Only mobs are redirected; other entities in the list, such as players, are
                // untouched but still count toward mastery and cooldown.
                if (target instanceof Mob mob) {
                    mob.setTarget(entity);
                    mob.setAggressive(true);
                    // Recording the user as the last attacker points the mob's retaliation at the
                    // user as well.
                    if (entity instanceof Player p) mob.setLastHurtByPlayer(p);
                    else mob.setLastHurtByMob(entity);

                    // Neutral mobs also get a persistent anger target and timer, so they stay
                    // hostile instead of going calm again.
                    if (mob instanceof NeutralMob neutral) {
                        neutral.setPersistentAngerTarget(entity.getUUID());
                        neutral.startPersistentAngerTimer();
                    }
                }
            }
            instance.addMasteryPoint(entity);
            int cooldown = instance.isMastered(entity) ? CONFIG.cooldownMastered : CONFIG.cooldown;
            instance.setCoolDown(cooldown, 0);
        }
    }
}

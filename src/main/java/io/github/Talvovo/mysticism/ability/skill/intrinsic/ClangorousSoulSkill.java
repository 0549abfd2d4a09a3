/*
 * Makes nearby living entities turn on the user. On a key press it gathers candidates in a box
 * around the user, plays a sound, and redirects each mob among them toward the user. The box is
 * the user's bounding box grown by tauntRadius or tauntRadiusMastered. Mastery points and cooldown
 * are given only when at least one candidate was found.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.config.ability.skill.IntrinsicMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.sound.MysticismSoundEvents;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;

import java.util.List;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_5354;

import org.jetbrains.annotations.Nullable;

public class ClangorousSoulSkill extends Skill {

    protected static final IntrinsicMysticismSkillConfig.ClangorousSoul CONFIG
            = ConfigRegistry.getConfig(IntrinsicMysticismSkillConfig.class).ClangorousSoul;

    public ClangorousSoulSkill() {
        super(SkillType.INTRINSIC);
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/intrinsic/clangorous_soul.png");
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // The filter drops the user itself, dead entities, and any entity that fails the two
        // relation checks method_5722 and method_18395 against the user.
        List<class_1309> list = entity.method_37908().method_8390(class_1309.class, entity.method_5829().method_1014(instance.isMastered(entity) ? (double)CONFIG.tauntRadiusMastered : (double)CONFIG.tauntRadius),
        (living) -> !living.method_5779(entity) && living.method_5805() && !living.method_5722(entity) && living.method_18395(entity));
        // The sound plays on every press, even when nothing is in range.
        entity.method_37908().method_60511(null, entity.method_23317(),entity.method_23318(),entity.method_23321(), MysticismSoundEvents.CLANGOROUS_SOUL, TensuraSkill.ABILITY_SOUND, 1, 1);
        if (!list.isEmpty()) {
            for (class_1309 target : list) {
                // Only class_1308 entities are changed; other living entities in the list still
                // count toward the non-empty check that grants mastery and cooldown.
                if (target instanceof class_1308 mob) {
                    mob.method_5980(entity);
                    mob.method_19540(true);
                    // A player user goes through method_29505, and any other user through
                    // method_6015.
                    if (entity instanceof class_1657 p) mob.method_29505(p);
                    else mob.method_6015(entity);

                    // class_5354 mobs are also given the user's UUID and then method_29509, in
                    // addition to the target calls above.
                    if (mob instanceof class_5354 neutral) {
                        neutral.method_29513(entity.method_5667());
                        neutral.method_29509();
                    }
                }
            }
            instance.addMasteryPoint(entity);
            // Chosen after the mastery point is added, so the press that completes mastery uses
            // cooldownMastered.
            int cooldown = instance.isMastered(entity) ? CONFIG.cooldownMastered : CONFIG.cooldown;
            instance.setCoolDown(cooldown, 0);
        }
    }
}

package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.dimension.TensuraDimensions;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_5321;

/**
 * Stand-in for Tensura's SkillUtils: questions about an entity's skills. A skill is held "fully"
 * once it is learned (mastery 0 or more) and "permanently" when it is also not borrowed or temporary
 * (remove time -1).
 */
public class SkillUtils {
    private static Optional<ManasSkillInstance> get(class_1309 entity, ManasSkill skill) {
        return skill == null ? Optional.empty() : SkillAPI.getSkillsFrom(entity).getSkill(skill);
    }

    public static ManasSkillInstance getSkillOrNull(class_1309 entity, ManasSkill skill) {
        return get(entity, skill).orElse(null);
    }

    public static boolean hasSkill(class_1309 entity, ManasSkill skill) {
        return get(entity, skill).isPresent();
    }

    public static boolean hasSkillFully(class_1309 entity, ManasSkill skill) {
        return get(entity, skill).map(instance -> instance.getMastery() >= 0).orElse(false);
    }

    public static boolean hasSkillPermanently(class_1309 entity, ManasSkill skill) {
        return get(entity, skill).map(instance -> instance.getMastery() >= 0 && instance.getRemoveTime() == -1).orElse(false);
    }

    public static boolean isSkillMastered(class_1309 entity, ManasSkill skill) {
        return get(entity, skill).map(instance -> instance.isMastered(entity)).orElse(false);
    }

    public static boolean isSkillToggled(class_1309 entity, ManasSkill skill) {
        return get(entity, skill).map(ManasSkillInstance::isToggled).orElse(false);
    }

    /** The Underworld (HELL) is a spiritual world. */
    public static boolean inSpiritualWorld(class_5321<class_1937> dimension) {
        return dimension == TensuraDimensions.HELL;
    }

    /** Skills cannot interact with spectators or with entities held in infinite imprisonment. */
    public static boolean shouldCancelInteraction(class_1309 entity) {
        return entity.method_7325() || entity.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.INFINITE_IMPRISONMENT));
    }

    /** Whether the entity escapes detection by sound: it sneaks or conceals its presence. */
    public static boolean canBlockSoundDetect(class_1297 entity) {
        if (entity.method_5715()) return true;
        return entity instanceof class_1309 living && living.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.PRESENCE_CONCEALMENT));
    }
}

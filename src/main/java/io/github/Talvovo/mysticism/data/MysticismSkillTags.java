/*
 * Defines tag keys over ManasSkill in the registry given by SkillAPI.getSkillRegistryKey(), each
 * built through modTag and then create.
 */
package io.github.Talvovo.mysticism.data;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import net.minecraft.class_2960;
import net.minecraft.class_6862;

public class MysticismSkillTags {
    public static final class_6862<ManasSkill> LIGHT_SKILLS = modTag("light_skills");
    public static final class_6862<ManasSkill> DARKNESS_SKILLS = modTag("darkness_skills");
    public static final class_6862<ManasSkill> ICE_SKILLS = modTag("ice_skills");

    public static final class_6862<ManasSkill> VIRTUE_SKILLS = modTag("virtue_skills");
    public static final class_6862<ManasSkill> SIN_SKILLS = modTag("sin_skills");
    public static final class_6862<ManasSkill> RESISTANCES = modTag("resistances");
    public static final class_6862<ManasSkill> NULLIFICATIONS = modTag("nullifications");
    public static final class_6862<ManasSkill> RESTRICTED_LEARNABLE = modTag("restricted_learnable");


    /**
     * Uses the "tensura" namespace, not "mysticism" as the biome and entity tag helpers do.
     * LIGHT_SKILLS therefore names tensura:light_skills, and every key here names a tag under that
     * namespace.
     */
    static class_6862<ManasSkill> modTag(String path) {
        return create(class_2960.method_60655("tensura", path));
    }

    static class_6862<ManasSkill> create(class_2960 id) {
        return class_6862.method_40092(SkillAPI.getSkillRegistryKey(), id);
    }
}

package io.github.Talvovo.mysticism.data;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * Although defined in this mod's package, these tags are created in the "tensura" namespace.
 */
public class MysticismSkillTags {
    public static final TagKey<ManasSkill> LIGHT_SKILLS = modTag("light_skills");
    public static final TagKey<ManasSkill> DARKNESS_SKILLS = modTag("darkness_skills");
    public static final TagKey<ManasSkill> ICE_SKILLS = modTag("ice_skills");

    public static final TagKey<ManasSkill> VIRTUE_SKILLS = modTag("virtue_skills");
    public static final TagKey<ManasSkill> SIN_SKILLS = modTag("sin_skills");
    public static final TagKey<ManasSkill> RESISTANCES = modTag("resistances");
    public static final TagKey<ManasSkill> NULLIFICATIONS = modTag("nullifications");
    public static final TagKey<ManasSkill> RESTRICTED_LEARNABLE = modTag("restricted_learnable");


    /**
     * The namespace is "tensura", so LIGHT_SKILLS resolves to "tensura:light_skills" and its tag
     * file must sit under that namespace.
     */
    static TagKey<ManasSkill> modTag(String path) {
        return create(ResourceLocation.fromNamespaceAndPath("tensura", path));
    }

    static TagKey<ManasSkill> create(ResourceLocation id) {
        // Tags are bound to the skill registry key supplied by SkillAPI rather than a vanilla
        // registry.
        return TagKey.create(SkillAPI.getSkillRegistryKey(), id);
    }
}

package io.github.manasmods.tensura.data;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import net.minecraft.class_2960;
import net.minecraft.class_6862;

/** Stand-in for Tensura's TensuraSkillTags: skill tags in the "tensura" namespace. */
public class TensuraSkillTags {
    public static final class_6862<ManasSkill> BATTLEWILL = create("battlewill");
    public static final class_6862<ManasSkill> EARTH_SKILLS = create("earth_skills");
    public static final class_6862<ManasSkill> ELEMENTAL_DOMINATION = create("elemental_domination");
    public static final class_6862<ManasSkill> ELEMENTAL_MANIPULATION = create("elemental_manipulation");
    public static final class_6862<ManasSkill> EXTRA_SKILLS = create("extra_skills");
    public static final class_6862<ManasSkill> INTRINSIC_SKILLS = create("intrinsic_skills");
    public static final class_6862<ManasSkill> MAGIC = create("magic");
    public static final class_6862<ManasSkill> NO_PLUNDERING = create("no_plundering");
    public static final class_6862<ManasSkill> RESISTANCE_SKILLS = create("resistance_skills");
    public static final class_6862<ManasSkill> ULTIMATE_SKILLS = create("ultimate_skills");
    public static final class_6862<ManasSkill> UNIQUE_SKILLS = create("unique_skills");

    private static class_6862<ManasSkill> create(String path) {
        return class_6862.method_40092(SkillAPI.getSkillRegistryKey(), class_2960.method_60655("tensura", path));
    }
}

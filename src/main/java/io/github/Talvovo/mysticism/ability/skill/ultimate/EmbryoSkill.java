/*
 * Defines an ultimate skill of resistance type at the LORD tier, giving its icon texture and a
 * two-line translated description.
 */
package io.github.Talvovo.mysticism.ability.skill.ultimate;

import io.github.Talvovo.mysticism.ability.MysticSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.resist.ResistSkill;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5250;

import org.jetbrains.annotations.Nullable;

public class EmbryoSkill extends MysticSkill {
    public EmbryoSkill() {
        super(Skill.SkillType.ULTIMATE, ResistSkill.ResistType.RESISTANCE, UltTier.LORD);
    }

    @Override
    public class_5250 getSkillTitle() {
        return super.getSkillTitle();
    }

    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/ultimate/embryo.png");
    }

    @Override
    public class_5250 getSkillDescription() {
        class_2960 id = this.getRegistryName();
        // With no registry name there is no key to build, so an empty text is returned.
        if (id == null) {
            return class_2561.method_43473();
        } else {
            // The key is the namespace, then ".skill.", then the path with slashes turned into
            // dots: an id mysticism:ultimate/embryo gives mysticism.skill.ultimate.embryo. The
            // second description line is appended with its own styling.
            String baseKey = id.method_12836() + ".skill." + id.method_12832().replace('/', '.');
            return class_2561.method_43471(baseKey + ".description_1").method_10852(
                    class_2561.method_43471(baseKey + ".description_2").method_27692(class_124.field_1061)
            );
        }
    }
}

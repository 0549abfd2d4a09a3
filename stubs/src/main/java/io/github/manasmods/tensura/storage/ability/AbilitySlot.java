package io.github.manasmods.tensura.storage.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;

import net.minecraft.class_2487;
import net.minecraft.class_2960;

/** Stand-in for Tensura's AbilitySlot: a skill together with the mode it is used in. */
public class AbilitySlot {
    private final ManasSkill skill;
    private final int mode;

    public AbilitySlot(ManasSkill skill, int mode) {
        this.skill = skill;
        this.mode = mode;
    }

    public ManasSkill getSkill() {
        return this.skill;
    }

    public int getMode() {
        return this.mode;
    }

    /** Reads "Ability" (a skill id) and "Mode"; a missing or unknown id gives a slot without skill. */
    public static AbilitySlot fromNBT(class_2487 tag) {
        ManasSkill skill = tag.method_10545("Ability") ? SkillAPI.getSkillRegistry().get(class_2960.method_60654(tag.method_10558("Ability"))) : null;
        return new AbilitySlot(skill, tag.method_10550("Mode"));
    }

    public class_2487 toNBT() {
        class_2487 tag = new class_2487();
        if (this.skill != null) tag.method_10582("Ability", this.skill.getRegistryName().toString());
        tag.method_10569("Mode", this.mode);
        return tag;
    }
}

package io.github.manasmods.manascore.skill.impl.data;

import io.github.manasmods.manascore.ManasCore;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import java.util.concurrent.CompletableFuture;
import net.minecraft.class_7225;
import net.minecraft.class_7784;
import net.minecraft.class_7889;

/** Stand-in for ManasCore's SkillTagProvider: data generation of skill tags, entries added by skill. */
public abstract class SkillTagProvider extends class_7889<ManasSkill> {
    public SkillTagProvider(class_7784 output, CompletableFuture<class_7225.class_7874> lookupProvider) {
        super(output, SkillAPI.getSkillRegistryKey(), lookupProvider, skill -> SkillAPI.getSkillRegistry().getKey(skill).orElseThrow(), ManasCore.MOD_ID, null);
    }
}

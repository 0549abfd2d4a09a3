package io.github.manasmods.manascore.skill.api;

import dev.architectury.registry.registries.Registrar;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.manascore.skill.impl.SkillStorage;
import io.github.manasmods.manascore.storage.impl.StorageManager;
import net.minecraft.class_1309;
import net.minecraft.class_2378;
import net.minecraft.class_5321;

/** Stand-in for ManasCore's SkillAPI. */
public class SkillAPI {
    public static Registrar<ManasSkill> getSkillRegistry() {
        return SkillRegistry.SKILLS;
    }

    public static class_5321<class_2378<ManasSkill>> getSkillRegistryKey() {
        return SkillRegistry.KEY;
    }

    /** The entity's skills (a storage of every living entity). */
    public static Skills getSkillsFrom(class_1309 entity) {
        return StorageManager.getStorage(entity, SkillStorage.getKey());
    }
}

package io.github.manasmods.tensura.ability.subclass;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.menu.container.SpatialStorageContainer;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_7225;

/** Stand-in for Tensura's ISpatialStorage: a skill that keeps items in a storage of its own. */
public interface ISpatialStorage {
    /** The storage of this skill instance (read from the instance). */
    SpatialStorageContainer getSpatialStorage(ManasSkillInstance instance, class_7225.class_7874 registries);

    /** Keeps the storage's contents in the instance, under "SpatialStorage". */
    default void saveContainer(ManasSkillInstance instance, class_1309 entity, SpatialStorageContainer container) {
        instance.getOrCreateTag().method_10566("SpatialStorage", container.method_7660(entity.method_56673()));
        instance.markDirty();
    }

    /** Puts the stack into the storage; the stack keeps what did not fit, and false is returned then. */
    default boolean addItemToSpatialStorage(ManasSkillInstance instance, class_1309 entity, class_1799 stack) {
        SpatialStorageContainer container = this.getSpatialStorage(instance, entity.method_56673());
        class_1799 rest = container.method_5491(stack.method_7972());
        this.saveContainer(instance, entity, container);
        stack.method_7939(rest.method_7947());
        return rest.method_7960();
    }

    /** Opens the storage's menu to the entity (menus are not shown by the stand-in). */
    default void openSpatialStorage(class_1309 entity, ManasSkillInstance instance) {
    }
}

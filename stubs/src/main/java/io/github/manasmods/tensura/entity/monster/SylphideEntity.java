/*
 * A tamable monster adding nothing to its parent.
 */
package io.github.manasmods.tensura.entity.monster;

import io.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import net.minecraft.class_1299;
import net.minecraft.class_1937;

/** Stand-in for Tensura's SylphideEntity: the greater wind spirit. */
public class SylphideEntity extends TensuraTamableEntity {
    public SylphideEntity(class_1299<? extends SylphideEntity> type, class_1937 level) {
        super(type, level);
    }
}

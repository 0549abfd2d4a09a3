package io.github.manasmods.tensura.entity.monster;

import io.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import net.minecraft.class_1299;
import net.minecraft.class_1937;

/** Stand-in for Tensura's IfritEntity: the greater fire spirit. */
public class IfritEntity extends TensuraTamableEntity {
    public IfritEntity(class_1299<? extends IfritEntity> type, class_1937 level) {
        super(type, level);
    }
}

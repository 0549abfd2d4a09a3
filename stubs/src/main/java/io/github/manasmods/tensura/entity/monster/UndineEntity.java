package io.github.manasmods.tensura.entity.monster;

import io.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import net.minecraft.class_1299;
import net.minecraft.class_1937;

/** Stand-in for Tensura's UndineEntity: the greater water spirit. */
public class UndineEntity extends TensuraTamableEntity {
    public UndineEntity(class_1299<? extends UndineEntity> type, class_1937 level) {
        super(type, level);
    }
}

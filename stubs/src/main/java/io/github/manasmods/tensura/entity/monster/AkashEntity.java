package io.github.manasmods.tensura.entity.monster;

import io.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import net.minecraft.class_1299;
import net.minecraft.class_1937;

/** Stand-in for Tensura's AkashEntity: the greater space spirit. */
public class AkashEntity extends TensuraTamableEntity {
    public AkashEntity(class_1299<? extends AkashEntity> type, class_1937 level) {
        super(type, level);
    }
}

package io.github.manasmods.tensura.entity.human.golem;

import io.github.manasmods.tensura.entity.template.PlayerLikeEntity;
import net.minecraft.class_1299;
import net.minecraft.class_1937;

/** Stand-in for Tensura's BoneGolemEntity: a player-like golem of bones. */
public class BoneGolemEntity extends PlayerLikeEntity {
    public BoneGolemEntity(class_1299<? extends BoneGolemEntity> type, class_1937 level) {
        super(type, level);
    }
}

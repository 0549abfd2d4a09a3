package io.github.manasmods.tensura.entity.human.golem;

/** Stand-in for Tensura's BoneGolemEntity. */
public class BoneGolemEntity {
}

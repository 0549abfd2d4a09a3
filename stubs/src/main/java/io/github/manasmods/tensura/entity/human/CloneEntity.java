package io.github.manasmods.tensura.entity.human;

/** Stand-in for Tensura's CloneEntity. */
public class CloneEntity extends io.github.manasmods.tensura.entity.human.PlayerLikeEntity {
    public enum CopySkill {
        ALL;
    }
}

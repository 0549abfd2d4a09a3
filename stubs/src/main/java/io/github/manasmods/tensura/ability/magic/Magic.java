package io.github.manasmods.tensura.ability.magic;

/** Stand-in for Tensura's Magic. */
public class Magic extends io.github.manasmods.tensura.ability.TensuraSkill {
    public enum MagicType {
        SPIRITUAL;
    }
}

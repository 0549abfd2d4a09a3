package io.github.manasmods.tensura.ability;

/** Stand-in for Tensura's SkillClientUtils. */
public class SkillClientUtils {
    public static class XrayType {
    }
}

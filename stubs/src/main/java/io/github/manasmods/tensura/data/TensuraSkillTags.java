package io.github.manasmods.tensura.data;

/** Stand-in for Tensura's TensuraSkillTags. */
public class TensuraSkillTags {
}

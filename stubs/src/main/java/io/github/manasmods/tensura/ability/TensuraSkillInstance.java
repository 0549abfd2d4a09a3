package io.github.manasmods.tensura.ability;

/** Stand-in for Tensura's TensuraSkillInstance. */
public class TensuraSkillInstance extends io.github.manasmods.manascore.skill.api.ManasSkillInstance {
}

package io.github.manasmods.tensura.ability;

/** Stand-in for Tensura's TensuraSkill. */
public class TensuraSkill extends io.github.manasmods.manascore.skill.api.ManasSkill {
}

package io.github.manasmods.tensura.ability.battlewill;

/** Stand-in for Tensura's Battlewill. */
public class Battlewill extends io.github.manasmods.tensura.ability.TensuraSkill {
}

package io.github.manasmods.tensura.ability.battlewill;

import io.github.manasmods.tensura.ability.TensuraSkill;

/** Stand-in for Tensura's Battlewill: arts powered by aura. */
public class Battlewill extends TensuraSkill {
}

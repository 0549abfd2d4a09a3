package io.github.manasmods.tensura.ability.battlewill.utility;

/** Stand-in for Tensura's AirFlightArt. */
public class AirFlightArt extends io.github.manasmods.tensura.ability.battlewill.Battlewill {
}

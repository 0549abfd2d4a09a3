package io.github.manasmods.tensura.command.edit.ability;

/** Stand-in for Tensura's AbilityGrantCommand. */
public class AbilityGrantCommand {
}

package io.github.manasmods.tensura.menu;

/** Stand-in for Tensura's NamingMenu. */
public class NamingMenu {
}

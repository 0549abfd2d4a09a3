package io.github.manasmods.tensura.util.client;

/** Stand-in for Tensura's ClientHelper. */
public class ClientHelper {
}

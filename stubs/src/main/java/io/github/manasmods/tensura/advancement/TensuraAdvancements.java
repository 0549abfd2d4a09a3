package io.github.manasmods.tensura.advancement;

/** Stand-in for Tensura's TensuraAdvancements. */
public class TensuraAdvancements {
    public static class Adventure {
    }
    public static class Basic {
    }
}

package io.github.manasmods.tensura.data;

/** Stand-in for Tensura's TensuraTags. */
public class TensuraTags {
    public static class Blocks {
    }
    public static class DamageTypes {
    }
    public static class Enchantments {
    }
    public static class MobEffects {
    }
}

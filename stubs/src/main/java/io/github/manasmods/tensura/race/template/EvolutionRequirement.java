package io.github.manasmods.tensura.race.template;

/** Stand-in for Tensura's EvolutionRequirement. */
public class EvolutionRequirement {
    public static class AbilityRequirement {
    }
    public static class AwakenRequirement {
    }
    public static class BossRequirement {
    }
    public static class EPRequirement {
    }
    public static class ItemConsumeRequirement {
    }
    public static class NamedRequirement {
    }
    public static class PhysicalBodyRequirement {
    }
}

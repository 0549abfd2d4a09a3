package io.github.manasmods.tensura.data.existence;

import java.util.List;

import net.minecraft.class_2960;

/** Stand-in for Tensura's EntityExistenceData (data): the spiritual health, magicule and aura ranges and skills an entity type starts with. */
public record EntityExistenceData(class_2960 entity, double spiritualHealth, double minMagicule, double maxMagicule,
                                  double minAura, double maxAura, List<class_2960> skills) {
    public static EntityExistenceData getDefault(class_2960 entity, int spiritualHealth, int minMagicule, int maxMagicule,
                                                 int minAura, int maxAura, List<class_2960> skills) {
        return new EntityExistenceData(entity, spiritualHealth, minMagicule, maxMagicule, minAura, maxAura, List.copyOf(skills));
    }

    /** The EP range split evenly between magicule and aura. */
    public static EntityExistenceData getDefault(class_2960 entity, int spiritualHealth, int minEP, int maxEP, List<class_2960> skills) {
        return getDefault(entity, spiritualHealth, minEP / 2, maxEP / 2, minEP / 2, maxEP / 2, skills);
    }

    public static EntityExistenceData getDefault(class_2960 entity, int minMagicule, int maxMagicule, int minAura, int maxAura) {
        return getDefault(entity, 0, minMagicule, maxMagicule, minAura, maxAura, List.of());
    }
}

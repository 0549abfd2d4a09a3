package io.github.manasmods.tensura.race.template;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.registry.TensuraStats;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3468;

/**
 * Stand-in for Tensura's EvolutionRequirement: one condition of evolving into a race, checked
 * against the entity. Progress is 0 to 1 for yes/no checks and a ratio for counts.
 */
public class EvolutionRequirement {
    public float getProgress(ManasRaceInstance instance, class_1309 entity) {
        return 0;
    }

    public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
        return class_2561.method_43473();
    }

    /** Base max EP against the required EP. */
    public static class EPRequirement extends EvolutionRequirement {
        private final double requirement;

        public EPRequirement(double requirement) {
            this.requirement = requirement;
        }

        @Override
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            if (this.requirement <= 0) return 1;
            return (float) (EnergyHelper.getBaseMaxEP(entity) / this.requirement);
        }

        @Override
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            return class_2561.method_43469("tensura.evolution_menu.ep_requirement", this.requirement);
        }
    }

    /** Bosses the player has defeated against the required number. */
    public static class BossRequirement extends EvolutionRequirement {
        private final int requirement;

        public BossRequirement(int requirement) {
            this.requirement = requirement;
        }

        @Override
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            if (!(entity instanceof class_1657 player)) return 0;
            if (this.requirement <= 0) return 1;
            return (float) TensuraStats.getBossDefeated(player) / this.requirement;
        }

        @Override
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            return class_2561.method_43469("tensura.evolution_menu.boss_kill_requirement", this.requirement);
        }
    }

    /** Times the player has used (consumed) the item, from its statistics, against the required count. */
    public static class ItemConsumeRequirement extends EvolutionRequirement {
        private final class_1792 item;
        private final int requirement;

        public ItemConsumeRequirement(class_1792 item, int requirement) {
            this.item = item;
            this.requirement = requirement;
        }

        @Override
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            if (!(entity instanceof class_3222 player)) return 0;
            if (this.requirement <= 0) return 1;
            int used = player.method_14248().method_15025(class_3468.field_15372.method_14956(this.item));
            return (float) used / this.requirement;
        }

        @Override
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            return class_2561.method_43469("tensura.evolution_menu.consume_requirement", this.requirement,
                    this.item.method_7854().method_7954());
        }
    }

    /** Holding (or, if mastered is set, having mastered) a skill. */
    public static class AbilityRequirement extends EvolutionRequirement {
        private final ManasSkill ability;
        private final boolean mastered;

        public AbilityRequirement(ManasSkill ability, boolean mastered) {
            this.ability = ability;
            this.mastered = mastered;
        }

        @Override
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            if (this.ability == null) return 0;
            boolean met = this.mastered ? SkillUtils.isSkillMastered(entity, this.ability) : SkillUtils.hasSkill(entity, this.ability);
            return met ? 1 : 0;
        }

        @Override
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            class_2561 name = this.ability == null ? class_2561.method_43473() : this.ability.getChatDisplayName(true);
            return class_2561.method_43469(this.mastered ? "tensura.evolution_menu.mastery_requirement"
                    : "tensura.evolution_menu.acquire_requirement", name);
        }
    }

    /** Having awakened as a true demon lord or a true hero. */
    public static class AwakenRequirement extends EvolutionRequirement {
        @Override
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            IExistence existence = TensuraStorages.getExistenceFrom(entity);
            return existence.isTrueDemonLord() || existence.isTrueHero() ? 1 : 0;
        }

        @Override
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            return class_2561.method_43469("tensura.evolution_menu.awaken_requirement",
                    class_2561.method_43471("tensura.evolve.demon_lord"), class_2561.method_43471("tensura.evolve.hero"));
        }
    }

    /** Having been given a name. */
    public static class NamedRequirement extends EvolutionRequirement {
        @Override
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            return TensuraStorages.getExistenceFrom(entity).getName() != null ? 1 : 0;
        }

        @Override
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            return class_2561.method_43471("tensura.evolution_menu.name_requirement");
        }
    }

    /** Being in a physical body rather than a spiritual form. */
    public static class PhysicalBodyRequirement extends EvolutionRequirement {
        @Override
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            return TensuraStorages.getExistenceFrom(entity).isSpiritualForm() ? 0 : 1;
        }

        @Override
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            return class_2561.method_43471("tensura.evolution_menu.physical_body_requirement");
        }
    }
}

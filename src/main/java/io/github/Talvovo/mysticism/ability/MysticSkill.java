/*
 * Defines a skill type built on Tensura's resist skill that carries an ultimate tier and decides
 * whether it may evolve from a weighted map of evolution requirements. By default acquisition
 * costs are zero, every instance can be slotted, and there are no prerequisite skills. Subclasses
 * supply requirements by overriding getSkillEvolutionRequirements. canEvolve, canEvolveDuringFight
 * and noFightRequired each call it again and read the map it returns. Titles and descriptions are
 * translation keys built from the registry name.
 */
package io.github.Talvovo.mysticism.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.resist.ResistSkill;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5250;

public class MysticSkill extends ResistSkill {
    /**
     * Set once in the constructor and exposed through getTier.
     */
    private final UltTier tier;
    public MysticSkill(Skill.SkillType type, ResistSkill.ResistType resistType, UltTier ultTier) {
        super(type, resistType);
        this.tier = ultTier;
    }

    /**
     * Temporary skills and skills with negative mastery cost no soul energy to acquire.
     **/
    public double getAcquiringSoulEnergyCost(ManasSkillInstance instance) {
        if (instance.isTemporarySkill()) {
            return 0;
        }
        // For non-temporary instances with non-negative mastery, the result is the default cost,
        // which is 0 here. So it stays 0 unless a subclass overrides
        // getDefaultAcquiringSoulEnergyCost.
        return instance.getMastery() < 0 ? 0 : this.getDefaultAcquiringSoulEnergyCost();
    }

    @Override
    public class_5250 getSkillTitle() {
        class_2960 id = this.getRegistryName();
        // Without a registry name, an empty text is returned instead of an untranslatable key.
        if (id == null) {
            return class_2561.method_43473();
        }
        // Slashes in the path become dots. For example, an id with namespace mysticism and path
        // a/b gives the key mysticism.skill.a.b.title.
        return class_2561.method_43471(String.format("%s.skill.%s.title", id.method_12836(), id.method_12832().replace('/', '.')));
    }

    @Override
    public class_5250 getSkillDescription() {
        class_2960 id = this.getRegistryName();
        if (id == null) {
            return class_2561.method_43473();
        }
        // Uses the same key scheme as the title, ending in .description.
        return class_2561.method_43471(String.format("%s.skill.%s.description", id.method_12836(), id.method_12832().replace('/', '.')));
    }

    @Override
    public double getDefaultAcquiringSoulEnergyCost() {
        return 0D;
    }

    @Override
    public double getDefaultAcquiringMagiculeCost() {
        return 0D;
    }

    @Override
    public boolean canBeSlotted(ManasSkillInstance instance, int mode) {
        return true;
    }

    @Override
    public int getLearningPointRequirement() {
        return -1;
    }

    @Override
    public List<ManasSkill> getPreviousSkillsRequirement(class_1309 entity) {
        return List.of();
    }

    /**
     * Empty by default. With an empty map, canEvolve and canEvolveDuringFight return true, because
     * 0 progress meets 0 weight, and noFightRequired also returns true.
     */
    public Map<SkillEvolutionRequirement, Float> getSkillEvolutionRequirements(class_1309 entity) {
        return Map.of();
    }

    public UltTier getTier() {
        return this.tier;
    }

    public boolean canEvolve(class_1309 entity) {
        Map<SkillEvolutionRequirement, Float> requirements = this.getSkillEvolutionRequirements(entity);
        // Any fight requirement in the map makes this return true at once, without checking the
        // other requirements. Otherwise the weighted check below decides.
        for(SkillEvolutionRequirement req : requirements.keySet()) {
            if(req instanceof SkillEvolutionRequirement.FightRequirement) {
                return true;
            }
        }
        float totalProgress = 0;
        float totalWeight = 0;
        for(Map.Entry<SkillEvolutionRequirement, Float> entry : requirements.entrySet()) {
            SkillEvolutionRequirement req = entry.getKey();
            float weight = entry.getValue();
            // Each progress is capped at 1, so overshooting one requirement cannot make up for
            // another. With non-negative weights, the sum reaches the total only when each
            // weighted requirement is at full progress. Example: weights 2 and 1 with progress 1.5
            // and 0.5 give 2*1 + 1*0.5 = 2.5, below 3, so the result is false.
            float progress = Math.min(1.0F, req.getProgress(entity));
            totalProgress += progress * weight;
            totalWeight += weight;
        }
        return totalProgress >= totalWeight;
    }

    /**
     * Same weighted check as canEvolve, but with no early return for fight requirements. A fight
     * requirement counts like any other and must report its own progress.
     */
    public boolean canEvolveDuringFight(class_1309 entity) {
        Map<SkillEvolutionRequirement, Float> requirements = this.getSkillEvolutionRequirements(entity);
        float totalProgress = 0;
        float totalWeight = 0;
        for(Map.Entry<SkillEvolutionRequirement, Float> entry : requirements.entrySet()) {
            SkillEvolutionRequirement req = entry.getKey();
            float weight = entry.getValue();
            float progress = Math.min(1.0F, req.getProgress(entity));
            totalProgress += progress * weight;
            totalWeight += weight;
        }
        return totalProgress >= totalWeight;
    }

    /**
     * True when no key is a FightRequirement or a subclass of it; an empty map gives true.
     */
    public boolean noFightRequired(class_1309 entity) {
        Map<SkillEvolutionRequirement, Float> requirements = this.getSkillEvolutionRequirements(entity);
        for(SkillEvolutionRequirement req : requirements.keySet()) {
            if(req instanceof SkillEvolutionRequirement.FightRequirement) {
                return false;
            }
        }
        return true;
    }

    /**
     * Four tiers, each pairing a short name with a translatable label that getSkillTitle returns.
     */
    public enum UltTier{
        /**
         * Each label is created once when the enum loads, and the same instance is returned on
         * every call.
         */
        UNIQUE("unique", class_2561.method_43471("mysticism.skill.unique")),
        LORD("lord", class_2561.method_43471("mysticism.skill.lord")),
        KING("king", class_2561.method_43471("mysticism.skill.king")),
        GOD("god", class_2561.method_43471("mysticism.skill.god"));

        private final String namespace;
        private final class_2561 component;

        public String getNamespace(){
            return this.namespace;
        }

        public class_2561 getSkillTitle(){
            return this.component;
        }

        UltTier(final String namespace, final class_2561 component){
            this.namespace = namespace;
            this.component = component;
        }
    }
}

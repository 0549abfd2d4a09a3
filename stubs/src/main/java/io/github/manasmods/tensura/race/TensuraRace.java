package io.github.manasmods.tensura.race;

import com.mojang.datafixers.util.Pair;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.TensuraSkillInstance;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1937;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;

/**
 * Stand-in for Tensura's TensuraRace: a race with a config section (energy range, bonus attributes),
 * an alignment, intrinsic skills, attribute modifiers its members carry, and evolutions with their
 * requirements. RaceHelper applies a race to an entity when it is set.
 */
public class TensuraRace extends ManasRace {
    public static final RaceConfig BASE_CONFIG = ConfigRegistry.getConfig(RaceConfig.class);
    public static final class_2960 DEFAULT_RACE_ID = class_2960.method_60655("tensura", "race");
    private static final RaceConfig.Default NO_CONFIG = new RaceConfig.Default();
    private final Map<class_6880<class_1320>, class_1322> attributeModifiers = new LinkedHashMap<>();

    public TensuraRace(Difficulty difficulty) {
        super(difficulty);
    }

    public RaceConfig.Default getDefaultConfig() {
        return NO_CONFIG;
    }

    public double getMinBaseAura() {
        return this.getDefaultConfig().getMinAura();
    }

    public double getMinBaseMagicule() {
        return this.getDefaultConfig().getMinMagicule();
    }

    public Alignment getAlignment() {
        return Alignment.DEFAULT;
    }

    /** What evolving into this race asks (weights as values): the config's EP requirement, if any. */
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance instance, class_1309 entity) {
        double ep = this.getDefaultConfig().getEpRequirement();
        return ep > 0 ? Map.of(new EvolutionRequirement.EPRequirement(ep), 100F) : Map.of();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of();
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of();
    }

    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return List.of();
    }

    /** Where members of the race respawn, with the block they stand on; null for the usual spawn. */
    public Pair<class_5321<class_1937>, class_2680> getRespawnDimension(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    /** Gives the entity the race's intrinsic skills (as TensuraSkillInstances), noted on the race instance. */
    public void learnIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        for (ManasSkill skill : this.getIntrinsicSkills(instance, entity)) {
            if (skill == null) continue;
            TensuraSkillInstance skillInstance = new TensuraSkillInstance(skill);
            if (SkillHelper.learnSkill(entity, skillInstance)) instance.addIntrinsicSkill(skill);
        }
    }

    /** On evolving into the race: the maximum aura and magicule rise to the race's minimum. */
    public void triggerEvolutionRewards(ManasRaceInstance instance, class_1309 entity) {
        raiseBase(entity, TensuraAttributes.MAX_AURA, this.getMinBaseAura());
        raiseBase(entity, TensuraAttributes.MAX_MAGICULE, this.getMinBaseMagicule());
    }

    /** A modifier members of the race carry (one per attribute). */
    public void addAttributeModifier(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) {
        this.attributeModifiers.put(attribute, new class_1322(id, amount, operation));
    }

    public void applyAttributeModifiers(class_1309 entity) {
        this.attributeModifiers.forEach((attribute, modifier) -> {
            class_1324 instance = entity.method_5996(attribute);
            if (instance == null) return;
            instance.method_6200(modifier.comp_2447());
            instance.method_26837(modifier);
        });
    }

    public void removeAttributeModifiers(class_1309 entity) {
        this.attributeModifiers.forEach((attribute, modifier) -> {
            class_1324 instance = entity.method_5996(attribute);
            if (instance != null) instance.method_6200(modifier.comp_2447());
        });
    }

    private static void raiseBase(class_1309 entity, class_6880<class_1320> attribute, double minimum) {
        class_1324 instance = entity.method_5996(attribute);
        if (instance != null && instance.method_6201() < minimum) instance.method_6192(minimum);
    }
}

/*
 * Defines the Cherub tier, reached from Arch Angel and leading to Seraph. Besides the usual
 * overrides of config, evolution targets, requirements and intrinsic skills, it hooks the moment
 * the race is set so that a temporary Magisteel Body stays as part of the race. Seraph extends
 * this class, so it inherits both the null harvest festival route and that hook.
 */
package io.github.Talvovo.mysticism.race.angel;

import io.github.Talvovo.mysticism.config.race.AngelConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class CherubRace extends ArchAngelRace {

    /**
     * Hides ArchAngelRace.CONFIG; the methods below read this Cherub section.
     */
    protected static final AngelConfig.Cherub CONFIG = ConfigRegistry.getConfig(AngelConfig.class).Cherub;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.SERAPH.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.SERAPH.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        // No harvest festival route leads on from this tier. Seraph does not override this method,
        // so it also returns null.
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.SERAPH.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return List.of(MysticismRaces.ARCH_ANGEL.get());
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 livingEntity) {
        // Three entries of 50F each, 150 in total, unlike the single 100F EP entry of the lower
        // tiers. Seraph keeps the same three types but weights them 50/25/25.
        return Map.of(
                new EvolutionRequirement.AwakenRequirement(), 50F,
                new EvolutionRequirement.NamedRequirement(), 50F,
                new EvolutionRequirement.PhysicalBodyRequirement(), 50F);
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    // A temporary Magisteel Body becomes a permanent intrinsic skill of this race
    public void onRaceSet(ManasRaceInstance raceInstance, class_1309 livingEntity) {
        Skills storage = SkillAPI.getSkillsFrom(livingEntity);
        // The skill is looked up in the entity's own skill storage; if it is absent, the race is
        // left unchanged.
        Optional<ManasSkillInstance> optional = storage.getSkill(IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
        if(!optional.isEmpty()) {
            ManasSkillInstance skillInstance = optional.get();
            // A skill that is already held permanently is skipped. Only the temporary case adds
            // the skill to the race's intrinsic list and then has it learned through SkillHelper.
            if (skillInstance.isTemporarySkill()) {
                raceInstance.addIntrinsicSkill(IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
                SkillHelper.learnSkill(livingEntity, IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
            }
        }
    }


}

/*
 * Defines the ArchDoll race, a subclass of GreaterDollRace whose settings come from the ArchDoll
 * section of DaemonDollConfig, read once when the class loads. It lists GREATER_DOLL as its only
 * predecessor, DAEMON_DOLL and CHAOS_DOLL as next steps, and DAEMON_DOLL for default and awakening
 * evolution.
 */
package io.github.Talvovo.mysticism.race.daemon_doll;

import io.github.Talvovo.mysticism.config.race.DaemonDollConfig;
import io.github.Talvovo.mysticism.race.template.MysticismEvolutionRequirement;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.config.race.DaemonConfig;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.race.TensuraRaces;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class ArchDollRace extends GreaterDollRace {
    /**
     * This hides GreaterDollRace.CONFIG rather than overriding it, so inherited methods that read
     * CONFIG, such as getIntrinsicSkills, still use the GreaterDoll section.
     */
    protected static final DaemonDollConfig.ArchDoll CONFIG = ConfigRegistry.getConfig(DaemonDollConfig.class).ArchDoll;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DAEMON_DOLL.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DAEMON_DOLL.get();
    }

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        // There is no harvest-festival evolution here, whereas GreaterDollRace returns ARCH_DOLL.
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.DAEMON_DOLL.get());
        list.add(MysticismRaces.CHAOS_DOLL.get());
        return list;
    }

    public List<TensuraSkill> getIntrinsicLearnable(ManasRaceInstance instance, class_1309 entity) {
        // Learnable magic comes from Tensura's ArchDaemon config, not from this race's CONFIG.
        DaemonConfig.ArchDaemon daemonConfig = ConfigRegistry.getConfig(DaemonConfig.class).ArchDaemon;
        // Each string is parsed with method_60654 and looked up in the skill registry; a lookup
        // that isn't a TensuraSkill, null included, is dropped by the filter, so an unknown name
        // is skipped.
        return daemonConfig.learnableMagics.stream().map(s -> SkillAPI.getSkillRegistry().get(class_2960.method_60654(s))).filter((skill) -> {
            return skill instanceof TensuraSkill;
        }).map((skill) -> {
            return (TensuraSkill)skill;
        }).toList();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(MysticismRaces.GREATER_DOLL.get());
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // A previous race of ARCH_DAEMON requires PossessGolemRequirement; any other previous race
        // requires CONFIG.epRequirement EP instead, each at 100.0F.
        return previous.getRace() == TensuraRaces.ARCH_DAEMON.get() ? Map.of(new MysticismEvolutionRequirement.PossessGolemRequirement(), 100.0F) : Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100.0F);
    }
}

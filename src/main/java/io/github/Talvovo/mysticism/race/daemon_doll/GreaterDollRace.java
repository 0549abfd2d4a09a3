/*
 * Defines the GreaterDoll race, a GreaterDaemonRace variant configured from the GreaterDoll
 * section of DaemonDollConfig. It is reached from GREATER_DAEMON and leads to ARCH_DOLL by default
 * or at the harvest festival, and to DAEMON_DOLL on awakening. Entry needs
 * PossessGolemRequirement. On evolution, triggerEvolutionRewards checks the MAX_AURA and
 * MAX_MAGICULE attributes against the race minimums, removes the spiritual EP limit, forgets
 * Possession and clears any BoneGolem tag entry.
 */
package io.github.Talvovo.mysticism.race.daemon_doll;

import com.mojang.datafixers.util.Pair;

import io.github.Talvovo.mysticism.config.race.DaemonDollConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.template.MysticismEvolutionRequirement;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.demon.GreaterDaemonRace;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.race.TensuraRaces;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_5321;

import org.jetbrains.annotations.Nullable;

public class GreaterDollRace extends GreaterDaemonRace {

    protected static final DaemonDollConfig.GreaterDoll CONFIG = ConfigRegistry.getConfig(DaemonDollConfig.class).GreaterDoll;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.ARCH_DOLL.get();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.DAEMON_DOLL.get();
    }

    @Override
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.ARCH_DOLL.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // A new mutable list is built on each call; ArchDollRace overrides this to return two
        // entries.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.ARCH_DOLL.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(TensuraRaces.GREATER_DAEMON.get());
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Configured resource names are turned into skills by MysticismRaceUtils, and ArchDollRace
        // inherits this GreaterDoll list because CONFIG is static.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Pair<class_5321<class_1937>, class_2680> getRespawnDimension(ManasRaceInstance instance, class_1309 owner) {
        // This returns a fixed pair that ignores both instance and owner.
        return Pair.of(class_1937.field_25179, class_2246.field_10340.method_9564());
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Unlike ArchDollRace, the requirement here does not depend on the previous race.
        return Map.of(new MysticismEvolutionRequirement.PossessGolemRequirement(), 100.0F);
    }

    @Override
    public void triggerEvolutionRewards(ManasRaceInstance instance, class_1309 entity) {
        // Despite its name, this variable holds the MAX_AURA attribute instance, and a null lookup
        // skips the step. If method_6201() returns 40 against a minimum of 100, method_6192(100)
        // is called; at 150, nothing is called.
        class_1324 healthInstance = entity.method_5996(TensuraAttributes.MAX_AURA);
        if (healthInstance != null && healthInstance.method_6201() < this.getMinBaseAura()) {
            healthInstance.method_6192(this.getMinBaseAura());
        }

        // The same variable is reused for MAX_MAGICULE, with the same null check and minimum rule.
        healthInstance = entity.method_5996(TensuraAttributes.MAX_MAGICULE);
        if (healthInstance != null && healthInstance.method_6201() < this.getMinBaseMagicule()) {
            healthInstance.method_6192(this.getMinBaseMagicule());
        }

        // This runs whether or not either attribute was adjusted.
        EnergyHelper.removeSpiritualEPLimit(entity);
        List<TensuraSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.POSSESSION.get());
        // Each skill in this one-entry list is forgotten from the entity's skill storage.
        list.forEach((skill) -> {
            SkillAPI.getSkillsFrom(entity).forgetSkill(skill);
        });
        // BoneGolem is removed only when method_10577 reports it, so markDirty runs only when that
        // key was present.
        if (instance.getOrCreateTag() != null && instance.getOrCreateTag().method_10577("BoneGolem")) {
            instance.getOrCreateTag().method_10551("BoneGolem");
            instance.markDirty();
        }
    }

}

/*
 * Defines the first tengu stage, entered from GreaterAngelRace or ArchAngel and leading only to
 * TenguSaintRace, whether by default, by awakening or through the next-evolution list. Settings
 * and intrinsic skills come from the Tengu entry of AngelConfig, and respawn always returns one
 * fixed pair. triggerEvolutionRewards raises the entity's max aura and max magicule base values to
 * the race minimums when they fall short, then forgets two intrinsic skills.
 */
package io.github.Talvovo.mysticism.race.tengu;

import com.mojang.datafixers.util.Pair;

import io.github.Talvovo.mysticism.config.race.AngelConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.angel.GreaterAngelRace;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_5321;

import org.jetbrains.annotations.Nullable;

public class TenguRace extends GreaterAngelRace {

    /**
     * Subclasses hide this with same-named fields, but static fields resolve by the class that
     * declares the code, so any code written here that names CONFIG reads the Tengu entry.
     */
    protected static final AngelConfig.Tengu CONFIG = ConfigRegistry.getConfig(AngelConfig.class).Tengu;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return TenguRace.CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.TENGU_SAINT.get();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.TENGU_SAINT.get();
    }

    @Override
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }


    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // Builds a new mutable list on each call, unlike the List.of results of the later stages.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.TENGU_SAINT.get());
        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.GREATER_ANGEL.get());
        list.add(MysticismRaces.ARCH_ANGEL.get());
        return list;
    }

    @Override
    public Pair<class_5321<class_1937>, class_2680> getRespawnDimension(
            ManasRaceInstance instance, class_1309 owner) {
        // Ignores both arguments and returns the same constant pair for every instance.
        return Pair.of(class_1937.field_25179, class_2246.field_10340.method_9564());
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Unqualified CONFIG is bound to TenguRace.CONFIG at compile time, so each subclass has to
        // override this method to get its own skills, as TenguSaintRace and DivineTenguRace do.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    public void triggerEvolutionRewards(ManasRaceInstance instance, class_1309 entity) {
        var aura = entity.method_5996(TensuraAttributes.MAX_AURA);
        // Only ever raises the value: at 5000 against a minimum of 3000 it stays 5000, at 1000 it
        // becomes 3000, and an entity without the attribute is skipped.
        if (aura != null && aura.method_6201() < getMinBaseAura()) {
            aura.method_6192(getMinBaseAura());
        }

        var magicule = entity.method_5996(TensuraAttributes.MAX_MAGICULE);
        if (magicule != null && magicule.method_6201() < getMinBaseMagicule()) {
            magicule.method_6192(getMinBaseMagicule());
        }

        List<TensuraSkill> list = new ArrayList<>();
        list.add(IntrinsicSkills.POSSESSION.get());
        list.add(IntrinsicSkills.LIGHT_TRANSFORM.get());
        // Removes Possession and Light Transform from the entity's skill storage, which is fetched
        // again for each of the two skills.
        list.forEach(skill -> SkillAPI.getSkillsFrom(entity).forgetSkill(skill));
    }
}

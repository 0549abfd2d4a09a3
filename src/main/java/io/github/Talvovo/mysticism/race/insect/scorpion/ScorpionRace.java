/*
 * Defines the base scorpion race, the root of the scorpion line. It links the race to its own
 * ScorpionConfig section for default stats and intrinsic skills, and answers each evolution query
 * with fixed entries from MysticismRaces. The loxodrome stages extend this class and override the
 * same queries, so any stage returns whatever the nearest override in that chain gives.
 */
package io.github.Talvovo.mysticism.race.insect.scorpion;

import io.github.Talvovo.mysticism.config.race.insect.ScorpionConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.race.insect.InsectRace;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class ScorpionRace extends InsectRace {
    /**
     * Looked up once, when the class is initialised. Each subclass declares its own CONFIG that
     * hides this one. A static field is bound where it is written, so any method a subclass leaves
     * un-overridden still reads this Scorpion section.
     */
    protected static final ScorpionConfig.Scorpion CONFIG = ConfigRegistry.getConfig(ScorpionConfig.class).Scorpion;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.LOXODROME_SCORPION.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.POISON_SOUL_INSECT.get();
    }

    @Override
    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.LOXODROME_SCORPION.get();
    }

    /**
     * Two candidates, in this order, and the first one matches what the default and
     * harvest-festival methods return. A fresh list is built on each call.
     */
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.LOXODROME_SCORPION.get());
        list.add(MysticismRaces.SINGULARITY_SCORPION.get());

        return list;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.INSECT.get());

        return list;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    /**
     * No class in the loxodrome line overrides this, so every stage below inherits this alignment.
     */
    @Override
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }


}

/*
 * Defines the last race of the lightning sculk line: it evolves from lightning aberration and
 * offers nothing after it, because the default and awakening targets are null and the
 * next-evolution list is empty. It subclasses LightningAberrationRace, so any method not
 * overridden here, such as the harvest festival target, is inherited. Every overridden method
 * reads this class's own config section for the EP threshold, the essence count and the intrinsic
 * skills.
 */
package io.github.Talvovo.mysticism.race.sculk.lightning;

import io.github.Talvovo.mysticism.config.race.SculkConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class DissonanceDeityRace extends LightningAberrationRace {
    /**
     * Hides the parent's field of the same name, so the overrides below read this section while
     * inherited methods still read the parent's; it is read once, when the class is initialized.
     */
    protected static final SculkConfig.DissonanceDeity CONFIG = ConfigRegistry.getConfig(SculkConfig.class).DissonanceDeity;

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // An empty immutable list, which matches the null default and awakening targets above.
        return List.of();
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.LIGHTNING_ABERRATION.get());
        return list;
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Two requirements at weight 50 each, 50 + 50 = 100 in total, with both amounts taken from
        // this race's config rather than the parent's; Map.of builds an immutable map.
        return Map.of(
                new EvolutionRequirement.EPRequirement(CONFIG.epRequirement),
                50F,
                new EvolutionRequirement.ItemConsumeRequirement(MysticismMobDropItems.LIGHTNING_ESSENCE.get(),CONFIG.essenceRequired),
                50F
                );
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Builds a new skill list from this race's configured entries on each call, so it never
        // falls back to the parent's list.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}

/*
 * Defines an intermediate-difficulty race whose evolution routes come from the race registry and
 * whose settings come from the forgotten section of the forgotten config. The constructor applies
 * the default attribute modifiers once. The evolution methods each return a registry entry:
 * remnant for the next-evolution list, the harvest festival path and the default path, and
 * revenant for awakening. Alignment is fixed to majin, and intrinsic skills are parsed from the
 * config's skill list on each call.
 */
package io.github.Talvovo.mysticism.race.forgotten;

import io.github.Talvovo.mysticism.config.race.ForgottenConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.magic.spiritual.SpiritualMagic;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class ForgottenRace extends DefaultRace {
    /**
     * Resolved once when the class is initialized and shared by every instance, both as the
     * default config and as the source of the skill list.
     */
    protected static final ForgottenConfig.Forgotten CONFIG = ConfigRegistry.getConfig(ForgottenConfig.class).Forgotten;

    public ForgottenRace() {
        super(ManasRace.Difficulty.INTERMEDIATE);
        this.applyDefaultAttributeModifiers();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // A new list on each call, holding only the remnant race.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.REMNANT.get());
        return list;
    }
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.REMNANT.get();
    }
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.REVENANT.get();
    }
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.REMNANT.get();
    }

    public double getElementalSpiritsChance(Element element, SpiritualMagic.SpiritLevel level) {
        // A fixed -1.0 whatever the element and spirit level.
        return -1.0;
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }
}

/*
 * Root of the phantom race chain: a HARD-difficulty race with MAJIN alignment that respawns in
 * TensuraDimensions.HELL. It evolves to FIELD_OFFICER by default or at harvest festival, and
 * directly to STAFF_OFFICER on awakening. Intrinsic skills come from the Phantom section of
 * PhantomConfig. Its evolution rewards raise max aura and magicule to the race minimums and then
 * make the entity forget two light skills; FieldOfficerRace and GeneralRace inherit this, while
 * StaffOfficerRace replaces it.
 */
package io.github.Talvovo.mysticism.race.phantom;

import com.mojang.datafixers.util.Pair;

import io.github.Talvovo.mysticism.config.race.PhantomConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.dimension.TensuraDimensions;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_5321;

import org.jetbrains.annotations.Nullable;

public class PhantomRace extends DefaultRace {

    /**
     * Read by every unqualified CONFIG use in this class, including those inherited unchanged by
     * the subclasses.
     */
    protected static final PhantomConfig.Phantom CONFIG = ConfigRegistry.getConfig(PhantomConfig.class).Phantom;

    public PhantomRace() {
        // The difficulty goes to the parent constructor first, and the default attribute modifiers
        // are applied after it returns.
        super(ManasRace.Difficulty.HARD);
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.FIELD_OFFICER.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        // Awakening skips FIELD_OFFICER and GENERAL, two stages of the default path.
        return MysticismRaces.STAFF_OFFICER.get();
    }

    @Override
    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.FIELD_OFFICER.get();
    }
    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.FIELD_OFFICER.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }



    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public Pair<class_5321<class_1937>, class_2680> getRespawnDimension(ManasRaceInstance race, class_1309 entity) {
        // The dimension key is paired with the default state from method_9564 of
        // class_2246.field_10340.
        return Pair.of(TensuraDimensions.HELL, class_2246.field_10340.method_9564());
    }

    @Override
    public void triggerEvolutionRewards(ManasRaceInstance raceInstance, class_1309 entity) {
        class_1324 maxAura = entity.method_5996(TensuraAttributes.MAX_AURA);
        // The base value only goes up, never down. For example, a base of 500 with a minimum of
        // 1000 becomes 1000, while a base of 1500 is left alone. The null check skips entities
        // that lack the attribute.
        if (maxAura != null && maxAura.method_6201() < this.getMinBaseAura()) {
            maxAura.method_6192((double)this.getMinBaseAura());
        }
        class_1324 maxMagicule = entity.method_5996(TensuraAttributes.MAX_MAGICULE);
        if (maxMagicule != null && maxMagicule.method_6201() < this.getMinBaseMagicule()) {
            maxMagicule.method_6192((double)this.getMinBaseMagicule());
        }

        // Both skills are forgotten here, not granted, so these evolution rewards strip
        // LIGHT_TRANSFORM and LIGHT_MANIPULATION from the entity.
        List<TensuraSkill> list = new ArrayList<>();

        list.add(IntrinsicSkills.LIGHT_TRANSFORM.get());
        list.add(ExtraMysticismSkills.LIGHT_MANIPULATION.get());

        list.forEach((reward) -> {
            // The skill storage is fetched again for each of the two skills.
            SkillAPI.getSkillsFrom(entity).forgetSkill(reward);
        });
    }
}

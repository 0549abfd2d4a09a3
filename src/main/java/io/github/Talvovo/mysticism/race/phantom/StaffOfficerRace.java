/*
 * Fourth stage of the phantom chain, reached from GENERAL and leading only to MYSTIC_ANGEL by both
 * default and awakening. It uses CHAOS alignment and an EP threshold and skills from the
 * StaffOfficer section of PhantomConfig. Its ability toggles both player flight flags without
 * changing speed. Its evolution rewards apply the aura and magicule minimums and force CHAOS
 * alignment on the entity's stored existence data, which MysticAngelRace inherits.
 */
package io.github.Talvovo.mysticism.race.phantom;

import io.github.Talvovo.mysticism.config.race.PhantomConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class StaffOfficerRace extends GeneralRace{

    /**
     * Hides GeneralRace.CONFIG, so only the overrides here read the StaffOfficer section.
     */
    protected static final PhantomConfig.StaffOfficer CONFIG = ConfigRegistry.getConfig(PhantomConfig.class).StaffOfficer;

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.MYSTIC_ANGEL.get();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaces.MYSTIC_ANGEL.get();
    }


    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.MYSTIC_ANGEL.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
            // Overrides the MAJIN alignment inherited from PhantomRace for this stage and for
            // MysticAngelRace.
            return Alignment.CHAOS;
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 living) {
        // Only GENERAL is listed, although PhantomRace's awakening also leads here.
        return List.of(MysticismRaces.GENERAL.get());
    }



    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }


    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 living) {
        return Map.of(new EvolutionRequirement.EPRequirement(CONFIG.epRequirement), 100F);
    }

    @Override
    public void onActivateAbility(ManasRaceInstance raceInstance, class_1309 entity) {
        // Same toggle as the wasp ability, but flight speed is never changed. Non-players, and
        // players for whom method_7325 or method_7337 returns true, are skipped.
        if (entity instanceof class_1657 player) {
            if (!player.method_7325() && !player.method_7337()) {
                class_1937 level = player.method_37908();
                // When field_7478 is true, both flags are cleared; otherwise both are set, so they
                // never disagree after a call.
                if (player.method_31549().field_7478) {
                    player.method_31549().field_7478 = false;
                    player.method_31549().field_7479 = false;
                } else {
                    player.method_31549().field_7478 = true;
                    player.method_31549().field_7479 = true;
                }

                // Runs once, after the flags are updated, and before the BUFF_ACTIVATE sound plays
                // at the player's position.
                player.method_7355();
                level.method_43128((class_1657)null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
            }
        }
    }
    /**
     * Does not call PhantomRace's version, so the two light skills are not forgotten at this
     * stage. The attribute floors work the same way: a value is raised only when it is below the
     * minimum.
     */
    public void triggerEvolutionRewards(ManasRaceInstance raceInstance, class_1309 entity) {
        class_1324 maxAura = entity.method_5996(TensuraAttributes.MAX_AURA);
        if (maxAura != null && maxAura.method_6201() < this.getMinBaseAura()) {
            maxAura.method_6192((double)this.getMinBaseAura());
        }

        class_1324 maxMagicule = entity.method_5996(TensuraAttributes.MAX_MAGICULE);
        if (maxMagicule != null && maxMagicule.method_6201() < this.getMinBaseMagicule()) {
            maxMagicule.method_6192((double)this.getMinBaseMagicule());
        }
        // Writes CHAOS into the stored existence data, alongside the CHAOS that getAlignment
        // returns.
        IExistence data = TensuraStorages.getExistenceFrom(entity);
        data.setAlignment(Alignment.CHAOS);
    }


}

/*
 * Defines the base dragonoid race. It is an easy, Majin-aligned race whose settings come from the
 * Dragonoid config section, and every evolution path from it leads to the true dragonoid race. Its
 * active ability switches flight on and off for survival players. The config section is read once
 * when the class loads, and getDefaultConfig and getIntrinsicSkills both use that snapshot;
 * TrueDragonoidRace extends this class and inherits the flight ability unchanged.
 */
package io.github.Talvovo.mysticism.race.dragonoid;

import io.github.Talvovo.mysticism.config.race.DragonoidConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class DragonoidRace  extends DefaultRace {

    /**
     * Registry id built from the namespace and path given here.
     */
    public static final class_2960 DRAGONOID = class_2960.method_60655("mysticism", "dragonoid");
    /**
     * A subclass that declares its own CONFIG hides this field rather than replacing it, so
     * methods written here keep reading the Dragonoid section unless the subclass overrides them
     * too.
     */
    protected static final DragonoidConfig.Dragonoid CONFIG;

    static {
        CONFIG = ConfigRegistry.getConfig(DragonoidConfig.class).Dragonoid;
    }

    public DragonoidRace() {
        super(ManasRace.Difficulty.EASY);
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    /**
     * The default evolution, the awakening evolution and the single entry of getNextEvolutions all
     * name the same race, so every evolution route from here ends at true dragonoid.
     */
    @Override
    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        return MysticismRaces.TRUE_DRAGONOID.get();
    }

    @Override
    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 livingEntity) {
        return MysticismRaces.TRUE_DRAGONOID.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 livingEntity) {
        // A new mutable list is built on each call, so a caller can change the result without
        // affecting later calls.
        List<ManasRace> manasRaces = new ArrayList<>();
        manasRaces.add(MysticismRaces.TRUE_DRAGONOID.get());
        return manasRaces;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance previous, class_1309 livingEntity) {
        // The skill ids held in config are turned into skills on every call, so config values are
        // read as they stand when the method is called.
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    @Override
    public void onActivateAbility(ManasRaceInstance previous, class_1309 livingEntity) {
        // Entities that are not players are left unchanged.
        if(livingEntity instanceof class_1657 player){
            // Spectators and creative players are skipped, which matches the survival-only toggle
            // described below.
            if(!player.method_7325() && !player.method_7337()){
                class_1937 level = player.method_37908();
                // Toggle flight abilities for survival players
                if(player.method_31549().field_7478){
                    // Both flags are cleared together, so turning the ability off also ends flight
                    // that is in progress instead of only blocking the next take-off.
                    player.method_31549().field_7478 = false;
                    player.method_31549().field_7479 = false;
                } else {
                    player.method_31549().field_7478 = true;
                    player.method_31549().field_7479 = true;
                }
                // Sends the changed abilities to the client; without this the client keeps its old
                // flight state.
                player.method_7355();
                // No player is excluded from the sound, so the user and nearby players all hear
                // it, whether flight was just enabled or disabled.
                level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
            }
        }
    }
}

/*
 * Defines the base angel race on top of DefaultRace and supplies the shared behaviour that the
 * higher angel tiers inherit unchanged. That behaviour covers EASY difficulty with default
 * attribute modifiers, holy alignment, a respawn point in the elemental realm dimension and an
 * activatable ability. Evolution goes to Greater Angel by the default and harvest festival routes,
 * or to Cherub by awakening.
 */
package io.github.Talvovo.mysticism.race.angel;

import com.mojang.datafixers.util.Pair;

import io.github.Talvovo.mysticism.config.race.AngelConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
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
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_5321;

import org.jetbrains.annotations.Nullable;

public class LesserAngelRace extends DefaultRace {

    protected static final AngelConfig.LesserAngel CONFIG = ConfigRegistry.getConfig(AngelConfig.class).LesserAngel;

    public LesserAngelRace() {
        // Subclass constructors call this implicitly, so every angel tier gets EASY difficulty and
        // the default modifiers.
        super(ManasRace.Difficulty.EASY);
        this.applyDefaultAttributeModifiers();
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    public @Nullable ManasRace getDefaultEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.GREATER_ANGEL.get();
    }

    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        // Awakening jumps two tiers, straight to Cherub.
        return MysticismRaces.CHERUB.get();
    }

    public @Nullable ManasRace getHarvestFestivalEvolution(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaces.GREATER_ANGEL.get();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.GREATER_ANGEL.get());
        return list;
    }

    public Alignment getAlignment() {
        // No higher tier overrides this, so each angel race is HOLY.
        return Alignment.HOLY;
    }

    public Pair<class_5321<class_1937>, class_2680> getRespawnDimension(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        // Pairs the ELEMENTAL_REALM dimension key with the class_2680 value from
        // class_2246.field_10340.method_9564(). The higher tiers inherit this unchanged.
        return Pair.of(MysticismDimensions.ELEMENTAL_REALM, class_2246.field_10340.method_9564());
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    // Toggles flight for players outside spectator and creative mode
    public void onActivateAbility(ManasRaceInstance manasRaceInstance, class_1309 livingEntity) {
        // Nothing happens, and no sound plays, for non-player entities or for players where
        // method_7325 or method_7337 returns true.
        if (livingEntity instanceof class_1657 player && !player.method_7325() && !player.method_7337()) {
            class_1937 level = player.method_37908();
            // Both flags are set to the opposite of field_7478's current value, which keeps them
            // in step. If the two flags ever differed, field_7478 alone decides the direction.
            if (player.method_31549().field_7478) {
                player.method_31549().field_7478 = false;
                player.method_31549().field_7479 = false;
            } else {
                player.method_31549().field_7478 = true;
                player.method_31549().field_7479 = true;
            }

            // method_7355 is called after the flags change. Then the BUFF_ACTIVATE sound event is
            // passed at the player's coordinates, with null as the first argument and both float
            // arguments at 1.0.
            player.method_7355();
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
        }
    }
}

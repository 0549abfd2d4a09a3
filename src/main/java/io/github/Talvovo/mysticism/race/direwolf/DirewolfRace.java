/*
 * Defines the direwolf race on top of DefaultRace. Its attribute modifiers and intrinsic skills
 * come from the Direwolf config section, and its evolution targets come from MysticismRaces. The
 * racial ability runs only while the entity's method_24828 is true. It picks a class_3222 within
 * 5.0 and calls its method_5804 with the top player of the caster's stack. The private helpers
 * walk the method_31483 chain to check stacking, depth, the top player and cycles before that
 * call.
 */
package io.github.Talvovo.mysticism.race.direwolf;

import io.github.Talvovo.mysticism.config.race.direwolf.DirewolfConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.entity.monster.DirewolfEntity;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DirewolfRace extends DefaultRace {
    protected static final DirewolfConfig.Direwolf CONFIG = ConfigRegistry.getConfig(DirewolfConfig.class).Direwolf;

    public DirewolfRace() {
        super(ManasRace.Difficulty.EASY);
        this.applyDefaultAttributeModifiers();
        // Adds CONFIG.stepHeight after the default modifiers, under the same DEFAULT_RACE_ID.
        this.addAttributeModifier(class_5134.field_47761, DEFAULT_RACE_ID, CONFIG.stepHeight, class_1322.class_1323.field_6328);
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Nullable
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.BLACK_FANG.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.MAGIC_SPIRIT_WOLF.get();
    }

    @Nullable
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Delegates to the default evolution, so the harvest festival also yields BLACK_FANG.
        return this.getDefaultEvolution(instance, entity);
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        // A fresh list of twelve races is built on every call, so callers can change it without
        // affecting later calls.
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.BLACK_FANG.get());
        list.add(MysticismRaces.BLUE_FANG.get());
        list.add(MysticismRaces.BROWN_FANG.get());
        list.add(MysticismRaces.DARKNESS_FANG.get());
        list.add(MysticismRaces.FROST_WOLF.get());
        list.add(MysticismRaces.GREEN_FANG.get());
        list.add(MysticismRaces.GUITAR_WOLF.get());
        list.add(MysticismRaces.LIGHT_FANG.get());
        list.add(MysticismRaces.PURPLE_FANG.get());
        list.add(MysticismRaces.RED_FANG.get());
        list.add( MysticismRaces.SCORCH_WOLF.get());
        list.add( MysticismRaces.STAR_WOLF.get());
        return list;
    }

    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    public boolean canActivateAbility(ManasRaceInstance instance, class_1309 entity) {
        return entity.method_24828();
    }

    public void onActivateAbility(ManasRaceInstance instance, class_1309 entity) {
        if (entity instanceof class_3222 serverPlayer) {
            // A caster whose method_5854 or method_31483 is already a class_3222 cannot use the
            // ability at all.
            if (isInPlayerStack(serverPlayer)) {
                return;
            }
            class_1309 target = ObjectSelectionHelper.getTargetingEntity(serverPlayer, 5.0, false);
            if (target instanceof class_3222 targetSp) {
                if (targetSp == serverPlayer) return;
                // Rejects a target that is the caster or anywhere along the caster's method_31483
                // chain, which would otherwise form a riding loop.
                if (chainContains(serverPlayer, targetSp)) return;
                int depth = playerStackDepth(serverPlayer);
                if (depth >= 2) return;
                // A target that already has something on its method_31483, or whose method_5765 is
                // true, is left alone.
                if (targetSp.method_31483() != null) return;
                class_3222 top = topMostServerPlayer(serverPlayer);
                if (top == null) return;
                if (targetSp.method_5765()) {
                     return;
                }
                targetSp.method_5804(top);
            }

        }
    }
    /**
     * Returns true only when the player's method_5854 or method_31483 is itself a class_3222.
     * Non-player mounts or passengers do not count.
     */
    private static boolean isInPlayerStack(class_3222 player) {
        if (player.method_5854() instanceof class_3222) return true;
        if (player.method_31483() instanceof class_3222) return true;
        return false;
    }

    // Counts the players stacked on top of the base player
    private static int playerStackDepth(class_3222 base) {
        // Steps up method_31483 from the base while each link is a class_3222. For example, A
        // carrying B carrying C gives 2, and a non-player link stops the count.
        int depth = 0;
        class_1297 cur = base;
        while (cur.method_31483() instanceof class_3222 next) {
            depth++;
            cur = next;
        }
        return depth;
    }

    @NotNull
    private static class_3222 topMostServerPlayer(class_3222 base) {
        // Follows the same player-only walk as playerStackDepth and returns its last player. That
        // is the base itself when nothing player-shaped sits on it, so the result is never null.
        class_3222 cur = base;
        while (cur.method_31483() instanceof class_3222 next) {
            cur = next;
        }
        return cur;
    }
    private static boolean chainContains(class_3222 base, class_3222 target) {
        // Unlike the other walks, this follows method_31483 through any entity, not just players,
        // until the chain ends.
        if (base == target) return true;
        class_1297 cur = base;
        while (cur.method_31483() != null) {
            if (cur.method_31483() == target) return true;
            cur = cur.method_31483();
        }
        return false;
    }
    public boolean onBeingTargeted(ManasRaceInstance instance, Changeable<class_1309> target, class_1309 owner) {
        // Returns false when the owner is a DirewolfEntity and true for any other owner.
        return !(owner instanceof DirewolfEntity);
    }
}

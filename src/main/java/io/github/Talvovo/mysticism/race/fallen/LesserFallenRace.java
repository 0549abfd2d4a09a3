/*
 * Defines the entry fallen tier and the base class of the whole fallen chain. Its constructor,
 * alignment, respawn point, flight toggle and evolution rewards apply to every later tier, since
 * none of them overrides these. Evolution leads to Greater Fallen by default and by harvest
 * festival, or straight to Fallen Lord on awakening. Activating the racial ability flips a
 * player's two flags together. Evolution rewards raise the aura and magicule maxima to the race
 * minimum and then make the owner forget six listed skills.
 */
package io.github.Talvovo.mysticism.race.fallen;

import com.mojang.datafixers.util.Pair;

import io.github.Talvovo.mysticism.config.race.AngelConfig;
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
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_5321;

import org.jetbrains.annotations.Nullable;

public class LesserFallenRace extends DefaultRace {
    /**
     * Read once when the class loads. Subclasses hide it with their own static field of the same
     * name.
     */
    protected static final AngelConfig.LesserFallen CONFIG = ConfigRegistry.getConfig(AngelConfig.class).LesserFallen;

    /**
     * The subclasses declare no constructor, so every fallen tier starts with EASY difficulty and
     * these default attribute modifiers.
     */
    public LesserFallenRace() {
        super(Difficulty.EASY);
        applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return this.CONFIG;
    }

    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 owner) {
        return MysticismRaces.GREATER_FALLEN.get();
    }

    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 owner) {
        return MysticismRaces.FALLEN_LORD.get();
    }

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 owner) {
        return MysticismRaces.GREATER_FALLEN.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 owner) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.GREATER_FALLEN.get());
        return list;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    @Override
    public Pair<class_5321<class_1937>, class_2680> getRespawnDimension(ManasRaceInstance instance, class_1309 owner) {
        // Returns a fixed respawn target that ignores both instance and owner. No subclass
        // overrides it, so every fallen tier shares it.
        return Pair.of(class_1937.field_25179, class_2246.field_10340.method_9564());
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 owner) {
        return MysticismRaceUtils.parseResourceIntoSkills(this.CONFIG.intrinsicSkills);
    }

    // Toggles flight for players outside creative and spectator mode
    @Override
    public void onActivateAbility(ManasRaceInstance instance, class_1309 owner) {
        // Only player owners go on. Any other entity returns with no change.
        if (!(owner instanceof class_1657 player)) {
            return;
        }
        if (player.method_7337() || player.method_7325())
            return;
        class_1937 level = player.method_37908();
        // Branches on the first flag and sets both flags to the same value. A mismatched pair is
        // therefore brought back in step on the next activation.
        if (player.method_31549().field_7478) {
            player.method_31549().field_7479 = false;
            player.method_31549().field_7478 = false;
        } else {
            player.method_31549().field_7479 = true;
            player.method_31549().field_7478 = true;
        }
        // Called after both flags change, so it acts on their final state.
        player.method_7355();
        level.method_43128(
                null,
                player.method_23317(),
                player.method_23318(),
                player.method_23321(),
                TensuraSoundEvents.BUFF_ACTIVATE.get(),
                class_3419.field_15248,
                1.0F,
                1.0F
        );
    }

    @Override
    public void triggerEvolutionRewards(ManasRaceInstance instance, class_1309 owner) {
        // The attribute lookup can return null, which skips the raise. A value already at or above
        // the minimum is left as it is: with a minimum of 100, a value of 50 becomes 100, while
        // 150 stays 150.
        class_1324 instance1 = owner.method_5996(TensuraAttributes.MAX_AURA);
        if (instance1 != null && instance1.method_6201() < this.getMinBaseAura()) {
            instance1.method_6192(this.getMinBaseAura());
        }

        instance1 = owner.method_5996(TensuraAttributes.MAX_MAGICULE);
        if (instance1 != null && instance1.method_6201() < this.getMinBaseMagicule()) {
            instance1.method_6192(this.getMinBaseMagicule());
        }

        // Each listed skill is removed through the owner's skill storage. No subclass overrides
        // this method, so every fallen tier runs the same removal.
        List<TensuraSkill> list = new ArrayList<>();
        list.add(ResistanceSkills.HOLY_ATTACK_RESISTANCE.get());
        list.add(IntrinsicSkills.POSSESSION.get());
        list.add(IntrinsicSkills.LIGHT_TRANSFORM.get());
        list.add(ExtraSkills.MAGIC_LIGHT_TRANSFORM.get());
        list.add(ExtraMysticismSkills.LIGHT_MANIPULATION.get());
        list.add(ExtraMysticismSkills.LIGHT_DOMINATION.get());
        list.forEach((skill) -> SkillAPI.getSkillsFrom(owner).forgetSkill(skill));
    }
}

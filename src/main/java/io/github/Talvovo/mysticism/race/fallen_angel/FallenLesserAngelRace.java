/*
 * Defines the base fallen angel race, the root of a chain of tiers that each extend the one before
 * it. Beside its evolution targets, it supplies behaviour the higher tiers inherit: a majin
 * alignment, a fixed respawn pair, a flight toggle on ability activation, and two hooks that
 * adjust skills and stats. triggerEvolutionRewards raises aura and magicule attributes to this
 * race's minimums and strips possession and light transform. onRaceSet clears spiritual form. Both
 * hooks can turn an existing Magisteel Body skill into an intrinsic skill of the race instance.
 */
package io.github.Talvovo.mysticism.race.fallen_angel;

import com.mojang.datafixers.util.Pair;

import io.github.Talvovo.mysticism.config.race.AngelConfig;
import io.github.Talvovo.mysticism.race.MysticismRaceUtils;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_5321;

import org.jetbrains.annotations.Nullable;

public class FallenLesserAngelRace extends DefaultRace {
    /**
     * Read from ConfigRegistry at class initialisation; each higher tier declares its own CONFIG,
     * and methods here keep reading this lesser section unless a subclass overrides them.
     */
    protected static final AngelConfig.FallenLesserAngel CONFIG = ConfigRegistry.getConfig(AngelConfig.class).FallenLesserAngel;
    /**
     * Subclasses' implicit constructors run this too, so every tier starts with EASY difficulty
     * and the default attribute modifiers applied.
     */
    public FallenLesserAngelRace() {
        super(ManasRace.Difficulty.EASY);
        applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }
    @Nullable
    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FALLEN_GREATER_ANGEL.get();
    }

    /**
     * Awakening jumps straight to the cherub tier, skipping the greater and arch angel tiers.
     */
    @Nullable
    @Override
    public ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FALLEN_CHERUB.get();
    }

    @Nullable
    @Override
    public ManasRace getHarvestFestivalEvolution(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaces.FALLEN_GREATER_ANGEL.get();
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> list = new ArrayList<>();
        list.add(MysticismRaces.FALLEN_GREATER_ANGEL.get());
        return list;
    }

    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    /**
     * The same pair is returned for every instance and owner; neither argument is read.
     */
    public Pair<class_5321<class_1937>, class_2680> getRespawnDimension(ManasRaceInstance instance, class_1309 owner) {
        return Pair.of(class_1937.field_25179, class_2246.field_10340.method_9564());
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return MysticismRaceUtils.parseResourceIntoSkills(CONFIG.intrinsicSkills);
    }

    /**
     * Only player entities are affected, and null fails the instanceof check; players for whom
     * method_7325 or method_7337 is true are skipped and their abilities are left untouched.
     */
    public void onActivateAbility(ManasRaceInstance instance, class_1309 entity) {
        if (entity instanceof class_1657) {
            class_1657 player = (class_1657)entity;
            if (!player.method_7325() && !player.method_7337()) {
                class_1937 level = player.method_37908();
                // Toggles the player's ability to fly
                if (player.method_31549().field_7478) {
                    // Both flags are cleared together so they stay in step; clearing only
                    // field_7478 would leave field_7479 set.
                    player.method_31549().field_7478 = false;
                    player.method_31549().field_7479 = false;
                } else {
                    // Both flags are set together, mirroring the off branch.
                    player.method_31549().field_7478 = true;
                    player.method_31549().field_7479 = true;
                }

                // Called after the flags change so it acts on the new state; a sound then plays at
                // the player's position, with a null player argument and volume and pitch of 1.0.
                player.method_7355();
                level.method_43128((class_1657)null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
            }
        }
    }


/**
 * No subclass overrides this, so it runs for whatever tier is current, and getMinBaseAura and
 * getMinBaseMagicule dispatch on the runtime race. Each attribute is raised only when present and
 * below the minimum: with a minimum of 100, a value of 80 becomes 100, while 150 is left alone.
 */
public void triggerEvolutionRewards(ManasRaceInstance instance, class_1309 entity) {
        class_1324 instancemax_aura = entity.method_5996(TensuraAttributes.MAX_AURA);
        if (instancemax_aura != null && instancemax_aura.method_6201() < this.getMinBaseAura()) {
            instancemax_aura.method_6192(this.getMinBaseAura());
        }

        class_1324 instancemax_magicule = entity.method_5996(TensuraAttributes.MAX_MAGICULE);
        if (instancemax_magicule != null && instancemax_magicule.method_6201() <this.getMinBaseMagicule()) {
            instancemax_magicule.method_6192(this.getMinBaseMagicule());
        }

    // Possession and light transform are forgotten on every evolution reward, whether or not the
    // entity has them.
    List<TensuraSkill> list = new ArrayList<>();
        list.add((TensuraSkill) IntrinsicSkills.POSSESSION.get());
        list.add((TensuraSkill) IntrinsicSkills.LIGHT_TRANSFORM.get());
        list.forEach((skill) -> {SkillAPI.getSkillsFrom(entity).forgetSkill(skill);});
        // Magisteel Body is forgotten first and learned again only after the race instance records
        // it as intrinsic, so the re-learned copy follows that registration.
        if (SkillUtils.hasSkill(entity, IntrinsicMysticismSkills.MAGISTEEL_BODY.get())) {
            SkillAPI.getSkillsFrom(entity).forgetSkill(IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
            instance.addIntrinsicSkill(IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
            SkillHelper.learnSkill(entity, IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
        }
    }
    /**
     * Spiritual form is cleared and the existence is marked dirty on every race set, whatever
     * skills the entity has.
     */
    public void onRaceSet(ManasRaceInstance instance, class_1309 living) {
        Skills storage = SkillAPI.getSkillsFrom(living);
        Optional<ManasSkillInstance> optional = storage.getSkill(IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
        IExistence existence = TensuraStorages.getExistenceFrom(living);
        existence.setSpiritualForm(false);
        existence.markDirty();
        // A present but non-temporary Magisteel Body is left as it is; only a temporary one is
        // promoted to an intrinsic skill of this race instance and learned again.
        if (!optional.isEmpty()) {
            ManasSkillInstance skillInstance = optional.get();
            if (skillInstance.isTemporarySkill()) {
                instance.addIntrinsicSkill(IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
                SkillHelper.learnSkill(living, IntrinsicMysticismSkills.MAGISTEEL_BODY.get());
            }
        }

    }



}

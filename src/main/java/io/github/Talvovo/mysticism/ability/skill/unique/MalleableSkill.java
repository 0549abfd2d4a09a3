/*
 * Implements a unique skill with three modes, cycled in order 0, 1, 2: a timed or toggled alchemy
 * state, a held harden stance and a clay golem summon. Per-instance state lives in the skill's NBT
 * tag. "AlchemyActive" is shared by the press handler and the timer callbacks. "AlchemyIndex" and
 * "SelectedAlchemy" are written by onScroll and read by onHeld. Harden starts in onPressed and
 * ends in one of two places: onHeld once the held time passes the configured maximum, or
 * onRelease. Both apply the same cooldown, effect removal and sound.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.entity.golems.ClayGolemEntity;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.util.TimerUtils;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.impl.TickingSkill;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.ObjectSelectionHelper;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

/**
 * Every held attribute modifier registered here shares the MALLEABLE id, so the config flags
 * decide which modifiers exist once, at construction.
 */
public class MalleableSkill extends Skill {

    public static final UniqueMysticismSkillConfig.Malleable CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Malleable;
    protected static final class_2960 MALLEABLE = class_2960.method_60655("mysticism", "malleable");

    public MalleableSkill() {
        super(SkillType.UNIQUE);
        if(CONFIG.hardenShouldDisableAttack){
            // A -1 factor with this operation, only when the config flag is set; the armor
            // modifier below is always added.
            addHeldAttributeModifier(class_5134.field_23721, MALLEABLE, -1D, class_1322.class_1323.field_6331);
        }
        if(CONFIG.hardenShouldDisableMovement){
            addHeldAttributeModifier(class_5134.field_23719, MALLEABLE, -1D, class_1322.class_1323.field_6331);
        }

        addHeldAttributeModifier(class_5134.field_23724, MALLEABLE, CONFIG.hardenArmorPoints, class_1322.class_1323.field_6328);
    }

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }

    @Override
    public int getModes(ManasSkillInstance instance) {
        return 3;
    }

    @Override
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        // Wraps in both directions: reverse from 0 gives 2, forward from 2 gives 0.
        if (reverse) {
            return mode == 0 ? 2 : mode - 1;
        }
        return mode == 2 ? 0 : mode + 1;
    }

    @Nullable
    @Override
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/malleable.png");
    }

    @Override
    public boolean canScroll(ManasSkillInstance instance, class_1309 entity, int mode) {
        // Scrolling only applies in alchemy mode while method_5715 is true, matching the condition
        // onHeld uses to show the current selection.
        return mode == 0 && entity.method_5715();
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "malleable.alchemy";
            case 1 -> "malleable.harden";
            case 2 -> "malleable.vessel";
            default -> super.getModeId(instance, mode);
        };
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.getMastery() >= 0;
    }

    @Override
    public void onLearnSkill(ManasSkillInstance instance, class_1309 entity) {
        // Negative mastery or a temporary copy of the skill grants nothing; otherwise a default
        // flame attack resistance instance is learned, tagged so it carries no magicule cost.
        if(instance.getMastery() < 0 || instance.isTemporarySkill()) return;
        var flameAttackRes = ResistanceSkills.FLAME_ATTACK_RESISTANCE.get().createDefaultInstance();

        flameAttackRes.getOrCreateTag().method_10556("NoMagiculeCost", true);

        SkillHelper.learnSkill(entity, flameAttackRes);
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        class_2487 skillTag = instance.getOrCreateTag();
        switch (mode){
            case 0:
                // When method_5715 is true, a press in alchemy mode does nothing, so pressing
                // while in the scroll-selection stance never starts alchemy.
                if(entity.method_5715()) return;

                // When the config allows it and the skill is mastered, the press only flips
                // "AlchemyActive" with a message and sound; no timer runs and no cooldown or
                // mastery point is given.
                if(CONFIG.alchemyToggleableMastery && isMastered(instance, entity)){
                    if(!skillTag.method_10577("AlchemyActive")) {
                        if (entity instanceof class_1657 player)
                            player.method_7353(class_2561.method_43471("mysticism.skill.mode.malleable.alchemy.activated_toggle").method_27692(class_124.field_1060), false);
                        entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                                TensuraSoundEvents.GENERIC_CAST,
                                TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);

                        skillTag.method_10556("AlchemyActive", true);
                    } else {
                        if (entity instanceof class_1657 player)
                            player.method_7353(class_2561.method_43471("mysticism.skill.mode.malleable.alchemy.deactivated").method_27692(class_124.field_1061), false);
                        entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                                TensuraSoundEvents.GENERIC_CAST_FAIL,
                                TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);

                        skillTag.method_10556("AlchemyActive", false);
                    }

                    break;
                }

                int alchemyDuration = CONFIG.alchemyDuration;

                // An already active timed alchemy is not restarted; the press just breaks out.
                if(!skillTag.method_10577("AlchemyActive")) {
                    if (entity instanceof class_1657 player)
                        player.method_7353(class_2561.method_43469("mysticism.skill.mode.malleable.alchemy.activated", alchemyDuration / 20).method_27692(class_124.field_1060), false);
                    entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            TensuraSoundEvents.GENERIC_CAST,
                            TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);

                    skillTag.method_10556("AlchemyActive", true);
                } else break;


                // Counts callback runs so the remaining time can be shown; for a 600-tick duration
                // after 100 runs it shows (600 - 100) / 20 = 25.
                AtomicInteger ticksRun = new AtomicInteger();
                // The timer key includes the entity's method_5667 value, so each entity gets its
                // own alchemy timer.
                TimerUtils.getOrCreateRepeating("MalleableAlchemy|" + entity.method_5667()).start(alchemyDuration, () -> {

                    ticksRun.getAndIncrement();
                    if (entity instanceof class_1657 player)
                        player.method_7353(class_2561.method_43469("mysticism.skill.mode.constant.time_remaining", (alchemyDuration - ticksRun.get()) / 20).method_27692(class_124.field_1062), true);

                }, () -> {
                    if (entity instanceof class_1657 player)
                        player.method_7353(class_2561.method_43471("mysticism.skill.mode.malleable.alchemy.deactivated").method_27692(class_124.field_1061), false);
                    entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            TensuraSoundEvents.GENERIC_CAST_FAIL,
                            TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);

                    // The end callback reads the tag through instance again rather than the
                    // captured skillTag, then clears the flag, adds a mastery point and sets the
                    // mode 0 cooldown, with mastery choosing which config cooldown applies.
                    instance.getOrCreateTag().method_10556("AlchemyActive", false);
                    instance.addMasteryPoint(entity);

                    instance.setCoolDown(instance.isMastered(entity) ? CONFIG.alchemyCooldownMastered : CONFIG.alchemyCooldown, 0);
                });
                break;
            case 1:
                if(entity instanceof class_1657 player)
                    player.method_7353(class_2561.method_43471("mysticism.skill.mode.malleable.harden.activated").method_27692(class_124.field_1060), false);


                // The effect length equals the harden time limit, so the effects last as long as
                // the hold may.
                int duration = instance.isMastered(entity) ? CONFIG.maximumHardenDurationMastery : CONFIG.maximumHardenDuration;
                //Apply the effects ourselves fully
                TensuraMobEffect.addEffect(entity, new class_1293(class_1294.field_5924, duration, CONFIG.regenerationLevel -1, false, true, true), entity, this, mode);
                TensuraMobEffect.addEffect(entity, new class_1293(class_1294.field_5907, duration, CONFIG.resistanceLevel -1, false, true, true), entity, this, mode);

                entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        TensuraSoundEvents.DEFENCE_ACTIVATE,
                        TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                break;
            case 2:
                // The level is cast to class_3218 without a check, because spawnVessel needs that
                // type.
                class_3218 serverLevel = (class_3218) entity.method_37908();

                // Casts a look ray of length 10 from the entity; the golem goes to the block
                // position of whatever it hits.
                class_3965 targetLocation = ObjectSelectionHelper.getPlayerPOVHitResult(entity.method_37908(), entity, class_3959.class_242.field_1348, 10);
                // Mastery and the mode 2 cooldown are only granted when the golem was actually
                // added to the level.
                if(spawnVessel(serverLevel, targetLocation.method_17777(), entity, instance)){
                    instance.addMasteryPoint(entity);
                    instance.setCoolDown(CONFIG.vesselCooldown, 2);
                }

                break;
        }
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 living, int heldTicks, int mode) {
        switch (mode) {
            case 0:
                // Only shown on a class_3218 level and while method_5715 is true; returning false
                // otherwise stops the hold.
                if(!(living.method_37908() instanceof class_3218)) return false;
                if(!living.method_5715()) return false;
                class_2487 tag = instance.getOrCreateTag();
                // Defaults to "Physical" until onScroll has written a selection.
                String selectedAlchemy = tag.method_10545("SelectedAlchemy") ? tag.method_10558("SelectedAlchemy") : "Physical";

                if(living instanceof class_1657 player)
                    player.method_7353(class_2561.method_43469("mysticism.skill.mode.malleable.alchemy.currently_selected", selectedAlchemy).method_10862(class_2583.field_24360.method_10977(class_124.field_1062)), true);


                return true;
            case 1:
                int maximumHardenDuration = instance.isMastered(living)
                        ? CONFIG.maximumHardenDurationMastery
                        : CONFIG.maximumHardenDuration;

                // The limit is inclusive: with a maximum of 200, tick 200 still holds and tick 201
                // ends harden.
                if (heldTicks > maximumHardenDuration) {
                    instance.addMasteryPoint(living);

                    int cooldown = instance.isMastered(living)
                            ? CONFIG.hardenCooldownMastered
                            : CONFIG.hardenCooldown;

                    // Removes the two effects added in onPressed, so harden ends before they would
                    // expire on their own.
                    living.method_6016(class_1294.field_5924);
                    living.method_6016(class_1294.field_5907);

                    instance.setCoolDown(cooldown, 1);

                    living.method_37908().method_60511(null, living.method_23317(), living.method_23318(), living.method_23321(),
                            TensuraSoundEvents.DEFENCE_DEACTIVATE,
                            TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                    // Returning false stops the held ticking.
                    return false;
                }

                //stop flying while hardened
                if(living instanceof class_1657 player && player.method_31549().field_7478){
                    player.method_31549().field_7479 = false;
                }

                return true;
        }

        return false;
    }

    @Override
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        // Only a harden still ticking in mode 1 is ended here, and the steps match the timeout in
        // onHeld.
        if (mode != 1 || !TickingSkill.isTickingSkill(entity, this, 1)) return;
        instance.addMasteryPoint(entity);

        // Mastery is checked after the new mastery point, so the point that completes mastery
        // already gets the shorter cooldown.
        int cooldown = instance.isMastered(entity)
                ? CONFIG.hardenCooldownMastered
                : CONFIG.hardenCooldown;

        entity.method_6016(class_1294.field_5924);
        entity.method_6016(class_1294.field_5907);

        instance.setCoolDown(cooldown, 1);

        entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                TensuraSoundEvents.DEFENCE_DEACTIVATE,
                TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
    }

    @Override
    public void onScroll(ManasSkillInstance instance, class_1309 entity, double delta, int mode) {
        switch (mode) {
            case 0:
                class_2487 tag = instance.getOrCreateTag();
                // The index in "AlchemyIndex" maps into this fixed 12-entry list, whose order
                // matters to stored indexes.
                List<String> selectedAlchemy = List.of("Physical", "Fire", "Ice", "Earth", "Water", "Light", "Dark", "Holy", "Poison", "Corrosion", "Wind", "Lightning");

                // The delta is truncated to int, so a scroll of 0.5 adds 0 and changes nothing.
                int newScale = tag.method_10550("AlchemyIndex") + (int) delta;

                // Any overflow resets to 0 and any underflow to 11, not modulo: at index 11 a
                // delta of 2 gives 13, which becomes 0 rather than 1.
                if (newScale >= selectedAlchemy.size()) newScale = 0;
                else if (newScale < 0) newScale = selectedAlchemy.size() -1;

                // The tag is written and marked dirty only on a real change, keeping the name and
                // the index in step.
                if(tag.method_10550("AlchemyIndex") != newScale) {
                    tag.method_10569("AlchemyIndex", newScale);
                    tag.method_10582("SelectedAlchemy", selectedAlchemy.get(newScale));
                    instance.markDirty();
                }
        }
    }

    /**
     * Summons a clay golem at pos, facing the owner's way and linked to the owner, with health set
     * by mastery. Returns true only when the golem is added to the level. Returns false when
     * creation or adding fails, and throws when the golem lacks the attribute.
     */
    public static boolean spawnVessel(class_3218 level, class_2338 pos, class_1309 owner, ManasSkillInstance inst) {
        //spawn a clay golem
        class_1299<ClayGolemEntity> type = MysticismMonsterEntityTypes.CLAY_GOLEM.get();
        ClayGolemEntity golem = type.method_5883(level);
        if(golem == null) return false;

        golem.method_5725(pos, owner.method_36454(), owner.method_36455());

        // The golem is flagged with method_5977(true) and given the owner's method_5667 value, so
        // it belongs to the caster.
        golem.method_5977(true);
        golem.method_6174(owner.method_5667());

        // A mastered owner gets a 200-health golem, otherwise 40.
        double hp = inst.isMastered(owner) ? 200 : 40;
        class_1324 attr = golem.method_5996(class_5134.field_23716);

        if(attr != null){
            // Sets the base value and then the current health, so the golem spawns at full health
            // for the new maximum.
            attr.method_6192(hp);

            golem.method_6033((float)hp);

            if (level.method_8649(golem)) {
                // The sound plays at the owner's position, not at the golem's.
                level.method_60511(null, owner.method_23317(), owner.method_23318(), owner.method_23321(),
                        TensuraSoundEvents.GENERIC_CAST,
                        TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                return true;
            }
        } else throw new IllegalStateException("ClayGolem has no MAX_HEALTH attribute");

        return false;
    }
}

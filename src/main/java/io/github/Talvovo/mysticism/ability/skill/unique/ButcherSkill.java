/*
 * Defines a three-mode unique skill that gathers marks on targets through physical hits and then
 * spends them. While the skill is in a slot, onDamageEntity records the owner's last hit target
 * and counts marks in two places: per target in the owner's player storage, and on the target's
 * own entity storage. When the target's own count reaches ten, it applies rupturing. A lethal hit
 * on a target carrying enough owner marks adds charges to the instance tag. onPressed reads that
 * shared state: mode 0 toggles attribute bonuses, mode 1 lists marked targets for a rupturing
 * menu, and mode 2 opens a butchering menu on the last hit target while charges remain.
 * onForgetSkill removes the mode 0 bonuses.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.ability.subclass.IButchering;
import io.github.Talvovo.mysticism.ability.subclass.IRupturing;
import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.sound.MysticismSoundEvents;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.Talvovo.mysticism.storage.entity.IMysticismEntity;
import io.github.Talvovo.mysticism.storage.player.IMysticismPlayer;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class ButcherSkill extends Skill implements IButchering<ButcherSkill>, IRupturing<ButcherSkill> {
    /**
     * Costs, mark requirements and charges gained are all read from this shared config section.
     */
    protected static final UniqueMysticismSkillConfig.Butcher CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Butcher;
    /**
     * One id is shared by all three heighten modifiers, so removing by this id clears every bonus
     * the skill added.
     */
    protected static final class_2960 BUTCHER = class_2960
            .method_60655("mysticism", "butcher");

    public ButcherSkill() {
        super(SkillType.UNIQUE);
    }

    @Override
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        // Modes wrap in a cycle of three: forward goes 0→1→2→0 and reverse goes 0→2→1→0.
        if (reverse) {
            return mode == 0 ? 2 : mode - 1;
        } else {
            return mode == 2 ? 0 : mode + 1;
        }
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.getMastery() >= 0;
    }

    @Nullable
    @Override
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/butcher.png");
    }

    @Override
    public List<Integer> getModeLearningList(ManasSkillInstance instance) {
        // Only mode 2 is in the learning list. onPressed runs its effect only when learnMode
        // returns false.
        return List.of(2);
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        // Any mode number outside 0 to 2 costs nothing.
        return switch (mode) {
            case 0 -> CONFIG.heightenCost;
            case 1 -> CONFIG.ruptureCost;
            case 2 -> CONFIG.血淋林的爱Cost;

            default -> 0;
        };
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
    public boolean onDamageEntity(ManasSkillInstance instance,
                                  class_1309 owner,
                                  class_1309 target,
                                  class_1282 source,
                                  Changeable<Float> amount) {
        // Every path returns true. The early returns only skip the mark bookkeeping.
        if (!isInSlot(owner)) return true;

        UUID targetUUID = target.method_5667();
        IMysticismPlayer ownerStorage = MysticismStorages.getPlayerDataFrom(owner);
        IMysticismEntity targetStorage = MysticismStorages.getEntityDataFrom(target);
        if (ownerStorage == null) {
            return true;
        }
        ownerStorage.setLastHitTarget(targetUUID);

        // Lethality is judged before any marks change. For example, a target with 6 health hit for
        // 8 gives -2, so the hit counts as lethal.
        boolean lethal = (target.method_6032() - amount.get()) <= 0.0f;

        if (TensuraDamageHelper.isPhysicalAttack(source)) {
            owner.method_37908().method_60511(
                    null, owner.method_23317(), owner.method_23318(), owner.method_23321(),
                    MysticismSoundEvents.BUTCHER_STAB,
                    TensuraSkill.ABILITY_SOUND,
                    1.0f,
                    1.0f
            );

            // The owner keeps a per-target count, and the target keeps its own total. Rupturing is
            // driven by the target's total, while charges and the rupture menu use the owner's
            // count.
            ownerStorage.incrementMarks(targetUUID);
            targetStorage.incrementButcherMarks();
            targetStorage.markDirty();
            targetStorage.setLastMarkApplier(owner.method_5667());
            // Only players get the running mark count, shown as an overlay message.
            if (owner instanceof class_1657 p) {
                p.method_7353(
                        class_2561.method_43469("mysticism.skill.mode.butcher.aortic_work_of_art.target_marks", target.method_5476(), targetStorage.getButcherMarks()).method_27692(class_124.field_1075),
                        true);
            }
            // The check is for exactly ten, so the effect is applied on the hit that reaches ten
            // and not again on later hits.
            if (targetStorage.getButcherMarks() == 10) {
                // Stronger regeneration shortens the rupturing; without any it lasts indefinitely
                int duration = switch (getRegenerationLevel(target)) {
                    // At 20 ticks per second this is 2400 ticks. Level 2 gives 1200 and level 3
                    // gives 300.
                    case 1 -> 120 * 20;
                    case 2 -> 60 * 20;
                    case 3 -> 15 * 20;
                    default -> -1;
                };
                TensuraMobEffect.addEffect(
                        target,
                        new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.RUPTURING), duration, 0, true, true, true),
                        owner,
                        this);
            }
        }

        // This check also runs for non-physical hits, using marks gathered earlier. Marks were
        // already incremented above, so with a requirement of 5, a lethal physical hit on a target
        // holding 4 marks reaches 5 and grants charges. Clearing the marks means each batch yields
        // charges once.
        if (ownerStorage.getMarks(targetUUID) >= CONFIG.血淋林的爱MarkRequirement && lethal) {
            ownerStorage.clearMarks(targetUUID);
            instance.getOrCreateTag().method_10569("BloodyLoveCharges", instance.getOrCreateTag().method_10550("BloodyLoveCharges") + CONFIG.chargesGained);
            instance.markDirty();
        }

        return true;
    }

    /**
     * Checks run from strongest to weakest and the first match wins. A target with both infinite
     * and self regeneration toggled rates 3.
     */
    private int getRegenerationLevel(class_1309 target) {
        if (SkillUtils.isSkillToggled(target, ExtraSkills.INFINITE_REGENERATION.get())) {
            return 3;
        }

        if (SkillUtils.isSkillToggled(target, ExtraSkills.ULTRASPEED_REGENERATION.get()) ||
                SkillUtils.isSkillToggled(target, UniqueSkills.SURVIVOR.get())) {
            return 2;
        }

        if (SkillUtils.isSkillToggled(target, CommonSkills.SELF_REGENERATION.get())) {
            return 1;
        }

        return 0;
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            // Mode ids become keys under the butcher prefix. Modes outside 0 to 2 fall back to the
            // parent's id.
            case 0 -> "butcher.heighten";
            case 1 -> "butcher.rupture";
            case 2 -> "butcher.血淋林的爱";

            default -> super.getModeId(instance, mode);
        };
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        class_2487 tag = instance.getOrCreateTag();
        switch (mode) {
            case 0 -> {
                // Each attribute may be absent on this entity, hence the null checks before adding
                // or removing.
                class_1324 movementSpeed = entity.method_5996(class_5134.field_23719);
                class_1324 attackSpeed = entity.method_5996(class_5134.field_23723);
                class_1324 stepHeight = entity.method_5996(class_5134.field_47761);

                // Activation needs the flag off and enough energy. Otherwise, including when the
                // flag is off but energy is lacking, the else branch runs: it forces the flag off
                // and removes the modifiers by id.
                if (!tag.method_10577("HeightenActivated") && !EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
                    tag.method_10556("HeightenActivated", true);
                    if (movementSpeed != null) {
                        movementSpeed.method_61163(new class_1322(BUTCHER, 1, class_1322.class_1323.field_6331));
                    }
                    if (attackSpeed != null) {
                        attackSpeed.method_61163(new class_1322(BUTCHER, 1, class_1322.class_1323.field_6331));
                    }
                    if (stepHeight != null) {
                        // Step height gets a flat 0.5 with a different operation from the two
                        // speed bonuses.
                        stepHeight.method_61163(new class_1322(BUTCHER, 0.5, class_1322.class_1323.field_6328));
                    }
                } else {
                    tag.method_10556("HeightenActivated", false);
                    if (movementSpeed != null) {
                        movementSpeed.method_6200(BUTCHER);
                    }
                    if (attackSpeed != null) {
                        attackSpeed.method_6200(BUTCHER);
                    }
                    if (stepHeight != null) {
                        stepHeight.method_6200(BUTCHER);
                    }
                }
            }

            case 1 -> {
                // Entity ids, not UUIDs, are collected for the rupturing menu.
                List<Integer> targets = new ArrayList<>();
                List<UUID> targetUUIDs = MysticismStorages.getPlayerDataFrom(entity).getTargetsOver(CONFIG.ruptureMarkRequirement);

                if (targetUUIDs != null) {
                    for (UUID uuid : targetUUIDs) {
                        // The cast assumes this runs on the server side. UUIDs that no longer
                        // resolve to a living entity are dropped.
                        class_3218 level = (class_3218) entity.method_37908();
                        class_1297 found = level.method_14190(uuid);

                        if (found instanceof class_1309 livingEntity) {
                            targets.add(livingEntity.method_5628());
                        }
                    }
                }

                if (!targets.isEmpty()) {
                    this.openRupturingMenu(entity, this, targets);
                } else {
                    if (entity instanceof class_1657 p) {
                        p.method_17356(TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 1.0f, 1.0f);
                        // The failure message includes the configured requirement so the player
                        // knows the threshold.
                        p.method_7353(class_2561.method_43469("mysticism.skill.mode.butcher.rupture.no_eligible_targets", CONFIG.ruptureMarkRequirement).method_27692(class_124.field_1061), false);
                    }
                }
            }

            case 2 -> {
                if (!learnMode(instance, entity, mode)) {
                    // Charges are only checked here and are not changed here. The last hit target
                    // comes from onDamageEntity.
                    if (instance.getOrCreateTag().method_10550("BloodyLoveCharges") > 0) {
                        UUID targetUUID = MysticismStorages.getPlayerDataFrom(entity).getLastHitTarget();
                        class_3218 serverLevel = (class_3218) entity.method_37908();
                        class_1297 targetEntity = serverLevel.method_14190(targetUUID);

                        // If the last target is gone or not living, nothing happens and no failure
                        // message is shown.
                        if (targetEntity instanceof class_1309 livingTarget) {
                            this.openButcheringMenu(entity, this, livingTarget);
                        }
                    } else {
                        if (entity instanceof class_1657 player) {
                            player.method_17356(TensuraSoundEvents.GENERIC_CAST_FAIL.get(), TensuraSkill.ABILITY_SOUND, 1.0f, 1.0f);
                            player.method_7353(
                                    class_2561.method_43471("mysticism.skill.mode.butcher.血淋林的爱.no_charges").method_27692(class_124.field_1061), false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onForgetSkill(ManasSkillInstance instance, class_1309 entity) {
        // The parent runs first. The modifiers are then removed by the shared id so heighten
        // bonuses do not outlast the skill.
        super.onForgetSkill(instance, entity);
        class_1324 movementSpeed = entity.method_5996(class_5134.field_23719);
        class_1324 attackSpeed = entity.method_5996(class_5134.field_23723);
        class_1324 stepHeight = entity.method_5996(class_5134.field_47761);
        if (movementSpeed != null) {
            movementSpeed.method_6200(BUTCHER);
        }
        if (attackSpeed != null) {
            attackSpeed.method_6200(BUTCHER);
        }
        if (stepHeight != null) {
            stepHeight.method_6200(BUTCHER);
        }
    }
}

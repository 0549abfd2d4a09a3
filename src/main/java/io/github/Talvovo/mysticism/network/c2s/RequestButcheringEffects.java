/*
 * Carries a player's choice of body parts to cut and the id of the target entity from client to
 * server. On the server the handler requires several things before doing anything: the Butcher
 * skill, a cooldown that has run out, a living target, and a mark stored under the target's UUID
 * in the player's data. It then applies effects whose length and damage shrink with the target's
 * regeneration tier. Afterwards it grants mastery, starts the cooldown, plays a sound, adjusts the
 * skill tag and removes the mark, so each mark is good for one use.
 */
package io.github.Talvovo.mysticism.network.c2s;

import dev.architectury.networking.NetworkManager;
import dev.architectury.utils.Env;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.registry.sound.MysticismSoundEvents;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;

import java.util.Optional;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_8110;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

/**
 * The order of the record components is the wire order used by both encode and the buffer
 * constructor.
 */
public record RequestButcheringEffects(int entityId, boolean head, boolean torso, boolean leftArm, boolean rightArm, boolean leftLeg, boolean rightLeg, int targetId) implements class_8710 {

    /**
     * The config section is read once when the class loads, so its cooldown value is taken from
     * that moment.
     */
    private static final UniqueMysticismSkillConfig.Butcher CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Butcher;
    public static final class_8710.class_9154<RequestButcheringEffects> TYPE = new class_8710.class_9154<>(class_2960.method_60655("mysticism", "request_butchering_effects"));
    /**
     * The codec delegates to encode and to the buffer constructor, so those two must keep the same
     * field order.
     */
    public static final class_9139<class_2540, RequestButcheringEffects> STREAM_CODEC = class_8710.method_56484((packet, buf) -> ((RequestButcheringEffects) packet).encode(buf), buf -> new RequestButcheringEffects(buf));

    /**
     * Reads one int, then six booleans in head, torso, left arm, right arm, left leg, right leg
     * order, then one int, exactly as encode writes them.
     */
    public RequestButcheringEffects(class_2540 buf) {
        this(buf.readInt(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean(), buf.readInt());
    }

    public void encode(class_2540 buf) {
        buf.method_53002(entityId);
        buf.method_52964(head);
        buf.method_52964(torso);
        buf.method_52964(leftArm);
        buf.method_52964(rightArm);
        buf.method_52964(leftLeg);
        buf.method_52964(rightLeg);
        buf.method_53002(targetId);
    }

    @NotNull
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    /**
     * Does nothing outside the server, and does the actual work inside context.queue rather than
     * directly in the handler.
     */
    public void handle(NetworkManager.PacketContext context) {
        if (context.getEnvironment() != Env.SERVER) {
            return;
        }
        context.queue(() -> {
            class_1657 player = context.getPlayer();
            // Stays -1 unless a tier 1 to 3 regeneration is found below, in which case it is
            // replaced by a finite tick count.
            int duration = -1;
            if (player == null) {
                return;
            }
            java.util.Optional<ManasSkillInstance> skillInstance = io.github.manasmods.manascore.skill.api.SkillAPI.getSkillsFrom(player).getSkill(UniqueMysticismSkills.BUTCHER.get());
            if (skillInstance.isPresent()) {
                ManasSkillInstance instance = skillInstance.get();
                class_1297 entity = player.method_37908().method_8469(this.targetId);
                // Cooldown index 2 is the same one set after a successful use, so this check and
                // that set share a slot.
                if (instance.onCoolDown(2)) {
                    return;
                }
                if (!(entity instanceof class_1309)) {
                    return;
                }
                class_1309 livingTarget = (class_1309) entity;
                // The target must have been marked beforehand; the mark is keyed by the target's
                // UUID string.
                if (!MysticismStorages.getPlayerDataFrom(player).getMarksTag().method_10545(livingTarget.method_5667().toString())) {
                    return;
                }
                // Stronger regeneration shortens the effects; -1 means they last indefinitely
                duration = getRegenerationLevel(livingTarget) == 1 ? 2400 : (getRegenerationLevel(livingTarget) == 2 ? 1200 : (getRegenerationLevel(livingTarget) == 3 ? 300 : -1));

                // Maps tier to damage scale: tier 1 gives 0.9, tier 2 gives 0.75, tier 3 gives
                // 0.5, and tier 0 keeps the full 1.0.
                float damageMultiplier = 1.0f;
                if (getRegenerationLevel(livingTarget) == 1) {
                    damageMultiplier = 0.9f;
                } else if (getRegenerationLevel(livingTarget) == 2) {
                    damageMultiplier = 0.75f;
                } else if (getRegenerationLevel(livingTarget) == 3) {
                    damageMultiplier = 0.50f;
                }

                // The head option applies three effects, all with the same duration and amplifier
                // 0.
                if (head == true) {
                    livingTarget.method_37222(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.INSANITY), duration, 0, true, true, true), (class_1309) player);
                    livingTarget.method_37222(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.TRUE_BLINDNESS), duration, 0, true, true, true), (class_1309) player);
                    livingTarget.method_37222(new class_1293(class_1294.field_5916, duration, 0, true, true, true), (class_1309) player);
                }

                if (torso == true) {
                    class_5321<class_8110> type = TensuraDamageTypes.HEART_EAT;
                    // Builds the damage source from the skill instance with the heart-eat damage
                    // type, so the player is credited as the attacker.
                    class_1282 source = ((TensuraSkill) instance.getSkill()).createSource(instance, (class_1309) player, type, 2);
                    // Damage is based on maximum health and healing on the target's health before
                    // the hit. For example, a target at 20 of max 20 at level 2 takes 15 and the
                    // player heals 15.
                    float health = livingTarget.method_6032();
                    livingTarget.method_5643(source, livingTarget.method_6063() * damageMultiplier);
                    player.method_6025(health * damageMultiplier);
                }

                if (leftArm == true || rightArm == true) {
                    // One arm gives amplifier 0 and both arms give amplifier 1; the leg case below
                    // follows the same rule.
                    int amplifier = (leftArm == true && rightArm == true) ? 1 : 0;
                    livingTarget.method_37222(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.SEVERED_ARM), duration, amplifier, true, true, true), (class_1309) player);
                }

                if (leftLeg == true || rightLeg == true) {
                    int amplifier = (leftLeg == true && rightLeg == true) ? 1 : 0;
                    livingTarget.method_37222(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.SEVERED_LEG), duration, amplifier, true, true, true), (class_1309) player);
                }

                // These steps run whenever the checks passed, even if no body part was chosen, so
                // an empty request still uses up the mark and starts the cooldown.
                instance.addMasteryPoint(player);
                instance.setCoolDown(CONFIG.血淋林的爱Cooldown, 2);

                livingTarget.method_37908().method_43128(null, livingTarget.method_23317(), livingTarget.method_23318(), livingTarget.method_23321(), MysticismSoundEvents.BUTCHER_GUI_CONFIRM.get(), class_3419.field_15248, 1.0f, 1.0f);
                // Clears the stored last-hit target from the skill tag.
                instance.getOrCreateTag().method_10551("LastHitTarget");

                // Each successful use lowers the stored charge count by one.
                instance.getOrCreateTag().method_10569("BloodyLoveCharges", instance.getOrCreateTag().method_10550("BloodyLoveCharges") - 1);

                MysticismStorages.getPlayerDataFrom(player).getMarksTag().method_10551(livingTarget.method_5667().toString());
            }
        });
    }

    /**
     * Checks run from strongest to weakest and the first match wins. For example, Tenacity toggled
     * and mastered gives 3, Tenacity toggled but not mastered gives 2, only self-regeneration
     * gives 1, and none of these gives 0.
     */
    int getRegenerationLevel(class_1309 target) {
        if (SkillUtils.isSkillToggled(target, (ManasSkill) ExtraSkills.INFINITE_REGENERATION.get()) || (SkillUtils.isSkillToggled(target, (ManasSkill) IntrinsicMysticismSkills.TENACITY.get()) && SkillUtils.isSkillMastered(target, (ManasSkill) IntrinsicMysticismSkills.TENACITY.get()))) {
            return 3;
        } else if (SkillUtils.isSkillToggled(target, (ManasSkill) ExtraSkills.ULTRASPEED_REGENERATION.get()) || SkillUtils.isSkillToggled(target, (ManasSkill) UniqueSkills.SURVIVOR.get()) || SkillUtils.isSkillToggled(target, (ManasSkill) IntrinsicMysticismSkills.TENACITY.get())) {
            return 2;
        } else if (SkillUtils.isSkillToggled(target, (ManasSkill) CommonSkills.SELF_REGENERATION.get())) {
            return 1;
        }
        return 0;
    }
}

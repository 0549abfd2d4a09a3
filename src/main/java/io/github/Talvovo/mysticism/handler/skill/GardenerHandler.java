/*
 * Links the Gardener skill to items in two ways. When an item enters a player's inventory, the hoe
 * in the main hand gets a tier-sized attack-damage modifier while Gardener is in the active
 * preset. The stack is flagged HoeMastery so the bonus is added once. The bonus and flag are
 * removed once the player no longer has Gardener at all. Separately, onInteract lets a stack
 * flagged GardenerBlessed feed or heal a tameable target, applying the dawn, noon or night effect
 * chosen by the stack's flags and taking one item unless the player is creative.
 */
package io.github.Talvovo.mysticism.handler.skill;

import io.github.Talvovo.mysticism.bridge.GardenerFoodAPI;
import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.event.InventoryAddWatcher;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.util.ItemDataUtils;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.item.TensuraToolTiers;
import io.github.manasmods.tensura.storage.TensuraStorages;

import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1834;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

public class GardenerHandler {

    /**
     * Config is read once when the class loads; blessing effect ids, durations and levels all come
     * from it.
     */
    protected static final UniqueMysticismSkillConfig.Gardener CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Gardener;
    /**
     * Id of the bonus modifier; removeAmount matches on it so only this bonus is stripped and
     * other modifiers stay.
     */
    protected static final class_2960 GARDENER_HOE_DAMAGE = class_2960.method_60655("mysticism", "gardener_hoe_increase");

    public static void init() {

        GardenerFoodAPI.register();

        InventoryAddWatcher.register((player, itemEntity, itemStack) -> {
            Skills skillList = SkillAPI.getSkillsFrom(player);
            Optional<ManasSkillInstance> gardener = skillList.getSkill(UniqueMysticismSkills.GARDENER.get());
            class_1799 held = player.method_6047();
            // The flag is read from whatever is in the main hand, but it is only acted on once the
            // stack is known to be a hoe.
            boolean alreadyApplied = ItemDataUtils.getFlag(held, "HoeMastery");

            if (held.method_7960() || !(held.method_7909() instanceof class_1794)) return;

            class_9285 mods = held.method_57825(class_9334.field_49636, class_9285.field_49326);
            // The bonus is only added when the stack already has an attack-damage entry for slot
            // group field_49217; without one, nothing changes.
            Optional<class_9285.class_9287> baseOpt = mods.comp_2393().stream()
                    .filter(e -> e.comp_2395() == class_5134.field_23721 && e.comp_2397() == class_9274.field_49217)
                    .findFirst();

            // All four conditions must hold. If Gardener is owned but not in the active preset,
            // neither branch runs, so an applied bonus stays until the skill is lost entirely.
            if (gardener.isPresent() && !alreadyApplied && TensuraStorages.getAbilityFrom(player).isAbilityInActivePreset(gardener.get().getSkill()) && baseOpt.isPresent()) {
                // Example: an unflagged hoe of tier HIHIIROKANE gets a +32 additive modifier, and
                // the flag set next stops a second addition on the next pickup.
                held.method_57379(class_9334.field_49636, addAmount(held, getDamageFromTier(held), class_9274.field_49217));
                ItemDataUtils.setFlag(held, "HoeMastery", true);
            } else if (gardener.isEmpty() && alreadyApplied) {
                held.method_57379(class_9334.field_49636, removeAmount(held, class_9274.field_49217));
                ItemDataUtils.setFlag(held, "HoeMastery", false);
            }

        });
    }

    public static void onInteract(class_1657 player, class_1268 hand, class_1297 target) {
        // Only the server side goes on; field_9236 is true on the client, which returns at once.
        if (player.method_37908().field_9236) return;

        class_1799 stack = player.method_5998(hand);
        if (stack.method_7960()) return;
        // The stack must carry the field_50075 component and the GardenerBlessed flag before any
        // target is looked at.
        if (!stack.method_57826(class_9334.field_50075)) return;
        if (!ItemDataUtils.getFlag(stack, "GardenerBlessed")) return;

        if (target instanceof class_1321 tame) {
            boolean isBreedingItem = tame.method_6481(stack);
            boolean isInjured = tame.method_6032() < tame.method_6063();

            // A tame target qualifies if the stack is its breeding item or its health is below its
            // maximum. A pet at full health offered another item is left alone, and nothing is
            // used up.
            if (isBreedingItem || isInjured) {
                applyBlessingFromStack(tame, stack);
                if (!player.method_7337()) {
                    stack.method_7934(1);
                }
            }
        }
    }


    /**
     * Rebuilds the modifiers component from the stack's existing entries, then appends the bonus
     * entry under GARDENER_HOE_DAMAGE. The caller writes the result back with method_57379.
     */
    static class_9285 addAmount(class_1799 stack, double add, class_9274 slot) {
        class_9285 original = stack.method_57825(class_9334.field_49636, class_9285.field_49326);
        class_9285.class_9286 builder = class_9285.method_57480();

        for (class_9285.class_9287 e : original.comp_2393()) {
            if (slot == class_9274.field_49217)
                builder.method_57487(e.comp_2395(), e.comp_2396(), e.comp_2397());
        }

        builder.method_57487(class_5134.field_23721, new class_1322(GARDENER_HOE_DAMAGE, add, class_1322.class_1323.field_6328), slot);
        return builder.method_57486();
    }

    /**
     * Copies every entry except those whose modifier id equals GARDENER_HOE_DAMAGE, so the stack
     * returns to its modifiers without the bonus.
     */
    static class_9285 removeAmount(class_1799 stack, class_9274 slot) {
        class_9285 original = stack.method_57825(class_9334.field_49636, class_9285.field_49326);
        class_9285.class_9286 builder = class_9285.method_57480();

        for (class_9285.class_9287 e : original.comp_2393()) {
            if (!e.comp_2396().comp_2447().equals(GARDENER_HOE_DAMAGE) && slot == class_9274.field_49217)
                builder.method_57487(e.comp_2395(), e.comp_2396(), e.comp_2397());
        }

        return builder.method_57486();
    }

    /**
     * Blessing flags are checked in the order dawn, noon, night, and only the first one set
     * applies. A stack with none gets no effect but is still used up by onInteract.
     * GardenerMastery switches to the mastered duration and level. The configured level minus one
     * is passed as the amplifier, e.g. a level of 2 gives amplifier 1.
     */
    static void applyBlessingFromStack(class_1309 entity, class_1799 source) {

        boolean mastery = ItemDataUtils.getFlag(source, "GardenerMastery");

        if (ItemDataUtils.getFlag(source, "DaytimeBlessing")) {
            Optional<? extends class_6880<class_1291>> effect = parseEffectFromResourceLocation(CONFIG.dawnBlessingEffect);
            effect.ifPresent(mobEffectHolder -> entity.method_6092(new class_1293(mobEffectHolder, mastery ? CONFIG.dawnDurationMastered : CONFIG.dawnDuration, (mastery ? CONFIG.dawnEffectLevelMastered : CONFIG.dawnEffectLevel) - 1, false, true, true)));
        } else if (ItemDataUtils.getFlag(source, "NoonBlessing")) {
            Optional<? extends class_6880<class_1291>> effect = parseEffectFromResourceLocation(CONFIG.noonBlessingEffect);
            effect.ifPresent(mobEffectHolder -> entity.method_6092(new class_1293(mobEffectHolder, mastery ? CONFIG.noonDurationMastered : CONFIG.noonDuration, (mastery ? CONFIG.noonEffectLevelMastered : CONFIG.noonEffectLevel) - 1, false, true, true)));
        } else if (ItemDataUtils.getFlag(source, "NightBlessing")) {
            Optional<? extends class_6880<class_1291>> effect = parseEffectFromResourceLocation(CONFIG.nightBlessingEffect);
            effect.ifPresent(mobEffectHolder -> entity.method_6092(new class_1293(mobEffectHolder, mastery ? CONFIG.nightDurationMastered : CONFIG.nightDuration, (mastery ? CONFIG.nightEffectLevelMastered : CONFIG.nightEffectLevel) - 1, false, true, true)));
        }
    }

    /**
     * Returns empty when the string is not a valid identifier or no effect is registered under it,
     * so a bad config entry quietly gives no effect.
     */
    static Optional<? extends class_6880<class_1291>> parseEffectFromResourceLocation(String resource) {
        class_2960 id = class_2960.method_12829(resource);
        if (id == null) return Optional.empty();

        class_5321<class_1291> key = class_5321.method_29179(class_7924.field_41208, id);
        return class_7923.field_41174.method_40264(key);
    }

    /**
     * Maps the hoe's tier to a fixed bonus: the vanilla tiers listed give 6 to 11, the Tensura
     * tiers 4 up to 32, and any unlisted tier 5. A stack that is not a hoe gets 0.
     */
    static float getDamageFromTier(class_1799 itemStack) {
        if (itemStack.method_7909() instanceof class_1794 hoeItem) {
            class_1832 itemTier = hoeItem.method_8022();
            return switch (itemTier) {
                case class_1834.field_8927 -> 6.0F;
                case class_1834.field_8923 -> 7.0F;
                case class_1834.field_8930, TensuraToolTiers.SILVER -> 9.0F;
                case class_1834.field_22033 -> 11.0F;
                case TensuraToolTiers.LOW_MAGISTEEL -> 4.0F;
                case TensuraToolTiers.HIGH_MAGISTEEL -> 10.0F;
                case TensuraToolTiers.MITHRIL -> 13.0F;
                case TensuraToolTiers.PURE_MAGISTEEL -> 15.0F;
                case TensuraToolTiers.ORICHALCUM -> 16.0F;
                case TensuraToolTiers.ADAMANTITE -> 18.0F;

                case TensuraToolTiers.HIHIIROKANE -> 32.0F;

                default -> 5.0F;
            };
        }
        return 0.0F;
    }

}

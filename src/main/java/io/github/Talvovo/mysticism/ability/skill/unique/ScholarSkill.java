/*
 * Implements a unique skill that, when learned, unlocks every schematic-tagged item for a server
 * player, and when forgotten clears those schematics and revokes each advancement in
 * SCHEMATIC_ADVANCEMENTS. While toggled on, it adds learning-gain and mastery-gain modifiers under
 * the shared SCHOLAR id, and toggling off removes them by that id. When the holder is hit,
 * onBeingDamaged reads per-attacker study points from the instance tag and may cancel the hit as a
 * dodge; if the hit is not dodged, it may add a study point. Pressing the skill opens a book
 * storage loaded from the instance tag's BookStorage list.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.ability.subclass.IBookStorage;
import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.menu.container.BookStorageContainer;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.advancement.TensuraAdvancements;
import io.github.manasmods.tensura.data.TensuraItemTags;
import io.github.manasmods.tensura.registry.advancement.TensuraCriteriaTriggers;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.player.ITensuraPlayer;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2135;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class ScholarSkill extends Skill implements IBookStorage {
    /**
     * Config section read once when the class loads; the acquisition cost, bonus levels, gain
     * amounts, dodge and study percentages and enchantment blacklists all come from it.
     */
    protected static final UniqueMysticismSkillConfig.Scholar CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Scholar;
    /**
     * Shared modifier id: onToggleOn adds both attribute modifiers under it and onToggleOff
     * removes them by it, so both methods must keep using the same value or the modifiers would
     * stay on after toggling off.
     */
    protected static final class_2960 SCHOLAR = class_2960.method_60655("mysticism", "scholar");

    public ScholarSkill() {
        super(SkillType.UNIQUE);
    }

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }

    /**
     * Toggling is allowed whenever mastery is zero or above.
     */
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.getMastery() >= 0;
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/scholar.png");
    }

    @Override
    public int getMaximumBonusLevel(ManasSkillInstance instance, class_1657 entity) {
        return CONFIG.maxBonusLevel;
    }

    @Override
    public void onLearnSkill(ManasSkillInstance instance, class_1309 entity) {
        // The method acts only when the remove time is exactly -1; any other value returns before
        // any schematic is touched.
        if (instance.getRemoveTime() != -1)
            return;
        if (entity instanceof class_3222 serverPlayer) {
            ITensuraPlayer cap = TensuraStorages.getPlayerDataFrom(serverPlayer);
            boolean unlockedAny = false;
            // Walks every registered item and unlocks those whose default stack carries the
            // SCHEMATICS tag and is not already known, so items the player already has are
            // skipped.
            for (class_1792 item : class_7923.field_41178) {
                if (item.method_7854().method_31573(TensuraItemTags.SCHEMATICS) && !cap.hasSchematic(item)) {
                    cap.unlockSchematic(item.method_7854());
                    unlockedAny = true;
                }
            }
            // The dirty mark and the LEARN_ALL_SCHEMATICS trigger fire only if at least one
            // schematic was newly unlocked; relearning with everything already known changes
            // nothing.
            if (unlockedAny) {
                cap.markDirty();
                ((class_2135) TensuraCriteriaTriggers.LEARN_ALL_SCHEMATICS.get()).method_9141(serverPlayer);
            }
        }
    }

    @Override
    public void onForgetSkill(ManasSkillInstance instance, class_1309 entity) {
        // The parent handling runs first, then the same -1 remove-time guard as onLearnSkill.
        super.onForgetSkill(instance, entity);
        if (instance.getRemoveTime() != -1)
            return;
        if (entity instanceof class_3222 serverPlayer) {
            ITensuraPlayer cap = TensuraStorages.getPlayerDataFrom(serverPlayer);
            // Clears every schematic the player holds, not only the ones onLearnSkill unlocked.
            cap.clearSchematics();
            cap.markDirty();
            // Revokes each advancement id in the list so the player can earn them again.
            for (class_2960 id : SCHEMATIC_ADVANCEMENTS) {
                TensuraAdvancements.revoke(serverPlayer, id);
            }
        }
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        class_1324 learning = entity.method_5996(TensuraAttributes.ABILITY_LEARNING_GAIN);
        // Each attribute is null-checked because the entity may not have it; a missing attribute
        // simply gets no modifier.
        if (learning != null) learning.method_61163(new class_1322(SCHOLAR, CONFIG.learningPoint, class_1322.class_1323.field_6328));
        class_1324 mastery = entity.method_5996(TensuraAttributes.ABILITY_MASTERY_GAIN);
        if (mastery != null) mastery.method_61163(new class_1322(SCHOLAR, CONFIG.masteryPoint, class_1322.class_1323.field_6328));
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        class_1324 learning = entity.method_5996(TensuraAttributes.ABILITY_LEARNING_GAIN);
        // Removal is by id, so it does nothing if the modifier was never added.
        if (learning != null) learning.method_6200(SCHOLAR);
        class_1324 mastery = entity.method_5996(TensuraAttributes.ABILITY_MASTERY_GAIN);
        if (mastery != null) mastery.method_6200(SCHOLAR);
    }

    /**
     * The skill exposes a single mode.
     */
    public int getModes(ManasSkillInstance manasSkillInstance) {
        return 1;
    }

    public boolean onBeingDamaged(ManasSkillInstance instance, class_1309 entity, class_1282 source, float amount) {
        // Returning true lets the damage go through; the early exits skip study and dodging on the
        // client side, for non-positive damage, when the skill is not in a slot, and when the
        // attacker is not a living entity.
        if (entity.method_37908().method_8608()) return true;
        if (amount <= 0) return true;
        if (!isInSlot(entity)) return true;

        class_1297 atk = source.method_5529();
        if (!(atk instanceof class_1309 livingAttacker)) return true;

        class_2487 tag = instance.getOrCreateTag();
        // Study data is nested as ScholarStudy, holding ByType (entity type id to points) and
        // ByPlayer (UUID string to points).
        class_2487 study = tag.method_10562("ScholarStudy");
        class_2487 byType = study.method_10562("ByType");
        class_2487 byPlayer = study.method_10562("ByPlayer");

        boolean attackerIsPlayer = livingAttacker instanceof class_1657;
        int points;
        String key;

        if (attackerIsPlayer) {
            // Players are counted by UUID, so their points stay with them when their display name
            // changes; the name is used only in the message text.
            String uuidKey = livingAttacker.method_5667().toString();
            points = byPlayer.method_10550(uuidKey);
            key = livingAttacker.method_5477().getString();
        } else {
            class_2960 typeRL = class_7923.field_41177.method_10221(livingAttacker.method_5864());
            // An attacker whose type has no registry id leaves the hit unchanged.
            if (typeRL == null) return true;
            String typeKey = typeRL.toString();
            points = byType.method_10550(typeKey);
            key = typeKey;
        }

        int base = CONFIG.studyDodgeBase;
        int per = CONFIG.studyDodgePerPoint;
        // The cap depends on whether the attacker is a player and whether the skill is mastered,
        // which gives four possible config limits.
        int cap = attackerIsPlayer
                ? (instance.isMastered(entity) ? CONFIG.studyDodgePlayerMaxMastered : CONFIG.studyDodgePlayerMax)
                : (instance.isMastered(entity) ? CONFIG.studyDodgeEntityMaxMastered : CONFIG.studyDodgeEntityMax);
        // The chance grows linearly with study points and is then capped; for example, base 5, 2
        // per point and 10 points give 25, which a cap of 20 cuts to 20.
        int dodgeChance = Math.min(base + points * per, cap);

        // The random float is compared with the chance as a fraction, so 20 becomes a 0.20
        // threshold; a chance of zero or less never dodges.
        if (dodgeChance > 0 && entity.method_59922().method_43057() <= dodgeChance / 100f) {
            if (!entity.method_37908().method_8608()) {
                class_3218 level = (class_3218) entity.method_37908();
                // Effects are centred at the entity's mid-height.
                double cx = entity.method_23317(), cy = entity.method_23318() + entity.method_17682() * 0.5, cz = entity.method_23321();
                // Subtle book ringing
                int ringCount = 8;
                double radius = 0.9;
                for (int i = 0; i < ringCount; i++) {
                    // Eight points spaced 45 degrees apart on a 0.9-block circle, each shifted by
                    // a random angle of up to 0.3 radians.
                    double angle = 2 * Math.PI * i / ringCount + entity.method_59922().method_43058() * 0.3;
                    double px = cx + Math.cos(angle) * radius;
                    double pz = cz + Math.sin(angle) * radius;
                    level.method_14199(class_2398.field_11227, px, cy, pz, 1, 0, 0, 0, 0);
                }
                // Four more particles at the centre, spread 0.3 on the horizontal axes.
                level.method_14199(class_2398.field_11227, cx, cy, cz, 4, 0.3, 0, 0.3, 0);
                level.method_43128(null, cx, entity.method_23318(), cz, class_3417.field_14625, TensuraSkill.ABILITY_SOUND, 1f, 1f);
            }
            // The hit is dodged
            return false;
        }

        // Study is rolled only when the hit was not dodged, using a separate random draw against
        // studyChance.
        if (CONFIG.studyChance > 0 && entity.method_59922().method_43057() <= CONFIG.studyChance / 100f) {
            if (attackerIsPlayer) {
                String uuidKey = livingAttacker.method_5667().toString();
                // A missing key reads as 0, so a player's first study point stores 1.
                byPlayer.method_10569(uuidKey, byPlayer.method_10550(uuidKey) + 1);
                study.method_10566("ByPlayer", byPlayer);
            } else {
                // The type id is looked up again here, so an unregistered type gains no point,
                // although the message below is still sent.
                class_2960 typeRL = class_7923.field_41177.method_10221(livingAttacker.method_5864());
                if (typeRL != null) {
                    String typeKey = typeRL.toString();
                    byType.method_10569(typeKey, byType.method_10550(typeKey) + 1);
                    study.method_10566("ByType", byType);
                }
            }
            // The study compound is written back into the instance tag so the nested data is
            // stored even when the reads above produced fresh empty compounds.
            tag.method_10566("ScholarStudy", study);
            if (entity instanceof class_1657 p) {
                // The true flag shows the message as an overlay instead of in chat, and the colour
                // formatting marks it as a gain.
                p.method_7353(class_2561.method_43469("mysticism.skill.scholar.study_gain", key).method_27692(class_124.field_1060), true);
            }
        }
        return true;
    }

    @Override
    public String getModeId(ManasSkillInstance manasSkillInstance, int i) {
        return super.getModeId(manasSkillInstance, i);
    }

    /**
     * This no-argument overload returns a fixed 5 and is separate from the instance-based
     * overload, which reads the config.
     */
    public int getMaximumBonusLevel() {
        return 5;
    }

    @Override
    public List<String> getBlacklistEnchantments() {
        return CONFIG.enchantmentBlacklist;
    }

    @Override
    public List<String> getBlackListBonusLevelEnchantments() {
        return CONFIG.maxBonusBlacklist;
    }

    @Override
    public boolean isAllowedToUpgradeEnchantments() {
        return true;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // Only a server player can open the storage; for other entities, pressing the skill does
        // nothing.
        if (entity instanceof class_3222 player) {
            openBookStorage(player, instance);
            player.method_17356(TensuraSoundEvents.SPATIAL_STORAGE.get(), TensuraSkill.ABILITY_SOUND, 0.5f, 1);
        }
    }

    @Override
    public BookStorageContainer getBookStorage(ManasSkillInstance instance, class_7225.class_7874 provider) {
        // A container with 9 times 15, or 135, slots is built fresh from the tag on each call.
        BookStorageContainer container = new BookStorageContainer(9 * 15, 1);
        // The BookStorage list is read as compound tags (NBT type 10); a missing list gives an
        // empty container.
        container.method_7659(instance.getOrCreateTag().method_10554("BookStorage", 10), provider);
        return container;
    }

    /**
     * These are the advancement ids that onForgetSkill revokes once the skill is forgotten.
     */
    public static final List<class_2960> SCHEMATIC_ADVANCEMENTS = List.of
            (class_2960.method_60655("minecraft", "story/mine_diamond"),
                    class_2960.method_60655("minecraft", "story/smelt_iron"),
                    TensuraAdvancements.Basic.GOLD_RUSH, TensuraAdvancements.Basic.ACQUIRE_SILVERWARE,
                    TensuraAdvancements.Basic.GETCHA_LEATHERS, TensuraAdvancements.Adventure.GETCHA_BETTER_LEATHERS,
                    TensuraAdvancements.Basic.LOW_MAGISTEEL, TensuraAdvancements.Basic.HIGH_MAGISTEEL,
                    TensuraAdvancements.Basic.PURE_MAGISTEEL, TensuraAdvancements.Basic.MITHRIL,
                    TensuraAdvancements.Basic.ORICHALCUM, TensuraAdvancements.Basic.ADAMANTITE,
                    TensuraAdvancements.Basic.HIHIIROKANE, TensuraAdvancements.Adventure.VIGILANT,
                    TensuraAdvancements.Adventure.ARACHNOPHOBIC, TensuraAdvancements.Adventure.BELIEVE_T0_FLY,
                    TensuraAdvancements.Adventure.GOODNIGHT_SPIDER, TensuraAdvancements.Adventure.HISS_TORY,
                    TensuraAdvancements.Adventure.RULER_OF_MONSTERS, TensuraAdvancements.Adventure.RULER_OF_THE_SKIES,
                    TensuraAdvancements.Adventure.SHELL_LIZARD, TensuraAdvancements.Adventure.MASTER_SMITH,
                    TensuraAdvancements.Adventure.START_SMITHING
            );
}

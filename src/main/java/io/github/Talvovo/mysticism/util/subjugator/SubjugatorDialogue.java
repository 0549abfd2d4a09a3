/*
 * Runs short timed chat exchanges for a skill, storing each conversation's state in the skill
 * instance's tag so it survives between calls. A conversation starts through tickRandom,
 * tryStartRandom, tryStartById, startMilestone or prepareReply, which write a per-conversation
 * entry under DIALOG_ROOT and record its id under DIALOG_ACTIVE. onScroll then moves the selected
 * reply index, and onRelease either cancels or commits the choice, prints the reply and any result
 * line, and removes the entry. Only one conversation is active at a time, and every starter checks
 * DIALOG_ACTIVE first. bootstrap must fill the registry before random or by-id starts can find
 * anything.
 */
package io.github.Talvovo.mysticism.util.subjugator;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.function.IntFunction;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public final class SubjugatorDialogue {
    /**
     * Read once when the class initialises; CASUAL_CHANCE copies a value out of it, so later
     * changes to that config field are not seen here.
     */
    protected static final UniqueMysticismSkillConfig.Subjugator CONFIG =
            ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Subjugator;
    private static final String DIALOG_ROOT = "Ctrl.Dialogue";
    private static final String DIALOG_ACTIVE = "Ctrl.Active";
    private static final String K_AWAITING = "Awaiting";
    private static final String K_REPLY = "ReplyIndex";
    private static final String K_RESP_PREF = "ResponseKeyPrefix";
    private static final String K_OPTIONS = "Options";

    private SubjugatorDialogue() {}

    private static final float CASUAL_CHANCE = CONFIG.casualConversationChance;

    private static final String CASUAL_PREFIX = "mysticism.skill.subjugator.casual";

    /**
     * Reply keys are responsePrefix followed by the 1-based option number, and resultKeyForIdx
     * maps that same number to the line shown after a reply is committed.
     */
    public record DialogueDef(
            String id,
            String openingKey,
            String responsePrefix,
            int options,
            IntFunction<String> resultKeyForIdx
    ) {}

    /**
     * Gives this class tag access and dirty-marking without tying it to a concrete skill type;
     * every write here is followed by markDirty so the change is persisted.
     */
    public interface ManasSkillLike {
        class_2487 getOrCreateTag(Object instance);
        void markDirty(Object instance);
    }

    /**
     * Insertion order is kept so that pickRandom's index maps to a stable entry; a later register
     * with the same id replaces the earlier definition in place.
     */
    private static final LinkedHashMap<String, DialogueDef> DIALOGUES = new LinkedHashMap<>();

    public static void bootstrap() {
        // Makes repeat calls no-ops, but it also skips the built-in entries if anything was
        // registered before bootstrap ran.
        if (!DIALOGUES.isEmpty()) return;

        register(new DialogueDef(
                "casual_1",
                CASUAL_PREFIX + "1.opening",
                CASUAL_PREFIX + "1.response_",
                3,
                idx -> switch (idx) {
                    case 1 -> CASUAL_PREFIX + "1.result_1";
                    case 2, 3 -> CASUAL_PREFIX + "1.result_other";
                    default -> CASUAL_PREFIX + "fallback";
                }
        ));

        register(new DialogueDef(
                "casual_2",
                CASUAL_PREFIX + "2.opening",
                CASUAL_PREFIX + "2.response_",
                2,
                idx -> switch (idx) {
                    case 1 -> CASUAL_PREFIX + "2.result_1";
                    case 2 -> CASUAL_PREFIX + "2.result_2";
                    default -> CASUAL_PREFIX + "fallback";
                }
        ));

        register(simple("casual_3", 2));
        register(simple("casual_4", 3));
        register(simple("casual_5", 2));
        register(simple("casual_6", 4));
        register(simple("casual_7", 3));
        register(simple("casual_8", 2));
    }

    public static void register(DialogueDef def) {
        DIALOGUES.put(def.id(), def);
    }

    /**
     * Builds every key from the id, e.g. simple("casual_3", 2) gives opening
     * "mysticism.skill.subjugator.casual.casual_3.opening" and result "...casual_3.result_2" for
     * index 2.
     */
    private static DialogueDef simple(String id, int options) {
        return new DialogueDef(
                id,
                CASUAL_PREFIX + "." + id + ".opening",
                CASUAL_PREFIX + "." + id + ".response_",
                options,
                idx -> CASUAL_PREFIX + "." + id + ".result_" + idx
        );
    }

    public static void tickRandom(ManasSkillLike skill, ManasSkillInstance instance, class_1309 entity, boolean awakened) {
        if (!awakened) return;
        if (!(entity.method_37908() instanceof class_3218)) return;

        // A running conversation blocks a new one, so a random tick never overwrites pending
        // state.
        if (getActiveId(skill, instance) != null) return;

        // A draw below CASUAL_CHANCE lets a conversation start; a chance of 0 disables casual
        // chats here.
        if (entity.method_59922().method_43057() >= CASUAL_CHANCE) return;

        // Non-player entities still pass the chance roll but never start a conversation.
        if (entity instanceof class_1657 player) {
            DialogueDef d = pickRandom(entity);
            if (d != null) startCasual(skill, instance, player, d);
        }
    }

    /**
     * Unlike tickRandom, this tells the player why it refused, with the busy message shown in the
     * action bar rather than in chat.
     */
    public static boolean tryStartRandom(ManasSkillLike skill, ManasSkillInstance instance, class_1657 player, boolean awakened) {
        if (!awakened) {
            player.method_7353(class_2561.method_43471("mysticism.skill.subjugator.voice_unavailable")
                    .method_27692(class_124.field_1061), false);
            return false;
        }
        if (getActiveId(skill, instance) != null) {
            player.method_7353(class_2561.method_43471("mysticism.skill.subjugator.convo_busy")
                    .method_27692(class_124.field_1061), true);
            return false;
        }
        DialogueDef d = pickRandom(player);
        return d != null && startCasual(skill, instance, player, d);
    }

    /**
     * Returns false for an unknown id or when a conversation is already active.
     */
    public static boolean tryStartById(ManasSkillLike skill, ManasSkillInstance instance, class_1657 player, String id) {
        DialogueDef d = DIALOGUES.get(id);
        return d != null && startCasual(skill, instance, player, d);
    }

    /**
     * The id need not be registered; if it isn't, onRelease prints the reply but finds no
     * DialogueDef and so shows no result line.
     */
    public static boolean startMilestone(ManasSkillLike skill, ManasSkillInstance instance,
                                         class_1657 player,
                                         String id,
                                         String openingKey,
                                         String responsePrefix,
                                         int options,
                                         int defaultIdx) {
        if (getActiveId(skill, instance) != null) return false;
        boolean ok = startConversation(skill, instance, id, responsePrefix, options, defaultIdx);
        if (ok) player.method_7353(class_2561.method_43471(openingKey).method_27692(class_124.field_1080), false);
        return ok;
    }

    public static void onScroll(ManasSkillLike skill, ManasSkillInstance instance, class_1309 entity, double delta, int mode) {
        // Scrolling changes the reply only in mode 2 and only while entity.method_5715() is true.
        if (mode != 2) return;
        if (!entity.method_5715()) return;
        if (!(entity.method_37908() instanceof class_3218)) return;

        String active = getActiveId(skill, instance);
        if (active == null) return;

        class_2487 conv = getConv(skill, instance, active);
        if (!conv.method_10577(K_AWAITING)) return;

        // The stored count is floored at 1 so floorMod below never divides by zero.
        int options = Math.max(1, conv.method_10550(K_OPTIONS));
        int old = clampIndex(conv.method_10550(K_REPLY), options);
        // Only the scroll direction matters, so any positive delta moves one step forward and any
        // negative delta one step back.
        int step = (int) Math.signum(delta);
        if (step == 0) return;

        // cycle through the options, wrapping around at both ends
        int next = 1 + Math.floorMod((old - 1) + step, options);
        conv.method_10569(K_REPLY, next);
        skill.markDirty(instance);

        if (entity instanceof class_1657 player) {
            String prefix = conv.method_10558(K_RESP_PREF);
            if (!prefix.isEmpty()) {
                player.method_7353(class_2561.method_43471(prefix + next).method_27692(class_124.field_1062), true);
            }
        }
    }

    public static void onRelease(ManasSkillLike skill, ManasSkillInstance instance, class_1309 entity, int mode) {
        if (mode != 2) return;
        if (!(entity instanceof class_1657 player)) return;

        String active = getActiveId(skill, instance);
        if (active == null) return;

        class_2487 conv = getConv(skill, instance, active);
        if (!conv.method_10577(K_AWAITING)) return;

        // Releasing while method_5715() is true abandons the conversation without printing a reply
        // or result.
        if (entity.method_5715()) {
            cancelConversation(skill, instance, active);
            player.method_7353(class_2561.method_43471("mysticism.skill.subjugator.convo_cancelled")
                    .method_27692(class_124.field_1063), false);
            player.method_17356(class_3417.field_15015.comp_349(), class_3419.field_15248, 0.6f, 0.8f);
            return;
        }

        int options = Math.max(1, conv.method_10550(K_OPTIONS));
        int idx = clampIndex(conv.method_10550(K_REPLY), options);

        String prefix = conv.method_10558(K_RESP_PREF);
        // Falls back to a generic key if the entry has no prefix, so something is always shown.
        if (prefix.isEmpty()) prefix = CASUAL_PREFIX + ".response_";
        player.method_7353(class_2561.method_43471(prefix + idx)
                .method_27695(new class_124[]{class_124.field_1080, class_124.field_1067}), false);
        player.method_17356(class_3417.field_14627, class_3419.field_15248, 0.8f, 1.2f);

        DialogueDef d = DIALOGUES.get(active);
        if (d != null) {
            String resultKey = d.resultKeyForIdx().apply(idx);
            if (resultKey != null && !resultKey.isEmpty()) {
                player.method_7353(class_2561.method_43471(resultKey).method_27692(class_124.field_1080), false);
            }
        }

        // The entry is cleared only after the reply and result are shown; a new conversation can
        // start after this.
        cancelConversation(skill, instance, active);
    }

    public static boolean prepareReply(ManasSkillLike skill, ManasSkillInstance instance,
                                       class_1657 player,
                                       String id, String responseKeyPrefix,
                                       int options, int defaultIndex) {
        String active = getActiveId(skill, instance);
        // Lets a caller re-prepare the conversation that is already active, but refuses while a
        // different one is running.
        if (active != null && !active.isEmpty() && !active.equals(id)) return false;

        // Unlike startConversation, this reuses any existing entry for the id, so other keys
        // already stored on it are kept.
        class_2487 c = ensureConv(skill, instance, id);
        c.method_10556(K_AWAITING, true);
        c.method_10569(K_OPTIONS, Math.max(1, options));
        // The default is clamped into range, e.g. options 4 with defaultIndex 9 stores 4; options
        // 0 stores 1 for both the count and the index.
        c.method_10569(K_REPLY, Math.max(1, Math.min(options, defaultIndex)));
        c.method_10582(K_RESP_PREF, responseKeyPrefix);
        setActiveId(skill, instance, id);
        skill.markDirty(instance);

        player.method_7353(class_2561.method_43471(responseKeyPrefix + c.method_10550(K_REPLY))
                .method_27692(class_124.field_1062), true);
        return true;
    }

    /**
     * Values below 1 become 1 and values above the option count become the count, e.g.
     * clampIndex(5, 3) is 3 and clampIndex(0, 3) is 1.
     */
    private static int clampIndex(int i, int options) {
        if (i < 1) return 1;
        return Math.min(i, Math.max(1, options));
    }

    private static DialogueDef pickRandom(class_1309 entity) {
        if (DIALOGUES.isEmpty()) return null;
        // After bootstrap there are eight entries, so i falls in 0 to 7; the values are copied
        // into a list on each call because the map has no indexed access.
        int i = entity.method_59922().method_43048(DIALOGUES.size());
        return new ArrayList<>(DIALOGUES.values()).get(i);
    }

    /**
     * Casual conversations always start on option 1, and the opening line is sent only when the
     * start succeeded.
     */
    private static boolean startCasual(ManasSkillLike skill, ManasSkillInstance instance, class_1657 player, DialogueDef d) {
        boolean ok = startConversation(skill, instance, d.id(), d.responsePrefix(), d.options(), 1);
        if (ok) player.method_7353(class_2561.method_43471(d.openingKey()).method_27692(class_124.field_1080), false);
        return ok;
    }

    /**
     * Read-only access to DIALOG_ROOT; unlike ensureRoot, it does not store the result back into
     * the tag.
     */
    private static class_2487 root(ManasSkillLike skill, ManasSkillInstance instance) {
        class_2487 tag = skill.getOrCreateTag(instance);
        return tag.method_10562(DIALOG_ROOT);
    }

    private static class_2487 ensureRoot(ManasSkillLike skill, ManasSkillInstance instance) {
        class_2487 tag = skill.getOrCreateTag(instance);
        class_2487 r = tag.method_10562(DIALOG_ROOT);
        // Storing the child back under the same key keeps r attached to the tag, so later writes
        // to it persist.
        tag.method_10566(DIALOG_ROOT, r);
        return r;
    }

    private static class_2487 getConv(ManasSkillLike skill, ManasSkillInstance instance, String id) {
        return root(skill, instance).method_10562(id);
    }

    private static class_2487 ensureConv(ManasSkillLike skill, ManasSkillInstance instance, String id) {
        class_2487 r = ensureRoot(skill, instance);
        class_2487 c = r.method_10562(id);
        // Same attach-after-read step as ensureRoot, one level deeper, so fields set on c by
        // prepareReply are stored.
        r.method_10566(id, c);
        return c;
    }

    @Nullable
    private static String getActiveId(ManasSkillLike skill, ManasSkillInstance instance) {
        String s = skill.getOrCreateTag(instance).method_10558(DIALOG_ACTIVE);
        // An empty stored id counts as no active conversation, so the empty string can never be
        // used as a real id.
        return s.isEmpty() ? null : s;
    }

    private static void setActiveId(ManasSkillLike skill, ManasSkillInstance instance, @Nullable String id) {
        class_2487 tag = skill.getOrCreateTag(instance);
        if (id == null) tag.method_10551(DIALOG_ACTIVE);
        else tag.method_10582(DIALOG_ACTIVE, id);
        skill.markDirty(instance);
    }

    private static void setConv(ManasSkillLike skill, ManasSkillInstance instance, String id, class_2487 c) {
        class_2487 r = ensureRoot(skill, instance);
        r.method_10566(id, c);
    }

    private static void clearActiveId(ManasSkillLike skill, ManasSkillInstance instance) {
        skill.getOrCreateTag(instance).method_10551(DIALOG_ACTIVE);
        skill.markDirty(instance);
    }

    /**
     * Replaces any earlier entry for the id with a fresh one, and writes the entry before marking
     * it active so that the active id never points at an entry that was not written.
     */
    private static boolean startConversation(ManasSkillLike skill, ManasSkillInstance instance,
                                             String id, String responsePrefix, int options, int defaultIdx) {
        if (getActiveId(skill, instance) != null) return false;
        class_2487 c = new class_2487();
        c.method_10556(K_AWAITING, true);
        c.method_10569(K_REPLY, clampIndex(defaultIdx, Math.max(1, options)));
        c.method_10582(K_RESP_PREF, responsePrefix);
        c.method_10569(K_OPTIONS, Math.max(1, options));
        setConv(skill, instance, id, c);
        setActiveId(skill, instance, id);
        return true;
    }

    private static void cancelConversation(ManasSkillLike skill, ManasSkillInstance instance, String id) {
        class_2487 tag = skill.getOrCreateTag(instance);
        class_2487 r = tag.method_10562(DIALOG_ROOT);
        r.method_10551(id);
        // Drops DIALOG_ROOT once its last conversation is gone, so idle skills carry no empty
        // container.
        if (r.method_10541().isEmpty()) tag.method_10551(DIALOG_ROOT);

        String active = getActiveId(skill, instance);
        // The active marker is cleared only when it names the cancelled id, so removing a stale
        // entry leaves another running conversation untouched.
        if (id.equals(active)) clearActiveId(skill, instance);
        skill.markDirty(instance);
    }
}

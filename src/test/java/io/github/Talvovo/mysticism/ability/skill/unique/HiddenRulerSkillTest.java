/*
 * Drives the Hidden Ruler toggle and its four modes on the test host. Copied and banked skills
 * live as a string list under HiddenRulerList in the instance tag. Copy adds to the list when the
 * skill is already known, and paste hands an entry to a mob whose temporary owner is the ruler.
 * Clearing empties the list after a warning and a confirming press. The bank helper reads the list
 * and deposit writes it, and results are checked through skills learned, tag values, effects,
 * cooldowns and message keys sent to each player.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1308;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillKit.*;
import static org.junit.jupiter.api.Assertions.*;

/**
 * Hidden Ruler: toggled it conceals the ruler and tells others it left; copy takes a common skill of the target
 * (into the bank when already known), paste gives a banked one to a subordinate, clearing the bank needs a sneaking
 * confirmation, darkness conscription charms in the dark; death empties the bank.
 * Chance rolls are made to pass by seeding the ruler's random source.
 */
class HiddenRulerSkillTest {
    static {
        TestHost.start();
    }

    private static final HiddenRulerSkill RULER = (HiddenRulerSkill) UniqueMysticismSkills.HIDDEN_RULER.get();
    /**
     * The bank stores skills by this id; a copy of CommonSkills.SELF_REGENERATION shows up as
     * exactly this string.
     */
    private static final String REGENERATION = "tensura:self_regeneration";

    private static class_2499 bank(io.github.manasmods.manascore.skill.api.ManasSkillInstance instance) {
        // Type 8 asks for string entries, matching the plain ids deposit writes.
        return instance.getOrCreateTag().method_10554("HiddenRulerList", 8);
    }

    private static void deposit(io.github.manasmods.manascore.skill.api.ManasSkillInstance instance) {
        class_2499 list = new class_2499();
        // Putting a fresh list replaces whatever bank the tag held with exactly one entry.
        list.add(class_2519.method_23256(REGENERATION));
        instance.getOrCreateTag().method_10566("HiddenRulerList", list);
    }

    @Test
    void toggleConcealsTheRulerAndFakesItsLeaving() {
        class_3222 player = player("Ruler");
        class_3222 onlooker = player("Onlooker");
        learn(player, RULER);
        toggle(player, RULER);
        // Toggling on applies presence concealment and sends others the left message, which the
        // ruler itself does not receive. Toggling off sends the joined message.
        assertTrue(player.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.PRESENCE_CONCEALMENT)));
        assertTrue(TestHost.messages(onlooker).contains("multiplayer.player.left"));
        assertFalse(TestHost.messages(player).contains("multiplayer.player.left"));
        toggle(player, RULER);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.PRESENCE_CONCEALMENT)));
        assertTrue(TestHost.messages(onlooker).contains("multiplayer.player.joined"));
    }

    @Test
    void concealmentEndsWhenMagiculeRunsOut() {
        class_3222 player = player("Exposed");
        var instance = learn(player, RULER);
        // With 40 magicule the toggle turns on but is already off after one tick, reported with
        // lack_magicule.toggled_off.
        energy(player, 40);
        toggle(player, RULER);
        tick(1);
        assertFalse(instance.isToggled());
        assertTrue(TestHost.messages(player).contains("tensura.skill.lack_magicule.toggled_off"));
    }

    @Test
    void copyLearnsACommonSkillOfTheTarget() {
        class_3222 player = player("Copier");
        var instance = learn(player, RULER);
        class_1308 mob = mob(player, 3);
        SkillAPI.getSkillsFrom(mob).learnSkill(CommonSkills.SELF_REGENERATION.get());
        // The seed is set immediately before the press so the roll the copy makes draws from it.
        player.method_59922().method_43052(2);
        use(player, RULER, 0);
        assertTrue(SkillAPI.getSkillsFrom(player).getSkill(CommonSkills.SELF_REGENERATION.get()).isPresent());
        // A successful copy starts a cooldown of 10 on mode 0.
        assertEquals(10, instance.getCoolDown(0));
    }

    @Test
    void copyOfAKnownSkillGoesIntoTheBank() {
        class_3222 player = player("Banker");
        var instance = learn(player, RULER);
        // The ruler already knows self regeneration, so the copied skill lands in the bank as its
        // id string at index 0.
        SkillAPI.getSkillsFrom(player).learnSkill(CommonSkills.SELF_REGENERATION.get());
        class_1308 mob = mob(player, 3);
        SkillAPI.getSkillsFrom(mob).learnSkill(CommonSkills.SELF_REGENERATION.get());
        player.method_59922().method_43052(2);
        use(player, RULER, 0);
        assertEquals(REGENERATION, bank(instance).method_10608(0));
    }

    @Test
    void copyRefusesTooStrongTargets() {
        class_3222 player = player("Modest");
        var instance = learn(player, RULER);
        class_1308 mob = mob(player, 3);
        // One million magicule puts the mob beyond what copy accepts. The refusal still costs the
        // cooldown of 10.
        energy(mob, 1_000_000);
        use(player, RULER, 0);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.hidden_ruler.copy.target_too_strong"));
        assertEquals(10, instance.getCoolDown(0));
    }

    @Test
    void pasteGivesABankedSkillToASubordinate() {
        class_3222 player = player("Giver");
        var instance = learn(player, RULER);
        deposit(instance);
        class_1308 mob = mob(player, 3);
        // Setting the ruler as temporary owner is what lets paste accept this mob; without it the
        // refusal test below gets not_allowed.
        TensuraStorages.getExistenceFrom(mob).setTemporaryOwner(player.method_5667());
        // Seed 13 is this test's passing draw for the paste roll.
        player.method_59922().method_43052(13);
        use(player, RULER, 1);
        // The gift arrives toggled on and marked GiftedInstance. The bank still holds its one
        // entry afterwards, so paste does not remove it.
        var gift = SkillAPI.getSkillsFrom(mob).getSkill(CommonSkills.SELF_REGENERATION.get()).orElseThrow();
        assertTrue(gift.isToggled());
        assertTrue(gift.getOrCreateTag().method_10577("GiftedInstance"));
        assertEquals(1, bank(instance).size());
    }

    @Test
    void aSneakingPasteSelectsTheSkillAMasteredPasteGives() {
        class_3222 player = player("Selector");
        var instance = master(player, RULER);
        deposit(instance);
        // A second id at index 1 gives the selection somewhere to move to.
        bank(instance).add(class_2519.method_23256("tensura:poison"));
        class_1308 mob = mob(player, 3);
        TensuraStorages.getExistenceFrom(mob).setTemporaryOwner(player.method_5667());
        // A sneaking mode 1 press only moves HiddenRulerIndex from 0 to 1 and gives nothing.
        player.method_5660(true);
        use(player, RULER, 1);
        assertEquals(1, instance.getOrCreateTag().method_10550("HiddenRulerIndex"));
        player.method_5660(false);
        player.method_59922().method_43052(2);
        // The plain press then pastes the selected poison, not the first entry.
        use(player, RULER, 1);
        assertTrue(SkillAPI.getSkillsFrom(mob).getSkill(CommonSkills.POISON.get()).isPresent());
        assertTrue(SkillAPI.getSkillsFrom(mob).getSkill(CommonSkills.SELF_REGENERATION.get()).isEmpty());
    }

    @Test
    void pasteRefusesTargetsThatDoNotServe() {
        class_3222 player = player("Stranger");
        var instance = learn(player, RULER);
        deposit(instance);
        class_1308 mob = mob(player, 3);
        // No temporary owner is set, so paste refuses with not_allowed and the mob gains nothing.
        use(player, RULER, 1);
        assertTrue(TestHost.messages(player).contains("tensura.targeting.not_allowed"));
        assertTrue(SkillAPI.getSkillsFrom(mob).getSkill(CommonSkills.SELF_REGENERATION.get()).isEmpty());
    }

    @Test
    void clearingTheBankNeedsASneakingConfirmation() {
        class_3222 player = player("Clearer");
        var instance = learn(player, RULER);
        deposit(instance);
        // The first sneaking press only warns; the bank keeps its entry.
        player.method_5660(true);
        use(player, RULER, 2);
        assertEquals(1, bank(instance).size());
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.hidden_ruler.clear_list.warning_1"));
        // A second ruler presses mode 2 while the first has a warning pending. After 60 ticks the
        // first ruler is told warning_gone.
        class_3222 other = player("OtherClearer");
        learn(other, RULER);
        use(other, RULER, 2);
        tick(60);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.hidden_ruler.clear_list.warning_gone"));
        // With the warning gone, two presses are needed again: one to warn and one to confirm,
        // which empties the bank.
        use(player, RULER, 2);
        use(player, RULER, 2);
        assertEquals(0, bank(instance).size());
    }

    @Test
    void darknessConscriptionCharmsOnlyInTheDark() {
        class_3222 player = player("Shade");
        var instance = learn(player, RULER);
        class_1308 mob = mob(player, 3);
        class_3218 level = (class_3218) player.method_37908();
        // At time 6000 conscription refuses with too_bright and leaves the mob uncharmed, yet it
        // still starts the mode 3 cooldown of 10.
        level.method_29199(6000);
        use(player, RULER, 3);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.hidden_ruler.darkness_conscription.too_bright"));
        assertFalse(mob.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.MIND_CONTROL)));
        assertEquals(10, instance.getCoolDown(3));
        // The mode 3 cooldown is cleared to 0 so the retry is not blocked.
        instance.setCoolDown(0, 3);
        // At time 18000 the same press charms the mob with MIND_CONTROL.
        level.method_29199(18000);
        use(player, RULER, 3);
        assertTrue(mob.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.MIND_CONTROL)));
    }

    @Test
    void deathEmptiesTheBank() {
        class_3222 player = player("Mortal");
        var instance = learn(player, RULER);
        deposit(instance);
        // A hit of 1000 from a mob two units away ends the ruler's life. That empties the bank and
        // sends user_died.
        player.method_5643(player.method_48923().method_48812(mob(player, 2)), 1000);
        assertEquals(0, bank(instance).size());
        assertTrue(TestHost.messages(player).contains("mysticism.skill.hidden_ruler.user_died"));
    }
}

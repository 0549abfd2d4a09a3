/*
 * Tests the Subjugator skill with SkillPlayer's helpers. A player holding the skill is given
 * another player or golems as targets and subordinates, and its modes are then pressed, held or
 * released. Results are read from ownership storage, effects, the skill's tag and the messages
 * TestHost records for the player. Modes 0, 1, 3, 4 and 5 cover takeover, movement telepathy,
 * unbreakable defense, return and the Voice, and a press and release of mode 2 answers an open
 * conversation. Loyalty and awakening are driven by ticks, the join event and mastery, and the two
 * private helpers build a weak target player and a golem owned by the user.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import dev.architectury.event.events.common.PlayerEvent;
import io.github.Talvovo.mysticism.TestHost;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.EnergyHelper;
import net.minecraft.class_1294;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillPlayer.*;
import static org.junit.jupiter.api.Assertions.*;

/** Subjugator: takeover, commanding and returning subordinates, unbreakable defense, loyalty, awakening and the Voice. */
class SubjugatorSkillTest {
    private static final SubjugatorSkill SUBJUGATOR = skill("subjugator");

    /** Another player in front of the owner, holding little energy. */
    private static class_3222 target(class_3222 owner, String name) {
        // The target stands 3 ahead on z, turned with yaw 180. It gets 1000 maximum and current
        // magicule and 1000 aura, so its EP is 2000, and both takeover tests rely on that sum.
        class_3222 target = join(name, null);
        target.method_5808(owner.method_23317(), owner.method_23318(), owner.method_23321() + 3, 180, 0);
        EnergyHelper.setMaxMagicule(target, 1000);
        EnergyHelper.setMaxAura(target, 1000);
        setMagicule(target, 1000);
        TensuraStorages.getExistenceFrom(target).setAura(1000);
        return target;
    }

    private static net.minecraft.class_1309 subordinate(class_3222 owner, double distance) {
        // Only setting the permanent owner to the user's UUID makes the golem a subordinate; the
        // return test shows that a golem without an owner is not one.
        var golem = golem(owner, distance);
        TensuraStorages.getExistenceFrom(golem).setPermanentOwner(owner.method_5667());
        return golem;
    }

    @Test
    void takeoverMakesTheTargetServeTheUserForItsEP() {
        class_3222 player = join("Subjugator", SUBJUGATOR);
        class_3222 target = target(player, "Subjugated");
        // Takeover makes the user the target's temporary owner and costs the target's EP. That EP
        // is 1000 magicule plus 1000 aura, so the user's magicule drops by 2000.
        press(player, SUBJUGATOR, 0);
        assertEquals(player.method_5667(), TensuraStorages.getExistenceFrom(target).getTemporaryOwner());
        assertEquals(ENERGY - 2000, magicule(player), 1e-6);
        assertTrue(instance(player, SUBJUGATOR).onCoolDown(0));
    }

    @Test
    void takeoverNeedsMoreMagiculeThanTheTargetHolds() {
        class_3222 player = join("WeakSubjugator", SUBJUGATOR);
        class_3222 target = target(player, "Unsubjugated");
        // 1999 is one short of the target's 2000 EP. Takeover therefore leaves no temporary owner
        // and reports the mp_too_low message.
        setMagicule(player, 1999);
        press(player, SUBJUGATOR, 0);
        assertNull(TensuraStorages.getExistenceFrom(target).getTemporaryOwner());
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.subjugator.takeover.fail.mp_too_low"));
    }

    @Test
    void movementTelepathyInspiresAndOrdersTheSubordinatesInTurn() {
        class_3222 player = join("Commander", SUBJUGATOR);
        var golem = subordinate(player, 5);
        // The first press gives the subordinate INSPIRATION and orders all subordinates to stay.
        // The second press orders them to follow, so the presses alternate.
        press(player, SUBJUGATOR, 1);
        assertTrue(golem.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.INSPIRATION)));
        assertTrue(TestHost.messages(player).contains("tensura.telepathy.subordinate_all.stay"));
        press(player, SUBJUGATOR, 1);
        assertTrue(TestHost.messages(player).contains("tensura.telepathy.subordinate_all.follow"));
    }

    @Test
    void unbreakableDefenseSwitchesOffTheOtherToggles() {
        class_3222 player = join("Defender", SUBJUGATOR);
        ReshiramSkill reshiram = skill("reshiram");
        learn(player, reshiram);
        // The flame boost is read before reshiram is toggled on. Once mode 3 switches that toggle
        // off, the attribute must be back at this baseline.
        double boost = player.method_45325(TensuraAttributes.FLAME_BOOST);
        toggle(player, reshiram);
        press(player, SUBJUGATOR, 3);
        assertFalse(instance(player, reshiram).isToggled());
        assertEquals(boost, player.method_45325(TensuraAttributes.FLAME_BOOST), 1e-9);
        assertTrue(instance(player, SUBJUGATOR).getOrCreateTag().method_10577("AbsoluteDefense"));
        // With UnbreakableDefenseBonus at 0.5, a hit of 4 takes only 2 health, so the bonus halves
        // damage while AbsoluteDefense is set.
        instance(player, SUBJUGATOR).getOrCreateTag().method_10548("UnbreakableDefenseBonus", 0.5f);
        player.method_5643(player.method_48923().method_48809(), 4);
        assertEquals(player.method_6063() - 2, player.method_6032(), 1e-4);
        // Pressing a reshiram mode while the defense is on brings the unbreakable_defense_toggled
        // message. A second mode-3 press clears AbsoluteDefense.
        press(player, reshiram, 0);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.subjugator.unbreakable_defense_toggled"));
        press(player, SUBJUGATOR, 3);
        assertFalse(instance(player, SUBJUGATOR).getOrCreateTag().method_10577("AbsoluteDefense"));
    }

    @Test
    void loyaltyGrowsForSubordinatesNearby() {
        class_3222 player = join("Liege", SUBJUGATOR);
        var golem = subordinate(player, 3);
        // Five ticks with a subordinate 3 away give it at least 10 points in LoyaltyMap, keyed by
        // the golem's id, and the effect checked below.
        tick(5);
        int points = instance(player, SUBJUGATOR).getOrCreateTag().method_10562("LoyaltyMap").method_10550(golem.method_5845());
        assertTrue(points >= 10);
        assertTrue(golem.method_6059(class_1294.field_5907));
    }

    @Test
    void returnTellsTheLoyaltyOfSubordinatesOnly() {
        class_3222 player = join("Returner", SUBJUGATOR);
        var golem = golem(player, 3);
        player.method_36457(20);
        // The same golem is asked about twice. Unowned, it gets not_subordinate; once permanently
        // owned, it gets the points message, so return reports loyalty only for subordinates.
        press(player, SUBJUGATOR, 4);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.subjugator.return.not_subordinate"));
        TensuraStorages.getExistenceFrom(golem).setPermanentOwner(player.method_5667());
        press(player, SUBJUGATOR, 4);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.subjugator.return.points"));
    }

    @Test
    void aSubordinatesDeathCostsItsLoyaltyWhenTheOwnerJoins() {
        class_3222 player = join("Mourner", SUBJUGATOR);
        var golem = subordinate(player, 3);
        // Two ticks build loyalty, and then the golem is killed with a Float.MAX_VALUE hit. The
        // loss is applied when PLAYER_JOIN fires for the owner, leaving no LoyaltyMap and a
        // TotalLoyalty of 0.
        tick(2);
        golem.method_5643(player.method_48923().method_48809(), Float.MAX_VALUE);
        PlayerEvent.PLAYER_JOIN.invoker().join(player);
        class_2487 tag = instance(player, SUBJUGATOR).getOrCreateTag();
        assertFalse(tag.method_10545("LoyaltyMap"));
        assertEquals(0, tag.method_10550("TotalLoyalty"));
    }

    @Test
    void reachingHalfMasteryAwakensTheSkill() {
        class_3222 player = join("Awakener", SUBJUGATOR);
        // Mastery is set one below half the maximum, so the single point added next reaches
        // exactly half and triggers awakening_1 and checkAwakened.
        instance(player, SUBJUGATOR).setMastery(instance(player, SUBJUGATOR).getMaxMastery() / 2.0 - 1);
        instance(player, SUBJUGATOR).addMasteryPoint(player);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.subjugator.awakening_1"));
        assertTrue(SubjugatorSkill.checkAwakened(instance(player, SUBJUGATOR)));
    }

    @Test
    void theVoiceOpensAConversationThatAReleaseAnswers() {
        class_3222 player = join("Listener", SUBJUGATOR);
        // Awakened is set by hand so that the Voice in mode 5 can be used without first reaching
        // half mastery.
        instance(player, SUBJUGATOR).getOrCreateTag().method_10556("Awakened", true);
        press(player, SUBJUGATOR, 5);
        assertTrue(TestHost.messages(player).stream().anyMatch(m -> m.startsWith("mysticism.skill.subjugator.casual") && m.endsWith(".opening")));
        // Pressing and releasing mode 2 answers the opening with a response_ message. A later
        // mode-5 press is then not refused as convo_busy, so the answer closes the conversation.
        press(player, SUBJUGATOR, 2);
        release(player, SUBJUGATOR);
        assertTrue(TestHost.messages(player).stream().anyMatch(m -> m.contains(".response_")));
        press(player, SUBJUGATOR, 5);
        assertFalse(TestHost.messages(player).contains("mysticism.skill.subjugator.convo_busy"));
    }
}

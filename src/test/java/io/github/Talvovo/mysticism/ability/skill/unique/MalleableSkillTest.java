/*
 * Tests for MalleableSkill across its three modes and its side effects on other skills. Alchemy
 * (mode 0) keeps its state in the instance tag as AlchemyActive and SelectedAlchemy, and the tests
 * read those keys rather than any effect. Harden (mode 1) is checked through attributes and
 * effects measured against a baseline taken before the hold. The vessel (mode 2) spawns a
 * ClayGolemEntity that the possession test reuses with IntrinsicSkills.POSSESSION. One test
 * changes the shared Malleable config and puts it back in a finally block.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.entity.golems.ClayGolemEntity;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillPlayer.*;
import static org.junit.jupiter.api.Assertions.*;

/** Malleable (alchemy's hit conversion is in events/EventsRegistryTest): alchemy (timed, or toggled once mastered unless that option is off; element chosen by sneak-scroll), harden, clay golem vessel, learn bonus, possession of a vessel. */
class MalleableSkillTest {
    /**
     * Shared by all tests; alchemy state and cooldowns live in each player's instance tag, not in
     * this object.
     */
    private static final MalleableSkill MALLEABLE = skill("malleable");

    @Test
    void learningGivesFreeFlameAttackResistance() {
        class_3222 player = join("MalleableLearner", MALLEABLE);
        // Learning MALLEABLE, done inside join, must also grant FLAME_ATTACK_RESISTANCE with
        // NoMagiculeCost set true in that skill's own tag.
        assertTrue(SkillUtils.hasSkill(player, ResistanceSkills.FLAME_ATTACK_RESISTANCE.get()));
        assertTrue(instance(player, ResistanceSkills.FLAME_ATTACK_RESISTANCE.get()).getOrCreateTag().method_10577("NoMagiculeCost"));
    }

    @Test
    void alchemyStartsAndSneakScrollingChoosesItsElement() {
        class_3222 player = join("Alchemist", MALLEABLE);
        press(player, MALLEABLE, 0);
        assertTrue(instance(player, MALLEABLE).getOrCreateTag().method_10577("AlchemyActive"));
        // Scrolling before method_5660(true) must leave SelectedAlchemy as it was; only the
        // sneaking scrolls below choose an element.
        SkillAPI.getSkillsFrom(player).scrollSkill(MALLEABLE, 1);
        assertEquals("", instance(player, MALLEABLE).getOrCreateTag().method_10558("SelectedAlchemy"));
        player.method_5660(true);
        SkillAPI.getSkillsFrom(player).scrollSkill(MALLEABLE, 1);
        assertEquals("Fire", instance(player, MALLEABLE).getOrCreateTag().method_10558("SelectedAlchemy"));
        // A negative scroll moves backwards through the same order: from Fire, a step of -2 lands
        // on Lightning.
        SkillAPI.getSkillsFrom(player).scrollSkill(MALLEABLE, -2);
        assertEquals("Lightning", instance(player, MALLEABLE).getOrCreateTag().method_10558("SelectedAlchemy"));
    }

    @Test
    void timedAlchemyEndsWithACooldown() {
        class_3222 player = join("TimedAlchemist", MALLEABLE);
        press(player, MALLEABLE, 0);
        // A second player runs alchemy at the same time, so the first player's timer must still
        // expire on its own while another player's timer is running.
        press(join("OtherTimedAlchemist", MALLEABLE), MALLEABLE, 0);
        // 201 ticks is used as a span past the timed alchemy duration; after it, mode 0 must be
        // inactive and on cooldown.
        tick(201);
        assertFalse(instance(player, MALLEABLE).getOrCreateTag().method_10577("AlchemyActive"));
        assertTrue(instance(player, MALLEABLE).onCoolDown(0));
    }

    @Test
    void masteredAlchemyIsAToggle() {
        class_3222 player = join("MasterAlchemist", MALLEABLE);
        // Once mastered, the same 201 ticks no longer end alchemy; only a second press turns it
        // off.
        master(player, MALLEABLE);
        press(player, MALLEABLE, 0);
        assertTrue(instance(player, MALLEABLE).getOrCreateTag().method_10577("AlchemyActive"));
        tick(201);
        assertTrue(instance(player, MALLEABLE).getOrCreateTag().method_10577("AlchemyActive"));
        press(player, MALLEABLE, 0);
        assertFalse(instance(player, MALLEABLE).getOrCreateTag().method_10577("AlchemyActive"));
        UniqueMysticismSkillConfig.Malleable config = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Malleable;
        // With this option false, even mastered alchemy runs on the timer; the finally block sets
        // it back to true so later tests see the option on even if an assertion fails.
        config.alchemyToggleableMastery = false;
        try {
            press(player, MALLEABLE, 0);
            // Split at half the duration: with alchemyDuration 200, it is still active after 100
            // ticks and inactive after a further 101, 201 in all.
            tick(config.alchemyDuration / 2);
            assertTrue(instance(player, MALLEABLE).getOrCreateTag().method_10577("AlchemyActive"));
            tick(config.alchemyDuration / 2 + 1);
            assertFalse(instance(player, MALLEABLE).getOrCreateTag().method_10577("AlchemyActive"));
        } finally {
            config.alchemyToggleableMastery = true;
        }
    }

    @Test
    void hardenBuffsAndRootsWhileHeld() {
        class_3222 player = join("Hardened", MALLEABLE);
        // Baseline class_5134.field_23724 taken before the hold, so the +10 check below is
        // relative to it.
        double armor = player.method_45325(class_5134.field_23724);
        hold(player, MALLEABLE, 1, 2);
        assertTrue(player.method_6059(class_1294.field_5924));
        assertTrue(player.method_6059(class_1294.field_5907));
        assertEquals(armor + 10, player.method_45325(class_5134.field_23724), 1e-9);
        // The class_5134.field_23719 attribute must read exactly 0 while harden is held.
        assertEquals(0, player.method_45325(class_5134.field_23719), 1e-9);
        release(player, MALLEABLE);
        // One tick(1) after release is needed before the effect is gone and the armor is back to
        // baseline.
        tick(1);
        assertFalse(player.method_6059(class_1294.field_5924));
        assertEquals(armor, player.method_45325(class_5134.field_23724), 1e-9);
        assertTrue(instance(player, MALLEABLE).onCoolDown(1));
    }

    @Test
    void vesselSummonsAClayGolemOfTheOwner() {
        class_3222 player = join("Potter", MALLEABLE);
        press(player, MALLEABLE, 2);
        List<ClayGolemEntity> golems = entities(player, ClayGolemEntity.class);
        assertEquals(1, golems.size());
        // The golem's owner UUID must equal the summoner's method_5667, and it starts at exactly
        // 40 method_6032.
        assertEquals(player.method_5667(), golems.get(0).getOwnerUuid().orElseThrow());
        assertEquals(40, golems.get(0).method_6032());
        assertTrue(instance(player, MALLEABLE).onCoolDown(2));
    }

    @Test
    void possessingSomeonesVesselMakesThemTheTemporaryOwnerUntilPossessingAgain() {
        class_3222 potter = join("VesselMaker", MALLEABLE);
        press(potter, MALLEABLE, 2);
        ClayGolemEntity vessel = entities(potter, ClayGolemEntity.class).get(0);
        class_3222 spirit = join("Possessor", null);
        learn(spirit, IntrinsicSkills.POSSESSION.get());
        // The possessor is moved 3 off the vessel on z, with both angles 0, before pressing
        // POSSESSION mode 0.
        spirit.method_5808(vessel.method_23317(), vessel.method_23318(), vessel.method_23321() - 3, 0, 0);
        press(spirit, IntrinsicSkills.POSSESSION.get(), 0);
        // Possessing someone else's vessel makes its summoner the possessor's temporary owner.
        assertEquals(potter.method_5667(), TensuraStorages.getExistenceFrom(spirit).getTemporaryOwner());

        // The possession cooldown is cleared so the second press actually runs; that press must
        // clear the temporary owner back to null.
        instance(spirit, IntrinsicSkills.POSSESSION.get()).setCoolDown(0, 0);
        press(spirit, IntrinsicSkills.POSSESSION.get(), 0);
        assertNull(TensuraStorages.getExistenceFrom(spirit).getTemporaryOwner());
    }
}

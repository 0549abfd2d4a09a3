/*
 * Tests the Spiritualist modes and passives on a joined holder. These cover summoning the Ritual
 * Scythe, its hits and its carve on a golem's spiritual health, and scrolling the enhance output.
 * They also cover damage reduction, chant speed and the cost cut for another slotted skill. Mode 0
 * both summons and dismisses the scythe, so tests that need the scythe press mode 0 once before
 * acting.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillPlayer.*;
import static org.junit.jupiter.api.Assertions.*;

/** Spiritualist: the Ritual Scythe and its spiritual hits (a carve with it strikes the soul too), carving souls, enhancing output, damage taken, chant speed, halved costs. */
class SpiritualistSkillTest {
    private static final SpiritualistSkill SPIRITUALIST = skill("spiritualist");

    /**
     * True only when the main hand holds the Ritual Scythe item.
     */
    private static boolean holdsScythe(class_3222 player) {
        return player.method_6047().method_31574(MysticismWeaponItems.RITUAL_SCYTHE.get());
    }

    @Test
    void summonScytheTogglesTheScytheInAnEmptyHand() {
        class_3222 player = join("Reaper", SPIRITUALIST);
        press(player, SPIRITUALIST, 0);
        assertTrue(holdsScythe(player));
        press(player, SPIRITUALIST, 0);
        assertTrue(player.method_6047().method_7960());

        // With another item already in the main hand, the summon press gives no scythe.
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8107));
        press(player, SPIRITUALIST, 0);
        assertFalse(holdsScythe(player));
    }

    @Test
    void scytheHitsStrikeTheSoulInstead() {
        class_3222 player = join("SoulStriker", SPIRITUALIST);
        var golem = golem(player, 2);
        press(player, SPIRITUALIST, 0);
        double soul = TensuraStorages.getExistenceFrom(golem).getSpiritualHealth();
        golem.method_5643(player.method_48923().method_48802(player), 5);
        // The scythe hit leaves body health full and lowers spiritual health instead.
        assertEquals(golem.method_6063(), golem.method_6032());
        assertTrue(TensuraStorages.getExistenceFrom(golem).getSpiritualHealth() < soul);
    }

    @Test
    void carveCutsThoseAroundAndReapsSoulPoints() {
        class_3222 player = join("Carver", SPIRITUALIST);
        var golem = golem(player, 3);
        press(player, SPIRITUALIST, 1);
        // Carve without the scythe in hand does nothing and starts no cooldown.
        assertFalse(instance(player, SPIRITUALIST).onCoolDown(1));

        // Summons the scythe; the carve then hits the golem 3 blocks away in its soul, earns soul
        // points and starts the cooldown.
        press(player, SPIRITUALIST, 0);
        double soul = TensuraStorages.getExistenceFrom(golem).getSpiritualHealth();
        press(player, SPIRITUALIST, 1);
        assertTrue(TensuraStorages.getExistenceFrom(golem).getSpiritualHealth() < soul);
        assertTrue(TensuraStorages.getExistenceFrom(player).getSoulPoints() > 0);
        assertTrue(instance(player, SPIRITUALIST).onCoolDown(1));
    }

    @Test
    void enhanceScrollsTheOutputOnlyWhileHeld() {
        class_3222 player = join("Enhancer", SPIRITUALIST);
        instance(player, SPIRITUALIST).setMode(2);
        SkillAPI.getSkillsFrom(player).scrollSkill(SPIRITUALIST, 3);
        // A scroll before the enhance mode is held changes nothing.
        assertEquals(0, instance(player, SPIRITUALIST).getOrCreateTag().method_10583("soulPercent"));
        hold(player, SPIRITUALIST, 2, 1);
        SkillAPI.getSkillsFrom(player).scrollSkill(SPIRITUALIST, 3);
        // Once the mode is held, scrolls of 3 and then 30 leave the output at 10, not at their sum
        // of 33.
        SkillAPI.getSkillsFrom(player).scrollSkill(SPIRITUALIST, 30);
        assertEquals(10, instance(player, SPIRITUALIST).getOrCreateTag().method_10583("soulPercent"));
    }

    @Test
    void hitsTakenAreSoftened() {
        class_3222 player = join("Softened", SPIRITUALIST);
        var golem = golem(player, 2);
        player.method_5643(player.method_48923().method_48812(golem), 10);
        // A 10-point mob attack costs 9 health. After health and the invulnerability timer are
        // restored, a generic 4-point hit costs 3.
        assertEquals(player.method_6063() - 9, player.method_6032(), 1e-4);
        player.method_6033(player.method_6063());
        player.field_6008 = 0;
        player.method_5643(player.method_48923().method_48809(), 4);
        assertEquals(player.method_6063() - 3, player.method_6032(), 1e-4);
    }

    @Test
    void toggleDoublesChantSpeed() {
        class_3222 player = join("Chanter", SPIRITUALIST);
        double chant = player.method_45325(TensuraAttributes.CHANT_SPEED);
        toggle(player, SPIRITUALIST);
        // Toggling doubles chant speed, and toggling again restores it.
        assertEquals(chant * 2, player.method_45325(TensuraAttributes.CHANT_SPEED), 1e-9);
        toggle(player, SPIRITUALIST);
        assertEquals(chant, player.method_45325(TensuraAttributes.CHANT_SPEED), 1e-9);
    }

    @Test
    void slottedSpiritualistCutsOtherSkillsCosts() {
        class_3222 player = join("Frugal", SPIRITUALIST);
        learn(player, skill("kyurem"));
        press(player, skill("kyurem"), 1);
        // Kyurem's mode 1 is pressed with Spiritualist slotted first; the magicule spent must be
        // at most 350.
        assertTrue(ENERGY - magicule(player) <= 350);
    }
}

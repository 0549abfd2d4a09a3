/*
 * Checks each Reshiram mode by pressing, holding or toggling it on a joined player. The tests
 * count projectiles spawned nearby and read cooldowns, magicule, flame boost and golem health. The
 * Fusion Flare test compares a lone holder with one who also has Zekrom slotted. The last test
 * drives checkAcquiringRequirement through item statistics and a partner skill's mastery.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.entity.projectile.BlueFlareProjectile;
import io.github.Talvovo.mysticism.entity.projectile.DraconicMeteorProjectile;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillPlayer.*;
import static org.junit.jupiter.api.Assertions.*;

/** Reshiram: blue flare, fusion flare (dearer beside Zekrom), draconic meteor, flamethrower, flame boost, acquiring. */
class ReshiramSkillTest {
    private static final ReshiramSkill RESHIRAM = skill("reshiram");

    @Test
    void blueFlareFiresAFlameProjectile() {
        class_3222 player = join("BlueFlare", RESHIRAM);
        press(player, RESHIRAM, 0);
        assertEquals(1, entities(player, BlueFlareProjectile.class).size());
        assertTrue(instance(player, RESHIRAM).onCoolDown(0));
    }

    @Test
    void fusionFlareCostsTwiceAsMuchWithZekromSlotted() {
        class_3222 player = join("FusionFlare", RESHIRAM);
        // 700 magicule is exactly what a lone Fusion Flare costs: the press fires one flare and
        // leaves 0.
        setMagicule(player, 700);
        press(player, RESHIRAM, 1);
        assertEquals(1, entities(player, BlueFlareProjectile.class).size());
        assertEquals(0, magicule(player), 1e-6);

        class_3222 paired = join("FusionFlarePaired", RESHIRAM);
        // With Zekrom also learned and slotted, the cost doubles to 1400. That is more than the
        // 700 held, so the press spends nothing, fires nothing and sets no cooldown.
        learn(paired, skill("zekrom"));
        setMagicule(paired, 700);
        press(paired, RESHIRAM, 1);
        assertEquals(700, magicule(paired), 1e-6);
        assertFalse(instance(paired, RESHIRAM).onCoolDown(1));
    }

    @Test
    void draconicMeteorFallsFromTheSkill() {
        class_3222 player = join("Meteor", RESHIRAM);
        press(player, RESHIRAM, 2);
        assertEquals(1, entities(player, DraconicMeteorProjectile.class).size());
        assertTrue(instance(player, RESHIRAM).onCoolDown(2));
    }

    @Test
    void flamethrowerBurnsWhatIsInFrontWhileHeld() {
        class_3222 player = join("Flamethrower", RESHIRAM);
        var golem = golem(player, 2);
        // Holding mode 3 for three ticks, with the golem 2 blocks ahead, must already take some of
        // its health.
        hold(player, RESHIRAM, 3, 3);
        assertTrue(golem.method_6032() < golem.method_6063());
        // The cooldown is checked only after the release.
        release(player, RESHIRAM);
        assertTrue(instance(player, RESHIRAM).onCoolDown(3));
    }

    @Test
    void toggleAddsAndRemovesFlameBoost() {
        class_3222 player = join("FlameBoost", RESHIRAM);
        double before = player.method_45325(TensuraAttributes.FLAME_BOOST);
        toggle(player, RESHIRAM);
        assertEquals(before + 1.5, player.method_45325(TensuraAttributes.FLAME_BOOST), 1e-9);
        toggle(player, RESHIRAM);
        assertEquals(before, player.method_45325(TensuraAttributes.FLAME_BOOST), 1e-9);
    }

    @Test
    void acquiringNeedsAMasteredPartnerEssencesAndEP() {
        class_3222 player = join("ReshiramSeeker", null);
        // Sets the player's statistic for each essence item to 10, which the acquiring check
        // reads.
        player.method_14248().method_15023(player, class_3468.field_15372.method_14956(MysticismMobDropItems.FLAME_ESSENCE.get()), 10);
        player.method_14248().method_15023(player, class_3468.field_15372.method_14956(TensuraMobDropItems.DRAGON_ESSENCE.get()), 10);
        learn(player, skill("kyurem"));
        // Kyurem learned but not mastered is not enough. Mastering it satisfies the check, and
        // once Reshiram itself is learned the check fails again.
        assertFalse(RESHIRAM.checkAcquiringRequirement(player, 0));
        master(player, skill("kyurem"));
        assertTrue(RESHIRAM.checkAcquiringRequirement(player, 0));
        learn(player, RESHIRAM);
        assertFalse(RESHIRAM.checkAcquiringRequirement(player, 0));
    }
}

/*
 * Tests Zekrom via SkillPlayer. Each test joins a player with the skill, places a golem ahead,
 * presses, holds or toggles a mode, and ticks so that delayed hits land before health, death,
 * fire, attributes and cooldowns are checked. Modes 0 to 3 are bolt strike, fusion bolt, draconic
 * breath and thunderbolt. The last test checks acquiring on a player without the skill, using item
 * statistics and a mastered reshiram, and id builds mysticism identifiers for the modifier lookup.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillPlayer.*;
import static org.junit.jupiter.api.Assertions.*;

/** Zekrom: bolt strike, fusion bolt dash, draconic breath, thunderbolt, lightning boost, acquiring. */
class ZekromSkillTest {
    private static final ZekromSkill ZEKROM = skill("zekrom");

    @Test
    void boltStrikeHitsTheTargetUnlessOutOfMagicule() {
        class_3222 player = join("BoltStrike", ZEKROM);
        var golem = golem(player, 10);
        setMagicule(player, 10);
        // With only 10 magicule the bolt strike does nothing, even after a tick, and no cooldown
        // starts.
        press(player, ZEKROM, 0);
        tick(1);
        assertEquals(golem.method_6063(), golem.method_6032());
        assertFalse(instance(player, ZEKROM).onCoolDown(0));

        // Back at full ENERGY, the strike lands a tick later, kills the golem 10 away and starts
        // the mode-0 cooldown.
        setMagicule(player, ENERGY);
        press(player, ZEKROM, 0);
        tick(1);
        assertTrue(golem.method_29504());
        assertTrue(instance(player, ZEKROM).onCoolDown(0));
    }

    @Test
    void thunderboltHitsTheTarget() {
        class_3222 player = join("Thunderbolt", ZEKROM);
        var golem = golem(player, 20);
        // The thunderbolt reaches the golem 20 away and kills it within one tick.
        press(player, ZEKROM, 3);
        tick(1);
        assertTrue(golem.method_29504());
    }

    @Test
    void fusionBoltDashesAlongTheLookAndHurtsThoseOnThePath() {
        class_3222 player = join("FusionBolt", ZEKROM);
        var golem = golem(player, 5);
        double startZ = player.method_23321();
        // While it is held, fusion bolt adds a VIEW_ZOOM modifier with id mysticism:zekrom. The
        // release removes it and dashes the player more than 10 along z, hurting the golem on the
        // path without setting it on fire.
        hold(player, ZEKROM, 1, 2);
        assertNotNull(player.method_5996(TensuraAttributes.VIEW_ZOOM).method_6199(id("zekrom")));
        release(player, ZEKROM);
        assertNull(player.method_5996(TensuraAttributes.VIEW_ZOOM).method_6199(id("zekrom")));
        assertTrue(player.method_23321() > startZ + 10);
        assertTrue(golem.method_6032() < golem.method_6063());
        assertFalse(golem.method_5809());
        assertTrue(instance(player, ZEKROM).onCoolDown(1));
    }

    @Test
    void fusionBoltWithReshiramSlottedAlsoSetsTargetsOnFire() {
        class_3222 player = join("FusionBoltPaired", ZEKROM);
        // With reshiram learned alongside Zekrom, the same dash also sets the golem on fire.
        learn(player, skill("reshiram"));
        var golem = golem(player, 5);
        hold(player, ZEKROM, 1, 2);
        release(player, ZEKROM);
        assertTrue(golem.method_5809());
    }

    @Test
    void draconicBreathHurtsWhatIsInFrontWhileHeld() {
        class_3222 player = join("DraconicBreath", ZEKROM);
        var golem = golem(player, 2);
        // Held for 3, the breath hurts the golem 2 in front, and the mode-2 cooldown starts on
        // release.
        hold(player, ZEKROM, 2, 3);
        assertTrue(golem.method_6032() < golem.method_6063());
        release(player, ZEKROM);
        assertTrue(instance(player, ZEKROM).onCoolDown(2));
    }

    @Test
    void toggleAddsAndRemovesLightningBoost() {
        class_3222 player = join("LightningBoost", ZEKROM);
        double before = player.method_45325(TensuraAttributes.LIGHTNING_BOOST);
        // The first toggle adds 1.5 to LIGHTNING_BOOST and the second removes it, so a reading of
        // 0.0 goes to 1.5 and back.
        toggle(player, ZEKROM);
        assertEquals(before + 1.5, player.method_45325(TensuraAttributes.LIGHTNING_BOOST), 1e-9);
        toggle(player, ZEKROM);
        assertEquals(before, player.method_45325(TensuraAttributes.LIGHTNING_BOOST), 1e-9);
    }

    @Test
    void acquiringNeedsAMasteredPartnerEssencesAndEP() {
        class_3222 player = join("ZekromSeeker", null);
        // With both essence statistics at 10 and reshiram mastered, acquiring passes. Lowering the
        // lightning essence figure to 9 makes it fail, so 10 is the least that passes here.
        player.method_14248().method_15023(player, class_3468.field_15372.method_14956(MysticismMobDropItems.LIGHTNING_ESSENCE.get()), 10);
        player.method_14248().method_15023(player, class_3468.field_15372.method_14956(TensuraMobDropItems.DRAGON_ESSENCE.get()), 10);
        learn(player, skill("reshiram"));
        master(player, skill("reshiram"));
        assertTrue(ZEKROM.checkAcquiringRequirement(player, 0));
        player.method_14248().method_15023(player, class_3468.field_15372.method_14956(MysticismMobDropItems.LIGHTNING_ESSENCE.get()), 9);
        assertFalse(ZEKROM.checkAcquiringRequirement(player, 0));
    }

    private static net.minecraft.class_2960 id(String path) {
        return net.minecraft.class_2960.method_60655("mysticism", path);
    }
}

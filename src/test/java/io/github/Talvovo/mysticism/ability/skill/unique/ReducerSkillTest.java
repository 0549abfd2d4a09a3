/*
 * Tests for ReducerSkill. Each check compares an attribute with a baseline read before the change:
 * the regeneration multipliers from knowing the skill, and MAGIC_COST_MULTIPLIER while toggled.
 * Mode 0 switches REDUCER_HOLY_COAT on and off, and Purity Edge (mode 1) gives a timed effect that
 * a second press ends.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1297;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillPlayer.*;
import static org.junit.jupiter.api.Assertions.*;

/** Reducer: regeneration while known (again after respawn), cheaper magic while toggled, Holy Coat and Purity Edge. */
class ReducerSkillTest {
    private static final ReducerSkill REDUCER = skill("reducer");

    @Test
    void knowingTheSkillBoostsRegenerationUntilForgotten() {
        class_3222 player = join("Regenerator", null);
        // Baselines are taken before learn, so the +9 on each multiplier is measured from them.
        double magicule = player.method_45325(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER);
        double aura = player.method_45325(TensuraAttributes.AURA_REGENERATION_MULTIPLIER);
        learn(player, REDUCER);
        assertEquals(magicule + 9, player.method_45325(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER), 1e-9);
        assertEquals(aura + 9, player.method_45325(TensuraAttributes.AURA_REGENERATION_MULTIPLIER), 1e-9);
        // After forgetSkill, the magicule multiplier must return to its baseline.
        SkillAPI.getSkillsFrom(player).forgetSkill(REDUCER);
        assertEquals(magicule, player.method_45325(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER), 1e-9);
    }

    @Test
    void theBoostComesBackAfterRespawning() {
        class_3222 player = join("RespawnedReducer", REDUCER);
        double boosted = player.method_45325(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER);
        // method_14556 returns a new player object, and the boost must already be on it, not only
        // on the old one.
        class_3222 respawned = player.method_5682().method_3760().method_14556(player, false, class_1297.class_5529.field_26998);
        assertEquals(boosted, respawned.method_45325(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER), 1e-9);
    }

    @Test
    void toggledPurificationMakesSkillsCheaper() {
        class_3222 player = join("Purifier", REDUCER);
        double multiplier = player.method_45325(TensuraAttributes.MAGIC_COST_MULTIPLIER);
        toggle(player, REDUCER);
        // The toggle lowers MAGIC_COST_MULTIPLIER by exactly 0.5, and the mode 0 press made while
        // it is on may spend at most 1000.
        assertEquals(multiplier - 0.5, player.method_45325(TensuraAttributes.MAGIC_COST_MULTIPLIER), 1e-9);
        press(player, REDUCER, 0);
        assertTrue(ENERGY - magicule(player) <= 1000);
        toggle(player, REDUCER);
        assertEquals(multiplier, player.method_45325(TensuraAttributes.MAGIC_COST_MULTIPLIER), 1e-9);
    }

    @Test
    void emancipationPutsOnAndTakesOffTheHolyCoat() {
        class_3222 player = join("HolyCoat", REDUCER);
        // With 100 magicule, emancipation does not put on the coat.
        setMagicule(player, 100);
        press(player, REDUCER, 0);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.REDUCER_HOLY_COAT)));
        setMagicule(player, ENERGY);
        press(player, REDUCER, 0);
        // At full ENERGY the coat's method_5584 is below zero, unlike Purity Edge's fixed 60; a
        // second press takes it off.
        assertTrue(player.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.REDUCER_HOLY_COAT)).method_5584() < 0);
        press(player, REDUCER, 0);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.REDUCER_HOLY_COAT)));
        // A fourth press puts it back on; after energy(player, 100) and 20 ticks the coat is gone
        // without any press.
        press(player, REDUCER, 0);
        energy(player, 100);
        tick(20);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.REDUCER_HOLY_COAT)));
    }

    @Test
    void purityEdgeIsTimedAndCanBeEndedEarly() {
        class_3222 player = join("PurityEdge", REDUCER);
        press(player, REDUCER, 1);
        // Purity Edge starts at exactly 60, and pressing mode 1 again removes it before that runs
        // out.
        assertEquals(60, player.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.REDUCER_PURITY_EDGE)).method_5584());
        press(player, REDUCER, 1);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.REDUCER_PURITY_EDGE)));
    }
}

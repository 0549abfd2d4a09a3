/*
 * Tests for PhaserSkill. Eject (mode 0) launches items kept in the skill's spatial storage through
 * a KamuiPortalEntity. Authority (mode 1) warps the sneaking user, or a mastered user's target,
 * into and out of KAMUI_DIMENSION, recording "sourceDimension" and an "Overuse" count in the
 * instance tag. Intangibility (mode 2), the phasing toggle (mode 3) and mode switching depend on
 * mastery. Further tests cover the toggled eye's presence sense and magicule drain, falling out of
 * Kamui, and the PLAYER_JOIN handler. Intangibility is always read as the INTANGIBLE effect
 * through the intangible helper.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import dev.architectury.event.events.common.PlayerEvent;
import io.github.Talvovo.mysticism.entity.skill.KamuiPortalEntity;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1294;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillPlayer.*;
import static org.junit.jupiter.api.Assertions.*;

/** Phaser (its ejection menu is in menu/ProjectileEjectionMenuTest): eject stored projectiles through Kamui portals, warp self or target into and out of Kamui, intangibility, the eye toggle, and its handler. */
class PhaserSkillTest {
    private static final PhaserSkill PHASER = skill("phaser");

    /**
     * True when the player has the INTANGIBLE effect; every intangibility check below goes through
     * this.
     */
    private static boolean intangible(class_3222 player) {
        return player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.INTANGIBLE));
    }

    @Test
    void chargedEjectFiresTheStoredProjectilesFromPortals() {
        class_3222 player = join("Ejector", PHASER);
        // Five arrows are placed in slot 0 of the spatial storage before each eject.
        PHASER.setItemInSpatialStorage(instance(player, PHASER), player, new class_1799(class_1802.field_8107, 5), 0);
        // A hold count of 2 already opens one portal and puts an arrow out; the shot is not fired
        // yet.
        hold(player, PHASER, 0, 2);
        assertEquals(1, entities(player, KamuiPortalEntity.class).size());
        class_1665 arrow = entities(player, class_1665.class).get(0);
        // 59 more ticks before release make 61 in all, enough for release to launch the arrow
        // faster than 2 and use up one stored item, leaving 4.
        tick(59);
        release(player, PHASER);
        assertTrue(arrow.method_18798().field_1350 > 2);
        assertEquals(4, PHASER.getSpatialStorage(instance(player, PHASER), player.method_56673()).method_5438(0).method_7947());
    }

    @Test
    void anEarlyReleaseCancelsTheEjectAndKeepsTheItems() {
        class_3222 player = join("EarlyEjector", PHASER);
        PHASER.setItemInSpatialStorage(instance(player, PHASER), player, new class_1799(class_1802.field_8107, 5), 0);
        // Releasing after a count of 10 is too early: the waiting arrow is removed (method_31481)
        // and all 5 items stay in storage.
        hold(player, PHASER, 0, 10);
        class_1665 arrow = entities(player, class_1665.class).get(0);
        release(player, PHASER);
        assertTrue(arrow.method_31481());
        assertEquals(5, PHASER.getSpatialStorage(instance(player, PHASER), player.method_56673()).method_5438(0).method_7947());
    }

    @Test
    void ejectingFromAnEmptyStorageFails() {
        class_3222 player = join("EmptyEjector", PHASER);
        hold(player, PHASER, 0, 2);
        // An empty storage must send the eject.empty key through TestHost.messages and open no
        // portal.
        assertTrue(io.github.Talvovo.mysticism.TestHost.messages(player).contains("mysticism.skill.mode.phaser.eject.empty"));
        assertTrue(entities(player, KamuiPortalEntity.class).isEmpty());
    }

    @Test
    void sneakingAuthorityWarpsTheUserIntoKamuiAndBack() {
        class_3222 player = join("Warper", PHASER);
        player.method_5660(true);
        // A sneaking hold of 10 is too short to warp; the user stays in class_1937.field_25179.
        hold(player, PHASER, 1, 10);
        release(player, PHASER);
        assertEquals(class_1937.field_25179, player.method_37908().method_27983());

        // A hold of 60 warps into Kamui, stores "minecraft:overworld" as the source and starts the
        // mode 1 cooldown.
        hold(player, PHASER, 1, 60);
        release(player, PHASER);
        assertEquals(MysticismDimensions.KAMUI_DIMENSION, player.method_37908().method_27983());
        assertEquals("minecraft:overworld", instance(player, PHASER).getOrCreateTag().method_10558("sourceDimension"));
        assertTrue(instance(player, PHASER).onCoolDown(1));

        // 101 ticks outlast that cooldown, so the next 60-count hold warps back to the stored
        // source.
        tick(101);
        hold(player, PHASER, 1, 60);
        release(player, PHASER);
        assertEquals(class_1937.field_25179, player.method_37908().method_27983());
    }

    @Test
    void eachUsersOveruseCountResetsAfterFifteenSeconds() {
        class_3222 player = join("Overuser", PHASER);
        class_3222 other = join("OtherOveruser", PHASER);
        player.method_5660(true);
        other.method_5660(true);
        hold(player, PHASER, 1, 1);
        release(player, PHASER);
        hold(other, PHASER, 1, 1);
        release(other, PHASER);
        // 300 ticks is fifteen seconds at 20 ticks a second; the first user's Overuse must be back
        // to 0 even though a second user also used the mode.
        tick(300);
        assertEquals(0, instance(player, PHASER).getOrCreateTag().method_10550("Overuse"));
    }

    @Test
    void authorityWarpsTheTargetOnceMastered() {
        class_3222 player = join("TargetWarper", PHASER);
        var golem = golem(player, 2);
        // Unmastered, a non-sneaking hold of 60 leaves the golem where it is.
        hold(player, PHASER, 1, 60);
        release(player, PHASER);
        assertEquals(class_1937.field_25179, golem.method_37908().method_27983());

        master(player, PHASER);
        // Once mastered, a hold of only 30 sends the golem into Kamui.
        hold(player, PHASER, 1, 30);
        release(player, PHASER);
        assertEquals(MysticismDimensions.KAMUI_DIMENSION, golem.method_37908().method_27983());
    }

    @Test
    void intangibilityIsForMasteredUsers() {
        class_3222 player = join("Intangible", PHASER);
        // An unmastered press of mode 2 gives no intangibility; after master, the same press does.
        press(player, PHASER, 2);
        assertFalse(intangible(player));
        master(player, PHASER);
        press(player, PHASER, 2);
        assertTrue(intangible(player));
    }

    @Test
    void aHitPhasesThroughAnUnmasteredUserAtACost() {
        class_3222 player = join("Phased", PHASER);
        var golem = golem(player, 2);
        // The hit returns false, health stays full, the user turns intangible and exactly 100
        // magicule is spent.
        assertFalse(player.method_5643(player.method_48923().method_48812(golem), 5));
        assertEquals(player.method_6063(), player.method_6032());
        assertTrue(intangible(player));
        assertEquals(ENERGY - 100, magicule(player), 1e-6);

        class_3222 drained = join("Unphased", PHASER);
        // With 0 magicule the hit lands and no intangibility follows, so the phase needs at least
        // its cost.
        setMagicule(drained, 0);
        assertTrue(drained.method_5643(drained.method_48923().method_48812(golem(drained, 2)), 5));
        assertFalse(intangible(drained));
    }

    @Test
    void masteredUsersPhaseOnlyWithTheIntangibilityToggleOn() {
        class_3222 player = join("PhaseToggler", PHASER);
        var golem = golem(player, 2);
        master(player, PHASER);
        // A mastered user takes the hit until mode 3 is pressed; field_6008 is cleared so the
        // second hit is processed.
        assertTrue(player.method_5643(player.method_48923().method_48812(golem), 5));
        player.field_6008 = 0;
        press(player, PHASER, 3);
        assertFalse(player.method_5643(player.method_48923().method_48812(golem), 5));
    }

    @Test
    void unmasteredModesOnlySwapBetweenEjectAndAuthority() {
        class_3222 player = join("PhaserModes", PHASER);
        instance(player, PHASER).setMode(1);
        // Unmastered, switching from mode 1 wraps to 0; mastered, it moves on to 2.
        SkillAPI.getSkillsFrom(player).switchMode(PHASER, false);
        assertEquals(0, instance(player, PHASER).getMode());
        // master returns the player's instance, so setMode is called on it directly.
        master(player, PHASER).setMode(1);
        SkillAPI.getSkillsFrom(player).switchMode(PHASER, false);
        assertEquals(2, instance(player, PHASER).getMode());
    }

    @Test
    void toggledEyeSensesPresenceAndCostsMagiculeEachTick() {
        class_3222 player = join("EyeOfInsight", PHASER);
        double sense = player.method_45325(TensuraAttributes.PRESENCE_SENSE);
        toggle(player, PHASER);
        // Toggling adds exactly 2 to PRESENCE_SENSE; toggling off restores the baseline.
        assertEquals(sense + 2, player.method_45325(TensuraAttributes.PRESENCE_SENSE), 1e-9);
        // Max and current magicule are both set to 1000, so after two ticks at most 901 may
        // remain.
        io.github.manasmods.tensura.util.EnergyHelper.setMaxMagicule(player, 1000);
        setMagicule(player, 1000);
        tick(2);
        assertTrue(magicule(player) <= 1000 - 100 + 1);
        toggle(player, PHASER);
        assertEquals(sense, player.method_45325(TensuraAttributes.PRESENCE_SENSE), 1e-9);
    }

    @Test
    void fallingOutOfKamuiReturnsAPlayerToTheOverworld() {
        class_3222 player = join("KamuiFaller", null);
        // The player is put in Kamui at y -61; one tick(1) must return them to
        // class_1937.field_25179 with class_1294.field_5906.
        player.method_48105(player.method_5682().method_3847(MysticismDimensions.KAMUI_DIMENSION), 0.5, -61, 0.5, java.util.Set.of(), 0, 0);
        tick(1);
        assertEquals(class_1937.field_25179, player.method_37908().method_27983());
        assertTrue(player.method_6059(class_1294.field_5906));
    }

    @Test
    void joiningClearsLeftoverIntangibility() {
        class_3222 player = join("PhaserRejoin", PHASER);
        // A left-over PassiveRunning flag is planted; firing PLAYER_JOIN must remove the key and
        // put mode 2 on cooldown.
        instance(player, PHASER).getOrCreateTag().method_10556("PassiveRunning", true);
        PlayerEvent.PLAYER_JOIN.invoker().join(player);
        assertFalse(instance(player, PHASER).getOrCreateTag().method_10545("PassiveRunning"));
        assertTrue(instance(player, PHASER).onCoolDown(2));
    }
}

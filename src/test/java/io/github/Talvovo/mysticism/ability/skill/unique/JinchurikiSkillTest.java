/*
 * Tests the Jinchuriki skill's toggle, held bomb and cloak on the test host. Pressing mode 0
 * spawns a bomb projectile at once while PowerScale grows with the hold. Release then either
 * launches it, setting BombID to 0 and charging magicule and aura, or removes it when too little
 * charge built up. Mode 1 reads the Uses count in the instance tag. A fresh count spawns an
 * uncontrolled clone that takes over the player, 21 puts the cloak on the player directly, and
 * sneaking only reports the count.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.entity.projectile.TailedBeastBombProjectile;
import io.github.Talvovo.mysticism.entity.skill.UncontrolledJinchurikiEntity;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1297;
import net.minecraft.class_1934;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Jinchuriki: a held bomb charges and flies on release (or fizzles if weak); the cloak lets an uncontrolled clone take over until enough uses, then is put on and off by presses. */
class JinchurikiSkillTest {
    static {
        TestHost.start();
    }

    private static final JinchurikiSkill JINCHURIKI = (JinchurikiSkill) UniqueMysticismSkills.JINCHURIKI.get();

    private static <T extends class_1297> List<T> around(class_3222 player, Class<T> type) {
        // Widened by 10 so the bomb and the clone are both found.
        return player.method_37908().method_8390(type, player.method_5829().method_1014(10), e -> true);
    }

    @Test
    void toggleRaisesMagiculeAndAuraGain() {
        class_3222 player = player("Host");
        learn(player, JINCHURIKI);
        double magicule = player.method_5996(TensuraAttributes.MAGICULE_GAIN).method_6194();
        double aura = player.method_5996(TensuraAttributes.AURA_GAIN).method_6194();
        toggle(player, JINCHURIKI);
        // The toggle adds exactly 8 to each of magicule gain and aura gain.
        assertEquals(magicule + 8, player.method_5996(TensuraAttributes.MAGICULE_GAIN).method_6194(), 1e-9);
        assertEquals(aura + 8, player.method_5996(TensuraAttributes.AURA_GAIN).method_6194(), 1e-9);
    }

    @Test
    void heldBombChargesAndFliesOnRelease() {
        class_3222 player = player("Bomber");
        var instance = learn(player, JINCHURIKI);
        press(player, JINCHURIKI, 0);
        // The bomb exists as soon as the key is pressed, before any tick, so the same entity can
        // be watched through the charge.
        TailedBeastBombProjectile bomb = around(player, TailedBeastBombProjectile.class).get(0);
        // Holding for 101 ticks brings PowerScale to 10.
        tick(101);
        assertEquals(10, instance.getOrCreateTag().method_10550("PowerScale"));
        release(player, JINCHURIKI);
        // A charged release keeps the bomb alive and resets BombID to 0. It also charges 500
        // magicule and 100 aura from 100000 each, within 60.
        assertFalse(bomb.method_31481());
        assertEquals(0, instance.getOrCreateTag().method_10550("BombID"));
        assertEquals(100000 - 500, magicule(player), 60);
        assertEquals(100000 - 100, TensuraStorages.getExistenceFrom(player).getAura(), 60);
        // The reading taken before two ticks must rise after them, showing the bomb moves once
        // released.
        double z = bomb.method_23321();
        tick(2);
        assertTrue(bomb.method_23321() > z);
    }

    @Test
    void aWeakBombFizzles() {
        class_3222 player = player("Dud");
        learn(player, JINCHURIKI);
        press(player, JINCHURIKI, 0);
        TailedBeastBombProjectile bomb = around(player, TailedBeastBombProjectile.class).get(0);
        // After only 50 ticks the charge is too small: release removes the bomb and takes no
        // magicule.
        tick(50);
        release(player, JINCHURIKI);
        assertTrue(bomb.method_31481());
        assertEquals(100000, magicule(player), 1e-6);
    }

    @Test
    void anUncontrolledCloakLetsACloneTakeOver() {
        class_3222 player = player("Vessel");
        var instance = learn(player, JINCHURIKI);
        // With no recorded uses, a press spawns one clone wearing the cloak effect. It also
        // changes the player's mode, makes the clone the entity the player is attached to, and
        // counts one use.
        use(player, JINCHURIKI, 1);
        List<UncontrolledJinchurikiEntity> clones = around(player, UncontrolledJinchurikiEntity.class);
        assertEquals(1, clones.size());
        assertTrue(clones.get(0).method_6059(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK)));
        assertEquals(class_1934.field_9219, player.field_13974.method_14257());
        assertSame(clones.get(0), player.method_14242());
        assertEquals(1, instance.getOrCreateTag().method_10550("Uses"));
        // TestHost.start() hands back the running host, and its server's player list call on the
        // player removes the clone and switches the player's mode back.
        TestHost.start().server.method_3760().method_14611(player);
        assertTrue(clones.get(0).method_31481());
        assertEquals(class_1934.field_9215, player.field_13974.method_14257());
    }

    @Test
    void aControlledCloakIsPutOnAndTakenOffByPresses() {
        class_3222 player = player("Master");
        var instance = learn(player, JINCHURIKI);
        // 21 uses is enough for the cloak to go on the player instead of a clone.
        instance.getOrCreateTag().method_10569("Uses", 21);
        use(player, JINCHURIKI, 1);
        // At this use count the cloak's level reading is 3, and no clone appears.
        assertEquals(3, player.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK)).method_5578());
        assertTrue(around(player, UncontrolledJinchurikiEntity.class).isEmpty());
        use(player, JINCHURIKI, 1);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK)));
    }

    @Test
    void aSneakingPressOnlyReportsTheCloak() {
        class_3222 player = player("Counter");
        var instance = learn(player, JINCHURIKI);
        // Sneaking turns the press into a check_uses report. Uses stays 0 and no cloak is applied.
        player.method_5660(true);
        use(player, JINCHURIKI, 1);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.jinchuriki.tailed_beast_cloak.check_uses"));
        assertEquals(0, instance.getOrCreateTag().method_10550("Uses"));
        assertFalse(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.TAILED_BEAST_CLOAK)));
    }
}

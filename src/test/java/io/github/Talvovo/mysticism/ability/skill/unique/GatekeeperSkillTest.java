/*
 * Covers the Gatekeeper skill on the test host. Mode 0 Enkidu chains or frees the mob in sight,
 * mode 2 held opens gates that throw the weapons kept in the skill's storage, and slotting grants
 * luck. The store helper fills storage one AXIOM at a time, and the number of gates then follows
 * the number stored. Results are read back as nearby entities found by around, mob effects,
 * magicule and cooldowns. Storage is also shown to survive writing one player to a compound tag
 * and loading it into another.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.entity.skill.EnkiduEntity;
import io.github.Talvovo.mysticism.entity.skill.GateEntity;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.entity.projectile.ThrownItemProjectile;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Gatekeeper: Enkidu chains the target looked at (or frees a chained one); a held Gate of Babylon opens gates for the stored weapons, which throw them forward; slotted it grants luck. */
class GatekeeperSkillTest {
    static {
        TestHost.start();
    }

    private static final GatekeeperSkill GATEKEEPER = (GatekeeperSkill) UniqueMysticismSkills.GATEKEEPER.get();

    private static <T extends class_1297> List<T> around(class_3222 player, Class<T> type) {
        // Widened by 10, so weapons thrown for 20 ticks are still counted.
        return player.method_37908().method_8390(type, player.method_5829().method_1014(10), e -> true);
    }

    private static void store(class_3222 player, ManasSkillInstance instance, int weapons) {
        // Each call stores one fresh single-item AXIOM stack, so weapons sets how many gates the
        // held mode later opens.
        for (int i = 0; i < weapons; i++) GATEKEEPER.addItemToWeaponStorage(instance, player, new class_1799(MysticismWeaponItems.AXIOM.get()));
    }

    @Test
    void enkiduChainsTheTargetLookedAt() {
        class_3222 player = player("Chainer");
        var instance = learn(player, GATEKEEPER);
        class_1308 mob = mob(player, 5);
        // A hit on the mob five units away applies ENKIDU, spawns one chain entity and costs
        // exactly 1000 magicule, followed by a cooldown of 30.
        use(player, GATEKEEPER, 0);
        assertTrue(mob.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.ENKIDU)));
        assertEquals(1, around(player, EnkiduEntity.class).size());
        assertEquals(100000 - 1000, magicule(player), 1e-6);
        assertEquals(30, instance.getCoolDown(0));
    }

    @Test
    void enkiduMissStartsTheCooldown() {
        class_3222 player = player("Misser");
        var instance = learn(player, GATEKEEPER);
        // With no mob in sight the press reports not_targeted, yet it still sets the cooldown of
        // 30.
        use(player, GATEKEEPER, 0);
        assertTrue(TestHost.messages(player).contains("tensura.targeting.not_targeted"));
        assertEquals(30, instance.getCoolDown(0));
    }

    @Test
    void enkiduOnAChainedTargetFreesIt() {
        class_3222 player = player("Freer");
        var instance = learn(player, GATEKEEPER);
        class_1308 mob = mob(player, 5);
        // A mob already carrying ENKIDU is freed instead. The effect is removed, magicule stays at
        // 100000 and no cooldown starts.
        mob.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.ENKIDU), 200, 0));
        use(player, GATEKEEPER, 0);
        assertFalse(mob.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.ENKIDU)));
        assertEquals(100000, magicule(player), 1e-6);
        assertFalse(instance.onCoolDown(0));
    }

    @Test
    void heldGateOfBabylonOpensAGatePerStoredWeaponThatThrowsIt() {
        class_3222 player = player("King");
        var instance = learn(player, GATEKEEPER);
        store(player, instance, 2);
        // Gates open on the press itself, one per stored weapon, before any tick.
        press(player, GATEKEEPER, 2);
        assertEquals(2, around(player, GateEntity.class).size());
        // Within 20 ticks each gate throws its weapon. Every projectile must carry AXIOM as its
        // source item and a positive value in the checked motion component, which is how forward
        // is tested here.
        tick(20);
        List<ThrownItemProjectile> thrown = around(player, ThrownItemProjectile.class);
        assertEquals(2, thrown.size());
        assertTrue(thrown.stream().allMatch(p -> p.getSourceItem().method_31574(MysticismWeaponItems.AXIOM.get()) && p.method_18798().field_1350 > 0));
        // Releasing the key closes every gate.
        release(player, GATEKEEPER);
        assertTrue(around(player, GateEntity.class).isEmpty());
    }

    @Test
    void storedWeaponsAreKeptThroughThePlayersSave() {
        class_3222 player = player("Keeper");
        store(player, learn(player, GATEKEEPER), 2);
        // A second player is loaded from the first one's saved compound. Pressing on it opens two
        // gates, so the learned skill and its stored weapons both come through the save.
        class_3222 loaded = player("Reloaded");
        loaded.method_5651(player.method_5647(new class_2487()));
        press(loaded, GATEKEEPER, 2);
        assertEquals(2, around(loaded, GateEntity.class).size());
    }

    @Test
    void aSneakingPressSwitchesToFourSurroundingGates() {
        class_3222 player = player("Surrounder");
        var instance = learn(player, GATEKEEPER);
        store(player, instance, 1);
        // Sneaking while pressing switches GateSubMode to 1, which opens four gates around the
        // player even with a single weapon stored.
        player.method_5660(true);
        press(player, GATEKEEPER, 2);
        assertEquals(1, instance.getOrCreateTag().method_10550("GateSubMode"));
        assertEquals(4, around(player, GateEntity.class).size());
    }

    @Test
    void gatesCloseWhenMagiculeRunsOut() {
        class_3222 player = player("Pauper");
        var instance = learn(player, GATEKEEPER);
        store(player, instance, 1);
        // With only 150 magicule no gate is left after a single tick.
        energy(player, 150);
        press(player, GATEKEEPER, 2);
        tick(1);
        assertTrue(around(player, GateEntity.class).isEmpty());
    }

    @Test
    void slottedItGrantsLuck() {
        class_3222 player = player("Lucky");
        learn(player, GATEKEEPER);
        slot(player, GATEKEEPER);
        tick(1);
        // One slotted tick must leave the luck effect with a level reading of 4.
        assertEquals(4, player.method_6112(class_1294.field_5926).method_5578());
    }
}

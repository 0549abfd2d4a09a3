/*
 * Tests for KyuremSkill, each run on its own freshly joined, uniquely named player. Each test
 * arranges targets or magicule, presses or holds one mode index through the SkillPlayer helpers,
 * then asserts on nearby entities, magicule and that mode's cooldown. Modes 0 to 3 are covered in
 * order, then the damage path that gives an attacker PRESSURE, then checkAcquiringRequirement.
 * Per-player state such as cooldowns and ticking is always read back through instance(player,
 * KYUREM), never from the shared skill object.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.entity.projectile.DraconicPulseProjectile;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.impl.TickingSkill;
import io.github.manasmods.tensura.entity.magic.barrier.BarrierEntity;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillPlayer.*;
import static org.junit.jupiter.api.Assertions.*;

/** Kyurem: glaciate aura, draconic pulse, freeze-dry, blizzard, pressure on attackers, and what acquiring it needs. */
class KyuremSkillTest {
    /**
     * One skill object shared by every test; what changes between tests lives in each player's
     * instance, not here.
     */
    private static final KyuremSkill KYUREM = skill("kyurem");

    @Test
    void glaciateSlowsAndHurtsThoseAroundWhileHeld() {
        class_3222 player = join("Glaciate", KYUREM);
        var golem = golem(player, 5);
        // Mode 0 is held with a count of 3 before any check, so the slow, the damage and the
        // magicule cost must all appear within that hold.
        hold(player, KYUREM, 0, 3);
        assertTrue(golem.method_6059(class_1294.field_5909));
        assertTrue(golem.method_6032() < golem.method_6063());
        // ENERGY is the full amount the other tests restore with setMagicule, so ending below it
        // shows the hold spent magicule.
        assertTrue(magicule(player) < ENERGY);
        release(player, KYUREM);
        // The mode 0 cooldown is checked only after release, not during the hold.
        assertTrue(instance(player, KYUREM).onCoolDown(0));
    }

    @Test
    void draconicPulseFiresAProjectileUnlessOutOfMagicule() {
        class_3222 player = join("Pulse", KYUREM);
        // 10 magicule is too little to fire, and the failed press must leave mode 1 off cooldown,
        // so a cast that does nothing costs no wait.
        setMagicule(player, 10);
        press(player, KYUREM, 1);
        assertTrue(entities(player, DraconicPulseProjectile.class).isEmpty());
        assertFalse(instance(player, KYUREM).onCoolDown(1));

        // Back at ENERGY, the same press yields exactly one DraconicPulseProjectile and starts the
        // mode 1 cooldown.
        setMagicule(player, ENERGY);
        press(player, KYUREM, 1);
        assertEquals(1, entities(player, DraconicPulseProjectile.class).size());
        assertTrue(instance(player, KYUREM).onCoolDown(1));
    }

    @Test
    void freezeDryHurtsTheTargetAndEndsWithoutOne() {
        class_3222 player = join("FreezeDry", KYUREM);
        var golem = golem(player, 3);
        hold(player, KYUREM, 2, 2);
        // Health must fall by at least 20 below method_6063 within a hold count of 2.
        assertTrue(golem.method_6032() <= golem.method_6063() - 20);
        assertTrue(golem.method_6059(class_1294.field_5909));
        // Mode 2 is still ticking while its target is alive.
        assertTrue(TickingSkill.isTickingSkill(player, KYUREM, 2));

        // Once method_31472 is called on the golem, one tick(1) is enough for mode 2 to stop
        // ticking on its own, with no release.
        golem.method_31472();
        tick(1);
        assertFalse(TickingSkill.isTickingSkill(player, KYUREM, 2));
    }

    @Test
    void blizzardRaisesABarrierWhileHeld() {
        class_3222 player = join("Blizzard", KYUREM);
        hold(player, KYUREM, 3, 2);
        // No target is needed: holding mode 3 alone must leave at least one BarrierEntity among
        // the player's nearby entities.
        assertFalse(entities(player, BarrierEntity.class).isEmpty());
    }

    @Test
    void attackersGetPressureOnlyWhileKyuremIsSlotted() {
        class_3222 player = join("Pressured", KYUREM);
        class_3222 attacker = join("PressureAttacker", null);
        // The damage source is built from the attacker, so PRESSURE lands on whoever dealt the
        // hit, not on the player.
        player.method_5643(attacker.method_48923().method_48802(attacker), 1);
        assertTrue(attacker.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.PRESSURE)));

        class_3222 unslotted = join("Unslotted", KYUREM);
        // This player still knows KYUREM from join, but slot 0 is set to null, so the PRESSURE
        // response depends on the slot, not on knowing the skill.
        TensuraStorages.getAbilityFrom(unslotted).setAbility(0, null, 0);
        class_3222 other = join("OtherAttacker", null);
        unslotted.method_5643(other.method_48923().method_48802(other), 1);
        assertFalse(other.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.PRESSURE)));
    }

    @Test
    void acquiringNeedsAMasteredPartnerEssencesAndEP() {
        class_3222 player = join("KyuremSeeker", null);
        // A count of 10 is recorded for each essence through method_15023 under
        // class_3468.field_15372.
        player.method_14248().method_15023(player, class_3468.field_15372.method_14956(MysticismMobDropItems.ICE_ESSENCE.get()), 10);
        player.method_14248().method_15023(player, class_3468.field_15372.method_14956(TensuraMobDropItems.DRAGON_ESSENCE.get()), 10);
        // The essence counts alone fail; learning ZEKROM still fails; only mastering ZEKROM makes
        // the check pass.
        assertFalse(KYUREM.checkAcquiringRequirement(player, 0));
        learn(player, UniqueMysticismSkills.ZEKROM.get());
        assertFalse(KYUREM.checkAcquiringRequirement(player, 0));
        master(player, UniqueMysticismSkills.ZEKROM.get());
        assertTrue(KYUREM.checkAcquiringRequirement(player, 0));
    }
}

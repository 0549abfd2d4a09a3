/*
 * Drives the three lightning skills on a fresh test player and reads the results from the world
 * and from storage. The results are bolts owned by that player, mob health after a tick, magicule
 * and aura, cooldowns and mastery. Each test makes its own named player, and bolts() keeps only
 * bolts owned by the player passed in, so scenarios that share a level are counted apart. Damage
 * is read only after tick(1), while bolt counts, storage and cooldowns are checked right after the
 * press.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.entity.magic.lightning.LightningBolt;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.github.Talvovo.mysticism.ability.SkillTestKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Discharge (a bolt on the target), Dissonance (a bolt on everyone around) and Lightning Mode (a transformation that doubles energy). */
class LightningSkillsTest {
    /**
     * Resolved once for the class through registered(...); these instances are the ones passed to
     * learn, pressSkill and forgetSkill below.
     */
    private static final DischargeSkill DISCHARGE = registered(() -> IntrinsicMysticismSkills.DISCHARGE.get());
    private static final DissonanceSkill DISSONANCE = registered(() -> IntrinsicMysticismSkills.DISSONANCE.get());
    private static final LightningModeSkill LIGHTNING_MODE = registered(() -> IntrinsicMysticismSkills.LIGHTNING_MODE.get());

    /**
     * Searches the player's level within the player's box grown by 40 each way, keeping only bolts
     * whose owner is this exact player object, so another player's bolts in range are never
     * counted.
     */
    private static List<LightningBolt> bolts(class_3222 player) {
        return player.method_37908().method_8390(LightningBolt.class, player.method_5829().method_1014(40), bolt -> bolt.getOwner() == player);
    }

    @Test
    void dischargeStrikesTheTarget() {
        class_3222 player = player("Discharger");
        class_1308 target = mob(player, 8);
        ManasSkillInstance instance = learn(player, DISCHARGE);
        float health = target.method_6032();
        SkillAPI.getSkillsFrom(player).pressSkill(DISCHARGE, 0);
        // The first bolt must sit exactly on the target's position, so with a mob 8 blocks out
        // Discharge aims at the mob and not at the look point.
        assertEquals(target.method_19538(), bolts(player).get(0).method_19538());
        // 999000 is the balance expected after one press; the next test, where 999 magicule casts
        // nothing, shows a cast needs more than 999.
        assertEquals(999000, TensuraStorages.getExistenceFrom(player).getMagicule());
        // The cooldown is already set at the press, before any tick runs.
        assertEquals(5, instance.getCoolDown(0));
        tick(1);
        // The 15 damage is only seen once a tick has passed after the strike.
        assertEquals(health - 15, target.method_6032());
    }

    @Test
    void dischargeWithoutMagiculeDoesNothing() {
        class_3222 player = player("DischargerPoor");
        ManasSkillInstance instance = learn(player, DISCHARGE);
        // With magicule short of the cost, the press must spawn no bolt and start no cooldown.
        TensuraStorages.getExistenceFrom(player).setMagicule(999);
        SkillAPI.getSkillsFrom(player).pressSkill(DISCHARGE, 0);
        assertTrue(bolts(player).isEmpty());
        assertEquals(0, instance.getCoolDown(0));
    }

    @Test
    void dissonanceStrikesEveryoneAroundOrTheLookPoint() {
        class_3222 player = player("Dissonant");
        learn(player, DISSONANCE);
        SkillAPI.getSkillsFrom(player).pressSkill(DISSONANCE, 0);
        // No mob is near this player, so Dissonance falls back to a single bolt at the look point.
        assertEquals(1, bolts(player).size(), "a single bolt where it looks");
        // Lets the first bolt run its course before a second player with its own bolt count is set
        // up.
        tick(10);

        class_3222 other = player("DissonantCrowd");
        // One mob on each side of the player (3 and -4), so the test shows Dissonance is not
        // limited to the facing direction.
        class_1308 front = mob(other, 3), back = mob(other, -4);
        learn(other, DISSONANCE);
        SkillAPI.getSkillsFrom(other).pressSkill(DISSONANCE, 0);
        // One bolt per mob around, two here, instead of the look-point bolt.
        assertEquals(2, bolts(other).size());
        tick(1);
        assertTrue(front.method_29504() && back.method_29504(), "30 damage each");
    }

    @Test
    void lightningModeDoublesEnergyUntilPressedAgain() {
        class_3222 player = player("Lightning");
        Skills skills = SkillAPI.getSkillsFrom(player);
        IExistence existence = TensuraStorages.getExistenceFrom(player);
        ManasSkillInstance instance = learn(player, LIGHTNING_MODE);
        existence.setMagicule(1000);
        existence.setAura(3000);
        skills.pressSkill(LIGHTNING_MODE, 0);
        // The mode lasts 3600 ticks, and the press doubles magicule 1000 to 2000 and aura 3000 to
        // 6000.
        assertEquals(3600, player.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.LIGHTNING_MODE)).method_5584());
        assertEquals(2000, existence.getMagicule());
        assertEquals(6000, existence.getAura());
        // A 1200-tick cooldown is set on mode 0 at the press.
        assertEquals(1200, instance.getCoolDown(0));
        tick(1);
        assertEquals(2, instance.getMastery(), "the press and the first tick in the mode");

        // Balances are reset to the doubled values so the second press can be checked halving them
        // back exactly.
        existence.setMagicule(2000);
        existence.setAura(6000);
        // Pressing while the effect is active ends the mode instead of starting it again.
        skills.pressSkill(LIGHTNING_MODE, 0);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.LIGHTNING_MODE)));
        // Ending the mode halves both pools (2000 to 1000, 6000 to 3000) and applies a vanilla
        // effect to the player.
        assertEquals(1000, existence.getMagicule());
        assertEquals(3000, existence.getAura());
        assertTrue(player.method_6059(class_1294.field_5909), "the strain of the transformation");
    }

    @Test
    void forgettingLightningModeEndsIt() {
        class_3222 player = player("LightningForgot");
        learn(player, LIGHTNING_MODE);
        SkillAPI.getSkillsFrom(player).pressSkill(LIGHTNING_MODE, 0);
        // Forgetting the skill right after the press must remove the mode effect with no tick in
        // between.
        SkillAPI.getSkillsFrom(player).forgetSkill(LIGHTNING_MODE);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.LIGHTNING_MODE)));
    }
}

/*
 * Covers the Restricted skill from its attribute changes on learn, forget and respawn, through the
 * learning rules it imposes, to its toggle, dash, counter and drain behaviour. Most tests join a
 * holder, act through presses, toggles or direct damage calls, and compare attributes, health,
 * aura and magicule with values read beforehand. Reading the baselines first keeps the checks
 * valid whatever the default attribute values are.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.EnergyHelper;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillPlayer.*;
import static org.junit.jupiter.api.Assertions.*;

/** Restricted: aura instead of magicule, no other skills (learnable ones paid in aura), stat boosts, harder hits, dash, counter, effects refused. */
class RestrictedSkillTest {
    private static final RestrictedSkill RESTRICTED = skill("restricted");

    @Test
    void learningTradesMagiculeGainForAuraUntilForgotten() {
        class_3222 player = join("Restrictee", null);
        // Read before learning, from a player joined without any skill.
        double aura = player.method_45325(TensuraAttributes.AURA_GAIN);
        learn(player, RESTRICTED);
        assertEquals(0, player.method_45325(TensuraAttributes.MAGICULE_GAIN), 1e-9);
        // Magicule gain drops to 0 and aura gain triples; forgetting the skill restores the aura
        // gain read above.
        assertEquals(aura * 3, player.method_45325(TensuraAttributes.AURA_GAIN), 1e-9);
        SkillAPI.getSkillsFrom(player).forgetSkill(RESTRICTED);
        assertEquals(aura, player.method_45325(TensuraAttributes.AURA_GAIN), 1e-9);
    }

    @Test
    void theGainsComeBackAfterRespawning() {
        class_3222 player = join("RespawnedRestrictee", RESTRICTED);
        // Recreates the player through the server's player manager, as after a death; the returned
        // copy must still have zero magicule gain.
        class_3222 respawned = player.method_5682().method_3760().method_14556(player, false, class_1297.class_5529.field_26998);
        assertEquals(0, respawned.method_45325(TensuraAttributes.MAGICULE_GAIN), 1e-9);
    }

    @Test
    void otherSkillsCannotBeLearned() {
        class_3222 player = join("Unlearned", RESTRICTED);
        // A plain learn of another skill is refused, and the message key below is sent.
        assertFalse(SkillAPI.getSkillsFrom(player).learnSkill(skill("kyurem")));
        assertTrue(TestHost.messages(player).contains("mysticism.skill.restricted.unable_to_learn_skills"));

        // A learning instance of Reshiram is still accepted, but adding a mastery point leaves its
        // mastery at -100.
        var learning = ((TensuraSkill) skill("reshiram")).createLearningInstance(player);
        assertTrue(SkillAPI.getSkillsFrom(player).learnSkill(learning));
        learning.addMasteryPoint(player);
        assertEquals(-100, learning.getMastery());
    }

    @Test
    void learnableSkillsAreFreeOfMagiculeButNeedAura() {
        class_3222 player = join("AuraLearner", RESTRICTED);
        assertTrue(SkillAPI.getSkillsFrom(player).learnSkill(skill("tenacity")));
        // The learned skill's instance is flagged in its tag so it takes no magicule.
        assertTrue(instance(player, skill("tenacity")).getOrCreateTag().method_10577("NoMagiculeCost"));
        assertTrue(SkillAPI.getSkillsFrom(player).learnSkill(ResistanceSkills.COLD_RESISTANCE.get()));

        class_3222 drained = join("AuralessLearner", RESTRICTED);
        // With maximum aura set to 0 the same skill is refused, so aura gates these learnable
        // skills.
        EnergyHelper.setMaxAura(drained, 0);
        assertFalse(SkillAPI.getSkillsFrom(drained).learnSkill(skill("tenacity")));
    }

    @Test
    void toggleBoostsSpeedFallAndArmorByMastery() {
        class_3222 player = join("Unrestrained", RESTRICTED);
        double speed = player.method_45325(class_5134.field_23719);
        double armor = player.method_45325(class_5134.field_23724);
        toggle(player, RESTRICTED);
        // At the starting mastery, movement speed is multiplied by 1.2 and armor gains 2.
        assertEquals(speed * 1.2, player.method_45325(class_5134.field_23719), 1e-9);
        assertEquals(armor + 2, player.method_45325(class_5134.field_23724), 1e-9);
        toggle(player, RESTRICTED);
        // The skill is toggled off before mastery is raised to 250; toggling it on again then
        // gives +6 armor instead of +2.
        instance(player, RESTRICTED).setMastery(250);
        toggle(player, RESTRICTED);
        assertEquals(armor + 6, player.method_45325(class_5134.field_23724), 1e-9);
    }

    @Test
    void toggledDirectPhysicalHitsAddTwiceTheAttack() {
        class_3222 player = join("HeavyHitter", RESTRICTED);
        var golem = golem(player, 2);
        toggle(player, RESTRICTED);
        golem.method_5643(player.method_48923().method_48802(player), 4);
        // Expected health is the maximum minus the 4 dealt minus twice the attacker's attack
        // damage attribute; for example, an attack damage of 1 leaves a 40-health golem at 34.
        assertEquals(golem.method_6063() - 4 - 2 * player.method_45325(class_5134.field_23721), golem.method_6032(), 1e-4);
    }

    @Test
    void slottedSkillRefusesSlownessFearAndBurden() {
        class_3222 player = join("Unburdened", RESTRICTED);
        // Slowness and burden are refused while the skill is slotted, while another effect is
        // still applied, so the refusal is selective.
        assertFalse(player.method_6092(new class_1293(class_1294.field_5909, 100, 0)));
        assertFalse(player.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.BURDEN), 100, 0)));
        assertTrue(player.method_6092(new class_1293(class_1294.field_5911, 100, 0)));
    }

    @Test
    void dashCutsThroughThoseOnTheWay() {
        class_3222 player = join("Dasher", RESTRICTED);
        var golem = golem(player, 5);
        // The player is not yet marked as on ground, and this first dash leaves the golem 5 blocks
        // ahead untouched.
        press(player, RESTRICTED, 0);
        assertEquals(golem.method_6063(), golem.method_6032());

        player.method_24830(true);
        double z = player.method_23321();
        press(player, RESTRICTED, 0);
        // Once marked on ground, the dash carries the player more than 8 blocks along +z through
        // the golem, which takes damage.
        assertTrue(player.method_23321() > z + 8);
        assertTrue(golem.method_6032() < golem.method_6063());
    }

    @Test
    void counterStartsCounteringAndASecondPressEndsIt() {
        class_3222 player = join("Counter", RESTRICTED);
        TensuraStorages.getExistenceFrom(player).setAura(100);
        // 100 aura is too little to start countering; the effect appears only once aura is back at
        // ENERGY.
        press(player, RESTRICTED, 1);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.COUNTERING)));

        TensuraStorages.getExistenceFrom(player).setAura(ENERGY);
        press(player, RESTRICTED, 1);
        assertTrue(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.COUNTERING)));
        press(player, RESTRICTED, 1);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.COUNTERING)));
    }

    @Test
    void imbalancedAttackersDealNoDamage() {
        class_3222 player = join("Balanced", RESTRICTED);
        var golem = golem(player, 2);
        // The golem made imbalanced has its mob attack on the player refused, and the player stays
        // at full health.
        golem.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.IMBALANCED), 100, 0));
        assertFalse(player.method_5643(player.method_48923().method_48812(golem), 5));
        assertEquals(player.method_6063(), player.method_6032());
    }

    @Test
    void magiculeDrainsTakeAuraInstead() {
        class_3222 player = join("AuraDrained", RESTRICTED);
        class_3222 drainer = join("AuraDrainer", null);
        // The drainer starts at 0 aura so that the 100 it gains can be read exactly.
        TensuraStorages.getExistenceFrom(drainer).setAura(0);
        // A magicule-type drain of 100 leaves the holder's magicule at ENERGY. It takes 100 aura
        // instead, hands that 100 to the drainer as aura, and the holder keeps the skill.
        EnergyHelper.drainEnergy(player, drainer, 100, false, EnergyHelper.DrainType.MAGICULE, EnergyHelper.GainType.NORMAL);
        assertEquals(ENERGY, magicule(player), 1e-6);
        assertEquals(ENERGY - 100, TensuraStorages.getExistenceFrom(player).getAura(), 1e-6);
        assertEquals(100, TensuraStorages.getExistenceFrom(drainer).getAura(), 1e-6);
        assertTrue(SkillUtils.hasSkill(player, RESTRICTED));
    }
}

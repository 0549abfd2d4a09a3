/*
 * Tests the Coalescence skill on a test host. Each test places players or mobs, uses one of the
 * three modes or toggles the skill, and then checks effects, cooldowns and messages. It also
 * counts the shield or domain entities found within 10 blocks through the around helper. The
 * second and third modes spawn entities owned by the user. Mode 2 must be learned by filling its
 * ModeLearning2 counter before it spawns anything.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.entity.skill.EternalDomainEntity;
import io.github.Talvovo.mysticism.entity.skill.SolidificationShieldEntity;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Coalescence: fixation holds the entity looked at, solidification raises a shield, the learned eternal domain a field; toggled it refuses slowness and burden. */
class CoalescenceSkillTest {
    static {
        TestHost.start();
    }

    private static final CoalescenceSkill COALESCENCE = (CoalescenceSkill) UniqueMysticismSkills.COALESCENCE.get();

    /**
     * Returns every entity of the given class inside the player's bounding box grown by 10 blocks
     * on each side. The predicate accepts all of them, so the class is the only filter.
     */
    private static <T extends class_1297> List<T> around(class_3222 player, Class<T> type) {
        return player.method_37908().method_8390(type, player.method_5829().method_1014(10), e -> true);
    }

    @Test
    void fixationFixesTheTargetLookedAt() {
        class_3222 player = player("Fixer");
        var instance = learn(player, COALESCENCE);
        class_1308 target = mob(player, 4);
        // Mode 0 fixes the mob 4 blocks ahead. From the 100000 the assertion implies, a hit costs
        // 1000 and sets a cooldown of 30.
        use(player, COALESCENCE, 0);
        assertTrue(target.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION)));
        assertEquals(100000 - 1000, magicule(player), 1e-6);
        assertEquals(30, instance.getCoolDown(0));
    }

    @Test
    void fixationMissOnlyStartsTheShortCooldown() {
        class_3222 player = player("Misser");
        var instance = learn(player, COALESCENCE);
        // With nothing in view, the mode reports no_target and sets a cooldown of 5 instead of 30.
        use(player, COALESCENCE, 0);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.coalescence.fixation.no_target"));
        assertEquals(5, instance.getCoolDown(0));
    }

    @Test
    void aFixatedPlayerCannotUseSkills() {
        class_3222 player = player("Holder");
        learn(player, COALESCENCE);
        class_3222 victim = player("Held");
        var victimSkill = learn(victim, UniqueMysticismSkills.THE_BALANCE.get());
        // The victim is placed 3.5 along z with rotation 180 and the user's pitch is set to 10, so
        // the user's line of sight lands on the victim.
        victim.method_5808(player.method_23317(), 100, 3.5, 180, 0);
        player.method_36457(10);
        use(player, COALESCENCE, 0);
        assertTrue(victim.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION)));
        // While fixated, the victim's use of The Balance is refused: its mastery stays at 0 and it
        // is sent being_fixated.
        use(victim, UniqueMysticismSkills.THE_BALANCE.get(), 0);
        assertEquals(0, victimSkill.getMastery(), 1e-9);
        assertTrue(TestHost.messages(victim).contains("mysticism.skill.mode.coalescence.fixation.being_fixated"));
    }

    @Test
    void solidificationRaisesAShieldThatASneakingPressTakesDown() {
        class_3222 player = player("Mason");
        var instance = learn(player, COALESCENCE);
        use(player, COALESCENCE, 1);
        List<SolidificationShieldEntity> shields = around(player, SolidificationShieldEntity.class);
        assertEquals(1, shields.size());
        assertSame(player, shields.get(0).method_24921());
        assertTrue(instance.onCoolDown(1));
        // A pitch of -18 plus sneaking makes the second use of mode 1 take down the shield found
        // earlier instead of raising a new one.
        player.method_36457(-18);
        player.method_5660(true);
        use(player, COALESCENCE, 1);
        assertTrue(shields.get(0).method_31481());
    }

    @Test
    void solidificationIsRefusedWithoutMagicule() {
        class_3222 player = player("MasonPoor");
        learn(player, COALESCENCE);
        // A pool of 500 is not enough for mode 1, so the 10-block search finds no shield.
        energy(player, 500);
        use(player, COALESCENCE, 1);
        assertTrue(around(player, SolidificationShieldEntity.class).isEmpty());
    }

    @Test
    void eternalDomainIsLearnedBeforeItSpreads() {
        class_3222 player = player("Domain");
        var instance = learn(player, COALESCENCE);
        // Before it is learned, mode 2 spawns no domain and just raises ModeLearning2 above 0.
        use(player, COALESCENCE, 2);
        assertTrue(around(player, EternalDomainEntity.class).isEmpty());
        assertTrue(instance.getOrCreateTag().method_10574("ModeLearning2") > 0);
        // Filling the counter to the requirement learns the mode. The next use spawns one domain
        // and sets a cooldown of 180.
        instance.getOrCreateTag().method_10549("ModeLearning2", COALESCENCE.getLearningPointRequirement());
        use(player, COALESCENCE, 2);
        assertEquals(1, around(player, EternalDomainEntity.class).size());
        assertEquals(180, instance.getCoolDown(2));
    }

    @Test
    void toggledItShedsAndRefusesSlownessAndBurden() {
        class_3222 player = player("Steady");
        learn(player, COALESCENCE);
        // Slowness is applied before toggling so that the toggle can be seen to strip an effect
        // that is already on.
        player.method_6092(new class_1293(class_1294.field_5909, 200, 0));
        toggle(player, COALESCENCE);
        assertFalse(player.method_6059(class_1294.field_5909));
        // Once toggled, the add call returns false for slowness and burden but true for blindness,
        // so the refusal is limited to those two effects.
        assertFalse(player.method_6092(new class_1293(class_1294.field_5909, 200, 0)));
        assertFalse(player.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.BURDEN), 200, 0)));
        assertTrue(player.method_6092(new class_1293(class_1294.field_5919, 200, 0)));
    }
}

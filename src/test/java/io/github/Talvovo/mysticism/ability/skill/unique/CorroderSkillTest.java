/*
 * Tests the Corroder skill on a test host. The held mode 0 is driven through press and ticks, and
 * the tests check damage, corrosion and magicule. Other tests toggle the skill and hit with it, or
 * slot it and try to add corrosion to the user. Mode 1 must be learned by filling ModeLearning1
 * before each use flips the CrossCorrosionActivated flag in the instance's tag.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.impl.TickingSkill;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Corroder: a held dissolve corrodes those around, toggled hits corrode, slotted it refuses corrosion; cross corrosion is learned, then switched by presses. */
class CorroderSkillTest {
    static {
        TestHost.start();
    }

    private static final CorroderSkill CORRODER = (CorroderSkill) UniqueMysticismSkills.CORRODER.get();

    @Test
    void heldDissolveHurtsAndCorrodesThoseAround() {
        class_3222 player = player("Dissolver");
        learn(player, CORRODER);
        class_1308 mob = mob(player, 4);
        // One tick of held mode 0 takes 10 health from the mob 4 blocks away and corrodes it, for
        // about 100 magicule.
        press(player, CORRODER, 0);
        tick(1);
        assertEquals(mob.method_6063() - 10, mob.method_6032(), 1e-6);
        assertTrue(mob.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.CORROSION)));
        assertEquals(100000 - 100, magicule(player), 60);
    }

    @Test
    void dissolveStopsWhenMagiculeRunsOut() {
        class_3222 player = player("Drained");
        learn(player, CORRODER);
        // With a pool of 150 and the mob's health raised to 100, the dissolve deals exactly two
        // pulses of 10 before it stops ticking: 100 - 2 × 10 = 80.
        energy(player, 150);
        class_1308 mob = mob(player, 4);
        mob.method_5996(class_5134.field_23716).method_6192(100);
        mob.method_6033(100);
        press(player, CORRODER, 0);
        tick(40);
        assertFalse(TickingSkill.isTickingSkill(player, CORRODER));
        assertEquals(100 - 2 * 10, mob.method_6032(), 1e-6);
    }

    @Test
    void toggledHitsCorrode() {
        class_3222 player = player("Acidic");
        learn(player, CORRODER);
        // While toggled, a hit of 1 leaves corrosion at amplifier 1.
        toggle(player, CORRODER);
        class_1308 mob = mob(player, 2);
        hit(player, mob, 1);
        assertEquals(1, mob.method_6112(TensuraMobEffects.getReference(TensuraMobEffects.CORROSION)).method_5578());
    }

    @Test
    void slottedItRefusesCorrosion() {
        class_3222 player = player("Immune");
        learn(player, CORRODER);
        // Before the skill is slotted, corrosion is accepted. It is removed again so that the
        // second add, made after slotting, alone shows the refusal.
        assertTrue(player.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.CORROSION), 100, 0)));
        player.method_6016(TensuraMobEffects.getReference(TensuraMobEffects.CORROSION));
        slot(player, CORRODER);
        assertFalse(player.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.CORROSION), 100, 0)));
    }

    @Test
    void crossCorrosionIsLearnedThenSwitchedByPresses() {
        class_3222 player = player("Crosser");
        var instance = learn(player, CORRODER);
        // The first use only raises ModeLearning1. Once the counter holds the requirement, each
        // use flips CrossCorrosionActivated, first on and then off.
        use(player, CORRODER, 1);
        assertFalse(instance.getOrCreateTag().method_10577("CrossCorrosionActivated"));
        assertTrue(instance.getOrCreateTag().method_10574("ModeLearning1") > 0);
        instance.getOrCreateTag().method_10549("ModeLearning1", CORRODER.getLearningPointRequirement());
        use(player, CORRODER, 1);
        assertTrue(instance.getOrCreateTag().method_10577("CrossCorrosionActivated"));
        use(player, CORRODER, 1);
        assertFalse(instance.getOrCreateTag().method_10577("CrossCorrosionActivated"));
    }
}

/*
 * Tests The Balance with SkillKit helpers. A player learns the skill, a mob is placed 3 in front,
 * and mode 0 is used once with plenty of magicule and once with too little. The checks cover the
 * target's health, the magicule spent, the mastery gained and the lack message.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** The Balance: a press spends magicule on a BALANCE hit against the entity looked at. */
class TheBalanceSkillTest {
    @Test
    void pressStrikesTheTargetLookedAt() {
        class_3222 player = player("Balance");
        var instance = learn(player, UniqueMysticismSkills.THE_BALANCE.get());
        class_1308 target = mob(player, 3);
        // With 100000 magicule, one use costs 500, damages the target and adds exactly one mastery
        // point.
        use(player, UniqueMysticismSkills.THE_BALANCE.get(), 0);
        assertTrue(target.method_6032() < target.method_6063());
        assertEquals(100000 - 500, magicule(player), 1e-6);
        assertEquals(1, instance.getMastery(), 1e-9);
    }

    @Test
    void withoutMagiculeNothingHappens() {
        class_3222 player = player("BalancePoor");
        var instance = learn(player, UniqueMysticismSkills.THE_BALANCE.get());
        // 100 magicule is below the 500 cost, so the use does nothing: the target keeps full
        // health, mastery stays 0 and lack_magicule is sent.
        energy(player, 100);
        class_1308 target = mob(player, 3);
        use(player, UniqueMysticismSkills.THE_BALANCE.get(), 0);
        assertEquals(target.method_6063(), target.method_6032());
        assertEquals(0, instance.getMastery(), 1e-9);
        assertTrue(TestHost.messages(player).contains("tensura.skill.lack_magicule"));
    }
}

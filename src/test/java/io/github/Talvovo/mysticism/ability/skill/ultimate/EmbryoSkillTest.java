/*
 * Checks Embryo's learning rule through the player's soul energy storage. With the soul energy the
 * player starts with, learnSkill succeeds and the amount is left unchanged. At 0 it fails and
 * sends a chat key. The temporary path, SkillHelper.learnSkill with 60, succeeds even at 0.
 */
package io.github.Talvovo.mysticism.ability.skill.ultimate;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.skill.UltimateMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.SkillUtils;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.SkillTestKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Embryo, an ultimate (MysticSkill): learning it asks for soul energy above its acquiring cost (none), unless it is temporary. */
class EmbryoSkillTest {
    private static final EmbryoSkill SKILL = registered(() -> UltimateMysticismSkills.EMBRYO.get());

    @Test
    void learnedWithSoulEnergyAtNoCost() {
        class_3222 player = player("EmbryoHolder");
        // Whatever soul energy the new player starts with; an unchanged value afterwards means
        // learning cost nothing.
        double rolled = MysticismStorages.getSoulEnergyFrom(player).getSoulEnergy();
        assertTrue(SkillAPI.getSkillsFrom(player).learnSkill(SKILL));
        assertEquals(rolled, MysticismStorages.getSoulEnergyFrom(player).getSoulEnergy());
    }

    @Test
    void refusedWithoutSoulEnergyUnlessTemporary() {
        class_3222 player = player("EmbryoEmpty");
        // At 0 the player does not hold more than the cost of none, so learning must fail and
        // leave no skill.
        MysticismStorages.getSoulEnergyFrom(player).setSoulEnergy(0);
        assertFalse(SkillAPI.getSkillsFrom(player).learnSkill(SKILL));
        assertFalse(SkillUtils.hasSkill(player, SKILL));
        assertTrue(TestHost.messages(player).contains("mysticism.skill.acquire_failed.soul_energy"));

        // Soul energy is still 0 here, so this success comes only from the temporary path.
        assertTrue(SkillHelper.learnSkill(player, SKILL, 60));
    }
}

/*
 * Drives the death handler by hitting mobs placed next to a player, and by calling method_6078
 * directly. It checks the Cultivator skill's MobKills tag, what happens with NaN health, and Aura
 * Healing at two amplifiers. The mob helper creates a class_1299.field_6099 entity two blocks
 * along x from the player. It adds the mob to the player's world before returning it, so hits land
 * on a spawned entity.
 */
package io.github.Talvovo.mysticism.handler;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8111;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** DeathHandler: Cultivator counts kills; bad health stops a death; Aura Healing keeps the entity alive. */
class DeathHandlerTest {
    private static class_1308 mob(class_3222 near) {
        class_1308 mob = class_1299.field_6099.method_5883(near.method_37908());
        mob.method_5814(near.method_23317() + 2, near.method_23318(), near.method_23321());
        near.method_37908().method_8649(mob);
        return mob;
    }

    @Test
    void cultivatorCountsKillsAndAnnouncesTheThousandth() {
        class_3222 player = TestHost.player("Farmer");
        // A large maximum and balance, so learning CULTIVATOR cannot fail for lack of soul energy.
        player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY).method_6192(1.0E9);
        MysticismStorages.getSoulEnergyFrom(player).setSoulEnergy(1.0E9);
        assertTrue(SkillAPI.getSkillsFrom(player).learnSkill(UniqueMysticismSkills.CULTIVATOR.get()));
        ManasSkillInstance cultivator = SkillAPI.getSkillsFrom(player).getSkill(UniqueMysticismSkills.CULTIVATOR.get()).orElseThrow();
        // One 1000-point hit counts a single kill in MobKills. It must not yet send the
        // breakthrough key.
        mob(player).method_5643(player.method_48923().method_48797(class_8111.field_42320, player, player), 1000);
        assertEquals(1, cultivator.getOrCreateTag().method_10550("MobKills"));
        assertFalse(TestHost.messages(player).contains("mysticism.skill.mode.cultivator.breakthrough.available"));

        // Setting MobKills to 999 skips ahead. The next kill makes 1000 and must send the
        // breakthrough key.
        cultivator.getOrCreateTag().method_10569("MobKills", 999);
        mob(player).method_5643(player.method_48923().method_48797(class_8111.field_42320, player, player), 1000);
        assertEquals(1000, cultivator.getOrCreateTag().method_10550("MobKills"));
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.cultivator.breakthrough.available"));
    }

    @Test
    void aDeathWithBadHealthIsStoppedAndTheMobRemoved() {
        class_3222 player = TestHost.player("Witness");
        class_1308 mob = mob(player);
        mob.method_6033(Float.NaN);
        // A mob with NaN health that goes through method_6078 ends at 0 and is removed.
        mob.method_6078(player.method_48923().method_48809());
        assertEquals(0, mob.method_6032());
        assertTrue(mob.method_31481());

        player.method_6033(Float.NaN);
        // A player under the same steps also ends at 0 but is not removed.
        player.method_6078(player.method_48923().method_48809());
        assertEquals(0, player.method_6032());
        assertFalse(player.method_31481());
    }

    @Test
    void auraHealingOfLevelTwoStopsADeath() {
        class_3222 player = TestHost.player("Healer");
        class_1308 healed = mob(player);
        class_1308 weak = mob(player);
        // Amplifier 1 is level two. The amplifier 0 mob is the control that must still die from
        // the same hit.
        healed.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.AURA_HEALING), 200, 1));
        weak.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.AURA_HEALING), 200, 0));
        healed.method_5643(player.method_48923().method_48797(class_8111.field_42320, player, player), 1000);
        weak.method_5643(player.method_48923().method_48797(class_8111.field_42320, player, player), 1000);
        // The saved mob is left at exactly 0.01 after a 1000-point hit, rather than at 0.
        assertEquals(0.01f, healed.method_6032(), 1e-6);
        assertTrue(healed.method_5805());
        assertFalse(weak.method_5805());
    }
}

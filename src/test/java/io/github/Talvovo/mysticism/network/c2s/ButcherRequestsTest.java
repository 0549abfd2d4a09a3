/*
 * Sends Butcher's client requests through the in-process network and checks what the server did
 * with them, since each send is handled before the next line runs. Marks are kept in the butcher's
 * player data for each target's UUID, and requests name targets by entity id. One butcher runs
 * three cases: a butchering request on an unmarked player, rupture requests on a mix of marked and
 * unmarked targets, and a torso hit on a marked player while the butcher is at low health.
 */
package io.github.Talvovo.mysticism.network.c2s;

import dev.architectury.networking.NetworkManager;
import host.ClientStart;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Butcher's requests from the client are checked on the server: butchering needs a marked target (its torso heals the butcher), rupture enough marks and no cooldown. */
class ButcherRequestsTest {
    /**
     * Learns the skill with NoSoulEnergyCost set, and the learnSkill result is asserted so a
     * failed learn cannot pass silently.
     */
    private static ManasSkillInstance learn(class_3222 player, ManasSkill skill) {
        ManasSkillInstance instance = skill.createDefaultInstance();
        instance.getOrCreateTag().method_10556("NoSoulEnergyCost", true);
        assertTrue(SkillAPI.getSkillsFrom(player).learnSkill(instance));
        return instance;
    }

    @Test
    void butcherRequestsNeedAMarkedTargetAndNoCooldownAndTheTorsoHeals() {
        ClientStart local = new ClientStart(TestHost.start(), "Slicer");
        ManasSkillInstance instance = learn(local.serverPlayer, UniqueMysticismSkills.BUTCHER.get());
        // With one charge, a refused request shows as the count still at 1.
        instance.getOrCreateTag().method_10569("BloodyLoveCharges", 1);
        class_3222 unmarked = TestHost.player("Unmarked");
        // The first flag is set and the target is unmarked, so the server must apply nothing and
        // spend no charge.
        NetworkManager.sendToServer(new RequestButcheringEffects(local.serverPlayer.method_5628(), true, false, false, false, false, false, unmarked.method_5628()));
        assertFalse(unmarked.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.INSANITY)));
        assertEquals(1, instance.getOrCreateTag().method_10550("BloodyLoveCharges"));

        class_3222 first = TestHost.player("First");
        class_3222 second = TestHost.player("Second");
        // Each target gets exactly the configured number of marks, which the first rupture shows
        // is enough.
        for (int i = 0; i < ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Butcher.ruptureMarkRequirement; i++) {
            MysticismStorages.getPlayerDataFrom(local.serverPlayer).incrementMarks(first.method_5667());
            MysticismStorages.getPlayerDataFrom(local.serverPlayer).incrementMarks(second.method_5667());
        }
        // Unmarked ids are skipped one at a time: first still ruptures even though the unmarked
        // player is in the same list.
        NetworkManager.sendToServer(new RequestRuptureOnTarget(local.serverPlayer.method_5628(), List.of(first.method_5628(), unmarked.method_5628())));
        // This is sent straight after the first rupture. Second has the same marks, so its refusal
        // comes from the cooldown the first request set.
        NetworkManager.sendToServer(new RequestRuptureOnTarget(local.serverPlayer.method_5628(), List.of(second.method_5628())));
        assertTrue(first.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.RUPTURING)));
        assertFalse(unmarked.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.RUPTURING)));
        assertFalse(second.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.RUPTURING)));

        // A marked target's torso: the hit kills it, and the butcher heals by the health it had.
        class_3222 marked = TestHost.player("Marked");
        MysticismStorages.getPlayerDataFrom(local.serverPlayer).incrementMarks(marked.method_5667());
        // At health 1, a heal to full shows the butcher gained at least its max health minus 1.
        local.serverPlayer.method_6033(1);
        // The second flag is set, which is the torso.
        NetworkManager.sendToServer(new RequestButcheringEffects(local.serverPlayer.method_5628(), false, true, false, false, false, false, marked.method_5628()));
        assertFalse(marked.method_5805());
        assertEquals(local.serverPlayer.method_6063(), local.serverPlayer.method_6032());
    }
}

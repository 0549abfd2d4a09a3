package io.github.Talvovo.mysticism.network.s2c;

import dev.architectury.networking.NetworkManager;
import host.ClientStart;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.client.screen.WeaponStorageScreen;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** The client's open-menu handlers open a screen only for the local player, a skill it has, and (Butcher) the right kind of skill and a target the client finds. */
class ClientAccessTest {
    @Test
    void openMenuPayloadsForAnotherPlayerAMissingOrWrongSkillOrAnUnfoundTargetOpenNothing() {
        ClientStart local = new ClientStart(TestHost.start(), "Opener");
        class_3222 player = local.serverPlayer;
        class_3222 other = TestHost.player("Other");
        ManasSkillInstance instance = UniqueMysticismSkills.GATEKEEPER.get().createDefaultInstance();
        instance.getOrCreateTag().method_10556("NoSoulEnergyCost", true);
        assertTrue(SkillAPI.getSkillsFrom(player).learnSkill(instance));
        class_2960 gatekeeper = UniqueMysticismSkills.GATEKEEPER.get().getRegistryName();
        class_2960 butcher = UniqueMysticismSkills.BUTCHER.get().getRegistryName();
        OpenCustomStorageMenuPayload.StorageType weapon = OpenCustomStorageMenuPayload.StorageType.WEAPON;

        NetworkManager.sendToPlayer(player, new OpenCustomStorageMenuPayload(weapon, 5, 10, 1, 0, true, other.method_5628(), gatekeeper));
        NetworkManager.sendToPlayer(player, new OpenCustomStorageMenuPayload(weapon, 5, 10, 1, 0, true, player.method_5628(), butcher));
        NetworkManager.sendToPlayer(player, new OpenButcheringMenuPayload(player.method_5628(), gatekeeper, other.method_5628()));
        assertNull(local.client.field_1755);

        // With Butcher, a target the client cannot find closes the butchering and rupture screens at once.
        ManasSkillInstance butcherInstance = UniqueMysticismSkills.BUTCHER.get().createDefaultInstance();
        butcherInstance.getOrCreateTag().method_10556("NoSoulEnergyCost", true);
        assertTrue(SkillAPI.getSkillsFrom(player).learnSkill(butcherInstance));
        NetworkManager.sendToPlayer(player, new OpenButcheringMenuPayload(player.method_5628(), butcher, -1));
        NetworkManager.sendToPlayer(player, new OpenRupturingMenuPayload(player.method_5628(), butcher, List.of(-1)));
        assertNull(local.client.field_1755);
        assertTrue(TestHost.messages(local.client.field_1724).contains("mysticism.skill.mode.butcher.rupture.no_targets"));

        // The same weapon payload for the local player and its skill opens the screen, at the sent sync id and page.
        NetworkManager.sendToPlayer(player, new OpenCustomStorageMenuPayload(weapon, 5, 10, 1, 0, true, player.method_5628(), gatekeeper));
        WeaponStorageScreen screen = assertInstanceOf(WeaponStorageScreen.class, local.client.field_1755);
        assertEquals(5, screen.method_17577().field_7763);
        // Mastery comes from the local skill, not from the payload.
        assertFalse(screen.method_17577().isMastered());
    }
}

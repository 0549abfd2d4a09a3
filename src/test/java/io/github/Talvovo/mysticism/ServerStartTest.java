/*
 * Boots the Fabric start in server mode and checks that pressing Phaser while sneaking opens the
 * projectile ejection menu on the server side alone. The joined player has no client, so the check
 * reads only the server's view of the open menu.
 */
package io.github.Talvovo.mysticism;

import host.FabricStart;
import io.github.Talvovo.mysticism.menu.ProjectileEjectionMenu;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

/** The Fabric start's server mode: a console-joined player has no client, so server-to-client payloads reach none. */
class ServerStartTest {
    @Test
    void aSneakingPhaserPressOpensTheEjectionMenuOnTheServerAlone() {
        // Passing false boots without a client; the data folder comes from the system property or
        // falls back to target/generated-data.
        FabricStart start = FabricStart.boot(false, Path.of(System.getProperty("mysticism.data", "target/generated-data")));
        class_3222 steve = start.join("Steve");
        ManasSkillInstance instance = UniqueMysticismSkills.PHASER.get().createDefaultInstance();
        // The tag lets Phaser be learned and pressed without any soul energy in the pool.
        instance.getOrCreateTag().method_10556("NoSoulEnergyCost", true);
        assertTrue(SkillAPI.getSkillsFrom(steve).learnSkill(instance));
        // Sneaking picks the menu-opening branch of the press.
        steve.method_5660(true);
        SkillAPI.getSkillsFrom(steve).pressSkill(UniqueMysticismSkills.PHASER.get(), 0);
        // The player's currently open menu must be the ejection menu right after the press.
        assertInstanceOf(ProjectileEjectionMenu.class, steve.field_7512);
    }
}

/*
 * Checks the NeoForge Malleable handler on a served world. A player with Malleable hits a spawned
 * mob, and the test reads the mob's health to see whether the hit was cancelled and dealt again a
 * tick later. The skill tag's AlchemyActive and SelectedAlchemy fields choose the element, and the
 * second hit shows what happens when the chosen name does not match.
 */
package io.github.Talvovo.mysticism.neoforge.handler;

import host.FabricStart;
import host.NeoForgeStart;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import net.minecraft.class_8111;
import org.junit.jupiter.api.Test;

import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

/** The NeoForge start's Malleable handler (on NeoForge.EVENT_BUS): an alchemy hit is cancelled and dealt again as the chosen element. */
class MalleableHandlerTest {
    @Test
    void malleableAlchemyRedirectsHitsToTheChosenElementNextTick() {
        NeoForgeStart.start(false);
        FabricStart start = FabricStart.serve(Path.of(System.getProperty("mysticism.data", "target/generated-data")));
        class_3222 alchemist = start.join("NeoAlchemist");
        // Max soul energy and current soul energy are both set to 1.0E9, and the current value is
        // set after the max it must fit under.
        alchemist.method_5996(MysticismAttributes.MAX_SOUL_ENERGY).method_6192(1.0E9);
        MysticismStorages.getSoulEnergyFrom(alchemist).setSoulEnergy(1.0E9);
        assertTrue(SkillAPI.getSkillsFrom(alchemist).learnSkill(UniqueMysticismSkills.MALLEABLE.get()));
        // The tag is read from the learnt instance, so the writes below change the skill the
        // handler sees.
        var tag = SkillAPI.getSkillsFrom(alchemist).getSkill(UniqueMysticismSkills.MALLEABLE.get()).orElseThrow().getOrCreateTag();
        class_1308 target = class_1299.field_6099.method_5883(alchemist.method_37908());
        alchemist.method_37908().method_8649(target);
        // The attacker and the direct source are both the alchemist.
        var punch = alchemist.method_48923().method_48797(class_8111.field_42320, alchemist, alchemist);

        tag.method_10556("AlchemyActive", true);
        tag.method_10582("SelectedAlchemy", "Ice");
        float health = target.method_6032();
        // With AlchemyActive set and Ice chosen, the hit returns false and takes no health, so it
        // is cancelled rather than reduced.
        assertFalse(target.method_5643(punch, 5));
        assertEquals(health, target.method_6032(), 1e-4);
        // One server tick later the hit lands as the element for the same 5, so health falls by
        // exactly 5.
        start.tick(1);
        assertEquals(health - 5, target.method_6032(), 1e-4);

        // Lowercase ice does not select the element, so the next hit goes through directly.
        tag.method_10582("SelectedAlchemy", "ice");
        // This is zeroed so the second hit lands at once for the full 5, which makes the total 10.
        target.field_6008 = 0;
        assertTrue(target.method_5643(punch, 5));
        assertEquals(health - 10, target.method_6032(), 1e-4);
    }
}

/*
 * Checks world and event setup against a running server. The first test reads the biome and
 * placed-feature registries to see which biomes list the ice ore, then places the ore's feature by
 * hand on a stone block. The second reads a monster spawn group from two biomes' spawn settings.
 * The third registers a Fabric ALLOW_DAMAGE listener that records the sources reaching one target,
 * then compares a Crasher hit before and after the skill is put in the active preset.
 */
package io.github.Talvovo.mysticism.fabric;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.damage.MysticismDamageTypes;
import io.github.Talvovo.mysticism.registry.block.MysticismBlocks;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;
import io.github.Talvovo.mysticism.registry.world.MysticismPlacedFeatures;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5819;
import net.minecraft.class_6796;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static org.junit.jupiter.api.Assertions.*;

/** What only the Fabric entry sets up after Tensura's POST_INIT: the overworld ice ore, Okami spawning in the mountains and the damage redirects (EventsRegistry). */
class MysticismFabricTest {
    @Test
    void overworldBiomesGetTheIceOre() {
        class_3218 overworld = TestHost.start().server.method_30002();
        class_2378<class_1959> biomes = overworld.method_30349().method_30530(class_7924.field_41236);
        // Looks up the ICE_ORE placed feature by its registry key.
        class_6796 iceOre = overworld.method_30349().method_30530(class_7924.field_41245).method_29107(MysticismPlacedFeatures.ICE_ORE);
        // The biome's generation settings include the placed feature.
        assertTrue(biomes.method_29107(class_1972.field_9453).method_30970().method_38105(iceOre));
        // The mod's fire biome does not.
        assertFalse(biomes.method_29107(MysticismBiomes.FIRE_BIOME).method_30970().method_38105(iceOre));
        // The ore replaces stone where it is placed.
        class_2338 pos = new class_2338(0, 10, 0);
        // Makes sure the block at the test position is stone before the feature is placed.
        overworld.method_8652(pos, class_2246.field_10340.method_9564(), 2);
        // Places the feature's configured feature directly at the position with a random seeded
        // with 1, so the outcome does not vary from run to run.
        iceOre.comp_334().comp_349().method_12862(overworld, null, class_5819.method_43049(1), pos);
        assertTrue(overworld.method_8320(pos).method_27852(MysticismBlocks.ICE_ORE.get()));
    }

    @Test
    void mountainBiomesSpawnOkami() {
        class_2378<class_1959> biomes = TestHost.start().server.method_30611().method_30530(class_7924.field_41236);
        // True when any entry in this spawn group of the biome spawns OKAMI.
        Predicate<class_1959> okami = biome -> biome.method_30966().method_31004(class_1311.field_6302).method_34994().stream()
                .anyMatch(spawn -> spawn.field_9389 == MysticismMonsterEntityTypes.OKAMI.get());
        // The jagged_peaks biome, looked up by its id.
        assertTrue(okami.test(biomes.method_10223(class_2960.method_60656("jagged_peaks"))));
        assertFalse(okami.test(biomes.method_29107(class_1972.field_9453)));
    }

    @Test
    void aPhysicalHitByACrasherInTheActivePresetLandsAsVoidDamage() {
        TestHost.start();
        class_3222 attacker = TestHost.player("Crasher");
        class_3222 target = TestHost.player("Crashed");
        List<class_1282> landed = new ArrayList<>();
        // Always returns true, so no damage is blocked: for any other entity the first condition
        // is already true, and for the target the list add returns true after recording the
        // source.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> entity != target || landed.add(source));

        // Only the stored soul energy is raised here.
        MysticismStorages.getSoulEnergyFrom(attacker).setSoulEnergy(1.0E9);
        assertTrue(SkillAPI.getSkillsFrom(attacker).learnSkill(UniqueMysticismSkills.CRASHER.get()));
        assertTrue(target.method_5643(attacker.method_48923().method_48812(attacker), 4));
        // Before Crasher is in the active preset, the first recorded source is not VOID.
        assertFalse(landed.get(0).method_49708(MysticismDamageTypes.VOID));

        // Cleared so the second hit is processed right after the first.
        target.field_6008 = 0;
        TensuraStorages.getAbilityFrom(attacker).setAbility(0, UniqueMysticismSkills.CRASHER.get(), 0);
        float health = target.method_6032();
        // The call reports false, yet the target still loses exactly 4.
        assertFalse(target.method_5643(attacker.method_48923().method_48812(attacker), 4));
        assertEquals(health - 4, target.method_6032());
        assertTrue(landed.get(1).method_49708(MysticismDamageTypes.VOID));
        // Exactly two sources reached the target: the first hit and the VOID replacement of the
        // second, while the second, physical hit itself was never recorded.
        assertEquals(2, landed.size());
    }
}

package io.github.Talvovo.mysticism.fabric;

import dev.architectury.registry.level.biome.BiomeModifications;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.damage.MysticismDamageTypes;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.registry.world.MysticismPlacedFeatures;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_2893;
import net.minecraft.class_3222;
import net.minecraft.class_6908;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** What only the Fabric entry sets up after Tensura's POST_INIT: the overworld ice ore and the damage redirects (EventsRegistry). */
class MysticismFabricTest {
    @Test
    void overworldBiomesGetTheIceOre() {
        TestHost.start();
        List<String> added = new ArrayList<>();
        BiomeModifications.BiomeProperties biome = () -> (step, feature) -> added.add(step + " " + feature.method_29177());
        BiomeModifications.applyTo(tag -> tag == class_6908.field_37393, biome);
        assertEquals(List.of(class_2893.class_2895.field_13176 + " " + MysticismPlacedFeatures.ICE_ORE.method_29177()), added);
        BiomeModifications.applyTo(tag -> false, biome);
        assertEquals(1, added.size());
    }

    @Test
    void aPhysicalHitByACrasherInTheActivePresetLandsAsVoidDamage() {
        TestHost.start();
        class_3222 attacker = TestHost.player("Crasher");
        class_3222 target = TestHost.player("Crashed");
        List<class_1282> landed = new ArrayList<>();
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> entity != target || landed.add(source));

        MysticismStorages.getSoulEnergyFrom(attacker).setSoulEnergy(1.0E9);
        assertTrue(SkillAPI.getSkillsFrom(attacker).learnSkill(UniqueMysticismSkills.CRASHER.get()));
        assertTrue(target.method_5643(attacker.method_48923().method_48812(attacker), 4));
        assertFalse(landed.get(0).method_49708(MysticismDamageTypes.VOID));

        target.field_6008 = 0;
        TensuraStorages.getAbilityFrom(attacker).setAbility(0, UniqueMysticismSkills.CRASHER.get(), 0);
        float health = target.method_6032();
        assertFalse(target.method_5643(attacker.method_48923().method_48812(attacker), 4));
        assertEquals(health - 4, target.method_6032());
        assertTrue(landed.get(1).method_49708(MysticismDamageTypes.VOID));
        assertEquals(2, landed.size());
    }
}

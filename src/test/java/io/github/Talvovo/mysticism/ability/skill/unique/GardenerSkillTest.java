/*
 * Exercises the Gardener skill's blessing, growth toggle, entwine charges and overgrow switch on
 * the test host. The mode 0 blessing reads the held stack and the world time, writes flags and a
 * food effect onto the stack, and charges magicule per item. The toggle grows nearby crops and
 * counts ripe ones into the EntwineCharges tag that mode 2 spends, while mode 1 flips the
 * OvergrowRunning tag. Each test arranges the time, blocks or tag values it needs before pressing.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.util.ItemDataUtils;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1268;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4970;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Gardener: blessing puts the period's effect on held food; toggled it grows crops around and counts those it grows ripe into entwine charges; overgrow is switched by presses; entwine spends a charge to bind the mobs around. */
class GardenerSkillTest {
    static {
        TestHost.start();
    }

    private static final GardenerSkill GARDENER = (GardenerSkill) UniqueMysticismSkills.GARDENER.get();
    /** A crop of the world (the host's block set has none of its own). */
    private static final class_2302 CROP = new class_2302(class_4970.class_2251.method_9637());

    @Test
    void blessingAddsTheDawnEffectToTheHeldFood() {
        class_3222 player = player("Blesser");
        var instance = learn(player, GARDENER);
        ((class_3218) player.method_37908()).method_29199(1000);
        class_1799 food = new class_1799(MysticismMobDropItems.CRYPTID_ESSENCE.get(), 4);
        player.method_6122(class_1268.field_5808, food);
        use(player, GARDENER, 0);
        assertTrue(ItemDataUtils.getFlag(food, "GardenerBlessed"));
        assertTrue(ItemDataUtils.getFlag(food, "DaytimeBlessing"));
        assertTrue(food.method_57824(class_9334.field_50075).comp_2495().stream()
                .anyMatch(e -> e.comp_2496().method_5579().equals(TensuraMobEffects.getReference(TensuraMobEffects.STRENGTHEN))));
        // The cost scales with the stack: 4 items at 250 each take 1000 from 100000, within 60.
        assertEquals(100000 - 4 * 250, magicule(player), 60);
        assertEquals(3, instance.getCoolDown(0));
        // 61 ticks let the mode 0 cooldown of 3 lapse, so the second press reaches the stack check
        // and reports already_blessed.
        tick(61);
        use(player, GARDENER, 0);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.gardener.blessing.already_blessed"));
    }

    @Test
    void toggledItGrowsTheCropsAround() {
        class_3222 player = player("Grower");
        learn(player, GARDENER);
        // An offset of 2, 0, 2 puts the crop beside the player at the same height, within reach of
        // the toggled growth.
        class_2338 pos = player.method_24515().method_10069(2, 0, 2);
        player.method_37908().method_8501(pos, CROP.method_9564());
        toggle(player, GARDENER);
        tick(20);
        // Any value above the fresh crop's starting 0, read through the crop's own accessor on the
        // stored state, shows growth ran within 20 ticks.
        assertTrue(CROP.method_9829(player.method_37908().method_8320(pos)) > 0);
    }

    @Test
    void twentyFiveCropsGrownRipeMakeOneEntwineCharge() {
        class_3222 player = player("Harvester");
        var instance = learn(player, GARDENER);
        for (int i = 0; i < 25; i++)
            player.method_37908().method_8501(player.method_24515().method_10069(i % 5 - 2, 1, i / 5 - 2), CROP.method_9564().method_11657(CROP.method_9824(), 6));
        // Before anything has grown, the mode 2 press is refused with not_enough_crops, so the
        // charge counted later can only come from the growth.
        use(player, GARDENER, 2);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.gardener.overgrow.not_enough_crops"));
        toggle(player, GARDENER);
        // Forty toggled ticks ripen the crops, and 25 grown ripe make exactly one EntwineCharges.
        tick(40);
        assertEquals(1, instance.getOrCreateTag().method_10550("EntwineCharges"));
    }

    @Test
    void entwineBindsTheMobsAroundForACharge() {
        class_3222 player = player("Entwiner");
        var instance = learn(player, GARDENER);
        // The charge is written straight into the tag so entwine is tested without growing crops.
        instance.getOrCreateTag().method_10569("EntwineCharges", 1);
        class_1308 mob = mob(player, 3);
        // One press binds the mob three units away with ENKIDU and spends the single charge,
        // leaving 0.
        use(player, GARDENER, 2);
        assertTrue(mob.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.ENKIDU)));
        assertEquals(0, instance.getOrCreateTag().method_10550("EntwineCharges"));
    }

    @Test
    void overgrowIsSwitchedByPresses() {
        class_3222 player = player("Overgrower");
        var instance = learn(player, GARDENER);
        // Mode 1 has no hold; each press flips OvergrowRunning.
        use(player, GARDENER, 1);
        assertTrue(instance.getOrCreateTag().method_10577("OvergrowRunning"));
        use(player, GARDENER, 1);
        assertFalse(instance.getOrCreateTag().method_10577("OvergrowRunning"));
    }

    @Test
    void overgrowEndsForEachGardenerUsingItAtOnce() {
        class_3222 player = player("FirstOvergrower");
        var instance = learn(player, GARDENER);
        // Two gardeners run overgrow at the same time. After 500 ticks the first one's flag must
        // be off, so overgrow ends for every user and not just the most recent.
        use(player, GARDENER, 1);
        class_3222 other = player("SecondOvergrower");
        learn(other, GARDENER);
        use(other, GARDENER, 1);
        tick(500);
        assertFalse(instance.getOrCreateTag().method_10577("OvergrowRunning"));
    }
}

/*
 * Checks the enchantments and the mod's data-driven effect type on the running test server.
 * hitWith builds a stick carrying one enchantment at level 1, taken from the server's enchantment
 * registry. A named test player wields it and strikes a vanilla mob spawned one block away. The
 * two hit tests then read the effect each enchantment leaves, along with the health lost from the
 * mob's default 20. The third test parses a JSON object through the codec registered under
 * "mysticism:apply_mob_effect". It applies the result straight to a mob and checks the duration
 * and amplifier it gives.
 */
package io.github.Talvovo.mysticism.enchantment;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9721;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The enchantments, as the data run bootstraps them: a hit with Holy Flames sets Brimstone Flames (and deals half a point less), Boreal Frost sets Eternal Permafrost; the mod's apply_mob_effect type as data uses it. */
class MysticismEnchantmentsTest {
    /** A charged player hits a fresh mob with a stick enchanted with the enchantment; returns the mob. */
    private static class_1308 hitWith(String name, class_5321<class_1887> enchantment) {
        class_3222 player = TestHost.player(name);
        class_1799 stick = new class_1799(class_1802.field_8107);
        // Starts from the empty enchantment set and adds the single enchantment at level 1, then
        // stores the result on the stick.
        class_9304.class_9305 enchantments = new class_9304.class_9305(class_9304.field_49385);
        enchantments.method_57547(TestHost.start().server.method_30611().method_30530(class_7924.field_41265).method_40290(enchantment), 1);
        stick.method_57379(class_9334.field_49633, enchantments.method_57549());
        player.method_6122(class_1268.field_5808, stick);
        class_1308 target = class_1299.field_6099.method_5883(player.method_37908());
        // The target stands one block along x from the player, at the same height, so the hit is
        // in reach.
        target.method_5814(player.method_23317() + 1, player.method_23318(), player.method_23321());
        player.method_37908().method_8649(target);
        // Five ticks pass before the hit; the health figures asserted below depend on the hit
        // landing after this wait.
        TestHost.start().tick(5);
        player.method_7324(target);
        return target;
    }

    @Test
    void holyFlamesSetsBrimstoneFlamesForFiveSeconds() {
        class_1308 target = hitWith("HolyFlamer", MysticismEnchantments.HOLY_FLAMES);
        class_1293 flames = target.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.BRIMSTONE_FLAMES));
        // 100 ticks is five seconds at 20 ticks a second; amplifier 0 is level one.
        assertEquals(100, flames.method_5584());
        assertEquals(0, flames.method_5578());
        // A fresh mob's 20 health drops to 19.5, a loss of 0.5. That is half a point less than the
        // 1.0 that the Boreal Frost hit takes (19.0 below).
        assertEquals(19.5F, target.method_6032(), 1e-4);
    }

    @Test
    void borealFrostSetsEternalPermafrostForTenSecondsAtLevelSix() {
        class_1308 target = hitWith("FrostBearer", MysticismEnchantments.BOREAL_FROST);
        class_1293 frost = target.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.ETERNAL_PERMAFROST));
        // 200 ticks is ten seconds, and amplifier 5 is level six.
        assertEquals(200, frost.method_5584());
        assertEquals(5, frost.method_5578());
        assertEquals(19.0F, target.method_6032(), 1e-4);
    }

    @Test
    void theModsApplyMobEffectTypeReadFromDataGivesTheEffectForItsSeconds() {
        class_1308 target = class_1299.field_6099.method_5883(TestHost.start().server.method_30002());
        // The duration is given in seconds as 2.6, with amplifier 1.
        JsonObject json = JsonParser.parseString("{\"type\":\"mysticism:apply_mob_effect\",\"effect\":\"mysticism:rupturing\",\"durationSeconds\":2.6,\"amplifier\":1}").getAsJsonObject();
        // The codec is looked up by the JSON's own "type" id, so parsing goes through whatever the
        // mod registered under that id.
        MapCodec<? extends class_9721> codec = class_7923.field_51834.method_10223(class_2960.method_60654(json.get("type").getAsString()));
        class_9721 effect = codec.codec().parse(JsonOps.INSTANCE, json).getOrThrow();
        // Applied at enchantment level 1 with a null context, to the target at its own position;
        // the mob is never added to the level.
        effect.method_60220(TestHost.start().server.method_30002(), 1, null, target, target.method_19538());
        class_1293 rupturing = target.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.RUPTURING));
        // 60 ticks is three whole seconds. That is more than the 52 that 2.6 × 20 would give, and
        // the test fixes that outcome.
        assertEquals(60, rupturing.method_5584());
        assertEquals(1, rupturing.method_5578());
    }
}

/*
 * Checks that STAGNATE and FIXATION make both item use and block use return class_1269.field_5814.
 * It calls the interaction methods on the player's field_13974 directly, with the main hand.
 * useBlock builds a hit result at the centre of the block below the player's position.
 */
package io.github.Talvovo.mysticism.handler;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** InteractionHandler: a stagnated or fixated player cannot use items or blocks. */
class InteractionHandlerTest {
    private static class_1269 useItem(class_3222 player) {
        return player.field_13974.method_14256(player, player.method_37908(), player.method_5998(class_1268.field_5808), class_1268.field_5808);
    }

    private static class_1269 useBlock(class_3222 player) {
        class_2338 pos = player.method_24515().method_10074();
        return player.field_13974.method_14262(player, player.method_37908(), player.method_5998(class_1268.field_5808), class_1268.field_5808,
                new class_3965(class_243.method_24955(pos), class_2350.field_11036, pos, false));
    }

    @Test
    void stagnateAndFixationBlockItemAndBlockUse() {
        // The effect-free player is the control. Neither call may return field_5814, so that
        // result in the later checks comes from the effects.
        class_3222 free = TestHost.player("Free");
        free.method_6122(class_1268.field_5808, new class_1799(class_1802.field_49098));
        assertNotEquals(class_1269.field_5814, useItem(free));
        assertNotEquals(class_1269.field_5814, useBlock(free));

        class_3222 stagnated = TestHost.player("Stagnated");
        class_1799 apple = new class_1799(class_1802.field_49098);
        stagnated.method_6122(class_1268.field_5808, apple);
        stagnated.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.STAGNATE), 200, 0));
        assertEquals(class_1269.field_5814, useItem(stagnated));
        // The held stack must still be the same instance, so a refused use has not replaced the
        // stack in the hand.
        assertSame(apple, stagnated.method_5998(class_1268.field_5808));
        assertEquals(class_1269.field_5814, useBlock(stagnated));

        class_3222 fixated = TestHost.player("Fixated");
        // The fixated player holds nothing in the main hand, so its refusals do not depend on an
        // item.
        fixated.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.FIXATION), 200, 0));
        assertEquals(class_1269.field_5814, useItem(fixated));
        assertEquals(class_1269.field_5814, useBlock(fixated));
    }
}

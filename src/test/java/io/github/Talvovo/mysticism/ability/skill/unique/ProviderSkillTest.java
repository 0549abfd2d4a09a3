/*
 * Tests for ProviderSkill. Mode 0 spawns a single ProviderHaloEntity, keeps its id as
 * ProviderHaloId in the instance tag, and removes it on a sneaking press. Mode 1 grants
 * PAY_IT_FORWARD only when the int "Contributions" tag is high enough. Refusals are checked as
 * translation keys collected by TestHost.messages.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.entity.skill.ProviderHaloEntity;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillPlayer.*;
import static org.junit.jupiter.api.Assertions.*;

/** Provider: the Generosity halo (one at a time, sneak-press takes it away) and Pay It Forward scaled by contributions. */
class ProviderSkillTest {
    private static final ProviderSkill PROVIDER = skill("provider");

    /**
     * True when the player has the PAY_IT_FORWARD effect.
     */
    private static boolean payingForward(class_3222 player) {
        return player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.PAY_IT_FORWARD));
    }

    @Test
    void generositySpawnsOneHaloAtATime() {
        class_3222 player = join("Generous", PROVIDER);
        press(player, PROVIDER, 0);
        assertEquals(1, entities(player, ProviderHaloEntity.class).size());
        assertTrue(instance(player, PROVIDER).onCoolDown(0));

        // The cooldown is cleared so the second press runs past it; the refusal must then come
        // from the existing halo, not from the cooldown.
        instance(player, PROVIDER).setCoolDown(0, 0);
        press(player, PROVIDER, 0);
        assertEquals(1, entities(player, ProviderHaloEntity.class).size());
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.provider.generosity.halo_already_spawned"));
    }

    @Test
    void sneakPressTakesTheHaloAway() {
        class_3222 player = join("Ungenerous", PROVIDER);
        player.method_5660(true);
        // A sneaking press with no halo sends no_halo and nothing else.
        press(player, PROVIDER, 0);
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.provider.generosity.no_halo"));
        player.method_5660(false);
        press(player, PROVIDER, 0);
        // The cooldown started by the spawn is cleared so the sneaking press can take the halo
        // away and drop ProviderHaloId.
        instance(player, PROVIDER).setCoolDown(0, 0);
        player.method_5660(true);
        press(player, PROVIDER, 0);
        assertTrue(entities(player, ProviderHaloEntity.class).isEmpty());
        assertFalse(instance(player, PROVIDER).getOrCreateTag().method_10545("ProviderHaloId"));
    }

    @Test
    void payItForwardMultipliesHitsByTheContributionTier() {
        class_3222 player = join("Forwarder", PROVIDER);
        var golem = golem(player, 2);
        // 1000 contributions give the effect for exactly 200; a hit of 4 then deals 6, a factor of
        // 1.5 at this tier.
        instance(player, PROVIDER).getOrCreateTag().method_10569("Contributions", 1000);
        press(player, PROVIDER, 1);
        assertTrue(payingForward(player));
        assertEquals(200, player.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.PAY_IT_FORWARD)).method_5584());
        golem.method_5643(player.method_48923().method_48802(player), 4);
        assertEquals(golem.method_6063() - 6, golem.method_6032(), 1e-6);
    }

    @Test
    void payItForwardNeedsEnoughContributions() {
        class_3222 player = join("Unforwarded", PROVIDER);
        // 999, one below the 1000 used above, is refused with too_little_contributions.
        instance(player, PROVIDER).getOrCreateTag().method_10569("Contributions", 999);
        press(player, PROVIDER, 1);
        assertFalse(payingForward(player));
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.provider.pay_it_forward.too_little_contributions"));
    }

    @Test
    void sneakPressEndsPayItForward() {
        class_3222 player = join("StopForwarding", PROVIDER);
        instance(player, PROVIDER).getOrCreateTag().method_10569("Contributions", 2500);
        press(player, PROVIDER, 1);
        // Mode 1 is put on a 60 cooldown, yet the sneaking press still ends the effect, so ending
        // it is not blocked by the cooldown.
        instance(player, PROVIDER).setCoolDown(60, 1);
        player.method_5660(true);
        press(player, PROVIDER, 1);
        assertFalse(payingForward(player));
    }
}

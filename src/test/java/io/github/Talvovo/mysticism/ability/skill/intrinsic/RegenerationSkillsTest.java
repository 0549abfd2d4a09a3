/*
 * Checks two healing skills by setting the player's health low, advancing ticks and reading
 * health, effects, aura and mastery. Tenacity works through a toggle: toggling on applies Aura
 * Healing, paid for with aura, and toggling off removes it. Tenacity refuses to toggle while
 * Ultraspeed Regeneration is toggled. Shadow Entity needs no input; the level's time of day is set
 * to 6000 or 18000 to choose between no healing and healing.
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.SkillTestKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Tenacity (Aura Healing while toggled, not beside the regeneration skills) and Shadow Entity (heals at night). */
class RegenerationSkillsTest {
    private static final TenacitySkill TENACITY = registered(() -> IntrinsicMysticismSkills.TENACITY.get());
    private static final ShadowEntitySkill SHADOW_ENTITY = registered(() -> IntrinsicMysticismSkills.SHADOW_ENTITY.get());

    @Test
    void tenacityHealsWithAuraWhileToggled() {
        class_3222 player = player("Tenacious");
        ManasSkillInstance instance = learn(player, TENACITY);
        player.method_6033(5);
        SkillAPI.getSkillsFrom(player).toggleSkill(TENACITY);
        var healing = player.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.AURA_HEALING));
        // The healing effect is present at amplifier 0 right after the toggle, before any tick.
        assertEquals(0, healing.method_5578());
        tick(1);
        // A single tick takes the player from 5 to 20.
        assertEquals(20, player.method_6032());
        assertTrue(TensuraStorages.getExistenceFrom(player).getAura() < 1000000, "paid for with aura");
        tick(39);
        // 40 ticks in total (1 + 39) give points at tick 1 and tick 21, so mastery is 2.
        assertEquals(2, instance.getMastery(), "a point every 20 ticks toggled, from the first");
        assertTrue(player.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.AURA_HEALING)).method_5584() > 230);

        SkillAPI.getSkillsFrom(player).toggleSkill(TENACITY);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.AURA_HEALING)));
    }

    @Test
    void tenacityCannotBeToggledBesideUltraspeedRegeneration() {
        class_3222 player = player("TenaciousRegen");
        ManasSkillInstance instance = learn(player, TENACITY);
        // Ultraspeed Regeneration is learned and toggled on directly through its instance, without
        // going through toggleSkill.
        learn(player, ExtraSkills.ULTRASPEED_REGENERATION.get()).setToggled(true);
        SkillAPI.getSkillsFrom(player).toggleSkill(TENACITY);
        assertFalse(instance.isToggled());
    }

    @Test
    void shadowEntityHealsAtNightOnly() {
        class_3222 player = player("Shadow");
        class_3218 level = (class_3218) player.method_37908();
        learn(player, SHADOW_ENTITY);
        player.method_6033(10);
        level.method_29199(6000);
        tick(1);
        // At time 6000 one tick leaves health at 10.
        assertEquals(10, player.method_6032());
        level.method_29199(18000);
        tick(1);
        // At time 18000 one tick heals 0.4; the 1e-4 margin absorbs float rounding.
        assertEquals(10.4F, player.method_6032(), 1e-4);
        // Returns the clock to 6000 after the night check.
        level.method_29199(6000);
    }
}

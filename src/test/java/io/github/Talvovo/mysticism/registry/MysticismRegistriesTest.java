package io.github.Talvovo.mysticism.registry;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.component.MysticismDataComponents;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.Talvovo.mysticism.registry.sound.MysticismSoundEvents;
import io.github.manasmods.tensura.registry.data.TensuraCustomData;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.*;

/** The mod's attributes (on every living entity), its data component (kept through saving), its sounds and its otherworlder spawn weight are registered at start. */
class MysticismRegistriesTest {
    @Test
    void everyLivingEntityHasTheModsAttributes() {
        class_3222 player = TestHost.player("Attributed");
        class_1308 mob = class_1299.field_6099.method_5883(player.method_37908());
        assertEquals(50, player.method_45325(MysticismAttributes.MAX_SOUL_ENERGY));
        assertEquals(1.0, mob.method_45325(MysticismAttributes.COLD_BOOST));
        assertEquals(0.0, mob.method_45325(MysticismAttributes.COLD_RESIST_DEGRADATION));
        assertSame(MysticismAttributes.MAX_SOUL_ENERGY.comp_349(), class_7923.field_41190.method_10223(class_2960.method_60655("mysticism", "max_soul_energy")));
    }

    @Test
    void anEnhancedEnchantmentMarkIsKeptWhenAStackIsSaved() {
        var registries = TestHost.start().server.method_30611();
        assertSame(MysticismDataComponents.ENHANCED_ENCHANTMENT.get(), class_7923.field_49658.method_10223(class_2960.method_60655("mysticism", "enhanced_enchantment")));
        class_1799 sword = new class_1799(MysticismWeaponItems.AXIOM.get());
        class_2960 mark = class_2960.method_60655("minecraft", "sharpness");
        sword.method_57379(MysticismDataComponents.ENHANCED_ENCHANTMENT.get(), mark);
        class_1799 loaded = class_1799.method_57360(registries, sword.method_57376(registries, new class_2487())).orElseThrow();
        assertEquals(mark, loaded.method_57824(MysticismDataComponents.ENHANCED_ENCHANTMENT.get()));
    }

    @Test
    void theSkillSoundsAreRegistered() {
        Stream.of("counter", "bullet", "bullet_punch", "butcher_gui_confirm", "butcher_stab", "clangorous_soul", "eye_of_insight",
                "lightning_mode", "scythe_slash", "sentry_shoot", "missile_shoot", "dispenser_heal").forEach(id ->
                assertNotNull(class_7923.field_41172.method_10223(class_2960.method_60655("mysticism", "skill." + id)), id));
        assertSame(MysticismSoundEvents.SENTRY_SHOOT.get(), class_7923.field_41172.method_10223(class_2960.method_60655("mysticism", "skill.sentry_shoot")));
    }

    @Test
    void folgensOtherworlderSpawnWeightIsRegistered() {
        var distributions = TestHost.start().server.method_30611().method_30530(TensuraCustomData.OTHERWORLDER_SPAWN_DISTRIBUTION);
        assertEquals(0.125, distributions.method_10223(class_2960.method_60655("tensura", "folgen")).weight());
    }
}

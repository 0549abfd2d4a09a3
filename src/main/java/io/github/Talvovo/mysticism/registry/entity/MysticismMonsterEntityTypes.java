/*
 * Queues the four monster entity types under "mysticism" in a DeferredRegister for the
 * class_7924.field_41266 registry key, the same key the skill and projectile classes use. Each
 * supplier builds its type with class_1311.field_6302 and a builder chain that ends in method_5905
 * with a namespaced id string. Nothing is built until init hands the register to the platform.
 */
package io.github.Talvovo.mysticism.registry.entity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Talvovo.mysticism.entity.boss.talvovo.TalvovoEntity;
import io.github.Talvovo.mysticism.entity.golems.ClayGolemEntity;
import io.github.Talvovo.mysticism.entity.monster.OkamiEntity;
import io.github.Talvovo.mysticism.entity.monster.ShadowImpEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2960;
import net.minecraft.class_7924;

public class MysticismMonsterEntityTypes {
    private static final DeferredRegister<class_1299<?>> MONSTERS = DeferredRegister.create("mysticism", class_7924.field_41266);

    /**
     * method_60655("mysticism", "okami").toString() yields "mysticism:okami", matching this
     * entry's id. The projectile types pass bare strings instead.
     */
    public static final RegistrySupplier<class_1299<OkamiEntity>> OKAMI = MONSTERS.register("okami", () ->
            class_1299.class_1300.method_5903(OkamiEntity::new, class_1311.field_6302)
            .method_17687(0.85F, 1.85F)
            .method_27299(10)
            .method_5905(class_2960.method_60655("mysticism", "okami").toString()));

    public static final RegistrySupplier<class_1299<ClayGolemEntity>> CLAY_GOLEM = MONSTERS.register("clay_golem", () ->
            class_1299.class_1300.method_5903(ClayGolemEntity::new, class_1311.field_6302)
            .method_17687(0.45F, 1.35F)
            .method_27299(10)
            .method_5905(class_2960.method_60655("mysticism", "clay_golem").toString()));

    /**
     * TALVOVO and RELAPSE_CLONE are built with the same numbers: 0.6F, 1.8F and 1.62f.
     */
    public static final RegistrySupplier<class_1299<TalvovoEntity>> TALVOVO = MONSTERS.register("talvovo", () ->
            class_1299.class_1300.method_5903(TalvovoEntity::new, class_1311.field_6302)
            .method_17687(0.6F, 1.8F)
            .method_55687(1.62f)
            .method_5905(class_2960.method_60655("mysticism", "talvovo").toString())
    );

    /**
     * Shares the 0.6F of TALVOVO but pairs it with 1.2F. It uses method_27299(10) like OKAMI and
     * CLAY_GOLEM instead of TALVOVO's method_55687(1.62f).
     */
    public static final RegistrySupplier<class_1299<ShadowImpEntity>> SHADOW_IMP = MONSTERS.register("shadow_imp", () ->
            class_1299.class_1300.method_5903(ShadowImpEntity::new, class_1311.field_6302)
            .method_17687(0.6F, 1.2F)
            .method_27299(10)
            .method_5905(class_2960.method_60655("mysticism", "shadow_imp").toString()));

    public static void init() {
        MONSTERS.register();
    }
}

package io.github.Talvovo.mysticism.damage;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageType;

/**
 * Keys live under the "mysticism" namespace, so VOID is "mysticism:void".
 */
public class MysticismDamageTypes {
    public static final ResourceKey<DamageType> BALANCE = create("balance");
    public static final ResourceKey<DamageType> BRIMSTONE_FLAMES = create("brimstone_flames");
    public static final ResourceKey<DamageType> DRAGON_EMBER = create("dragon_ember");
    public static final ResourceKey<DamageType> DREAM_EATER = create("dream_eater");
    public static final ResourceKey<DamageType> REPEATED = create("repeated");
    public static final ResourceKey<DamageType> RUPTURED_VEINS = create("ruptured_veins");
    public static final ResourceKey<DamageType> SIZZLING_CORROSION = create("sizzling_corrosion");
    public static final ResourceKey<DamageType> TIME_DAMAGE = create("time_damage");
    public static final ResourceKey<DamageType> VOID = create("void");

    public static ResourceKey<DamageType> create(String id) {
        return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath("mysticism", id));
    }


    /**
     * Only the types registered here exist in generated data; a key used with
     * MysticismDamageHelper but absent here makes its registry lookup throw.
     */
    public static void bootstrap(BootstrapContext<DamageType> context) {
        // BURNING selects the burning hurt sound; types without an effects argument keep the
        // default hurt effect.
        createDamageType(context, BRIMSTONE_FLAMES, DamageEffects.BURNING);
        createDamageType(context, DREAM_EATER);
        createDamageType(context, DRAGON_EMBER, DamageEffects.BURNING);
        createDamageType(context, REPEATED);
        createDamageType(context, RUPTURED_VEINS);
        createDamageType(context, SIZZLING_CORROSION);
        createDamageType(context, TIME_DAMAGE);
        createDamageType(context, VOID);
    }

    /**
     * 0.1F is the exhaustion the damage adds to the target.
     */
    public static void createDamageType(BootstrapContext<DamageType> context, ResourceKey<DamageType> key) {
        context.register(key, new DamageType(MysticismDamageTypes.getMsgId(key), 0.1F));
    }

    public static void createDamageType(BootstrapContext<DamageType> context, ResourceKey<DamageType> key, DamageEffects effects) {
        context.register(key, new DamageType(MysticismDamageTypes.getMsgId(key), 0.1F, effects));
    }

    /**
     * Only the path is kept, so VOID gives "mysticism.void", which vanilla death messages look up
     * as "death.attack.mysticism.void".
     */
    public static String getMsgId(ResourceKey<DamageType> resourceKey) {
        return "mysticism." + resourceKey.location().getPath();
    }
}

package io.github.Talvovo.mysticism.data.existence;

import io.github.Talvovo.mysticism.enchantment.MysticismEnchantments;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.manasmods.tensura.data.existence.gear.GearExistenceData;
import io.github.manasmods.tensura.data.existence.gear.UniqueGearEvolutionHelper;
import io.github.manasmods.tensura.enchantment.TensuraEnchantments;
import io.github.manasmods.tensura.registry.data.TensuraCustomData;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public class MysticismGearExistenceData {
    public static void bootstrap(BootstrapContext<GearExistenceData> context) {
        applyMysticism(context);
    }

    /**
     * The key comes from the gear id, so registering the same item twice makes a duplicate key.
     */
    public static void register(BootstrapContext<GearExistenceData> context, GearExistenceData data) {
        var registryKey = ResourceKey.create(TensuraCustomData.GEAR_EXISTENCE, data.gear());
        context.register(registryKey, data);
    }

    private static void applyMysticism(BootstrapContext<GearExistenceData> context) {
        // getOrThrow on this lookup throws if an engraved enchantment is not in the enchantment
        // registry.
        HolderGetter<Enchantment> enchantment = context.lookup(Registries.ENCHANTMENT);

        // Map.of rejects duplicate keys and nulls, so each engrave map must list distinct
        // enchantments; here each gets level 1.
        Map<Holder<Enchantment>, Integer> axiomEngrave = Map.of(enchantment.getOrThrow(TensuraEnchantments.TSUKUMOGAMI), 1,
                enchantment.getOrThrow(MysticismEnchantments.HOLY_FLAMES), 1);
        // 25e-3 is 0.025. Axiom and Waltz share the same values and evolution list, differing only
        // in their second enchantment.
        register(context, GearExistenceData.getDefault(MysticismWeaponItems.AXIOM.getId(), 80000, 25e-3, axiomEngrave, UniqueGearEvolutionHelper.getPureMagisteelWeapons()));

        Map<Holder<Enchantment>, Integer> waltzEngrave = Map.of(enchantment.getOrThrow(TensuraEnchantments.TSUKUMOGAMI), 1,
                enchantment.getOrThrow(MysticismEnchantments.BOREAL_FROST), 1);
        register(context, GearExistenceData.getDefault(MysticismWeaponItems.WALTZ.getId(), 80000, 25e-3, waltzEngrave, UniqueGearEvolutionHelper.getPureMagisteelWeapons()));
        // This overload takes no engrave map and no evolution list; 40e-3 is 0.04.
        register(context, GearExistenceData.getDefault(MysticismWeaponItems.RITUAL_SCYTHE.getId(), 10000, 10000, 40e-3));

    }
}

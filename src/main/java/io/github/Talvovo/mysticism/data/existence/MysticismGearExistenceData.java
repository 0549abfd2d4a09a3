/*
 * Registers GearExistenceData for three of MysticismWeaponItems' weapons. applyMysticism first
 * takes a lookup of the class_7924.field_41265 registry from the context and resolves enchantment
 * keys into class_6880 holders through it. It pairs those holders with levels in engraving maps,
 * and register then keys each entry by the data's own gear id.
 */
package io.github.Talvovo.mysticism.data.existence;

import io.github.Talvovo.mysticism.enchantment.MysticismEnchantments;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.manasmods.tensura.data.existence.gear.GearExistenceData;
import io.github.manasmods.tensura.data.existence.gear.UniqueGearEvolutionHelper;
import io.github.manasmods.tensura.enchantment.TensuraEnchantments;
import io.github.manasmods.tensura.registry.data.TensuraCustomData;

import java.util.Map;

import net.minecraft.class_1887;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class MysticismGearExistenceData {
    public static void bootstrap(class_7891<GearExistenceData> context) {
        applyMysticism(context);
    }

    public static void register(class_7891<GearExistenceData> context, GearExistenceData data) {
        var registryKey = class_5321.method_29179(TensuraCustomData.GEAR_EXISTENCE, data.gear());
        context.method_46838(registryKey, data);
    }

    private static void applyMysticism(class_7891<GearExistenceData> context) {
        class_7871<class_1887> enchantment = context.method_46799(class_7924.field_41265);

        // Map.of builds an immutable map and throws on duplicate keys, so the two enchantments
        // here must be different keys; each is given the value 1.
        Map<class_6880<class_1887>, Integer> axiomEngrave = Map.of(enchantment.method_46747(TensuraEnchantments.TSUKUMOGAMI), 1,
                enchantment.method_46747(MysticismEnchantments.HOLY_FLAMES), 1);
        // 25e-3 is 0.025. AXIOM and WALTZ share the same numbers and the evolution list from
        // getPureMagisteelWeapons, and differ only in their second enchantment.
        register(context, GearExistenceData.getDefault(MysticismWeaponItems.AXIOM.getId(), 80000, 25e-3, axiomEngrave, UniqueGearEvolutionHelper.getPureMagisteelWeapons()));

        Map<class_6880<class_1887>, Integer> waltzEngrave = Map.of(enchantment.method_46747(TensuraEnchantments.TSUKUMOGAMI), 1,
                enchantment.method_46747(MysticismEnchantments.BOREAL_FROST), 1);
        register(context, GearExistenceData.getDefault(MysticismWeaponItems.WALTZ.getId(), 80000, 25e-3, waltzEngrave, UniqueGearEvolutionHelper.getPureMagisteelWeapons()));
        // This overload takes no engraving map or evolution list; 40e-3 is 0.04.
        register(context, GearExistenceData.getDefault(MysticismWeaponItems.RITUAL_SCYTHE.getId(), 10000, 10000, 40e-3));

    }
}

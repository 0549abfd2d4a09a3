package io.github.manasmods.tensura.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import io.github.manasmods.tensura.item.TensuraToolTiers;
import io.github.manasmods.tensura.item.weapon.SimpleSpearItem;
import io.github.manasmods.tensura.item.weapon.SimpleSwordItem;
import io.github.manasmods.tensura.item.weapon.ranged.KunaiItem;
import io.github.manasmods.tensura.item.weapon.ranged.WebCartridgeItem;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.class_1792;
import net.minecraft.class_1834;
import net.minecraft.class_7924;

/** Stand-in for Tensura's TensuraToolItems: Tensura's weapons ("tensura:" and the lower-cased name). */
public class TensuraToolItems {
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("tensura", class_7924.field_41197);

    public static final RegistrySupplier<class_1792> WOODEN_SPEAR = ITEMS.register("wooden_spear", () -> new SimpleSpearItem(class_1834.field_8922, gear()));
    public static final RegistrySupplier<class_1792> STONE_SPEAR = ITEMS.register("stone_spear", () -> new SimpleSpearItem(class_1834.field_8927, gear()));
    public static final RegistrySupplier<class_1792> IRON_SPEAR = ITEMS.register("iron_spear", () -> new SimpleSpearItem(class_1834.field_8923, gear()));
    public static final RegistrySupplier<class_1792> GOLDEN_SPEAR = ITEMS.register("golden_spear", () -> new SimpleSpearItem(class_1834.field_8929, gear()));
    public static final RegistrySupplier<class_1792> DIAMOND_SPEAR = ITEMS.register("diamond_spear", () -> new SimpleSpearItem(class_1834.field_8930, gear()));
    public static final RegistrySupplier<class_1792> NETHERITE_SPEAR = ITEMS.register("netherite_spear", () -> new SimpleSpearItem(class_1834.field_22033, gear()));
    public static final RegistrySupplier<class_1792> SILVER_SPEAR = ITEMS.register("silver_spear", () -> new SimpleSpearItem(TensuraToolTiers.SILVER, gear()));
    public static final RegistrySupplier<class_1792> LOW_MAGISTEEL_SPEAR = ITEMS.register("low_magisteel_spear", () -> new SimpleSpearItem(TensuraToolTiers.LOW_MAGISTEEL, gear()));
    public static final RegistrySupplier<class_1792> HIGH_MAGISTEEL_SPEAR = ITEMS.register("high_magisteel_spear", () -> new SimpleSpearItem(TensuraToolTiers.HIGH_MAGISTEEL, gear()));
    public static final RegistrySupplier<class_1792> MITHRIL_SPEAR = ITEMS.register("mithril_spear", () -> new SimpleSpearItem(TensuraToolTiers.MITHRIL, gear()));
    public static final RegistrySupplier<class_1792> ORICHALCUM_SPEAR = ITEMS.register("orichalcum_spear", () -> new SimpleSpearItem(TensuraToolTiers.ORICHALCUM, gear()));
    public static final RegistrySupplier<class_1792> ADAMANTITE_SPEAR = ITEMS.register("adamantite_spear", () -> new SimpleSpearItem(TensuraToolTiers.ADAMANTITE, gear()));
    public static final RegistrySupplier<class_1792> HIHIIROKANE_SPEAR = ITEMS.register("hihiirokane_spear", () -> new SimpleSpearItem(TensuraToolTiers.HIHIIROKANE, gear()));
    public static final RegistrySupplier<class_1792> UNICORN_HORN_SPEAR = ITEMS.register("unicorn_horn_spear", () -> new SimpleSpearItem(TensuraToolTiers.MITHRIL, gear()));
    public static final RegistrySupplier<class_1792> STONE_SHORT_SWORD = ITEMS.register("stone_short_sword", () -> new SimpleSwordItem(class_1834.field_8927, gear()));
    public static final RegistrySupplier<class_1792> SEVERER_BLADE = ITEMS.register("severer_blade", () -> new SimpleSwordItem(TensuraToolTiers.MITHRIL, gear()));
    public static final RegistrySupplier<class_1792> KUNAI = ITEMS.register("kunai", () -> new KunaiItem(gear()));
    public static final RegistrySupplier<class_1792> PURE_MAGISTEEL_KUNAI = ITEMS.register("pure_magisteel_kunai", () -> new KunaiItem(gear()));
    public static final RegistrySupplier<class_1792> WEB_CARTRIDGE = ITEMS.register("web_cartridge", () -> new WebCartridgeItem(gear()));
    /**
     * This is a plain item with no arrow behavior in this stub, while Tensura's speared fin arrow
     * is an arrow item.
     */
    public static final RegistrySupplier<class_1792> SPEARED_FIN_ARROW = ITEMS.register("speared_fin_arrow", () -> new class_1792(gear()));

    private static class_1792.class_1793 gear() {
        return new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS);
    }

    public static void init() {
        ITEMS.register();
    }
}

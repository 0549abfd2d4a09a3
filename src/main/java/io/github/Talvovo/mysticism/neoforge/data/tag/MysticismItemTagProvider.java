/*
 * Builds item tag data: a mod-defined projectile tag, plus entries in three Tensura item tags for
 * the mod's essences and swords. Items are added as object instances, so vanilla constants and
 * Tensura and mysticism registry holders must all resolve through get() before the tags are
 * written. The block tag lookup given to the constructor is passed to the base class unchanged.
 */
package io.github.Talvovo.mysticism.neoforge.data.tag;

import io.github.Talvovo.mysticism.data.MysticismItemTags;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.manasmods.tensura.data.TensuraItemTags;
import io.github.manasmods.tensura.registry.item.TensuraToolItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2474;
import net.minecraft.class_7225;
import net.minecraft.class_7784;
import net.minecraft.class_7805;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class MysticismItemTagProvider extends class_7805 {
    public MysticismItemTagProvider(class_7784 output, CompletableFuture<class_7225.class_7874> future, CompletableFuture<class_2474.class_8211<class_2248>> provider, ExistingFileHelper helper) {
        // The third argument is the block tag lookup that the base class uses when copying block
        // tags into item tags.
        super(output, future, provider, "mysticism", helper);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // Mixes twelve vanilla item constants with Tensura kunai, cartridges, blades, arrows and
        // spears; every Tensura entry is fetched with get(), so Tensura's items must be registered
        // before this runs.
        this.method_10512(MysticismItemTags.KAMUI_PROJECTILE).method_46830(
                class_1802.field_8107, class_1802.field_8087, class_1802.field_8236, class_1802.field_8543, class_1802.field_8803,
                class_1802.field_8634, class_1802.field_8287, class_1802.field_8436, class_1802.field_8150, class_1802.field_8547,
                class_1802.field_8639, class_1802.field_49098, TensuraToolItems.KUNAI.get(), TensuraToolItems.PURE_MAGISTEEL_KUNAI.get(),
                TensuraToolItems.WEB_CARTRIDGE.get(), TensuraToolItems.SEVERER_BLADE.get(), TensuraToolItems.SPEARED_FIN_ARROW.get(),
                TensuraToolItems.ADAMANTITE_SPEAR.get(), TensuraToolItems.DIAMOND_SPEAR.get(), TensuraToolItems.HIHIIROKANE_SPEAR.get(),
                TensuraToolItems.GOLDEN_SPEAR.get(), TensuraToolItems.HIGH_MAGISTEEL_SPEAR.get(), TensuraToolItems.IRON_SPEAR.get(),
                TensuraToolItems.LOW_MAGISTEEL_SPEAR.get(), TensuraToolItems.NETHERITE_SPEAR.get(), TensuraToolItems.MITHRIL_SPEAR.get(),
                TensuraToolItems.ORICHALCUM_SPEAR.get(), TensuraToolItems.WOODEN_SPEAR.get(), TensuraToolItems.SILVER_SPEAR.get(),
                TensuraToolItems.STONE_SPEAR.get(), TensuraToolItems.UNICORN_HORN_SPEAR.get()
        );
        // LIGHTNING_ESSENCE is in both this tag and the evolution essences tag below, while the
        // other three essences go only in the latter.
        this.method_10512(TensuraItemTags.INDESTRUCTIBLE_BY_ENVIRONMENTAL_CAUSE).method_46829(
                MysticismMobDropItems.LIGHTNING_ESSENCE.get()
        );
        // ICE_ESSENCE here is the same item the ice ore loot table drops.
        this.method_10512(TensuraItemTags.EVOLUTION_ESSENCES).method_46830(
                MysticismMobDropItems.LIGHTNING_ESSENCE.get(),
                MysticismMobDropItems.CRYPTID_ESSENCE.get(),
                MysticismMobDropItems.FLAME_ESSENCE.get(),
                MysticismMobDropItems.ICE_ESSENCE.get()
        );
        // Only the two mysticism weapons are added; the tag's other members come from whatever
        // other data merges into it.
        this.method_10512(TensuraItemTags.LONG_SWORDS).method_46830(
                MysticismWeaponItems.AXIOM.get(),
                MysticismWeaponItems.WALTZ.get()
        );
    }
}

package io.github.Talvovo.mysticism.neoforge.data.tag;

import io.github.Talvovo.mysticism.data.MysticismItemTags;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.manasmods.tensura.data.TensuraItemTags;
import io.github.manasmods.tensura.registry.item.TensuraToolItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class MysticismItemTagProvider extends ItemTagsProvider {
    /**
     * The block tag lookup is what would let copy() mirror block tags into item tags. It has to
     * come from the block tag provider, so that provider must exist before this one.
     */
    public MysticismItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> future, CompletableFuture<TagsProvider.TagLookup<Block>> provider, ExistingFileHelper helper) {
        super(output, future, provider, "mysticism", helper);
    }

    @Override
    protected void addTags(HolderLookup.Provider lookup) {
        // This covers vanilla and Tensura projectiles, including every Tensura spear material. A
        // new throwable or spear tier is in the tag only if it is listed here.
        this.tag(MysticismItemTags.KAMUI_PROJECTILE).add(
                Items.ARROW, Items.TIPPED_ARROW, Items.SPECTRAL_ARROW, Items.SNOWBALL, Items.EGG,
                Items.ENDER_PEARL, Items.EXPERIENCE_BOTTLE, Items.SPLASH_POTION, Items.LINGERING_POTION, Items.TRIDENT,
                Items.FIREWORK_ROCKET, Items.WIND_CHARGE, TensuraToolItems.KUNAI.get(), TensuraToolItems.PURE_MAGISTEEL_KUNAI.get(),
                TensuraToolItems.WEB_CARTRIDGE.get(), TensuraToolItems.SEVERER_BLADE.get(), TensuraToolItems.SPEARED_FIN_ARROW.get(),
                TensuraToolItems.ADAMANTITE_SPEAR.get(), TensuraToolItems.DIAMOND_SPEAR.get(), TensuraToolItems.HIHIIROKANE_SPEAR.get(),
                TensuraToolItems.GOLDEN_SPEAR.get(), TensuraToolItems.HIGH_MAGISTEEL_SPEAR.get(), TensuraToolItems.IRON_SPEAR.get(),
                TensuraToolItems.LOW_MAGISTEEL_SPEAR.get(), TensuraToolItems.NETHERITE_SPEAR.get(), TensuraToolItems.MITHRIL_SPEAR.get(),
                TensuraToolItems.ORICHALCUM_SPEAR.get(), TensuraToolItems.WOODEN_SPEAR.get(), TensuraToolItems.SILVER_SPEAR.get(),
                TensuraToolItems.STONE_SPEAR.get(), TensuraToolItems.UNICORN_HORN_SPEAR.get()
        );
        this.tag(TensuraItemTags.INDESTRUCTIBLE_BY_ENVIRONMENTAL_CAUSE).add(
                MysticismMobDropItems.LIGHTNING_ESSENCE.get()
        );
        // ICE_ESSENCE is also what the ice ore drops in the block loot table, so mining that ore
        // yields an evolution essence.
        this.tag(TensuraItemTags.EVOLUTION_ESSENCES).add(
                MysticismMobDropItems.LIGHTNING_ESSENCE.get(),
                MysticismMobDropItems.CRYPTID_ESSENCE.get(),
                MysticismMobDropItems.FLAME_ESSENCE.get(),
                MysticismMobDropItems.ICE_ESSENCE.get()
        );
        this.tag(TensuraItemTags.LONG_SWORDS).add(
                MysticismWeaponItems.AXIOM.get(),
                MysticismWeaponItems.WALTZ.get()
        );
    }
}

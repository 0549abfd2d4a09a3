/*
 * Implements the Ritual Scythe, a Tensura scythe whose melee hits strike the target's spiritual
 * HP. method_7873 reads the attacking player's attack charge and sizes the blow with
 * calculateSHPDamage from the player's soul points. It then sends the damage through
 * TensuraDamageHelper.directSpiritualHurt. Rendering goes through GeckoLib with one shared cache
 * and one RitualScytheRenderer held by the provider.
 */
package io.github.Talvovo.mysticism.item.weapon;

import io.github.Talvovo.mysticism.item.client.RitualScytheRenderer;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.item.TensuraToolTiers;
import io.github.manasmods.tensura.item.weapon.SimpleScytheItem;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;
import io.github.manasmods.tensura.storage.TensuraStorages;

import java.util.function.Consumer;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_3532;
import net.minecraft.class_756;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;

public class RitualScytheItem extends SimpleScytheItem implements GeoItem {
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    public RitualScytheItem() {
        // Passes two sets of seven numeric stats to SimpleScytheItem, along with the
        // HIGH_MAGISTEEL tier, the GEARS creative tab and 2000 for method_7895; the superclass
        // interprets the numbers.
        super(TensuraToolTiers.HIGH_MAGISTEEL,
                13, -3.0F, 2.0D, 0.75D, 20.0, 0,
                3, -3.2F, 2.0D, 0.75D, 20.0, 0,
                new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_7895(2000));
    }

    @Override
    public @NotNull class_1839 method_7853(class_1799 pStack) {
        return class_1839.field_8949;
    }

    @Override
    public boolean method_7873(class_1799 itemStack, class_1309 target, class_1309 attacker) {
        // Only stacks of the registered RITUAL_SCYTHE get the spiritual hit. For them the method
        // returns false even when the attacker is not a player and nothing was dealt.
        if (itemStack.method_41406(MysticismWeaponItems.RITUAL_SCYTHE)) {
            if (attacker instanceof class_1657 player) {
                // The charge comes from method_7261(0.5F); a value of 1.0 or more counts as a full
                // swing.
                float cooldown = player.method_7261(0.5F);
                float damage;
                if (cooldown >= 1.0F) {
                    // On a full swing, 25,000,000 soul points give 765 spiritual damage, and only
                    // this branch wears the stack by 1.
                    damage = calculateSHPDamage(player);
                    // Damage dealt directly to Spiritual HP
                    TensuraDamageHelper.directSpiritualHurt(target, player, damage);
                    // 🩸 Consume durability
                    itemStack.method_7970(1, player, class_1304.field_6173);
                } else { // If attack not fully charged...
                    // With 25,000,000 soul points this deals 76.5. The partial swing costs no
                    // durability but calls method_23667 on the main hand.
                    damage = calculateSHPDamage(player) / 10F; // 10% damage when not fully charged
                    TensuraDamageHelper.directSpiritualHurt(target, player, damage);
                    player.method_23667(class_1268.field_5808, true);
                }
            }
            return false;
        }
        return true; // other items behave normally
    }

    /**
     * Returns true only when field_6017 is above zero and each of the five following player checks
     * is false; it reads state and changes nothing.
     */
    public static boolean isCriticalHit(class_1657 player) {
        return player.field_6017 > 0.0F
                && !player.method_24828()
                && !player.method_6101()
                && !player.method_5799()
                && !player.method_6059(class_1294.field_5919)
                && !player.method_5624();
    }

    public static float calculateSHPDamage(class_1657 player) {
        // Soul points come from the player's Tensura existence storage.
        int soulPoints = TensuraStorages.getExistenceFrom(player).getSoulPoints();
        // Dividing by 50,000,000 as a float gives the scale: 10,000,000 points give t = 0.2,
        // negative totals fall to 0, and anything past 50,000,000 is held at 1.
        float t = class_3532.method_15363(soulPoints / 50_000_000F, 0f, 1f); // 0 → 1
        // Linear blend between the two bounds: t = 0.2 gives 30 + 0.2 × 1470 = 324.
        return 30f + t * (1500f - 30f);  // 30 → 1500
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        // The same cache is returned for every stack, since it was built once per item.
        return this.cache;
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoRenderProvider() {
            // One renderer per provider, created when GeckoLib calls createGeoRenderer and
            // returned on each lookup.
            private final RitualScytheRenderer renderer = new RitualScytheRenderer();

            @Override
            public @Nullable class_756 getGeoItemRenderer() {
                return this.renderer;
            }
        });
    }

}

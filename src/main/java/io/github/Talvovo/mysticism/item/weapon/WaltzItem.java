/*
 * Defines the Waltz, a HIHIIROKANE-tier Tensura long sword that GeckoLib draws through
 * WaltzRenderer, with one cache shared by all stacks. Its only gameplay hook is method_7873, which
 * puts Tensura's CHILL effect on whatever it hits.
 */
package io.github.Talvovo.mysticism.item.weapon;

import io.github.Talvovo.mysticism.item.client.WaltzRenderer;
import io.github.manasmods.tensura.item.TensuraToolTiers;
import io.github.manasmods.tensura.item.weapon.SimpleLongSwordItem;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import java.util.function.Consumer;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_756;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;

public class WaltzItem extends SimpleLongSwordItem implements GeoItem {
    /**
     * Singleton cache shared by every Waltz stack, keyed to this item.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    public WaltzItem() {
        // Same tier, GEARS tab and 30000 for method_7895 as the Axiom.
        super(TensuraToolTiers.HIHIIROKANE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_7895(30000));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoRenderProvider() {
            // Created once with the provider and returned on every lookup.
            private final WaltzRenderer renderer = new WaltzRenderer();

            @Override
            public @Nullable class_756 getGeoItemRenderer() {
                return this.renderer;
            }
        });
    }
    @Override
    public boolean method_7873(class_1799 itemStack, class_1309 target, class_1309 attacker) {
        // Runs on every hit with no check on the attacker or the charge. A fresh class_1293 of
        // CHILL is built with 200, 2 and the flags false, true, false, then handed to the target's
        // method_6092.
        target.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.CHILL),200, 2, false, true, false));
        // Returns true unconditionally, unlike RitualScytheItem, which returns false for its own
        // stacks.
        return true;
    }

}

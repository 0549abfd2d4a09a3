/*
 * Defines the Axiom as a Tensura long sword of the HIHIIROKANE tier that renders through GeckoLib.
 * The item keeps one animatable cache shared by every stack. When GeckoLib asks for a renderer, it
 * gets a provider that builds a single AxiomRenderer and returns it on every call. No combat
 * behaviour is overridden here, so hits follow SimpleLongSwordItem.
 */
package io.github.Talvovo.mysticism.item.weapon;

import io.github.Talvovo.mysticism.item.client.AxiomRenderer;
import io.github.manasmods.tensura.item.TensuraToolTiers;
import io.github.manasmods.tensura.item.weapon.SimpleLongSwordItem;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_756;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;

public class AxiomItem extends SimpleLongSwordItem implements GeoItem {
    /**
     * Singleton cache holds one animation state for the item itself rather than one per stack,
     * with this item as its animatable.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    public AxiomItem() {
        // The settings place the item in Tensura's GEARS creative tab and pass 30000 to
        // method_7895.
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
            // Built once when the provider is created, then reused for every render request.
            private final AxiomRenderer renderer = new AxiomRenderer();

            @Override
            public @Nullable class_756 getGeoItemRenderer() {
                return this.renderer;
            }
        });
    }
}

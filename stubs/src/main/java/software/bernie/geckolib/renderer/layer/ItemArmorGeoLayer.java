package software.bernie.geckolib.renderer.layer;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_572;
import net.minecraft.class_630;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoRenderer;

/** Stand-in for GeckoLib's ItemArmorGeoLayer: worn armour drawn at bones (nothing is drawn). */
public class ItemArmorGeoLayer<T extends class_1309 & software.bernie.geckolib.animatable.GeoAnimatable> extends GeoRenderLayer<T> {
    protected class_1799 helmetStack;
    protected class_1799 chestplateStack;
    protected class_1799 leggingsStack;
    protected class_1799 bootsStack;

    public ItemArmorGeoLayer(GeoRenderer<T> renderer) {
        super(renderer);
    }

    protected class_1799 getArmorItemForBone(GeoBone bone, T animatable) {
        return null;
    }

    /** The slot of whichever worn stack this is. */
    protected class_1304 getEquipmentSlotForBone(GeoBone bone, class_1799 stack, T animatable) {
        // GeckoLib matches the stack against the entity's worn armour slots, while this stub
        // compares it by identity with the four stored stacks, which nothing here fills.
        if (stack == this.bootsStack) return class_1304.field_6166;
        if (stack == this.leggingsStack) return class_1304.field_6172;
        if (stack == this.helmetStack) return class_1304.field_6169;
        return class_1304.field_6174;
    }

    protected class_630 getModelPartForBone(GeoBone bone, class_1304 slot, class_1799 stack, T animatable, class_572<?> baseModel) {
        return baseModel.field_3391;
    }
}

/*
 * Maps named bones of a GeckoLib model to the armor pieces drawn on them, for any living entity
 * that is also GeoAnimatable. ItemArmorGeoLayer consults getArmorItemForBone to pick which
 * equipped stack a bone wears, and getModelPartForBone to pick the base humanoid part whose armor
 * geometry is placed there.
 */
package io.github.Talvovo.mysticism.client.renderer;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.ItemArmorGeoLayer;

public class OkamiArmorLayer<T extends class_1309 & GeoAnimatable> extends ItemArmorGeoLayer<T> {
    public OkamiArmorLayer(GeoRenderer<T> renderer) {
        super(renderer);
    }

    @Nullable
    @Override
    protected class_1799 getArmorItemForBone(GeoBone bone, T animatable) {
        // A null result leaves the bone bare. Body and both armcoat bones share the chestplate
        // stack, so one chestplate covers three bones.
        return switch (bone.getName()) {
            case "Head" -> this.helmetStack;
            case "Body", "LeftArmcoat", "RightArmcoat" -> this.chestplateStack;
            case "LeftLeg", "RightLeg" -> this.leggingsStack;
            case "LeftBootArmor", "RightBootArmor" -> this.bootsStack;
            default -> null;
        };
    }

    @Override
    protected @NotNull class_630 getModelPartForBone(GeoBone bone, class_1304 slot, class_1799 stack, T animatable, class_572<?> baseModel) {
        return switch (bone.getName()) {
            case "Body" -> baseModel.field_3391;
            case "LeftArmcoat" -> baseModel.field_27433;
            case "RightArmcoat" -> baseModel.field_3401;
            case "Head" -> baseModel.field_3398;
            case "LeftLeg" -> baseModel.field_3397;
            case "RightLeg" -> baseModel.field_3392;
            // Boot bones reuse the same parts as LeftLeg and RightLeg, so boots and leggings share
            // one base part per side.
            case "LeftBootArmor" -> baseModel.field_3397;
            case "RightBootArmor" -> baseModel.field_3392;
            // Any other bone falls through to this default and takes the body part.
            default -> baseModel.field_3391;
        };
    }
}

/*
 * Draws the Okami monster through GeckoLib with OkamiModel, adding an armor layer and a held-item
 * layer. Each frame, preRender caches the entity's two hand stacks into fields that the item layer
 * reads later. It also halves the model scale when method_6109 is true, and hides coat, ear and
 * hair bones when leggings or a helmet are worn. The item layer picks each hand's offset by
 * comparing stacks to those cached fields by reference.
 */
package io.github.Talvovo.mysticism.client.renderer;

import io.github.Talvovo.mysticism.client.model.OkamiModel;
import io.github.Talvovo.mysticism.entity.monster.OkamiEntity;
import io.github.manasmods.tensura.item.tool.SimpleShieldItem;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.minecraft.class_7833;
import net.minecraft.class_811;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer;
import software.bernie.geckolib.renderer.layer.ItemArmorGeoLayer;

public class OkamiRenderer extends GeoEntityRenderer<OkamiEntity> {
    /**
     * Set from method_6047 in preRender and read by the item layer, so it always holds the stack
     * of the entity pre-rendered most recently.
     */
    protected class_1799 mainHandItem;
    protected class_1799 offhandItem;

    public OkamiRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new OkamiModel());

        // This anonymous armor layer repeats OkamiArmorLayer's bone mapping. It also overrides the
        // slot lookup, and hands unlisted bones to the GeckoLib defaults instead of returning null
        // or the body part.
        addRenderLayer(new ItemArmorGeoLayer<>(this) {
            @Nullable
            @Override
            protected class_1799 getArmorItemForBone(GeoBone bone, OkamiEntity animatable) {
                return switch (bone.getName()) {
                    case "LeftBootArmor", "RightBootArmor" -> this.bootsStack;
                    case "LeftLeg", "RightLeg" -> this.leggingsStack;
                    case "Body", "RightArmcoat", "LeftArmcoat" -> this.chestplateStack;
                    case "Head" -> this.helmetStack;
                    default -> null;
                };
            }

            @Override
            protected @NotNull class_1304 getEquipmentSlotForBone(GeoBone bone, class_1799 stack, OkamiEntity animatable) {
                return switch (bone.getName()) {
                    case "LeftBootArmor", "RightBootArmor" -> class_1304.field_6166;
                    case "LeftLeg", "RightLeg" -> class_1304.field_6172;
                    // Both armcoat bones report the same slot, chosen by method_5961. The stack
                    // they draw is still the chestplate from getArmorItemForBone.
                    case "RightArmcoat" -> animatable.method_5961() ? class_1304.field_6171 : class_1304.field_6173;
                    case "LeftArmcoat" -> animatable.method_5961() ? class_1304.field_6171 : class_1304.field_6173;
                    case "Body" -> class_1304.field_6174;
                    case "Head" -> class_1304.field_6169;

                    default -> super.getEquipmentSlotForBone(bone, stack, animatable);
                };
            }

            @Override
            protected @NotNull class_630 getModelPartForBone(GeoBone bone, class_1304 slot, class_1799 stack, OkamiEntity animatable, class_572<?> baseModel) {
                return switch (bone.getName()) {
                    case "LeftBootArmor" -> baseModel.field_3397;
                    case "RightBootArmor" -> baseModel.field_3392;
                    case "RightArmcoat" -> baseModel.field_3401;
                    case "LeftArmcoat" -> baseModel.field_27433;

                    case "Body" -> baseModel.field_3391;
                    case "Head" -> baseModel.field_3398;
                    case "LeftLeg" -> baseModel.field_3397;
                    case "RightLeg" -> baseModel.field_3392;

                    // Unlike OkamiArmorLayer, which falls back to the body part, unlisted bones
                    // here get whatever part the base ItemArmorGeoLayer chooses.
                    default -> super.getModelPartForBone(bone, slot, stack, animatable, baseModel);
                };
            }
        });

        // This layer draws held items on the leftItem and rightItem bones, using the hand stacks
        // cached in preRender.
        addRenderLayer(new BlockAndItemGeoLayer<>(this) {
            @Nullable
            @Override
            protected class_1799 getStackForBone(GeoBone bone, OkamiEntity animatable) {
                // Retrieve the items in the entity's hands for the relevant bone
                return switch (bone.getName()) {
                    // When method_5961 is true the hands swap: leftItem draws mainHandItem and
                    // rightItem draws offhandItem. Otherwise rightItem carries the main hand.
                    case "leftItem" -> animatable.method_5961()?mainHandItem:offhandItem;
                    case "rightItem" -> animatable.method_5961()?offhandItem:mainHandItem;
                    default -> null;
                };
            }

            @Override
            protected class_811 getTransformTypeForStack(GeoBone bone, class_1799 stack, OkamiEntity animatable) {
                return switch (bone.getName()) {
                    // Apply the camera transform matching the bone
                    case "leftItem", "rightItem" -> class_811.field_4320;
                    // Only the two item bones reach this layer with a stack, so the default case
                    // is a fallback.
                    default -> class_811.field_4315;
                };
            }
            @Override
            protected void renderStackForBone(class_4587 poseStack, GeoBone bone, class_1799 stack, OkamiEntity animatable,
                                              class_4597 bufferSource, float partialTick, int packedLight, int packedOverlay) {
                // Apply our generic render offset so items don't render inside the bone
                if (stack == mainHandItem) {
                    // The branch is chosen by reference equality with the cached fields, so a
                    // stack that is neither field gets no rotation or offset. Both hands get the
                    // same -90 degree turn.
                    poseStack.method_22907(class_7833.field_40714.rotationDegrees(-90F));

                    // Only class_1819 and SimpleShieldItem stacks get the extra offset: 0.125 up,
                    // with the main hand shifted -0.25 on z.
                    if(stack.method_7909() instanceof class_1819 || stack.method_7909() instanceof SimpleShieldItem)
                        poseStack.method_22904(0, 0.125, -0.25);
                } else if (stack == offhandItem) {
                    poseStack.method_22907(class_7833.field_40714.rotationDegrees(-90F));

                    if(stack.method_7909() instanceof class_1819 || stack.method_7909() instanceof SimpleShieldItem){
                        // The off-hand mirror of the shield offset uses +0.25 on z, then turns the
                        // item 180 degrees so it faces the other way.
                        poseStack.method_22904(0, 0.125, 0.25);
                        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180F));
                    }
                }

                // Call subsequent render changes
                super.renderStackForBone(poseStack, bone, stack, animatable, bufferSource, partialTick, packedLight, packedOverlay);
            }
        });
    }

    @Override
    protected float method_55831(OkamiEntity entity) {
        // This halves the value in the same method_6109 case that halves the model scale in
        // preRender.
        return entity.method_6109() ? 0.25f : 0.5f;
    }

    @Override
    public void preRender(class_4587 poseStack, OkamiEntity okami, BakedGeoModel model, @Nullable class_4597 bufferSource, @Nullable class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        // The hand stacks are cached first because the item layer reads these fields during the
        // same render.
        this.mainHandItem = okami.method_6047();
        this.offhandItem = okami.method_6079();

        // This copies the pose matrix before this method's own scaling, so later pose stack
        // changes do not alter the stored value.
        this.entityRenderTranslations = new Matrix4f(poseStack.method_23760().method_23761());

        // Example: with scaleWidth and scaleHeight at 1, a true method_6109 gives 0.5 on both
        // axes.
        float scale = okami.method_6109() ? 0.5f : 1f;

        // Apply the custom scaling
        scaleModelForRender(scaleWidth * scale, scaleHeight * scale, poseStack, okami, model, isReRender, partialTick, packedLight, packedOverlay);

        // Logic for hidden bones (Coats and Hair)
        // Check if leggings are equipped
        boolean hasLegArmor = okami.method_6118(class_1304.field_6172) != null && !okami.method_6118(class_1304.field_6172).method_7960();

        // Get the bone instances from the model
        // Default to null if not found
        GeoBone rightLegCoat2 = model.getBone("RightLegCoat2").orElse(null);
        // An absent bone becomes null, so a model lacking these bones skips the visibility step
        // instead of failing.
        GeoBone leftLegCoat2 = model.getBone("LeftLegCoat2").orElse(null);

        // Both a null stack and an empty stack count as no helmet, as with the leggings check
        // above.
        boolean hasHelmet = okami.method_6118(class_1304.field_6169) != null && !okami.method_6118(class_1304.field_6169).method_7960();

        GeoBone ear1 = model.getBone("bone10").orElse(null);
        GeoBone ear2 = model.getBone("bone11").orElse(null);
        GeoBone hair1 = model.getBone("bone9").orElse(null);
        GeoBone hair2 = model.getBone("bone").orElse(null);

        // Apply visibility: Hide if the gear is worn, otherwise show (if bone exists)
        if (rightLegCoat2 != null) rightLegCoat2.setHidden(hasLegArmor);
        // Visibility is reset from the current equipment on every call, not only when it changes.
        // A bone hidden in one render shows again as soon as the piece is absent.
        if (leftLegCoat2 != null) leftLegCoat2.setHidden(hasLegArmor);

        // The helmet hides all four of these head bones together; leggings have no effect on them.
        if (ear1 != null) ear1.setHidden(hasHelmet);
        if (ear2 != null) ear2.setHidden(hasHelmet);
        if (hair1 != null) hair1.setHidden(hasHelmet);
        if (hair2 != null) hair2.setHidden(hasHelmet);
    }
}

package software.bernie.geckolib.renderer;

/** Stand-in for GeckoLib's GeoEntityRenderer. */
public class GeoEntityRenderer<T extends net.minecraft.class_1297 & software.bernie.geckolib.animatable.GeoAnimatable> extends net.minecraft.class_897<T> implements software.bernie.geckolib.renderer.GeoRenderer<T> {
}

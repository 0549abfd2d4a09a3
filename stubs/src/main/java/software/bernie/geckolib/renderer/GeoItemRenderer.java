package software.bernie.geckolib.renderer;

/** Stand-in for GeckoLib's GeoItemRenderer. */
public class GeoItemRenderer<T extends net.minecraft.class_1792 & software.bernie.geckolib.animatable.GeoAnimatable> implements software.bernie.geckolib.renderer.GeoRenderer<T> {
}

package net.minecraft;

/** Stand-in for Minecraft's class_2400 (SimpleParticleType, net.minecraft.particle.SimpleParticleType): a particle type that is its own options. */
public class class_2400 extends class_2396<class_2400> implements class_2394 {
    public class_2400(boolean alwaysShow) { super(alwaysShow); }

    @Override public class_2400 method_10295() { return this; }
}

package io.github.manasmods.tensura.particle.option;

import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;

import net.minecraft.class_2394;
import net.minecraft.class_2396;

/** Stand-in for Tensura's SimpleBubbleParticleOptions: a bubble particle of a colour, a scale and a lifetime (ticks). */
public record SimpleBubbleParticleOptions(float red, float green, float blue, float alpha, float scale, int lifetime) implements class_2394 {
    @Override
    public class_2396<?> method_10295() {
        return TensuraParticleTypes.SIMPLE_BUBBLE.get();
    }
}

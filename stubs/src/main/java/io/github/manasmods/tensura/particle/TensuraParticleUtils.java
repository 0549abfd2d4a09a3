/*
 * Each factory fixes a colour and returns a new aura or bubble option. In the wave factories the
 * sign of the speed follows rising: positive when rising, negative otherwise. Every bubble uses
 * alpha 1, scale 0.05 and lifetime 40.
 */
package io.github.manasmods.tensura.particle;

import io.github.manasmods.tensura.particle.option.SimpleAuraParticleOptions;
import io.github.manasmods.tensura.particle.option.SimpleBubbleParticleOptions;

import net.minecraft.class_2394;

/** Stand-in for Tensura's TensuraParticleUtils: ready-made coloured auras, waves and bubbles. */
public class TensuraParticleUtils {
    public static class_2394 getBlackAura(float alpha, float size, float speed) {
        return new SimpleAuraParticleOptions(0.1F, 0.1F, 0.1F, alpha, size, speed);
    }

    public static class_2394 getAcidAura(float alpha, float size, float speed) {
        return new SimpleAuraParticleOptions(0.6F, 0.9F, 0.1F, alpha, size, speed);
    }

    public static class_2394 getColorlessWave(float alpha, float size, float speed, boolean rising) {
        return new SimpleAuraParticleOptions(1.0F, 1.0F, 1.0F, alpha, size, rising ? Math.abs(speed) : -Math.abs(speed));
    }

    public static class_2394 getColorlessReversedWave(float alpha, float size) {
        return new SimpleAuraParticleOptions(1.0F, 1.0F, 1.0F, alpha, size, -0.5F);
    }

    public static class_2394 getGreenWave(float alpha, float size, float speed, boolean rising) {
        return new SimpleAuraParticleOptions(0.2F, 0.9F, 0.3F, alpha, size, rising ? Math.abs(speed) : -Math.abs(speed));
    }

    public static class_2394 getGoldWave(float alpha, float size, float speed, boolean rising) {
        return new SimpleAuraParticleOptions(1.0F, 0.8F, 0.2F, alpha, size, rising ? Math.abs(speed) : -Math.abs(speed));
    }

    public static class_2394 getDrowsinessWave(float size, float speed) {
        return new SimpleAuraParticleOptions(0.6F, 0.5F, 0.9F, 0.8F, size, speed);
    }

    public static class_2394 getPoisonBubble() {
        return new SimpleBubbleParticleOptions(0.5F, 0.1F, 0.8F, 1.0F, 0.05F, 40);
    }

    public static class_2394 getAcidBubble() {
        return new SimpleBubbleParticleOptions(0.6F, 0.9F, 0.1F, 1.0F, 0.05F, 40);
    }

    public static class_2394 getParalyzingBubble() {
        return new SimpleBubbleParticleOptions(1.0F, 0.9F, 0.2F, 1.0F, 0.05F, 40);
    }
}

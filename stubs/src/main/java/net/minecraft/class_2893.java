package net.minecraft;

/** Stand-in for Minecraft's class_2893 (GenerationStep, net.minecraft.world.gen.GenerationStep). */
public class class_2893 {
    /** Stand-in for GenerationStep.Carver. */
    public enum class_2894 {
        field_13169
    }

    /** Stand-in for GenerationStep.Feature: the decoration steps the code uses, in generation order. */
    public enum class_2895 {
        field_13171, field_13173, field_13176
    }
}

package net.minecraft;

/** Stand-in for Minecraft's class_174 (Criteria, net.minecraft.advancement.criterion.Criteria). */
public class class_174 {
}

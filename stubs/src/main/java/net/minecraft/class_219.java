package net.minecraft;

/** Stand-in for Minecraft's class_219 (RandomChanceLootCondition, net.minecraft.loot.condition.RandomChanceLootCondition). */
public class class_219 {
}

package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

/** Stand-in for Minecraft's class_1890 (EnchantmentHelper, net.minecraft.enchantment.EnchantmentHelper): runs the effects of a stack's enchantments. */
public class class_1890 {
    /** The damage after each "damage" value effect of the stack's enchantments. */
    public static float method_60120(class_3218 world, class_1799 stack, class_1297 target, class_1282 source, float baseDamage) {
        float damage = baseDamage;
        for (Object2IntMap.Entry<class_6880<class_1887>> e : stack.method_57825(class_9334.field_49633, class_9304.field_49385).method_57539()) {
            for (class_9698<class_9723> entry : e.getKey().comp_349().method_60034(class_9701.field_51664)) {
                damage = entry.comp_2680().method_60213(e.getIntValue(), world.method_8409(), damage);
            }
        }
        return damage;
    }

    /** After an attack: runs the "post_attack" effects of the attacker's main-hand enchantments on the side each names. */
    public static void method_60107(class_3218 world, class_1297 target, class_1282 source) {
        if (!(source.method_5529() instanceof class_1309 attacker)) return;
        class_1799 stack = attacker.method_6047();
        for (Object2IntMap.Entry<class_6880<class_1887>> e : stack.method_57825(class_9334.field_49633, class_9304.field_49385).method_57539()) {
            for (class_9710<class_9721> entry : e.getKey().comp_349().method_60034(class_9701.field_51665)) {
                if (entry.comp_2689() != class_9703.field_51683) continue;
                class_1297 affected = entry.comp_2690() == class_9703.field_51685 ? target : attacker;
                entry.comp_2691().method_60220(world, e.getIntValue(), new class_9699(stack, class_1304.field_6173, attacker), affected, affected.method_19538());
            }
        }
    }
}

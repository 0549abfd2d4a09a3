package io.github.Talvovo.mysticism.registry.item;

import net.minecraft.class_4174;

/**
 * The essences are eaten to count as consumed for evolutions, so each can be eaten even when the
 * eater is not hungry.
 */
public class MysticismFoodProperties {
    public static final class_4174 CRYPTID_ESSENCE = new class_4174.class_4175().method_19238(2).method_19237(0.5F).method_19240().method_19242();
    public static final class_4174 FLAME_ESSENCE = new class_4174.class_4175().method_19238(2).method_19237(0.5F).method_19240().method_19242();
    public static final class_4174 ICE_ESSENCE = new class_4174.class_4175().method_19238(2).method_19237(0.5F).method_19240().method_19242();
    public static final class_4174 LIGHTNING_ESSENCE = new class_4174.class_4175().method_19238(2).method_19237(0.5F).method_19240().method_19242();
}

package io.github.manasmods.tensura.entity.magic;

import com.mojang.datafixers.util.Pair;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.entity.variant.MagicCircleVariant;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2487;

/**
 * Stand-in for Tensura's MagicCircle: the circle drawn while a magic is cast. It is only a visual,
 * so casting one draws nothing here.
 */
public class MagicCircle {
    public static void castMagicCircle(float size, int life, MagicCircleVariant variant, class_1657 caster, class_2487 tag, float yOffset,
                                       class_243 offset, ManasSkillInstance instance, int mode, Pair<Double, Double> cost) {
    }
}

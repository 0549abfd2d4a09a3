/*
 * Returns the skin texture for a class_742 player by reading comp_1626 from its method_52814
 * value.
 */
package io.github.Talvovo.mysticism.util.fourth_wall;

import net.minecraft.class_2960;
import net.minecraft.class_742;

public class SkinOverrideManager {
    private static final class_2960 FOURTH_WALL_TEXTURE =
            class_2960.method_60655("mysticism", "textures/entity/skill/obfuscation.png");

    public static class_2960 resolveSkin(class_742 player) {
        return player.method_52814().comp_1626();
    }
}

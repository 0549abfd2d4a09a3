/*
 * Declares the model layer key that BlackHoleRenderer bakes its model from.
 */
package io.github.Talvovo.mysticism.client.renderer;

import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class ModModelLayers {
    public static final class_5601 SPINNING_CUBE = new class_5601(
            class_2960.method_60655("mysticism", "spinning_cube"),
            "main"
    );
}

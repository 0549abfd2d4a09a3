/*
 * Two effect classes that pass fixed values to the class_5294 constructor and override the same
 * two methods. Both return biomeFoginess unchanged from method_28112, whatever skyRotation is.
 * They differ in the first constructor argument, 128F for ElementalRealm and Float.NaN for
 * KamuiDimension, and in method_28110, which returns false for ElementalRealm and true for
 * KamuiDimension at every x and y.
 */
package io.github.Talvovo.mysticism.world.dimension;

import net.minecraft.class_243;
import net.minecraft.class_5294;

import org.jetbrains.annotations.NotNull;

public class MysticismDimensionEffects {
    public static class ElementalRealm extends class_5294 {
        public ElementalRealm() {
            super(
                    128F,
                    false,
                    class_5294.class_5401.field_25639,
                    false,
                    false
            );
        }

        @Override
        public @NotNull class_243 method_28112(
                class_243 biomeFoginess,
                float skyRotation
        ) {
            return biomeFoginess;
        }

        @Override
        public boolean method_28110(int x, int y) {
            return false;
        }
    }

    public static class KamuiDimension extends class_5294 {
        public KamuiDimension() {
            super(
                    Float.NaN,
                    false,
                    class_5294.class_5401.field_25639,
                    false,
                    false
            );
        }

        @Override
        public @NotNull class_243 method_28112(
                class_243 biomeFoginess,
                float skyRotation
        ) {
            return biomeFoginess;
        }

        @Override
        public boolean method_28110(int x, int y) {
            return true;
        }
    }
}

/*
 * Lists the two wolf-like variants with their numeric ids and texture locations, and looks a
 * variant up by id.
 */
package io.github.Talvovo.mysticism.entity.variant;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;

import net.minecraft.class_156;
import net.minecraft.class_2960;

public enum OkamiVariant {
    GREY(0),
    BROWN(1);

    /**
     * Ordered by id so that an id can index the array directly.
     */
    private static final OkamiVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(OkamiVariant::getId)).toArray(OkamiVariant[]::new);
    private final int id;
    /**
     * An EnumMap filled once through a lambda, mapping each variant to its texture.
     */
    public static final Map<OkamiVariant, class_2960> LOCATION_BY_VARIANT = class_156.method_654(Maps.newEnumMap(OkamiVariant.class), (variants) -> {
        variants.put(GREY, class_2960.method_60655("mysticism", "textures/entity/monster/okami_grey.png"));
        variants.put(BROWN, class_2960.method_60655("mysticism", "textures/entity/monster/okami_brown.png"));

    });

    OkamiVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public static OkamiVariant byId(int id) {
        // Ids wrap by modulo; for example, id 3 gives 3 % 2 = 1, which is BROWN.
        return BY_ID[id % BY_ID.length];
    }
}

/*
 * Holds the key for the elemental realm noise parameters and fills it during bootstrap.
 */
package io.github.Talvovo.mysticism.registry.dimension;

import it.unimi.dsi.fastutil.doubles.DoubleList;

import net.minecraft.class_2960;
import net.minecraft.class_5216;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class MysticismNoises {

    public static final class_5321<class_5216.class_5487> ELEMENTAL_REALM = MysticismNoises.create("elemental_realm");

    public static void bootstrap(class_7891<class_5216.class_5487> context) {
        // Registers the value under the key: the integer -7 together with a list of four doubles.
        context.method_46838(ELEMENTAL_REALM, new class_5216.class_5487(-7, DoubleList.of(new double[]{4.0, 10.0, 10.0, 1.0})));
    }

    public static class_5321<class_5216.class_5487> create(String name) {
        // Builds a key in the target registry under the mysticism namespace; for example
        // create("elemental_realm") gives mysticism:elemental_realm.
        return class_5321.method_29179(class_7924.field_41244, class_2960.method_60655("mysticism", name));
    }
}

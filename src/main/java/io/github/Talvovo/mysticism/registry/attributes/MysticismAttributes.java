/*
 * Declares the mod's custom attribute holders and the deferred register that init hands to the
 * platform. The three holders are produced by MysticismAttributeRegister rather than through the
 * Attributes register shown here.
 */
package io.github.Talvovo.mysticism.registry.attributes;

import dev.architectury.registry.registries.DeferredRegister;

import io.github.Talvovo.mysticism.bridge.MysticismAttributeRegister;

import net.minecraft.class_1320;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public class MysticismAttributes {

    /**
     * Keyed to the mysticism namespace and typed to the same attribute class as the holders below;
     * it does nothing until init calls register.
     */
    private static final DeferredRegister<class_1320> Attributes = DeferredRegister.create("mysticism", class_7924.field_41251);

    /**
     * Static initialisers run in textual order when the class first initialises, so calling init
     * builds all three holders before Attributes.register() executes.
     */
    public static final class_6880<class_1320> MAX_SOUL_ENERGY = MysticismAttributeRegister.registerGenericAttribute(
            "mysticism",
            "max_soul_energy",
            "mysticism.attribute.max_soul_energy",
            50,
            50,
            2.0E9,
            true,
            class_1320.class_9764.field_51886);

    public static final class_6880<class_1320> COLD_BOOST = MysticismAttributeRegister.registerGenericAttribute(
            "mysticism",
            "cold_boost",
            "mysticism.attribute.cold_boost",
            1.0,
            0,
            1024,
            false,
            class_1320.class_9764.field_51885);

    public static final class_6880<class_1320> COLD_RESIST_DEGRADATION = MysticismAttributeRegister.registerGenericAttribute(
            "mysticism",
            "cold_resist_degradation",
            "mysticism.attribute.cold_resist_degradation",
            0,
            0,
            1,
            false,
            class_1320.class_9764.field_51885);

    public static void init() {
        Attributes.register();
    }

}

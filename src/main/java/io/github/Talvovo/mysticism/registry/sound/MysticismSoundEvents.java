/*
 * Registers the mod's sound entries under the "mysticism" namespace through one Architectury
 * DeferredRegister. Each static field queues a lazy supplier that builds a class_3414 from an
 * identifier equal to its own id, and init submits the whole queue in one step.
 */
package io.github.Talvovo.mysticism.registry.sound;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7924;

public class MysticismSoundEvents {
    /**
     * Must stay declared above the fields that call register, because static initialisers run in
     * textual order and this would still be null when a field declared earlier ran.
     */
    private static final DeferredRegister<class_3414> SOUND_EVENTS = DeferredRegister.create("mysticism", class_7924.field_41225);

    private static RegistrySupplier<class_3414> register(String id) {
        // The supplier runs only when the register fires, and the id is reused as the identifier
        // path, so "skill.counter" becomes mysticism:skill.counter.
        return SOUND_EVENTS.register(id, () -> class_3414.method_47908(class_2960.method_60655("mysticism", id)));
    }

    public static final RegistrySupplier<class_3414> COUNTER = register("skill.counter");
    public static final RegistrySupplier<class_3414> BULLET = register("skill.bullet");
    public static final RegistrySupplier<class_3414> BULLET_PUNCH = register("skill.bullet_punch");
    public static final RegistrySupplier<class_3414> BUTCHER_GUI_CONFIRM = register("skill.butcher_gui_confirm");
    public static final RegistrySupplier<class_3414> BUTCHER_STAB = register("skill.butcher_stab");
    public static final RegistrySupplier<class_3414> CLANGOROUS_SOUL = register("skill.clangorous_soul");
    public static final RegistrySupplier<class_3414> EYE_OF_INSIGHT = register("skill.eye_of_insight");
    public static final RegistrySupplier<class_3414> LIGHTNING_MODE = register("skill.lightning_mode");
    public static final RegistrySupplier<class_3414> SCYTHE_SLASH = register("skill.scythe_slash");
    public static final RegistrySupplier<class_3414> SENTRY_SHOOT = register("skill.sentry_shoot");
    public static final RegistrySupplier<class_3414> MISSILE_SHOOT = register("skill.missile_shoot");
    public static final RegistrySupplier<class_3414> DISPENSER_HEAL = register("skill.dispenser_heal");


    /**
     * Submits every entry queued by the fields above; calling it triggers class initialisation
     * first, so all fields have queued their entries before this line runs.
     */
    public static void init() {
        SOUND_EVENTS.register();
    }
}

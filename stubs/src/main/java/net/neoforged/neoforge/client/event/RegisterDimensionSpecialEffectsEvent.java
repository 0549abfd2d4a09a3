package net.neoforged.neoforge.client.event;

import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_5294;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Stand-in for NeoForge's RegisterDimensionSpecialEffectsEvent: adds dimension effects, by effects id, to the map the client keeps. */
public class RegisterDimensionSpecialEffectsEvent extends Event implements IModBusEvent {
    private final Map<class_2960, class_5294> effects;

    public RegisterDimensionSpecialEffectsEvent(Map<class_2960, class_5294> effects) { this.effects = effects; }

    public void register(class_2960 dimensionType, class_5294 effects) { this.effects.put(dimensionType, effects); }
}

package net.neoforged.neoforge.client.event;

import java.util.Map;
import java.util.Set;

import net.minecraft.class_1657;
import net.minecraft.class_8685;
import net.minecraft.class_897;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Stand-in for NeoForge's EntityRenderersEvent: the client's entity renderer events, on the mod bus. */
public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
    /** Stand-in for EntityRenderersEvent.AddLayers: posted once the renderers are built, so layers can be added to them. */
    public static class AddLayers extends EntityRenderersEvent {
        private final Map<class_8685.class_7920, class_897<? extends class_1657>> skinMap;

        public AddLayers(Map<class_8685.class_7920, class_897<? extends class_1657>> playerRenderers) { this.skinMap = playerRenderers; }

        public Set<class_8685.class_7920> getSkins() { return skinMap.keySet(); }

        @SuppressWarnings("unchecked")
        public <R extends class_897<? extends class_1657>> R getSkin(class_8685.class_7920 skinModel) { return (R) skinMap.get(skinModel); }
    }
}

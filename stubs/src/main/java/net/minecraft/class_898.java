package net.minecraft;

import org.joml.Quaternionf;

/** Stand-in for Minecraft's class_898 (EntityRenderDispatcher, net.minecraft.client.render.entity.EntityRenderDispatcher): the camera's rotation, which name tags turn to face. */
public class class_898 {
    private final Quaternionf rotation = new Quaternionf();

    public Quaternionf method_24197() {
        return rotation;
    }
}

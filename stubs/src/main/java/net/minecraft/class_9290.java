package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's class_9290 (LoreComponent, net.minecraft.component.type.LoreComponent): extra tooltip lines. */
public record class_9290(List<class_2561> comp_2400) {
    /**
     * Unlike the game, keeps no styled line copies.
     */
    public static final class_9290 field_49340 = new class_9290(List.of());

    public class_9290 method_57499(class_2561 line) {
        List<class_2561> lines = new ArrayList<>(comp_2400);
        lines.add(line);
        return new class_9290(List.copyOf(lines));
    }
}

package io.github.manasmods.tensura.entity.magic.field;

import net.minecraft.class_1299;
import net.minecraft.class_1676;
import net.minecraft.class_1937;

/** Stand-in for Tensura's MarionetteLines: the field of a marionette magic's lines. */
public class MarionetteLines extends AreaField {
    public MarionetteLines(class_1299<? extends class_1676> type, class_1937 level) {
        super(type, level);
    }
}

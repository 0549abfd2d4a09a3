/*
 * A tamable monster whose spawn setup only hands the call on to the parent class.
 */
package io.github.manasmods.tensura.entity.monster;

import io.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_1937;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import org.jetbrains.annotations.Nullable;


/** Stand-in for Tensura's BeastGnomeEntity: an earth monster (some turn into a war gnome when spawned). */
public class BeastGnomeEntity extends TensuraTamableEntity {
    public BeastGnomeEntity(class_1299<? extends BeastGnomeEntity> type, class_1937 level) {
        super(type, level);
    }

    @Override
    @Nullable
    public class_1315 method_5943(class_5425 level, class_1266 difficulty, class_3730 reason, @Nullable class_1315 spawnData) {
        return super.method_5943(level, difficulty, reason, spawnData);
    }

}

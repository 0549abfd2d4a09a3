/*
 * A tamable monster whose spawn setup and spawn check only defer to the parent.
 */
package io.github.manasmods.tensura.entity.monster;

import io.github.manasmods.tensura.entity.template.TensuraTamableEntity;
import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import org.jetbrains.annotations.Nullable;

/** Stand-in for Tensura's FeatheredSerpentEntity: a wind monster (some turn into a sylphide when spawned). */
public class FeatheredSerpentEntity extends TensuraTamableEntity {
    public FeatheredSerpentEntity(class_1299<? extends FeatheredSerpentEntity> type, class_1937 level) {
        super(type, level);
    }

    @Override
    @Nullable
    public class_1315 method_5943(class_5425 level, class_1266 difficulty, class_3730 reason, @Nullable class_1315 spawnData) {
        return super.method_5943(level, difficulty, reason, spawnData);
    }

    @Override
    public boolean method_5979(class_1936 level, class_3730 reason) {
        return super.method_5979(level, reason);
    }
}

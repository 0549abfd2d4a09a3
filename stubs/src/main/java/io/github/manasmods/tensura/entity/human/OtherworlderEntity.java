package io.github.manasmods.tensura.entity.human;

import io.github.manasmods.tensura.entity.template.PlayerLikeEntity;
import io.github.manasmods.tensura.entity.template.subclass.ISubordinate;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_5134;
import net.minecraft.class_8111;

/**
 * Stand-in for Tensura's OtherworlderEntity: a player-like human from another world, who can become
 * a subordinate; its melee hits use its base damage source.
 */
public class OtherworlderEntity extends PlayerLikeEntity implements ISubordinate {
    public OtherworlderEntity(class_1299<? extends OtherworlderEntity> type, class_1937 level) {
        super(type, level);
    }

    public class_1282 getBaseDamageSource() {
        return this.method_48923().method_48797(class_8111.field_42360, this, this);
    }

    @Override
    public boolean method_6121(class_1297 target) {
        return target.method_5643(this.getBaseDamageSource(), (float) this.method_45325(class_5134.field_23721));
    }
}

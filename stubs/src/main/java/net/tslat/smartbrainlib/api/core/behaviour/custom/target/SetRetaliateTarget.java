package net.tslat.smartbrainlib.api.core.behaviour.custom.target;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

/** Stand-in for SmartBrainLib's SetRetaliateTarget: the living entity that last hurt this one becomes the attack target. */
public class SetRetaliateTarget<E extends class_1309> extends ExtendedBehaviour<E> {
    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of();
    }

    @Override
    protected boolean method_18919(class_3218 level, E entity) {
        // Reads the entity's last attacker directly; SmartBrainLib's version reads the
        // hurt-by-entity memory instead.
        class_1309 attacker = entity.method_6065();
        return attacker != null && attacker.method_5805() && attacker != BrainUtils.getTargetOfEntity(entity);
    }

    @Override
    protected void start(E entity) {
        BrainUtils.setTargetOfEntity(entity, entity.method_6065());
    }
}

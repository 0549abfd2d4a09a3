package net.tslat.smartbrainlib.api.core.behaviour.custom.target;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

/** Stand-in for SmartBrainLib's SetPlayerLookTarget: the nearest living player within 16 blocks becomes the look target. */
public class SetPlayerLookTarget<E extends class_1309> extends ExtendedBehaviour<E> {
    private class_1657 target;

    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of(Pair.of(class_4140.field_18446, class_4141.field_18457));
    }

    @Override
    protected boolean method_18919(class_3218 level, E entity) {
        this.target = null;
        double nearest = 16 * 16;
        // Players are read from the level here; SmartBrainLib's version reads the nearest players
        // memory a sensor fills.
        for (class_1657 player : level.method_18456()) {
            double distance = entity.method_5858(player);
            if (player != entity && player.method_5805() && distance <= nearest) {
                nearest = distance;
                this.target = player;
            }
        }
        return this.target != null;
    }

    @Override
    protected void start(E entity) {
        BrainUtils.setMemory(entity, class_4140.field_18446, this.target);
    }
}

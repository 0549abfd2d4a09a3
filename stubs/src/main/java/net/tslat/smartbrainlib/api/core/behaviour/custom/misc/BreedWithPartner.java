package net.tslat.smartbrainlib.api.core.behaviour.custom.misc;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.class_1429;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_4141;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

/** Stand-in for SmartBrainLib's BreedWithPartner: an animal in love walks to another of its kind in love within 8 blocks and breeds with it. */
public class BreedWithPartner<E extends class_1429> extends ExtendedBehaviour<E> {
    private class_1429 partner;

    @Override
    protected List<Pair<class_4140<?>, class_4141>> getMemoryRequirements() {
        return List.of();
    }

    @Override
    protected boolean method_18919(class_3218 level, E entity) {
        this.partner = null;
        if (!entity.method_6479())
            return false;
        for (class_1429 other : level.method_8390(class_1429.class, entity.method_5829().method_1014(8), other -> other != entity && entity.method_6474(other))) {
            this.partner = other;
            return true;
        }
        return false;
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        return this.partner != null && this.partner.method_5805() && entity.method_6479() && this.partner.method_6479();
    }

    @Override
    protected void tick(E entity) {
        entity.method_5988().method_35111(this.partner);
        entity.method_5942().method_6335(this.partner, 1);
        if (entity.method_5858(this.partner) < 9 && entity.method_37908() instanceof class_3218 level)
            entity.method_24650(level, this.partner);
    }
}

package net.minecraft;

import dev.architectury.event.events.common.LightningEvent;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's class_1538 (LightningEntity, net.minecraft.entity.LightningEntity). */
public class class_1538 extends class_1297 {
    /** Ticks of striking left; the bolt strikes while it is 0 or more, then is gone. */
    private int ambientTick = 2;
    private boolean cosmetic;
    private class_3222 channeler;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
    }

    public void method_29498(boolean cosmetic) {
        this.cosmetic = cosmetic;
    }

    public void method_6961(class_3222 channeler) {
        this.channeler = channeler;
    }

    /** Strikes the living things around it on each of its striking ticks (Architectury's STRIKE sees and may change the list). */
    @Override
    public void method_5773() {
        super.method_5773();
        if (--this.ambientTick < 0) {
            this.method_31472();
            return;
        }
        if (this.cosmetic || !(this.method_37908() instanceof class_3218 world)) return;
        double x = this.method_23317();
        double y = this.method_23318();
        double z = this.method_23321();
        List<class_1297> struck = new ArrayList<>(world.method_8333(this, new class_238(x - 3.0, y - 3.0, z - 3.0, x + 3.0, y + 9.0, z + 3.0), class_1297::method_5805));
        LightningEvent.STRIKE.invoker().onStrike(this, world, this.method_19538(), struck);
        for (class_1297 entity : struck) entity.method_5800(world, this);
    }
}

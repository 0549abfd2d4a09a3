package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's class_418 (DeathScreen, net.minecraft.client.gui.screen.DeathScreen): a respawn button (spectate, when hardcore) and a title-screen button. */
public class class_418 extends class_437 {
    private final class_2561 message;
    private final boolean field_18974;
    private final List<class_4185> field_33809 = new ArrayList<>();

    public class_418(class_2561 message, boolean isHardcore) {
        super(class_2561.method_43471(isHardcore ? "deathScreen.title.hardcore" : "deathScreen.title"));
        this.message = message;
        this.field_18974 = isHardcore;
    }

    @Override
    protected void method_25426() {
        field_33809.clear();
        class_2561 first = class_2561.method_43471(field_18974 ? "deathScreen.spectate" : "deathScreen.respawn");
        field_33809.add(method_37063(class_4185.method_46430(first, button -> {
            field_22787.field_1724.field_3944.method_52787(new class_2799(class_2799.class_2800.field_12774));
            field_22787.method_1507(null);
        }).method_46434(field_22789 / 2 - 100, field_22790 / 4 + 72, 200, 20).method_46431()));
        // There is no title screen here: leaving closes the screen.
        field_33809.add(method_37063(class_4185.method_46430(class_2561.method_43471("deathScreen.titleScreen"), button -> field_22787.method_1507(null))
                .method_46434(field_22789 / 2 - 100, field_22790 / 4 + 96, 200, 20).method_46431()));
    }

    /** Dying leaves no way out but the buttons. */
    @Override
    public boolean method_25422() {
        return false;
    }
}

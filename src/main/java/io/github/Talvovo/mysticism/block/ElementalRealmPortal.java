package io.github.Talvovo.mysticism.block;

import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.manasmods.manascore.race.api.SpawnPointHelper;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;

/**
 * A labyrinth block that living entities walk into to reach the Elemental Realm. Like the other
 * labyrinth blocks it cannot be broken, so it has no loot table.
 */
public class ElementalRealmPortal extends class_2248 {
    public ElementalRealmPortal() {
        super(class_4970.class_2251.method_9637().method_9634().method_9629(-1.0F, 3600000.0F).method_42327());
    }

    /**
     * Moves the entity as ElementalRealmHandler does from the labyrinth: same coordinates and
     * rotation, levitation first and the portal cooldown reset after, so it is not sent again at
     * once.
     */
    @Override
    public void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        if (level.method_8608()) return;
        if (level.method_27983().equals(MysticismDimensions.ELEMENTAL_REALM)) return;
        if (!(entity instanceof class_1309 living) || living.method_30230()) return;
        class_3218 targetLevel = living.method_5682().method_3847(MysticismDimensions.ELEMENTAL_REALM);
        if (targetLevel == null) return;
        living.method_6092(new class_1293(class_1294.field_5906, 120, 1));

        SpawnPointHelper.teleportToAcrossDimensions(living, targetLevel, living.method_23317(), living.method_23318(), living.method_23321(), living.method_36455(), living.method_36454());

        living.method_30229();
    }
}

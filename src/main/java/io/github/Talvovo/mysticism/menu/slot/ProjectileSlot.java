/*
 * Menu slot that takes a stack only when its item is in the KAMUI_PROJECTILE item tag; unlike
 * FixedItemSlot, the rule is fixed rather than passed in.
 */
package io.github.Talvovo.mysticism.menu.slot;

import io.github.Talvovo.mysticism.data.MysticismItemTags;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * Slot for projectile storage: only KAMUI_PROJECTILE items may be placed here.
 */
public class ProjectileSlot extends class_1735 {
    public ProjectileSlot(class_1263 pContainer, int pSlot, int xPosition, int yPosition) {
        super(pContainer, pSlot, xPosition, yPosition);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        // Membership comes from tag data, so adding an item to that tag widens this slot without
        // any code change.
        return stack.method_31573(MysticismItemTags.KAMUI_PROJECTILE);
    }
}

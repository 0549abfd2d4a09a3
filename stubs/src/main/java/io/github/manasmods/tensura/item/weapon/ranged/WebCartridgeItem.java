package io.github.manasmods.tensura.item.weapon.ranged;

import net.minecraft.class_1792;

/** Stand-in for Tensura's WebCartridgeItem: a cartridge of web (shot as a WebBulletProjectile). */
public class WebCartridgeItem extends class_1792 {
    public WebCartridgeItem(class_1792.class_1793 properties) {
        super(properties);
    }
}

/*
 * Carries the ammo as its item and keeps the weapon, which is not saved.
 */
package io.github.manasmods.tensura.entity.projectile;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

/** Stand-in for Tensura's WebBulletProjectile: a web cartridge shot, carrying the cartridge and the weapon. */
public class WebBulletProjectile extends ThrownItemProjectile {
    public static final class_1299<WebBulletProjectile> TYPE = class_1299.class_1300.<WebBulletProjectile>method_5903(WebBulletProjectile::new, class_1311.field_17715).method_5905("tensura:web_bullet");
    protected class_1799 weapon = class_1799.field_8037;

    public WebBulletProjectile(class_1299<? extends WebBulletProjectile> type, class_1937 level) {
        super(type, level);
    }

    public WebBulletProjectile(class_1937 level, class_1309 owner, boolean canPickup, class_1799 ammo, class_1799 weapon) {
        super(TYPE, level, owner, ammo, canPickup);
        this.weapon = weapon;
    }
}

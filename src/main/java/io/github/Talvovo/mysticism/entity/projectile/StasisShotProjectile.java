/*
 * Small invisible projectile that deals severance damage and spawns no flight particles; both
 * constructors set its size to 0.25. The shooter constructor calls the type constructor first,
 * then records the shooter and hides the projectile.
 */
package io.github.Talvovo.mysticism.entity.projectile;

import io.github.Talvovo.mysticism.registry.entity.MysticismProjectileEntityTypes;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.entity.projectile.TensuraFlyingProjectile;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

public class StasisShotProjectile extends TensuraFlyingProjectile {
    public StasisShotProjectile(class_1299<? extends StasisShotProjectile> entityType, class_1937 level) {
        super(entityType, level);
        this.setSize(0.25F);
    }

    public StasisShotProjectile(class_1937 worldIn, class_1309 shooter) {
        this(MysticismProjectileEntityTypes.STASIS_SHOT.get(), worldIn);
        this.method_7432(shooter);
        // Repeats the 0.25 size already set by the constructor called above.
        this.setSize(0.25F);
        this.setVisible(false);
    }

    public class_5321<class_8110> getDamageType() {
        return TensuraDamageTypes.SEVERANCE;
    }

    public void flyingParticles() {
    }

}

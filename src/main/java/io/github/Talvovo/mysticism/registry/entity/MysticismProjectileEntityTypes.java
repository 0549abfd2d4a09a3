/*
 * Queues ten projectile-like entity types under "mysticism" in their own DeferredRegister on
 * class_7924.field_41266, alongside the monster and skill registers that target the same key. Each
 * entry is built with class_1311.field_17715, then method_17687, method_27299, and method_5905
 * with the bare id string. Only STASIS_SHOT adds method_27300. None of these types gets attributes
 * or spawn placements in MysticismEntityTypes, and init must run before any RegistrySupplier here
 * holds a type.
 */
package io.github.Talvovo.mysticism.registry.entity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Talvovo.mysticism.entity.magic.spike.DarknessSpikeEntity;
import io.github.Talvovo.mysticism.entity.projectile.BlueFlareProjectile;
import io.github.Talvovo.mysticism.entity.projectile.DraconicBreathProjectile;
import io.github.Talvovo.mysticism.entity.projectile.DraconicMeteorProjectile;
import io.github.Talvovo.mysticism.entity.projectile.DraconicPulseProjectile;
import io.github.Talvovo.mysticism.entity.projectile.SentryBulletProjectile;
import io.github.Talvovo.mysticism.entity.projectile.SentryMissileProjectile;
import io.github.Talvovo.mysticism.entity.projectile.ShadowBallProjectile;
import io.github.Talvovo.mysticism.entity.projectile.StasisShotProjectile;
import io.github.Talvovo.mysticism.entity.projectile.TailedBeastBombProjectile;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_7924;

public class MysticismProjectileEntityTypes {
    /**
     * Ids registered here share one namespace and registry with the other two entity registers, so
     * a path such as "blue_flare_projectile" must not reappear there. The skill register uses
     * "blueflare" for its own type.
     */
    private static final DeferredRegister<class_1299<?>> PROJECTILES = DeferredRegister.create("mysticism", class_7924.field_41266);

    /**
     * The only entry with 0.25F sizes and with method_27300(1); every other projectile passes 1,
     * 1.
     */
    public static final RegistrySupplier<class_1299<StasisShotProjectile>> STASIS_SHOT = PROJECTILES.register("stasis_shot", () ->
            class_1299.class_1300.method_5903(StasisShotProjectile::new, class_1311.field_17715)
            .method_17687(0.25F, 0.25F)
            .method_27299(64)
            .method_27300(1)
            .method_5905("stasis_shot"));

    /**
     * Uses method_27299(32), half the 64 that the other nine entries pass.
     */
    public static final RegistrySupplier<class_1299<BlueFlareProjectile>> BLUE_FLARE_PROJECTILE = PROJECTILES.register("blue_flare_projectile", () ->
            class_1299.class_1300.method_5903(BlueFlareProjectile::new, class_1311.field_17715)
            .method_17687(1, 1)
            .method_27299(32)
            .method_5905("blue_flare_projectile"));

    /**
     * From here on, the id drops the "_projectile" suffix that the field name keeps, as in
     * "draconic_pulse". The three draconic entries differ only in class and id.
     */
    public static final RegistrySupplier<class_1299<DraconicPulseProjectile>> DRACONIC_PULSE_PROJECTILE = PROJECTILES.register("draconic_pulse", () ->
            class_1299.class_1300.method_5903(DraconicPulseProjectile::new, class_1311.field_17715)
            .method_17687(1, 1)
            .method_27299(64)
            .method_5905("draconic_pulse"));

    public static final RegistrySupplier<class_1299<DraconicBreathProjectile>> DRACONIC_BREATH_PROJECTILE = PROJECTILES.register("draconic_breath", () ->
            class_1299.class_1300.method_5903(DraconicBreathProjectile::new, class_1311.field_17715)
            .method_17687(1, 1)
            .method_27299(64)
            .method_5905("draconic_breath"));

    public static final RegistrySupplier<class_1299<DraconicMeteorProjectile>> DRACONIC_METEOR_PROJECTILE = PROJECTILES.register("draconic_meteor", () ->
            class_1299.class_1300.method_5903(DraconicMeteorProjectile::new, class_1311.field_17715)
            .method_17687(1, 1)
            .method_27299(64)
            .method_5905("draconic_meteor"));

    /**
     * SENTRY_BULLET and SENTRY_MISSILE are projectile types kept apart from the SENTRY skill
     * entity in MysticismSkillEntityTypes, and they have identical builder numbers.
     */
    public static final RegistrySupplier<class_1299<SentryBulletProjectile>> SENTRY_BULLET = PROJECTILES.register("sentry_bullet", () ->
            class_1299.class_1300.method_5903(SentryBulletProjectile::new, class_1311.field_17715)
            .method_17687(1, 1)
            .method_27299(64)
            .method_5905("sentry_bullet"));

    public static final RegistrySupplier<class_1299<SentryMissileProjectile>> SENTRY_MISSILE = PROJECTILES.register("sentry_missile", () ->
            class_1299.class_1300.method_5903(SentryMissileProjectile::new, class_1311.field_17715)
            .method_17687(1, 1)
            .method_27299(64)
            .method_5905("sentry_missile"));

    /**
     * DarknessSpikeEntity comes from entity.magic.spike rather than entity.projectile, yet it is
     * queued here with the same settings as the projectiles.
     */
    public static final RegistrySupplier<class_1299<DarknessSpikeEntity>> DARKNESS_SPIKE = PROJECTILES.register("darkness_spike", () ->
            class_1299.class_1300.method_5903(DarknessSpikeEntity::new, class_1311.field_17715)
            .method_17687(1, 1)
            .method_27299(64)
            .method_5905("darkness_spike"));

    public static final RegistrySupplier<class_1299<ShadowBallProjectile>> SHADOW_BALL = PROJECTILES.register("shadow_ball", () ->
            class_1299.class_1300.method_5903(ShadowBallProjectile::new, class_1311.field_17715)
            .method_17687(1, 1)
            .method_27299(64)
            .method_5905("shadow_ball"));

    public static final RegistrySupplier<class_1299<TailedBeastBombProjectile>> TAILED_BEAST_BOMB = PROJECTILES.register("tailed_beast_bomb", () ->
            class_1299.class_1300.method_5903(TailedBeastBombProjectile::new, class_1311.field_17715)
            .method_17687(1, 1)
            .method_27299(64)
            .method_5905("tailed_beast_bomb"));

    /**
     * Called from MysticismEntityTypes.init after the monster and skill registers.
     */
    public static void init() {
        PROJECTILES.register();
    }
}

/*
 * Queues the entity types spawned by skills under "mysticism" in a DeferredRegister on
 * class_7924.field_41266, the key the monster and projectile classes also use. Most entries use
 * class_1311.field_17715 with method_27299(64), method_27300(1) and a bare id. The exceptions are
 * RELAPSE_CLONE and UNCONTROLLED_JINCHURIKI, built like TALVOVO, and KAMUI_PORTAL and BLUE_FLARE,
 * which skip method_27300. MysticismEntityTypes registers attributes for SENTRY, DISPENSER,
 * RELAPSE_CLONE and UNCONTROLLED_JINCHURIKI.
 */
package io.github.Talvovo.mysticism.registry.entity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Talvovo.mysticism.entity.magic.field.BlueFlare;
import io.github.Talvovo.mysticism.entity.magic.misc.BlackHoleEntity;
import io.github.Talvovo.mysticism.entity.skill.BubbleShieldBarrierEntity;
import io.github.Talvovo.mysticism.entity.skill.DispenserEntity;
import io.github.Talvovo.mysticism.entity.skill.EnkiduEntity;
import io.github.Talvovo.mysticism.entity.skill.EternalDomainEntity;
import io.github.Talvovo.mysticism.entity.skill.GateEntity;
import io.github.Talvovo.mysticism.entity.skill.KamuiPortalEntity;
import io.github.Talvovo.mysticism.entity.skill.ProviderHaloEntity;
import io.github.Talvovo.mysticism.entity.skill.RelapseCloneEntity;
import io.github.Talvovo.mysticism.entity.skill.SentryEntity;
import io.github.Talvovo.mysticism.entity.skill.SolidificationShieldEntity;
import io.github.Talvovo.mysticism.entity.skill.UncontrolledJinchurikiEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2960;
import net.minecraft.class_7924;

public class MysticismSkillEntityTypes {
    /**
     * Separate from the monster and projectile registers, so its own init must run too;
     * MysticismEntityTypes.init calls it second.
     */
    private static final DeferredRegister<class_1299<?>> SKILL_ENTITIES = DeferredRegister.create("mysticism", class_7924.field_41266);

    /**
     * The only tall entry, with 0.5F and 7.1F. Every other skill type here passes at most 1.8F as
     * its second number.
     */
    public static final RegistrySupplier<class_1299<ProviderHaloEntity>> PROVIDER_HALO = SKILL_ENTITIES.register("provider_halo", () ->
            class_1299.class_1300.method_5903(ProviderHaloEntity::new, class_1311.field_17715)
            .method_17687(0.5F, 7.1F)
            .method_27299(64)
            .method_27300(1)
            .method_5905("provider_halo"));
    /**
     * SOLIDIFICATION_SHIELD, ETERNAL_DOMAIN and BUBBLE_SHIELD_BARRIER all pass 0.01F, 0.01F, the
     * smallest numbers in this register.
     */
    public static final RegistrySupplier<class_1299<SolidificationShieldEntity>> SOLIDIFICATION_SHIELD = SKILL_ENTITIES.register("solidification_shield", () ->
            class_1299.class_1300.method_5903(SolidificationShieldEntity::new, class_1311.field_17715)
            .method_17687(0.01F, 0.01F)
            .method_27299(64)
            .method_27300(1)
            .method_5905("solidification_shield"));
    public static final RegistrySupplier<class_1299<EternalDomainEntity>> ETERNAL_DOMAIN = SKILL_ENTITIES.register("eternal_domain", () ->
            class_1299.class_1300.method_5903(EternalDomainEntity::new, class_1311.field_17715)
            .method_17687(0.01F, 0.01F)
            .method_27299(64)
            .method_27300(1)
            .method_5905("eternal_domain"));
    /**
     * The id is "bubble_shield", shorter than the field name; the string, not the field, is the
     * registered path.
     */
    public static final RegistrySupplier<class_1299<BubbleShieldBarrierEntity>> BUBBLE_SHIELD_BARRIER = SKILL_ENTITIES.register("bubble_shield", () ->
            class_1299.class_1300.method_5903(BubbleShieldBarrierEntity::new, class_1311.field_17715)
            .method_17687(0.01F, 0.01F)
            .method_27299(64)
            .method_27300(1)
            .method_5905("bubble_shield"));
    /**
     * SENTRY and DISPENSER share every builder number (0.7F, 1.1F, 64 and 1) and are two of the
     * four skill types given attributes.
     */
    public static final RegistrySupplier<class_1299<SentryEntity>> SENTRY = SKILL_ENTITIES.register("sentry", () ->
            class_1299.class_1300.method_5903(SentryEntity::new, class_1311.field_17715)
                    .method_17687(0.7F, 1.1F)
                    .method_27299(64)
                    .method_27300(1)
                    .method_5905("sentry"));
    public static final RegistrySupplier<class_1299<DispenserEntity>> DISPENSER = SKILL_ENTITIES.register("dispenser", () ->
            class_1299.class_1300.method_5903(DispenserEntity::new, class_1311.field_17715)
                    .method_17687(0.7F, 1.1F)
                    .method_27299(64)
                    .method_27300(1)
                    .method_5905("dispenser"));
    /**
     * BLACK_HOLE and GATE are built alike with 1F, 1F, 64 and 1; only the class and id differ.
     */
    public static final RegistrySupplier<class_1299<BlackHoleEntity>> BLACK_HOLE = SKILL_ENTITIES.register("black_hole", () ->
            class_1299.class_1300.method_5903(BlackHoleEntity::new, class_1311.field_17715)
                    .method_17687(1F, 1F)
                    .method_27299(64)
                    .method_27300(1)
                    .method_5905("black_hole"));
    /**
     * RELAPSE_CLONE uses class_1311.field_6302 like the monster types instead of field_17715, and
     * it copies TALVOVO' numbers. It skips method_27299 and method_27300 and passes the
     * namespaced "mysticism:relapse_clone" string.
     */
    public static final RegistrySupplier<class_1299<RelapseCloneEntity>> RELAPSE_CLONE = SKILL_ENTITIES.register("relapse_clone", () ->
            class_1299.class_1300.method_5903(RelapseCloneEntity::new, class_1311.field_6302)
                    .method_17687(0.6F, 1.8F)
                    .method_55687(1.62f)
                    .method_5905(class_2960.method_60655("mysticism", "relapse_clone").toString()));

    /**
     * Passes a namespaced "mysticism:kamui_portal" string while keeping field_17715 and skipping
     * method_27300.
     */
    public static final RegistrySupplier<class_1299<KamuiPortalEntity>> KAMUI_PORTAL = SKILL_ENTITIES.register("kamui_portal", () ->
            class_1299.class_1300.method_5903(KamuiPortalEntity::new, class_1311.field_17715)
                    .method_17687(0.1F, 0.1F)
                    .method_27299(64)
                    .method_5905(class_2960.method_60655("mysticism", "kamui_portal").toString()));

    /**
     * The id "blueflare" sits in the same registry as the projectile "blue_flare_projectile"; the
     * two paths differ, so both can register.
     */
    public static final RegistrySupplier<class_1299<BlueFlare>> BLUE_FLARE = SKILL_ENTITIES.register("blueflare", () ->
            class_1299.class_1300.method_5903(BlueFlare::new, class_1311.field_17715)
                    .method_17687(0.1F, 0.1F)
                    .method_27299(64)
                    .method_5905("blueflare"));

    /**
     * The effect register also uses "enkidu", which does not clash because mob effects and entity
     * types live in separate registries.
     */
    public static final RegistrySupplier<class_1299<EnkiduEntity>> ENKIDU = SKILL_ENTITIES.register("enkidu", () ->
            class_1299.class_1300.method_5903(EnkiduEntity::new, class_1311.field_17715)
                    .method_17687(0.6F, 1.8F)
                    .method_27299(64)
                    .method_27300(1)
                    .method_5905("enkidu"));
    public static final RegistrySupplier<class_1299<GateEntity>> GATE = SKILL_ENTITIES.register("gate", () ->
            class_1299.class_1300.method_5903(GateEntity::new, class_1311.field_17715)
                    .method_17687(1F, 1F)
                    .method_27299(64)
                    .method_27300(1)
                    .method_5905("gate"));
    /**
     * The third type built with TALVOVO's pattern: field_6302, 0.6F, 1.8F and 1.62f with a
     * namespaced id, matching RELAPSE_CLONE entry for entry.
     */
    public static final RegistrySupplier<class_1299<UncontrolledJinchurikiEntity>> UNCONTROLLED_JINCHURIKI = SKILL_ENTITIES.register("uncontrolled_jinchuriki", () ->
            class_1299.class_1300.method_5903(UncontrolledJinchurikiEntity::new, class_1311.field_6302)
                    .method_17687(0.6F, 1.8F)
                    .method_55687(1.62f)
                    .method_5905(class_2960.method_60655("mysticism", "uncontrolled_jinchuriki").toString()));

    /**
     * Called from MysticismEntityTypes.init before createAttributes names four of these types.
     */
    public static void init() {
        SKILL_ENTITIES.register();
    }
}

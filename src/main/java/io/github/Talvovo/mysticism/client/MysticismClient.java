/*
 * Sets up client-side rendering and input. init registers model layer definitions first, then
 * renderers for creature-like entities, then renderers for skill and projectile entities, and
 * finally starts PlayerInputHandler and JinchurikiInputHandler. Each registration binds an entity
 * type or model layer key from the mod's registries to a factory that builds the renderer or layer
 * definition from the context it receives. CONFIG is loaded from ManasCore's ConfigRegistry when
 * the class initializes and is shared through a public static field.
 */
package io.github.Talvovo.mysticism.client;

import dev.architectury.registry.client.level.entity.EntityModelLayerRegistry;
import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import io.github.Talvovo.mysticism.client.layer.multi.TailedBeastCloakLayer;
import io.github.Talvovo.mysticism.client.model.BlackHoleModel;
import io.github.Talvovo.mysticism.client.renderer.BlackHoleRenderer;
import io.github.Talvovo.mysticism.client.renderer.MagicBoltRenderer;
import io.github.Talvovo.mysticism.client.renderer.ModModelLayers;
import io.github.Talvovo.mysticism.client.renderer.OkamiRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.monster.MagisteelGolemRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.monster.ShadowImpRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.skill.BlueFlareRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.skill.BubbleShieldBarrierRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.skill.DispenserRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.skill.DraconicMeteorRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.skill.DraconicPulseRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.skill.EnkiduRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.skill.GateRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.skill.KamuiPortalRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.skill.ProviderHaloRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.skill.SentryBulletRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.skill.SentryMissileProjectileRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.skill.SentryRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.skill.ShadowBallProjectileRenderer;
import io.github.Talvovo.mysticism.client.renderer.entity.skill.TailedBeastBombProjectileRenderer;
import io.github.Talvovo.mysticism.entity.skill.UncontrolledJinchurikiEntity;
import io.github.Talvovo.mysticism.handler.client.JinchurikiInputHandler;
import io.github.Talvovo.mysticism.handler.client.PlayerInputHandler;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.entity.MysticismProjectileEntityTypes;
import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.client.entity.human.CloneRenderer;
import io.github.manasmods.tensura.client.entity.human.OtherworlderRenderer;
import io.github.manasmods.tensura.config.client.MiscClientConfig;

import net.minecraft.class_6344;
import net.minecraft.class_897;

public class MysticismClient {
    /**
     * Fetched once, during class initialization; the field is public and not final, so any code
     * can reassign it.
     */
    public static MiscClientConfig CONFIG = ConfigRegistry.getConfig(MiscClientConfig.class);

    /**
     * Each registration step hands factories to the registries rather than building renderers
     * here; the two input handlers are initialized after all three registration groups.
     */
    public static void init() {
        registerRenderer();
        registerLivingEntityRenderer();
        registerEntityRenderer();
        PlayerInputHandler.init();
        JinchurikiInputHandler.init();
    }

    /**
     * Despite the name, this also covers types from MysticismSkillEntityTypes, such as
     * RELAPSE_CLONE and UNCONTROLLED_JINCHURIKI, which reuse Tensura's CloneRenderer.
     */
    public static void registerLivingEntityRenderer() {
        EntityRendererRegistry.register(MysticismMonsterEntityTypes.OKAMI,
                OkamiRenderer::new);
        // CLAY_GOLEM is drawn by MagisteelGolemRenderer with true as its second constructor
        // argument. A lambda is needed because the constructor takes more than the context.
        EntityRendererRegistry.register(MysticismMonsterEntityTypes.CLAY_GOLEM,
                context -> new MagisteelGolemRenderer<>(context, true));
        // Tensura's CloneRenderer is reused unchanged for RELAPSE_CLONE.
        EntityRendererRegistry.register(MysticismSkillEntityTypes.RELAPSE_CLONE,
                CloneRenderer::new);
        // The cloak layer is added inside a subclass, since method_4046 is protected.
        EntityRendererRegistry.register(MysticismSkillEntityTypes.UNCONTROLLED_JINCHURIKI,
                context -> new CloneRenderer<UncontrolledJinchurikiEntity>(context) {{
                    // This instance initializer runs after the CloneRenderer constructor each time
                    // the factory builds a renderer, so every renderer for this type gets its own
                    // TailedBeastCloakLayer bound to it.
                    this.method_4046(new TailedBeastCloakLayer<>(this));
                }});
        EntityRendererRegistry.register(MysticismMonsterEntityTypes.SHADOW_IMP,
                ShadowImpRenderer::new);

        // The cast to the raw class_897 lets OtherworlderRenderer, built with false as its second
        // argument, be returned for the TALVOVO type without its generic parameter having to
        // match.
        EntityRendererRegistry.register(MysticismMonsterEntityTypes.TALVOVO,
                context -> (class_897) new OtherworlderRenderer(context, false));
    }

    /**
     * Registers renderers for skill and projectile entity types; several of them share class_6344,
     * constructed from the context alone.
     */
    public static void registerEntityRenderer() {
        // SOLIDIFICATION_SHIELD and ETERNAL_DOMAIN both use class_6344, as do STASIS_SHOT,
        // DRACONIC_BREATH_PROJECTILE and DARKNESS_SPIKE further down.
        EntityRendererRegistry.register(MysticismSkillEntityTypes.SOLIDIFICATION_SHIELD,
                class_6344::new);
        EntityRendererRegistry.register(MysticismSkillEntityTypes.ETERNAL_DOMAIN,
                class_6344::new);
        EntityRendererRegistry.register(MysticismSkillEntityTypes.PROVIDER_HALO,
                ProviderHaloRenderer::new);
        EntityRendererRegistry.register(MysticismProjectileEntityTypes.STASIS_SHOT,
                class_6344::new);
        EntityRendererRegistry.register(MysticismSkillEntityTypes.BLUE_FLARE,
                BlueFlareRenderer::new);
        // The projectile form of blue flare uses MagicBoltRenderer, whose MAGIC_BOLT layer key is
        // registered in registerRenderer, while BLUE_FLARE itself uses BlueFlareRenderer.
        EntityRendererRegistry.register(MysticismProjectileEntityTypes.BLUE_FLARE_PROJECTILE,
                MagicBoltRenderer::new);
        EntityRendererRegistry.register(MysticismProjectileEntityTypes.DRACONIC_PULSE_PROJECTILE,
                DraconicPulseRenderer::new);
        EntityRendererRegistry.register(MysticismProjectileEntityTypes.DRACONIC_BREATH_PROJECTILE,
                class_6344::new);
        EntityRendererRegistry.register(MysticismProjectileEntityTypes.DRACONIC_METEOR_PROJECTILE,
                DraconicMeteorRenderer::new);
        EntityRendererRegistry.register(MysticismSkillEntityTypes.KAMUI_PORTAL,
                KamuiPortalRenderer::new);
        EntityRendererRegistry.register(MysticismSkillEntityTypes.BUBBLE_SHIELD_BARRIER,
                BubbleShieldBarrierRenderer::new);

        // In this group, every type has its own renderer class except DARKNESS_SPIKE.
        EntityRendererRegistry.register(MysticismSkillEntityTypes.SENTRY, SentryRenderer::new);
        EntityRendererRegistry.register(MysticismSkillEntityTypes.DISPENSER, DispenserRenderer::new);
        EntityRendererRegistry.register(MysticismSkillEntityTypes.BLACK_HOLE, BlackHoleRenderer::new);
        EntityRendererRegistry.register(MysticismProjectileEntityTypes.SENTRY_BULLET, SentryBulletRenderer::new);
        EntityRendererRegistry.register(MysticismProjectileEntityTypes.SENTRY_MISSILE, SentryMissileProjectileRenderer::new);
        EntityRendererRegistry.register(MysticismProjectileEntityTypes.SHADOW_BALL, ShadowBallProjectileRenderer::new);
        EntityRendererRegistry.register(MysticismProjectileEntityTypes.TAILED_BEAST_BOMB, TailedBeastBombProjectileRenderer::new);
        // DARKNESS_SPIKE falls back to class_6344, like the other context-only types above.
        EntityRendererRegistry.register(MysticismProjectileEntityTypes.DARKNESS_SPIKE, class_6344::new);
        EntityRendererRegistry.register(MysticismSkillEntityTypes.ENKIDU, EnkiduRenderer::new);
        EntityRendererRegistry.register(MysticismSkillEntityTypes.GATE, GateRenderer::new);
    }

    /**
     * Despite the name, this registers model layer definitions rather than renderers. Each key is
     * paired with a method reference that the registry invokes, not this method.
     */
    public static void registerRenderer() {
        EntityModelLayerRegistry.register(MagicBoltRenderer.MAGIC_BOLT, MagicBoltRenderer::createBodyLayer);
        // The SPINNING_CUBE key from ModModelLayers takes its definition from
        // BlackHoleModel.createBodyLayer.
        EntityModelLayerRegistry.register(ModModelLayers.SPINNING_CUBE, BlackHoleModel::createBodyLayer);
    }
}

/*
 * Central entry point for entity setup. init first hands the monster, skill and projectile
 * registers to the platform through their own init methods, then registers attribute suppliers and
 * spawn placement rules against the RegistrySupplier fields those classes hold. The attribute and
 * placement steps run after the three register calls, so every type they name is already queued
 * for registration. Two spawn-rate configs are looked up once, when this class is initialized.
 */
package io.github.Talvovo.mysticism.registry.entity;

import dev.architectury.registry.level.entity.EntityAttributeRegistry;
import dev.architectury.registry.level.entity.SpawnPlacementsRegistry;

import io.github.Talvovo.mysticism.config.entity.MysticismSpawnRateConfig;
import io.github.Talvovo.mysticism.entity.boss.talvovo.TalvovoEntity;
import io.github.Talvovo.mysticism.entity.golems.ClayGolemEntity;
import io.github.Talvovo.mysticism.entity.monster.OkamiEntity;
import io.github.Talvovo.mysticism.entity.monster.ShadowImpEntity;
import io.github.Talvovo.mysticism.entity.skill.DispenserEntity;
import io.github.Talvovo.mysticism.entity.skill.RelapseCloneEntity;
import io.github.Talvovo.mysticism.entity.skill.SentryEntity;
import io.github.Talvovo.mysticism.entity.skill.UncontrolledJinchurikiEntity;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.config.entity.SpawnRateConfig;
import io.github.manasmods.tensura.entity.template.TensuraTamableEntity;

import net.minecraft.class_2902;
import net.minecraft.class_9169;

public class MysticismEntityTypes {
    /**
     * Both configs are fetched by class from ConfigRegistry in the static initializer, so they are
     * resolved when this class is first used, before init runs.
     */
    public static final SpawnRateConfig CONFIG = ConfigRegistry.getConfig(SpawnRateConfig.class);
    public static final MysticismSpawnRateConfig MYSTICISM_CONFIG = ConfigRegistry.getConfig(MysticismSpawnRateConfig.class);

    public static void init() {
        MysticismMonsterEntityTypes.init();
        MysticismSkillEntityTypes.init();
        MysticismProjectileEntityTypes.init();
        createAttributes();
        spawnPlacements();
    }

    /**
     * Only these eight types take attributes from their own setAttributes. A new type with such a
     * method is not picked up unless it is added here.
     */
    public static void createAttributes() {
        // Monster types: SHADOW_IMP gets attributes here even though spawnPlacements gives it no
        // rule.
        EntityAttributeRegistry.register(MysticismMonsterEntityTypes.OKAMI, OkamiEntity::setAttributes);
        EntityAttributeRegistry.register(MysticismMonsterEntityTypes.CLAY_GOLEM, ClayGolemEntity::setAttributes);
        EntityAttributeRegistry.register(MysticismMonsterEntityTypes.TALVOVO, TalvovoEntity::setAttributes);
        EntityAttributeRegistry.register(MysticismMonsterEntityTypes.SHADOW_IMP, ShadowImpEntity::setAttributes);

        // Skill types: only these four of the skill register's entries get attributes; the rest,
        // such as PROVIDER_HALO or GATE, are absent.
        EntityAttributeRegistry.register(MysticismSkillEntityTypes.SENTRY, SentryEntity::setAttributes);
        EntityAttributeRegistry.register(MysticismSkillEntityTypes.DISPENSER, DispenserEntity::setAttributes);
        EntityAttributeRegistry.register(MysticismSkillEntityTypes.RELAPSE_CLONE, RelapseCloneEntity::setAttributes);
        EntityAttributeRegistry.register(MysticismSkillEntityTypes.UNCONTROLLED_JINCHURIKI, UncontrolledJinchurikiEntity::setAttributes);
    }

    /**
     * Only OKAMI and TALVOVO get placement rules, both checked by
     * TensuraTamableEntity.checkTensuraMobSpawnRules. CLAY_GOLEM has attributes but no rule here.
     */
    public static void spawnPlacements() {
        // Both rules pass the same class_9169.field_48745 and class_2902.class_2903.field_13203
        // constants along with the same check method, so OKAMI and TALVOVO are placed under
        // identical conditions.
        SpawnPlacementsRegistry.register(
                MysticismMonsterEntityTypes.OKAMI, class_9169.field_48745, class_2902.class_2903.field_13203, TensuraTamableEntity::checkTensuraMobSpawnRules
        );
        SpawnPlacementsRegistry.register(
                MysticismMonsterEntityTypes.TALVOVO, class_9169.field_48745, class_2902.class_2903.field_13203, TensuraTamableEntity::checkTensuraMobSpawnRules
        );
    }
}

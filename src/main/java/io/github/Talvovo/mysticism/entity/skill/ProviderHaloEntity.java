/*
 * A halo locked to a fixed yaw that buffs what passes through it and ends when its player owner
 * runs out of energy. Each tick, it pins its yaw to the synced spawn yaw and, on the server,
 * resizes its box. Every 20 ticks it checks the owner's energy against mpCost; if the owner is
 * out, it removes itself and clears the halo keys from the PROVIDER skill tag. Other entities
 * inside the slightly grown box are handled at most once per 20-tick window, kept in a per-UUID
 * cooldown map: the owner's contribution count rises, living entities get PAY_IT_FORWARD, and
 * projectiles from other shooters may have their damage multiplied.
 */
package io.github.Talvovo.mysticism.entity.skill;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.entity.TensuraProjectile;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ProviderHaloEntity extends TensuraProjectile implements GeoEntity {
    protected static final UniqueMysticismSkillConfig.Provider CONFIG =
            ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Provider;
    private final AnimatableInstanceCache geckoCache = GeckoLibUtil.createInstanceCache(this);
    private static final int CONTRIBUTION_COOLDOWN_TICKS = 20;
    /**
     * Kept only in memory and never written to NBT, so the cooldowns start empty after a reload.
     */
    private final Object2IntOpenHashMap<UUID> contributionCooldown = new Object2IntOpenHashMap<>();

    public ProviderHaloEntity(class_1299<? extends class_1676> pEntityType, class_1937 pLevel) {
        super((class_1299) pEntityType, pLevel);
        // The no-clip flag lets the halo pass through blocks.
        this.field_5960 = true;
    }

    /**
     * Synced, so clients lock the halo to the same yaw as the server.
     */
    private static final class_2940<Float> DATA_SPAWN_YAW =
            class_2945.method_12791(ProviderHaloEntity.class, class_2943.field_13320);

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(DATA_SPAWN_YAW, 0.0f);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        // The value is applied only when present, so a save without it keeps the default yaw of 0.
        if (tag.method_10545("SpawnYaw")) {
            this.setSpawnYaw(tag.method_10583("SpawnYaw"));
        }
    }

    @Override
    protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        tag.method_10548("SpawnYaw", this.getSpawnYaw());
    }

    @Override
    public void method_5773() {
        // The yaw is pinned before the superclass tick, so every tick starts from the spawn yaw.
        lockYaw();
        super.method_5773();

        if (!this.method_37908().field_9236) {
            // The box is rebuilt every server tick from the current position: 4 wide on X, 7.1
            // tall and 0.5 deep on Z, whatever the yaw is.
            this.setDimensions(2.0, 7.1, 0.25);
        }

        // This runs at ages 20, 40, 60 and so on; age 0 is skipped.
        if (this.field_6012 % 20 == 0 && this.field_6012 > 0 && this.method_24921() instanceof class_1657 player) {
            if (EnergyHelper.isOutOfEnergy(player, 0, this.mpCost)) {
                this.method_37908().method_60511(null, this.method_23317(), this.method_23318(), this.method_23321(),
                        TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                player.method_7353(class_2561.method_43471("mysticism.skill.mode.provider.generosity.out_of_magicule")
                        .method_27692(class_124.field_1061), false);
                // After removal, the rest of this tick still runs, so entities inside can still be
                // processed once more.
                this.method_5650(class_1297.class_5529.field_26999);
                Optional<ManasSkillInstance> instOpt =
                        SkillAPI.getSkillsFrom(player).getSkill(UniqueMysticismSkills.PROVIDER.get());
                instOpt.ifPresent(inst -> {
                    class_2487 t = inst.getOrCreateTag();
                    t.method_10551("ProviderHaloId");
                    t.method_10551("ProviderHaloDim");
                });
            }
        }

        // Decrement cooldowns and purge expired
        if (!this.contributionCooldown.isEmpty()) {
            // Values are changed through the entry and removed through the iterator so the map
            // stays consistent during the walk. An entity added at 20 reaches 0 twenty ticks later
            // and is removed, then is re-added in that same tick's scan if still inside, giving
            // once per second.
            ObjectIterator<Object2IntMap.Entry<UUID>> iterator = this.contributionCooldown.object2IntEntrySet().fastIterator();
            while (iterator.hasNext()) {
                Object2IntMap.Entry<UUID> e = iterator.next();
                int left = e.getIntValue() - 1;
                if (left <= 0) {
                    iterator.remove();
                } else {
                    e.setValue(left);
                }
            }
        }

        // The box grows by 0.2 on every side, and other halos are filtered out, so overlapping
        // halos do not act on each other.
        class_238 box = this.method_5829().method_1014(0.2);
        List<class_1297> in = this.method_37908().method_8333(this, box, candidate -> !(candidate instanceof ProviderHaloEntity));

        for (class_1297 e : in) {
            if (e.equals(this.method_24921())) continue;
            UUID id = e.method_5667();
            if (this.contributionCooldown.containsKey(id)) continue;
            // The cooldown is set before any effect check, so an entity that qualifies for none of
            // the effects below still uses up its window.
            this.contributionCooldown.put(id, CONTRIBUTION_COOLDOWN_TICKS);

            if (this.method_24921() instanceof class_1657 player) {
                Optional<ManasSkillInstance> instOpt =
                        SkillAPI.getSkillsFrom(player).getSkill(UniqueMysticismSkills.PROVIDER.get());
                instOpt.ifPresent(inst -> {
                    class_2487 t = inst.getOrCreateTag();
                    // A missing Contributions key reads as 0, so the first contribution stores 1.
                    t.method_10569("Contributions", t.method_10550("Contributions") + 1);
                });
            }

            if (e instanceof class_1309 le && !e.equals(this.method_24921())) {
                // Only entities with a movement-speed attribute get the effect: 200 ticks,
                // amplifier 0, no particles, icon shown.
                class_1324 move = le.method_5996(class_5134.field_23719);
                if (move != null) {
                    le.method_6092(new class_1293(
                            TensuraMobEffects.getReference(MysticismMobEffects.PAY_IT_FORWARD),
                            200, 0, false, false, true));
                }
            }

            // Projectiles with no owner or a different owner pass this check, so the owner's own
            // projectiles are never boosted.
            if (e instanceof class_1676 proj && (proj.method_24921() == null || !proj.method_24921().equals(this.method_24921()))) {
                class_6880<class_1291> providerEffect =
                        TensuraMobEffects.getReference(MysticismMobEffects.PROVIDER_BOOST);

                // The shooter must be living and must not have PROVIDER_BOOST, so ownerless
                // projectiles stop here. With a boost of 1.5, a projectile of damage 2.0 leaves at
                // 3.0, and the UUID cooldown limits this to once per 20 ticks for each projectile.
                if (proj.method_24921() instanceof class_1309 living && !living.method_6059(providerEffect)) {
                    if (proj instanceof class_1665 arrow) {
                        arrow.method_7438(arrow.method_7448() * CONFIG.generosityBoost);
                    } else if ((Object) proj instanceof TensuraProjectile tensuraProjectile) {
                        tensuraProjectile.setDamage((float) (tensuraProjectile.getDamage() * CONFIG.generosityBoost));
                    }
                }
            }
        }
    }

    public float getSpawnYaw() {
        return this.field_6011.method_12789(DATA_SPAWN_YAW);
    }

    /**
     * The box is centred on x and z but starts at the feet, so the height extends only upward.
     */
    private void setDimensions(double halfWidth, double height, double halfDepth) {
        double x = this.method_23317();
        double y = this.method_23318();
        double z = this.method_23321();
        this.method_5857(new class_238(x - halfWidth, y, z - halfDepth,
                x + halfWidth, y + height, z + halfDepth));
    }

    /**
     * The spawn yaw is written to previous, current, body and head yaw, so interpolation between
     * frames shows no turn.
     */
    private void lockYaw() {
        this.field_5982 = this.getSpawnYaw();
        this.method_36456(this.getSpawnYaw());
        this.method_5636(this.getSpawnYaw());
        this.method_5847(this.getSpawnYaw());
    }

    /**
     * The yaw is stored in synced data and applied at once to all four yaw fields, so the halo
     * faces that way before its first tick.
     */
    public void setSpawnYaw(float yaw) {
        this.field_6011.method_12778(DATA_SPAWN_YAW, yaw);
        this.method_36456(yaw);
        this.field_5982 = yaw;
        this.method_5636(yaw);
        this.method_5847(yaw);
    }

    /**
     * No controllers are registered, so the halo runs no GeckoLib animation.
     */
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.geckoCache;
    }
}

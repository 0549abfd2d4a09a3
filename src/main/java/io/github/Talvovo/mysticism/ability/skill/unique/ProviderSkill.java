/*
 * Runs a two-mode unique skill that keeps its state in the skill instance's tag. Mode 0 spawns one
 * ProviderHaloEntity in front of the caster and records its UUID and dimension under NBT_HALO_ID
 * and NBT_HALO_DIM. Pressed with method_5715 true, mode 0 uses those keys to find and discard that
 * halo. Mode 1 grants PAY_IT_FORWARD, whose tier and length come from the integer Contributions in
 * the same tag, and onDamageEntity scales outgoing damage by that tier while the effect is
 * present. canIgnoreCoolDown lets a mode 1 press with method_5715 true go through while the effect
 * is active, so the effect can be cancelled during cooldown.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.entity.skill.ProviderHaloEntity;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class ProviderSkill extends Skill {
    /**
     * Read once when the class loads; every cost, threshold, lifespan and cooldown below comes
     * from this object.
     */
    protected static final UniqueMysticismSkillConfig.Provider CONFIG =
            ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Provider;
    /**
     * Both keys are written together on spawn and cleared together on removal, so in this class a
     * stored id always has a dimension string beside it.
     */
    private static final String NBT_HALO_ID  = "ProviderHaloId";
    private static final String NBT_HALO_DIM = "ProviderHaloDim";

    public ProviderSkill() {
        super(SkillType.UNIQUE);
    }

    @Override
    public @Nullable class_2960 getSkillIcon() {
        return class_2960.method_60655("mysticism", "textures/skill/unique/provider.png");
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch (mode) {
            case 0 -> "provider.generosity";
            case 1 -> "provider.pay_it_forward";
            default -> super.getModeId(instance, mode);
        };
    }

    @Override
    public double getAcquiringMagiculeCost(ManasSkillInstance instance) {
        return CONFIG.mpAcquirement;
    }

    @Override
    public int getModes(ManasSkillInstance instance) {
        return 2;
    }

    @Override
    public boolean canIgnoreCoolDown(ManasSkillInstance instance, class_1309 entity, int mode) {
        // True only for mode 1 while method_5715 holds and PAY_IT_FORWARD is present, which is
        // exactly the cancel path at the top of mode 1 in onPressed, so a cooldown does not block
        // cancelling.
        return entity.method_5715() && mode == 1
                && entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.PAY_IT_FORWARD));
    }


    @Override
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int mode, boolean reverse) {
        // Ignores reverse: with two modes, stepping either way lands on the other one, and any
        // other value goes to 0.
        return (mode == 0) ? 1 : 0;
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        // Mode 1 reports the per-tick cost, while activation in onPressed is checked against
        // payItForwardCost; an unknown mode costs 500.
        return switch (mode) {
            case 0 -> CONFIG.generosityHaloCost;
            case 1 -> CONFIG.payItForwardCostTicking;
            default -> 500;
        };
    }

    @Override
    public boolean onDamageEntity(ManasSkillInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        // Without the effect, damage is left unchanged; true is returned on every path.
        if (!owner.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.PAY_IT_FORWARD))) return true;

        class_2487 tag = instance.getOrCreateTag();
        // The tier is recomputed from the current Contributions on each hit rather than read from
        // the effect's amplifier, so a count that changes while the effect runs changes the
        // multiplier.
        int contributions = tag.method_10550("Contributions");
        int tier   = getTier(contributions);
        double multiplier = getDamageMultiplier(tier);

        Float damage = amount.get();
        // Example: at tier 3 a hit of 8.0 becomes 24.0; a null amount is left untouched.
        if (damage != null) {
            amount.set((float)(damage * multiplier));
        }

        return true;
    }

    /**
     * Thresholds are tested from tier 5 down and the first one met wins: with contributionsTier2 =
     * 300 and contributionsTier3 = 500, 350 contributions gives tier 2. Below contributionsTier1
     * the result is 0, which onPressed reports as too few contributions.
     */
    private static int getTier(int contributions) {
        if (contributions >= CONFIG.contributionsTier5) return 5;
        if (contributions >= CONFIG.contributionsTier4) return 4;
        if (contributions >= CONFIG.contributionsTier3) return 3;
        if (contributions >= CONFIG.contributionsTier2) return 2;
        if (contributions >= CONFIG.contributionsTier1) return 1;
        return 0;
    }

    /**
     * Tier 0, or any value outside 1 to 5, maps to 1.0 and leaves damage unchanged.
     */
    private static double getDamageMultiplier(int tier) {
        return switch (tier) {
            case 1 -> 1.5;
            case 2 -> 2.0;
            case 3 -> 3.0;
            case 4 -> 4.0;
            case 5 -> 5.0;
            default -> 1.0;
        };
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        class_2487 tag = instance.getOrCreateTag();

        switch (mode) {
            case 0 -> {
                if (!entity.method_5715()) {

                    // Energy is checked before the existing-halo test, and the cooldown is set
                    // only after a halo has actually been spawned.
                    if (EnergyHelper.isOutOfEnergy(entity, instance, mode)) break;
                    // 11 = int array tag, as written by a stored UUID
                    if (tag.method_10573(NBT_HALO_ID, 11)) {
                        if (entity instanceof class_1657 player) {
                            player.method_7353(
                                    class_2561.method_43471("mysticism.skill.mode.provider.generosity.halo_already_spawned")
                                            .method_27692(class_124.field_1061),
                                    false
                            );
                        }
                        break;
                    }
                    class_1937 level = entity.method_37908();
                    // Spawning and the tag writes happen only on a class_3218 level; otherwise the
                    // press ends with nothing stored.
                    if (!(level instanceof class_3218 sway)) break;

                    ProviderHaloEntity halo = (ProviderHaloEntity) MysticismSkillEntityTypes.PROVIDER_HALO.get().method_5883(sway);
                    // A null here ends the press before any tag is written, so no id is left
                    // pointing at a halo that was never added.
                    if (halo == null) break;

                    float entityYaw = entity.method_36454();
                    // The spawn point is two blocks along the normalised method_5720 vector from
                    // the entity's position, then 1.2 up; looking along +X from (0, 64, 0) gives
                    // (2, 65.2, 0).
                    class_243 forward = entity.method_5720().method_1029();
                    class_243 spawn = entity.method_19538()
                            .method_1019(forward.method_1021(2.0))
                            .method_1031(0.0, 1.2, 0.0);

                    halo.method_5808(spawn.field_1352, spawn.field_1351, spawn.field_1350, entityYaw, 0.0f);
                    halo.setSpawnYaw(entityYaw);
                    halo.method_7432(entity);
                    // The halo carries its own per-second cost and its lifespan; the one-off
                    // generosityHaloCost is what getMagiculeCost reports for mode 0.
                    halo.setMpCost(CONFIG.generosityHaloCostSecond);
                    halo.setLife(CONFIG.generosityHaloLifespan);
                    sway.method_8649(halo);

                    sway.method_60511(null, halo.method_23317(), halo.method_23318(), halo.method_23321(),
                            TensuraSoundEvents.BUFF_ACTIVATE, TensuraSkill.ABILITY_SOUND, 1f, 1f);

                    // Store both id & dimension
                    tag.method_25927(NBT_HALO_ID, halo.method_5667());
                    // The dimension is saved as a resource-location string, so the removal branch
                    // can still find the halo's level after the caster changes dimension.
                    tag.method_10582(NBT_HALO_DIM, sway.method_27983().method_29177().toString());

                    int cooldown = instance.isMastered(entity)
                            ? CONFIG.generosityCooldownMastery
                            : CONFIG.generosityCooldown;
                    instance.setCoolDown(cooldown, mode);
                } else {
                    // Removal branch: the stored string is parsed back into a level key, and the
                    // halo is looked up by UUID in that level rather than in the caster's current
                    // one.
                    if (!(entity.method_37908() instanceof class_3218 sway)) break;
                    if (tag.method_10573(NBT_HALO_ID, 11)) {

                        UUID haloId = tag.method_25926(NBT_HALO_ID);
                        String dimStr = tag.method_10558(NBT_HALO_DIM);

                        class_2960 dimId = class_2960.method_12829(dimStr);
                        // If the string does not parse, the level is missing, or the UUID no
                        // longer resolves to a ProviderHaloEntity, nothing is discarded, but the
                        // keys are still cleared below.
                        if (dimId != null) {
                            class_5321<class_1937> haloDimKey =
                                    class_5321.method_29179(class_7924.field_41223, dimId);
                            MinecraftServer server = sway.method_8503();
                            class_3218 haloLevel = server.method_3847(haloDimKey);

                            if (haloLevel != null) {
                                class_1297 e = haloLevel.method_14190(haloId);
                                if (e instanceof ProviderHaloEntity halo) {
                                    halo.method_5650(class_1297.class_5529.field_26999);

                                    sway.method_60511(null, halo.method_23317(), halo.method_23318(), halo.method_23321(),
                                            TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1f, 1f);
                                }
                            }
                        }

                        // Clearing both keys on every path lets the skill spawn a new halo even
                        // when the old one had already gone or could not be found.
                        tag.method_10551(NBT_HALO_ID);
                        tag.method_10551(NBT_HALO_DIM);

                        if (entity instanceof class_1657 player) {
                            player.method_7353(
                                    class_2561.method_43471("mysticism.skill.mode.provider.generosity.halo_removed")
                                            .method_27692(class_124.field_1060),
                                    false
                            );
                        }
                    } else {
                        if (entity instanceof class_1657 player) {
                            player.method_7353(
                                    class_2561.method_43471("mysticism.skill.mode.provider.generosity.no_halo")
                                            .method_27692(class_124.field_1061),
                                    false
                            );
                        }
                    }
                }
            }
            case 1 -> {
                // Cancel path: with method_5715 true and the effect present, the effect is removed
                // with no energy check.
                if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.PAY_IT_FORWARD)) && entity.method_5715()) {
                    entity.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.PAY_IT_FORWARD));
                    entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1f, 1f);
                    return;
                }
                // This check passes 0.0 and payItForwardCost, rather than the instance and mode
                // used in mode 0.
                if (EnergyHelper.isOutOfEnergy(entity, 0.0, CONFIG.payItForwardCost)) break;
                int contributions = tag.method_10550("Contributions");
                int tier = getTier(contributions);
                // Duration is 20 ticks per whole 100 contributions, with integer division: 350
                // gives 3 * 20 = 60 ticks, and fewer than 100 gives 0.
                int duration = (contributions / 100) * 20;
                // The amplifier is tier - 1, so tier 1 is amplifier 0. A tier above 0 with no
                // active effect applies it. An effect that is already active (reached here only
                // without method_5715) fails with a message, and tier 0 reports the
                // contributionsTier1 minimum.
                if (tier != 0 && !entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.PAY_IT_FORWARD))) {
                    TensuraMobEffect.addEffect(entity, new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.PAY_IT_FORWARD),
                            duration, tier -1, false, false, false), entity, this, mode);
                    entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            TensuraSoundEvents.BUFF_ACTIVATE, TensuraSkill.ABILITY_SOUND, 1f, 1f);
                } else if (entity.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.PAY_IT_FORWARD))) {
                    if (entity instanceof class_1657 player) {
                        player.method_7353(
                                class_2561.method_43471("mysticism.skill.mode.provider.pay_it_forward.already_active")
                                        .method_27692(class_124.field_1061),
                                false
                        );
                    }
                    entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            TensuraSoundEvents.GENERIC_CAST_FAIL, TensuraSkill.ABILITY_SOUND, 1f, 1f);
                } else {
                    if (entity instanceof class_1657 player) {
                        player.method_7353(
                                class_2561.method_43469("mysticism.skill.mode.provider.pay_it_forward.too_little_contributions", CONFIG.contributionsTier1)
                                        .method_27692(class_124.field_1061),
                                false
                        );
                    }
                    entity.method_37908().method_60511(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            TensuraSoundEvents.GENERIC_CAST_FAIL, TensuraSkill.ABILITY_SOUND, 1f, 1f);
                }
            }
        }
    }
}

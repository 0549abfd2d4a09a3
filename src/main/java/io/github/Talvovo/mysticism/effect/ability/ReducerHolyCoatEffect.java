/*
 * A beneficial effect from the REDUCER skill. It adds a flat point of physical resistance
 * degradation, makes each player attack land a second holy-element hit, and must be upkept with
 * energy. onPlayerAttack builds an ability damage source tagged HOLY from the instance's source
 * ability, then scales the attacker's weapon damage by the emancipation multiplier. method_5572
 * runs every tick but acts once per second on the server, removing the coat when the holder lacks
 * the energy to maintain it.
 */
package io.github.Talvovo.mysticism.effect.ability;

import io.github.Talvovo.mysticism.ability.skill.unique.ReducerSkill;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.attribute.api.ManasCoreAttributeUtils;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.DamageAction;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.awt.Color;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_4081;

public class ReducerHolyCoatEffect extends TensuraMobEffect implements DamageAction {
    private static final class_2960 HOLY_COAT = class_2960.method_60655("mysticism", "holy_coat");

    public ReducerHolyCoatEffect() {
        super(class_4081.field_18271, new Color(255, 255, 255).getRGB());
        this.method_5566(TensuraAttributes.PHYSICAL_RESIST_DEGRADATION, HOLY_COAT, 1.0, class_1322.class_1323.field_6328);
    }

    @Override
    public boolean onPlayerAttack(class_1657 player, class_1297 attacked) {
        class_1293 instance = player.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.REDUCER_HOLY_COAT));
        if (instance != null) {
            class_1282 source = TensuraDamageHelper.getAbilityDamageSource(TensuraDamageTypes.HOLY_DAMAGE, player, instance.tensura$getSourceAbility());
            source = source.tensura$setElement(Element.HOLY);
            // The base is the player's attack damage. On a server world, the main-hand item's
            // enchantments adjust it for this target and source; otherwise the raw value is kept.
            float amount = ManasCoreAttributeUtils.getAttackDamage(player);
            class_1937 world = player.method_37908();
            if (world instanceof class_3218) {
                class_3218 level = (class_3218)world;
                amount = class_1890.method_60120(level, player.method_6047(), attacked, source, amount);
            }

            // For example, 10 attack damage with a multiplier of 0.5 deals 5 extra holy damage.
            attacked.method_5643(source, amount * ReducerSkill.CONFIG.emancipationMultiplier);
            // Clearing the hurt-invulnerability timer this hit just set keeps it from blocking
            // damage that follows within that window.
            attacked.field_6008 = 0;
        }
        return true;
    }

    @Override
    public boolean method_5552(int pDuration, int pAmplifier) {
        // The coat is given for -1 ticks (infinite), which never counts down, so method_5572
        // counts the seconds by its holder's age instead.
        return true;
    }

    public boolean method_5572(class_1309 livingEntity, int amplifier) {
        // Because method_5552 always returns true, the holder's age limits the work to every 20th
        // tick. The client side is skipped so energy checks and removal happen only on the server.
        if (livingEntity.method_37908().field_9236 || livingEntity.field_6012 % 20 != 0) return true;
        Optional<ManasSkillInstance> opt = SkillAPI.getSkillsFrom(livingEntity).getSkill(UniqueMysticismSkills.REDUCER.get());
        if (opt.isEmpty()) return true;

        // The maintain cost comes from the config and is checked once per second. When it cannot
        // be met, the coat is switched off.
        if (EnergyHelper.isOutOfEnergy(livingEntity, (double)0.0F, ReducerSkill.CONFIG.emancipationMaintainCost)) {
            if (livingEntity instanceof class_1657) {
                class_1657 player = (class_1657)livingEntity;
                player.method_7353(class_2561.method_43469("tensura.skill.lack_magicule.toggled_off", new Object[]{((ManasSkillInstance)opt.get()).getSkill().getName()}).method_10862(class_2583.field_24360.method_10977(class_124.field_1061)), false);
                // Players get a red toggled-off message naming the skill and hear the deactivation
                // sound; other holders get neither.
                player.method_17356(TensuraSoundEvents.BUFF_DEACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
            }

            // Two colorless reversed waves, three times the holder's width, mark the shutdown at
            // one third and two thirds of its height.
            TensuraParticleHelper.spawnServerParticles(livingEntity.method_37908(), TensuraParticleUtils.getColorlessReversedWave(0.9F, livingEntity.method_17681() * 3.0F), livingEntity.method_23317(), livingEntity.method_23318() + (double)livingEntity.method_17682() * 0.33, livingEntity.method_23321());
            TensuraParticleHelper.spawnServerParticles(livingEntity.method_37908(), TensuraParticleUtils.getColorlessReversedWave(0.9F, livingEntity.method_17681() * 3.0F), livingEntity.method_23317(), livingEntity.method_23318() + (double)livingEntity.method_17682() * 0.66, livingEntity.method_23321());
            livingEntity.method_6016(TensuraMobEffects.getReference(MysticismMobEffects.REDUCER_HOLY_COAT));
        }

        // Always returns true, so ending the coat here relies on the explicit removal above.
        return true;
    }
}

package io.github.manasmods.tensura;

import dev.architectury.event.EventResult;
import host.LivingEntityHooks;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.manascore.skill.impl.TickingSkill;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.config.ReincarnationConfig;
import io.github.manasmods.tensura.config.ability.SkillConfig;
import io.github.manasmods.tensura.config.ability.magic.AspectualMagicConfig;
import io.github.manasmods.tensura.config.ability.skill.CommonSkillConfig;
import io.github.manasmods.tensura.config.ability.skill.IntrinsicSkillConfig;
import io.github.manasmods.tensura.config.ability.skill.UniqueSkillConfig;
import io.github.manasmods.tensura.config.client.MiscClientConfig;
import io.github.manasmods.tensura.config.entity.AttributeConfig;
import io.github.manasmods.tensura.config.entity.PlayerConfig;
import io.github.manasmods.tensura.config.entity.SpawnRateConfig;
import io.github.manasmods.tensura.config.race.DaemonConfig;
import io.github.manasmods.tensura.config.race.HumanConfig;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.event.TensuraLevelEvents;
import io.github.manasmods.tensura.handler.DeathHandler;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.registry.TensuraStats;
import io.github.manasmods.tensura.registry.advancement.TensuraCriteriaTriggers;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.battlewill.UtilityArts;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.entity.TensuraEntityTypes;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import io.github.manasmods.tensura.registry.item.TensuraToolItems;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;
import io.github.manasmods.tensura.registry.item.misc.TensuraDataComponents;
import io.github.manasmods.tensura.registry.magic.AspectualMagics;
import io.github.manasmods.tensura.registry.magic.SpiritualMagics;
import io.github.manasmods.tensura.registry.magic.SummoningMagics;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;
import io.github.manasmods.tensura.registry.race.TensuraRaces;
import io.github.manasmods.tensura.registry.skill.CommonSkills;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.world.TensuraGameRules;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

/**
 * Stand-in for Tensura's mod entry, for the host: init() sets Tensura up (configs, registries,
 * storages, its event listeners) before the mods that depend on it start; postInit() then fires
 * TensuraLevelEvents.POST_INIT.
 */
public final class Tensura {
    public static final String MOD_ID = "tensura";
    private static boolean initialized = false;

    public static void init() {
        if (initialized) return;
        initialized = true;
        for (var config : List.of(new RaceConfig(), new HumanConfig(), new DaemonConfig(), new ReincarnationConfig(), new PlayerConfig(),
                new AttributeConfig(), new SpawnRateConfig(), new MiscClientConfig(), new SkillConfig(), new CommonSkillConfig(),
                new IntrinsicSkillConfig(), new UniqueSkillConfig(), new AspectualMagicConfig()))
            ConfigRegistry.registerConfig(config);
        TensuraAttributes.init();
        TensuraSoundEvents.init();
        TensuraParticleTypes.init();
        TensuraMobEffects.init();
        TensuraCreativeTabs.init();
        TensuraDataComponents.init();
        TensuraMobDropItems.init();
        TensuraToolItems.init();
        TensuraEntityTypes.init();
        TensuraStats.init();
        TensuraCriteriaTriggers.init();
        TensuraGameRules.init();
        CommonSkills.init();
        ExtraSkills.init();
        IntrinsicSkills.init();
        ResistanceSkills.init();
        UniqueSkills.init();
        SpiritualMagics.init();
        AspectualMagics.init();
        UtilityArts.init();
        SummoningMagics.init();
        TensuraRaces.init();
        TensuraStorages.init();
        RaceHelper.init();
        DeathHandler.init();
        EntityEvents.LIVING_POST_TICK.register(Tensura::tickHeldModifiers);
        EntityEvents.LIVING_HURT.register(Tensura::onHurt);
        LivingEntityHooks.playerAttack = Tensura::onPlayerAttack;
        LivingEntityHooks.damaged = Tensura::onDamaged;
    }

    /** Fires TensuraLevelEvents.POST_INIT (the host's start calls this once every mod is set up). */
    public static void postInit() {
        TensuraLevelEvents.POST_INIT.invoker().init();
    }

    /** A skill's held attribute modifiers are on the entity exactly while the skill's key is held. */
    private static void tickHeldModifiers(class_1309 entity) {
        Skills skills = SkillAPI.getSkillsFrom(entity);
        for (ManasSkillInstance instance : List.copyOf(skills.getLearnedSkills())) {
            if (!(instance.getSkill() instanceof TensuraSkill skill) || !skill.hasHeldAttributeModifiers()) continue;
            TickingSkill held = skills.getHeldSkill(skill);
            if (held != null && held.isTicking()) skill.addHeldAttributeModifiers(instance, entity, held.getMode());
            else skill.removeHeldAttributeModifiers(instance, entity);
        }
    }

    /** The effects on a player hear of its attack before the hit lands; one may cancel it. */
    private static boolean onPlayerAttack(class_1657 player, class_1297 target) {
        for (TensuraMobEffect tensura : tensuraEffects(player)) if (!tensura.onPlayerAttack(player, target)) return false;
        return true;
    }

    /** The damage hooks of Tensura's effects on the victim (being damaged) and on the attacker (damaging). */
    private static EventResult onHurt(class_1309 entity, class_1282 source, Changeable<Float> amount) {
        for (TensuraMobEffect tensura : tensuraEffects(entity))
            if (!tensura.onBeingDamaged(entity, source, amount)) return EventResult.interruptFalse();
        if (!(source.method_5529() instanceof class_1309 attacker)) return EventResult.pass();
        for (TensuraMobEffect tensura : tensuraEffects(attacker))
            if (!tensura.onDamagingEntity(attacker, entity, source, amount)) return EventResult.interruptFalse();
        return EventResult.pass();
    }

    /** After the hit was taken from health: the victim's effects hear of it. */
    private static void onDamaged(class_1309 entity, class_1282 source, float amount) {
        for (TensuraMobEffect tensura : tensuraEffects(entity)) tensura.onPostBeingDamaged(entity, source, amount);
    }

    /** The Tensura effects the entity has now (a copy, as a hook may add or remove effects). */
    private static List<TensuraMobEffect> tensuraEffects(class_1309 entity) {
        List<TensuraMobEffect> effects = new java.util.ArrayList<>();
        for (class_1293 effect : entity.method_6026())
            if (effect.method_5579().comp_349() instanceof TensuraMobEffect tensura) effects.add(tensura);
        return effects;
    }
}

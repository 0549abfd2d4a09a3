package io.github.manasmods.manascore;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.PlayerEvent;
import host.LivingEntityHooks;
import io.github.manasmods.manascore.attribute.api.ManasCoreAttributes;
import io.github.manasmods.manascore.command.CommandRegistry;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.impl.RaceStorage;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.manascore.skill.impl.SkillStorage;
import io.github.manasmods.manascore.storage.impl.StorageManager;
import java.util.List;
import java.util.Optional;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_3966;
import net.minecraft.class_9109;

/**
 * ManasCore's start and the hooks the Minecraft stand-ins and the host call.
 * init() before the mods' init (it sets host.LivingEntityHooks to the fire points below);
 * StorageManager.init() after it (or on the first storage use). The living entity reaches
 * fireLivingPreTick/fireLivingPostTick around its tick, fireLivingPreDamage, fireLivingHurt and
 * fireLivingDamage on a hit and fireDeath on death through those hooks; fireEffectAdded,
 * fireProjectileHit and fireBeingTargeted are called where those happen; a player copied on respawn
 * gets copyStorages before PlayerEvent.PLAYER_RESPAWN.
 */
public final class ManasCore {
    public static final String MOD_ID = "manascore";
    private static boolean initialized;

    private ManasCore() {
    }

    /** Registers ManasCore's storages and its listeners that pass entity events to skills and races. */
    public static void init() {
        if (initialized) return;
        initialized = true;
        ManasCoreAttributes.init();
        SkillStorage.init();
        RaceStorage.init();
        CommandRegistry.init();
        // What ManasCore's mixins into LivingEntity do: its events at the living entity's hook points.
        LivingEntityHooks.preTick = ManasCore::fireLivingPreTick;
        LivingEntityHooks.postTick = ManasCore::fireLivingPostTick;
        LivingEntityHooks.attack = ManasCore::fireLivingPreDamage;
        LivingEntityHooks.hurt = ManasCore::fireLivingHurt;
        LivingEntityHooks.damage = ManasCore::fireLivingDamage;
        LivingEntityHooks.death = ManasCore::fireDeath;
        LivingEntityHooks.effectAdded = ManasCore::fireEffectAdded;
        LivingEntityHooks.projectileHit = (entity, hit, projectile, deflection) ->
                fireProjectileHit(entity, hit, projectile, deflection) != EntityEvents.ProjectileHitResult.PASS;
        LivingEntityHooks.targeted = ManasCore::fireBeingTargeted;
        EntityEvents.LIVING_POST_TICK.register(entity -> {
            SkillAPI.getSkillsFrom(entity).tick();
            RaceAPI.getRaceFrom(entity).tick();
        });
        EntityEvents.LIVING_ON_BEING_DAMAGED.register((entity, source, amount) -> {
            for (ManasSkillInstance instance : skillsOf(entity)) {
                if (!instance.onBeingDamaged(entity, source, amount)) return EventResult.interruptFalse();
            }
            return EventResult.pass();
        });
        EntityEvents.LIVING_HURT.register((entity, source, amount) -> {
            if (SkillEvents.SKILL_DAMAGE_PRE_CALCULATION.invoker().calculate(SkillAPI.getSkillsFrom(entity), entity, source, amount).isFalse()) return EventResult.interruptFalse();
            if (!(source.method_5529() instanceof class_1309 attacker)) return EventResult.pass();
            for (ManasSkillInstance instance : skillsOf(attacker)) {
                if (!instance.onDamageEntity(attacker, entity, source, amount)) return EventResult.interruptFalse();
                if (source.method_5526() == attacker && !instance.onTouchEntity(attacker, entity, source, amount)) return EventResult.interruptFalse();
            }
            return EventResult.pass();
        });
        EntityEvents.LIVING_DAMAGE.register((entity, source, amount) -> {
            for (ManasSkillInstance instance : skillsOf(entity)) {
                if (!instance.onTakenDamage(entity, source, amount)) return EventResult.interruptFalse();
            }
            return EventResult.pass();
        });
        EntityEvents.DEATH_EVENT_FIRST.register((entity, source) -> {
            for (ManasSkillInstance instance : skillsOf(entity)) {
                if (!instance.onDeath(entity, source)) return EventResult.interruptFalse();
            }
            return EventResult.pass();
        });
        PlayerEvent.PLAYER_RESPAWN.register((player, conqueredEnd, reason) -> {
            for (ManasSkillInstance instance : skillsOf(player)) instance.onRespawn(player, conqueredEnd);
        });
    }

    private static List<ManasSkillInstance> skillsOf(class_1309 entity) {
        return List.copyOf(SkillAPI.getSkillsFrom(entity).getLearnedSkills());
    }

    // ----- hooks for the living entity stand-in

    public static void fireLivingPreTick(class_1309 entity) {
        EntityEvents.LIVING_PRE_TICK.invoker().tick(entity);
    }

    /** Also ticks the entity's skills (held keys, onTick, cooldowns) and race. */
    public static void fireLivingPostTick(class_1309 entity) {
        EntityEvents.LIVING_POST_TICK.invoker().tick(entity);
    }

    /** At the start of a hurt; false cancels it (skills' onBeingDamaged run here). */
    public static boolean fireLivingPreDamage(class_1309 entity, class_1282 source, float amount) {
        return !EntityEvents.LIVING_PRE_DAMAGED.invoker().damage(entity, source, amount).isFalse()
                && !EntityEvents.LIVING_ON_BEING_DAMAGED.invoker().damage(entity, source, amount).isFalse();
    }

    /** When the hit is taken (before armor): listeners and the attacker's skills may change it; 0 when cancelled. */
    public static float fireLivingHurt(class_1309 entity, class_1282 source, float amount) {
        Changeable<Float> changeable = Changeable.of(amount);
        return EntityEvents.LIVING_HURT.invoker().hurt(entity, source, changeable).isFalse() ? 0 : changeable.get();
    }

    /** Right before health is lowered: the entity's skills' onTakenDamage run here; 0 when cancelled. */
    public static float fireLivingDamage(class_1309 entity, class_1282 source, float amount) {
        Changeable<Float> changeable = Changeable.of(amount);
        return EntityEvents.LIVING_DAMAGE.invoker().hurt(entity, source, changeable).isFalse() ? 0 : changeable.get();
    }

    /** When the entity dies; false means the death is cancelled (skills' onDeath run first). */
    public static boolean fireDeath(class_1309 entity, class_1282 source) {
        return !EntityEvents.DEATH_EVENT_FIRST.invoker().die(entity, source).isFalse()
                && !EntityEvents.DEATH_EVENT_NORMAL.invoker().die(entity, source).isFalse()
                && !EntityEvents.DEATH_EVENT_LOW.invoker().die(entity, source).isFalse();
    }

    /** Before an effect is added to the entity; the entity's skills may replace it; false refuses it. */
    public static boolean fireEffectAdded(class_1309 entity, class_1297 source, Changeable<class_1293> effect) {
        for (ManasSkillInstance instance : skillsOf(entity)) {
            if (!instance.onEffectAdded(entity, source, effect)) return false;
        }
        return effect.get() != null;
    }

    /** A projectile hits the entity; its skills may set the deflection (applied by the caller) and the result. */
    public static EntityEvents.ProjectileHitResult fireProjectileHit(class_1309 entity, class_3966 hitResult, class_1676 projectile, Changeable<class_9109> deflection) {
        Changeable<EntityEvents.ProjectileHitResult> result = Changeable.of(EntityEvents.ProjectileHitResult.DEFAULT);
        for (ManasSkillInstance instance : skillsOf(entity)) instance.onProjectileHit(entity, hitResult, projectile, deflection, result);
        return result.get();
    }

    /** A mob is about to target target.get(); that entity's race may refuse (false) or change the target. */
    public static boolean fireBeingTargeted(class_1309 targeter, Changeable<class_1309> target) {
        if (target.get() == null) return true;
        Optional<ManasRaceInstance> race = RaceAPI.getRaceFrom(target.get()).getRace();
        return race.isEmpty() || race.get().onBeingTargeted(target, targeter);
    }

    /** A player copied on respawn (or changing dimension) keeps its storages: skills, race and the mods'. */
    public static void copyStorages(class_1297 from, class_1297 to) {
        net.minecraft.class_2487 data = new net.minecraft.class_2487();
        StorageManager.save(from, data);
        StorageManager.load(to, data);
    }
}

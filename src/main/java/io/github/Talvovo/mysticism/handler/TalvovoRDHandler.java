package io.github.Talvovo.mysticism.handler;

import dev.architectury.event.EventResult;

import io.github.Talvovo.mysticism.damage.MysticismDamageTypes;
import io.github.Talvovo.mysticism.entity.boss.talvovo.TalvovoEntity;
import io.github.manasmods.manascore.skill.api.EntityEvents;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1676;

/**
 * Scales and records damage dealt by a Talvovo attacker, but only while its recursion depth is
 * active.
 */
public class TalvovoRDHandler {

    public static void init() {
        EntityEvents.LIVING_HURT.register((livingEntity, damageSource, changeable) -> {
            // REPEATED damage is skipped in both hooks, so it is never scaled, never decays the
            // multiplier and is never recorded.
            if(damageSource.method_49708(MysticismDamageTypes.REPEATED)) return EventResult.pass();

            TalvovoEntity talvovo = getTalvovoAttacker(damageSource);
            if (talvovo == null || !talvovo.isRecursionDepthActive()) return EventResult.pass();

            UUID targetId = livingEntity.method_5667();
            float original = changeable.get();
            // The multiplier is kept per target UUID and shrinks after each hit. Starting from
            // 1.0, the third hit deals 0.81x.
            float multiplier = talvovo.getRecursionDepthMultiplier(targetId);
            float adjusted = original * multiplier;
            changeable.set(adjusted);

            // Decay: 0.9x per hit on this target
            talvovo.setRecursionDepthMultiplier(targetId, multiplier * 0.9f);
            return EventResult.pass();
        });

        EntityEvents.LIVING_DAMAGE.register((livingEntity, damageSource, changeable) -> {
            if(damageSource.method_49708(MysticismDamageTypes.REPEATED)) return EventResult.pass();

            TalvovoEntity talvovo = getTalvovoAttacker(damageSource);
            if (talvovo == null || !talvovo.isRecursionDepthActive()) return EventResult.pass();

            // Records the value this hook receives, keyed by target UUID.
            talvovo.addRecursionDamage(livingEntity.method_5667(), changeable.get());
            return EventResult.pass();
        });
    }

    /**
     * Checks the causing entity first, then the direct entity, then the owner of a direct
     * class_1676. Returns null when none of these is a Talvovo.
     */
    private static TalvovoEntity getTalvovoAttacker(class_1282 damageSource) {
        class_1297 attacker = damageSource.method_5529();
        if (attacker instanceof TalvovoEntity talvovo) return talvovo;
        class_1297 direct = damageSource.method_5526();
        if (direct instanceof TalvovoEntity talvovo) return talvovo;
        if (direct instanceof class_1676 projectile && projectile.method_24921() instanceof TalvovoEntity talvovo) return talvovo;
        return null;
    }

}

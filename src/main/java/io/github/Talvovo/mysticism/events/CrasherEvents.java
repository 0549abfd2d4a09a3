/*
 * Turns physical attacks by an entity with the Crasher skill in its active preset into void
 * damage. A server-side damage listener cancels the original hit and deals the same amount again
 * from a source built by the skill with the void type. A thread-local flag and a check for the
 * void type stop that second hit from being redirected again.
 */
package io.github.Talvovo.mysticism.events;

import io.github.Talvovo.mysticism.damage.MysticismDamageTypes;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.storage.TensuraStorages;

import java.util.Optional;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

public class CrasherEvents {

    /** Recursion guard: when we deal our forced void damage, we must not re-run our logic. */
    private static final ThreadLocal<Boolean> CRASHER_APPLYING = ThreadLocal.withInitial(() -> false);

    /**
     * Every registration adds another listener, so this should run once.
     */
    public static void register() {

        ServerLivingEntityEvents.ALLOW_DAMAGE.register((target, source, amount) -> {
            // Only server worlds are handled; client-side damage always passes.
            if (target.method_37908() instanceof class_3218 server) {
                // 1) Ignore if this is our forced void damage (avoid recursion)
                if (CRASHER_APPLYING.get()) return true;

                // 2) Ignore our own void source
                Optional<class_5321<class_8110>> vType = source.method_48793().method_40230();
                if (vType.isPresent() && vType.get().equals(MysticismDamageTypes.VOID)) return true;

                class_1297 attackEntity = source.method_5529();
                if (attackEntity instanceof class_1309 attacker) {
                    // 3) Must have Crasher active in preset
                    Optional<ManasSkillInstance> crasherSkill = SkillAPI.getSkillsFrom(attacker).getSkill(UniqueMysticismSkills.CRASHER.get());
                    // The attacker must own Crasher, and it must also be in their active preset,
                    // or the hit proceeds unchanged.
                    if (crasherSkill.isEmpty()) return true;
                    ManasSkillInstance comboSkill = crasherSkill.get();
                    if (!TensuraStorages.getAbilityFrom(attacker)
                            .isAbilityInActivePreset(comboSkill.getSkill())) {
                        return true;
                    }

                    // 4) Only PHYSICAL attacks
                    if (!TensuraDamageHelper.isPhysicalAttack(source)) return true;

                    float dmg = amount;
                    // A zero or negative amount is cancelled outright without any void hit.
                    if (dmg <= 0) return false;

                    // 5) Redirect as VOID damage
                    CRASHER_APPLYING.set(true);
                    try {
                        // Source comes from the skill with the void type and a final argument of
                        // 0.
                        class_1282 newSource = ((TensuraSkill) comboSkill.getSkill()).createSource(comboSkill, attacker, MysticismDamageTypes.VOID , 0 );
                        // This nested call fires the damage listener again, and the flag set just
                        // before makes it pass at the first check. For example, 8 physical damage
                        // becomes 8 void damage.
                        target.method_5643(newSource, dmg);
                    } finally {
                        // Cleared in finally, so a thrown exception cannot leave later damage
                        // unredirected.
                        CRASHER_APPLYING.set(false);
                    }

                    // 6) Nullify original damage
                    return false;

                }            }

            // Non-living attackers, no attacker, and non-server worlds all let the damage through.
            return true;
        });
    }
}

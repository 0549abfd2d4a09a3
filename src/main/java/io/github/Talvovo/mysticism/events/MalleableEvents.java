package io.github.Talvovo.mysticism.events;

import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;

import java.util.Optional;
import java.util.Set;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

/**
 * When the attacker's "Malleable" skill has alchemy active and an alchemy type is selected,
 * the original damage is cancelled and the same amount is dealt again to the same target
 * as the chosen alchemy damage type, scheduled on the server thread.
 *
 * The new source is built with skillInstance.getSkill().createSource(instance, attacker, damageKey, 0)
 * and applied through target.method_5643.
 */
public final class MalleableEvents {
    private MalleableEvents() {}

    // ---- Damage types that alchemy may redirect to. ----
    private static final Set<class_5321<class_8110>> ALCHEMY_KEYS = Set.of(
            TensuraDamageTypes.FIRE_ELEMENTAL,
            TensuraDamageTypes.ICE_ELEMENTAL,
            TensuraDamageTypes.EARTH_ELEMENTAL,
            TensuraDamageTypes.WATER_ELEMENTAL,
            TensuraDamageTypes.LIGHT_ELEMENTAL,
            TensuraDamageTypes.DARKNESS_ELEMENTAL,
            TensuraDamageTypes.HOLY_DAMAGE,
            TensuraDamageTypes.POISONOUS_BREATH,
            TensuraDamageTypes.CORROSION,
            TensuraDamageTypes.LIGHTNING,
            TensuraDamageTypes.WIND_ELEMENTAL);

    public static void register() {

        // Unlike the Crasher listener, the replacement hit is queued. It runs after this event
        // finishes instead of being nested inside it.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((target,source, amount) -> {
            if (target.method_37908() instanceof class_3218 server) {

                // 1) Skip our own redirected alchemy damage
                if (isAlchemySource(source)) return true;

                // 2) Attacker must be a LivingEntity
                class_1297 a = source.method_5529();
                if (a instanceof class_1309 attacker) {
                    Optional<ManasSkillInstance> malleableSkill = SkillAPI.getSkillsFrom(attacker).getSkill(UniqueMysticismSkills.MALLEABLE.get());
                    if (malleableSkill.isEmpty()) return true;

                    ManasSkillInstance mallable = malleableSkill.get();

                    // 3) Skill instance must have alchemy active
                    class_2487 tag = mallable.getOrCreateTag();
                    // A missing key reads as false.
                    if (!tag.method_10577("AlchemyActive")) return true;

                    // A missing key reads as an empty string, which falls to the default type.
                    String alchemy = tag.method_10558("SelectedAlchemy");
                    class_5321<class_8110> newKey = getDamageTypeFromString(alchemy);
                    // Unknown names map to a type outside the set, so the original hit passes
                    // unchanged.
                    if (!ALCHEMY_KEYS.contains(newKey)) return true;

                    float dmg = amount;
                    // A zero or negative hit is cancelled outright and nothing is queued.
                    if (dmg <= 0) return false;

                    // The task captures target, attacker and amount. It runs later on the server
                    // thread, not during this event.
                    server.method_8503().execute(() -> {
                        class_1282 newSource = ((TensuraSkill) mallable.getSkill()).createSource(mallable, attacker,newKey , 0);
                        target.method_5643(newSource, dmg);
                    });

                    
                    // The original hit is cancelled. The same amount lands when the queued task
                    // runs.
                    return false;
                    
                }
            }
            return true;
            });
    }

    /** True if this source is already an alchemy type (avoid cancel/retrigger loop). */
    private static boolean isAlchemySource(class_1282 src) {
        // A source without a registry key counts as non-alchemy.
        return src.method_48793().method_40230()
                .map(ALCHEMY_KEYS::contains)
                .orElse(false);
    }


    private static class_5321<class_8110> getDamageTypeFromString(String alch) {
        // Names are case-sensitive. Each named case must return a member of ALCHEMY_KEYS, and the
        // default must not, or step 3 would accept unknown names.
        return switch (alch) {
            case "Fire" -> TensuraDamageTypes.FIRE_ELEMENTAL;
            case "Ice" -> TensuraDamageTypes.ICE_ELEMENTAL;
            case "Earth" -> TensuraDamageTypes.EARTH_ELEMENTAL;
            case "Water" -> TensuraDamageTypes.WATER_ELEMENTAL;
            case "Light" -> TensuraDamageTypes.LIGHT_ELEMENTAL;
            case "Dark" -> TensuraDamageTypes.DARKNESS_ELEMENTAL;
            case "Holy" -> TensuraDamageTypes.HOLY_DAMAGE;
            case "Poison" -> TensuraDamageTypes.POISONOUS_BREATH;
            case "Corrosion" -> TensuraDamageTypes.CORROSION;
            case "Lightning" -> TensuraDamageTypes.LIGHTNING;
            case "Wind" -> TensuraDamageTypes.WIND_ELEMENTAL;
            default -> class_8111.field_42320;
        };

    }
}

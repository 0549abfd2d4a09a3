/*
 * Cancels incoming damage from a living attacker whose Malleable skill has alchemy turned on. The
 * same amount is then dealt again, through the server's executor, as the element named by the
 * skill's stored SelectedAlchemy string. The alchemy key set is checked first on every event, so
 * the damage dealt again is let through and not converted twice.
 */
package io.github.Talvovo.mysticism.neoforge.handler;

import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;

import java.util.Optional;
import java.util.Set;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_8110;
import net.minecraft.class_8111;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber(modid = "mysticism")
public class MalleableHandler {

    /**
     * Serves both as the set of elements that can be chosen and as the marker for damage that is
     * already converted. A key added here also needs a case in the string mapping, or it can never
     * be chosen.
     */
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
            TensuraDamageTypes.WIND_ELEMENTAL
    );

    /**
     * Highest priority with receiveCanceled means it sees the hit before other listeners and even
     * after another listener has cancelled it.
     */
    @SubscribeEvent(
            priority = EventPriority.HIGHEST,
            receiveCanceled = true
    )
    public static void onIncoming(LivingIncomingDamageEvent event) {
        class_1309 target = event.getEntity();
        class_1282 source = event.getSource();
        // Already converted damage passes through untouched
        if (isAlchemySource(source)) return;

        class_1297 atk = source.method_5529();
        if (!(atk instanceof class_1309 attacker)) return;

        Optional<ManasSkillInstance> opt = SkillAPI.getSkillsFrom(attacker).getSkill(UniqueMysticismSkills.MALLEABLE.get());
        if (opt.isEmpty()) return;
        ManasSkillInstance inst = opt.get();
        class_2487 tag = inst.getOrCreateTag();

        if (!tag.method_10577("AlchemyActive")) return;
        String selected = tag.method_10558("SelectedAlchemy");
        // A name with no case maps to the default key, which is outside the alchemy set, so the
        // check below stops there; for example "Ice" maps to ICE_ELEMENTAL and passes.
        class_5321<class_8110> key = getDamageTypeFromString(selected);
        if (!ALCHEMY_KEYS.contains(key)) return;

        float dmg = event.getAmount();
        // Hits of zero or less are left alone and never cancelled.
        if (dmg <= 0) return;

        event.setCanceled(true);

        // Re-apply the damage as the selected element on the next server tick
        if (!(target.method_37908() instanceof class_3218 server)) return;
        // The attacker, key and amount are captured in the lambda. The new source uses the skill
        // instance and a final argument of 0, and since its type is in the set, this handler lets
        // it through.
        server.method_8503().execute(() -> {
            class_1282 newSource = ((TensuraSkill)inst.getSkill())
                    .createSource(inst, attacker, key, 0);
            target.method_5643(newSource, dmg);
        });
    }

    private static boolean isAlchemySource(class_1282 src) {
        // Reads the registry key of the source's damage type and gives false when that lookup is
        // empty.
        return src.method_48793().method_40230().map(ALCHEMY_KEYS::contains).orElse(false);
    }

    private static class_5321<class_8110> getDamageTypeFromString(String alch) {
        return switch (alch) {
            case "Fire"      -> TensuraDamageTypes.FIRE_ELEMENTAL;
            case "Ice"       -> TensuraDamageTypes.ICE_ELEMENTAL;
            case "Earth"     -> TensuraDamageTypes.EARTH_ELEMENTAL;
            case "Water"     -> TensuraDamageTypes.WATER_ELEMENTAL;
            case "Light"     -> TensuraDamageTypes.LIGHT_ELEMENTAL;
            case "Dark"      -> TensuraDamageTypes.DARKNESS_ELEMENTAL;
            case "Holy"      -> TensuraDamageTypes.HOLY_DAMAGE;
            case "Poison"    -> TensuraDamageTypes.POISONOUS_BREATH;
            case "Corrosion" -> TensuraDamageTypes.CORROSION;
            case "Lightning" -> TensuraDamageTypes.LIGHTNING;
            case "Wind"      -> TensuraDamageTypes.WIND_ELEMENTAL;
            default          -> class_8111.field_42320;
        };
    }
}

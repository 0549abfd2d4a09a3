/*
 * Handles a request that the server applies rupture to a list of entities, tied to the player's
 * BUTCHER skill. Encoding writes an int then the target list, and decoding reads them back in that
 * order. On the server environment, handle queues work that checks the skill's cooldown slot 1. It
 * then ruptures each listed target that holds enough marks, clears those marks, and finally grants
 * mastery and starts the cooldown. Nothing happens for a missing player or a player without the
 * skill.
 */
package io.github.Talvovo.mysticism.network.c2s;

import dev.architectury.networking.NetworkManager;
import dev.architectury.utils.Env;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

public record RequestRuptureOnTarget(int entityId, List<Integer> targetIds) implements class_8710 {
    /**
     * The Butcher config section is read once when the class initializes. handle reads the mark
     * threshold and both cooldown settings from it.
     */
    private static final UniqueMysticismSkillConfig.Butcher CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Butcher;
    public static final class_8710.class_9154<RequestRuptureOnTarget> TYPE = new class_8710.class_9154(class_2960.method_60655("mysticism", "request_rupture_on_target"));
    public static final class_9139<class_2540, RequestRuptureOnTarget> STREAM_CODEC;

    public RequestRuptureOnTarget(class_2540 buf) {
        // Reads fields in the same order encode writes them, entityId first and then the list. The
        // element reader here and the element writer in encode must stay a matching pair, or the
        // rest of the buffer is misread.
        this(buf.readInt(), buf.method_34066((buffer) -> ((class_2540) buffer).method_10816()));
    }

    public void encode(class_2540 buf) {
        buf.method_53002(this.entityId);
        buf.method_34062(this.targetIds, (buffer, id) -> ((class_2540) buffer).method_10804((Integer) id));
    }

    @NotNull
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

    public void handle(NetworkManager.PacketContext context) {
        if (context.getEnvironment() == Env.SERVER) {
            context.queue(() -> {
                class_1657 player = context.getPlayer();
                if (player != null) {
                    Optional<ManasSkillInstance> skillInstance = SkillAPI.getSkillsFrom(player).getSkill(UniqueMysticismSkills.BUTCHER.get());
                    if (skillInstance.isPresent()) {
                        ManasSkillInstance instance = (ManasSkillInstance)skillInstance.get();
                        // This uses the same slot 1 that setCoolDown fills at the end. While it is
                        // cooling, the whole request is dropped, including the mastery gain.
                        if (instance.onCoolDown(1)) {
                            return;
                        }
                        Iterator<Integer> iterator = this.targetIds.iterator();

                        while(iterator.hasNext()) {
                            int targetId = iterator.next();
                            class_1297 entity = player.method_37908().method_8469(targetId);
                            // An id is skipped silently if it resolves to nothing, resolves to
                            // something other than a class_1309, or belongs to a target whose mark
                            // count is below ruptureMarkRequirement. Marks are kept per player and
                            // keyed by the target's method_5667 value.
                            if (!(entity instanceof class_1309 targetEntity) || MysticismStorages.getPlayerDataFrom(player).getMarks(targetEntity.method_5667()) < CONFIG.ruptureMarkRequirement) {
                                continue;
                            }

                            targetEntity.method_37222(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.RUPTURING), -1, 1, true, true, true), player);
                            // Marks are cleared only after the effect is applied, so a target must
                            // collect the required marks again before it can be ruptured again.
                            MysticismStorages.getPlayerDataFrom(player).clearMarks(targetEntity.method_5667());
                        }

                        // Mastery and cooldown are applied after the loop even if no target
                        // qualified, so an empty or fully skipped list still costs a cooldown.
                        instance.addMasteryPoint(player);
                        // With ruptureCooldownMode on, ruptureCooldown 10 and three ids sent, the
                        // cooldown is 30. The multiplier counts the ids requested, not the targets
                        // actually ruptured.
                        instance.setCoolDown(CONFIG.ruptureCooldownMode ? CONFIG.ruptureCooldown * this.targetIds.size() : CONFIG.ruptureCooldown, 1);
                    }
                }
            });
        }
    }

    static {
        STREAM_CODEC = class_8710.method_56484(RequestRuptureOnTarget::encode, RequestRuptureOnTarget::new);
    }
}

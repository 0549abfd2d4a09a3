/*
 * Binds an uncontrolled jinchuriki clone to its owning player through the Jinchuriki skill's tag,
 * which holds the PriorGamemode, CloakActive and UncontrolledClone keys. When such a clone dies,
 * one listener kills a living player owner with the clone's damage source, and another puts the
 * owner's skill on cooldown and plays a deactivation sound. Respawn and quit both call
 * restoreGameMode. Quit also removes the clone found by the UUID stored in the tag.
 */
package io.github.Talvovo.mysticism.handler.skill;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.PlayerEvent;

import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.entity.skill.UncontrolledJinchurikiEntity;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1934;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class JinchurikiHandler {
    /**
     * Read once when the class loads; both cooldown lengths come from here.
     */
    protected static final UniqueMysticismSkillConfig.Jinchuriki CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Jinchuriki;
    public static void init(){

        EntityEvents.DEATH_EVENT_NORMAL.register((entity, source) -> {
            if (entity instanceof UncontrolledJinchurikiEntity jinchuriki) {

                class_1309 ownerEntity = jinchuriki.method_35057();
                // A dead or non-player owner is skipped here, though the later listener still
                // applies the cooldown to any non-null owner.
                if (ownerEntity instanceof class_3222 owner && owner.method_5805()) {

                    // Restoring first clears the tag's cloak keys before the owner's death is
                    // processed.
                    restoreGameMode(owner);
                    // The recorded damage is at least 1: an owner at 0.5 health records 1.0, one
                    // at 18 records 18. Health is then forced to zero and death runs with the
                    // clone's source.
                    float lethalDamage = Math.max(owner.method_6032(), 1.0F);
                    owner.method_6066().method_5547(source, lethalDamage);
                    owner.method_6033(0.0F);
                    owner.method_6078(source);

                }
            }
            return EventResult.pass();
        });

        PlayerEvent.PLAYER_RESPAWN.register((player, keepEverything, removalReason) -> {
            restoreGameMode(player);
        });

        PlayerEvent.PLAYER_QUIT.register(player -> {
            // This order matters: restoreGameMode deletes the UncontrolledClone UUID, after which
            // the clone could no longer be located.
            removeUncontrolledClone(player);
            restoreGameMode(player);
        });
        EntityEvents.DEATH_EVENT_NORMAL.register((entity, source) -> {
            if (entity instanceof UncontrolledJinchurikiEntity jinch) {
                class_1309 owner = jinch.method_35057();
                if (owner != null) {
                    Optional<ManasSkillInstance> opt = SkillAPI.getSkillsFrom(owner).getSkill(UniqueMysticismSkills.JINCHURIKI.get());
                    if (opt.isEmpty()) {
                        return EventResult.pass();
                    }
                    // Mastery selects which configured cooldown applies.
                    int cooldown = opt.get().isMastered(owner) ? CONFIG.tailedBeastCloakCooldownMastered : CONFIG.tailedBeastCloakCooldown;
                    opt.get().setCoolDown(cooldown, 1);
                    owner.method_37908().method_60511(null, owner.method_23317(), owner.method_23318(), owner.method_23321(), TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                }
            }
            return EventResult.pass();
        });
    }
    /**
     * The restore is gated on PriorGamemode being present. Because the key is removed afterwards,
     * repeated calls from respawn or quit leave the mode alone once it has been restored.
     */
    public static void restoreGameMode(class_3222 player) {

        player.method_14224(player);

        SkillAPI.getSkillsFrom(player)
                .getSkill(UniqueMysticismSkills.JINCHURIKI.get())
                .ifPresent(instance -> {

                    class_2487 tag = instance.getOrCreateTag();

                    if (!tag.method_10545("PriorGamemode")) return;

                    // The stored integer id is mapped back to the game mode value that is
                    // reapplied below.
                    int gameModeId = tag.method_10550("PriorGamemode");
                    class_1934 previousGameMode = class_1934.method_8384(gameModeId);

                    player.method_14224(player);
                    player.method_7336(previousGameMode);

                    tag.method_10556("CloakActive", false);
                    tag.method_10551("PriorGamemode");
                    tag.method_10551("UncontrolledClone");
                });
    }

    private static void removeUncontrolledClone(class_3222 player) {
        SkillAPI.getSkillsFrom(player)
                .getSkill(UniqueMysticismSkills.JINCHURIKI.get())
                .ifPresent(instance -> {
                    class_2487 tag = instance.getOrCreateTag();
                    if (!tag.method_25928("UncontrolledClone")) return;
                    UUID cloneUUID = tag.method_25926("UncontrolledClone");
                    // Every server level is searched because the clone may be in any of them, and
                    // the search stops at the first match.
                    for (class_3218 level : player.field_13995.method_3738()) {
                        class_1297 entity = level.method_14190(cloneUUID);
                        if (entity instanceof UncontrolledJinchurikiEntity clone) {
                            clone.method_31472();
                            break;
                        }
                    }
                    // The key is cleared even when no level held the clone, so a stale UUID is not
                    // searched for again.
                    tag.method_10551("UncontrolledClone");
                });
    }
}

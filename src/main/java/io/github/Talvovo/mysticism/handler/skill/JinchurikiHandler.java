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

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;

public class JinchurikiHandler {
    protected static final UniqueMysticismSkillConfig.Jinchuriki CONFIG = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class).Jinchuriki;
    public static void init(){

        // When the uncontrolled clone dies, its living player owner dies too, from the same damage
        // source.
        EntityEvents.DEATH_EVENT_NORMAL.register((entity, source) -> {
            if (entity instanceof UncontrolledJinchurikiEntity jinchuriki) {

                LivingEntity ownerEntity = jinchuriki.getOwner();
                if (ownerEntity instanceof ServerPlayer owner && owner.isAlive()) {

                    // The game mode is put back first so the player does not die in the cloak's
                    // game mode.
                    restoreGameMode(owner);
                    // At least 1 damage is recorded, so an owner at 0.5 health logs 1.0 and the
                    // death is credited to the clone's damage source.
                    float lethalDamage = Math.max(owner.getHealth(), 1.0F);
                    owner.getCombatTracker().recordDamage(source, lethalDamage);
                    owner.setHealth(0.0F);
                    owner.die(source);

                }
            }
            return EventResult.pass();
        });

        // Respawning and quitting both restore the stored game mode. Quitting also removes the
        // clone so it does not stay in the world without its owner.
        PlayerEvent.PLAYER_RESPAWN.register((player, keepEverything, removalReason) -> {
            restoreGameMode(player);
        });

        PlayerEvent.PLAYER_QUIT.register(player -> {
            restoreGameMode(player);
            removeUncontrolledClone(player);
        });
        EntityEvents.DEATH_EVENT_NORMAL.register((entity, source) -> {
            if (entity instanceof UncontrolledJinchurikiEntity jinch) {
                LivingEntity owner = jinch.getOwner();
                if (owner != null) {
                    Optional<ManasSkillInstance> opt = SkillAPI.getSkillsFrom(owner).getSkill(UniqueMysticismSkills.JINCHURIKI.get());
                    if (opt.isEmpty()) {
                        return EventResult.pass();
                    }
                    // The clone's death puts the cloak on cooldown; mastery picks the mastered
                    // value from the config.
                    int cooldown = opt.get().isMastered(owner) ? CONFIG.tailedBeastCloakCooldownMastered : CONFIG.tailedBeastCloakCooldown;
                    opt.get().setCoolDown(cooldown, 1);
                    owner.level().playSound(null, owner.getX(), owner.getY(), owner.getZ(), TensuraSoundEvents.BUFF_DEACTIVATE, TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
                }
            }
            return EventResult.pass();
        });
    }
    /**
     * Only the camera is reset unless "PriorGamemode" was stored. A restore clears the cloak flag,
     * the stored mode and the clone reference, so calling this again changes nothing more.
     */
    public static void restoreGameMode(ServerPlayer player) {

        // The camera goes back to the player even when no prior mode is stored.
        player.setCamera(player);

        SkillAPI.getSkillsFrom(player)
                .getSkill(UniqueMysticismSkills.JINCHURIKI.get())
                .ifPresent(instance -> {

                    CompoundTag tag = instance.getOrCreateTag();

                    if (!tag.contains("PriorGamemode")) return;

                    int gameModeId = tag.getInt("PriorGamemode");
                    GameType previousGameMode = GameType.byId(gameModeId);

                    player.setCamera(player);
                    player.setGameMode(previousGameMode);

                    tag.putBoolean("CloakActive", false);
                    tag.remove("PriorGamemode");
                    tag.remove("UncontrolledClone");
                });
    }

    private static void removeUncontrolledClone(ServerPlayer player) {
        SkillAPI.getSkillsFrom(player)
                .getSkill(UniqueMysticismSkills.JINCHURIKI.get())
                .ifPresent(instance -> {
                    CompoundTag tag = instance.getOrCreateTag();
                    if (!tag.hasUUID("UncontrolledClone")) return;
                    UUID cloneUUID = tag.getUUID("UncontrolledClone");
                    // The clone may be in any dimension, so every level is searched. The reference
                    // is cleared even when no clone is found.
                    for (ServerLevel level : player.server.getAllLevels()) {
                        Entity entity = level.getEntity(cloneUUID);
                        if (entity instanceof UncontrolledJinchurikiEntity clone) {
                            clone.discard();
                            break;
                        }
                    }
                    tag.remove("UncontrolledClone");
                });
    }
}

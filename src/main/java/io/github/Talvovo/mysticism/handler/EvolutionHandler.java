/*
 * Evolves angel-race server players on each living post-tick, choosing the target from five angel
 * tiers, the player's used counts of DAEMON_ESSENCE and CRYPTID_ESSENCE, and their alignment. A
 * fallen-angel race takes priority over the phantom-line race. A possession listener grants
 * MAGISTEEL_BODY to any class_1309 that possesses a BoneGolemEntity, and evolves greater and arch
 * angels into TENGU when they possess an OkamiEntity. Nothing is stored here: state is read and
 * written through RaceAPI, TensuraStorages and the player's statistics.
 */
package io.github.Talvovo.mysticism.handler;

import dev.architectury.event.EventResult;

import io.github.Talvovo.mysticism.config.race.AngelConfig;
import io.github.Talvovo.mysticism.config.race.PhantomConfig;
import io.github.Talvovo.mysticism.entity.monster.OkamiEntity;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.entity.human.golem.BoneGolemEntity;
import io.github.manasmods.tensura.event.TensuraEntityEvents;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3468;

public class EvolutionHandler {
    public static void init() {
        // Only server players pass; both stat counts and the existence are read before the race
        // check, so they are fetched even for players in no angel tier.
        EntityEvents.LIVING_POST_TICK.register(target -> {
            if (target instanceof class_1657 player && player instanceof class_3222 serverPlayer) {
                Races playerRace = RaceAPI.getRaceFrom(player);
                Optional<ManasRaceInstance> raceInstanceOpt = playerRace.getRace();
                // Counts come from the player's method_14248 statistics under
                // class_3468.field_15372, keyed by each essence item.
                int demonEssenceUsed = serverPlayer.method_14248().method_15025(class_3468.field_15372.method_14956(TensuraMobDropItems.DAEMON_ESSENCE.get()));
                int cryptidEssenceUsed = serverPlayer.method_14248().method_15025(class_3468.field_15372.method_14956(MysticismMobDropItems.CRYPTID_ESSENCE.get()));
                IExistence existence = TensuraStorages.getExistenceFrom(serverPlayer);

                if (raceInstanceOpt.isPresent()) {
                    // 下位
                    ManasRaceInstance raceInstance = raceInstanceOpt.get();
                    // The five tier branches differ only in the config pair they read, the target
                    // races, and, for the top two tiers, the alignment and message on the cryptid
                    // path.
                    if (raceInstance.getRace() == MysticismRaces.LESSER_ANGEL.get()) {
                        // 配置变量
                        AngelConfig.FallenLesserAngel CONFIG = ConfigRegistry.getConfig(AngelConfig.class).FallenLesserAngel;
                        // The phantom branch is reached only by a player who is not MAJIN and
                        // lacks the demon-essence count; with both counts at their thresholds, the
                        // fallen race wins.
                        PhantomConfig.Phantom CONFIGP = ConfigRegistry.getConfig(PhantomConfig.class).Phantom;
                        // The test is at least: with essenceRequired 5, a count of 5 or 6
                        // triggers. MAJIN alignment alone also triggers, with no essence needed.
                        if (demonEssenceUsed >= CONFIG.essenceRequired || existence.getAlignment().equals(Alignment.MAJIN)) {
                            existence.setAlignment(Alignment.MAJIN);
                            // This branch repeats on every tick its condition holds, sending the
                            // message again each time, for as long as the race still reads
                            // LESSER_ANGEL.
                            RaceHelper.evolveRace(serverPlayer, MysticismRaces.FALLEN_LESSER_ANGEL.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_angel_evolution").method_27692(class_124.field_1076));
                        // The check below runs only when the one above does not hold, so at
                        // most one evolveRace call runs in a tick.
                        } else if (cryptidEssenceUsed >= CONFIGP.essenceRequired) {
                            // 魔人灵魂
                            existence.setAlignment(Alignment.MAJIN);
                            RaceHelper.evolveRace(serverPlayer, MysticismRaces.PHANTOM.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.phantom_evolution").method_27692(class_124.field_1076));
                        }

                    } else if (raceInstance.getRace() == MysticismRaces.GREATER_ANGEL.get()) {
                        // 配置变量
                        AngelConfig.FallenGreaterAngel CONFIG = ConfigRegistry.getConfig(AngelConfig.class).FallenGreaterAngel;
                        PhantomConfig.FieldOfficer CONFIGP = ConfigRegistry.getConfig(PhantomConfig.class).FieldOfficer;

                        // Same precedence as the lesser tier: FALLEN_GREATER_ANGEL first, then
                        // FIELD_OFFICER on cryptid essence.
                        if (demonEssenceUsed >= CONFIG.essenceRequired || existence.getAlignment().equals(Alignment.MAJIN)) {
                            existence.setAlignment(Alignment.MAJIN);
                            RaceHelper.evolveRace(serverPlayer, MysticismRaces.FALLEN_GREATER_ANGEL.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_angel_evolution").method_27692(class_124.field_1076));
                        } else if (cryptidEssenceUsed >= CONFIGP.essenceRequired) {
                            // 魔人灵魂
                            existence.setAlignment(Alignment.MAJIN);
                            RaceHelper.evolveRace(serverPlayer, MysticismRaces.FIELD_OFFICER.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.phantom_evolution").method_27692(class_124.field_1076));
                        }

                    } else if (raceInstance.getRace() == MysticismRaces.ARCH_ANGEL.get()) {
                        // 配置变量
                        AngelConfig.FallenArchAngel CONFIG = ConfigRegistry.getConfig(AngelConfig.class).FallenArchAngel;
                        PhantomConfig.General CONFIGP = ConfigRegistry.getConfig(PhantomConfig.class).General;

                        // Same precedence again, with GENERAL as the phantom-line target.
                        if (demonEssenceUsed >= CONFIG.essenceRequired || existence.getAlignment().equals(Alignment.MAJIN)) {
                            existence.setAlignment(Alignment.MAJIN);
                            RaceHelper.evolveRace(serverPlayer, MysticismRaces.FALLEN_ARCH_ANGEL.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_angel_evolution").method_27692(class_124.field_1076));
                        } else if (cryptidEssenceUsed >= CONFIGP.essenceRequired) {
                            // 魔人灵魂
                            existence.setAlignment(Alignment.MAJIN);
                            RaceHelper.evolveRace(serverPlayer, MysticismRaces.GENERAL.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.phantom_evolution").method_27692(class_124.field_1076));
                        }

                    } else if (raceInstance.getRace() == MysticismRaces.CHERUB.get()) {
                        // 配置变量
                        AngelConfig.FallenCherub CONFIG = ConfigRegistry.getConfig(AngelConfig.class).FallenCherub;
                        PhantomConfig.StaffOfficer CONFIGP = ConfigRegistry.getConfig(PhantomConfig.class).StaffOfficer;

                        // Unlike the three tiers above, the cryptid path here sets CHAOS rather
                        // than MAJIN and sends staff_officer_evolution formatted with field_1079.
                        if (demonEssenceUsed >= CONFIG.essenceRequired || existence.getAlignment().equals(Alignment.MAJIN)) {
                            existence.setAlignment(Alignment.MAJIN);
                            RaceHelper.evolveRace(serverPlayer, MysticismRaces.FALLEN_CHERUB.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_angel_evolution").method_27692(class_124.field_1076));
                        } else if (cryptidEssenceUsed >= CONFIGP.essenceRequired) {
                            existence.setAlignment(Alignment.CHAOS);
                            RaceHelper.evolveRace(serverPlayer, MysticismRaces.STAFF_OFFICER.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.staff_officer_evolution").method_27692(class_124.field_1079));
                        }
                    } else if (raceInstance.getRace() == MysticismRaces.SERAPH.get()) {
                        // 配置变量
                        AngelConfig.FallenSeraph CONFIG = ConfigRegistry.getConfig(AngelConfig.class).FallenSeraph;
                        PhantomConfig.MysticAngel CONFIGP = ConfigRegistry.getConfig(PhantomConfig.class).MysticAngel;

                        // Mirrors the cherub tier: MAJIN and FALLEN_SERAPH first, otherwise CHAOS
                        // and MYSTIC_ANGEL with the staff_officer_evolution message.
                        if (demonEssenceUsed >= CONFIG.essenceRequired || existence.getAlignment().equals(Alignment.MAJIN)) {
                            existence.setAlignment(Alignment.MAJIN);
                            RaceHelper.evolveRace(serverPlayer, MysticismRaces.FALLEN_SERAPH.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.fallen_angel_evolution").method_27692(class_124.field_1076));
                        } else if (cryptidEssenceUsed >= CONFIGP.essenceRequired) {
                            existence.setAlignment(Alignment.CHAOS);
                            RaceHelper.evolveRace(serverPlayer, MysticismRaces.MYSTIC_ANGEL.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.staff_officer_evolution").method_27692(class_124.field_1079));
                        }
                    }
                }
            }
        });
        // Both checks run on every possession and do not stop each other; the listener always
        // returns pass.
        TensuraEntityEvents.POSSESSION_EVENT.register((target, user) -> {
            // 魔像技能-魔钢之身
            if (target instanceof BoneGolemEntity && user instanceof class_1309) {
                SkillHelper.learnSkill((class_1309) user, IntrinsicMysticismSkills.MAGISTEEL_BODY.get(), -2);
            }

            // 天狗进化
            if (user instanceof class_1657 player && player instanceof class_3222 serverPlayer) {
                if (target instanceof class_1309 livingEntity && livingEntity instanceof OkamiEntity) {
                    Races playerRace = RaceAPI.getRaceFrom(player);
                    Optional<ManasRaceInstance> raceInstanceOpt = playerRace.getRace();
                    if (raceInstanceOpt.isPresent()) {
                        ManasRaceInstance raceInstance = raceInstanceOpt.get();
                        // Only GREATER_ANGEL and ARCH_ANGEL qualify, and no essence count or
                        // alignment is checked; other tiers possessing an OkamiEntity get nothing
                        // from this listener.
                        if (raceInstance.getRace() == MysticismRaces.GREATER_ANGEL.get() || raceInstance.getRace() == MysticismRaces.ARCH_ANGEL.get()) {
                            RaceHelper.evolveRace(serverPlayer, MysticismRaces.TENGU.get(), true, true);
                            serverPlayer.method_43496(class_2561.method_43471("mysticism.tengu_evolution").method_27692(class_124.field_1054));
                        }
                    }
                }
            }
            return EventResult.pass();
        });
    }
}

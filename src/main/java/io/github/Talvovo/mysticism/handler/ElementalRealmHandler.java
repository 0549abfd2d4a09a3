/*
 * Wires four independent tick hooks that share no state and each draw from the level's random
 * source. Three are per-entity pre-tick checks: two move players between the labyrinth and the
 * elemental realm by height, and one lifts TALVOVO back up. A per-chunk hook sometimes spawns
 * field_6099 or field_47244 mobs in the fire or wind biome. A per-level hook strikes lightning
 * near players in the realm's wind biome and can drop a LightningEssenceItemEntity. Both travel
 * handlers apply the same field_5906 effect, call SpawnPointHelper.teleportToAcrossDimensions,
 * then call method_30229 on the player.
 */
package io.github.Talvovo.mysticism.handler;

import dev.architectury.event.events.common.TickEvent;

import io.github.Talvovo.mysticism.entity.item.LightningEssenceItemEntity;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.Talvovo.mysticism.registry.world.MysticismBiomes;
import io.github.manasmods.manascore.race.api.SpawnPointHelper;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.tensura.event.TensuraLevelEvents;
import io.github.manasmods.tensura.registry.dimension.TensuraDimensions;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_3730;

/**
 * Tick hooks for the elemental realm: travel between it and the labyrinth, lifting TALVOVO back
 * up, and biome spawns and lightning.
 */
public class ElementalRealmHandler {
    /**
     * sendTargetToER and sendTargetToLab cannot bounce a player back in one tick: an arrival in
     * the realm keeps y between 158 and 210, well above the -60 return threshold.
     */
    public static void init() {
        EntityEvents.LIVING_PRE_TICK.register(ElementalRealmHandler::sendTargetToER);
        EntityEvents.LIVING_PRE_TICK.register(ElementalRealmHandler::sendTargetToLab);
        EntityEvents.LIVING_PRE_TICK.register(ElementalRealmHandler::teleportTalvovoUp);
        TensuraLevelEvents.CHUNK_TICK_PRE.register(((level, chunk) -> {
            // 随机获取两个0~16的整数，求得需要生成实体的位置
            int x = chunk.method_12004().method_8326() + level.method_8409().method_43048(16);
            int z = chunk.method_12004().method_8328() + level.method_8409().method_43048(16);
            // y and worldPos serve only the biome lookup; the spawn loops rescan their own heights
            // starting at 58.
            int y = level.method_8624(class_2902.class_2903.field_13202, x, z);
            class_2338 worldPos = new class_2338(x, y, z);
            class_1299<? extends class_1308> blazeEntityType = class_1299.field_6099;
            // 火元素群系生成火元素
            if (level.method_8410().method_23753(worldPos).method_40225(MysticismBiomes.FIRE_BIOME)) {
                // Passes only when method_43048(45000) returns 0, so a spawn is rare compared with
                // the number of chunk ticks.
                if (level.method_8409().method_43048(45000) == 0) {
                    // count is one more than a draw from method_43048(3), so a passing roll makes
                    // at least one attempt.
                    int count = level.method_8409().method_43048(3) + 1;
                    for (int i = 0; i < count; i++) {
                        // 重新计算高度，确保该位置可以生成
                        for (int checkY = 58; checkY < level.method_31600(); checkY++) {
                            class_2338 pos = new class_2338(x, checkY, z);
                            class_2338 down = pos.method_10074();
                            class_2680 downState = level.method_8320(down);
                            // A y is skipped when the block below fails method_26216, pos fails
                            // method_22347, or class_1308.method_20636 rejects the type; a column
                            // where no y passes spawns nothing for that attempt.
                            if (!downState.method_26216(level, down) || !level.method_22347(pos)
                                    || !class_1308.method_20636(blazeEntityType, level, class_3730.field_16459, pos, level.method_8409()))
                                continue;
                            // 在该位置生成实体
                            class_1297 entity = blazeEntityType.method_5888(level, null, pos, class_3730.field_16459, true, true);
                            if (entity != null) {
                                level.method_8649(entity);
                            }
                            // The break runs even when method_5888 returned null, so a failed
                            // creation is not retried at a higher y.
                            break;
                        }
                    }
                }
            }
            // 风元素群系生成风元素
            if (level.method_8410().method_23753(worldPos).method_40225(MysticismBiomes.WIND_BIOME)){
                class_1299<? extends class_1308> breezeEntityType = class_1299.field_47244;
                // The wind branch makes its own 45000 roll, independent of the fire branch, and
                // repeats the fire branch's scan with breezeEntityType.
                if (level.method_8409().method_43048(45000) == 0){
                    int count = level.method_8409().method_43048(3) + 1;
                    for (int i = 0; i < count; i++) {
                        // 重新计算高度，确保该位置可以生成
                        for (int checkY = 58; checkY < level.method_31600(); checkY++) {
                            class_2338 pos = new class_2338(x, checkY, z);
                            class_2338 down = pos.method_10074();
                            class_2680 downState = level.method_8320(down);
                            if (!downState.method_26216(level, down) || !level.method_22347(pos)
                                    || !class_1308.method_20636(breezeEntityType, level, class_3730.field_16459, pos, level.method_8409()))
                                continue;
                            // 在该位置生成实体
                            class_1297 entity = breezeEntityType.method_5888(level, null, pos, class_3730.field_16459, true, true);
                            if (entity != null) {
                                level.method_8649(entity);
                            }
                            break;
                        }
                    }
                }
            }
        }));
        // Only the elemental realm gets past the dimension check, and then only when
        // method_43048(300) returns 0, so most level ticks end early.
        TickEvent.SERVER_LEVEL_POST.register(serverLevel -> {
            class_3218 level1 = (class_3218) serverLevel;
            if (level1.method_8608()) return;
            if (!level1.method_27983().equals(MysticismDimensions.ELEMENTAL_REALM)) return;
            int random = level1.method_8409().method_43048(300);
            if (random != 0) return;
            List<class_3222> players = level1.method_18456();
            if (players.isEmpty()) return;
            for (class_3222 player : players) {
                // x,z = 玩家位置 + 随机偏移（-128,128）
                int x = class_3532.method_15357(player.method_23317()) + level1.method_8409().method_43048(256) - 128;
                int z = class_3532.method_15357(player.method_23321()) + level1.method_8409().method_43048(256) - 128;
                // y is used only for the essence drop position; the bolt is placed at pos from
                // method_18210 instead.
                int y = level1.method_8624(class_2902.class_2903.field_13202, x, z);
                class_2338 top = level1.method_8598(class_2902.class_2903.field_13202, new class_2338(x, 0, z));
                // The biome test is per player, so one passing roll can strike near some players
                // and not others.
                if (!level1.method_23753(top).method_40225(MysticismBiomes.WIND_BIOME)) continue;
                class_2338 pos = level1.method_18210(top);
                // method_18210 can yield null, and that player is then skipped.
                if (pos == null) continue;
                class_1538 lightningBolt = class_1299.field_6112.method_5883(level1);
                if (lightningBolt == null) continue;
                // Adding 0.5 to x and z centres the bolt on the block.
                lightningBolt.method_24203(pos.method_10263() + 0.5D, pos.method_10264(), pos.method_10260() + 0.5D);
                lightningBolt.method_29498(false);
                level1.method_8649(lightningBolt);
                // 0.1概率掉落雷元素
                if (level1.field_9229.method_43057() < 0.1f) {
                    class_1799 itemStack = new class_1799(MysticismMobDropItems.LIGHTNING_ESSENCE);
                    LightningEssenceItemEntity lightningEssenceItemEntity = new LightningEssenceItemEntity(level1, x, y, z, itemStack);
                    level1.method_8649(lightningEssenceItemEntity);
                }
            }
        });

    }

    /**
     * TALVOVO at or below y -60 is moved to y 150 at the same x and z. It then gets field_5906
     * for 120 ticks at amplifier 5.
     */
    private static void teleportTalvovoUp(class_1309 entity) {
        // Called for every living entity each pre-tick; the type check returns early for anything
        // other than TALVOVO.
        if (entity.method_37908().method_8608()) return;
        if (!entity.method_5864().equals(MysticismMonsterEntityTypes.TALVOVO.get())) return;
        double y = entity.method_23318();
        // -60 is inclusive: only y strictly above -60 returns, so y -60.0 is moved.
        if (y > -60.0D) return;
        // x and z keep their current values, and only y is replaced.
        entity.method_5859(entity.method_23317(), 150D, entity.method_23321());
        // 给予漂浮效果
        entity.method_6092(new class_1293(class_1294.field_5906, 120, 5));
    }

    /**
     * A player in the labyrinth is moved into the elemental realm with the same coordinates and
     * rotation; any other living entity stays.
     */
    private static void sendTargetToER(class_1309 entity){
        if (entity.method_37908().method_8608()) return;
        if (!entity.method_37908().method_27983().equals(TensuraDimensions.LABYRINTH)) return;
        if (entity.method_30230()) return;
        double y = entity.method_23318();
        // 高度在158到210之间时传送到元素界
        if (!(y < 158.0D) && !(y > 210.0D)){
            // 只允许玩家进入元素界
            if (!(entity instanceof class_3222 sp)) return;
            // The null check comes before the effect, so if the realm level is missing the player
            // gets neither the effect nor the move.
            class_3218 targetLevel = sp.method_5682().method_3847(MysticismDimensions.ELEMENTAL_REALM);
            if (targetLevel == null) return;
            // The effect is applied in the source level before the move, at amplifier 1 rather
            // than the 5 used for TALVOVO.
            entity.method_6092(new class_1293(class_1294.field_5906,120,1));

            // 将实体传送到目标世界
            SpawnPointHelper.teleportToAcrossDimensions(entity, targetLevel, entity.method_23317(), entity.method_23318(), entity.method_23321(), entity.method_36455(), entity.method_36454());

            sp.method_30229();
        }
    }

    /**
     * A player at or below y -60 in the realm is sent to the fixed labyrinth point 17, 109, 683
     * with the same rotation.
     */
    private static void sendTargetToLab(class_1309 entity){
        if (entity.method_37908().method_8608()) return;
        if (!entity.method_37908().method_27983().equals(MysticismDimensions.ELEMENTAL_REALM)) return;
        if (entity.method_30230()) return;
        double y = entity.method_23318();
        if (y > -60.0D) return;
        // 只允许玩家返回迷宫
        if (!(entity instanceof class_3222 sp)) return;
            class_3218 targetLevel = sp.method_5682().method_3847(TensuraDimensions.LABYRINTH);
            if (targetLevel == null) return;
            entity.method_6092(new class_1293(class_1294.field_5906,120,1));

            // 将实体传送到目标世界
            SpawnPointHelper.teleportToAcrossDimensions(entity, targetLevel, 17, 109, 683, entity.method_36455(), entity.method_36454());

            sp.method_30229();
    }

}

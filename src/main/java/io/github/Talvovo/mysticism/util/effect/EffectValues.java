/*
 * Attaches per-effect key/value containers to class_1309 targets in a static weak map, where each
 * target maps effect ids taken from the holder's registry key to an EffectValuesData. Writes
 * create containers on demand and reads never create them. Removals drop a container once it is
 * empty, and drop a target's map once no containers are left.
 */
package io.github.Talvovo.mysticism.util.effect;

import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;

public class EffectValues {

    private EffectValues() {}

    /**
     * Weak keys let an entry vanish once its target is no longer strongly referenced elsewhere.
     */
    private static final Map<class_1309, Map<class_2960, EffectValuesData>> BY_ENTITY = new WeakHashMap<>();

    private static class_2960 idOf(class_6880<class_1291> holder) {
        // Holders are reduced to their class_2960 id, so two holder instances with the same key
        // share one container. A holder whose method_40230 is empty throws IllegalStateException.
        Optional<class_2960> key = holder.method_40230().map(class_5321::method_29177);
        return key.orElseThrow(() -> new IllegalStateException("Unregistered MobEffect holder"));
    }

    // ---- 内部：获取/创建容器 ----
    private static Map<class_2960, EffectValuesData> getOrCreateEntityMap(class_1309 target) {
        return BY_ENTITY.computeIfAbsent(target, e -> new Object2ObjectOpenHashMap<>());
    }

    private static EffectValuesData getOrCreateData(class_1309 target, class_6880<class_1291> effect) {
        Map<class_2960, EffectValuesData> map = getOrCreateEntityMap(target);
        return map.computeIfAbsent(idOf(effect), e -> new EffectValuesData());
    }

    // ---- 基础读写（每个效果一份数据）----

    /** 设置该目标身上该效果的某个键值 */
    public static void set(class_1309 target, class_6880<class_1291> effect, String key, Object value) {
        EffectValuesData data = getOrCreateData(target, effect);
        data.set(key, value);
        // Checking emptiness after the write keeps the rule that no empty container stays stored.
        if (data.isEmpty()) clear(target, effect); // 空了就删
    }

    /** 取键值（没有就 null） */
    public static Object get(class_1309 target, class_6880<class_1291> effect, String key) {
        EffectValuesData data = getData(target, effect);
        return data != null ? data.get(key) : null;
    }

    /** 判断是否存在键值 */
    public static boolean has(class_1309 target, class_6880<class_1291> effect, String key) {
        EffectValuesData data = getData(target, effect);
        return data != null && data.has(key);
    }

    /** 删除某个键值（若空了就删除该效果条目） */
    public static void remove(class_1309 target, class_6880<class_1291> effect, String key) {
        EffectValuesData data = getData(target, effect);
        if (data == null) return;
        data.remove(key);
        if (data.isEmpty()) clear(target, effect);
    }

    // ---- 便捷工具 ----

    /** 获取该目标身上该效果的数据容器（没有就 null） */
    public static EffectValuesData getData(class_1309 target, class_6880<class_1291> effect) {
        Map<class_2960, EffectValuesData> map = BY_ENTITY.get(target);
        // Returns early without calling idOf, so an unregistered holder only throws here when the
        // target already has a map.
        if (map == null) return null;
        return map.get(idOf(effect));
    }

    /** 清除该效果的所有键值 */
    public static void clear(class_1309 target, class_6880<class_1291> effect) {
        Map<class_2960, EffectValuesData> map = BY_ENTITY.get(target);
        if (map == null) return;
        map.remove(idOf(effect));
        // Dropping the target's map once its last effect is gone keeps BY_ENTITY limited to
        // targets that still hold data.
        if (map.isEmpty()) BY_ENTITY.remove(target);
    }
}

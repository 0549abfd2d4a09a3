/*
 * Keeps a queue of copy entries in a ManasSkillInstance's tag, where each compound holds an int Id
 * drawn from the CopySeq counter and a Target UUID. The CopyingPowerfulSkill flag is set on start
 * and cleared once the queue empties. Every mutation reads the list, changes it, writes it back
 * through setQueue and marks the instance dirty.
 */
package io.github.Talvovo.mysticism.util.subjugator;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;

public class SubjugatorCopyQueue {
    public static final String NBT_COPY_FLAG = "CopyingPowerfulSkill";
    public static final String NBT_COPY_SEQ  = "CopySeq";
    public static final String NBT_COPY_QUEUE= "CopyQueue";

    public static class_2499 getQueue(ManasSkillInstance inst) {
        class_2487 root = inst.getOrCreateTag();
        // 10 = compound 类型
        return root.method_10554(NBT_COPY_QUEUE, 10);
    }

    public static void setQueue(ManasSkillInstance inst, class_2499 queue) {
        class_2487 root = inst.getOrCreateTag();
        root.method_10566(NBT_COPY_QUEUE, queue);
        inst.markDirty();
    }

    public static void setAnyCopyFlag(ManasSkillInstance inst, boolean v) {
        class_2487 root = inst.getOrCreateTag();
        root.method_10556(NBT_COPY_FLAG, v);
        inst.markDirty();
    }

    public static boolean hasAnyCopies(ManasSkillInstance inst) {
        return !getQueue(inst).isEmpty();
    }

    public static int nextCopyId(ManasSkillInstance inst) {
        class_2487 root = inst.getOrCreateTag();
        // Ids wrap: a stored value of Integer.MAX_VALUE - 1 yields MAX_VALUE, which is replaced by
        // 1.
        int seq = root.method_10550(NBT_COPY_SEQ) + 1;
        if (seq == Integer.MAX_VALUE) seq = 1;
        root.method_10569(NBT_COPY_SEQ, seq);
        inst.markDirty();
        return seq;
    }

    /** 启动一层复制：返回新 keyId，并写入队列 */
    public static int startCopy(ManasSkillInstance inst, UUID targetId) {
        int id = nextCopyId(inst);
        class_2499 q = getQueue(inst);
        class_2487 e = new class_2487();
        e.method_10569("Id", id);
        e.method_25927("Target", targetId);
        // Entries are appended with no check for an existing target, so one target can appear
        // several times; countForTarget reports how many.
        q.add(e);
        setQueue(inst, q);
        setAnyCopyFlag(inst, true);
        return id;
    }

    /** 这个 keyId 是否仍在队列 */
    public static boolean isCopyActive(ManasSkillInstance inst, int id) {
        for (class_2520 t : getQueue(inst)) {
            if (((class_2487) t).method_10550("Id") == id) return true;
        }
        return false;
    }

    /** 按 keyId 移除 */
    public static void removeById(ManasSkillInstance inst, int id) {
        class_2499 q = getQueue(inst);
        for (int i = 0; i < q.size(); i++) {
            class_2487 e = q.method_10602(i);
            // Only the first entry with this id is removed, and breaking out avoids continuing
            // over the shifted indices.
            if (e.method_10550("Id") == id) { q.method_10536(i); break; }
        }
        setQueue(inst, q);
        // Clearing the flag only when the queue is empty keeps it in step with the queue contents.
        if (!hasAnyCopies(inst)) setAnyCopyFlag(inst, false);
    }

    /** 队列中是否有该目标 */
    public static boolean containsTarget(ManasSkillInstance inst, UUID targetId) {
        for (class_2520 t : getQueue(inst)) {
            class_2487 e = (class_2487) t;
            if (e.method_25926("Target").equals(targetId)) return true;
        }
        return false;
    }

    /** 移除该目标的所有复制条目，返回它们对应的 keyId 列表 */
    public static List<Integer> removeAllForTarget(ManasSkillInstance inst, UUID targetId) {
        class_2499 q = getQueue(inst);
        List<Integer> removed = new ArrayList<>();
        // Walks backwards so removing index i never shifts an entry not yet visited. Ids therefore
        // come back in reverse queue order: queue ids 1, 2, 3 all for this target give [3, 2, 1].
        for (int i = q.size() - 1; i >= 0; i--) {
            class_2487 e = q.method_10602(i);
            if (e.method_25926("Target").equals(targetId)) {
                removed.add(e.method_10550("Id"));
                q.method_10536(i);
            }
        }
        setQueue(inst, q);
        if (!hasAnyCopies(inst)) setAnyCopyFlag(inst, false);
        return removed;
    }

    /** 清空所有队列并返回所有 keyId */
    public static List<Integer> clearAll(ManasSkillInstance inst) {
        List<Integer> removed = new ArrayList<>();
        class_2499 q = getQueue(inst);
        // Ids are collected in queue order before the list is replaced by a new empty one.
        for (class_2520 t : q) removed.add(((class_2487) t).method_10550("Id"));
        setQueue(inst, new class_2499()); // 直接清空
        setAnyCopyFlag(inst, false);
        return removed;
    }

    /** 定时器 key：owner 的 UUID + keyId */
    public static String timerKey(class_1297 owner, int id) {
        // For an owner whose method_5667 gives u and id 7, this yields
        // "SubjugatorPowerfulSkill|u|7", distinct per owner and copy id.
        return "SubjugatorPowerfulSkill|" + owner.method_5667() + '|' + id;
    }

    /** 统计某目标在队列中的数量 */
    public static int countForTarget(ManasSkillInstance inst, UUID targetId) {
        int c = 0;
        for (class_2520 t : getQueue(inst)) {
            if (((class_2487) t).method_25926("Target").equals(targetId)) c++;
        }
        return c;
    }
}

package io.github.Talvovo.mysticism.ability;

import io.github.Talvovo.mysticism.TestHost;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.util.EnergyHelper;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_3222;

import java.util.function.Supplier;

/**
 * Shared setup of the skill tests: a player on a spot of its own, a mob in front of it, learned skills, the skill keys,
 * ticks. The unique-skill kits extend it with their own player and learning.
 */
public class SkillTestKit {
    private static int spots;

    protected SkillTestKit() {
    }

    /** The registered entry, the mod started first (for the tests' static fields). */
    public static <T> T registered(Supplier<T> entry) {
        TestHost.start();
        return entry.get();
    }

    /** A player 500 blocks from the others' spots, at y 100 looking south (+z), holding 1000000 magicule and aura. */
    public static class_3222 player(String name) {
        class_3222 player = TestHost.player(name);
        player.method_5808(++spots * 500, 100, 0, 0, 0);
        energy(player, 1000000);
        return player;
    }

    /** Sets max and current magicule and aura. */
    public static void energy(class_1309 entity, double amount) {
        EnergyHelper.setMaxMagicule(entity, amount);
        EnergyHelper.setMaxAura(entity, amount);
        TensuraStorages.getExistenceFrom(entity).setMagicule(amount);
        TensuraStorages.getExistenceFrom(entity).setAura(amount);
    }

    /** A blaze spawned dz blocks south of the entity, at its feet. */
    public static class_1308 mob(class_1309 near, double dz) {
        class_1308 mob = class_1299.field_6099.method_5883(near.method_37908());
        mob.method_5808(near.method_23317(), near.method_23318(), near.method_23321() + dz, 0, 0);
        near.method_37908().method_8649(mob);
        return mob;
    }

    /** Learns the skill through the entity's skill storage and returns its instance. */
    public static ManasSkillInstance learn(class_1309 entity, ManasSkill skill) {
        SkillAPI.getSkillsFrom(entity).learnSkill(skill);
        return SkillAPI.getSkillsFrom(entity).getSkill(skill).orElseThrow();
    }

    public static ManasSkillInstance learnMastered(class_1309 entity, ManasSkill skill) {
        ManasSkillInstance instance = learn(entity, skill);
        instance.setMastery(instance.getMaxMastery());
        return instance;
    }

    public static double magicule(class_1309 entity) {
        return TensuraStorages.getExistenceFrom(entity).getMagicule();
    }

    /** The skill key pressed in the given mode (not released). */
    public static void press(class_1309 entity, ManasSkill skill, int mode) {
        SkillAPI.getSkillsFrom(entity).getSkill(skill).orElseThrow().setMode(mode);
        SkillAPI.getSkillsFrom(entity).pressSkill(skill, 0);
    }

    public static void release(class_1309 entity, ManasSkill skill) {
        SkillAPI.getSkillsFrom(entity).releaseSkill(skill, 0);
    }

    public static void toggle(class_1309 entity, ManasSkill skill) {
        SkillAPI.getSkillsFrom(entity).toggleSkill(skill);
    }

    public static void tick(int ticks) {
        TestHost.start().tick(ticks);
    }
}

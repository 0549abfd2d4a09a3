package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.ability.SkillTestKit;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

/** Test setup shared by the unique skill tests: a player on a stone floor with energy, skills driven through the skill keys. */
final class SkillKit extends SkillTestKit {
    private static int places;

    private SkillKit() {
    }

    /** A player with 100000 magicule and aura, standing at its own place on stone, facing +z. */
    public static class_3222 player(String name) {
        class_3222 player = TestHost.player(name);
        int x = 1000 * ++places;
        for (int dx = -3; dx <= 3; dx++)
            for (int dz = -3; dz <= 3; dz++)
                for (int y = 98; y <= 99; y++) player.method_37908().method_8501(new class_2338(x + dx, y, dz), class_2246.field_10340.method_9564());
        player.method_5808(x + 0.5, 100, 0.5, 0, 0);
        energy(player, 100000);
        return player;
    }

    /** Learns the skill as a granted one (the mod's one-shot NoSoulEnergyCost waiver, as for starting skills). */
    public static ManasSkillInstance learn(class_1309 entity, ManasSkill skill) {
        ManasSkillInstance instance = skill.createDefaultInstance();
        instance.getOrCreateTag().method_10556("NoSoulEnergyCost", true);
        SkillAPI.getSkillsFrom(entity).learnSkill(instance);
        return SkillAPI.getSkillsFrom(entity).getSkill(skill).orElseThrow();
    }

    static ManasSkillInstance master(class_1309 entity, ManasSkill skill) {
        ManasSkillInstance instance = learn(entity, skill);
        instance.setMastery(instance.getMaxMastery());
        return instance;
    }

    /** Puts the skill into the first slot of the active ability preset. */
    static void slot(class_1309 entity, ManasSkill skill) {
        TensuraStorages.getAbilityFrom(entity).setAbility(0, skill, 0);
    }

    /** Press and release in one tick. */
    static void use(class_1309 entity, ManasSkill skill, int mode) {
        press(entity, skill, mode);
        release(entity, skill);
    }

    /** A melee hit of the attacker (a player's attack source), after the target's invulnerability time has passed. */
    static boolean hit(class_3222 attacker, class_1309 target, float amount) {
        tick(11);
        return target.method_5643(attacker.method_48923().method_48802(attacker), amount);
    }

    /** A plain mob (a spider) the given distance in front of the entity (which faces +z), which then looks at it. */
    public static class_1308 mob(class_1309 entity, double distance) {
        class_1308 mob = class_1299.field_6079.method_5883(entity.method_37908());
        mob.method_5808(entity.method_23317(), entity.method_23318(), entity.method_23321() + distance, 180, 0);
        entity.method_37908().method_8649(mob);
        double dy = mob.method_23318() + mob.method_17682() / 2 - entity.method_23320();
        entity.method_36457((float) -Math.toDegrees(Math.atan2(dy, distance)));
        return mob;
    }
}

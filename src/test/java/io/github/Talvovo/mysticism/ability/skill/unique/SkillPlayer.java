package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.ability.SkillTestKit;
import io.github.Talvovo.mysticism.entity.golems.ClayGolemEntity;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import java.util.List;

/**
 * Test helper for the unique-skill tests: a player who learned a skill through ManasCore's skill storage (with the
 * soul energy the unlock costs), has it in the active ability preset and holds energy; and the key paths.
 * Each player stands at its own x, looking along +z.
 */
final class SkillPlayer extends SkillTestKit {
    static final double ENERGY = 1_000_000;
    private static int players;

    private SkillPlayer() {
    }

    /** The registered mysticism skill of the id, once the mod has started. */
    @SuppressWarnings("unchecked")
    static <T extends ManasSkill> T skill(String id) {
        TestHost.start();
        return (T) SkillAPI.getSkillRegistry().get(class_2960.method_60655("mysticism", id));
    }

    static class_3222 join(String name, ManasSkill skill) {
        class_3222 player = TestHost.player(name);
        player.method_5808(1000.5 * ++players, 64, 0.5, 0, 0);
        energy(player, ENERGY);
        MysticismStorages.getSoulEnergyFrom(player).setSoulEnergy(1e12);
        if (skill != null) learn(player, skill);
        return player;
    }

    /** Learns the skill and puts it into a free slot of the active preset. */
    public static ManasSkillInstance learn(class_1309 entity, ManasSkill skill) {
        if (!SkillAPI.getSkillsFrom(entity).learnSkill(skill)) throw new IllegalStateException(skill + " not learned");
        var abilities = TensuraStorages.getAbilityFrom(entity);
        int slot = 0;
        while (abilities.getAbility(slot) != null) slot++;
        abilities.setAbility(slot, skill, 0);
        return instance(entity, skill);
    }

    static ManasSkillInstance instance(class_1309 entity, ManasSkill skill) {
        return SkillAPI.getSkillsFrom(entity).getSkill(skill).orElseThrow();
    }

    static ManasSkillInstance master(class_1309 entity, ManasSkill skill) {
        ManasSkillInstance instance = instance(entity, skill);
        instance.setMastery(instance.getMaxMastery());
        return instance;
    }

    /** Presses the skill's key in the mode and holds it for the ticks. */
    static void hold(class_1309 entity, ManasSkill skill, int mode, int ticks) {
        press(entity, skill, mode);
        tick(ticks);
    }

    static void setMagicule(class_1309 entity, double magicule) {
        TensuraStorages.getExistenceFrom(entity).setMagicule(magicule);
    }

    /** A clay golem (40 health) standing the distance in front of the entity, in its look line. */
    static ClayGolemEntity golem(class_1309 entity, double distance) {
        ClayGolemEntity golem = MysticismMonsterEntityTypes.CLAY_GOLEM.get().method_5883(entity.method_37908());
        golem.method_5808(entity.method_23317(), entity.method_23318(), entity.method_23321() + distance, 180, 0);
        entity.method_37908().method_8649(golem);
        return golem;
    }

    /** The entities of the type within 200 blocks of the entity that are not removed. */
    static <T extends class_1297> List<T> entities(class_1309 entity, Class<T> type) {
        return entity.method_37908().method_8390(type, entity.method_5829().method_1014(200), e -> !e.method_31481());
    }
}

/*
 * Checks Gravitational Void as a held cast: the key is pressed, the server ticks, and the key is
 * released, after which any black hole near the caster is counted. The tests compare cast time,
 * black hole lifetime, cooldown and mastery before and after mastery, and check that the cast is
 * refused when magicule is short.
 */
package io.github.Talvovo.mysticism.ability.magic.spiritual.earth;

import io.github.Talvovo.mysticism.entity.magic.misc.BlackHoleEntity;
import io.github.Talvovo.mysticism.registry.magic.SpiritualMysticismMagics;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.github.Talvovo.mysticism.ability.SkillTestKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Gravitational Void: held through its cast time and released, it opens a black hole in front of the caster. */
class GravitationalVoidMagicTest {
    /**
     * The static field resolves the registered magic, starting the host first.
     */
    private static final GravitationalVoidMagic MAGIC = registered(() -> SpiritualMysticismMagics.GRAVITATIONAL_VOID.get());

    private static List<BlackHoleEntity> blackHoles(class_3222 player) {
        // Finds black holes within 10 blocks on every side of the caster's bounding box.
        return player.method_37908().method_8390(BlackHoleEntity.class, player.method_5829().method_1014(10), hole -> true);
    }

    /** Holds the key for the given ticks, then releases it. */
    private static void cast(class_3222 player, int ticks) {
        Skills skills = SkillAPI.getSkillsFrom(player);
        skills.pressSkill(MAGIC, 0);
        tick(ticks);
        skills.releaseSkill(MAGIC, 0);
    }

    @Test
    void releasedAfterItsCastTimeItOpensABlackHole() {
        class_3222 player = player("VoidCaster");
        ManasSkillInstance instance = learn(player, MAGIC);
        // A 399-tick hold is one tick too short, so no hole opens; the next hold of 400 ticks
        // succeeds.
        cast(player, 399);
        assertTrue(blackHoles(player).isEmpty(), "released too soon");
        cast(player, 400);
        BlackHoleEntity hole = blackHoles(player).get(0);
        assertSame(player, hole.getOwner());
        // Unmastered, the hole lasts 1200 ticks, lies south of the caster (larger z) and leaves a
        // 420-tick cooldown; the cast gives 1 mastery.
        assertEquals(1200, hole.getMaxLifetime());
        assertTrue(hole.method_23321() > player.method_23321());
        assertEquals(420, instance.getCoolDown(0));
        assertEquals(1, instance.getMastery());
    }

    @Test
    void masteredItCastsSoonerAndLastsLonger() {
        class_3222 player = player("VoidMaster");
        ManasSkillInstance instance = learnMastered(player, MAGIC);
        // Mastered, a 120-tick hold is enough; the hole lasts 3600 ticks and the cooldown drops to
        // 300.
        cast(player, 120);
        assertEquals(3600, blackHoles(player).get(0).getMaxLifetime());
        assertEquals(300, instance.getCoolDown(0));
    }

    @Test
    void refusedWithoutItsMagicule() {
        class_3222 player = player("VoidPoor");
        ManasSkillInstance instance = learnMastered(player, MAGIC);
        // Cuts both the max and current pools to 400000, too little for the cast, so no hole opens
        // and no cooldown is set.
        energy(player, 400000);
        cast(player, 120);
        assertTrue(blackHoles(player).isEmpty());
        assertEquals(0, instance.getCoolDown(0));
    }
}

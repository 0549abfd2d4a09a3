/*
 * Checks that dragonoid base stats scale linearly with max magicule between the configured minMP
 * and maxMP. True dragonoid keeps the health it reached and has no default evolution. Moving to
 * attuned wyrm resets the stats to fixed values.
 */
package io.github.Talvovo.mysticism.race.dragonoid;

import io.github.Talvovo.mysticism.config.race.DragonoidConfig;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.handler.DeathHandler;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import io.github.Talvovo.mysticism.race.RaceTestSupport;
import static org.junit.jupiter.api.Assertions.*;

class DragonoidRacesTest extends RaceTestSupport {
    @Test
    void dragonoidBaseStatsFollowMaxMagiculeUntilItLeavesTheLine() {
        class_3222 player = player("Dragonoid", MysticismRaces.DRAGONOID);
        DragonoidConfig.Dragonoid config = ConfigRegistry.getConfig(DragonoidConfig.class).Dragonoid;
        // Base max magicule is pinned to minMP, so the EP gained below alone decides how far along
        // the line the player is.
        player.method_5996(TensuraAttributes.MAX_MAGICULE).method_6192(config.minMP);
        DeathHandler.gainEPEntity(player, player, 200000);
        double magicule = player.method_5996(TensuraAttributes.MAX_MAGICULE).method_6201();
        assertTrue(magicule > config.minMP);
        // Progress is the fraction of the way from minMP to maxMP. For example, minMP 1000, maxMP
        // 11000 and 6000 magicule give 0.5, which puts each stat midway between its configured min
        // and max.
        double progress = (magicule - config.minMP) / (config.maxMP - config.minMP);
        double health = config.dragonoidMinHP + (config.dragonoidMaxHP - config.dragonoidMinHP) * progress;
        assertEquals(health, player.method_5996(class_5134.field_23716).method_6201(), 1e-6);
        assertEquals(config.dragonoidMinAttackDamage + (config.dragonoidMaxAttackDamage - config.dragonoidMinAttackDamage) * progress,
                player.method_5996(class_5134.field_23721).method_6201(), 1e-6);
        assertEquals(config.dragonoidMinMovementSpeed + (config.dragonoidMaxMovementSpeed - config.dragonoidMinMovementSpeed) * progress,
                player.method_5996(class_5134.field_23719).method_6201(), 1e-6);
        // Spiritual health must be exactly 6.48 times the computed health.
        assertEquals(health * 6.48, player.method_5996(TensuraAttributes.MAX_SPIRITUAL_HEALTH).method_6201(), 1e-6);

        RaceHelper.evolveRace(player, MysticismRaces.TRUE_DRAGONOID.get(), true, true);
        // True dragonoid keeps the health value reached as a dragonoid instead of recomputing it.
        assertEquals(health, player.method_5996(class_5134.field_23716).method_6201(), 1e-6);
        assertNull(((TensuraRace) race(player)).getDefaultEvolution(instance(player), player));
        RaceAPI.getRaceFrom(player).setRace(MysticismRaces.ATTUNED_WYRM.get(), false);
        // After setRace to attuned wyrm with false, the three attributes read 20, 1 and 0.1
        // whatever the magicule. method_6032 must also not exceed method_6063.
        assertEquals(20, player.method_5996(class_5134.field_23716).method_6201(), 1e-6);
        assertEquals(1, player.method_5996(class_5134.field_23721).method_6201(), 1e-6);
        assertEquals(0.1, player.method_5996(class_5134.field_23719).method_6201(), 1e-6);
        assertTrue(player.method_6032() <= player.method_6063());
    }
}

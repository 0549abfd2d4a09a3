/*
 * Tests the sculk races. A sculk worm keeps true blindness and a second effect while its presence
 * sense is 0, and loses both once the presence sense base is set to 1. Charged perforator requires
 * eaten lightning essences and no longer blinds. Soul aberration defaults to reaper aberration.
 * The inherited tick helper advances the world between checks.
 */
package io.github.Talvovo.mysticism.race.sculk;

import io.github.Talvovo.mysticism.config.race.SculkConfig;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import io.github.Talvovo.mysticism.race.RaceTestSupport;
import static org.junit.jupiter.api.Assertions.*;

class SculkRacesTest extends RaceTestSupport {
    @Test
    void sculkWormStaysBlindWhileItHasNoPresenceSense() {
        class_3222 player = player("Worm", MysticismRaces.SCULK_WORM);
        // One tick applies both effects, and 100 ticks later the blindness is still present.
        tick(1);
        assertTrue(player.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.TRUE_BLINDNESS)));
        assertTrue(player.method_6059(class_1294.field_5909));
        tick(100);
        assertTrue(player.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.TRUE_BLINDNESS)));

        // Setting the presence sense base to 1 and waiting 45 ticks clears both effects.
        player.method_5996(TensuraAttributes.PRESENCE_SENSE).method_6192(1);
        tick(45);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.TRUE_BLINDNESS)));
        assertFalse(player.method_6059(class_1294.field_5909));
    }

    @Test
    void perforatorAsksForEatenEssencesAndNoLongerBlinds() {
        class_3222 player = player("Perforator", MysticismRaces.SCULK_WORM);
        int needed = ConfigRegistry.getConfig(SculkConfig.class).ChargedPerforator.essenceRequired;
        assertEquals(0, progress(player, MysticismRaces.CHARGED_PERFORATOR.get(), EvolutionRequirement.ItemConsumeRequirement.class));
        // Eating exactly essenceRequired lightning essences takes the requirement from 0 to 1.
        eat(player, MysticismMobDropItems.LIGHTNING_ESSENCE.get(), needed);
        assertEquals(1, progress(player, MysticismRaces.CHARGED_PERFORATOR.get(), EvolutionRequirement.ItemConsumeRequirement.class));

        RaceHelper.evolveRace(player, MysticismRaces.CHARGED_PERFORATOR.get(), true, true);
        assertSame(MysticismRaces.CHARGED_PERFORATOR.get(), race(player));
        // 45 ticks after evolving, the perforator has no true blindness. This is the same wait
        // used for the worm once it had presence sense.
        tick(45);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.TRUE_BLINDNESS)));
    }

    @Test
    void soulAberrationEvolvesOnToReaperAberration() {
        class_3222 player = player("Aberration", MysticismRaces.SOUL_ABERRATION);
        assertSame(MysticismRaces.REAPER_ABERRATION.get(), ((TensuraRace) race(player)).getDefaultEvolution(instance(player), player));
    }
}

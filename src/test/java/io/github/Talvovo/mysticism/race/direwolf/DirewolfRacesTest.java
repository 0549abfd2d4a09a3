/*
 * Tests the direwolf line: its step-height bonus, its MAJIN alignment and race tag, and its carry
 * ability. It also covers how Tensura direwolf mobs pick targets, the place-based fang
 * requirements, and the later harvest-festival and awakening targets. RaceTestSupport provides the
 * player, instance, race and progress helpers. TestHost.player supplies a raceless second player
 * to act as the rider. Scenarios that move players use their own x coordinates (400 and 500).
 */
package io.github.Talvovo.mysticism.race.direwolf;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.config.race.direwolf.DirewolfConfig;
import io.github.Talvovo.mysticism.data.MysticismRaceTags;
import io.github.Talvovo.mysticism.race.RaceTestSupport;
import io.github.Talvovo.mysticism.race.template.MysticismEvolutionRequirement;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.entity.monster.DirewolfEntity;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1324;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DirewolfRacesTest extends RaceTestSupport {
    @Test
    void direwolfIsAMajinInTheDirewolfTagWithItsStepHeight() {
        class_3222 player = player("Direwolf", MysticismRaces.DIREWOLF);
        class_1324 step = player.method_5996(class_5134.field_47761);
        // The bonus is the difference between method_6194 and method_6201 on the field_47761
        // attribute, and it must equal the configured Direwolf.stepHeight.
        assertEquals(ConfigRegistry.getConfig(DirewolfConfig.class).Direwolf.stepHeight, step.method_6194() - step.method_6201(), 1e-6);
        assertEquals(Alignment.MAJIN, TensuraStorages.getExistenceFrom(player).getAlignment());
        assertTrue(instance(player).is(MysticismRaceTags.DIREWOLF_RACE));
        // The tag is checked again after evolving to black fang, so it still applies beyond the
        // first stage.
        RaceHelper.evolveRace(player, MysticismRaces.BLACK_FANG.get(), true, true);
        assertTrue(instance(player).is(MysticismRaceTags.DIREWOLF_RACE));
    }

    @Test
    void direwolfCarriesThePlayerItFacesOnlyFromTheGroundAndDropsItOnSneaking() {
        class_3222 wolf = player("Mount", MysticismRaces.DIREWOLF);
        class_3222 rider = TestHost.player("Rider");
        wolf.method_5808(400, 0, 0, 0, 0);
        rider.method_5808(400, 0, 2, 0, 0);
        // The ability is tried with method_24830 set to false and then to true. Only the second
        // attempt puts the rider, placed 2 along the third axis, on the wolf.
        wolf.method_24830(false);
        RaceAPI.getRaceFrom(wolf).activateAbility();
        assertNull(rider.method_5854());

        wolf.method_24830(true);
        RaceAPI.getRaceFrom(wolf).activateAbility();
        assertSame(wolf, rider.method_5854());
        // Calling method_5660(true) and then method_5715 makes the wolf drop its rider, so
        // method_5854 returns null again.
        wolf.method_5660(true);
        wolf.method_5715();
        assertNull(rider.method_5854());
    }

    @Test
    void tensuraDirewolvesDoNotTargetADirewolfPlayer() {
        class_3222 player = player("Packmate", MysticismRaces.DIREWOLF);
        @SuppressWarnings({"unchecked", "rawtypes"})
        DirewolfEntity direwolf = new DirewolfEntity((class_1299) class_1299.field_6099, player.method_37908());
        // The same method_5980 call leaves the DirewolfEntity with no target but gives the other
        // mob the player as its target. The exemption therefore applies only to direwolves.
        direwolf.method_5980(player);
        assertNull(direwolf.method_5968());
        class_1308 blaze = class_1299.field_6099.method_5883(player.method_37908());
        blaze.method_5980(player);
        assertSame(player, blaze.method_5968());
    }

    @Test
    void fangLinesAskForTheirPlaceAndSetTheirElement() {
        class_3222 player = player("Fang", MysticismRaces.DIREWOLF);
        // At y 70 neither fang requirement is met. Lowering the player to y 60 completes brown
        // fang's composite requirement.
        player.method_5808(500, 70, 0, 0, 0);
        assertEquals(0, progress(player, MysticismRaces.BROWN_FANG.get(), MysticismEvolutionRequirement.CompositeRequirement.class));
        assertEquals(0, progress(player, MysticismRaces.DARKNESS_FANG.get(), MysticismEvolutionRequirement.LightRequirement.class));
        player.method_5808(500, 60, 0, 0, 0);
        assertEquals(1, progress(player, MysticismRaces.BROWN_FANG.get(), MysticismEvolutionRequirement.CompositeRequirement.class));
        // Setting a block at y 65, above the player standing at y 60 on the same column, completes
        // darkness fang's light requirement.
        player.method_37908().method_8501(new class_2338(500, 65, 0), class_2246.field_10340.method_9564());
        assertEquals(1, progress(player, MysticismRaces.DARKNESS_FANG.get(), MysticismEvolutionRequirement.LightRequirement.class));

        RaceHelper.evolveRace(player, MysticismRaces.DARKNESS_FANG.get(), true, true);
        // Evolving to darkness fang writes DARKNESS into the element storage.
        assertEquals(Element.DARKNESS, MysticismStorages.getElementFrom(player).getElement());
    }

    @Test
    void harvestFestivalAndAwakeningLeadEachStageForward() {
        class_3222 player = player("Festival", MysticismRaces.MYSTICAL_BLUE_FANG);
        // Targets depend on the current stage. Harvest festival takes mystical blue fang to ocean
        // spirit wolf and magic spirit wolf to divine wolf. Awakening takes blazing scorch wolf to
        // molten spirit wolf.
        assertSame(MysticismRaces.OCEAN_SPIRIT_WOLF.get(), ((TensuraRace) race(player)).getHarvestFestivalEvolution(instance(player), player));
        RaceHelper.evolveRace(player, MysticismRaces.MAGIC_SPIRIT_WOLF.get(), true, true);
        assertSame(MysticismRaces.DIVINE_WOLF.get(), ((TensuraRace) race(player)).getHarvestFestivalEvolution(instance(player), player));
        RaceHelper.evolveRace(player, MysticismRaces.BLAZING_SCORCH_WOLF.get(), true, true);
        assertSame(MysticismRaces.MOLTEN_SPIRIT_WOLF.get(), ((TensuraRace) race(player)).getAwakeningEvolution(instance(player), player));
    }
}

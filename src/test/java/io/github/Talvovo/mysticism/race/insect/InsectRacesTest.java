/*
 * Tests the insect races. Choosing the generic insect race ends in one of six concrete lines. Ant
 * stages set armor bonuses and elements. The wasp ability toggles two ability flags, except in the
 * game mode set later in the test. Army wasp awakens to wind soul insect.
 */
package io.github.Talvovo.mysticism.race.insect;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.config.race.insect.AntConfig;
import io.github.Talvovo.mysticism.race.RaceTestSupport;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.race.RaceHelper;
import net.minecraft.class_1324;
import net.minecraft.class_1934;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class InsectRacesTest extends RaceTestSupport {
    @Test
    void choosingInsectGivesOneOfTheSixLines() {
        class_3222 player = TestHost.player("Bug");
        // setRace to INSECT returns false, yet afterwards the player's race is one of the six
        // lines, so the choice is redirected rather than kept as is.
        assertFalse(RaceAPI.getRaceFrom(player).setRace(MysticismRaces.INSECT.get(), false));
        assertTrue(List.of(MysticismRaces.ANT.get(), MysticismRaces.BEETLE.get(), MysticismRaces.CENTIPEDE.get(),
                MysticismRaces.MANTIS.get(), MysticismRaces.SCORPION.get(), MysticismRaces.WASP.get()).contains(race(player)));
    }

    @Test
    void antStagesCarryTheirArmorAndElement() {
        class_3222 player = player("Ant", MysticismRaces.ANT);
        AntConfig config = ConfigRegistry.getConfig(AntConfig.class);
        class_1324 armor = player.method_5996(class_5134.field_23724);
        // The armor bonus is the difference between method_6194 and method_6201 on field_23724. It
        // must match each stage's configured getArmor.
        assertEquals(config.Ant.getArmor(), armor.method_6194() - armor.method_6201(), 1e-6);

        RaceHelper.evolveRace(player, MysticismRaces.HARDSHELL_ANT.get(), true, true);
        assertEquals(config.HardshellAnt.getArmor(), armor.method_6194() - armor.method_6201(), 1e-6);
        assertEquals(Element.EARTH, MysticismStorages.getElementFrom(player).getElement());

        class_3222 fire = player("FireAnt", MysticismRaces.FIRE_ANT);
        assertEquals(Element.FLAME, MysticismStorages.getElementFrom(fire).getElement());
    }

    @Test
    void waspAbilityTogglesFlightOutsideCreative() {
        class_3222 player = player("Wasp", MysticismRaces.WASP);
        // Two activations switch both field_7478 and field_7479 on and then off again.
        RaceAPI.getRaceFrom(player).activateAbility();
        assertTrue(player.method_31549().field_7478);
        assertTrue(player.method_31549().field_7479);
        RaceAPI.getRaceFrom(player).activateAbility();
        assertFalse(player.method_31549().field_7478);
        assertFalse(player.method_31549().field_7479);

        // In the field_9220 game mode with field_7479 already true, activation leaves field_7479
        // true.
        player.method_7336(class_1934.field_9220);
        player.method_31549().field_7479 = true;
        RaceAPI.getRaceFrom(player).activateAbility();
        assertTrue(player.method_31549().field_7479);
    }

    @Test
    void armyWaspAwakensIntoTheArmyLinesSoulInsect() {
        class_3222 player = player("ArmyWasp", MysticismRaces.ARMY_WASP);
        assertTrue(RaceHelper.awaken(player, true));
        assertSame(MysticismRaces.WIND_SOUL_INSECT.get(), race(player));
    }
}

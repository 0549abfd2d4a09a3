/*
 * Plays out each angel race change the way a player meets it in the world, then reads the race:
 * eating essences, changing alignment, possessing a mob, awakening, using a darkness core and
 * dying. Players get their race through the shared support, and server ticks let eating, alignment
 * checks and item use finish. A helper handles possession by placing the player and target at a
 * chosen x. Another holds the darkness core in use and then releases it.
 */
package io.github.Talvovo.mysticism.race.angel;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.config.race.PhantomConfig;
import io.github.Talvovo.mysticism.race.RaceTestSupport;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.item.MysticismMaterialItems;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.entity.human.golem.BoneGolemEntity;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.registry.item.TensuraMobDropItems;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class AngelRacesTest extends RaceTestSupport {
    /** The player, alone at x, looks at the entity two blocks ahead and presses Possession. */
    private static void possess(class_3222 player, class_1297 target, double x) {
        // A player at (x, 0, 0) with yaw and pitch 0 faces the positive z side, where the target
        // is placed two blocks ahead. The tests use different x values (100 and 200) so their
        // scenes stay apart.
        player.method_5808(x, 0, 0, 0, 0);
        target.method_5808(x, 0, 2, 0, 0);
        player.method_37908().method_8649(target);
        // The press comes after the target is in the world, so Possession has something to look
        // at.
        SkillAPI.getSkillsFrom(player).pressSkill(IntrinsicSkills.POSSESSION.get(), 0);
    }

    @Test
    void daemonEssenceOrMajinAlignmentMakesAngelsFallen() {
        class_3222 lesser = player("Lesser", MysticismRaces.LESSER_ANGEL);
        // One daemon essence is enough for a Lesser Angel to fall.
        eat(lesser, TensuraMobDropItems.DAEMON_ESSENCE.get(), 1);
        assertSame(MysticismRaces.FALLEN_LESSER_ANGEL.get(), race(lesser));
        assertEquals(Alignment.MAJIN, TensuraStorages.getExistenceFrom(lesser).getAlignment());
        assertTrue(TestHost.messages(lesser).contains("mysticism.fallen_angel_evolution"));

        class_3222 glutton = TestHost.player("Glutton");
        // The essences are eaten before the race is set. One tick after becoming a Lesser Angel,
        // the race has fallen, so the earlier meals still count.
        eat(glutton, TensuraMobDropItems.DAEMON_ESSENCE.get(), 2);
        assertTrue(RaceAPI.getRaceFrom(glutton).setRace(MysticismRaces.LESSER_ANGEL.get(), false));
        tick(1);
        assertSame(MysticismRaces.FALLEN_LESSER_ANGEL.get(), race(glutton));

        class_3222 greater = player("Greater", MysticismRaces.GREATER_ANGEL);
        // A tick without Majin alignment leaves the Greater Angel unchanged.
        tick(1);
        assertSame(MysticismRaces.GREATER_ANGEL.get(), race(greater));
        TensuraStorages.getExistenceFrom(greater).setAlignment(Alignment.MAJIN);
        // Once Majin is set, one tick is enough to fall.
        tick(1);
        assertSame(MysticismRaces.FALLEN_GREATER_ANGEL.get(), race(greater));
    }

    @Test
    void cryptidEssencesMakeAngelsPhantoms() {
        class_3222 lesser = player("Cryptic", MysticismRaces.LESSER_ANGEL);
        eat(lesser, MysticismMobDropItems.CRYPTID_ESSENCE.get(), 1);
        assertSame(MysticismRaces.PHANTOM.get(), race(lesser));
        // Becoming a Phantom takes Light Transform away.
        assertFalse(SkillUtils.hasSkill(lesser, IntrinsicSkills.LIGHT_TRANSFORM.get()));

        class_3222 cherub = player("Cherubim", MysticismRaces.CHERUB);
        // A Cherub needs the configured essenceRequired count, and each meal waits 40 ticks.
        eat(cherub, MysticismMobDropItems.CRYPTID_ESSENCE.get(), ConfigRegistry.getConfig(PhantomConfig.class).StaffOfficer.essenceRequired);
        assertSame(MysticismRaces.STAFF_OFFICER.get(), race(cherub));
        assertEquals(Alignment.CHAOS, TensuraStorages.getExistenceFrom(cherub).getAlignment());
        assertTrue(TestHost.messages(cherub).contains("mysticism.staff_officer_evolution"));
    }

    @Test
    void possessingAnOkamiMakesAGreaterAngelATengu() {
        class_3222 player = player("Okami", MysticismRaces.GREATER_ANGEL);
        possess(player, MysticismMonsterEntityTypes.OKAMI.get().method_5883(player.method_37908()), 100);
        assertSame(MysticismRaces.TENGU.get(), race(player));
        assertTrue(TestHost.messages(player).contains("mysticism.tengu_evolution"));
        // Possession itself is gone after the change.
        assertFalse(SkillUtils.hasSkill(player, IntrinsicSkills.POSSESSION.get()));
    }

    @Test
    void aPossessedBoneGolemLendsMagisteelBodyWhichACherubKeeps() {
        class_3222 player = player("Golem", MysticismRaces.LESSER_ANGEL);
        @SuppressWarnings({"unchecked", "rawtypes"})
        BoneGolemEntity golem = new BoneGolemEntity((class_1299) class_1299.field_6099, player.method_37908());
        possess(player, golem, 200);
        // Possessing the golem gives Magisteel Body only as a temporary skill.
        assertTrue(SkillAPI.getSkillsFrom(player).getSkill(IntrinsicMysticismSkills.MAGISTEEL_BODY.get()).orElseThrow().isTemporarySkill());

        // Awakening turns the Lesser Angel into a Cherub, and Magisteel Body moves into the race's
        // intrinsic skills, so it is kept.
        RaceHelper.awaken(player, true);
        assertSame(MysticismRaces.CHERUB.get(), race(player));
        assertTrue(instance(player).getIntrinsicSkills().contains(IntrinsicMysticismSkills.MAGISTEEL_BODY.get()));
    }

    @Test
    void darknessCoreTakesFallenAngelsIntoTheFallenLine() {
        class_3222 player = player("Core", MysticismRaces.FALLEN_LESSER_ANGEL);
        // Holy Attack Resistance is learnt first so its loss can be seen.
        SkillAPI.getSkillsFrom(player).learnSkill(ResistanceSkills.HOLY_ATTACK_RESISTANCE.get());
        useDarknessCore(player);
        assertSame(MysticismRaces.LESSER_FALLEN.get(), race(player));
        assertTrue(TestHost.messages(player).contains("mysticism.fallen_evolution"));
        // The empty main hand shows the core was used up.
        assertTrue(player.method_6047().method_7960());
        assertFalse(SkillUtils.hasSkill(player, ResistanceSkills.HOLY_ATTACK_RESISTANCE.get()));

        class_3222 angel = player("Unfallen", MysticismRaces.LESSER_ANGEL);
        useDarknessCore(angel);
        // An unfallen angel fails: its race is unchanged, it gets the fail message and the core
        // stays in hand.
        assertSame(MysticismRaces.LESSER_ANGEL.get(), race(angel));
        assertTrue(TestHost.messages(angel).contains("mysticism.fallen_evolution_fail"));
        assertFalse(angel.method_6047().method_7960());
    }

    @Test
    void lesserAngelRespawnsInTheElementalRealmOnStone() {
        class_3222 angel = player("Reborn", MysticismRaces.LESSER_ANGEL);
        // A hit of 10000 kills the angel, and the server's player manager then respawns it as a
        // new player object.
        angel.method_5643(angel.method_48923().method_48809(), 10000);
        class_3222 reborn = TestHost.start().server.method_3760().method_14556(angel, false, class_1297.class_5529.field_26998);
        assertEquals(MysticismDimensions.ELEMENTAL_REALM, reborn.method_37908().method_27983());
        // The block under the respawn position must be stone.
        assertSame(class_2246.field_10340, reborn.method_37908().method_8320(reborn.method_24515().method_10074()).method_26204());

        class_3222 wolf = player("Earthbound", MysticismRaces.DIREWOLF);
        class_3222 back = TestHost.start().server.method_3760().method_14556(wolf, false, class_1297.class_5529.field_26998);
        // A Direwolf respawns in the other world key, not the Elemental Realm.
        assertEquals(class_1937.field_25179, back.method_37908().method_27983());
    }

    /** Holds the core in use for a little more than the 10 ticks it needs, then lets go. */
    private static void useDarknessCore(class_3222 player) {
        // The core is put in the main hand and then used through the interaction manager.
        player.method_6122(class_1268.field_5808, new class_1799(MysticismMaterialItems.DARKNESS_CORE.get()));
        player.field_13974.method_14256(player, player.method_37908(), player.method_6047(), class_1268.field_5808);
        tick(12);
        player.method_6075();
    }
}

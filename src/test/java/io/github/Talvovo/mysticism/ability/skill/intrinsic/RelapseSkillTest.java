/*
 * Tests Relapse across the races of the Forgotten line. The first test checks which modes each
 * race may switch to and whether the skill can be slotted. The rest check what each mode does when
 * pressed for a given race. Most tests use relapse(), which sets the race, learns the skill and
 * then sets the mode directly, so mode limits are only tested by the first test. The results read
 * are clones found by type within 10 blocks and owned by the player, the tag keys
 * ForgottenCloneUUID, Kills and WholeHits, effects, chat keys, and cooldowns. Cooldowns are held
 * per mode index, so Gimel's is read from getCoolDown(2).
 */
package io.github.Talvovo.mysticism.ability.skill.intrinsic;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.entity.skill.RelapseCloneEntity;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.entity.human.CloneEntity;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.github.Talvovo.mysticism.ability.SkillTestKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Relapse, the Forgotten line's skill: each race of the line reaches more of its five modes, and each mode acts by race. */
class RelapseSkillTest {
    /**
     * Shared by every test; each test uses its own player, so instances do not overlap.
     */
    private static final RelapseSkill SKILL = registered(() -> IntrinsicMysticismSkills.RELAPSE.get());

    /** A player of the race holding Relapse in the given mode. */
    private static ManasSkillInstance relapse(class_3222 player, ManasRace race, int mode) {
        RaceAPI.getRaceFrom(player).setRace(race, false);
        ManasSkillInstance instance = learn(player, SKILL);
        // Sets the mode without checking it against the race, so tests can reach any mode
        // directly.
        instance.setMode(mode);
        return instance;
    }

    private static <T extends CloneEntity> List<T> clones(class_3222 player, Class<T> type) {
        // Searches within the player's box grown by 10, keeping clones whose owner is this exact
        // player object.
        return player.method_37908().method_8390(type, player.method_5829().method_1014(10), clone -> clone.method_35057() == player);
    }

    @Test
    void theRaceDecidesTheModesAndWhetherItCanBeSlotted() {
        class_3222 player = player("RelapseModes");
        ManasSkillInstance instance = learn(player, SKILL);
        // Before any race is set, switching stays at mode 0 and slotting leaves slot 0 empty.
        SkillAPI.getSkillsFrom(player).switchMode(SKILL, false);
        assertEquals(0, instance.getMode());
        var abilities = TensuraStorages.getAbilityFrom(player);
        abilities.setAbility(0, SKILL, 0);
        assertNull(abilities.getAbility(0));

        // As a Remnant the slot takes the skill, and switching forward cycles 0 to 1 and back to
        // 0, so this race reaches two modes.
        RaceAPI.getRaceFrom(player).setRace(MysticismRaces.REMNANT.get(), false);
        abilities.setAbility(0, SKILL, 0);
        assertSame(SKILL, abilities.getAbility(0).getSkill());
        SkillAPI.getSkillsFrom(player).switchMode(SKILL, false);
        assertEquals(1, instance.getMode());
        SkillAPI.getSkillsFrom(player).switchMode(SKILL, false);
        assertEquals(0, instance.getMode());

        RaceAPI.getRaceFrom(player).setRace(MysticismRaces.DIVINE_INFERIUS.get(), false);
        // With true as the second argument, a Divine Inferius at mode 0 lands on mode 4, the last
        // of the five, whose id is relapse.aleph_null.
        SkillAPI.getSkillsFrom(player).switchMode(SKILL, true);
        assertEquals(4, instance.getMode());
        assertEquals("relapse.aleph_null", SKILL.getModeId(instance, 4));
    }

    @Test
    void alephSummonsOneWeakenedCloneThatSneakingDismisses() {
        class_3222 player = player("RelapseAleph");
        ManasSkillInstance instance = relapse(player, MysticismRaces.FORGOTTEN.get(), 0);
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        CloneEntity clone = clones(player, CloneEntity.class).get(0);
        // The clone's UUID is stored in the skill's tag under ForgottenCloneUUID, and this is how
        // later presses can find it.
        assertEquals(clone.method_5667(), instance.getOrCreateTag().method_25926("ForgottenCloneUUID"));
        assertEquals(300, instance.getCoolDown(0));
        tick(1);
        // The weakening effects appear only after a tick: Fragility at amplifier 1 and a vanilla
        // effect at amplifier 4.
        assertEquals(1, clone.method_6112(TensuraMobEffects.getReference(TensuraMobEffects.FRAGILITY)).method_5578());
        assertEquals(4, clone.method_6112(class_1294.field_5909).method_5578());

        // The cooldown is cleared only so the second press can run; it still must not add a clone.
        instance.setCoolDown(0, 0);
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        assertEquals(1, clones(player, CloneEntity.class).size(), "one clone at a time");

        // With the cooldown back at 300 and the player sneaking, the press still dismisses the
        // clone, so dismissal is not blocked by the cooldown.
        instance.setCoolDown(300, 0);
        player.method_5660(true);
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        assertTrue(clone.method_31481());
    }

    @Test
    void betSummonsFragileDecoys() {
        class_3222 player = player("RelapseBet");
        ManasSkillInstance instance = relapse(player, MysticismRaces.REMNANT.get(), 1);
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        List<RelapseCloneEntity> decoys = clones(player, RelapseCloneEntity.class);
        // Bet summons five decoys, each at 1 health with a life of 600 and static. The 300
        // cooldown goes on slot 1, the mode's index.
        assertEquals(5, decoys.size());
        assertEquals(1, decoys.get(0).method_6032());
        assertEquals(600, decoys.get(0).getLife());
        assertTrue(decoys.get(0).isStatic());
        assertEquals(300, instance.getCoolDown(1));
    }

    @Test
    void gimelOfTheEmptyNeedsTenKillsForAPossessingClone() {
        class_3222 player = player("RelapseEmpty");
        ManasSkillInstance instance = relapse(player, MysticismRaces.EMPTY.get(), 2);
        learn(player, IntrinsicSkills.POSSESSION.get());
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        // Without kills the press only sends this chat key and sets no cooldown.
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.relapse.gimel.not_enough_kills"));
        assertEquals(0, instance.getCoolDown(2));

        // Ten player-dealt hits of 100 each, counted one per kill into the Kills tag.
        for (int i = 0; i < 10; i++) {
            class_1308 victim = mob(player, 3);
            victim.method_5643(player.method_48923().method_48802(player), 100);
        }
        assertEquals(10, instance.getOrCreateTag().method_10550("Kills"));
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        CloneEntity clone = clones(player, CloneEntity.class).get(0);
        // The clone carries the learned Possession skill and a base attribute of 10. The Kills
        // count is spent back to 0 and Gimel's slot gets 180.
        assertSame(IntrinsicSkills.POSSESSION.get(), clone.getSkill().getSkill());
        assertEquals(10, clone.method_5996(class_5134.field_23724).method_6201());
        assertEquals(0, instance.getOrCreateTag().method_10550("Kills"));
        assertEquals(180, instance.getCoolDown(2));
    }

    @Test
    void gimelOfTheWholeSanctifiesTheNextHits() {
        class_3222 player = player("RelapseWhole");
        ManasSkillInstance instance = relapse(player, MysticismRaces.WHOLE.get(), 2);
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        // A press loads WholeHits with 3 and gives Sanctifying Light for 600 ticks, with the same
        // 180 cooldown as the Empty's Gimel.
        assertEquals(3, instance.getOrCreateTag().method_10550("WholeHits"));
        assertEquals(600, player.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.SANCTIFYING_LIGHT)).method_5584());
        assertEquals(180, instance.getCoolDown(2));
        class_1308 target = mob(player, 1);
        target.method_5643(player.method_48923().method_48802(player), 1);
        assertTrue(target.method_29504(), "a holy hit of 30 on top of the punch");
    }

    @Test
    void dalethGivesFlightWithHorrorOrForesight() {
        class_3222 revenant = player("RelapseRevenant");
        ManasSkillInstance instance = relapse(revenant, MysticismRaces.REVENANT.get(), 3);
        SkillAPI.getSkillsFrom(revenant).pressSkill(SKILL, 0);
        // Daleth allows flight for both races. The Revenant also enters spiritual form and gets
        // Revenant Horror; the Ascended gets Awakened Foresight. Each effect lasts 600 ticks.
        assertTrue(revenant.method_31549().field_7478);
        assertTrue(TensuraStorages.getExistenceFrom(revenant).isSpiritualForm());
        assertEquals(600, revenant.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.REVENANT_HORROR)).method_5584());
        assertEquals(600, instance.getCoolDown(3));

        class_3222 ascended = player("RelapseAscended");
        relapse(ascended, MysticismRaces.ASCENDED.get(), 3);
        SkillAPI.getSkillsFrom(ascended).pressSkill(SKILL, 0);
        assertTrue(ascended.method_31549().field_7478);
        assertEquals(600, ascended.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.AWAKENED_FORESIGHT)).method_5584());
    }

    @Test
    void alephNullOfTheDivineInferiusAbsorbsTheCloneInFront() {
        class_3222 player = player("RelapseInferius");
        // Mode 0 first summons a clone, which is then placed 2 blocks along +z with zero rotation
        // for the absorb check.
        ManasSkillInstance instance = relapse(player, MysticismRaces.DIVINE_INFERIUS.get(), 0);
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        CloneEntity clone = clones(player, CloneEntity.class).get(0);
        clone.method_5808(player.method_23317(), player.method_23318(), player.method_23321() + 2, 0, 0);
        // The switch to mode 4 is forced, bypassing switchMode.
        instance.setMode(4);
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        assertTrue(clone.method_31481());
        assertEquals(2400, player.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.COLLECTIVE)).method_5584());
        // Absorbing puts both mode 0 and mode 4 on 600, sends a chat key and gives Collective for
        // 2400 ticks.
        assertEquals(600, instance.getCoolDown(0));
        assertEquals(600, instance.getCoolDown(4));
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.relapse.aleph_null.cooldown_incurred"));
    }

    @Test
    void alephNullOfTheDivineExcelsiusGuardsTheSummonedClone() {
        class_3222 player = player("RelapseExcelsius");
        ManasSkillInstance instance = relapse(player, MysticismRaces.DIVINE_EXCELSIUS.get(), 0);
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        CloneEntity clone = clones(player, CloneEntity.class).get(0);
        instance.setMode(4);
        SkillAPI.getSkillsFrom(player).pressSkill(SKILL, 0);
        // For the Divine Excelsius the clone stays and gets Unstable Requiem for 1200 ticks, and
        // only mode 4 gets 300.
        assertEquals(1200, clone.method_6112(TensuraMobEffects.getReference(MysticismMobEffects.UNSTABLE_REQUIEM)).method_5584());
        assertEquals(300, instance.getCoolDown(4));
    }
}

/*
 * Tests the Captivator skill on a test host. Players learn or master it and mobs are spawned at
 * set distances. The assertions read status effects, the temporary owner in Tensura existence
 * storage, the instance's tag and cooldowns, and the client-side lie-mode state. The held
 * performance in mode 0 runs through press, ticks and release. Both its release and its running
 * out of magicule set the lieMode flag. That flag, together with mastery, decides which modes
 * switchMode steps through.
 */
package io.github.Talvovo.mysticism.ability.skill.unique;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.client.ability.CaptivatorClientState;
import io.github.Talvovo.mysticism.entity.monster.OkamiEntity;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.impl.TickingSkill;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import static io.github.Talvovo.mysticism.ability.skill.unique.SkillKit.*;
import static org.junit.jupiter.api.Assertions.*;

/** Captivator: a held performance takes over minds and its end flips lie/truth mode; masquerade, unveil and star power afflict those around. */
class CaptivatorSkillTest {
    static {
        TestHost.start();
    }

    /**
     * The host is started above before this registry lookup runs. The field's type gives the tests
     * the CaptivatorSkill view of the shared skill object.
     */
    private static final CaptivatorSkill CAPTIVATOR = (CaptivatorSkill) UniqueMysticismSkills.CAPTIVATOR.get();

    @Test
    void knowingTheSkillKeepsItsEffectOnTheOwner() {
        class_3222 player = player("Idol");
        learn(player, CAPTIVATOR);
        // After a single tick the owner carries the passive effect, and the assertion expects
        // amplifier 4 on it.
        tick(1);
        assertEquals(4, player.method_6112(class_1294.field_18980).method_5578());
    }

    @Test
    void heldPerformanceMindControlsAndItsReleaseSwitchesToLieMode() {
        class_3222 player = player("Performer");
        var instance = learn(player, CAPTIVATOR);
        class_1308 fan = mob(player, 5);
        // Pressing starts the held performance of mode 0. Two ticks later the mob 5 blocks away is
        // mind controlled and records the player as its temporary owner.
        press(player, CAPTIVATOR, 0);
        tick(2);
        assertTrue(fan.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.MIND_CONTROL)));
        assertEquals(player.method_5667(), TensuraStorages.getExistenceFrom(fan).getTemporaryOwner());
        // Release ends the performance. It sets lieMode in the tag, mirrors it to
        // CaptivatorClientState and starts the mode 0 cooldown.
        release(player, CAPTIVATOR);
        assertTrue(instance.getOrCreateTag().method_10577("lieMode"));
        assertTrue(CaptivatorClientState.isLieMode());
        assertTrue(instance.onCoolDown(0));
    }

    @Test
    void performanceInspiresTheUsersOwnSubordinates() {
        class_3222 player = player("Leader");
        learn(player, CAPTIVATOR);
        class_1308 follower = mob(player, 5);
        // The mob is made the player's subordinate before the press, which changes the outcome: it
        // is inspired rather than mind controlled.
        TensuraStorages.getExistenceFrom(follower).setTemporaryOwner(player.method_5667());
        press(player, CAPTIVATOR, 0);
        tick(1);
        assertTrue(follower.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.INSPIRATION)));
        assertFalse(follower.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.MIND_CONTROL)));
    }

    @Test
    void performanceEndsByItselfWhenMagiculeRunsOut() {
        class_3222 player = player("Tired");
        var instance = learn(player, CAPTIVATOR);
        // With a pool of 100, the performance stops ticking by itself within 20 ticks and still
        // sets lieMode. The later release leaves the flag set instead of flipping it back.
        energy(player, 100);
        press(player, CAPTIVATOR, 0);
        tick(20);
        assertFalse(TickingSkill.isTickingSkill(player, CAPTIVATOR));
        assertTrue(instance.getOrCreateTag().method_10577("lieMode"));
        release(player, CAPTIVATOR);
        assertTrue(instance.getOrCreateTag().method_10577("lieMode"));
    }

    @Test
    void modesFollowLieOrTruthAndStarPowerNeedsMastery() {
        class_3222 player = player("Switcher");
        var instance = learn(player, CAPTIVATOR);
        var skills = SkillAPI.getSkillsFrom(player);
        // Without lieMode and below full mastery, switching goes 2 and then 0, passing over modes
        // 1 and 3.
        skills.switchMode(CAPTIVATOR, false);
        assertEquals(2, instance.getMode());
        skills.switchMode(CAPTIVATOR, false);
        assertEquals(0, instance.getMode());
        // With lieMode set and full mastery, switching from 0 goes to 1 and then to 3. The lie
        // flag brings in mode 1, and mastery opens mode 3.
        instance.getOrCreateTag().method_10556("lieMode", true);
        instance.setMastery(instance.getMaxMastery());
        skills.switchMode(CAPTIVATOR, false);
        assertEquals(1, instance.getMode());
        skills.switchMode(CAPTIVATOR, false);
        assertEquals(3, instance.getMode());
    }

    @Test
    void masqueradeBlindsThoseAround() {
        class_3222 player = player("Masked");
        var instance = learn(player, CAPTIVATOR);
        class_1308 mob = mob(player, 5);
        // Mode 1 blinds the mob 5 blocks away and starts the cooldown of mode 1 alone.
        use(player, CAPTIVATOR, 1);
        assertTrue(mob.method_6059(class_1294.field_5919));
        assertTrue(instance.onCoolDown(1));
    }

    @Test
    void masteredUnveilParalysesAndMarksForDeathButSparesTheUsersPet() {
        class_3222 player = player("Unveiler");
        master(player, CAPTIVATOR);
        class_1308 mob = mob(player, 5);
        // The pet is placed 3 blocks back on z and given the player as owner before it joins the
        // world. Mode 2 must then paralyse the plain mob but leave the pet alone.
        OkamiEntity pet = MysticismMonsterEntityTypes.OKAMI.get().method_5883(player.method_37908());
        pet.method_5808(player.method_23317(), player.method_23318(), player.method_23321() - 3, 0, 0);
        pet.method_6170(player);
        player.method_37908().method_8649(pet);
        use(player, CAPTIVATOR, 2);
        assertTrue(mob.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.PARALYSIS)));
        assertTrue(mob.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.MARKED_FOR_DEATH)));
        assertFalse(pet.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.PARALYSIS)));
    }

    @Test
    void starPowerDazzlesOnlyThoseLookingAtTheUser() {
        class_3222 player = player("Star");
        master(player, CAPTIVATOR);
        class_1308 watcher = mob(player, 5);
        // The mob at 5 keeps the facing it was spawned with. The mob at 8 has its rotation set to
        // 0, so only the first counts as looking at the user when mode 3 fires.
        class_1308 other = mob(player, 8);
        other.method_36456(0);
        use(player, CAPTIVATOR, 3);
        assertTrue(watcher.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.DAZZLED)));
        assertFalse(other.method_6059(TensuraMobEffects.getReference(MysticismMobEffects.DAZZLED)));
    }
}

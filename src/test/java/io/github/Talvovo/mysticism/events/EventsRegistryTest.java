/*
 * Checks the damage redirects for the Crasher and Malleable skills by recording every damage
 * source. The static block starts the host and registers one LIVING_DAMAGE listener that appends
 * each source to TAKEN; lastTaken reads the newest entry. attackerWith makes a player who has
 * learned the skill and has ample soul energy. punch hits a plain mob two blocks away with a
 * physical source from that player. Each test then compares the boolean the hit returns, the
 * health before and after, and the type of the last recorded source.
 */
package io.github.Talvovo.mysticism.events;

import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.damage.MysticismDamageTypes;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import dev.architectury.event.EventResult;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.class_8111;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Fabric's damage redirects: Crasher turns physical hits into void damage; Malleable's alchemy into the chosen element, a tick later. */
class EventsRegistryTest {
    /**
     * Shared by both tests and never cleared, so assertions read only its last entry.
     */
    private static final List<class_1282> TAKEN = new ArrayList<>();

    static {
        TestHost.start();
        EntityEvents.LIVING_DAMAGE.register((entity, source, amount) -> {
            TAKEN.add(source);
            return EventResult.pass();
        });
    }

    private static class_3222 attackerWith(String name, ManasSkill skill) {
        class_3222 player = TestHost.player(name);
        // Both the maximum and the stored soul energy are set to 1e9, so no skill step is held
        // back by a lack of energy.
        player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY).method_6192(1.0E9);
        MysticismStorages.getSoulEnergyFrom(player).setSoulEnergy(1.0E9);
        // Asserts that learning succeeded, so a failed learn stops the test here rather than
        // later.
        assertTrue(SkillAPI.getSkillsFrom(player).learnSkill(skill));
        return player;
    }

    private static class_1308 target(class_3222 near) {
        // Spawned in the attacker's own world, two blocks along +x.
        class_1308 mob = class_1299.field_6099.method_5883(near.method_37908());
        mob.method_5814(near.method_23317() + 2, near.method_23318(), near.method_23321());
        near.method_37908().method_8649(mob);
        return mob;
    }

    private static class_1282 lastTaken() {
        // Throws if nothing has been recorded yet.
        return TAKEN.get(TAKEN.size() - 1);
    }

    private static boolean punch(class_1309 attacker, class_1309 target, float amount) {
        // Cleared before every punch so that consecutive hits within one test are each processed.
        target.field_6008 = 0;
        // The attacker is passed as both the direct and the causing entity of this physical
        // source.
        return target.method_5643(attacker.method_48923().method_48797(class_8111.field_42320, attacker, attacker), amount);
    }

    @Test
    void crasherInTheActivePresetTurnsPhysicalHitsIntoVoidDamage() {
        class_3222 crasher = attackerWith("Crasher", UniqueMysticismSkills.CRASHER.get());
        class_1308 target = target(crasher);
        assertTrue(punch(crasher, target, 4));
        // Learned but not yet in the active preset, the hit keeps its original type.
        assertTrue(lastTaken().method_49708(class_8111.field_42320));

        // Places Crasher into slot 0 of the active preset.
        TensuraStorages.getAbilityFrom(crasher).setAbility(0, UniqueMysticismSkills.CRASHER.get(), 0);
        float health = target.method_6032();
        // From now on the call reports false, yet the target still loses exactly 4, and the last
        // recorded source is VOID: the hit was replaced by one of that type.
        assertFalse(punch(crasher, target, 4));
        assertEquals(health - 4, target.method_6032(), 1e-4);
        assertTrue(lastTaken().method_49708(MysticismDamageTypes.VOID));
        // A non-physical hit (here a magic one, without a direct attacker) passes unchanged.
        target.field_6008 = 0;
        assertTrue(target.method_5643(crasher.method_48923().method_48797(class_8111.field_42329, null, crasher), 4));
        assertFalse(lastTaken().method_49708(MysticismDamageTypes.VOID));
    }

    @Test
    void malleableAlchemyRedirectsHitsToTheChosenElementNextTick() {
        class_3222 alchemist = attackerWith("Alchemist", UniqueMysticismSkills.MALLEABLE.get());
        var tag = SkillAPI.getSkillsFrom(alchemist).getSkill(UniqueMysticismSkills.MALLEABLE.get()).orElseThrow().getOrCreateTag();
        class_1308 target = target(alchemist);
        // Turns alchemy on with Fire selected, through the same skill tag the redirect reads.
        tag.method_10556("AlchemyActive", true);
        tag.method_10582("SelectedAlchemy", "Fire");
        float health = target.method_6032();
        assertFalse(punch(alchemist, target, 5));
        // On the tick of the punch, nothing lands and health is unchanged.
        assertEquals(health, target.method_6032(), 1e-4);
        TestHost.start().tick(1);
        // One tick later, the full 5 lands as FIRE_ELEMENTAL.
        assertEquals(health - 5, target.method_6032(), 1e-4);
        assertTrue(lastTaken().method_49708(TensuraDamageTypes.FIRE_ELEMENTAL));

        // With Darkness selected, the punch lands at once and keeps its physical type.
        tag.method_10582("SelectedAlchemy", "Darkness");
        assertTrue(punch(alchemist, target, 5));
        assertTrue(lastTaken().method_49708(class_8111.field_42320));
    }
}

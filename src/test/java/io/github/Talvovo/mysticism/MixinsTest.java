/*
 * Checks, one test at a time, that the mod's hooks into shared Tensura and Minecraft code change
 * behaviour when each target is reached through its own entry point: the grant command, the anvil,
 * beams, energy costs and drains, chant times, first login, sound detection, races and skill
 * costs. All tests share the one server that TestHost boots in the static block, so each test
 * joins players under names of its own. The private helpers build the common setup: a player with
 * ample soul energy, a learned skill instance, and filled aura and magicule pools.
 */
package io.github.Talvovo.mysticism;

import com.mojang.brigadier.StringReader;
import dev.architectury.event.events.common.PlayerEvent;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.entity.skill.SolidificationShieldEntity;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.component.MysticismDataComponents;
import io.github.Talvovo.mysticism.registry.dimension.MysticismDimensions;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.command.edit.ability.AbilityGrantCommand;
import io.github.manasmods.tensura.entity.magic.beam.BeamProjectile;
import io.github.manasmods.tensura.menu.ReincarnationMenu;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.entity.MiscEntityTypes;
import io.github.manasmods.tensura.registry.magic.SpiritualMagics;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;
import com.mojang.datafixers.util.Pair;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2186;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** (Mixin forbids classes in the mixin package, so the mixin tests live here.) The mixins into Tensura's and Minecraft's shared code, each seen through its target's own path. */
class MixinsTest {
    static {
        // Booting in the static initializer makes the mod's registries usable before any test or
        // static field reads them.
        TestHost.start();
    }

    /**
     * Raises the max soul energy attribute's base to 1e9 and fills the pool to match, so soul
     * energy never limits what the test checks.
     */
    private static class_3222 rich(String name) {
        class_3222 player = TestHost.player(name);
        player.method_5996(MysticismAttributes.MAX_SOUL_ENERGY).method_6192(1.0E9);
        MysticismStorages.getSoulEnergyFrom(player).setSoulEnergy(1.0E9);
        return player;
    }

    /**
     * Fails the test if learning is refused, for example when the skill is already known, rather
     * than reading a stale instance.
     */
    private static ManasSkillInstance learn(class_3222 player, ManasSkill skill) {
        assertTrue(SkillAPI.getSkillsFrom(player).learnSkill(skill));
        return SkillAPI.getSkillsFrom(player).getSkill(skill).orElseThrow();
    }

    /**
     * Only the current aura and magicule are set, not their maxima; the returned storage lets the
     * test read both pools afterwards.
     */
    private static IExistence energies(class_3222 player, double amount) {
        IExistence existence = TensuraStorages.getExistenceFrom(player);
        existence.setAura(amount);
        existence.setMagicule(amount);
        return existence;
    }

    @Test
    void grantCommandGivesSkillsAsFreeGifts() throws Exception {
        class_3222 player = TestHost.player("Grantee");
        // Soul energy starts at 0, so the grant can only succeed if it charges none.
        MysticismStorages.getSoulEnergyFrom(player).setSoulEnergy(0);
        ManasSkill skill = UniqueMysticismSkills.THE_BALANCE.get();
        class_6880<ManasSkill> holder = TestHost.start().server.method_30611().method_30530(SkillRegistry.KEY).method_47983(skill);
        // The grant goes through the command as the console would run it, with the player picked
        // by name through an entity argument parsed from "Grantee".
        assertTrue(new AbilityGrantCommand().grant(TestHost.start().console(), class_2186.method_9305().parse(new StringReader("Grantee")), holder));
        ManasSkillInstance instance = SkillAPI.getSkillsFrom(player).getSkill(skill).orElseThrow();
        assertTrue(instance.getOrCreateTag().method_10577("GiftedInstance"));
        // Still 0 after the grant: as a gift the skill cost no soul energy.
        assertEquals(0, MysticismStorages.getSoulEnergyFrom(player).getSoulEnergy());
    }

    @Test
    void anvilLetsOnlyTheEnhancedEnchantmentOfABookGoPastItsMaximumLevel() {
        class_3222 player = TestHost.player("Smith");
        // Takes the first two registered enchantments; the first one is the one that gets marked
        // as enhanced.
        List<class_6880.class_6883<class_1887>> enchantments = TestHost.start().server.method_30611().method_30530(class_7924.field_41265).method_40270().limit(2).toList();
        class_6880.class_6883<class_1887> enhanced = enchantments.get(0), other = enchantments.get(1);
        // Without the marker, two books that both hold the enchantment at its maximum level
        // combine to no more than that maximum.
        assertEquals(enhanced.comp_349().method_8183(), combine(player, enchantments, null).method_57536(enhanced));
        // Marking the right-hand book with the first enchantment's id lifts only that enchantment
        // to max + 1; the second stays at its max.
        class_9304 result = combine(player, enchantments, enhanced.method_40237().method_29177());
        assertEquals(enhanced.comp_349().method_8183() + 1, result.method_57536(enhanced));
        assertEquals(other.comp_349().method_8183(), result.method_57536(other));
    }

    /**
     * Puts one book in the anvil's left slot and one in its right slot, then reads the
     * enchantments stored on the output slot's item, or an empty set if it stores none.
     */
    private static class_9304 combine(class_3222 player, List<? extends class_6880<class_1887>> enchantments, class_2960 enhanced) {
        class_1706 anvil = new class_1706(1, player.method_31548());
        anvil.method_7611(0).method_53512(book(enchantments));
        class_1799 right = book(enchantments);
        // Only the right-hand book carries the enhanced-enchantment component, and only when an id
        // is given.
        if (enhanced != null) right.method_57379(MysticismDataComponents.ENHANCED_ENCHANTMENT.get(), enhanced);
        anvil.method_7611(1).method_53512(right);
        return anvil.method_7611(2).method_7677().method_57825(class_9334.field_49643, class_9304.field_49385);
    }

    /** A book with each enchantment at its maximum level. */
    private static class_1799 book(List<? extends class_6880<class_1887>> enchantments) {
        class_1799 book = new class_1799(class_1802.field_8598);
        class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
        enchantments.forEach(enchantment -> builder.method_57547(enchantment, enchantment.comp_349().method_8183()));
        book.method_57379(class_9334.field_49643, builder.method_57549());
        return book;
    }

    @Test
    void solidificationShieldStopsABeam() {
        class_3222 owner = TestHost.player("Beamer");
        class_3218 world = (class_3218) owner.method_37908();
        // The owner stands at x 0, y 100, z 500 and faces +x, so the beam runs along x toward the
        // blaze at x 10.
        owner.method_5808(0, 100, 500, -90, 0);
        class_1308 behind = class_1299.field_6099.method_5883(world);
        behind.method_5814(10, 100, 500);
        world.method_8649(behind);
        SolidificationShieldEntity shield = new SolidificationShieldEntity(world, TestHost.player("Shielder"));
        // The shield is raised by half its size so that it is centred on the beam's height at x 5,
        // between the owner and the blaze.
        shield.method_33574(new class_243(5, 100 + shield.getSize() / 2, 500));
        shield.setFacingDirection(class_2350.field_11039);
        world.method_8649(shield);
        BeamProjectile beam = BeamProjectile.spawnLastingBeam(MiscEntityTypes.DARKNESS_CANNON.get(), 5, 0.5f, 100, 20, 0,
                owner.method_33571(), owner, null, 0, Pair.of(0.0, 0.0), Pair.of(0.0, 0.0), 0);
        // Two ticks let the beam meet the shield: its collision point must sit at x 5 within 0.5,
        // and the blaze behind it keeps full health.
        TestHost.start().tick(2);
        assertEquals(5, beam.getCollidePos().field_1352, 0.5);
        assertEquals(behind.method_6063(), behind.method_6032());

        // Once the shield is removed, ten more ticks let the beam reach past x 15, through the
        // blaze's spot, and the blaze takes damage.
        shield.method_31472();
        TestHost.start().tick(10);
        assertTrue(beam.getCollidePos().field_1352 > 15);
        assertTrue(behind.method_6032() < behind.method_6063());
    }

    @Test
    void energyCostsPassTheModsModifiersAndRestrictedDrainsAura() {
        class_3222 spiritualist = rich("CostCutter");
        learn(spiritualist, UniqueMysticismSkills.SPIRITUALIST.get());
        // Spiritualist is put into ability slot 0; the cost cut is checked only in that state.
        TensuraStorages.getAbilityFrom(spiritualist).setAbility(0, UniqueMysticismSkills.SPIRITUALIST.get(), 0);
        IExistence existence = energies(spiritualist, 1000);
        // Asking 100 magicule and 100 aura from 1000 of each leaves 950 of each, so each cost is
        // cut to 50.
        assertFalse(EnergyHelper.isOutOfEnergy(spiritualist, 100, 100));
        assertEquals(950, existence.getAura(), 1e-6);
        assertEquals(950, existence.getMagicule(), 1e-6);

        class_3222 restricted = rich("Restricted");
        learn(restricted, UniqueMysticismSkills.RESTRICTED.get());
        class_3222 drainer = TestHost.player("Drainer");
        IExistence victim = energies(restricted, 1000);
        IExistence gainer = energies(drainer, 0);
        // A 25% magicule drain from a Restricted holder takes aura instead: the victim's aura goes
        // 1000 to 750, its magicule stays 1000, and the drainer gains the 250 as aura.
        assertTrue(EnergyHelper.drainEnergy(restricted, drainer, 0.25, true, EnergyHelper.DrainType.MAGICULE, EnergyHelper.GainType.NORMAL));
        assertEquals(750, victim.getAura(), 1e-6);
        assertEquals(1000, victim.getMagicule(), 1e-6);
        assertEquals(250, gainer.getAura(), 1e-6);
    }

    @Test
    void toggledSpiritualistAnnulsChants() {
        class_3222 player = rich("Chanter");
        ManasSkillInstance blizzard = SpiritualMagics.BLIZZARD.get().createDefaultInstance();
        // Blizzard has a positive cast time before Spiritualist is learned, so the zero below
        // shows the skill's effect.
        assertTrue(SpiritualMagics.BLIZZARD.get().getCastingTime(blizzard, player) > 0);
        learn(player, UniqueMysticismSkills.SPIRITUALIST.get());
        SkillAPI.getSkillsFrom(player).toggleSkill(UniqueMysticismSkills.SPIRITUALIST.get());
        assertTrue(SkillUtils.isSkillToggled(player, UniqueMysticismSkills.SPIRITUALIST.get()));
        assertEquals(0, SpiritualMagics.BLIZZARD.get().getCastingTime(blizzard, player));
    }

    @Test
    void firstLoginRollsStartingSoulEnergyAndGrantedUniquesAreGifts() {
        class_3222 newcomer = TestHost.player("Newcomer");
        double max = newcomer.method_45326(MysticismAttributes.MAX_SOUL_ENERGY);
        // The first-login roll lands between 500000 and 7000000 in steps of 100, and the current
        // pool starts full.
        assertTrue(max >= 500_000 && max <= 7_000_000 && max % 100 == 0, "max " + max);
        assertEquals(max, MysticismStorages.getSoulEnergyFrom(newcomer).getSoulEnergy());
        assertTrue(TestHost.messages(newcomer).contains("mysticism.soulEnergy.acquire_start"));

        RaceAPI.getRaceFrom(newcomer).setRace(MysticismRaces.ANT.get(), false);
        // After a race change, a second join event must leave the pool at 1e9 instead of rolling
        // again.
        MysticismStorages.getSoulEnergyFrom(newcomer).setSoulEnergy(1.0E9);
        PlayerEvent.PLAYER_JOIN.invoker().join(newcomer);
        assertEquals(1.0E9, MysticismStorages.getSoulEnergyFrom(newcomer).getSoulEnergy());

        // A unique skill granted through reincarnation carries both NoMagiculeCost and
        // GiftedInstance.
        assertTrue(ReincarnationMenu.grantedUniqueSkill(newcomer, (class_3218) newcomer.method_37908(), UniqueMysticismSkills.THE_BALANCE.get(), true));
        var tag = SkillAPI.getSkillsFrom(newcomer).getSkill(UniqueMysticismSkills.THE_BALANCE.get()).orElseThrow().getOrCreateTag();
        assertTrue(tag.method_10577("NoMagiculeCost") && tag.method_10577("GiftedInstance"));
    }

    @Test
    void hiddenRulerBlocksSoundDetectionAndTheRealmIsASpiritualWorld() {
        class_3222 ruler = rich("Ruler");
        learn(ruler, UniqueMysticismSkills.HIDDEN_RULER.get());
        // Learning Hidden Ruler alone does not block sound detection; it must be set in ability
        // slot 0.
        assertFalse(SkillUtils.canBlockSoundDetect(ruler));
        TensuraStorages.getAbilityFrom(ruler).setAbility(0, UniqueMysticismSkills.HIDDEN_RULER.get(), 0);
        assertTrue(SkillUtils.canBlockSoundDetect(ruler));

        // The Elemental Realm counts as a spiritual world while the Overworld does not.
        assertTrue(SkillUtils.inSpiritualWorld(MysticismDimensions.ELEMENTAL_REALM));
        assertFalse(SkillUtils.inSpiritualWorld(class_1937.field_25179));
    }

    @Test
    void racialSkillsAreLearnedAsGifts() {
        class_3222 doll = TestHost.player("Doll");
        // Setting the race grants its intrinsic Magisteel Body, and the instance is marked as
        // gifted.
        RaceAPI.getRaceFrom(doll).setRace(MysticismRaces.DAEMON_DOLL.get(), false);
        ManasSkillInstance body = SkillAPI.getSkillsFrom(doll).getSkill(IntrinsicMysticismSkills.MAGISTEEL_BODY.get()).orElseThrow();
        assertTrue(body.getOrCreateTag().method_10577("GiftedInstance"));
    }

    @Test
    void skillCostsAreScaledAndConstantEnergyCountsThem() {
        class_3222 player = rich("Constant");
        ManasSkillInstance haki = learn(player, ExtraSkills.HAKI.get());
        learn(player, UniqueMysticismSkills.SPIRITUALIST.get());
        TensuraStorages.getAbilityFrom(player).setAbility(0, UniqueMysticismSkills.SPIRITUALIST.get(), 0);
        IExistence existence = energies(player, 1000);
        // With Spiritualist in slot 0, Haki at a 1.5 multiplier draws 15 aura, taking the pool
        // from 1000 to 985.
        assertFalse(ExtraSkills.HAKI.get().isOutOfEnergy(player, haki, 0, 1.5f));
        assertEquals(985, existence.getAura(), 1e-6);

        ManasSkillInstance constant = learn(player, UniqueMysticismSkills.CONSTANT.get());
        // With Constant learned and the Constant Energy effect active for 200 ticks, the same Haki
        // use draws no aura and the pool stays at 985.
        player.method_6092(new class_1293(TensuraMobEffects.getReference(MysticismMobEffects.CONSTANT_ENERGY), 200, 0));
        assertFalse(ExtraSkills.HAKI.get().isOutOfEnergy(player, haki, 0, 1.5f));
        assertEquals(985, existence.getAura(), 1e-6);
        // The cost is counted on Constant's instance tag instead, which the test expects to read
        // 60.
        assertEquals(60, constant.getOrCreateTag().method_10574("ConstantEnergyAPCost"), 1e-6);
    }
}

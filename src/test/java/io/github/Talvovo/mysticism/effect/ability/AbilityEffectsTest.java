/*
 * Applies each mysticism effect to a fresh mob or player on the server's level and checks the
 * outcome, either at once or after ticking the host a few times. mob() and player() place each
 * subject at x = 3 * next, y 120, z 1200. Because next only ever grows, subjects made anywhere in
 * the class sit 3 apart and do not crowd each other. mobBeside() puts a mob one block away along x
 * so melee blows reach. Mobs start at 1000 max health and 1000 health, so damage checks read as
 * 1000 minus the expected hit. Expected values come either from worked numbers or from the live
 * UniqueMysticismSkillConfig.
 */
package io.github.Talvovo.mysticism.effect.ability;

import dev.architectury.registry.registries.RegistrySupplier;
import io.github.Talvovo.mysticism.TestHost;
import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.entity.magic.field.MagicExplosion;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1934;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The skills' effects on whoever carries them. */
class AbilityEffectsTest {
    /**
     * Built at class load, so TestHost.start() has already run before any test creates a subject.
     */
    private static final class_3218 LEVEL = TestHost.start().server.method_30002();
    /**
     * The config is read live, so the provider and reducer checks follow whatever values it holds.
     */
    private static final UniqueMysticismSkillConfig SKILLS = ConfigRegistry.getConfig(UniqueMysticismSkillConfig.class);
    /**
     * This counter is shared by every test and never reset. It spaces subjects along x and keeps
     * the flier names unique.
     */
    private static int next;

    private static class_6880<class_1291> effect(RegistrySupplier<class_1291> effect) {
        return TensuraMobEffects.getReference(effect);
    }

    private static class_1308 mob() {
        class_1308 mob = class_1299.field_6099.method_5883(LEVEL);
        mob.method_5814(3 * next++, 120, 1200);
        // The attribute is raised to 1000 before health is set to 1000. Damage checks such as
        // Dragon Burn's 950 rely on starting from that full 1000.
        mob.method_5996(class_5134.field_23716).method_6192(1000);
        mob.method_6033(1000);
        LEVEL.method_8649(mob);
        return mob;
    }

    private static class_3222 player(String name) {
        class_3222 player = TestHost.player(name);
        player.method_5814(3 * next++, 120, 1200);
        return player;
    }

    /** The player learns the skill as a creative player may, for free. */
    private static ManasSkillInstance learn(class_3222 player, ManasSkill skill) {
        // Game mode field_9220 is used only around the learn and field_9215 is restored right
        // after, so tests run in the usual mode.
        player.method_7336(class_1934.field_9220);
        SkillAPI.getSkillsFrom(player).learnSkill(skill);
        player.method_7336(class_1934.field_9215);
        // Fails at once if the learn was refused, so later checks never run on a missing skill.
        return SkillAPI.getSkillsFrom(player).getSkill(skill).orElseThrow();
    }

    private static class_1308 mobBeside(class_1309 entity) {
        class_1308 mob = mob();
        // The mob is placed one block along x at the same height and z as the entity, within melee
        // reach.
        mob.method_5814(entity.method_23317() + 1, entity.method_23318(), entity.method_23321());
        return mob;
    }

    @Test
    void auraHealingMendsWoundsForAura() {
        class_3222 player = player("AuraHealer");
        player.method_5996(TensuraAttributes.MAX_AURA).method_6192(10000);
        IExistence existence = TensuraStorages.getExistenceFrom(player);
        existence.setAura(5000);
        player.method_6033(10);
        player.method_6092(new class_1293(effect(MysticismMobEffects.AURA_HEALING), 20, 0));
        TestHost.start().tick(1);
        assertEquals(20, player.method_6032());
        // Health goes from 10 to 20 in one tick while aura drops from 5000 to about 4000, within
        // 10.
        assertEquals(4000, existence.getAura(), 10);
    }

    @Test
    void auraHealingIsHeldBackByBrimstoneFlames() {
        class_3222 player = player("BurningHealer");
        player.method_5996(TensuraAttributes.MAX_AURA).method_6192(10000);
        TensuraStorages.getExistenceFrom(player).setAura(5000);
        player.method_6033(10);
        // Brimstone Flames is applied first, and health must not rise above its starting 10 after
        // the tick.
        player.method_6092(new class_1293(effect(MysticismMobEffects.BRIMSTONE_FLAMES), 101, 0));
        player.method_6092(new class_1293(effect(MysticismMobEffects.AURA_HEALING), 20, 0));
        TestHost.start().tick(1);
        assertTrue(player.method_6032() <= 10);
    }

    @Test
    void foresightAndRevenantsHorrorTakeFlightAwayWhenTheyEnd() {
        for (RegistrySupplier<class_1291> flight : java.util.List.of(MysticismMobEffects.AWAKENED_FORESIGHT, MysticismMobEffects.REVENANT_HORROR)) {
            // The name reads next before player() increases it, giving Flier0-style names that do
            // not repeat.
            class_3222 player = player("Flier" + next);
            player.method_31549().field_7478 = true;
            player.method_31549().field_7479 = true;
            player.method_6092(new class_1293(effect(flight), 1, 0));
            // The effect lasts one tick, so ticking twice lets it run out. Both ability flags set
            // above must then read false.
            TestHost.start().tick(2);
            assertFalse(player.method_31549().field_7478);
            assertFalse(player.method_31549().field_7479);
        }
    }

    @Test
    void collectiveRaisesStatsByHalf() {
        class_3222 player = player("Collector");
        player.method_6092(new class_1293(effect(MysticismMobEffects.COLLECTIVE), 100, 0));
        // Checked right after the effect is added, with no tick, so the attribute change takes
        // hold on application.
        assertEquals(1.5, player.method_45325(class_5134.field_23721), 1e-9);
    }

    @Test
    void counteringTurnsAMeleeHitBackOnTheAttackerAsImbalance() {
        class_3222 player = player("Counterer");
        class_1308 attacker = mobBeside(player);
        player.method_6092(new class_1293(effect(MysticismMobEffects.COUNTERING), 100, 0));
        // The mob's melee hit is turned back: the player stays at 20, the Countering effect is
        // used up, and the attacker is left Imbalanced with field_23723 at 0.
        attacker.method_6121(player);
        assertEquals(20, player.method_6032());
        assertFalse(player.method_6059(effect(MysticismMobEffects.COUNTERING)));
        assertTrue(attacker.method_6059(effect(MysticismMobEffects.IMBALANCED)));
        assertEquals(0, attacker.method_45325(class_5134.field_23723), 1e-9);
    }

    @Test
    void cultivatingStrengthensThenBreaksThroughWhenItRunsOut() {
        class_3222 player = player("Cultivator");
        ManasSkillInstance cultivator = learn(player, UniqueMysticismSkills.CULTIVATOR.get());
        // Two ticks of Cultivating give STRENGTHEN at once. Once the effect runs out, STRENGTHEN
        // is gone, CultivationLevel is 1, and the breakthrough message key has been sent.
        player.method_6092(new class_1293(effect(MysticismMobEffects.CULTIVATING), 2, 0));
        assertTrue(player.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.STRENGTHEN)));
        TestHost.start().tick(3);
        assertFalse(player.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.STRENGTHEN)));
        assertEquals(1, cultivator.getOrCreateTag().method_10550("CultivationLevel"));
        assertTrue(TestHost.messages(player).contains("mysticism.skill.mode.cultivator.breakthrough.broken_through"));
    }

    @Test
    void aDazzledMobForgetsItsTargetAndStandsStill() {
        class_3222 dazzler = player("Dazzler");
        class_1308 mob = mobBeside(dazzler);
        mob.method_5980(dazzler);
        mob.method_18800(1, 0, 0);
        // Dazzled is applied with the dazzler as source, after the mob was given a target and a
        // push along x. One tick must clear both.
        mob.method_37222(new class_1293(effect(MysticismMobEffects.DAZZLED), 100, 0), dazzler);
        TestHost.start().tick(1);
        assertNull(mob.method_5968());
        assertEquals(0, mob.method_18798().method_1033(), 1e-9);
    }

    @Test
    void dragonBurnTakesATwentiethOfMaxHealthEachSecond() {
        class_1308 mob = mob();
        mob.method_6092(new class_1293(effect(MysticismMobEffects.DRAGON_BURN), 20, 0));
        TestHost.start().tick(1);
        // A twentieth of 1000 is 50, so health reads 950 after the first tick.
        assertEquals(950, mob.method_6032(), 1e-3);
    }

    @Test
    void fixationHoldsTheBearerInPlace() {
        class_1308 mob = mob();
        mob.method_6092(new class_1293(effect(MysticismMobEffects.FIXATION), 100, 0));
        // Both attributes read 0 right after the effect is added, with no tick needed.
        assertEquals(0, mob.method_45325(class_5134.field_23719), 1e-9);
        assertEquals(0, mob.method_45325(class_5134.field_23723), 1e-9);
    }

    @Test
    void gravityFluctuationBobsTheBearerAndSparesItFallDamage() {
        class_1308 mob = mob();
        // Fall distance 5 is set before the effect. After three ticks it must be 0 and the
        // vertical velocity must not be 0.
        mob.field_6017 = 5;
        mob.method_6092(new class_1293(effect(MysticismMobEffects.GRAVITY_FLUCTUATION), 100, 0));
        TestHost.start().tick(3);
        assertNotEquals(0, mob.method_18798().field_1351);
        assertEquals(0, mob.field_6017);
    }

    @Test
    void intangibilityEndingPutsPhaserOnCooldown() {
        class_3222 player = player("Phaser");
        ManasSkillInstance phaser = learn(player, UniqueMysticismSkills.PHASER.get());
        player.method_6092(new class_1293(effect(MysticismMobEffects.INTANGIBLE), 1, 0));
        TestHost.start().tick(2);
        // The cooldown is checked in mode 2 once the one-tick effect has run out.
        assertTrue(phaser.onCoolDown(2));
    }

    @Test
    void lightningModeEmpowersThenHalvesMagiculeAndAuraWhenItEnds() {
        class_3222 player = player("Thunderer");
        IExistence existence = TensuraStorages.getExistenceFrom(player);
        existence.setMagicule(100);
        existence.setAura(80);
        player.method_6092(new class_1293(effect(MysticismMobEffects.LIGHTNING_MODE), 100, 0));
        // While active, the field_23721 attribute reads 13.
        assertEquals(13, player.method_45325(class_5134.field_23721), 1e-9);
        player.method_6016(effect(MysticismMobEffects.LIGHTNING_MODE));
        // Removing the effect halves both pools: 100 to 50 and 80 to 40.
        assertEquals(50, existence.getMagicule(), 1e-9);
        assertEquals(40, existence.getAura(), 1e-9);
    }

    @Test
    void markedForDeathMultipliesDamageByTwiceItsLevel() {
        class_1308 mob = mob();
        mob.method_6092(new class_1293(effect(MysticismMobEffects.MARKED_FOR_DEATH), 100, 0));
        mob.method_5643(LEVEL.method_48963().method_48809(), 10);
        // Amplifier 0 is level 1, so the multiplier is 2 × 1 and the 10 damage becomes 20: 1000 −
        // 20 = 980.
        assertEquals(980, mob.method_6032(), 1e-3);
    }

    @Test
    void payItForwardRaisesSpeedAndStepByItsLevel() {
        class_1308 mob = mob();
        double speed = mob.method_45325(class_5134.field_23719);
        double step = mob.method_45325(class_5134.field_47761);
        // Amplifier 1 is level 2, and the expected gain is +0.15 speed and +1.0 step height.
        mob.method_6092(new class_1293(effect(MysticismMobEffects.PAY_IT_FORWARD), 100, 1));
        assertEquals(speed + 0.15, mob.method_45325(class_5134.field_23719), 1e-9);
        assertEquals(step + 1.0, mob.method_45325(class_5134.field_47761), 1e-9);
    }

    @Test
    void providerBoostMultipliesTheBearersBlows() {
        class_1308 attacker = mob();
        class_1308 target = mobBeside(attacker);
        attacker.method_6092(new class_1293(effect(MysticismMobEffects.PROVIDER_BOOST), 100, 0));
        attacker.method_6121(target);
        // Expected: 1000 minus the attacker's own field_23721 value times
        // generosityEntityDamageBoost, read while the effect is still on.
        assertEquals(1000 - attacker.method_45325(class_5134.field_23721) * SKILLS.Provider.generosityEntityDamageBoost, target.method_6032(), 1e-3);
    }

    @Test
    void holyCoatAddsHolyDamageToAPlayersBlows() {
        class_3222 player = player("HolyCoat");
        class_1308 target = mobBeside(player);
        player.method_6092(new class_1293(effect(MysticismMobEffects.REDUCER_HOLY_COAT), 100, 0));
        // Five ticks pass before the blow. The expected loss is a base 1 plus
        // emancipationMultiplier in holy damage.
        TestHost.start().tick(5);
        player.method_7324(target);
        assertEquals(1000 - 1 - SKILLS.Reducer.emancipationMultiplier, target.method_6032(), 1e-3);
    }

    @Test
    void purityEdgeCutsAQuarterOfMaxHealthOnceAndRecoilsIfUnspent() {
        class_3222 player = player("PurityEdge");
        class_1308 target = mobBeside(player);
        player.method_6092(new class_1293(effect(MysticismMobEffects.REDUCER_PURITY_EDGE), 100, 0));
        player.method_7324(target);
        // At most 1000 − 1000 × purityEdgeDamagePercentage; for example, a value of 0.25 leaves no
        // more than 750. A hit uses up the effect and leaves the player at full health.
        assertTrue(target.method_6032() <= 1000 - 1000 * SKILLS.Reducer.purityEdgeDamagePercentage);
        assertFalse(player.method_6059(effect(MysticismMobEffects.REDUCER_PURITY_EDGE)));
        assertEquals(20, player.method_6032());

        class_3222 idle = player("IdleEdge");
        idle.method_6092(new class_1293(effect(MysticismMobEffects.REDUCER_PURITY_EDGE), 1, 0));
        TestHost.start().tick(2);
        // An edge that runs out without a hit recoils on the bearer: 20 − 20 × purityEdgeRecoil.
        assertEquals(20 - 20 * SKILLS.Reducer.purityEdgeRecoil, idle.method_6032(), 1e-3);
    }

    @Test
    void rupturingBleedsFivePercentPerLevelEachSecond() {
        class_1308 mob = mob();
        mob.method_6092(new class_1293(effect(MysticismMobEffects.RUPTURING), 20, 1));
        TestHost.start().tick(1);
        // Amplifier 1 is level 2, so 5% × 2 = 10% of 1000 = 100, leaving 900.
        assertEquals(900, mob.method_6032(), 1e-3);
    }

    @Test
    void sanctifyingLightAddsHolyDamageForAWholeRelapser() {
        class_3222 player = player("Relapser");
        learn(player, IntrinsicMysticismSkills.RELAPSE.get());
        // The light needs both the Relapse skill and the WHOLE race. The hit must then take at
        // least 30 and use up the effect.
        RaceAPI.getRaceFrom(player).setRace(MysticismRaces.WHOLE.get(), false);
        class_1308 target = mobBeside(player);
        player.method_6092(new class_1293(effect(MysticismMobEffects.SANCTIFYING_LIGHT), 100, 0));
        TestHost.start().tick(5);
        player.method_7324(target);
        assertTrue(target.method_6032() <= 1000 - 30);
        assertFalse(player.method_6059(effect(MysticismMobEffects.SANCTIFYING_LIGHT)));
    }

    @Test
    void severedLimbsCutTheirAttributesByLevel() {
        class_1308 mob = mob();
        double speed = mob.method_45325(class_5134.field_23719);
        mob.method_6092(new class_1293(effect(MysticismMobEffects.SEVERED_LEG), 100, 0));
        mob.method_6092(new class_1293(effect(MysticismMobEffects.SEVERED_ARM), 100, 1));
        // A level-1 leg halves speed, and a level-2 arm brings field_23723 to 0.
        assertEquals(speed / 2, mob.method_45325(class_5134.field_23719), 1e-9);
        assertEquals(0, mob.method_45325(class_5134.field_23723), 1e-9);
    }

    @Test
    void stagnateStopsAPlayerAndRemembersWhereItStood() {
        class_3222 player = player("Stagnant");
        player.method_6092(new class_1293(effect(MysticismMobEffects.STAGNATE), 100, 0));
        // The stored position equals where the player stood when the effect was added.
        assertEquals(player.method_19538(), MysticismStorages.getPlayerDataFrom(player).getPosition());
        assertEquals(0, player.method_45325(class_5134.field_23719), 1e-9);
    }

    @Test
    void theTailedBeastCloakArmsTheBearerByPower() {
        class_1308 mob = mob();
        double damage = mob.method_45325(class_5134.field_23721);
        mob.method_6092(new class_1293(effect(MysticismMobEffects.TAILED_BEAST_CLOAK), 100, 2));
        // Amplifier 2 adds 30 to field_23721 and sets field_23724 to 20.
        assertEquals(damage + 30, mob.method_45325(class_5134.field_23721), 1e-9);
        assertEquals(20, mob.method_45325(class_5134.field_23724), 1e-9);
    }

    @Test
    void unstableRequiemWardsOffHarmThenBlowsUpItsBearer() {
        class_1308 mob = mob();
        mob.method_6092(new class_1293(effect(MysticismMobEffects.UNSTABLE_REQUIEM), 2, 0));
        mob.method_5643(LEVEL.method_48963().method_48809(), 100);
        // While the effect lasts, a 100-damage hit leaves health at 1000.
        assertEquals(1000, mob.method_6032());
        TestHost.start().tick(3);
        assertTrue(mob.method_31481());
        // Once the two-tick effect has run out, the bearer is removed and a MagicExplosion is
        // found within its box grown by 2.
        assertFalse(LEVEL.method_8390(MagicExplosion.class, mob.method_5829().method_1014(2), e -> true).isEmpty());
    }
}

/*
 * Registers this mod's config classes with ConfigRegistry and merges the mod's race, skill,
 * enchantment and boss ids into the Tensura reincarnation, unique-skill and player configs. init
 * creates and registers each config. addToConfig and shouldAddToConfig then fetch configs from the
 * registry, so init has to run first. addToConfig acts only while the general config's refresh
 * flag is true. It copies each target list into an insertion-ordered set, adds missing ids, writes
 * the sets back as new lists, and clears the flag so later calls return at once.
 */
package io.github.Talvovo.mysticism.config;

import io.github.Talvovo.mysticism.config.ability.magic.SpiritualMysticismMagicConfig;
import io.github.Talvovo.mysticism.config.ability.skill.ExtraMysticismSkillConfig;
import io.github.Talvovo.mysticism.config.ability.skill.IntrinsicMysticismSkillConfig;
import io.github.Talvovo.mysticism.config.ability.skill.UniqueMysticismSkillConfig;
import io.github.Talvovo.mysticism.config.effect.EffectConfig;
import io.github.Talvovo.mysticism.config.entity.MysticismSpawnRateConfig;
import io.github.Talvovo.mysticism.config.race.AngelConfig;
import io.github.Talvovo.mysticism.config.race.DaemonDollConfig;
import io.github.Talvovo.mysticism.config.race.DragonoidConfig;
import io.github.Talvovo.mysticism.config.race.ElementalConfig;
import io.github.Talvovo.mysticism.config.race.ForgottenConfig;
import io.github.Talvovo.mysticism.config.race.PhantomConfig;
import io.github.Talvovo.mysticism.config.race.RestrictedHumanConfig;
import io.github.Talvovo.mysticism.config.race.SculkConfig;
import io.github.Talvovo.mysticism.config.race.WyrmConfig;
import io.github.Talvovo.mysticism.config.race.direwolf.DirewolfConfig;
import io.github.Talvovo.mysticism.config.race.direwolf.SpecialDirewolfConfig;
import io.github.Talvovo.mysticism.config.race.insect.AntConfig;
import io.github.Talvovo.mysticism.config.race.insect.BeetleConfig;
import io.github.Talvovo.mysticism.config.race.insect.CentipedeConfig;
import io.github.Talvovo.mysticism.config.race.insect.MantisConfig;
import io.github.Talvovo.mysticism.config.race.insect.ScorpionConfig;
import io.github.Talvovo.mysticism.config.race.insect.WaspConfig;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.config.ReincarnationConfig;
import io.github.manasmods.tensura.config.ability.skill.UniqueSkillConfig;
import io.github.manasmods.tensura.config.entity.PlayerConfig;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MysticismConfigs {

    /**
     * Race ids added to the starting, random and mastered reincarnation race lists. The plain
     * reincarnation list gets only those not skipped by the filter further down.
     */
    protected static final List<String> races = List.of("mysticism:attuned_wyrm", "mysticism:direwolf", "mysticism:dragonoid", "mysticism:forgotten", "mysticism:insect", "mysticism:lesser_angel", "mysticism:lesser_elemental", "mysticism:phantom", "mysticism:restricted_human" , "mysticism:sculk_worm"
    );
    /**
     * Skill ids appended to the starting skills. Those absent from POWERFUL_SKILL_IDS also go to
     * the Creator unique-skill list.
     */
    protected static final List<String> skills = List.of(
            "mysticism:butcher", "mysticism:captivator", "mysticism:coalescence", "mysticism:constant", "mysticism:corroder", "mysticism:crasher", "mysticism:cultivator", "mysticism:dreamer", "mysticism:gardener", "mysticism:hidden_ruler", "mysticism:kyurem", "mysticism:malleable", "mysticism:phaser", "mysticism:provider", "mysticism:reducer", "mysticism:repeater", "mysticism:reshiram", "mysticism:scholar", "mysticism:spiritualist", "mysticism:stagnator", "mysticism:subjugator", "mysticism:victorious_harbinger", "mysticism:zekrom"
    );
    /**
     * Subset of skill ids also merged into the reincarnation second-skill list.
     */
    protected static final List<String> secondSkillsList = List.of(
            "mysticism:captivator", "mysticism:cultivator", "mysticism:gardener", "mysticism:hidden_ruler", "mysticism:provider", "mysticism:scholar"
    );
    /**
     * Enchantment ids added to the Godly Craftsman enchantment blacklist.
     */
    protected static final List<String> enchantments = List.of("mysticism:brimstone_flames");

    /**
     * Public set of Tensura and Mysticism skill ids that addToConfig keeps out of the Creator
     * list. Entries here need not appear in skills, for example "mysticism:melancholy".
     */
    public static final Set<String> POWERFUL_SKILL_IDS = Set.of(
            "tensura:pride", "tensura:envy", "tensura:predator", "tensura:gluttony",
            "tensura:sloth", "tensura:lust", "tensura:greed", "tensura:wrath",
            "tensura:unyielding", "mysticism:coalescence", "tensura:great_sage",
            "tensura:creator", "tensura:chosen_one", "mysticism:reducer", "mysticism:provider", "tensura:infinity_prison", "mysticism:melancholy", "mysticism:subjugator", "mysticism:butcher"
    );
    /**
     * Entity ids merged into the reset-scroll bosses counter list.
     */
    public static final Set<String> resetCounterBoss = Set.of("mysticism:talvovo");

    /**
     * Each config is instantiated once here, and later getConfig lookups by class depend on these
     * registrations.
     */
    public static void init() {
        ConfigRegistry.registerConfig(new AngelConfig());
        ConfigRegistry.registerConfig(new AntConfig());
        ConfigRegistry.registerConfig(new BeetleConfig());
        ConfigRegistry.registerConfig(new CentipedeConfig());
        ConfigRegistry.registerConfig(new DaemonDollConfig());
        ConfigRegistry.registerConfig(new DirewolfConfig());
        ConfigRegistry.registerConfig(new SpecialDirewolfConfig());
        ConfigRegistry.registerConfig(new DragonoidConfig());
        ConfigRegistry.registerConfig(new EffectConfig());
        ConfigRegistry.registerConfig(new ElementalConfig());
        ConfigRegistry.registerConfig(new ExtraMysticismSkillConfig());
        ConfigRegistry.registerConfig(new ForgottenConfig());
        ConfigRegistry.registerConfig(new MantisConfig());
        ConfigRegistry.registerConfig(new MysticismGeneralConfig());
        ConfigRegistry.registerConfig(new IntrinsicMysticismSkillConfig());
        ConfigRegistry.registerConfig(new PhantomConfig());
        ConfigRegistry.registerConfig(new UniqueMysticismSkillConfig());
        ConfigRegistry.registerConfig(new ScorpionConfig());
        ConfigRegistry.registerConfig(new SculkConfig());
        ConfigRegistry.registerConfig(new WaspConfig());
        ConfigRegistry.registerConfig(new WyrmConfig());
        ConfigRegistry.registerConfig(new RestrictedHumanConfig());
        ConfigRegistry.registerConfig(new MysticismSpawnRateConfig());
        ConfigRegistry.registerConfig(new SpiritualMysticismMagicConfig());
    }

    /**
     * Runs once per refresh cycle: it merges the id lists above into the live Tensura configs and
     * then turns the refresh flag off.
     */
    public static void addToConfig() {
        if (!shouldAddToConfig()) return;

        // Becomes true only when some add inserts an id that was not already present, so the
        // conditional save is skipped when every id is already present.
        boolean changesMade = false;

        var reinc = ConfigRegistry.getConfig(ReincarnationConfig.class);
        var unique = ConfigRegistry.getConfig(UniqueSkillConfig.class);
        var player = ConfigRegistry.getConfig(PlayerConfig.class);

        ArrayList<String> startingSkills = new ArrayList<>(reinc.Skills.startingSkills);
        ArrayList<String> startingRaces = new ArrayList<>(reinc.Races.startingRaces);
        ArrayList<String> randomRaces = new ArrayList<>(reinc.Races.randomRaces);
        ArrayList<String> creatorSkills = new ArrayList<>(unique.Creator.uniqueSkills);
        ArrayList<String> godlyCraftmanBlacklist = new ArrayList<>(unique.GodlyCraftsman.enchantmentBlacklist);
        ArrayList<String> bossesCounter = new ArrayList<>(player.ResetScroll.bossesCounter);
        ArrayList<String> reincarnationRaces = new ArrayList<>(reinc.Races.reincarnationRaces);
        ArrayList<String> reincarnationRacesMastery = new ArrayList<>(reinc.Races.reincarnationRacesMastered);
        ArrayList<String> secondSkills = new ArrayList<>(reinc.Skills.secondSkills);

        // LinkedHashSet keeps the existing entries in the user's order and places new ids after
        // them. Set.add returns false for an id already present, which is how each loop below
        // detects a real change.
        LinkedHashSet<String> startSkillSet = new LinkedHashSet<>(startingSkills);
        LinkedHashSet<String> startRaceSet = new LinkedHashSet<>(startingRaces);
        LinkedHashSet<String> randomRaceSet = new LinkedHashSet<>(randomRaces);
        LinkedHashSet<String> creatorSet = new LinkedHashSet<>(creatorSkills);
        LinkedHashSet<String> godlyCraftmanBlacklistSet = new LinkedHashSet<>(godlyCraftmanBlacklist);
        LinkedHashSet<String> bossesCounterSet = new LinkedHashSet<>(bossesCounter);
        LinkedHashSet<String> reincarnationRacesSet = new LinkedHashSet<>(reincarnationRaces);
        LinkedHashSet<String> reincarnationRacesMasterySet = new LinkedHashSet<>(reincarnationRacesMastery);
        LinkedHashSet<String> secondSkillsSet = new LinkedHashSet<>(secondSkills);

        // Trace: "mysticism:captivator" is added to both the starting and Creator sets, while
        // "mysticism:butcher" is in POWERFUL_SKILL_IDS and is added only to the starting set.
        for (String skillRegistry : skills) {
            if (startSkillSet.add(skillRegistry)) changesMade = true;
            if (!POWERFUL_SKILL_IDS.contains(skillRegistry) && !"mysticism:restricted".equals(skillRegistry)) {
                if (creatorSet.add(skillRegistry)) changesMade = true;
            }
        }
        // Only the six ids of secondSkillsList reach the second-skill set, in addition to their
        // entries among the starting skills.
        for (String skillRegistry : secondSkillsList) {
            if (secondSkillsSet.add(skillRegistry)) changesMade = true;
        }
        // Blacklisting keeps this mod's enchantments in the Godly Craftsman blacklist list.
        for (String enchantmentRegistry : enchantments) {
            if (godlyCraftmanBlacklistSet.add(enchantmentRegistry)) changesMade = true;
        }

        // Every race in races goes into both the starting and the random race pools.
        for (String raceRegistry : races) {
            if (startRaceSet.add(raceRegistry)) changesMade = true;
            if (randomRaceSet.add(raceRegistry)) changesMade = true;
        }
        // Five of the ten races are skipped here, so only attuned_wyrm, direwolf, insect,
        // restricted_human and sculk_worm are added to the reincarnation races.
        for (String raceReincarnationRegistry : races) {
            if ("mysticism:lesser_angel".equals(raceReincarnationRegistry)
                    || "mysticism:lesser_elemental".equals(raceReincarnationRegistry)
                    || "mysticism:phantom".equals(raceReincarnationRegistry)
                    || "mysticism:dragonoid".equals(raceReincarnationRegistry)
                    || "mysticism:forgotten".equals(raceReincarnationRegistry)) {
                continue;
            }
            if (reincarnationRacesSet.add(raceReincarnationRegistry)) changesMade = true;
        }
        // Unlike the loop above, all ten races are merged into the mastered reincarnation list.
        for (String raceReincarnationRegistry : races) {
            if (reincarnationRacesMasterySet.add(raceReincarnationRegistry)) changesMade = true;
        }

        // Each boss id in resetCounterBoss ends up once in the bosses counter set.
        for (String bossRegistry : resetCounterBoss) {
            if (bossesCounterSet.add(bossRegistry)) changesMade = true;
            if (bossesCounterSet.add(bossRegistry)) changesMade = true;
        }

        // Fresh ArrayLists replace the config fields, so the lists copied at the start are not
        // written back themselves.
        reinc.Skills.startingSkills = new ArrayList<>(startSkillSet);
        reinc.Races.startingRaces = new ArrayList<>(startRaceSet);
        reinc.Races.randomRaces = new ArrayList<>(randomRaceSet);
        unique.Creator.uniqueSkills = new ArrayList<>(creatorSet);
        unique.GodlyCraftsman.enchantmentBlacklist = new ArrayList<>(godlyCraftmanBlacklistSet);
        player.ResetScroll.bossesCounter = new ArrayList<>(bossesCounterSet);
        reinc.Skills.secondSkills = new ArrayList<>(secondSkillsSet);
        reinc.Races.reincarnationRaces = new ArrayList<>(reincarnationRacesSet);
        reinc.Races.reincarnationRacesMastered = new ArrayList<>(reincarnationRacesMasterySet);

        // Saves the merged lists only when some id was actually new.
        if (changesMade) {
            ConfigRegistry.saveAllConfigs();
        }

        // Clearing refresh makes shouldAddToConfig false, and the save that follows persists the
        // flag whether or not any list changed, so the next launch skips the merge.
        ConfigRegistry.getConfig(MysticismGeneralConfig.class).General.refresh = false;
        ConfigRegistry.saveAllConfigs();
    }

    public static boolean shouldAddToConfig() {
        return ConfigRegistry.getConfig(MysticismGeneralConfig.class).General.refresh;
    }
}

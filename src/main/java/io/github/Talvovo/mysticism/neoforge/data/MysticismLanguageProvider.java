/*
 * Builds the English (en_us) language entries for the mysticism namespace during NeoForge data
 * generation. addTranslations runs a fixed list of section methods, and each section passes
 * display text to small helpers that all end in the inherited add(key, value). Skill, race, mode
 * and entity keys are built from the two parts of a registry id, with slashes in the second part
 * turned into dots. Effect, attribute, sound and damage-type keys instead come from a registry
 * lookup, the attribute value, or a helper in another class. Everything else is a literal key that
 * other code must spell the same way. No state is kept here beyond the entries the superclass
 * collects, but effects and sounds are resolved to their registered values, so those registries
 * must be filled before addTranslations runs.
 */
package io.github.Talvovo.mysticism.neoforge.data;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Talvovo.mysticism.damage.MysticismDamageTypes;
import io.github.Talvovo.mysticism.registry.attributes.MysticismAttributes;
import io.github.Talvovo.mysticism.registry.block.MysticismBlocks;
import io.github.Talvovo.mysticism.registry.effects.MysticismMobEffects;
import io.github.Talvovo.mysticism.registry.entity.MysticismMonsterEntityTypes;
import io.github.Talvovo.mysticism.registry.entity.MysticismProjectileEntityTypes;
import io.github.Talvovo.mysticism.registry.entity.MysticismSkillEntityTypes;
import io.github.Talvovo.mysticism.registry.item.MysticismMaterialItems;
import io.github.Talvovo.mysticism.registry.item.MysticismMobDropItems;
import io.github.Talvovo.mysticism.registry.item.MysticismWeaponItems;
import io.github.Talvovo.mysticism.registry.magic.SpiritualMysticismMagics;
import io.github.Talvovo.mysticism.registry.race.MysticismRaces;
import io.github.Talvovo.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.Talvovo.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.Talvovo.mysticism.registry.skill.UltimateMysticismSkills;
import io.github.Talvovo.mysticism.registry.skill.UniqueMysticismSkills;
import io.github.Talvovo.mysticism.registry.sound.MysticismSoundEvents;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.skill.api.ManasSkill;

import java.util.Map;

import net.minecraft.class_1291;
import net.minecraft.class_1299;
import net.minecraft.class_1320;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7784;
import net.minecraft.class_7923;
import net.minecraft.class_8110;
import net.neoforged.neoforge.common.data.LanguageProvider;

/**
 * Extending LanguageProvider means the superclass owns the collected key/value pairs and writes
 * the file. This class only supplies entries, through addTranslations and the helpers below.
 * Several helpers are protected, so a subclass can reuse the same key shapes for other skills,
 * races or entities without rebuilding the format strings.
 */
public class MysticismLanguageProvider extends LanguageProvider {

    /**
     * The namespace and locale are fixed here, so one instance always produces a single en_us file
     * for the mysticism namespace. The output argument is the data generator's destination and is
     * passed straight to the superclass; this class never writes to it directly.
     */
    public MysticismLanguageProvider(class_7784 output) { super(output, "mysticism", "en_us"); }

    /**
     * The superclass calls this once when the data generator runs the provider. Each section only
     * calls add, directly or through a helper, so call order does not change which entries exist.
     * NeoForge's add throws when a key has already been recorded, though, so the same key written
     * in two sections, or twice in one, stops generation no matter which section runs first.
     */
    protected void addTranslations() {

        entitiesAndSpawnEggs();
        races();
        skills();
        enchantments();
        soundSubtitles();
        miscItems();
        mobDropItems();
        weaponItems();
        tooltips();
        other();
        effects();
        evolutionRequirements();
        deaths();
        stats();
        oreBlocks();
        attributes();
        commandMessages();
        gameRules();
        guis();

    }

    /**
     * Writes two entries per race, both keyed from getId alone, so the race object itself is never
     * resolved. For an id whose method_12836 returns ns and whose method_12832 returns insect/ant,
     * the keys are ns.race.insect.ant for the name and ns.race.insect.ant.description for the
     * notes. The notes are written exactly as given, empty text included, so the description key
     * exists even when it has nothing to say.
     */
    protected void addRace(RegistrySupplier<? extends ManasRace> race, String name, String notes) {
        // The slash-to-dot swap keeps the key dot-separated even when the id path has folders; a
        // path with no slash is left as it is.
        add(String.format("%s.race.%s", race.getId().method_12836(), race.getId().method_12832().replace('/', '.')), name);
        add(String.format("%s.race.%s.description", race.getId().method_12836(), race.getId().method_12832().replace('/', '.')), notes);
    }

    /**
     * Writes only the name key ns.skill.path. Every variant below writes this same name key first,
     * so calling addSkill together with one of them for the same skill would add that key twice
     * and stop generation.
     */
    protected void addSkill(RegistrySupplier<? extends ManasSkill> skill, String name) {
        add(String.format("%s.skill.%s", skill.getId().method_12836(), skill.getId().method_12832().replace('/', '.')), name);
    }

    /**
     * Name plus ns.skill.path.description. Every skill in this file except EMBRYO uses this form,
     * so most skills end up with exactly these two keys plus any mode keys added separately.
     */
    protected void addSkillWithDescription(RegistrySupplier<? extends ManasSkill> skill, String name, String description) {
        add(String.format("%s.skill.%s", skill.getId().method_12836(), skill.getId().method_12832().replace('/', '.')), name);
        add(String.format("%s.skill.%s.description", skill.getId().method_12836(), skill.getId().method_12832().replace('/', '.')), description);
    }

    /**
     * Name plus ns.skill.path.title, with no description key. EMBRYO pairs this with
     * addMultiDescription, so it gets a name, a title and numbered descriptions, but no plain
     * .description entry.
     */
    protected void addSkillWithTitle(RegistrySupplier<? extends ManasSkill> skill, String name, String title) {
        add(String.format("%s.skill.%s", skill.getId().method_12836(), skill.getId().method_12832().replace('/', '.')), name);
        add(String.format("%s.skill.%s.title", skill.getId().method_12836(), skill.getId().method_12832().replace('/', '.')), title);
    }

    /**
     * Writes the name, .description and .title keys in one call. The same three keys can't be
     * produced by calling addSkillWithDescription and then addSkillWithTitle, because both write
     * the name key and the second call would repeat it.
     */
    protected void addSkillWithDescriptionAndTitle(RegistrySupplier<? extends ManasSkill> skill, String name, String description, String title) {
        add(String.format("%s.skill.%s", skill.getId().method_12836(), skill.getId().method_12832().replace('/', '.')), name);
        add(String.format("%s.skill.%s.description", skill.getId().method_12836(), skill.getId().method_12832().replace('/', '.')), description);
        add(String.format("%s.skill.%s.title", skill.getId().method_12836(), skill.getId().method_12832().replace('/', '.')), title);
    }

    /**
     * Writes numbered description keys only, counting from 1 in argument order: passing A and B
     * gives ns.skill.path.description_1 = A and ns.skill.path.description_2 = B. With no
     * descriptions nothing is written. No name key is added here, so the skill's name must come
     * from a separate call, as addSkillWithTitle provides for EMBRYO.
     */
    protected void addMultiDescription(RegistrySupplier<? extends ManasSkill> skill, String name, String... descriptions) {
        // The counter starts at 1 and goes up after each entry, so suffixes have no gaps and none
        // is 0.
        int i = 1;
        for (String description: descriptions) {
            // The int counter goes through %s, which prints it in decimal, so a tenth description
            // would get the suffix description_10.
            add(String.format("%s.skill.%s.description_%s", skill.getId().method_12836(), skill.getId().method_12832().replace('/', '.'), i), description);
            i++;
        }
    }

    /**
     * The key is not built from an id. It is whatever method_26830 returns on the holder's
     * comp_349 value, so the entry always uses the key string the attribute itself reports,
     * whatever its registry path looks like. The holder's value is read here, so the attribute
     * must be available when translations are generated.
     */
    protected void addAttribute(class_6880<class_1320> holder, String name) { add(holder.comp_349().method_26830(), name); }

    /**
     * Writes one entry per mode id under ns.skill.mode.path.mode and derives the text with
     * toTitle. For the mode destroyer_haki, the key ends in .destroyer_haki and the text is
     * Destroyer Haki. The raw mode string goes into the key unchanged, so it has to match the mode
     * id the skill code looks up; only the displayed text is reformatted. Text that toTitle can't
     * produce, such as a colon or an apostrophe, has to be written by hand with add.
     */
    protected void addSkillModeNames(
            RegistrySupplier<? extends ManasSkill> skill,
            String... modes
    ) {
        // Modes are added in argument order. Listing a mode twice in one call, or across two calls
        // for the same skill, repeats its key and stops generation.
        for (String mode : modes) {
            String key = String.format(
                    "%s.skill.mode.%s.%s",
                    skill.getId().method_12836(),
                    skill.getId().method_12832().replace('/', '.'),
                    mode
            );
            // Characters with no upper-case form are copied by toTitle as they are, so a mode id
            // written in such a script is shown exactly as spelled in the key.
            add(key, toTitle(mode));
        }
    }

    /**
     * Overload for display text chosen by hand. Each map key is used as the mode id in
     * ns.skill.mode.path.mode and its value is written verbatim, with no toTitle step, so colons,
     * apostrophes and special casing come through unchanged.
     */
    protected void addSkillModeNames(
            RegistrySupplier<? extends ManasSkill> skill,
            Map<String, String> modeToDisplay   // mode -> display
    ) {
        // Entries are written in the map's iteration order. That order decides only the sequence
        // of add calls, not which keys end up in the file.
        for (Map.Entry<String, String> e : modeToDisplay.entrySet()) {
            String key = String.format(
                    "%s.skill.mode.%s.%s",
                    skill.getId().method_12836(),
                    skill.getId().method_12832().replace('/', '.'),
                    e.getKey()
            );
            add(key, e.getValue());
        }
    }

    // Turns a snake_case or kebab-case mode id into a space-separated, capitalised display name.
    private static String toTitle(String s) {
        // Null and empty input come back unchanged rather than raising an error, so a null mode
        // gives a null display value and an empty one gives empty text.
        if (s == null || s.isEmpty()) return s;
        // Both separators become spaces before trimming, so leading or trailing separators
        // disappear: _gust_ becomes gust before it is split.
        s = s.replace('_', ' ').replace('-', ' ').trim();
        // Splitting on runs of whitespace merges repeated separators: fire__breath becomes fire
        // breath and then splits into fire and breath. An input made only of separators, such as
        // ___, trims to an empty string and splits into a single empty part.
        String[] parts = s.split("\\s+");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            String p = parts[i];
            // Skips that single empty part, which is why an all-separator input ends as an empty
            // result rather than a stray capital or space.
            if (p.isEmpty()) continue;
            // Only the first character of each word is upper-cased and the rest is kept as
            // written. mono_breaker gives Mono Breaker, and a word such as aBC keeps its inner
            // capitals and becomes ABC.
            out.append(Character.toUpperCase(p.charAt(0)));
            if (p.length() > 1) out.append(p.substring(1));
            // A space goes between words but not after the last one, so authority_of_the_gods
            // becomes Authority Of The Gods with no trailing blank. Small words such as of and the
            // are capitalised too, since every word is treated the same.
            if (i < parts.length - 1) out.append(' ');
        }
        return out.toString();
    }

    /**
     * Writes the entity name and a matching spawn egg name from one id. For an id with parts ns
     * and shadow_imp, it adds entity.ns.shadow_imp = Shadow Imp and item.ns.shadow_imp_spawn_egg =
     * Shadow Imp Spawn Egg. The egg key comes only from the entity's id, so it names an egg item
     * only if that item is registered under the same path with the _spawn_egg suffix. Entities
     * without an egg use the inherited addEntityType, which writes just the entity entry.
     */
    protected void addEntityAndSpawnEgg(RegistrySupplier<? extends class_1299<?>> entity, String name) {
        // The path is worked out once and used for both keys, so the entity and egg entries always
        // share the same dotted path.
        String path = entity.getId().method_12832().replace('/', '.');
        add(String.format("entity.%s.%s", entity.getId().method_12836(), path), name);
        add(String.format("item.%s.%s_spawn_egg", entity.getId().method_12836(), path), name + " Spawn Egg");
    }

    /**
     * Unlike the id-based helpers, this receives the effect value itself and looks up its id with
     * class_7923.field_41174.method_10221. The effect must therefore be registered by the time
     * translations are generated. The id's two parts then fill effect.%s.%s: for parts ns and
     * aura_healing the key is effect.ns.aura_healing. The path is used without the slash-to-dot
     * swap that the skill and race helpers apply.
     */
    private void addEffect(class_1291 mobEffect, String name) {
        class_2960 id = class_7923.field_41174.method_10221(mobEffect);
        add(String.format("effect.%s.%s", id.method_12836(), id.method_12832()), name);
    }

    /**
     * The key comes from MysticismSoundProvider.getSubtitle instead of being built here. The
     * subtitle key format is therefore defined in one place, shared with that provider, and this
     * method only supplies the English text.
     */
    private void addSound(class_3414 soundEvent, String name) {
        add(MysticismSoundProvider.getSubtitle(soundEvent), name);
    }

    /**
     * Writes five entries under death.attack.msgId, where msgId is
     * MysticismDamageTypes.getMsgId(key). For msgId m and the message X died, the entries are: m =
     * X died; m.player = X died whilst fighting %2$s; m.item = X died whilst fighting %2$s
     * wielding %3$s; m.source = sourceMessage; and m.source.item = sourceMessage using %3$s. The
     * suffixes are appended straight to the text passed in, so message must read as a complete
     * clause that whilst fighting can follow.
     */
    protected void addDeathMessage(class_5321<class_8110> key, String message, String sourceMessage) {
        add("death.attack." + MysticismDamageTypes.getMsgId(key), message);
        // The positional %2$s and %3$s are left for the game to fill when the message is shown,
        // following the usual death-message order of victim, attacker, item. The base key has only
        // the %1$s written in the caller's text, so it suits deaths with no attacker to name.
        add("death.attack." + MysticismDamageTypes.getMsgId(key) + ".player", message + " whilst fighting %2$s");
        add("death.attack." + MysticismDamageTypes.getMsgId(key) + ".item", message + " whilst fighting %2$s wielding %3$s");
        // The .source variants use sourceMessage, not message, so each damage type supplies a
        // second sentence that already names the attacker with %2$s, as every call in deaths()
        // does. Only the .item variant of it gains a suffix.
        add("death.attack." + MysticismDamageTypes.getMsgId(key) + ".source", sourceMessage);
        add("death.attack." + MysticismDamageTypes.getMsgId(key) + ".source.item", sourceMessage + " using %3$s");
    }

    /**
     * Enchantment keys are literals, enchantment.mysticism.name for the name and .desc for the
     * description, not derived from a registry entry. Renaming an enchantment's id therefore needs
     * matching edits here.
     */
    private void enchantments() {
        add("enchantment.mysticism.holy_flames", "Holy Flames");
        add("enchantment.mysticism.holy_flames.desc", "Damaging your foes with this weapon causes them to burst into bright, powerful Brimstone flames.");
        add("enchantment.mysticism.boreal_frost", "Boreal Frost");
        // A literal key under mysticism.effect, separate from the effect.ns.path keys that
        // addEffect builds. Renaming the Eternal Permafrost effect does not move this entry, and
        // code that shows the message must use this exact string.
        add("mysticism.effect.eternal_permafrost.hindered", "It is too cold. Ability activation failed.");
        add("enchantment.mysticism.boreal_frost.desc", "Damaging your foes with this weapon causes cold, biting Permafrost to pierce their very being.");
    }

    /**
     * Three entities get spawn egg names through addEntityAndSpawnEgg. The others go through the
     * inherited addEntityType, which adds only the entity's own name, so no spawn egg entry is
     * written for them.
     */
    private void entitiesAndSpawnEggs() {
        addEntityAndSpawnEgg(MysticismMonsterEntityTypes.OKAMI, "Okami");
        // The display name is free text and need not match the constant: TALVOVO is shown as
        // Archivist, while the key still comes from its registry id.
        addEntityAndSpawnEgg(MysticismMonsterEntityTypes.TALVOVO, "Archivist");
        addEntityType(MysticismMonsterEntityTypes.CLAY_GOLEM, "Clay Golem");
        addEntityType(MysticismSkillEntityTypes.PROVIDER_HALO, "Provider Halo");
        addEntityType(MysticismSkillEntityTypes.SOLIDIFICATION_SHIELD, "Solidification Shield");
        addEntityType(MysticismProjectileEntityTypes.STASIS_SHOT, "Stasis Shot");
        addEntityType(MysticismSkillEntityTypes.DISPENSER, "Dispenser");
        addEntityType(MysticismSkillEntityTypes.SENTRY, "Sentry");
        addEntityAndSpawnEgg(MysticismMonsterEntityTypes.SHADOW_IMP, "Shadow Imp");
    }

    /**
     * Each call adds exactly two entries, a name and a description, through addRace. Blank lines
     * only group related races for reading and change nothing in the output.
     */
    private void races() {
        addRace(MysticismRaces.INSECT, "Insect", "A cryptid from another world. They excel in physical combat, and specialise in different things. Which one will you be? (Selecting this will RE-ROLL your race among the races in the Mysticism General config file!)");
        addRace(MysticismRaces.ANT, "Ant", "Ants are fearless critters that have absurdly tanky exoskeletons, known for being bulky and hard to take down. Prepare for a long, drawn out battle if you encounter one!");
        addRace(MysticismRaces.BEETLE, "Beetle", "Beetles are heavy-hitting insects, focusing everything into their power. Though they are one of the stronger races, their defences are lacklustre, to put it nicely.");
        addRace(MysticismRaces.CENTIPEDE, "Centipede", "Centipedes are fast, speed-oriented insects that can escape virtually any fight. Their many legs makes up for their lack of power.");
        addRace(MysticismRaces.MANTIS, "Mantis", "Mantises are fast-hitting insects that whittle down their opponents with quick strikes and their powerful melee skills. Some variants have even been known to melt through armor.");
        addRace(MysticismRaces.SCORPION, "Scorpion", "Scorpions deliver strikes with their powerful stinger, which can inflict a potent venom on their targets. In rare cases, some even gain the ability to manipulate Gravity itself.");
        addRace(MysticismRaces.WASP, "Wasp", "Wasps are frail insects that have the innate ability to fly. Though they aren't quick, they have great versatility, and it all exists to protect the Queen.");

        addRace(MysticismRaces.FIRE_ANT, "Fire Ant", "An evolved ant, leaning into its offenses. They are able to ignite their physical attacks, akin to the Fire Aspect enchantment.");
        addRace(MysticismRaces.FIRE_ANT_INSECTAR, "Fire Ant Insectar", "A Fire Ant that has gained a humanoid body. It delivers painful, stinging bites and fights ferociously.");
        // The \" sequences are Java escapes, so the generated description contains plain double
        // quotes around the right way.
        addRace(MysticismRaces.FIRE_ANT_SAVANT, "Fire Ant Savant", "A Fire Ant that has evolved \"the right way\" and became a spiritual life-form. It carries out the will of the army, being a shining beacon for other Fire Ants.");
        addRace(MysticismRaces.FLAME_SOUL_INSECT, "Flame Soul Insect", "A Fire Ant that has evolved \"the right way\" and became a spiritual life-form. It embodies the element of Flames perfectly, singing its foes to a fiery demise.");
        addRace(MysticismRaces.DIVINE_FIRE_ANT, "Divine Fire Ant", "Such a presence commands everyone's attention. Be warned that you may not make it out in one piece encountering this monster of a Fire Ant that has gained Divinity.");

        addRace(MysticismRaces.HARDSHELL_ANT, "Hardshell Ant", "An evolved ant, leaning into its defenses. They naturally have good bulk, making them extremely tough to take out of a fight.");
        addRace(MysticismRaces.HARDSHELL_ANT_INSECTAR, "Hardshell Ant Insectar", "A Hardshell Ant that has gained a humanoid body. Its shell has only become tougher, and it will continue to become stronger.");
        addRace(MysticismRaces.HARDSHELL_ANT_SAVANT, "Hardshell Ant Savant", "A Hardshell Ant that has evolved \"the right way\" and became a spiritual life-form. It carries out the will of the army, being a shining beacon for other Hardshell Ants.");
        addRace(MysticismRaces.EARTH_SOUL_INSECT, "Earth Soul Insect", "A Hardshell Ant that has evolved \"the right way\" and became a spiritual life-form. It embodies the element of Earth perfectly, defending the weak and fighting off those who wrong it.");
        addRace(MysticismRaces.DIVINE_HARDSHELL_ANT, "Divine Hardshell Ant", "Such a presence commands everyone's attention. Be warned that you may not make it out in one piece encountering this monster of a Hardshell Ant that has gained Divinity.");

        addRace(MysticismRaces.STAG_BEETLE, "Stag Beetle", "An evolved beetle, leaning into its offenses. Their tough horn allows them to jab opponents to deal great damage.");
        addRace(MysticismRaces.STAG_BEETLE_INSECTAR, "Stag Beetle Insectar", "A Stag Beetle that has gained a humanoid body. It can now funnel its strength into its fists, allowing it to dominate the battlefield.");
        addRace(MysticismRaces.STAG_BEETLE_SAVANT, "Stag Beetle Savant", "A Stag Beetle that has evolved \"the right way\" and became a spiritual life-form. Its exoskeleton hardens evermore, capable of utilising Mithril Strength to further enhance its capabilities.");
        addRace(MysticismRaces.FANTASY_SOUL_INSECT, "Fantasy Soul Insect", "A Stag Beetle that has evolved \"the right way\" and became a spiritual life-form. It embodies the element of Fantasy perfectly, distorting magic and removing threats with pure might alone.");
        addRace(MysticismRaces.DIVINE_STAG_BEETLE, "Divine Stag Beetle", "Such a presence commands everyone's attention. Be warned that you may not make it out in one piece encountering this monster of a Stag Beetle that has gained Divinity.");


        addRace(MysticismRaces.DRONE_BEETLE, "Drone Beetle", "An evolved beetle, leaning into its speed. Trading damage for speed, it is now capable of flight. However, it is still too young.");
        addRace(MysticismRaces.DRONE_BEETLE_INSECTAR, "Drone Beetle Insectar", "A Drone Beetle that has gained a humanoid body. Its wings are much stronger and capable of traveling much quicker.");
        addRace(MysticismRaces.DRONE_BEETLE_SAVANT, "Drone Beetle Savant", "A Drone Beetle that has evolved \"the right way\" and became a spiritual life-form. It flies at tremendous speeds, almost capable of breaking the sound barrier with how fast it flies.");
        addRace(MysticismRaces.LIGHTNING_SOUL_INSECT, "Lightning Soul Insect", "A Drone Beetle that has evolved \"the right way\" and became a spiritual life-form. It embodies the element of Lightning perfectly, rupturing the battlefield and being nigh untouchable.");
        addRace(MysticismRaces.DIVINE_DRONE_BEETLE, "Divine Drone Beetle", "Such a presence commands everyone's attention. Be warned that you may not make it out in one piece encountering this monster of a Drone Beetle that has gained Divinity.");

        addRace(MysticismRaces.BLUE_CENTIPEDE, "Blue Centipede", "An evolved centipede, leaning into its swimming ability. It loves to hunt in the vast oceans, making use of its ability to paralyze targets.");
        addRace(MysticismRaces.BLUE_CENTIPEDE_INSECTAR, "Blue Centipede Insectar", "WIP");
        addRace(MysticismRaces.BLUE_CENTIPEDE_SAVANT, "Blue Centipede Savant", "WIP");
        addRace(MysticismRaces.WATER_SOUL_INSECT, "Water Soul Insect", "WIP");
        addRace(MysticismRaces.DIVINE_BLUE_CENTIPEDE, "Divine Blue Centipede", "WIP");

        addRace(MysticismRaces.PURPLE_CENTIPEDE, "Purple Centipede", "An evolved centipede, leaning into its offenses. It creates spatial distortions to disorient its prey before striking.");
        addRace(MysticismRaces.PURPLE_CENTIPEDE_INSECTAR, "Purple Centipede Insectar", "WIP");
        addRace(MysticismRaces.PURPLE_CENTIPEDE_SAVANT, "Purple Centipede Savant", "WIP");
        addRace(MysticismRaces.SPATIAL_SOUL_INSECT, "Spatial Soul Insect", "WIP");
        addRace(MysticismRaces.DIVINE_PURPLE_CENTIPEDE, "Divine Purple Centipede", "Such a presence commands everyone's attention. Be warned that you may not make it out in one piece encountering this monster of a Purple Centipede that has gained Divinity.");

        addRace(MysticismRaces.YELLOW_CENTIPEDE, "Yellow Centipede", "An evolved centipede, leaning into its speed. It swiftly dodges its target's attacks before paralyzing them, finishing the job.");
        addRace(MysticismRaces.YELLOW_CENTIPEDE_INSECTAR, "Yellow Centipede Insectar", "WIP");
        addRace(MysticismRaces.YELLOW_CENTIPEDE_SAVANT, "Yellow Centipede Savant", "WIP");
        addRace(MysticismRaces.PARALYSIS_SOUL_INSECT, "Paralysis Soul Insect", "WIP");
        addRace(MysticismRaces.DIVINE_YELLOW_CENTIPEDE, "Divine Yellow Centipede", "Such a presence commands everyone's attention. Be warned that you may not make it out in one piece encountering this monster of a Yellow Centipede that has gained Divinity.");

        addRace(MysticismRaces.LIXIVANT_MANTIS, "Lixivant Mantis", "An evolved mantis, gaining the ability to corrode things. It melts through enemy defenses and cripples them before they even know what hit them.");
        addRace(MysticismRaces.LIXIVANT_MANTIS_INSECTAR, "Lixivant Mantis Insectar", "WIP");
        addRace(MysticismRaces.LIXIVANT_MANTIS_SAVANT, "Lixivant Mantis Savant", "WIP");
        addRace(MysticismRaces.CORROSION_SOUL_INSECT, "Corrosion Soul Insect", "WIP");
        addRace(MysticismRaces.DIVINE_LIXIVANT_MANTIS, "Divine Lixivant Mantis", "Such a presence commands everyone's attention. Be warned that you may not make it out in one piece encountering this monster of a Lixivant Mantis that has gained Divinity.");

        addRace(MysticismRaces.PREYING_MANTIS, "Preying Mantis", "An evolved mantis, leaning into its attack speed. It punches quick and deals decisive blows that almost guarantees victory.");
        addRace(MysticismRaces.PREYING_MANTIS_INSECTAR, "Preying Mantis Insectar", "WIP");
        addRace(MysticismRaces.PREYING_MANTIS_SAVANT, "Preying Mantis Savant", "WIP");
        addRace(MysticismRaces.STEEL_SOUL_INSECT, "Steel Soul Insect", "WIP");
        addRace(MysticismRaces.DIVINE_PREYING_MANTIS, "Divine Preying Mantis", "Such a presence commands everyone's attention. Be warned that you may not make it out in one piece encountering this monster of a Preying Mantis that has gained Divinity.");

        addRace(MysticismRaces.LOXODROME_SCORPION, "Loxodrome Scorpion", "An evolved scorpion, becoming the king of the pack. It uses deadly and lethal venom to destroy all of its targets from the inside.");
        addRace(MysticismRaces.LOXODROME_SCORPION_INSECTAR, "Loxodrome Scorpion Insectar", "WIP");
        addRace(MysticismRaces.LOXODROME_SCORPION_SAVANT, "Loxodrome Scorpion Savant", "WIP");
        addRace(MysticismRaces.POISON_SOUL_INSECT, "Poison Soul Insect", "WIP");
        addRace(MysticismRaces.DIVINE_LOXODROME_SCORPION, "Divine Loxodrome Scorpion", "Such a presence commands everyone's attention. Be warned that you may not make it out in one piece encountering this monster of a Loxodrome Scorpion that has gained Divinity.");

        addRace(MysticismRaces.SINGULARITY_SCORPION, "Singularity Scorpion", "An evolved scorpion, with the capability of manipulating gravity itself. It floats around aimlessly and randomly stings things it finds interesting. It has never been hunted excessively due to its nature, so its defenses are extremely weak.");
        addRace(MysticismRaces.SINGULARITY_SCORPION_INSECTAR, "Singularity Scorpion Insectar", "WIP");
        addRace(MysticismRaces.SINGULARITY_SCORPION_SAVANT, "Singularity Scorpion Savant", "WIP");
        addRace(MysticismRaces.GRAVITY_SOUL_INSECT, "Gravity Soul Insect", "WIP");
        addRace(MysticismRaces.DIVINE_SINGULARITY_SCORPION, "Divine Singularity Scorpion", "Such a presence commands everyone's attention. Be warned that you may not make it out in one piece encountering this monster of a Singularity Scorpion that has gained Divinity.");

        addRace(MysticismRaces.ARMY_WASP, "Army Wasp", "An evolved wasp, leaning into its speed. It rides the winds alongside the rest of its army, overwhelming its targets with sheer numbers.");
        addRace(MysticismRaces.ARMY_WASP_INSECTAR, "Army Wasp Insectar", "WIP");
        addRace(MysticismRaces.ARMY_WASP_SAVANT, "Army Wasp Savant", "WIP");
        addRace(MysticismRaces.WIND_SOUL_INSECT, "Wind Soul Insect", "WIP");
        addRace(MysticismRaces.DIVINE_ARMY_WASP, "Divine Army Wasp", "Such a presence commands everyone's attention. Be warned that you may not make it out in one piece encountering this monster of a Army Wasp that has gained Divinity.");

        addRace(MysticismRaces.QUEEN_WASP, "Queen Wasp", "An evolved wasp, becoming the queen of the hive. It commands the army from afar, and every wasp would gladly give its life to protect it.");
        addRace(MysticismRaces.QUEEN_WASP_INSECTAR, "Queen Wasp Insectar", "WIP");
        addRace(MysticismRaces.QUEEN_WASP_SAVANT, "Queen Wasp Savant", "WIP");
        addRace(MysticismRaces.STAR_SOUL_INSECT, "Star Soul Insect", "WIP");
        addRace(MysticismRaces.DIVINE_QUEEN_WASP, "Divine Queen Wasp", "Such a presence commands everyone's attention. Be warned that you may not make it out in one piece encountering this monster of a Queen Wasp that has gained Divinity.");

        addRace(MysticismRaces.DIREWOLF, "Direwolf", "Direwolves are a species of monster that love to cause havoc. The more intelligent and friendly ones are capable of giving others a ride on their back. They have great potential for growth.");
        addRace(MysticismRaces.BLACK_FANG, "Black Fang", "A Direwolf that has a connection to magic. It can tune in to the nearby magicules and use it to sense its surroundings.");
        addRace(MysticismRaces.MYSTICAL_BLACK_FANG, "Mystical Black Fang", "An evolved Black Fang that has a deep connection to magic. It can disrupt the magic of nearby enemies, typically being a highly-feared and regarded monster.");
        addRace(MysticismRaces.MAGIC_SPIRIT_WOLF, "Magic Spirit Wolf", "A truly scary being. This is a Direwolf that has \"evolved the correct way\" and become a Spiritual Lifeform. One is rarely born once in a millennium, and all normal Direwolves and Black Fangs bow to this creature.");
        addRace(MysticismRaces.BLUE_FANG, "Blue Fang", "A Direwolf that has a connection to water. It can tune in to the nearby magicules and use it to sense its surroundings.");
        addRace(MysticismRaces.MYSTICAL_BLUE_FANG, "Mystical Blue Fang", "An evolved Blue Fang that has a deep connection to water. It can drown its prey on dry land, typically being a highly-feared and regarded monster.");
        addRace(MysticismRaces.OCEAN_SPIRIT_WOLF, "Ocean Spirit Wolf", "A truly scary being. This is a Direwolf that has \"evolved the correct way\" and become a Spiritual Lifeform. One is rarely born once in a millennium, and all normal Direwolves and Blue Fangs bow to this creature.");
        addRace(MysticismRaces.BROWN_FANG, "Brown Fang", "A Direwolf that has a connection to the earth. It can tune in to the nearby magicules and use it to sense its surroundings.");
        addRace(MysticismRaces.MYSTICAL_BROWN_FANG, "Mystical Brown Fang", "An evolved Brown Fang that has a deep connection to the earth. It can shake the ground beneath its enemies, typically being a highly-feared and regarded monster.");
        addRace(MysticismRaces.MOUNTAIN_SPIRIT_WOLF, "Mountain Spirit Wolf", "A truly scary being. This is a Direwolf that has \"evolved the correct way\" and become a Spiritual Lifeform. One is rarely born once in a millennium, and all normal Direwolves and Brown Fangs bow to this creature.");
        addRace(MysticismRaces.DARKNESS_FANG, "Darkness Fang", "A Direwolf that has a connection to the dark. It can blend in with the shadows and become invisible, as dark as night.");
        addRace(MysticismRaces.MYSTICAL_DARKNESS_FANG, "Mystical Darkness Fang", "An evolved Darkness Fang that has a deep connection to the dark. It can disrupt the magic of nearby enemies, typically being a highly-feared and regarded monster.");
        addRace(MysticismRaces.PENUMBRA_SPIRIT_WOLF, "Penumbra Spirit Wolf", "A truly scary being. This is a Direwolf that has \"evolved the correct way\" and become a Spiritual Lifeform. One is rarely born once in a millennium, and all normal Direwolves and Darkness Fangs bow to this creature.");
        addRace(MysticismRaces.GREEN_FANG, "Green Fang", "A Direwolf that has a connection to wind. It can tune in to the nearby magicules and use it to sense its surroundings.");
        addRace(MysticismRaces.MYSTICAL_GREEN_FANG, "Mystical Green Fang", "An evolved Green Fang that has a deep connection to wind. It can outrun the very gales it summons, typically being a highly-feared and regarded monster.");
        addRace(MysticismRaces.GALE_SPIRIT_WOLF, "Gale Spirit Wolf", "A truly scary being. This is a Direwolf that has \"evolved the correct way\" and become a Spiritual Lifeform. One is rarely born once in a millennium, and all normal Direwolves and Green Fangs bow to this creature.");
        addRace(MysticismRaces.GUITAR_WOLF, "Guitar Wolf", "A Direwolf that has a connection to sound. It can tune in to the nearby magicules and use it to sense its surroundings.");
        addRace(MysticismRaces.AMPED_GUITAR_WOLF, "Amped Guitar Wolf", "An evolved Guitar Wolf that has a deep connection to sound. It can disrupt the magic of nearby enemies, typically being a highly-feared and regarded monster.");
        addRace(MysticismRaces.STRING_SPIRIT_WOLF, "String Spirit Wolf", "A truly scary being. This is a Direwolf that has \"evolved the correct way\" and become a Spiritual Lifeform. One is rarely born once in a millennium, and all normal Direwolves and Guitar Fangs bow to this creature.");
        addRace(MysticismRaces.LIGHT_FANG, "Light Fang", "A Direwolf that has a connection to the light. It blinds its prey before striking.");
        addRace(MysticismRaces.MYSTICAL_LIGHT_FANG, "Mystical Light Fang", "An evolved Light Fang that has a deep connection to the light. It can illuminate its surroundings instantly, typically being a highly-feared and regarded monster.");
        addRace(MysticismRaces.ANTUMBRA_SPIRIT_WOLF, "Antumbra Spirit Wolf", "A truly scary being. This is a Direwolf that has \"evolved the correct way\" and become a Spiritual Lifeform. One is rarely born once in a millennium, and all normal Direwolves and Light Fangs bow to this creature.");
        addRace(MysticismRaces.PURPLE_FANG, "Purple Fang", "A Direwolf that has a connection to space. It creates portals to move quickly.");
        addRace(MysticismRaces.MYSTICAL_PURPLE_FANG, "Mystical Purple Fang", "An evolved Purple Fang that has a deep connection to space. It can appear at any place at any time, typically being a highly-feared and regarded monster.");
        addRace(MysticismRaces.PLANET_SPIRIT_WOLF, "Planet Spirit Wolf", "A truly scary being. This is a Direwolf that has \"evolved the correct way\" and become a Spiritual Lifeform. One is rarely born once in a millennium, and all normal Direwolves and Purple Fangs bow to this creature.");
        addRace(MysticismRaces.RED_FANG, "Red Fang", "A Direwolf that has a connection to fire. It incinerates its surroundings for fun, making trouble for travelers.");
        addRace(MysticismRaces.MYSTICAL_RED_FANG, "Mystical Red Fang", "An evolved Red Fang that has a deep connection to fire. It can destroy its surroundings in mere moments, typically being a highly-feared and regarded monster.");
        addRace(MysticismRaces.VOLCANIC_SPIRIT_WOLF, "Volcanic Spirit Wolf", "A truly scary being. This is a Direwolf that has \"evolved the correct way\" and become a Spiritual Lifeform. One is rarely born once in a millennium, and all normal Direwolves and Red Fangs bow to this creature.");
        addRace(MysticismRaces.STAR_WOLF, "Star Wolf", "A Direwolf that has a connection to storms. Their tails can create strong winds when wagging and they are able to reduce their size.");
        addRace(MysticismRaces.TEMPEST_STAR_WOLF, "Tempest Star Wolf", "An evolved Star Wolf that has a deep connection to storms. It can create storms without a care, typically being a highly-feared and regarded monster.");
        addRace(MysticismRaces.STORM_SPIRIT_WOLF, "Storm Spirit Wolf", "A truly scary being. This is a Direwolf that has \"evolved the correct way\" and become a Spiritual Lifeform. One is rarely born once in a millennium, and all normal Direwolves and Star Wolves bow to this creature.");
        addRace(MysticismRaces.SCORCH_WOLF, "Scorch Wolf", "A Direwolf that has a connection to pure heat and energy. Simply being near one causes the environment to heat up. It can create deadly fire storms and harnesses pure scorch itself.");
        addRace(MysticismRaces.BLAZING_SCORCH_WOLF, "Blazing Scorch Wolf", "An evolved Scorch Wolf that has a deep connection to pure heat and energy. It can create deadly fire storms, typically being a highly-feared and regarded monster.");
        addRace(MysticismRaces.MOLTEN_SPIRIT_WOLF, "Molten Spirit Wolf", "A truly scary being. This is a Direwolf that has \"evolved the correct way\" and become a Spiritual Lifeform. One is rarely born once in a millennium, and all normal Direwolves and Scorch Wolves bow to this creature.");
        addRace(MysticismRaces.FROST_WOLF, "Frost Wolf", "A Direwolf that has a connection to ice. Temperatures drop to lethal freezing points when one exists nearby.");
        addRace(MysticismRaces.NIVALIS_FROST_WOLF, "Nivalis Frost Wolf", "An evolved Frost Wolf that has a deep connection to ice. It can freeze entire landscapes easily, typically being a highly-feared and regarded monster.");
        addRace(MysticismRaces.GLACIER_SPIRIT_WOLF, "Glacier Spirit Wolf", "A truly scary being. This is a Direwolf that has \"evolved the correct way\" and become a Spiritual Lifeform. One is rarely born once in a millennium, and all normal Direwolves and Frost Wolves bow to this creature.");
        addRace(MysticismRaces.DIVINE_WOLF, "Divine Wolf", "Direwolf that achieved divinity, possessing an immortal physical body that will never age.");
        addRace(MysticismRaces.LESSER_ELEMENTAL, "Lesser Elemental", "A curious Elemental with a mind not yet formed. What shape will it take?");
        addRace(MysticismRaces.MEDIUM_ELEMENTAL, "Medium Elemental", "An Elemental that has evolved, taking the form of a mythological creature. Its arsenal of Spiritual Magic is now stronger as well.");
        addRace(MysticismRaces.GREATER_ELEMENTAL, "Greater Elemental", "An Elemental that evolved to take on a more human-like shape. Beware its powerful Greater Spiritual Magic!");
        addRace(MysticismRaces.ELEMENTAL_LORD, "Elemental Lord", "A graceful and elegant evolved Elemental that wields powerful Lord-level Spiritual Magic, capable of going toe-to-toe with Ultimate Skills.");
        // The display text is independent of the constant and id: MAJIN_LORD is shown as Majin
        // Elemental Lord.
        addRace(MysticismRaces.MAJIN_LORD, "Majin Elemental Lord", "A very powerful majinised Elemental that wields powerful Lord-level Spiritual Magic, capable of going toe-to-toe with Ultimate Skills.");
        addRace(MysticismRaces.DIVINE_MAJIN_ELEMENTAL, "Divine Majin Elemental", "An aspect of perfection that embodies its element to perfection. This being possesses God-level Spiritual Magic rivaling King-Tier Ultimate Skills that can wipe out continents should they be cast.");
        addRace(MysticismRaces.DIVINE_ELEMENTAL, "Divine Elemental", "An aspect of perfection that embodies its element to perfection. This being possesses God-level Spiritual Magic rivaling King-Tier Ultimate Skills that can wipe out continents should they be cast.");
        addRace(MysticismRaces.LESSER_ANGEL, "Lesser Angel", "A spiritual life-form similar to Daemons known to wreck havoc on the world every 500 years.");
        addRace(MysticismRaces.GREATER_ANGEL, "Greater Angel", "The evolution of a Lesser Angel with a more developed ego.");
        addRace(MysticismRaces.ARCH_ANGEL, "Arch Angel", "Only few Angels make it to this point because of their lack of ego.");
        addRace(MysticismRaces.CHERUB, "Cherub", "The second most powerful type of pure Angel known.");
        addRace(MysticismRaces.SERAPH, "Seraph", "Only the most powerful pure Angels with the most developed ego can attain Divinity.");
        addRace(MysticismRaces.FALLEN_LESSER_ANGEL, "Fallen Lesser Angel", "A lesser angel that got corrupted by magicules, despite that, they still retain the light element.");
        addRace(MysticismRaces.FALLEN_GREATER_ANGEL, "Fallen Greater Angel", "A greater angel that got corrupted by magicules, despite that, they still retain the light element.");
        addRace(MysticismRaces.FALLEN_ARCH_ANGEL, "Fallen Arch Angel", "An arch angel that got corrupted by magicules, despite that, they still retain the light element.");
        addRace(MysticismRaces.FALLEN_CHERUB, "Fallen Cherub", "A cherub that got corrupted by magicules, despite that, they still retain the light element.");
        addRace(MysticismRaces.FALLEN_SERAPH, "Fallen Seraph", "A seraph that got corrupted by magicules, despite that, they still retain the light element.");
        addRace(MysticismRaces.LESSER_FALLEN, "Lesser Fallen", "A lesser angel that got corrupted by magicules, then chose to abandon the light for the darkness.");
        addRace(MysticismRaces.GREATER_FALLEN, "Greater Fallen", "A greater angel that got corrupted by magicules, then chose to abandon the light for the darkness.");
        addRace(MysticismRaces.ARCH_FALLEN, "Arch Fallen", "An arch angel that got corrupted by magicules, then chose to abandon the light for the darkness.");
        addRace(MysticismRaces.FALLEN_LORD, "Fallen Lord", "A cherub that got corrupted by magicules, then chose to abandon the light for the darkness.");
        addRace(MysticismRaces.FALLEN, "Fallen", "A seraph that got corrupted by magicules, then chose to abandon the light for the darkness.");
        addRace(MysticismRaces.PHANTOM, "Phantom", "A demi-spiritual creature born in the Underworld by the magicules of the World Destroying Dragon.");
        addRace(MysticismRaces.FIELD_OFFICER, "Field Officer", "The evolution of a Phantom with an ego, now having the ability to split bodies.");
        addRace(MysticismRaces.GENERAL, "General", "A commanding officer of the Phantom army.");
        addRace(MysticismRaces.STAFF_OFFICER, "Staff Officer", "A high graded officer of the Phantom army.");
        addRace(MysticismRaces.MYSTIC_ANGEL, "Mystic Angel", "A seraph that got corrupted by the magicules of the World Destroying Dragon, but still kept their status as holy beings.");
        addRace(MysticismRaces.TENGU, "Tengu", "The result of an angel possessing an Okami.");
        addRace(MysticismRaces.TENGU_SAINT, "Tengu Saint", "The result of a Tengu becoming once more a spiritual being.");
        addRace(MysticismRaces.DIVINE_TENGU, "Divine Tengu", "The result of a Tengu achieving Divinity.");
        addRace(MysticismRaces.GREATER_DOLL, "Greater Doll", "The result of a Greater Daemon possessing a magisteel body.");
        addRace(MysticismRaces.ARCH_DOLL, "Arch Doll", "The result of an Arch Daemon possessing a magisteel body.");
        addRace(MysticismRaces.CHAOS_DOLL, "Chaos Doll", "The result of an Arch Doll reversing its alignment to become Chaos aligned.");
        addRace(MysticismRaces.CHAOS_METALLOID, "Chaos Metalloid", "The result of a Chaos Doll  achieving Divinity and awakening.");
        addRace(MysticismRaces.DAEMON_DOLL, "Daemon Doll", "The result of an Arch Doll acquiring a name.");
        addRace(MysticismRaces.DEVIL_DOLL, "Devil Doll", "The result of a Daemon Doll achieving Divinity and awakening.");
        // Race descriptions here have no %s slots, so they are shown as written, with no arguments
        // filled in.
        addRace(MysticismRaces.DRAGONOID, "Dragonoid", "A child of the stars and hopes of the world. Can you obtain true power? You can only ever evolve once, but your stats grow with your EP.");
        addRace(MysticismRaces.TRUE_DRAGONOID, "True Dragonoid", "A child of the stars and hopes of the world. A being that has achieved divinity, challenging the existence that brought you into this world.");

        addRace(MysticismRaces.SCULK_WORM, "Sculk Worm", "An ancient family of sculk inhabitants, where evolution has given them permanent darkness. Starts off weak, but grows to become a monstrosity.");
        addRace(MysticismRaces.SOUL_SHRIEKER, "Soul Shrieker", "A sculk worm has tapped into their inner potential as a sculk inhabitant, and learned how to utilize its sound-based organs to fire projectiles.");
        addRace(MysticismRaces.WARDEN, "Warden", "Wardens are terrible creatures that inhabit the Deep Dark, always waiting and always ready to strike.");
        addRace(MysticismRaces.SOUL_ABERRATION, "Soul Aberration", "Very rarely, a Warden can evolve to an even bigger monstrosity. What this one will do with its power is still unknown. It is a demi-spiritual lifeform.");
        addRace(MysticismRaces.REAPER_ABERRATION, "Reaper Aberration", "One can only hope this thing does not find you. It has achieved divinity, possessing an immortal physical body that will never age.");

        addRace(MysticismRaces.MOLTEN_PERFORATOR, "Molten Perforator", "A rare mutation of a sculk worm achieved through forcibly devouring Flame Essence. Now it thrives in the Nether.");
        addRace(MysticismRaces.MAGMA_WORM, "Magma Worm", "\"And his brother loved worms...\" A powerful evolved variant of the sculk worm, gaining a long, worm-like appendage.");
        addRace(MysticismRaces.ENFLAMED_ABERRATION, "Enflamed Aberration", "These creatures have evolved to look eerily similar to their overworld counterparts. Pray that its power is not truly unleashed. It is a demi-spiritual lifeform.");
        addRace(MysticismRaces.VIOLENCE_DEITY, "Violence Deity", "What was once a sculk worm has truly disappeared. This is a monstrosity and there is no going back. It has achieved divinity, possessing an immortal physical body that will never age.");

        addRace(MysticismRaces.CHARGED_PERFORATOR, "Charged Perforator", "A rare mutation of a sculk worm. It consumed essence of Lightning itself and gained specific abilities. But this one... Seems weird.");
        addRace(MysticismRaces.OVERLOADING_WORM, "Overloading Worm", "\"The Reminder.\" When two brothers played, this one watched.");
        addRace(MysticismRaces.LIGHTNING_ABERRATION, "Lightning Aberration", "Pray that its power is not truly unleashed. Know the fear and drive behind an aberration of pure electricity. It is a demi-spiritual lifeform.");
        // Curly apostrophes and dashes reach add as ordinary characters. Unlike the quote marks,
        // they need no escape in the Java string.
        addRace(MysticismRaces.DISSONANCE_DEITY, "Dissonance Deity", "What was once a sculk worm has truly disappeared. \"The beast stretched from one horizon to the next and belched storms that reminded all of the hero’s promise: that this land – and all those who live here - would never suffer again...\" It has achieved divinity, possessing an immortal physical body that will never age.");

        addRace(MysticismRaces.ATTUNED_WYRM, "Attuned Wyrm", "A race of wyrm that as yet to find a element to evolve into, it searches for ways to evolve while it wanders the world.");
        addRace(MysticismRaces.LESSER_GLACIER_WYRM, "Lesser Glacier Wyrm", "A Race of Wyrm that live in the depth of the Icy Tundras, thriving on the cold and all those live in it.");
        addRace(MysticismRaces.GREATER_GLACIER_WYRM, "Greater Glacier Wyrm", "A higher evolution of the wyrm that live in the Icy Tundras, even more powerful and deadly then their previous evolutions, using its icy breath to freeze all those who come across it.A higher evolution of the wyrm that live in the Icy Tundras, even more powerful and deadly then their previous evolutions, using its icy breath to freeze all those who come across it.");
        addRace(MysticismRaces.FROSTCOIL_SEA_SERPENT, "Frostcoil Sea Serpent", "A sea dragon race that lives in the coldest depths of the Ocean's tundra's, using its enhanced ears to find its prey, and its speed to catch them.");
        addRace(MysticismRaces.FROSTWROUGHT_LEVIATHAN, "Frostwrought Leviathan", "A deadly dragon that lives near the bottom of the ocean's, a tame but deadly race able to manipulate sound to find and catch threads.");
        addRace(MysticismRaces.RIMEFANG_DRAKE, "Rimefang Drake", "A wingless dragon monster that lives in the icy tundras, thanks to its improved eyesight, its able to see its prey from far distances.");
        addRace(MysticismRaces.RIMEBLIGHT_HYDRA, "Rimeblight Hydra", "A deadly, three headed dragon monster that thrives in the cold mountains of the tundra, using its 3 heads to Poison, Paralyze and freeze its foes.");

        addRace(MysticismRaces.LESSER_PYRE_WYRM, "Lesser Pyre Wyrm", "A race of wyrm that live hottest deserts, thriving on the heat and all those that live in it.");
        addRace(MysticismRaces.GREATER_PYRE_WYRM, "Greater Pyre Wyrm", "A higher evolution of the wyrm that lives in the deserts, using its flaming breath to scorch its preys as it hunts those unprepared for the heat.");
        addRace(MysticismRaces.SUNFIRE_LINDWURM, "Sunfire Lindwurm", "A wingless spiritual dragon race that crawls across the ground, it helps those that it can, while also hunting for its own prey, it shows mercy, making sure to end the lives of prey quick and swiftly using rays of light.");
        addRace(MysticismRaces.SUNDEITY_LOONG, "Sundeity Loong", "Having learned to fly without wings, it soars through the air, using magic to rain down light on its foes and save others.");
        addRace(MysticismRaces.SCORCHTAIL_SALAMANDER, "Scorchtail Salamander", "A monster race that soars through the skies as it hunts for its next meal, diving down as it breaths its flaming breath on unsuspecting prey below.");
        addRace(MysticismRaces.SCORCHTALON_WYVERN, "Scorchtalon Wyvern", "A dragon monster race that scorches all those who come across it. Even its own kind is not safe from it.");

        addRace(MysticismRaces.FORGOTTEN, "Forgotten", "The Forgotten Race struggle to remember. A ghost, an apparition of something that used to be. The remains of a soul from someone long departed, that couldn’t be reused in reincarnation. Left behind to linger the world eternally.");
        addRace(MysticismRaces.REMNANT, "Remnant", "These lost souls piece their past back together slowly. They have regained some semblance of self-being, but it's still not enough.");
        addRace(MysticismRaces.WHOLE, "Whole", "Acceptance. The first step to becoming complete. When the remnants of your past collide together, only when you accept your struggles can you become Whole.");
        addRace(MysticismRaces.ASCENDED, "Ascended", "It will be fine if you never remember your past. That is what they tell themselves. Being able to accept this truth and embrace it. That is why they Ascend past all odds to become Spiritual Lifeforms despite their challenges.");
        addRace(MysticismRaces.DIVINE_EXCELSIUS, "Divine Excelsius", "The culmination of one who has lost their past. They find meaning in their new life, pushing past all their worries and transgressions to attain Divinity.");
        addRace(MysticismRaces.EMPTY, "Empty", "A Remnant that chose the hard way out. Instead of accepting their forgotten past, they chose to fight it, to no avail. A greater, emptier husk awaits.");
        addRace(MysticismRaces.REVENANT, "Revenant", "A husk of what could have been. Revenants carve their way out of the hell they have created for themselves, one soul at a time.");
        addRace(MysticismRaces.DIVINE_INFERIUS, "Divine Inferius", "The culmination of one who has lost their past. They find meaning in death, defeating all, even one who has truly forgotten the world, just to attain Divinity.");

        // These four races get empty descriptions. addRace still writes their .description keys,
        // so the keys exist with empty text instead of being absent.
        addRace(MysticismRaces.RESTRICTED_HUMAN, "Restricted Human", "");
        addRace(MysticismRaces.RESTRICTED_SAINT, "Restricted Saint", "");
        addRace(MysticismRaces.BOUND_ENLIGHTENMENT, "Bound Enlightenment", "");
        addRace(MysticismRaces.HEAVENLY_RESTRICTION, "Heavenly Restriction", "");

    }

    /**
     * The shared mysticism.skill.mode.default label is written once here, not per skill. Then each
     * tier's method adds its own skill names, mode names and messages. The five sub-sections don't
     * depend on each other's entries.
     */
    private void skills() {

        // This key is not tied to any skill id, unlike the per-skill mode keys of the form
        // ns.skill.mode.path.mode that addSkillModeNames writes.
        add("mysticism.skill.mode.default", "Default");

        intrinsicSkills();

        extraSkills();

        uniqueSkills();

        ultimateSkills();

        spiritualMagics();

    }

    /**
     * Each effect's key is looked up from the effect registry by addEffect, so the text here can
     * differ from the constant: REDUCER_HOLY_COAT is shown as Emancipation.
     */
    private void effects() {
        addEffect(MysticismMobEffects.AURA_HEALING, "Aura Healing");
        addEffect(MysticismMobEffects.AWAKENED_FORESIGHT, "Awakened Foresight");
        addEffect(MysticismMobEffects.BRIMSTONE_FLAMES, "Brimstone Flames");
        addEffect(MysticismMobEffects.COUNTERING, "Countering");
        addEffect(MysticismMobEffects.COLLECTIVE, "Collective");
        addEffect(MysticismMobEffects.CULTIVATING, "Cultivating");
        // The colon in Constant: Health is literal text. The same words are also written under the
        // literal key mysticism.skill.mode.constant.health in uniqueSkills, but that key differs
        // from this effect.ns.path key, so both entries can exist together.
        addEffect(MysticismMobEffects.CONSTANT_HEALTH, "Constant: Health");
        addEffect(MysticismMobEffects.CONSTANT_DESTRUCTION, "Constant: Destruction");
        addEffect(MysticismMobEffects.CONSTANT_ENERGY, "Constant: Energy");
        addEffect(MysticismMobEffects.CONSTANT_ENERGY_DEBUFF, "Constant: Energy Debuff");
        addEffect(MysticismMobEffects.DAZZLED, "Dazzled");
        addEffect(MysticismMobEffects.DRAGON_BURN, "Dragon Burn");
        addEffect(MysticismMobEffects.ETERNAL_PERMAFROST, "Eternal Permafrost");
        addEffect(MysticismMobEffects.FIXATION, "Fixation");
        addEffect(MysticismMobEffects.GRAVITY_FLUCTUATION, "Gravity Fluctuation");
        addEffect(MysticismMobEffects.IMBALANCED, "Imbalanced");
        addEffect(MysticismMobEffects.INTANGIBLE, "Intangible");
        addEffect(MysticismMobEffects.LIGHTNING_MODE, "Lightning Mode");
        addEffect(MysticismMobEffects.MARKED_FOR_DEATH, "Marked for Death");
        addEffect(MysticismMobEffects.PAY_IT_FORWARD, "Pay it Forward");
        addEffect(MysticismMobEffects.PRESSURE, "Pressure");
        addEffect(MysticismMobEffects.PROVIDER_BOOST, "Provider Boost");
        addEffect(MysticismMobEffects.REDUCER_HOLY_COAT, "Emancipation");
        addEffect(MysticismMobEffects.REDUCER_PURITY_EDGE, "Purity Edge");
        addEffect(MysticismMobEffects.REVENANT_HORROR, "Revenant's Horror");
        addEffect(MysticismMobEffects.RUPTURING, "Rupturing");
        addEffect(MysticismMobEffects.SANCTIFYING_LIGHT, "Sanctifying Light");
        addEffect(MysticismMobEffects.SEVERED_ARM, "Severed Arm");
        addEffect(MysticismMobEffects.SEVERED_LEG, "Severed Leg");
        addEffect(MysticismMobEffects.STAGNATE, "Stagnate");
        addEffect(MysticismMobEffects.STILLNESS, "Stillness");
        addEffect(MysticismMobEffects.TAILED_BEAST_CLOAK, "Tailed Beast Cloak");
        addEffect(MysticismMobEffects.UNSTABLE_REQUIEM, "Unstable Requiem");
    }

    /**
     * Every intrinsic skill gets a name and a description. RELAPSE also gets four generated mode
     * names and three hand-written entries next to them.
     */
    private void intrinsicSkills() {
        addSkillWithDescription(IntrinsicMysticismSkills.BULLET_PUNCH, "Bullet Punch", "You can only be fast, and go even faster. On the next attack, you speed up and deliver four quick attacks.");
        addSkillWithDescription(IntrinsicMysticismSkills.CLANGOROUS_SOUL, "Clangorous Soul", "Your soul, your beats. Your shell is hard, and makes wonderful noises when it is banged against. Maybe it can help you.");
        addSkillWithDescription(IntrinsicMysticismSkills.CORROSION_TRANSFORM, "Corrosion Transform", "Channel your inner corrosion to burn and bleed the flesh off your enemies.");
        addSkillWithDescription(IntrinsicMysticismSkills.DISCHARGE, "Discharge", "Strike a bolt of lightning using your inner bio-electricity generated from a sac within you. Can be used without thundering weather.");
        addSkillWithDescription(IntrinsicMysticismSkills.DISSONANCE, "Dissonance", "You are the calamity. You are the storm, and you are approaching. Strike lightning in all cardinal directions that deal massive Electricity Damage to all those unfortunate to be hit by it.");
        addSkillWithDescription(IntrinsicMysticismSkills.EXOSKELETON, "Exoskeleton", "The Insects of the other world all possess this tough Exoskeleton. It grows together with the user, and even allows them to wear armor on top of it.");
        addSkillWithDescription(IntrinsicMysticismSkills.HELL_HALL, "Hell Hall", "Rupture the floor, raising your natural body temperature to liquefy all surfaces around you to molten levels.");
        addSkillWithDescription(IntrinsicMysticismSkills.LETHAL_POISON, "Lethal Poison", "As the King of Scorpions, your poison is highly dangerous. An upgrade to the Poison skill. Can only be used by King Scorpions and their evolutionary line.");
        addSkillWithDescription(IntrinsicMysticismSkills.LIGHTNING_MODE, "Lightning Mode", "Burst forth with an incredible speed boost, gaining doubled EP temporarily on top of higher damage. Beware of the terrible drawbacks.");
        addSkillWithDescription(IntrinsicMysticismSkills.MAGISTEEL_BODY, "Magisteel Body", "Have a body made of magisteel, making it much harder and gaining progressively stronger armor depending on your EP.");
        addSkillWithDescription(IntrinsicMysticismSkills.PARALYSIS_TRANSFORM, "Paralysis Transform", "Channel your inner paralysis to emit paralysing enzymes that make your target go numb just from your presence.");
        addSkillWithDescription(IntrinsicMysticismSkills.POISON_TRANSFORM, "Poison Transform", "Channel your inner poison to inject deadly venom's into your target through their every pore.");
        addSkillWithDescription(IntrinsicMysticismSkills.RELAPSE, "Relapse", "Collapse back into whence you came. Your memory is fleeting and the people you once knew start to forget you as well. Relapse and claim what belongs to you.");
        // toTitle turns these into Aleph, Bet, Gimel and Daleth. Each word is a single lowercase
        // token, so only its first letter changes.
        addSkillModeNames(IntrinsicMysticismSkills.RELAPSE, "aleph","bet","gimel","daleth");
        // Plain %s slots are filled in argument order. Going by the wording, the code that shows
        // this message must pass the kills needed before the kills currently held.
        add("mysticism.skill.mode.relapse.gimel.not_enough_kills", "Not enough kills to activate this mode. Need %s. Currently have %s.");
        // Written with add, not addSkillModeNames, because toTitle would give aleph_null as Aleph
        // Null, without the colon. The key spells out mysticism.skill.mode.relapse by hand, so it
        // matches the generated RELAPSE mode keys only if the skill's id parts are mysticism and
        // relapse.
        add("mysticism.skill.mode.relapse.aleph_null", "Aleph: Null");
        add("mysticism.skill.mode.relapse.aleph_null.cooldown_incurred", "Using this skill mode caused [Aleph] and [Aleph: Null] to go on cooldown for %s seconds!");
        addSkillWithDescription(IntrinsicMysticismSkills.SPARK, "Spark", "Light your weapon and fists aflame, igniting your next target on fire for a short period of time.");
        addSkillWithDescription(IntrinsicMysticismSkills.TENACITY, "Tenacity", "Become tenacious and repair your body. Since magic and mana itself has rejected you, utilise your pure aura alone.");
    }

    /**
     * Evolution-menu templates with %s slots filled by the code that builds the menu.
     * height_requirement, light_requirement and slay_requirement each take two values, and the
     * order they are passed in decides which slot each fills.
     */
    private void evolutionRequirements() {
        add("mysticism.evolution_menu.any_of", "Satisfy any of the following: %s");
        add("mysticism.evolution_menu.biome_requirement_any_of", "Be in any of the following biomes: %s");
        add("mysticism.evolution_menu.height_requirement", "Be %s Y-level %s");
        add("mysticism.evolution_menu.light_requirement", "Current light level must be %s %s");
        add("mysticism.evolution_menu.alignment_requirement", "Be aligned to %s.");
        add("mysticism.evolution_menu.slay_requirement", "Slay %s of %s.");
        add("mysticism.evolution_menu.possess_golem", "Possess a Bone Golem.");
    }

    /**
     * Three extra skills also get mode names: GRAVITY_FLUX gets Fluctuate and Hamper,
     * CRYOGENIC_CESSATION gets Ice Breath and Freezing Point, and PROFANED_PROMINENCE gets Fire
     * Breath and Providence, all produced by toTitle.
     */
    private void extraSkills() {
        addSkillWithDescription(ExtraMysticismSkills.MITHRIL_STRENGTH, "Mithril Strength", "Turn your muscles as hard as Mithril and gain an increase in damage, toggleable when mastered.");
        addSkillWithDescription(ExtraMysticismSkills.DARKNESS_DOMINATION, "Darkness Domination", "Boosts the power of Dark abilities by a large amount.");
        addSkillWithDescription(ExtraMysticismSkills.DARKNESS_MANIPULATION, "Darkness Manipulation", "Boosts the power of Dark abilities by a decent amount.");
        addSkillWithDescription(ExtraMysticismSkills.GRAVITY_FLUX, "Gravity Flux", "Utilise the power of gravity to disrupt the target's movement and hamper their ability to move.");
        addSkillModeNames(ExtraMysticismSkills.GRAVITY_FLUX, "fluctuate","hamper");
        addSkillWithDescription(ExtraMysticismSkills.LIGHT_DOMINATION, "Light Domination", "Boosts the power of Light abilities by a large amount.");
        addSkillWithDescription(ExtraMysticismSkills.LIGHT_MANIPULATION, "Light Manipulation", "Boosts the power of light abilities by a decent amount.");
        addSkillWithDescription(ExtraMysticismSkills.ICE_MANIPULATION, "Ice Manipulation", "Boosts the power of ice abilities by a decent amount.");
        addSkillWithDescription(ExtraMysticismSkills.ICE_DOMINATION, "Ice Domination", "Boosts the power of ice abilities by a large amount.");
        addSkillWithDescription(ExtraMysticismSkills.CRYOGENIC_CESSATION, "Cryogenic Cessation", "Command your absolute authority over Deceleration, allowing you to freeze all enemies with ice and spew superchilled ice. Additionally, freeze the surroundings into ice");
        addSkillModeNames(ExtraMysticismSkills.CRYOGENIC_CESSATION, "ice_breath", "freezing_point");
        addSkillWithDescription(ExtraMysticismSkills.PROFANED_PROMINENCE, "Profaned Prominence", "Command your absolute authority over Acceleration, allowing you to inflict all enemies with fire and spew superheated flames. Additionally, melt the surroundings into magma.");
        addSkillModeNames(ExtraMysticismSkills.PROFANED_PROMINENCE, "fire_breath", "providence");
    }

    /**
     * The pattern for each unique skill is: name and description, then mode names through toTitle,
     * then the literal message keys its code uses. Those literal keys are typed out in full,
     * mysticism.skill.mode.skill prefix included. They are not derived from the skill's id, so
     * they would not follow a renamed id.
     */
    private void uniqueSkills() {
        addSkillWithDescription(UniqueMysticismSkills.BUTCHER, "Butcher", "Slice, dice, and feel your hunger. Your thirst for the hunt is unquenching, so grab a plate and have a taste.");
        // The third mode id uses characters that toTitle copies as they are, so its display text
        // is identical to the id. The same characters appear inside the hand-written key on the
        // no_charges line, which must match them exactly.
        addSkillModeNames(UniqueMysticismSkills.BUTCHER, "heighten", "rupture", "血淋林的爱");
        // Positional %1$s and %2$s let a translation reorder the target name and the mark count
        // without any change to the code that supplies them.
        add("mysticism.skill.mode.butcher.aortic_work_of_art.target_marks", "%1$s's Marks: %2$s");
        add("mysticism.skill.mode.butcher.rupture.no_eligible_targets", "You do not have any targets above %s marks.");
        add("mysticism.skill.mode.butcher.血淋林的爱.no_charges", "No charges of 血淋林的爱. Kill an enemy with over 20 marks to gain a charge.");
        // The butchering screen labels sit under mysticism.skill.butcher, outside the mode
        // namespace, so they never clash with generated mode keys.
        add("mysticism.skill.butcher.butchering_screen.selected_too_many", "Too many body parts selected. Maximum of three.");
        add("mysticism.skill.butcher.butchering_screen.no_parts_selected", "No body parts selected. Select one and try again.");
        add("mysticism.skill.butcher.butchering_screen.butcher", "Butcher");
        add("mysticism.skill.butcher.butchering_screen.head", "Head");
        add("mysticism.skill.butcher.butchering_screen.torso", "Torso");
        add("mysticism.skill.butcher.butchering_screen.arm", "Arm");
        add("mysticism.skill.butcher.butchering_screen.leg", "Leg");

        addSkillWithDescription(UniqueMysticismSkills.COALESCENCE, "Coalescence", "Freeze, stop and stagnate. Prevent hindering effects from applying to you and cause others to halt and solidify.");
        // fixation, solidification and eternal_domain become Fixation, Solidification and Eternal
        // Domain.
        addSkillModeNames(UniqueMysticismSkills.COALESCENCE, "fixation", "solidification", "eternal_domain");
        // The single %s receives the remaining cooldown. No unit conversion happens here; the text
        // supplies the word seconds.
        add("mysticism.skill.mode.coalescence.fixation.on_cooldown", "The target cannot be given Fixation, it is on cooldown for %s seconds!");
        add("mysticism.skill.mode.coalescence.fixation.no_target", "There was no target!");
        add("mysticism.skill.mode.coalescence.fixation.being_fixated", "You are frozen!");

        addSkillWithDescription(UniqueMysticismSkills.CONSTANT, "Constant", "Use magicules to force differing stats to remain the same. Become nigh invincible for a short period of time while ");
        add("mysticism.skill.mode.constant.time_remaining", "Time Remaining: %s");
        // Constant's sub-mode labels are literal keys carrying a Constant: prefix. If they went
        // through addSkillModeNames, toTitle would give only Health, Physical, Destruction and
        // Energy, with no prefix.
        add("mysticism.skill.mode.constant.health", "Constant: Health");
        add("mysticism.skill.mode.constant.health.activated", "Your health is being maintained!");
        add("mysticism.skill.mode.constant.physical", "Constant: Physical");
        add("mysticism.skill.mode.constant.destruction", "Constant: Destruction");
        // The %s is whatever damage value the caller formats in. This entry adds no rounding or
        // units.
        add("mysticism.skill.mode.constant.destruction.available", "Constant: Destruction is now available, with a damage of %s!");
        add("mysticism.skill.mode.constant.energy", "Constant: Energy");

        addSkillWithDescription(UniqueMysticismSkills.SUBJUGATOR, "Subjugator", "You've always been a powerful manipulator. Capable of bringing anyone and anything under your control. ...But, something is strange...");
        // Six mode ids. communication_targeting becomes Communication Targeting,
        // unbreakable_defense becomes Unbreakable Defense and the_voice becomes The Voice.
        addSkillModeNames(UniqueMysticismSkills.SUBJUGATOR, "takeover", "communication_movement", "communication_targeting", "unbreakable_defense", "return", "the_voice");
        add("mysticism.skill.subjugator.unbreakable_defense_toggled", "Your Unbreakable Defense from [Subjugator] is active! Skills and Magic cannot be used except for Battlewills!");
        // <%s> is a name slot wrapped in literal angle brackets, which gives a chat-style speaker
        // prefix. The kill_ and death_ lines below use the same pattern.
        add("mysticism.skill.subjugator.the_voice.unbreakable_defense_toggled", "<%s> Unbreakable Defense is active. You need to turn it off if you want to use your other abilities.");
        add("mysticism.skill.mode.subjugator.return.no_target", "There was no target!");
        add("mysticism.skill.mode.subjugator.return.not_subordinate", "%s is not a subordinate!");
        add("mysticism.skill.mode.subjugator.return.points", "%s's Loyalty Points: %s");
        add("mysticism.skill.mode.subjugator.takeover.fail.mp_too_low", "Your Magicules are too low. Must be greater than %s to use this.");
        add("mysticism.skill.mode.subjugator.takeover.fail.target_has_sin", "The target possesses a Sin-series skill. %s failed to activate.");
        add("mysticism.skill.mode.subjugator.takeover.fail.failed_to_gain", "You could not acquire %s from Takeover as your Magicules are too low.");
        // Two slots in order: the first names the skill doing the analysis and the second the
        // number of seconds, so callers must pass them in that order.
        add("mysticism.skill.mode.subjugator.takeover.powerful_skill_copying", "%s has begun analyzing the target's powerful skills. It will take %s seconds.");
        add("mysticism.skill.mode.subjugator.takeover.completed", "%s has finished analyzing the target's powerful skills.");
        add("mysticism.skill.mode.subjugator.takeover.canceled_source_death", "%s has died. Their powerful Unique Skill has stopped copying.");
        add("mysticism.skill.subjugator.voice_unavailable", "Something here lays dormant.");
        add("mysticism.skill.subjugator.convo_busy", "You are already in a conversation!");
        // The awakening lines use a fixed <???> speaker, not a %s slot, so no argument is needed
        // to show them.
        add("mysticism.skill.subjugator.awakening_1", "<???> Hello...? Where... Where am I?");
        add("mysticism.skill.subjugator.awakening_2", "<???> You... You can hear me, right? Please, answer me.");
        add("mysticism.skill.subjugator.awakening_other", "Someone has awakened something that was meant to lay dormant.");
        add("mysticism.skill.subjugator.awakening_response_1", "[1] Who is this...?");
        add("mysticism.skill.subjugator.awakening_response_2", "[2] Um??? Get out of my chat???");
        add("mysticism.skill.subjugator.awakening_response_3", "[3] ...");
        add("mysticism.skill.subjugator.awakening_3", "<???> ...Apologies. I cannot quite recall anything. What is my purpose?");
        add("mysticism.skill.subjugator.awakening_2_response_1", "[1] ");
        // kill_1 to kill_5 and death_1 to death_5 are two unbroken numbered sets, so a key built
        // from any index from 1 to 5 finds an entry. An index of 0 or 6 would not.
        add("mysticism.skill.subjugator.kill_1", "<%s> Good job.");
        add("mysticism.skill.subjugator.kill_2", "<%s> You are doing excellent.");
        add("mysticism.skill.subjugator.kill_3", "<%s> Dang, their guts flew everywhere.");
        add("mysticism.skill.subjugator.kill_4", "<%s> Nice!");
        add("mysticism.skill.subjugator.kill_5", "<%s> You're strong!");
        add("mysticism.skill.subjugator.death_1", "<%s> Death... So that is what it feels like.");
        add("mysticism.skill.subjugator.death_2", "<%s> Perhaps you should adopt a different strategy?");
        add("mysticism.skill.subjugator.death_3", "<%s> Dang, almost had that one.");
        add("mysticism.skill.subjugator.death_4", "<%s> Ouch... That's gotta hurt. Get back up and try again.");
        add("mysticism.skill.subjugator.death_5", "<%s> Wish I could help you, but I'm just your skill.");

        addSkillWithDescription(UniqueMysticismSkills.CORRODER, "Corroder", "Apply powerful Corrosion to your physical attacks. Turn into Corrosion and sear your enemies. Deal massive armor-ignoring damage with a Corrosion slash.");
        addSkillModeNames(UniqueMysticismSkills.CORRODER, "dissolve", "cross_corrosion");
        addSkillWithDescription(UniqueMysticismSkills.CRASHER, "Crasher", "The essence of \"deletion\". Completely and utterly erase your foes from the plane of existence with the power of your sheer will alone.");
        // destroyer_haki and dimension_hopper become Destroyer Haki and Dimension Hopper. The
        // three messages that follow are literal keys under the dimension_hopper segment.
        addSkillModeNames(UniqueMysticismSkills.CRASHER, "destroyer_haki", "dimension_hopper");
        add("mysticism.skill.mode.crasher.dimension_hopper.current_dimension", "Dimension Selected: %s");
        add("mysticism.skill.mode.crasher.dimension_hopper.received_same", "The target dimension is the same as the current dimension!");
        add("mysticism.skill.mode.crasher.dimension_hopper.too_weak", "Crasher is too weak to leap from this dimension!");
        addSkillWithDescription(UniqueMysticismSkills.DREAMER, "Dreamer", "Dream a dream so grand it becomes a nightmare... Gain control over the forces of life and death, allowing you to cheat death and restore yourself back to a \"save point\".");
        // dream, hypnosis and dream_eater become Dream, Hypnosis and Dream Eater. The four dream
        // messages take no arguments.
        addSkillModeNames(UniqueMysticismSkills.DREAMER, "dream", "hypnosis", "dream_eater");
        add("mysticism.skill.mode.dreamer.dream.create", "You think of the place you're in... It starts to become vivid.");
        add("mysticism.skill.mode.dreamer.dream.cancel", "You let go of a foolish ideology.");
        add("mysticism.skill.mode.dreamer.dream.restore", "Suddenly... It's like your dreams became a reality.");
        add("mysticism.skill.mode.dreamer.dream.death", "If only death could stop dreams...");
        addSkillWithDescription(UniqueMysticismSkills.ENGINEER, "Engineer", "Tinkering and tinkering. No one understood the machines as much as you did. In fact, no one understood you either. Perhaps it was always meant to be.");
        addSkillModeNames(UniqueMysticismSkills.ENGINEER, "build", "bubble_shield");
        add("mysticism.skill.engineer.turret_evolved", "Your turret has reached Level %s!");
        add("mysticism.skill.engineer.dispenser_evolved", "Your dispenser has reached Level %s!");
        addSkillWithDescription(UniqueMysticismSkills.GARDENER, "Gardener", "The crops, the wild, everything was there for you. You sow the seeds and wish only for a bountiful harvest. And in turn, the crops bless you.");
        addSkillModeNames(UniqueMysticismSkills.GARDENER, "blessing", "overgrow", "entwine");
        add("mysticism.skill.mode.gardener.blessing.already_blessed", "This food stack has already been Blessed by %s.");
        // Positional slots keep the name before at and the second value after it, and still allow
        // a translation to swap them.
        add("mysticism.skill.mode.gardener.blessing.bless", "Blessed by %1$s at %2$s");
        add("mysticism.skill.mode.gardener.overgrow.not_enough_crops", "You need to grow %s more crops to gain a charge for Overgrow.");
        addSkillWithDescription(UniqueMysticismSkills.HIDDEN_RULER, "Hidden Ruler", "Inspire your allies. Conscript allies in the dark. Copy abilities from your foes and Paste them onto allies.");
        // Four mode ids; clear_bank becomes Clear Bank and darkness_conscription becomes Darkness
        // Conscription.
        addSkillModeNames(UniqueMysticismSkills.HIDDEN_RULER, "copy", "paste", "clear_bank", "darkness_conscription");
        add("mysticism.skill.hidden_ruler.user_died", "You died! Your Hidden Ruler skill bank was wiped.");
        add("mysticism.skill.mode.hidden_ruler.no_target", "There was no target!");
        add("mysticism.skill.mode.hidden_ruler.copy.copy_header", "Copied Skills:");
        add("mysticism.skill.mode.hidden_ruler.copy.no_skills", "None!");
        add("mysticism.skill.mode.hidden_ruler.copy.target_too_strong", "The target is stronger than the failure threshold of %s!");
        add("mysticism.skill.mode.hidden_ruler.copy.success_bank", "Since you already had %s, this skill was copied to Hidden Ruler's bank.");
        add("mysticism.skill.mode.hidden_ruler.copy.too_many_skills", "You have too many Copied skills!");
        add("mysticism.skill.mode.hidden_ruler.paste.no_skills", "There are no skills in Hidden Ruler's bank!");
        add("mysticism.skill.mode.hidden_ruler.paste.target_already_knows", "The target already knows %s!");
        add("mysticism.skill.mode.hidden_ruler.paste.selected", "Selected Skill: %s");
        add("mysticism.skill.mode.hidden_ruler.paste.success", "%s was successfully transferred to the target!");
        add("mysticism.skill.mode.hidden_ruler.clear_list.warning_1", "Are you sure?");
        // \n starts a new line inside this one message, so both sentences stay a single entry and
        // are shown together.
        add("mysticism.skill.mode.hidden_ruler.clear_list.warning_2", "Using this mode will wipe Hidden Ruler's skill bank. If you're certain, use this skill mode again while crouching.\nIf this was a mistake, don't use this mode for 3 seconds.");
        add("mysticism.skill.mode.hidden_ruler.clear_list.success", "Hidden Ruler's skill bank has been wiped!");
        add("mysticism.skill.mode.hidden_ruler.clear_list.warning_gone", "Cancelled bank wipe!");
        add("mysticism.skill.mode.hidden_ruler.darkness_conscription.too_bright", "It's too bright! BOTH you and the target need to be under light level %s to use this.");
        addSkillWithDescription(UniqueMysticismSkills.MALLEABLE, "Malleable", "Malleable like clay, the tides of fate are yours to mold to your desire. Your body seems to work like the metal of a forge, hardening and relaxing under pressure, as you merge yourself with the elements around you.");
        // alchemy, harden and vessel each become a single capitalised word. The Alchemy messages
        // below are written by hand and take at most one argument.
        addSkillModeNames(UniqueMysticismSkills.MALLEABLE, "alchemy", "harden", "vessel");
        add("mysticism.skill.mode.malleable.alchemy.currently_selected", "Alchemy Selected: %s");
        add("mysticism.skill.mode.malleable.alchemy.activated", "Alchemy activated for %s seconds!");
        add("mysticism.skill.mode.malleable.alchemy.activated_toggle", "Alchemy activated!");
        add("mysticism.skill.mode.malleable.alchemy.deactivated", "Alchemy deactivated!");
        add("mysticism.skill.mode.malleable.harden.activated", "Harden activated!");
        addSkillWithDescription(UniqueMysticismSkills.PHASER, "Phaser", "Your eyes shift. They become able to see things you normally weren't able to see before... And you become able to do things you weren't able to do before.");
        // authority_of_the_gods becomes Authority Of The Gods, with Of and The capitalised,
        // because toTitle raises the first letter of every word.
        addSkillModeNames(UniqueMysticismSkills.PHASER, "eject", "authority_of_the_gods", "intangibility");
        // Written by hand so the colon appears. The plain id intangibility would show only as
        // Intangibility through toTitle.
        add("mysticism.skill.mode.phaser.intangibility_toggle", "Intangibility: Toggle");
        add("mysticism.skill.mode.phaser.eject.empty", "Your Eject storage is empty.");
        add("mysticism.skill.mode.phaser.authority_of_the_gods.charged", "Your Authority has finished charging.");
        addSkillWithDescription(UniqueMysticismSkills.PROVIDER, "Provider", "The more you give away, the more you feel closer to yourself. Perhaps it even strengthens you along the way.");
        addSkillModeNames(UniqueMysticismSkills.PROVIDER, "generosity", "pay_it_forward");
        add("mysticism.skill.mode.provider.generosity.halo_already_spawned", "Your Halo is already spawned! Despawn it by crouching and using the skill mode.");
        add("mysticism.skill.mode.provider.generosity.halo_removed", "Your Halo was removed!");
        add("mysticism.skill.mode.provider.generosity.no_halo", "There was no Halo to remove!");
        // The single %s is the minimum number of contributions, inserted by whatever code refuses
        // the mode.
        add("mysticism.skill.mode.provider.pay_it_forward.too_little_contributions", "Too little contributions to use! Must have minimally %s.");
        add("mysticism.skill.mode.provider.pay_it_forward.already_active", "Pay It Forward is already active! Crouch and use to cancel it.");
        addSkillWithDescription(UniqueMysticismSkills.REDUCER, "Reducer", "Manipulate and wield the power of energy itself, being able to channel the power of the holy element into super strong attacks.");
        addSkillModeNames(UniqueMysticismSkills.REDUCER, "emancipation", "purity_edge", "mono_breaker");
        addSkillWithDescription(UniqueMysticismSkills.REPEATER, "Repeater", "Through the lens, you trap light. You do something special, and you feel like you’ve already done it in millions of realities. Like the things you’ve done and led up to this moment were predestined. Maybe you can change that. ");
        addSkillModeNames(UniqueMysticismSkills.REPEATER, "recursion_depth", "flarefrost_storehouse");
        add("mysticism.skill.mode.repeater.recursion_depth.activated", "Recursion Depth activated.");
        add("mysticism.skill.mode.repeater.recursion_depth.deactivated", "Recursion Depth deactivated.");
        add("mysticism.skill.mode.repeater.flarefrost_storehouse.storehouse_empty", "The storehouse is empty.");
        add("mysticism.skill.mode.repeater.flarefrost_storehouse.released", "Defeating the Lost Spirit made its skill's energy combine with yours!");
        addSkillWithDescription(UniqueMysticismSkills.RESTRICTED, "Restricted", "You were cursed from birth. Your raw, unfiltered potential, blocked by a curse gifted by the heavens. Your skill... It's stopping you from learning other skills. But why...?");
        addSkillModeNames(UniqueMysticismSkills.RESTRICTED, "dash", "counter");
        // Two slots: first the skill that was being learned, then the skill that blocks it. The
        // copy message below takes only the first.
        add("mysticism.skill.restricted.unable_to_learn_skills", "You tried to learn the skill %s, but %s prevents you from doing so.");
        add("mysticism.skill.restricted.cannot_copy_restricted", "You tried to copy the skill %s, but you were unable to.");
        addSkillWithDescription(UniqueMysticismSkills.SCHOLAR, "Scholar", "Learn and master skills quicker. Study your targets when they attack. Learn enchantments and apply them to weaponry.");
        add("mysticism.skill.scholar.study_gain", "Gained a study point for %s!");
        add("mysticism.skill.scholar.library_of_babel.leveled_up", "Enchantment [%s]'s level was raised! Consumed %s experience levels.");
        add("mysticism.skill.scholar.library_of_babel.failed_to_level_up", "You could not raise the book's level! Needs %s experience levels.");
        add("mysticism.skill.scholar.library_of_babel.level_refunded", "By lowering the level of [%s] you have received %s experience levels.");
        addSkillWithDescription(UniqueMysticismSkills.STAGNATOR, "Stagnator", "Cease all change. The times call for it. Prevent targets from moving or regenerating, and stop all things from harming you.");
        // Four mode ids. stagnate_aura becomes Stagnate Aura, stasis_coat becomes Stasis Coat and
        // stasis_shot becomes Stasis Shot.
        addSkillModeNames(UniqueMysticismSkills.STAGNATOR, "stagnate_aura", "inaction", "stasis_coat", "stasis_shot");
        addSkillWithDescription(UniqueMysticismSkills.SPIRITUALIST, "Spiritualist", "The souls of the world flock to you, the one who can both see and commune with the dead. Through your knowledge of the occult, harvest souls and use them to empower your attacks.");
        addSkillModeNames(UniqueMysticismSkills.SPIRITUALIST, "summon_scythe", "carve", "enhance");
        // The accented letter appears only in the display text; the key still comes from the
        // skill's id.
        addSkillWithDescription(UniqueMysticismSkills.SCHRODINGER, "Schrödinger", "Is it alive, or is it dead? The only way to find out is to open the box. But since it's a cat, maybe it'll grant you some of its properties.");
        addSkillWithDescription(UniqueMysticismSkills.CULTIVATOR, "Cultivator", "Embody the relentless pursuit of ascension, gathering and refining energy to reach unparalleled heights. A Cultivator walks the path of self-perfection and dominion over all.");
        addSkillModeNames(UniqueMysticismSkills.CULTIVATOR, "breakthrough");
        // The %s is the remaining number of kills. Like the other cultivator messages, this key is
        // a literal under mysticism.skill.mode.cultivator.
        add("mysticism.skill.mode.cultivator.breakthrough.not_enough_kills", "You need %s more mob kills in order to use this ability!");
        add("mysticism.skill.mode.cultivator.breakthrough.cultivation_started", "Cultivation started! Do not die! Dying will cause Cultivation to fail and force you to go back to zero (0 mastery as well)!");
        add("mysticism.skill.mode.cultivator.breakthrough.died", "Your death caused the energy within you to become imbalanced. Start from Cultivation Level 0.");
        add("mysticism.skill.mode.cultivator.breakthrough.available", "You can now use Breakthrough!");
        add("mysticism.skill.mode.cultivator.breakthrough.broken_through", "You have broken through to Cultivation Level %s!");
        add("mysticism.skill.mode.cultivator.breakthrough.already_cultivating", "You are already Cultivating.");
        addSkillWithDescription(UniqueMysticismSkills.CAPTIVATOR, "Captivator", "Your previous life, you were the brightest, shining star. Your ability to turn lies into truths… Perhaps it’s the other way around? Whatever it may be, your eyes shine brilliantly in response to being on the biggest stage.");
        // performance, masquerade, unveil and star_power become Performance, Masquerade, Unveil
        // and Star Power.
        addSkillModeNames(UniqueMysticismSkills.CAPTIVATOR, "performance", "masquerade", "unveil", "star_power");
        add("mysticism.skill.mode.captivator.performance.lie", "\"I'm in love with you,\" my career is built on such a lie!");
        add("mysticism.skill.mode.captivator.performance.truth", "So, lying surely is the greatest kind of love!");
        add("mysticism.skill.captivator.target_immune", "Target %s is immune to the effects of this mode.");
        addSkillWithDescription(UniqueMysticismSkills.JINCHURIKI, "Jinchuriki", "That voice... It's familiar, yet something so distant. Another side of you, perhaps. But it's something that can be controlled. Provided you have the right tenacity to do it.");
        // tailed_beast_bomb and tailed_beast_cloak become Tailed Beast Bomb and Tailed Beast
        // Cloak. The matching effect name is a separate effect key written in effects().
        addSkillModeNames(UniqueMysticismSkills.JINCHURIKI, "tailed_beast_bomb", "tailed_beast_cloak");
        add("mysticism.skill.mode.jinchuriki.tailed_beast_cloak.check_uses", "Current number of uses: %s.");
        add("mysticism.skill.mode.jinchuriki.tailed_beast_cloak.current_cloak", "Current cloak state: %s.");
        addSkillWithDescription(UniqueMysticismSkills.MELANCHOLY, "Melancholy", "Summon an aura of sorrow that slows and weakens nearby enemies, filling them with despair. The skill also throws objects or air, amplifying the feeling of hopelessness around you.");
        addSkillModeNames(UniqueMysticismSkills.MELANCHOLY, "gust", "turbulent_force", "grief");
        addSkillWithDescription(UniqueMysticismSkills.VICTORIOUS_HARBINGER, "Victorious Harbinger", "You are the forerunner of victory, your presence declares near fated victory, shatter the morale of your enemies and have no doubt in your abilities.");
        addSkillModeNames(UniqueMysticismSkills.VICTORIOUS_HARBINGER, "might", "tenacious_resolve");
        addSkillWithDescription(UniqueMysticismSkills.KYUREM, "Kyurem", "A husk of what you formally were. The leftovers, discarded without a second thought when the split happened. Coldness seeps through your skin as you freeze everything to reclaim your other parts.");
        // freeze_dry becomes Freeze Dry, because hyphens and underscores are both turned into
        // spaces. draconic_pulse becomes Draconic Pulse.
        addSkillModeNames(UniqueMysticismSkills.KYUREM, "glaciate", "draconic_pulse", "freeze_dry", "blizzard");
        addSkillWithDescription(UniqueMysticismSkills.RESHIRAM, "Reshiram", "You seek to build a world of truths. Are you prepared to scorch and burn everything in your path to make the truthful world you seek so badly?");
        addSkillModeNames(UniqueMysticismSkills.RESHIRAM, "blue_flare", "fusion_flare", "draconic_meteor", "flamethrower");
        addSkillWithDescription(UniqueMysticismSkills.ZEKROM, "Zekrom", "You seek to build a world of ideals. Be warned as not everyone shares the same ideals. Raze anything in your path with a clap of lightning.");
        addSkillModeNames(UniqueMysticismSkills.ZEKROM, "bolt_strike", "fusion_bolt", "draconic_breath", "thunderbolt");
        // Plain literal keys under mysticism.skill.looter, each with one %s for whose storage
        // changed. They are not derived from any skill id.
        add("mysticism.skill.looter.shadow_storage_mode.shadow_storage", "Changed %s's Shadow Storage to Shadow Storage.");
        add("mysticism.skill.looter.shadow_storage_mode.come_forth", "Changed %s's Shadow Storage to Come Forth.");
        add("mysticism.skill.looter.shadow_storage_mode.return", "Changed %s's Shadow Storage to Return.");
        addSkillWithDescription(UniqueMysticismSkills.GATEKEEPER, "Gatekeeper", "Wield the authority of kings and command treasures beyond mortal reach. Summon divine armaments from the vault, binding foes in chains of judgment while asserting dominion over all.");
        // kings_storehouse becomes Kings Storehouse, with no apostrophe, because toTitle only
        // changes case and separators. An apostrophe would need the Map overload.
        addSkillModeNames(UniqueMysticismSkills.GATEKEEPER, "enkidu", "kings_storehouse", "gate_of_babylon");
    }

    /**
     * EMBRYO ends up with a name, a .title, .description_1 and .description_2, and no plain
     * .description key.
     */
    private void ultimateSkills() {
        addSkillWithTitle(UltimateMysticismSkills.EMBRYO, "Embryo", "The Seed of Genesis");
        // Gives description_1 = Seems to do nothing... and description_2 = But...; the description
        // arguments are numbered in the order listed.
        addMultiDescription(UltimateMysticismSkills.EMBRYO, "Embryo", "Seems to do nothing...", "But...");
    }

    /**
     * Spiritual magics go through the skill helpers, so their keys also use the .skill. segment:
     * ns.skill.path and ns.skill.path.description.
     */
    private void spiritualMagics() {
        addSkillWithDescription(SpiritualMysticismMagics.GRAVITATIONAL_VOID, "Gravitational Void", "A black hole sucking everything into a singularity");
    }

    /**
     * Each call produces five death.attack entries through addDeathMessage, so six damage types
     * give thirty entries. For VOID, the player variant reads %1$s was collapsed into the void
     * whilst fighting %2$s.
     */
    private void deaths() {
        addDeathMessage(MysticismDamageTypes.BALANCE, "%1$s's misfortune was brought into balance", "%1$s's misfortune was brought into balance by %2$s");
        addDeathMessage(MysticismDamageTypes.BRIMSTONE_FLAMES, "%1$s's flesh was completely reduced to ash by Brimstone Flames", "%1$s's flesh was completely reduced to ash by %2$s's Brimstone Flames");
        addDeathMessage(MysticismDamageTypes.DREAM_EATER, "%1$s's dreams turned into a nightmare by Dream Eater", "%1$s's dreams turned into a nightmare by %2$s's Dream Eater");
        addDeathMessage(MysticismDamageTypes.REPEATED, "%1$s's existence was removed in another reality", "%1$s's existence was removed in another reality by %2$s");
        addDeathMessage(MysticismDamageTypes.RUPTURED_VEINS, "%1$s's veins were ruptured", "%1$s's veins were ruptured by %2$s");
        addDeathMessage(MysticismDamageTypes.VOID, "%1$s was collapsed into the void", "%1$s was collapsed into the void by %2$s");
    }

    /**
     * Each sound supplier is resolved with get() here, so the sound events must be registered
     * before addTranslations runs. The resolved event is what getSubtitle receives to work out the
     * key.
     */
    private void soundSubtitles() {
        addSound(MysticismSoundEvents.BULLET.get(), "Bullet sound");
        addSound(MysticismSoundEvents.SCYTHE_SLASH.get(), "Scythe slash sound");
        addSound(MysticismSoundEvents.SENTRY_SHOOT.get(), "Sentry shoots");
        addSound(MysticismSoundEvents.MISSILE_SHOOT.get(), "Sentry shoots missile");
        addSound(MysticismSoundEvents.DISPENSER_HEAL.get(), "Dispenser heals");
    }

    /**
     * addItem and addBlock are inherited from LanguageProvider. They resolve the supplier and key
     * the entry by the registered object's own description id, so this class builds no key string
     * for items or blocks.
     */
    private void miscItems() {
        addItem(MysticismMaterialItems.DARKNESS_CORE, "Darkness Core");
    }

    /**
     * Each call adds one entry, keyed by the item's description id, so the essences need no key
     * building here.
     */
    private void mobDropItems() {
        addItem(MysticismMobDropItems.FLAME_ESSENCE, "Flame Essence");
        addItem(MysticismMobDropItems.CRYPTID_ESSENCE, "Cryptid Essence");
        addItem(MysticismMobDropItems.ICE_ESSENCE, "Ice Essence");
        addItem(MysticismMobDropItems.LIGHTNING_ESSENCE, "Lightning Essence");
    }

    private void weaponItems() {
        addItem(MysticismWeaponItems.AXIOM, "Axiom");
        addItem(MysticismWeaponItems.RITUAL_SCYTHE, "Ritual Scythe");
        addItem(MysticismWeaponItems.WALTZ, "Waltz");
    }

    /**
     * Literal tooltip keys under tooltip.mysticism. They are not tied to an item's description id,
     * so renaming an item leaves them where they are.
     */
    private void tooltips() {
        add("tooltip.mysticism.darkness_core", "Used to convert a Fallen Angel into a Fallen. Cannot be used by any other race.");
        add("tooltip.mysticism.strange_key_left", "Part of a greater whole. Received from felling the Ruler of the Skies.");
    }

    /**
     * Messages with no registry object behind them. Each key is a literal that the code showing it
     * must spell the same way.
     */
    private void other() {
        add("mysticism.fallen_angel_evolution", "You feel your wings darkening... You fell from grace!");
        add("mysticism.phantom_evolution", "You feel your wings melting inside your body... You fell from grace!");
        add("mysticism.staff_officer_evolution", "You feel your purity leaving your being... You fell from grace!");
        add("mysticism.fallen_evolution", "You have completely lost your connection to the light attribute.");
        add("mysticism.fallen_evolution_fail", "You can't use that.");
        add("mysticism.tengu_evolution", "You feel yourself being incarnated. You became a Tengu!");
        add("mysticism.doll_evolution", "You feel yourself being incarnated.");
        // In a translation value %% shows a single percent sign, so with an argument of 50 the
        // text reads Current Percentage: 50%.
        add("mysticism.skill.output_percentage", "Current Percentage: %s%%");
        add("mysticism.targeting.clone", "You cannot target a clone.");
        add("mysticism.skill.acquire_failed.ap", "Failed to acquire %s due to the lack of Aura.");
    }

    /**
     * Custom statistic names take the form stat.namespace.path, so this entry names the
     * lightning_strikes statistic for the mysticism namespace.
     */
    private void stats() {
        add("stat.mysticism.lightning_strikes", "Number of Lightning Strikes.");
    }

    private void oreBlocks() {
        addBlock(MysticismBlocks.ICE_ORE, "Ice Ore");
    }

    /**
     * Attribute names go through addAttribute. The Soul Energy message literals that follow share
     * this method only by topic and are keyed under mysticism.soulEnergy.
     */
    private void attributes() {
        addAttribute(MysticismAttributes.MAX_SOUL_ENERGY, "Max Soul Energy");
        addAttribute(MysticismAttributes.COLD_BOOST, "Cold Boost");
        addAttribute(MysticismAttributes.COLD_RESIST_DEGRADATION, "Cold Resist Degradation");
        // Two slots each in lost_energy and skill_gain_energy: going by the wording, first the
        // skill, then the amount of Soul Energy. Callers must pass them in that order.
        add("mysticism.soulEnergy.lost_energy", "Due to acquiring %s, you have lost %s Soul Energy.");
        add("mysticism.soulEnergy.skill_gain_energy", "Due to losing %s, you have gained %s Soul Energy back.");
        add("mysticism.soulEnergy.no_skill", "You did not have enough Soul Energy (needed %s) to acquire %s.");
        add("mysticism.soulEnergy.acquire_start", "You have %s Soul Energy.");
        add("mysticism.soulEnergy.acquire_awakening", "Awakening increased your Soul Energy by %s!");
        add("mysticism.soulEnergy.acquire_named_by", "Receiving a name by this individual increased your Soul Energy by %s!");
        add("mysticism.soulEnergy.acquire_named", "Receiving a name increased your Soul Energy by %s!");
        add("mysticism.soulEnergy.acquire_full_reset", "Reincarnating completely increased your Soul Energy by %s!");
    }

    /**
     * Command feedback. Each line takes the player's name in the first slot and a number in the
     * second, filled in argument order.
     */
    private void commandMessages() {
        add("mysticism.command.soul_energy.get", "%s's soul energy is currently %s.");
        add("mysticism.command.soul_energy.get_max", "%s's Base amount of Max soul energy is currently %s.");
        add("mysticism.command.soul_energy.set", "%s's soul energy has been set to %s.");
        add("mysticism.command.soul_energy.set_max", "%s's Base amount of Max soul energy has been set to %s.");
        add("mysticism.command.soul_energy.reset", "%s's soul energy has been reset to %s.");
    }

    /**
     * Game rule keys take the form gamerule.rule and gamerule.rule.description, so uniqueSECost
     * must be exactly the name the rule is registered under for the text to appear.
     */
    private void gameRules() {
        add("gamerule.uniqueSECost", "Will Unique Skills cost Soul Energy");
        add("gamerule.uniqueSECost.description", "Do Unique Skills cost Soul Energy on acquirement.");
    }

    private void guis() {
        add("mysticism.menu.element", "Element:");
    }

}

/*
 * Holds requirement types that an evolution can list. Each type answers two questions for a living
 * entity: how far it has progressed, and what text to show. Biome, height, light and alignment
 * checks read the entity's live position or state on every call and return 1 or 0. This means a
 * met condition stops counting once the entity moves or changes. SlayRequirement returns a
 * kill-count ratio, PossessGolemRequirement returns 100 or 0 from a race tag flag, and
 * CompositeRequirement returns the best of its children. The outer class gives zero progress and
 * empty text as defaults, while the nested types extend the library EvolutionRequirement.
 */
package io.github.Talvovo.mysticism.race.template;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.storage.TensuraStorages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2564;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_3532;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7225;
import net.minecraft.class_746;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public class MysticismEvolutionRequirement {
    /**Gets the progress of this requirement*/
    public float getProgress(ManasRaceInstance instance, class_1309 entity) {
        // Default progress is always zero.
        return 0;
    }

    /**Gets the description component of this requirement*/
    public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
        // Default description is an empty text component.
        return class_2561.method_43473();
    }
    /**
     * AnyOf semantics:
     * Fulfilled if the entity’s current biome exact ID is ANY of the provided biome IDs.
     * If a biome TAG is supplied instead, fulfilled if the entity’s current biome is IN that tag.
     */
    public static class BiomeRequirementAnyOf extends EvolutionRequirement {
        /** If using exact biome ids (anyOf). */
        private final List<class_2960> biomeIds;

        /** If using a tag, e.g. #minecraft:is_ocean. */
        @Nullable private final class_6862<class_1959> biomeTag;

        /**
         * List.copyOf takes an immutable snapshot and throws on null elements, so later changes to
         * the caller's collection have no effect.
         */
        public BiomeRequirementAnyOf(Collection<class_2960> biomeIds) {
            this.biomeIds = List.copyOf(biomeIds);
            this.biomeTag = null;
        }

        /**
         * This mode leaves the id list empty, and getProgress checks the tag before the ids.
         */
        public BiomeRequirementAnyOf(class_6862<class_1959> biomeTag) {
            this.biomeIds = List.of();
            this.biomeTag = biomeTag;
        }

        @Override
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            // Looks up the biome holder at the entity's block position, read fresh on each call.
            class_6880<class_1959> here = entity.method_37908().method_23753(entity.method_24515());

            if (biomeTag != null) {
                return here.method_40220(biomeTag) ? 1.0f : 0.0f;
            }

            // anyOf exact biome ids
            for (class_2960 id : biomeIds) {
                // Builds a key for each id in the biome registry. The first match returns 1, and
                // an empty list falls through to 0.
                class_5321<class_1959> key = class_5321.method_29179(class_7924.field_41236, id);
                if (here.method_40225(key)) return 1.0f;
            }
            return 0.0f;
        }

        @Override
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            if (biomeTag != null) {
                // Try to enumerate tag contents via a registry access; fall back to showing the tag.
                var access = entity.method_37908().method_30349();
                // The registry lookup may be absent, in which case the code skips to the fallback
                // text that names the tag.
                Optional<class_7225.class_7226<class_1959>> lookupOpt = access.method_46759(class_7924.field_41236);

                if (lookupOpt.isPresent()) {
                    var lookup = lookupOpt.get();
                    Optional<class_6885.class_6888<class_1959>> setOpt = lookup.method_46733(biomeTag);

                    if (setOpt.isPresent()) {
                        List<class_5250> names = setOpt.get().method_40239()
                                .map(bh -> {
                                    // Resolve a Holder to its ResourceKey, then to the ResourceLocation
                                    Optional<class_5321<class_1959>> k = bh.method_40230();
                                    // orElseThrow fails for any holder in the tag that has no
                                    // registry key.
                                    class_2960 id = k.orElseThrow().method_29177();
                                    return class_2561.method_43471(class_156.method_646("biome", id));
                                })
                                .toList();

                        // Joins the translated biome names with ", ", for example "Plains,
                        // Forest".
                        class_2561 list = class_2564.method_37112(names, class_2561.method_43470(", "));
                        return class_2561.method_43469("mysticism.evolution_menu.biome_requirement_any_of", list);
                    }
                }

                // Fallback: show the tag itself if we can’t enumerate.
                return class_2561.method_43469("mysticism.evolution_menu.biome_requirement_any_of",
                        class_2561.method_43470("#" + biomeTag.comp_327()));
            } else {
                // Show the provided biome ids
                List<class_2561> names = biomeIds.stream()
                        .map(BiomeRequirementAnyOf::biomeName)
                        .toList();
                // Same join as the tag branch, but built directly from the ids given to the
                // constructor, in their original order.
                class_2561 list = class_2564.method_37112(names, class_2561.method_43470(", "));
                return class_2561.method_43469("mysticism.evolution_menu.biome_requirement_any_of", list);
            }
        }

        /**
         * Builds a translation key of the form biome.namespace.path, the same shape the AnyTags
         * variant assembles by hand.
         */
        private static class_2561 biomeName(class_2960 id) {
            return class_2561.method_43471(class_156.method_646("biome", id));
        }

        /**
         * Only one of these two getters is meaningful for a given instance: ids are empty in tag
         * mode, and the tag is null in id mode.
         */
        public List<class_2960> getBiomeIds() { return biomeIds; }
        @Nullable public class_6862<class_1959> getBiomeTag() { return biomeTag; }
    }

    /**
     * Passes when the current biome is in at least one of several tags, and lists the concrete
     * biomes those tags cover.
     */
    public static class BiomeRequirementAnyTags extends EvolutionRequirement {
        private final List<class_6862<class_1959>> anyOfTags;

        public BiomeRequirementAnyTags(Collection<class_6862<class_1959>> anyOfTags) {
            this.anyOfTags = List.copyOf(anyOfTags);
        }

        @Override
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            class_6880<class_1959> here = entity.method_37908().method_23753(entity.method_24515());
            // Returns 1 at the first tag containing the biome. An empty tag list always yields 0.
            for (class_6862<class_1959> tag : anyOfTags) {
                if (here.method_40220(tag)) return 1.0f;
            }
            return 0.0f;
        }

        @Override
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            // Build a pretty list of concrete biome IDs covered by these tags
            class_2378<class_1959> biomeReg = entity.method_37908().method_30349().method_30530(class_7924.field_41236);
            // LinkedHashSet drops biomes that appear under more than one tag, while keeping the
            // order in which they were first seen.
            Set<class_2960> ids = new LinkedHashSet<>();

            for (class_6862<class_1959> tag : anyOfTags) {
                // A tag missing from the registry contributes nothing instead of failing.
                biomeReg.method_40266(tag).ifPresent(holderSet -> {
                    for (var h : holderSet) {
                        var key = biomeReg.method_10221(h.comp_349());
                        if (key != null) ids.add(key);
                    }
                });
            }

            List<class_2561> names = new ArrayList<>();
            for (class_2960 id : ids) {
                // Hand-built translation key, for example id minecraft:plains gives
                // "biome.minecraft.plains".
                names.add(class_2561.method_43471("biome." + id.method_12836() + "." + id.method_12832()));
            }

            class_2561 listComp;
            if (names.isEmpty()) {
                // With no resolvable biomes the list shows a dash instead of empty text.
                listComp = class_2561.method_43470("—");
            } else if (names.size() == 1) {
                listComp = names.get(0);
            } else {
                class_5250 joined = class_2561.method_43473();
                // The separator goes before every entry except the first, so three names become
                // "A, B, C".
                for (int i = 0; i < names.size(); i++) {
                    if (i > 0) joined.method_10852(class_2561.method_43470(", "));
                    joined.method_10852(names.get(i));
                }
                listComp = joined;
            }

            // Same lang key as BiomeRequirementAnyOf
            return class_2561.method_43469("mysticism.evolution_menu.biome_requirement_any_of", listComp);
        }

        public List<class_6862<class_1959>> getAnyOfTags() { return anyOfTags; }
    }





    public static class HeightRequirement extends EvolutionRequirement {
        public enum Mode { EQUAL, HIGHER, LOWER }
        private final Mode mode;
        private final int yLevel;

        public HeightRequirement(Mode mode, int yLevel) {
            this.mode = mode;
            this.yLevel = yLevel;
        }

        @Override
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            // Uses the integer Y of the entity's block position. With yLevel 64 and HIGHER,
            // standing at block 64 gives 0 and block 65 gives 1.
            int y = entity.method_24515().method_10264();
            return switch (mode) {
                case EQUAL -> (y == yLevel) ? 1f : 0f;
                case HIGHER -> (y > yLevel) ? 1f : 0f;
                case LOWER  -> (y < yLevel) ? 1f : 0f;
            };
        }

        @Override
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            // The mode word is passed as literal text, so it is not translated.
            String modeWord = switch (mode) {
                case EQUAL  -> "at";
                case HIGHER -> "above";
                case LOWER  -> "below";
            };
            return class_2561.method_43469("mysticism.evolution_menu.height_requirement",
                    class_2561.method_43470(modeWord),
                    class_2561.method_43470(Integer.toString(yLevel)));
        }

        public Mode getMode() { return mode; }
        public int getYLevel() { return yLevel; }
    }

    public static class AlignmentRequirement extends EvolutionRequirement {
        public enum Expected { CHAOS, HOLY, MAJIN, DEFAULT }
        private final Expected expected;

        public AlignmentRequirement(Expected expected) {
            this.expected = expected;
        }

        @Override
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            // Requires the native Tensura alignment accessor
            var current = TensuraStorages.getExistenceFrom(entity).getAlignment();
            // Compares the stored alignment with the mapped enum constant, so only an exact match
            // gives 1.
            return current == map(expected) ? 1f : 0f;
        }

        @Override
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            // Shows just the alignment name
            return class_2561.method_43469("mysticism.evolution_menu.alignment_requirement", map(expected).getName());
        }

        public Expected getExpected() { return expected; }

        /**
         * Each constant of Expected maps to the Alignment constant of the same name.
         */
        private static Alignment map(Expected e) {
            return switch (e) {
                case CHAOS -> Alignment.CHAOS;
                case HOLY  -> Alignment.HOLY;
                case MAJIN -> Alignment.MAJIN;
                case DEFAULT -> Alignment.DEFAULT;
            };
        }
    }

    public static class CompositeRequirement extends EvolutionRequirement {
        private final List<EvolutionRequirement> children;

        public CompositeRequirement(List<EvolutionRequirement> children) {
            // Copies into an immutable list, so children cannot be added or removed after
            // construction.
            this.children = List.copyOf(children); // safe, immutable
        }

        @Override
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            // Any-of semantics: progress is the highest child value. For example, children at 0.3
            // and 0.7 give 0.7, and no children give 0.
            float best = 0f;
            for (EvolutionRequirement r : children) {
                best = Math.max(best, r.getProgress(instance, entity));
                // Stops asking further children once one reports full progress.
                if (best >= 1f) break; // early exit
            }
            return best;
        }

        @Override
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            List<class_2561> parts = new ArrayList<>();
            for (EvolutionRequirement r : children) {
                parts.add(r.getRequirementComponent(instance, entity));
            }
            // Localized join: uses lang key "mysticism.evolution_menu.any_of"
            return class_2561.method_43469(
                    "mysticism.evolution_menu.any_of",
                    class_2564.method_37112(parts, class_2561.method_43470(" OR "))
            );
        }

        public List<EvolutionRequirement> getChildren() {
            return children;
        }
    }

    /**
     * Light level requirement: compares the light level at the entity's block position
     * against a target level using the configured comparator.
     */
    public static class LightRequirement extends EvolutionRequirement {
        public enum Comparator {
            GREATER(">"),
            GREATER_OR_EQUAL("≥"),
            EQUAL("="),
            LESS("<"),
            LESS_OR_EQUAL("≤");

            private final String symbol;

            Comparator(String symbol) {
                this.symbol = symbol;
            }

            public String symbol() {
                return symbol;
            }
        }

        private final Comparator comparator;
        private final int targetLevel; // 0..15

        /**
         * @param comparator how to compare the current light level
         * @param targetLevel target light level (will be clamped to 0..15)
         */
        public LightRequirement(Comparator comparator, int targetLevel) {
            this.comparator = Objects.requireNonNull(comparator);
            // Clamps the target to the 0 to 15 light range, so 20 becomes 15 and -3 becomes 0.
            this.targetLevel = class_3532.method_15340(targetLevel, 0, 15);
        }

        @Override
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            // Light level at the entity's block position
            int current = entity.method_37908().method_22339(entity.method_24515());
            boolean ok = switch (comparator) {
                case GREATER -> current > targetLevel;
                case GREATER_OR_EQUAL -> current >= targetLevel;
                case EQUAL -> current == targetLevel;
                case LESS -> current < targetLevel;
                case LESS_OR_EQUAL -> current <= targetLevel;
            };
            // A failed comparison gives 0 with no partial credit. For example, LESS than 7 at
            // light 7 gives 0.
            return ok ? 1f : 0f;
        }

        @Override
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            // Passes the comparison symbol and the clamped level straight into the translation as
            // its arguments.
            return class_2561.method_43469(
                    "mysticism.evolution_menu.light_requirement",
                    comparator.symbol(),
                    targetLevel
            );
        }
    }

    public static class SlayRequirement extends EvolutionRequirement {
        private final int requirement;
        private final class_1299<?> requirementEntity;

        /**
         * Stores the entity type to count kills of and how many kills are needed.
         */
        public SlayRequirement(class_1299<?> entity, int requirement) {
            this.requirementEntity = entity;
            this.requirement = requirement;
        }

        @Override
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            int essence = 0;
            // Anything other than a player keeps essence at 0, so it shows no progress.
            if (entity instanceof class_1657) {
                // Branches on the player check to read the kill statistic from the client player's
                // stat handler, or otherwise from the server player's.
                if (((class_1657) entity).method_7340())
                   essence = ((class_746)entity).method_3143().method_15025(class_3468.field_15403.method_14956(getRequirementEntity()));
                else
                    essence = ((class_3222)entity).method_14248().method_15025(class_3468.field_15403.method_14956(getRequirementEntity()));
            }
            // Kills divided by the target, for example 3 of 10 gives 0.3. The value is not capped,
            // so 15 of 10 gives 1.5. A target of 0 gives infinity, or NaN with no kills.
            return (float)essence / getRequirement();
        }

        @Override
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            // Arguments are the kill count, then the entity type's display name.
            return class_2561.method_43469("mysticism.evolution_menu.slay_requirement",getRequirement(),getRequirementEntity().method_5897());
        }
        /**The number of kills needed*/
        public int getRequirement() {
            return requirement;
        }

        /**The EntityType that has to be slain*/
        public class_1299<?> getRequirementEntity() {
            return requirementEntity;
        }

    }
    public static class PossessGolemRequirement extends EvolutionRequirement {
        public PossessGolemRequirement() {
        }
        public float getProgress(ManasRaceInstance instance, class_1309 entity) {
            // Returns 100 when the golem flag is set and 0 otherwise.
            return _possessedGolemed(entity)?100.0F:0.0F;
        }
        private boolean _possessedGolemed(class_1309 entity) {
            // Reads the race currently stored on the entity rather than the instance passed to
            // getProgress.
            Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(entity).getRace();
            if (optional.isPresent()) {
                ((ManasRaceInstance)optional.get()).markDirty();
                class_2487 tag = ((ManasRaceInstance)optional.get()).getTag();
                if (tag != null) {
                    // Only a true "BoneGolem" boolean in the race tag counts. A tag without that
                    // key gives false.
                    if (tag.method_10577("BoneGolem")) return true;
                }
            }

            return false;
        }
        public class_2561 getRequirementComponent(ManasRaceInstance instance, class_1309 entity) {
            // A fixed translated label with no arguments.
            return class_2561.method_43471("mysticism.evolution_menu.possess_golem");
        }
    }
}

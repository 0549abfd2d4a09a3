/*
 * Empty class declaring no members and extending nothing beyond Object.
 */
package io.github.Talvovo.mysticism.race.elemental.pixie.dryad;

public class DivineFoliarisRace {
}

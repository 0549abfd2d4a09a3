/*
 * Pixie race subtype declaring no members, so behavior is inherited unchanged.
 */
package io.github.Talvovo.mysticism.race.elemental.pixie.dryad;

import io.github.Talvovo.mysticism.race.elemental.pixie.PixieRace;

public class DryadRace extends PixieRace {
}
